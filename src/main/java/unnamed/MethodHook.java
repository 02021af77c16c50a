package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/** What a hooked service method does; by default what the service itself does. */
public class MethodHook {
    protected final Context context;

    public MethodHook(Context context) {
        this.context = context;
    }

    public Object call(Object service, Method method, Object[] args) throws Exception {
        return method.invoke(service, args);
    }
}

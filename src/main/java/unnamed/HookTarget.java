package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/** A hooked method handed to another object of the service's type (the service itself when null). */
public class HookTarget extends MethodHook {
    private final Object target;

    public HookTarget(Context context, Object target) {
        super(context);
        this.target = target;
    }

    @Override
    public Object call(Object service, Method method, Object[] args) throws Exception {
        return method.invoke(target != null ? target : service, args);
    }
}

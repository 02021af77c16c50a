package unnamed;

import android.content.Context;
import android.os.IInterface;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of the engine's hooks and of the pages and SDK hooks built like them. A service hook
 * adds MethodHooks by method name (installHooks/addHook, hook/register); createService gives a
 * proxy of the service whose hooked methods go to their hook. A page names its title and button.
 * Each subclass overrides the members of its kind.
 */
public abstract class BaseHook implements InvocationHandler {
    protected final Context context;
    private final Map<String, MethodHook> hooks = new HashMap<>();
    private IInterface service;

    public BaseHook(Context context) {
        this.context = context;
    }

    protected void installHooks() {
    }

    protected void hook() {
    }

    protected void onInflate() {
    }

    public String getPrimaryServiceName() {
        return null;
    }

    public String getSecondaryServiceName() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public String getSdkName() {
        return null;
    }

    protected void addHook(String methodName, MethodHook hook) {
        hooks.put(methodName, hook);
    }

    protected void register(String methodName, HookTarget target) {
        hooks.put(methodName, target);
    }

    /** Adds the hooks and finds the service the secondary service's manager holds. */
    public void attachService() {
        installHooks();
        hook();
        Object manager = context.getSystemService(getSecondaryServiceName());
        for (Class<?> type = manager == null ? null : manager.getClass(); type != null && service == null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (IInterface.class.isAssignableFrom(field.getType())) {
                    try {
                        service = (IInterface) FieldUtils.readField(field, manager, true);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /** A proxy of the service; null when attachService found none. */
    public Object createService() {
        if (service == null) {
            return null;
        }
        return Proxy.newProxyInstance(service.getClass().getClassLoader(), service.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHook hook = hooks.get(method.getName());
        return hook != null ? hook.call(service, method, args) : method.invoke(service, args);
    }
}

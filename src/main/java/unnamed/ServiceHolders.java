package unnamed;

import android.os.IInterface;

import java.lang.reflect.Field;

/** Swaps the binder interface a system-service manager holds. */
public class ServiceHolders {
    public static final ServiceHolders holder = new ServiceHolders();

    /** The manager's field that holds a service of the proxy's type now holds the proxy. */
    public void replaceService(Object manager, IInterface proxy) {
        if (manager == null || proxy == null) {
            return;
        }
        for (Class<?> type = manager.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (IInterface.class.isAssignableFrom(field.getType()) && field.getType().isInstance(proxy)) {
                    try {
                        FieldUtils.writeField(field, manager, proxy, true);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}

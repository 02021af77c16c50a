package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the service center. It carries no calls yet: clients get the center's binder. */
public interface IServiceCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IServiceCenter";

    abstract class Stub extends Binder implements IServiceCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local center itself, or a proxy for a center in another process. */
        public static IServiceCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IServiceCenter) {
                return (IServiceCenter) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

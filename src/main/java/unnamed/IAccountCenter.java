package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the account center. It carries no calls yet: clients get the center's binder. */
public interface IAccountCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IAccountCenter";

    abstract class Stub extends Binder implements IAccountCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local center itself, or a proxy for a center in another process. */
        public static IAccountCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAccountCenter) {
                return (IAccountCenter) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

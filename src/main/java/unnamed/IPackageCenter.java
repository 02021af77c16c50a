package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the package center (the virtual space's packages). It carries no calls yet: clients get the center's binder. */
public interface IPackageCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IPackageCenter";

    abstract class Stub extends Binder implements IPackageCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local center itself, or a proxy for a center in another process. */
        public static IPackageCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPackageCenter) {
                return (IPackageCenter) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

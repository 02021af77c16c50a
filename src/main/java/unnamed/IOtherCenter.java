package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the other center. It carries no calls yet: clients get the center's binder. */
public interface IOtherCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IOtherCenter";

    abstract class Stub extends Binder implements IOtherCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local center itself, or a proxy for a center in another process. */
        public static IOtherCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOtherCenter) {
                return (IOtherCenter) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

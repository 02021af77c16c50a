package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the activity center (activity launches in stub slots). It carries no calls yet: clients get the center's binder. */
public interface IActivityCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IActivityCenter";

    abstract class Stub extends Binder implements IActivityCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local center itself, or a proxy for a center in another process. */
        public static IActivityCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IActivityCenter) {
                return (IActivityCenter) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

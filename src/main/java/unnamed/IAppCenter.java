package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the app center. It carries no calls yet: clients get the center's binder. */
public interface IAppCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IAppCenter";

    abstract class Stub extends Binder implements IAppCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local center itself, or a proxy for a center in another process. */
        public static IAppCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAppCenter) {
                return (IAppCenter) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

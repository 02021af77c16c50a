package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder interface of the job center. It carries no calls yet: clients get the center's binder. */
public interface IJobCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IJobCenter";

    abstract class Stub extends Binder implements IJobCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local center itself, or a proxy for a center in another process. */
        public static IJobCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IJobCenter) {
                return (IJobCenter) local;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

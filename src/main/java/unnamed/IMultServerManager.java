package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The engine server's directory: the binder of each center. Transaction codes 1 to 11 are the
 * centers in ServiceCenterCache's numbering (1 package ... 11 job), 12 is waitForReady; the proxy
 * writes the interface token and the stub checks it.
 */
public interface IMultServerManager extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IMultServerManager";

    IBinder getPackageCenter() throws RemoteException;

    IBinder getActivityCenter() throws RemoteException;

    IBinder getPendingIntentCenter() throws RemoteException;

    IBinder getProcessCenter() throws RemoteException;

    IBinder getServiceCenter() throws RemoteException;

    IBinder getOtherCenter() throws RemoteException;

    IBinder getUserCenter() throws RemoteException;

    IBinder getAppCenter() throws RemoteException;

    IBinder getNotificationCenter() throws RemoteException;

    IBinder getAccountCenter() throws RemoteException;

    IBinder getJobCenter() throws RemoteException;

    boolean waitForReady() throws RemoteException;

    abstract class Stub extends Binder implements IMultServerManager {
        static final int TRANSACTION_waitForReady = 12;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMultServerManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMultServerManager) {
                return (IMultServerManager) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private IBinder getCenter(int code) throws RemoteException {
            switch (code) {
                case 1: return getPackageCenter();
                case 2: return getActivityCenter();
                case 3: return getPendingIntentCenter();
                case 4: return getProcessCenter();
                case 5: return getServiceCenter();
                case 6: return getOtherCenter();
                case 7: return getUserCenter();
                case 8: return getAppCenter();
                case 9: return getNotificationCenter();
                case 10: return getAccountCenter();
                default: return getJobCenter();
            }
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < 1 || code > TRANSACTION_waitForReady) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_waitForReady) {
                boolean ready = waitForReady();
                reply.writeNoException();
                reply.writeInt(ready ? 1 : 0);
            } else {
                IBinder center = getCenter(code);
                reply.writeNoException();
                reply.writeStrongBinder(center);
            }
            return true;
        }

        private static class Proxy implements IMultServerManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private IBinder center(int code) throws RemoteException {
                Parcel reply = call(code);
                try {
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                }
            }

            public IBinder getPackageCenter() throws RemoteException { return center(1); }

            public IBinder getActivityCenter() throws RemoteException { return center(2); }

            public IBinder getPendingIntentCenter() throws RemoteException { return center(3); }

            public IBinder getProcessCenter() throws RemoteException { return center(4); }

            public IBinder getServiceCenter() throws RemoteException { return center(5); }

            public IBinder getOtherCenter() throws RemoteException { return center(6); }

            public IBinder getUserCenter() throws RemoteException { return center(7); }

            public IBinder getAppCenter() throws RemoteException { return center(8); }

            public IBinder getNotificationCenter() throws RemoteException { return center(9); }

            public IBinder getAccountCenter() throws RemoteException { return center(10); }

            public IBinder getJobCenter() throws RemoteException { return center(11); }

            public boolean waitForReady() throws RemoteException {
                Parcel reply = call(TRANSACTION_waitForReady);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}

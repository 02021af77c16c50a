package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PendingIntentCenter extends IInterface {
    /**
     * Written by the proxy and checked by the stub on every call, so both sides must use the same
     * string.
     */
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IPendingIntentCenter";

    void registerIntent(IBinder workspace, String intetnUri) throws RemoteException;

    String getIntent(IBinder worksize) throws RemoteException;

    public abstract static class Stub extends Binder implements PendingIntentCenter {
        static final int TRANSACTION_registerIntent = 1;
        static final int TRANSACTION_getIntent = 2;

        public Stub() {
            this.attachInterface(this, "com.welnovia.lib.interfaces.IPendingIntentCenter");
        }

        public static PendingIntentCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.welnovia.lib.interfaces.IPendingIntentCenter");
                // Callers in the same process get the local object; all others get a Proxy that
                // marshals calls over the binder.
                return iin != null && iin instanceof PendingIntentCenter ? (PendingIntentCenter) iin : new PendingIntentCenter.Stub.Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1 to 16777215 is the range for user-defined transaction codes; only these carry an
            // interface token.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.welnovia.lib.interfaces.IPendingIntentCenter");
            }

            // Arguments are read in the order the proxy writes them: binder, then string.
            switch (code) {
                case TRANSACTION_registerIntent:
                    this.registerIntent(data.readStrongBinder(), data.readString());
                    // The reply starts with an exception marker because the proxy calls
                    // readException before reading any result.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getIntent:
                    String _result1 = this.getIntent(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(_result1);
                    return true;
                // INTERFACE_TRANSACTION: answers with the descriptor and carries no interface
                // token.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.welnovia.lib.interfaces.IPendingIntentCenter");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements PendingIntentCenter {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.welnovia.lib.interfaces.IPendingIntentCenter";
            }

            @Override
            public void registerIntent(IBinder workspace, String intetnUri) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.welnovia.lib.interfaces.IPendingIntentCenter");
                    _data.writeStrongBinder(workspace);
                    _data.writeString(intetnUri);
                    this.remote.transact(Stub.TRANSACTION_registerIntent, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public String getIntent(IBinder worksize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.welnovia.lib.interfaces.IPendingIntentCenter");
                    _data.writeStrongBinder(worksize);
                    this.remote.transact(Stub.TRANSACTION_getIntent, _data, _reply, 0);
                    // The exception marker is read before the string, matching the order the stub
                    // writes them.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }

    /**
     * Every method does nothing: getIntent and asBinder return null.
     */
    public class NullImpl implements PendingIntentCenter {
        public NullImpl() {
        }

        @Override
        public void registerIntent(IBinder workspace, String intetnUri) throws RemoteException {
        }

        @Override
        public String getIntent(IBinder worksize) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

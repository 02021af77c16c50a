package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The process center's binder interface: the guest processes in the stub slots. Codes 1 to 7 are
 * the calls in the order below; the proxy writes the arguments in the order the stub reads them.
 */
public interface IRemoteService extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IProcessCenter";

    /** The app stopped: its processes leave their slots. */
    void notifyEvent(String packageName, int userId) throws RemoteException;

    /** The process in a slot, or null when the slot is free. */
    RemoteItem getItem(int slot) throws RemoteException;

    /** How many slots are free. */
    int getStatus() throws RemoteException;

    /** The user of the process in a slot, -1 when the slot is free. */
    int getValue(int slot) throws RemoteException;

    /** The process ended: it leaves its slot. */
    void setTag(String processName, int userId) throws RemoteException;

    /** Starts the process in a free slot, unless it runs already. */
    void setEvent(String packageName, String processName, int userId) throws RemoteException;

    /** The slot the process runs in, -1 when it doesn't run. */
    int getInt(String packageName, String processName, int userId) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteService {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteService) {
                return (IRemoteService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < 1 || code > 7) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 1:
                    notifyEvent(data.readString(), data.readInt());
                    reply.writeNoException();
                    break;
                case 2:
                    RemoteItem item = getItem(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(item != null ? 1 : 0);
                    if (item != null) {
                        item.writeToParcel(reply, 0);
                    }
                    break;
                case 3:
                    int free = getStatus();
                    reply.writeNoException();
                    reply.writeInt(free);
                    break;
                case 4:
                    int user = getValue(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(user);
                    break;
                case 5:
                    setTag(data.readString(), data.readInt());
                    reply.writeNoException();
                    break;
                case 6:
                    setEvent(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    break;
                default:
                    int slot = getInt(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(slot);
                    break;
            }
            return true;
        }

        private static class Proxy implements IRemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends the call; the reply, past its exception marker, goes to read (may be null). */
            private <T> T call(int code, Object[] args, java.util.function.Function<Parcel, T> read) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (Object arg : args) {
                        if (arg instanceof Integer) {
                            data.writeInt((Integer) arg);
                        } else {
                            data.writeString((String) arg);
                        }
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return read == null ? null : read.apply(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void notifyEvent(String packageName, int userId) throws RemoteException {
                call(1, new Object[]{packageName, userId}, null);
            }

            public RemoteItem getItem(int slot) throws RemoteException {
                return call(2, new Object[]{slot}, p -> p.readInt() != 0 ? RemoteItem.CREATOR.createFromParcel(p) : null);
            }

            public int getStatus() throws RemoteException {
                return call(3, new Object[0], Parcel::readInt);
            }

            public int getValue(int slot) throws RemoteException {
                return call(4, new Object[]{slot}, Parcel::readInt);
            }

            public void setTag(String processName, int userId) throws RemoteException {
                call(5, new Object[]{processName, userId}, null);
            }

            public void setEvent(String packageName, String processName, int userId) throws RemoteException {
                call(6, new Object[]{packageName, processName, userId}, null);
            }

            public int getInt(String packageName, String processName, int userId) throws RemoteException {
                return call(7, new Object[]{packageName, processName, userId}, Parcel::readInt);
            }
        }
    }
}

package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The notification center's binder interface; codes 1 to 4 are the calls in the order below. */
public interface INotificationCenter extends IInterface {
    String DESCRIPTOR = "com.welnovia.lib.interfaces.INotificationCenter";

    void addRecord(NotificationRecord record) throws RemoteException;

    void updateRecord(String packageName, int id, boolean posted) throws RemoteException;

    boolean isPosted(String packageName, int id) throws RemoteException;

    void cancelByTag(String tag, int userId) throws RemoteException;

    abstract class Stub extends Binder implements INotificationCenter {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static INotificationCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INotificationCenter) {
                return (INotificationCenter) local;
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
            if (code < 1 || code > 4) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            boolean posted = false;
            switch (code) {
                case 1:
                    addRecord(NotificationRecord.CREATOR.createFromParcel(data));
                    break;
                case 2:
                    updateRecord(data.readString(), data.readInt(), data.readInt() != 0);
                    break;
                case 3:
                    posted = isPosted(data.readString(), data.readInt());
                    break;
                default:
                    cancelByTag(data.readString(), data.readInt());
                    break;
            }
            reply.writeNoException();
            if (code == 3) {
                reply.writeInt(posted ? 1 : 0);
            }
            return true;
        }

        private static class Proxy implements INotificationCenter {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** data holds the arguments after the token; returns the reply's int for code 3. */
            private int call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return code == 3 ? reply.readInt() : 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel args() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            public void addRecord(NotificationRecord record) throws RemoteException {
                Parcel data = args();
                record.writeToParcel(data, 0);
                call(1, data);
            }

            public void updateRecord(String packageName, int id, boolean posted) throws RemoteException {
                Parcel data = args();
                data.writeString(packageName);
                data.writeInt(id);
                data.writeInt(posted ? 1 : 0);
                call(2, data);
            }

            public boolean isPosted(String packageName, int id) throws RemoteException {
                Parcel data = args();
                data.writeString(packageName);
                data.writeInt(id);
                return call(3, data) != 0;
            }

            public void cancelByTag(String tag, int userId) throws RemoteException {
                Parcel data = args();
                data.writeString(tag);
                data.writeInt(userId);
                call(4, data);
            }
        }
    }
}

/*
 * Defines a Binder interface for querying user records across processes. A client wraps a remote
 * IBinder in Stub.Proxy, which packs the arguments into a Parcel and transacts. A service
 * subclasses Stub, whose onTransact unpacks the same fields in the same order and calls its own
 * implementation. Each method has a fixed transaction code, and both sides must agree on the
 * descriptor token written first. ParcelHelper writes nullable items and lists behind a leading
 * int so the reader can tell null from a value.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface IUserCenter extends IInterface {
    /**
     * Written as the first token of every Proxy request and checked by the Stub, so the two sides
     * exchange calls only if both use this exact string.
     */
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IUserCenter";

    ParcelItem getUserInfo(String packageName, int uid) throws RemoteException;

    boolean isEnabled(int uid) throws RemoteException;

    List<ParcelItem> listUsers(boolean enabledOnly) throws RemoteException;


    abstract class Stub extends Binder implements IUserCenter {
        /**
         * Codes are numbered consecutively from FIRST_CALL_TRANSACTION, and onTransact matches
         * them as the literals 1, 2 and 3, so adding or reordering a method means changing both
         * places.
         */
        static final int TRANSACTION_getUserInfo = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_isEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_listUsers = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on the same
            // binder returns it, which lets asInterface skip the Proxy in-process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the implementation itself when the binder lives in this
         * process, and otherwise a Proxy that marshals every call through transact.
         */
        public static IUserCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof IUserCenter)) {
                return (IUserCenter) localInterface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean enabledOnly = false;
            boolean enabled;
            // Only user-defined transaction codes carry the interface token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // Throws if the token written by the Proxy does not match DESCRIPTOR, before any
                // argument is read.
                data.enforceInterface(DESCRIPTOR);
            }
            switch(code) {
            case 1:
                // Arguments are read in the order the Proxy wrote them, string then int; reading
                // them in another order would misread the parcel.
                ParcelItem userInfo = getUserInfo( data.readString(),  data.readInt());
                reply.writeNoException();
                // Writes 1 followed by the item, or just 0 for null, which is the layout
                // readParcelable expects on the Proxy side.
                ParcelHelper.writeParcelable(reply, userInfo, 1);
                return true;
            case 2:
                enabled = isEnabled( data.readInt());
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                return true;
            case 3:
                // Any nonzero int is read as true, mirroring the 1 or 0 the Proxy writes.
                if (data.readInt() != 0) {
                    enabledOnly = true;
                }
                List<ParcelItem> listUsers = listUsers(enabledOnly);
                reply.writeNoException();
                // Writes the size, or -1 for a null list, then each item with its presence flag;
                // for two items that is 2, 1, item, 1, item.
                ParcelHelper.writeParcelableList(reply, listUsers, 1);
                return true;
            case 1598968902:
                // Replies with the descriptor alone, without the writeNoException header the other
                // branches write.
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                // Codes not listed here fall through to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUserCenter {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isEnabled(int user) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(user);
                    // Flags 0 makes a blocking call that waits for the reply; readException then
                    // rethrows any exception the service wrote back before the result is read.
                    mRemote.transact(TRANSACTION_isEnabled, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels come from a pool and are given back in finally, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParcelItem getUserInfo(String packageName, int user) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(user);
                    mRemote.transact(TRANSACTION_getUserInfo, data, reply, 0);
                    reply.readException();
                    return (ParcelItem) ParcelHelper.readParcelable(reply, ParcelItem.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ParcelItem> listUsers(boolean enabledOnly) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabledOnly ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_listUsers, data, reply, 0);
                    reply.readException();
                    // Reads the size written by writeParcelableList, returning null for -1, then
                    // builds each item from its presence flag through the creator.
                    return reply.createTypedArrayList(ParcelItem.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class DefaultImpl implements IUserCenter {

        @Override
        public boolean isEnabled(int uid) throws RemoteException {
            // Every DefaultImpl method does no work and returns false or null, including asBinder,
            // so it has no binder to transact with.
            return false;
        }

        @Override
        public ParcelItem getUserInfo(String packageName, int uid) throws RemoteException {
            return null;
        }

        @Override
        public List<ParcelItem> listUsers(boolean enabledOnly) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }


    class ParcelHelper {
        private static <T extends Parcelable> void writeParcelable(Parcel out, T val, int flag) {
            if (val != null) {
                out.writeInt(1);
                val.writeToParcel(out, flag);
            } else {
                out.writeInt(0);
            }
        }

        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        private static <T extends Parcelable> void writeParcelableList(Parcel out, List<T> val, int flag) {
            if (val == null) {
                out.writeInt(-1);
                return;
            }
            int N = val.size();
            out.writeInt(N);
            for (T parcelable : val) {
                writeParcelable(out, parcelable, flag);
            }
        }
    }
}

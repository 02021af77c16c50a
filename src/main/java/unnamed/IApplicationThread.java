package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IApplicationThread extends IInterface {

    /**
     * Proxy writes this string as the interface token, and onTransact checks it, so both ends
     * must use it exactly.
     */
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IApplicationThread";

    void scheduleLaunch(ActivityRecord activityRecord) throws RemoteException;

    void scheduleStop(IBinder token) throws RemoteException;

    void scheduleBind(String packageName, IBinder contentThread, Intent intent) throws RemoteException;

    class ParcelHelper {

        /**
         * The leading int flag lets null travel. 0 means null, and anything else means a body
         * follows.
         */
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes 1 plus the body, or just 0 for null. This must stay in step with readParcelable.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    abstract class Stub extends Binder implements IApplicationThread {

        /**
         * These codes are the wire contract with Proxy. Changing a number on one side only sends
         * calls to the wrong method.
         */
        static final int TRANSACTION_launch = 1;
        static final int TRANSACTION_bind = 2;
        static final int TRANSACTION_stop = 3;


        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A binder from this process yields the local object with no marshalling. Any other binder
         * is wrapped in Proxy.
         */
        public static IApplicationThread asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IApplicationThread) {
                return (IApplicationThread) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Ensure the interface token is correctly enforced for specific codes
            if (code >= 1 && code <= 0xFFFFFF) {
                // enforceInterface throws SecurityException when the token does not match
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                // INTERFACE_TRANSACTION lies outside 1..0xFFFFFF, so it is answered without an
                // interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_launch: {
                    ActivityRecord activityRecord = ParcelHelper.readParcelable(data, ActivityRecord.CREATOR);
                    this.scheduleLaunch(activityRecord);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_bind: {
                    // The read order must mirror Proxy.scheduleBind: string, binder, then the
                    // flagged Intent.
                    String pkg = data.readString();
                    IBinder contentThread = data.readStrongBinder();
                    Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
                    this.scheduleBind(pkg, contentThread, intent);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    IBinder token = data.readStrongBinder();
                    this.scheduleStop(token);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IApplicationThread {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void scheduleLaunch(ActivityRecord activityRecord) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 make the call synchronous. transact waits for the reply, and
                    // readException rethrows an exception the remote reported.
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(data, activityRecord, 0);
                    this.remote.transact(TRANSACTION_launch, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are returned in finally, even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scheduleStop(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    this.remote.transact(TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scheduleBind(String pkg, IBinder contentThread, Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeStrongBinder(contentThread);
                    ParcelHelper.writeParcelable(data, intent, 0);
                    this.remote.transact(TRANSACTION_bind, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
    /**
     * Every call is a no-op, and asBinder returns null.
     */
    class NullApplicationThread implements IApplicationThread {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void scheduleLaunch(ActivityRecord activityRecord) throws RemoteException {

        }

        @Override
        public void scheduleStop(IBinder token) throws RemoteException {

        }

        @Override
        public void scheduleBind(String packageName, IBinder contentThread, Intent intent) throws RemoteException {

        }
    }
}

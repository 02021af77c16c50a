package unnamed;

import android.os.RemoteException;

/** A call to the engine's server failed: the server is gone, so the failure is passed on. */
public class RemoteCalls {

    public static Object unwrap(RemoteException e) {
        throw new IllegalStateException(e);
    }
}

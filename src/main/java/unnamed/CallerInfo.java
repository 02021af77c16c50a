package unnamed;

import android.os.Binder;

/** Who is calling the engine's server. */
public class CallerInfo {

    public static int getCallingUid() {
        return Binder.getCallingUid();
    }
}

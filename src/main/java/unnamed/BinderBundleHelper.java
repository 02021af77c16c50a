package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/** A binder carried in a Bundle, as a provider call returns it. */
public class BinderBundleHelper {
    private static final String KEY_BINDER = "binder";

    public static Bundle toBundle(IInterface service) {
        Bundle bundle = new Bundle();
        bundle.putBinder(KEY_BINDER, service.asBinder());
        return bundle;
    }

    public static IBinder getBinder(Bundle bundle) {
        return bundle.getBinder(KEY_BINDER);
    }
}

package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * Fetches the device's advertising id (OAID) through the MSA SDK. The SDK answers on its own
 * thread; an unsupported device gives "".
 */
public class IdFetcher implements IIdentifierListener {

    public interface Callback {
        void onIdLoaded(@NonNull String id);
    }

    private final Context context;
    private Callback callback;

    public IdFetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public void fetch(Callback callback) {
        this.callback = callback;
        MdidSdkHelper.InitSdk(context, false, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        String id = isSupport ? supplier.getOAID() : null;
        callback.onIdLoaded(id == null ? "" : id);
    }
}

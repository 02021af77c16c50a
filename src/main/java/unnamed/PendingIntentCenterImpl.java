package unnamed;

import android.content.Context;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/** The engine's pending-intent center: the real intent of each guest PendingIntent, by its token. */
public class PendingIntentCenterImpl extends PendingIntentCenter.Stub {

    private static final PendingIntentCenterImpl instance = new PendingIntentCenterImpl();

    private final Map<IBinder, String> intents = new HashMap<>();
    private Context context;

    public static PendingIntentCenterImpl getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void registerIntent(IBinder token, String intentUri) {
        synchronized (intents) {
            intents.put(token, intentUri);
        }
    }

    @Override
    public String getIntent(IBinder token) {
        synchronized (intents) {
            return intents.get(token);
        }
    }
}

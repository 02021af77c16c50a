package unnamed;

import android.content.Context;

/** The engine's job center: the guests' scheduled jobs. */
public class ProviderJobScheduler extends IJobCenter.Stub {

    private static final ProviderJobScheduler instance = new ProviderJobScheduler();

    private Context context;

    public static ProviderJobScheduler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}

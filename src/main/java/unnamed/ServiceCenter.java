package unnamed;

import android.content.Context;

/** The engine's service center: the guests' services. */
public class ServiceCenter extends IServiceCenter.Stub {

    private static final ServiceCenter instance = new ServiceCenter();

    private Context context;

    public static ServiceCenter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}

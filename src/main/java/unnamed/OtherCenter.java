package unnamed;

import android.content.Context;

/** The engine's center for the remaining system calls of the guests. */
public class OtherCenter extends IOtherCenter.Stub {

    private static final OtherCenter instance = new OtherCenter();

    private Context context;

    public static OtherCenter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}

package unnamed;

import android.content.Context;

/** The refresher's settings: it keeps none here. */
public class Config {
    private static final Config INSTANCE = new Config();

    public static Config getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}

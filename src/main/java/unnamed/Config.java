package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The refresher's settings: kept in a preferences file once init has been given a context. */
public class Config {
    private static final Config INSTANCE = new Config();
    private SharedPreferences preferences;

    public static Config getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("refresher", Context.MODE_PRIVATE);
        }
    }

    SharedPreferences getPreferences() {
        return preferences;
    }
}

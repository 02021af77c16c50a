package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged. The instance is the engine's broadcast center.
 */
public class MapKeys {

    public static String get(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }

    public static String getMessage(String text) {
        return text;
    }

    private static final MapKeys instance = new MapKeys();
    private Context context;

    /** The engine's broadcast center. */
    public static MapKeys getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** Sends a broadcast of the virtual space to one user's apps, or to all (IdGenerator.ALL). */
    public void sendBroadcast(Intent intent, int userId) {
        Intent broadcast = new Intent(intent);
        broadcast.putExtra(IntentProxy.EXTRA_USER_ID, userId);
        context.sendBroadcast(broadcast);
    }
}

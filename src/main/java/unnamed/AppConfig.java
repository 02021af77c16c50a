package unnamed;

import android.content.Context;

import java.io.File;

public class AppConfig {

    /** Set from the server's order info (App.loadPackageConfig). */
    public static boolean superModeEnabled = false;

    /** The FaceUnity auth key in hex; the code keeps it hidden, so it stays blank. */
    public static String keyHex = "";

    /** Where the downloaded bundle of an effect type above 8 is kept. */
    public static String getLocalPath(Context context, int type) {
        return new File(context.getFilesDir(), type + ".bundle").getPath();
    }

    public static String getModelPath(Context context, int type) {
        return getLocalPath(context, type);
    }

    public static String getItemPath(Context context, int type) {
        return getLocalPath(context, type);
    }
}

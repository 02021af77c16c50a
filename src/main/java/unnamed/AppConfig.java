package unnamed;

public class AppConfig {

    /** Set from the server's order info (App.loadPackageConfig). */
    public static boolean superModeEnabled = false;
}

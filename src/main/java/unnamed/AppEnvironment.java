package unnamed;

/** The engine's core singleton under another name: the same object as AppContextHolder. */
public class AppEnvironment {

    public static AppContextHolder get() {
        return AppContextHolder.getInstance();
    }

    public static AppContextHolder getInstance() {
        return AppContextHolder.getInstance();
    }
}

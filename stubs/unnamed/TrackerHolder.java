// Holds the installed Tracker2 (kotlinx's timeSource), or null when blocking and parking are the JVM's own.
package unnamed;

public final class TrackerHolder {

    private static volatile Tracker2 tracker;

    public static Tracker2 get() {
        return tracker;
    }

    public static void set(Tracker2 installed) {
        tracker = installed;
    }
}

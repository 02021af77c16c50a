// Holds the installed Tracker2 (kotlinx's timeSource): none is installed here, so blocking and parking are the JVM's own.
package unnamed;

public final class TrackerHolder {

    public static Tracker2 get() {
        return null;
    }
}

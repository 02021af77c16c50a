// Holds the installed TimeSource (kotlinx's timeSource): none is installed here, so blocking and parking are the JVM's own.
package unnamed;

public final class TrackerHolder {

    public static TimeSource get() {
        return null;
    }
}

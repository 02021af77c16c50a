// Unboxes a job's final state, as BlockingGetObserver reads it; JobSupport keeps its states unboxed, so the
// state is the value.
package unnamed;

public final class NotificationLite {

    public static Object getValue(Object state) {
        return state;
    }
}

package unnamed;

/** kotlinx.coroutines' TimeSource as BlockingGetObserver uses it: a test's control over blocking and parking. */
public interface TimeSource {

    void onBlock();

    void onUnblock();

    void park(Object blocker, long nanos);

    void unpark(Thread thread);
}

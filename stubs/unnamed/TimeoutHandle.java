// Stands in for the base of kotlinx.coroutines' event loops, under the name the fragments use: a queue of
// tasks that the loop's owner runs. remainingNanos (and nextTime) runs the next task and says how long the
// owner may then wait (0 while tasks remain); start and stop count the loop's users. The loop is a coroutine
// context element, found under ContextElement.Key.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class TimeoutHandle extends AbstractCoroutineContextElement implements ContextElement {

    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private int users;

    protected TimeoutHandle() {
        super(ContextElement.Key);
    }

    public void dispatch(Runnable task) {
        tasks.add(task);
    }

    public long remainingNanos() {
        Runnable task = tasks.poll();
        if (task != null) {
            task.run();
        }
        return tasks.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    public long nextTime() {
        return remainingNanos();
    }

    public synchronized void start(boolean unconfined) {
        users++;
    }

    public synchronized void stop(boolean unconfined) {
        users--;
    }

    /** start as Kotlin's default argument compiles it: bit 1 of the mask means unconfined was not given. */
    public static void start$default(TimeoutHandle loop, boolean unconfined, int mask, Object marker) {
        loop.start((mask & 1) == 0 && unconfined);
    }

    /** stop as Kotlin's default argument compiles it: bit 1 of the mask means unconfined was not given. */
    public static void stop$default(TimeoutHandle loop, boolean unconfined, int mask, Object marker) {
        loop.stop((mask & 1) == 0 && unconfined);
    }
}

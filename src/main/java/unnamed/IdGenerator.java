package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Virtual user ids and record ids. */
public class IdGenerator {
    /** Every virtual user. */
    public static final int ALL = -1;

    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** The user this process runs its guest for; the owner (0) until a guest is bound. */
    public static int getCurrentUserId() {
        return ProcessLauncher.getInstance().userId;
    }

    public static int getUserId() {
        return getCurrentUserId();
    }

    public static int nextId() {
        return nextId.getAndIncrement();
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger lastId = new AtomicInteger();

    /** A new id, unique in this process. */
    public static int nextId() {
        return lastId.incrementAndGet();
    }

    /** Every virtual user. */
    public static final int ALL = -1;

    /** The user this process runs its guest for; the owner (0) until a guest is bound. */
    public static int getCurrentUserId() {
        return ProcessLauncher.getInstance().userId;
    }

    public static int getUserId() {
        return getCurrentUserId();
    }
}

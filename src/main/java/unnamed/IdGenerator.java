package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger lastId = new AtomicInteger();

    /** A new id, unique in this process. */
    public static int nextId() {
        return lastId.incrementAndGet();
    }
}

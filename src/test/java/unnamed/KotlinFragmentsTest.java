package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

/** The Kotlin stdlib and kotlinx.coroutines fragments keep their own logic. */
public class KotlinFragmentsTest {

    @Test
    public void lazyComputesOnceInEveryMode() {
        AtomicInteger calls = new AtomicInteger();
        Function0<Integer> init = calls::incrementAndGet;
        for (Lazy<Integer> lazy : new Lazy[] {LazyKt.lazy(init), LazyKt.lazyMode(LazyThreadSafetyMode.NONE, init),
                LazyKt.lazyMode(LazyThreadSafetyMode.PUBLICATION, init)}) {
            assertFalse(lazy.isInitialized());
            Integer first = lazy.getValue();
            assertEquals(first, lazy.getValue());
        }
        assertEquals(3, calls.get());
    }

    @Test
    public void comparableRangeContainsItsEnds() {
        ComparableRange<String> range = new ComparableRange<>("b", "d");
        assertTrue(range.contains("b") && range.contains("c") && range.contains("d"));
        assertFalse(range.contains("a") || range.contains("e"));
        assertTrue(new ComparableRange<>("d", "b").isEmpty());
    }

    @Test
    public void unsignedParsingRefusesOutOfRange() {
        assertEquals(-1, NumberStringsKt.toUIntOrNull("4294967295").unboxImpl());
        assertNull(NumberStringsKt.toUIntOrNull("4294967296"));
        assertNull(NumberStringsKt.toByteOrNull("256"));
        assertEquals(-1L, NumberStringsKt.toULong("ffffffffffffffff", 16));
        try {
            NumberStringsKt.toUInt("-1");
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void runBlockingWaitsForASuspendedBlock() throws Exception {
        Function2<Object, Object, Object> block = (scope, continuation) -> {
            new Thread(() -> ((CoroutineContinuation<?>) continuation).resumeWith(7)).start();
            return CoroutineIntrinsicsKt.getCoroutineSuspended();
        };
        Integer value = BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        assertEquals(Integer.valueOf(7), value);
    }
}

package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThrottledRefresherTest {

    @Test
    public void tracksAtMostOnceInItsInterval() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ThrottledRefresher.refreshIfDue(context));
        assertFalse(ThrottledRefresher.refreshIfDue(context));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(600));
        assertTrue(ThrottledRefresher.refreshIfDue(context));
    }
}

package com.xyz.meiyan.ui;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class TestScreenJobTest {

    /** The indicator's background colour is a hidden string, blank in this copy: parsing it stops the screen. */
    @Test
    public void theBlankHiddenColourStopsTheTestScreen() {
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.setupActivity(TestActivity.class));
    }
}

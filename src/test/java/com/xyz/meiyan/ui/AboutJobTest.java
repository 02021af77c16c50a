package com.xyz.meiyan.ui;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    /**
     * The logo's background colour is a hidden string, blank in this copy: parsing it stops the
     * screen, and with it sign-out and cancelling the account.
     */
    @Test
    public void theBlankHiddenLogoColourStopsTheAboutScreen() {
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.setupActivity(AboutActivity.class));
    }
}

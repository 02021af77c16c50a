package com.xyz.meiyan.ui;

import static org.junit.Assert.assertTrue;

import com.xyz.superbeauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class NewbieActivityTest {

    @Test
    public void enterClosesTheTutorial() {
        NewbieActivity activity = Robolectric.setupActivity(NewbieActivity.class);
        activity.findViewById(R.id.btn_enter).performClick();
        assertTrue(activity.isFinishing());
    }
}

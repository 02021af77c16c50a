package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.valuesfeng.picker.ImageSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @Test
    public void refusesASecondPickerAndStartsThePickerScreenWithItsConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePicker picker = ImagePicker.from(activity).maxCount(3);
        assertThrows(ExceptionInInitializerError.class, () -> ImagePicker.from(activity));

        picker.setImageLoader(new ImageLoader()).startForResult(7);

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectActivity.class.getName(), started.getComponent().getClassName());
        PickerConfig config = started.getParcelableExtra(ImageSelectActivity.EXTRA_SELECTION_SPEC);
        assertEquals(3, config.getMaxCount());
        ImagePicker.from(activity);
    }
}

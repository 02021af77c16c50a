package com.solrolor.camera;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;

import com.xyz.superbeauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FieldKeys;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void opensAndShowsEachPreviewFrameThroughTheRenderer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra(FieldKeys.decodeKey(""), true);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        Camera.Size size = Camera.open().getParameters().getPreviewSize();

        activity.onPreviewFrame(new byte[size.width * size.height * 3 / 2], null);

        ImageView preview = activity.findViewById(R.id.iv_preview);
        assertEquals(size.width, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
    }
}

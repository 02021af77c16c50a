package com.solrolor.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.ImageView;

import com.faceunity.wrapper.faceunity;
import com.garreza.common.SharedPreferencesUtils;
import com.xyz.superbeauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FieldKeys;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void cameraFrameIsRenderedWithTheStoredBeautySettingAndShown() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.MEIBAI, 80);
        Intent intent = new Intent(context, CameraActivity.class).putExtra(FieldKeys.decodeKey(""), true);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        faceunity.lastRenderItems = null;

        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);

        assertEquals(1.6, faceunity.fuItemGetParam(faceunity.lastRenderItems[0], "color_level"), 1e-6);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_preview)).getDrawable());
    }
}

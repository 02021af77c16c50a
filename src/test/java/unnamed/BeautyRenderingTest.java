package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.faceunity.wrapper.faceunity;
import com.garreza.common.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeautyRenderingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static byte[] frame(int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int i = 0; i < nv21.length; i++) nv21[i] = (byte) i;
        return nv21;
    }

    @Test
    public void nextFrameSetsTheParameterFromTheStoredSetting() {
        SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.MEIBAI, 80);
        FaceunityManager manager = FaceunityManager.getInstance();
        manager.release();
        manager.init(context);

        manager.renderNv21(frame(8, 4), 8, 4, 1);
        assertEquals(1.6, faceunity.fuItemGetParam(faceunity.lastRenderItems[0], "color_level"), 1e-6);
    }

    @Test
    public void frameShorterThanItsSizeIsNotRendered() {
        FaceunityManager.getInstance().init(context);
        assertNull(FaceunityManager.getInstance().renderNv21(new byte[5], 6, 4, 0));
    }

    @Test
    public void originalSwitchMakesRenderToTextureLeaveTheFrameAlone() {
        BeautyRenderer.setupBeauty(context);
        BeautyRenderer.setPreviewSize(8, 4);
        faceunity.lastRenderItems = null;
        SharedPreferencesUtils.SetOrgin(context, true);
        BeautyRenderer.renderToTexture(context, 3);
        assertNull(faceunity.lastRenderItems);

        SharedPreferencesUtils.SetOrgin(context, false);
        BeautyRenderer.renderToTexture(context, 3);
        assertNotNull(faceunity.lastRenderItems);
    }
}

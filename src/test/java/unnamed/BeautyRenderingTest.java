package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.faceunity.wrapper.faceunity;
import com.garreza.common.SharedPreferencesUtils;

import org.junit.After;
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

    @After
    public void plainMode() {
        AppConfig.superModeEnabled = false;
    }

    /** Starts one of the three renderers afresh and gives its frame call. */
    private Runnable startRenderer(int which) {
        if (which == 0) {
            FaceunityManager manager = FaceunityManager.getInstance();
            manager.release();
            manager.init(context);
            return () -> manager.renderNv21(frame(8, 4), 8, 4, 1);
        } else if (which == 1) {
            FaceBeautyRenderer renderer = FaceBeautyRenderer.getInstance();
            renderer.release();
            renderer.initWithContext(context);
            return () -> renderer.renderNv21Frame(frame(8, 4), 8, 4, 1);
        }
        BeautyRenderer.setupBeauty(context);
        BeautyRenderer.setPreviewSize(8, 4);
        return () -> BeautyRenderer.renderToTexture(context, 3);
    }

    private static double param(int slot, String name) {
        return faceunity.fuItemGetParam(faceunity.lastRenderItems[slot], name);
    }

    @Test
    public void hairLoadedAgainGetsItsIndexAndStrength() {
        AppConfig.superModeEnabled = true;
        for (int which = 0; which < 3; which++) {
            Runnable frame = startRenderer(which);
            for (String type : new String[]{"2", "0", "2"}) {
                SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.MEIFA_TYPE, type);
                frame.run();
            }
            assertEquals(1, param(3, "Index"), 1e-6);
            assertEquals(0.5, param(3, "Strength"), 1e-6);
        }
    }

    @Test
    public void lookKeepsItsLipAndFilterThroughABodyLoadAndMakeupOffBringsBackTheUserFilter() {
        AppConfig.superModeEnabled = true;
        SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.LVJING_TYPE, "fennen1");
        for (int which = 0; which < 3; which++) {
            SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.MEIZHUANG_TYPE, "101");
            SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.XIYAO, 0);
            Runnable frame = startRenderer(which);
            frame.run();
            assertEquals(0.2, param(4, "makeup_intensity_lip"), 1e-6);

            SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.XIYAO, 50);
            frame.run();
            frame.run();
            assertEquals(0.2, param(0, "filter_level"), 1e-6);

            SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.MEIZHUANG_TYPE, "0");
            frame.run();
            frame.run();
            assertEquals(0.4, param(0, "filter_level"), 1e-6);
        }
    }

    @Test
    public void resetAfterAGlErrorLoadsTheBodyItemAgain() {
        AppConfig.superModeEnabled = true;
        SharedPreferencesUtils.setParam(context, SharedPreferencesUtils.XIYAO, 50);
        Runnable frame = startRenderer(1);
        frame.run();
        FaceBeautyRenderer.getInstance().dispatchOnRenderThread(context, null, FaceBeautyRenderer.MODE_RESET);
        frame.run();
        frame.run();
        assertEquals(0.5, param(2, "WaistSlimStrength"), 1e-6);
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

/*
 * Keeps the running device's screen size and density next to a design-draft size and density in
 * static fields, and scales pixel values and font sizes from the design to the device. init must
 * run first with an Activity; until then the fields keep their matching 800x480 at 240 defaults,
 * so every scale is 1. All state is static and shared by every caller, and each scale function
 * reads whatever the last init stored.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenAdapter {
    /**
     * 屏幕信息,即当前运行设备屏幕信息
     */
    public static int screenWidth = 800;         // 当前运行设备屏幕宽度
    public static int screenHeight = 480;        // 当前运行设备屏幕高度
    public static int screenDensity = 240;       // 当前运行设备屏幕密度,分辩率

    /**
     * 设计稿信息
     */
    public static int designWidth = 800;         // 设置设备宽
    public static int designHeight = 480;        // 设置设备高
    public static int designDensity = 240;       // 设置设备密度

    /**
     * 初始化
     * 此方法:计算当前运行设备和设定的设计设备的相关信息
     *
     * @param paramActivity
     * @param paramWidth    对一个横向设计稿来说，表示设计稿上手机屏幕的宽度/px
     * @param paramheight   对一个横向设计稿来说，表示设计稿上手机屏幕的高度/px
     * @param paramDensity  对一个横向设计稿来说，表示设计稿上手机屏幕的密度/
     */
    public static void init(Activity paramActivity, int paramWidth, int paramheight, int paramDensity) {
        /* 当前运行设备的相关信息 */
        WindowManager localWindowManager = paramActivity.getWindowManager();
        Display localDisplay = localWindowManager.getDefaultDisplay();
        int deviceWidth = 0;
        int deviceHeight = 0;
        /*当前运行设备的屏幕大小(.getWidth()，.getHeight())不一定和您在代码里写的px一样*/
        int wid1 = localDisplay.getWidth();
        int hei1 = localDisplay.getHeight();
        /*此代码为了让deviceWidth表示当前运行设备较长的一边（横向宽度）*/
        if (wid1 < hei1) {
            // Swapping makes deviceWidth the longer side whatever the current rotation; a square
            // screen keeps its order.
            deviceWidth = hei1;
            deviceHeight = wid1;
        } else {
            deviceWidth = wid1;
            deviceHeight = hei1;
        }
        /*当前运行设备的屏幕密度*/
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        // densityDpi is dots per inch, which is the same unit the design density is compared
        // against in the density scalers.
        int deviceDensity = localDisplayMetrics.densityDpi;
        setScreenSize(deviceWidth, deviceHeight, deviceDensity, paramWidth, paramheight, paramDensity);
    }

    /**
     * 设定运行设备的屏幕信息和 设计稿信息
     * 此方法由ScreenAdapter.init()内部完成调用
     */
    private static void setScreenSize(int deviceWidth, int deviceHeight, int deviceDensity,
                                      int designWidth, int designHeight, int designDensity) {
        // 设定 当前运行设备的相关信息
        ScreenAdapter.screenWidth = deviceWidth;
        ScreenAdapter.screenHeight = deviceHeight;
        ScreenAdapter.screenDensity = deviceDensity;
        // 设定 设计稿相信息
        ScreenAdapter.designWidth = designWidth;
        ScreenAdapter.designHeight = designHeight;
        ScreenAdapter.designDensity = designDensity;
    }

    /**
     * 在使用时,密度适配(字体大小要根据密度进行相应的缩放，两个屏幕密度相同时字体也是相同的。)
     *
     * @param paramInt 设置一个字体数值
     */
    public static int scaleWidthDensity(int paramInt) {
        // Evaluated left to right in int: the multiplications come first to keep precision, and
        // each division then truncates. For example, 100 on a 1600-wide, 480-dpi screen with an
        // 800-wide, 240-dpi design gives 100*1600*240/800/480 = 100, because the width gain and
        // the density gain cancel. With those numbers, inputs above about 5592 go past the int
        // range before the divisions.
        return paramInt * screenWidth * designDensity / designWidth / screenDensity;
    }

    public static int scaleHeightDensity(int paramInt) {
        return paramInt * screenHeight * designDensity / designHeight / screenDensity;
    }

    /**
     * 在使用时,宽度适配，保持横向UI的显示。
     * 若设计稿大小和实际运行设备相同，距离保持不变
     *
     * @param paramInt 设置一个距离数值（横向）
     */
    public static int scaleWidth(int paramInt) {
        // Truncates toward zero: 15 with screen 1280 and design 800 gives 19200/800 = 24. A
        // designWidth of 0 throws ArithmeticException.
        return paramInt * screenWidth / designWidth;
    }

    /**
     * 在使用时,高度适配，保持纵向UI的显示。
     * 若设计稿大小和实际运行设备相同，距离保持不变
     *
     * @param paramInt 设置一个距离数值（纵向）
     */
    public static int scaleHeight(int paramInt) {
        return paramInt * screenHeight / designHeight;
    }

    /**
     * 在使用时，居中，适合保持UI的原样显示。
     * 若设计稿大小和实际运行设备相同，距离保持不变
     *
     * @param paramInt 需要设置的大小
     */
    public static int scaleValue(int paramInt) {
        // Compares aspect ratios by cross-multiplying, with no division, and picks the smaller
        // stretch. For a 1280x720 screen and an 800x480 design, 1280*480 = 614400 >= 720*800 =
        // 576000, so height is used, with factor 1.5 rather than 1.6.
        if (screenWidth * designHeight >= screenHeight * designWidth) {
            return scaleHeight(paramInt);
        }
        return scaleWidth(paramInt);
    }


    /**
     * 在使用时,最小比例适配
     * 若设计稿大小和实际运行设备相同，为1
     */
    public static float minScale() {
        // On a tie it returns heightScale, which is then the same value as widthScale.
        if (widthScale() >= heightScale()) {
            return heightScale();
        }
        return widthScale();
    }

    /**
     * 得到横向拉伸比例 = 运行设备的尺寸(px)/设计稿的尺寸(px)
     */
    public static float widthScale() {
        // The float cast avoids integer division, which would turn 1280/800 into 1 instead of 1.6.
        return screenWidth / (float) designWidth;
    }

    /**
     * 得到纵向拉伸比例 = 运行设备的尺寸(px)/设计稿的尺寸(px)
     */
    public static float heightScale() {
        return screenHeight / (float) designHeight;
    }

    /**
     * 字体大小适配：最小拉伸比例不为1且不小于1.5时字号不变，否则字号减2
     *
     * @param fontSize 字体大小
     */
    public static int adjustFontSize(int fontSize) {
        float s = 1.0f;

        if (widthScale() >= heightScale()) {
            s = heightScale();
        } else {
            s = widthScale();
        }

        // Shrinks only when the smaller scale is neither exactly 1 nor at least 1.5. Scales of 1.6
        // and 1.5 give s = 1.5, so the size is unchanged; s = 1.2 or s = 0.75 returns fontSize -
        // 2.
        if (s != 1.0f && !(s >= 1.5)) {
            return fontSize - 2;
        }

        return fontSize;
    }
}

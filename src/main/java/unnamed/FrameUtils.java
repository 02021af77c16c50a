package unnamed;

import android.os.Looper;

/** Frame checks and the FaceUnity auth data for the renderers. */
public class FrameUtils {

    /** The renderers' setup runs on the main thread. */
    public static boolean isRenderThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Whether the buffer holds a whole NV21 frame of this size. */
    public static boolean isInitialized(byte[] data, int width, int height) {
        return data != null && data.length >= width * height * 3 / 2;
    }

    public static boolean isValidFrame(byte[] data, int width, int height) {
        return isInitialized(data, width, height);
    }

    /** The auth data App hands to FaceunityManager. */
    public static byte[] getBundleData() {
        return FaceunityManager.getInstance().getBundleData();
    }

    public static byte[] getAiDataBuffer() {
        return getBundleData();
    }
}

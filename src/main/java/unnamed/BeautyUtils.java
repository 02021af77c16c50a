package unnamed;

import android.content.Context;

import com.faceunity.wrapper.faceunity;

import java.io.InputStream;

/**
 * Slider values to FaceUnity strengths, and bundles from the assets to FaceUnity items and AI
 * models. The renderers call the same helpers under several names.
 */
public class BeautyUtils {

    /** AI model type of ai_face_processor.bundle. */
    public static final int AI_FACE_PROCESSOR = 1 << 10;

    /** A 0..100 slider value on a 0..max scale. */
    public static float scale(int value, float max) {
        return value / 100f * max;
    }

    public static float toStrength(int value, float max) {
        return scale(value, max);
    }

    public static float toLevel(int value, float max) {
        return scale(value, max);
    }

    /** A -50..50 two-way slider value on 0..1, 0.5 being neutral. */
    public static float scaleDefault(int value) {
        return 0.5f + value / 100f;
    }

    public static float toScale(int value) {
        return scaleDefault(value);
    }

    public static float toLevelDefault(int value) {
        return scaleDefault(value);
    }

    /** The item's handle, 0 when the asset can't be read. */
    public static int loadBundle(Context context, String assetName) {
        return faceunity.fuCreateItemFromPackage(readAsset(context, assetName));
    }

    public static int loadItem(Context context, String assetName) {
        return loadBundle(context, assetName);
    }

    /** Sets the library up with the auth data, then loads the face processor model. */
    public static int copyBundle(Context context, String assetName, byte[] authData) {
        faceunity.fuSetup(new byte[0], authData);
        return loadAiItem(context, assetName, AI_FACE_PROCESSOR);
    }

    public static int loadAiBundle(Context context, String assetName, byte[] authData) {
        return copyBundle(context, assetName, authData);
    }

    public static int loadAiItem(Context context, String assetName, int type) {
        return faceunity.fuLoadAIModelFromPackage(readAsset(context, assetName), type);
    }

    public static int loadAiBundleWithFlag(Context context, String assetName, int type) {
        return loadAiItem(context, assetName, type);
    }

    /** Releases the AI model of the given type. */
    public static void configure(int type) {
        faceunity.fuReleaseAIModel(type);
    }

    public static void setMemory(int type) {
        configure(type);
    }

    static byte[] readAsset(Context context, String assetName) {
        try (InputStream is = context.getAssets().open(assetName)) {
            byte[] data = new byte[is.available()];
            is.read(data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

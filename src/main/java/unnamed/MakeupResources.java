package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.ByteBuffer;

/** Reads a makeup part's assets and names its FaceUnity parameters. */
public class MakeupResources {

    public static final int TYPE_LIP = 0;
    public static final int TYPE_BLUSHER = 1;

    /** The lip colour of a JSON asset {"rgba":[r,g,b,a]}, each 0..1; null when unreadable. */
    public static double[] getLipColor(Context context, String path) {
        try {
            JSONArray rgba = new JSONObject(new String(BeautyUtils.readAsset(context, path), "UTF-8")).getJSONArray("rgba");
            double[] color = new double[rgba.length()];
            for (int i = 0; i < color.length; i++) {
                color[i] = rgba.getDouble(i);
            }
            return color;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static double[] loadColorValues(Context context, String path) {
        return getLipColor(context, path);
    }

    /** An image asset as RGBA bytes; null when unreadable. */
    public static MakeupTexture loadTexture(Context context, String path) {
        byte[] data = BeautyUtils.readAsset(context, path);
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) return null;
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copy(Bitmap.Config.ARGB_8888, false).copyPixelsToBuffer(buffer);
        return new MakeupTexture(buffer.array(), bitmap.getWidth(), bitmap.getHeight());
    }

    public static MakeupTexture getTexture(Context context, String path) {
        return loadTexture(context, path);
    }

    public static String getParamName(int type) {
        return type == TYPE_LIP ? "makeup_intensity_lip" : "makeup_intensity_blusher";
    }

    public static String getTextureName(int type) {
        return type == TYPE_LIP ? "tex_lip" : "tex_blusher";
    }

    public static String getTexName(int type) {
        return getTextureName(type);
    }

    public static class MakeupTexture {
        private final byte[] data;
        private final int width;
        private final int height;

        public MakeupTexture(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }

        public byte[] getData() {
            return data;
        }

        public byte[] getBuffer() {
            return data;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}

package com.solrolor.camera;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.ImageView;

import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;

import unnamed.FaceunityManager;
import unnamed.FieldKeys;

/**
 * The camera screen: each preview frame goes through the beauty renderer (when the starting extra
 * asks for beauty) and is shown.
 */
public class CameraActivity extends BaseActivity implements Camera.PreviewCallback {
    private Camera camera;
    private ImageView preview;
    private boolean beauty;
    private int width, height;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        preview = findViewById(R.id.iv_preview);
        beauty = getIntent().getBooleanExtra(FieldKeys.decodeKey(""), false);
        FaceunityManager.getInstance().init(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            Camera.Size size = camera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
            // The frames are drawn from the callback; the camera still needs a target to run.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FaceunityManager.getInstance().release();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        byte[] frame = beauty ? FaceunityManager.getInstance().renderNv21(data, width, height, 1) : data;
        if (frame != null) {
            preview.setImageBitmap(toBitmap(frame, width, height));
        }
    }

    /** NV21 (a Y plane, then interleaved V and U at half resolution) to an ARGB bitmap. */
    private static Bitmap toBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = (nv21[row * width + col] & 0xff) - 16;
                int uv = width * height + (row / 2) * width + (col & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp((int) (1.164f * y + 1.596f * v));
                int g = clamp((int) (1.164f * y - 0.813f * v - 0.391f * u));
                int b = clamp((int) (1.164f * y + 2.018f * u));
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}

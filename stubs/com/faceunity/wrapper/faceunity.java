// Stand-in for the FaceUnity Nama SDK's static wrapper (com.faceunity.wrapper.faceunity), which no registry
// serves and whose native library cannot load on a JVM. It keeps each item's parameters, hands out positive
// item handles and returns the input frame or texture as the output: no beauty effect is drawn.
package com.faceunity.wrapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class faceunity {

    private static int nextHandle = 1;
    private static final Map<Integer, Map<String, Object>> items = new HashMap<>();
    private static final Set<Integer> aiModels = new HashSet<>();
    /** The items given to the last render call, as a record of what was drawn. */
    public static int[] lastRenderItems;

    public static void fuCreateEGLContext() {
    }

    public static void fuReleaseEGLContext() {
    }

    public static int fuSetup(byte[] v3data, byte[] authdata) {
        return 1;
    }

    public static int fuLoadAIModelFromPackage(byte[] data, int type) {
        if (data == null || data.length == 0) return 0;
        aiModels.add(type);
        return 1;
    }

    public static int fuReleaseAIModel(int type) {
        return aiModels.remove(type) ? 1 : 0;
    }

    public static int fuSetMaxFaces(int maxFaces) {
        return maxFaces;
    }

    /** 0 for no data, as the SDK answers a bad package; else a new positive handle. */
    public static synchronized int fuCreateItemFromPackage(byte[] data) {
        if (data == null || data.length == 0) return 0;
        int handle = nextHandle++;
        items.put(handle, new HashMap<>());
        return handle;
    }

    public static int fuItemSetParam(int item, String name, double value) {
        return setParam(item, name, value);
    }

    public static int fuItemSetParam(int item, String name, String value) {
        return setParam(item, name, value);
    }

    public static int fuItemSetParam(int item, String name, double[] value) {
        return setParam(item, name, value.clone());
    }

    private static synchronized int setParam(int item, String name, Object value) {
        Map<String, Object> params = items.get(item);
        if (params == null) return 0;
        params.put(name, value);
        return 1;
    }

    /** The last number set on the item under this name, 0 when none. */
    public static synchronized double fuItemGetParam(int item, String name) {
        Map<String, Object> params = items.get(item);
        Object value = params == null ? null : params.get(name);
        return value instanceof Double ? (Double) value : 0;
    }

    public static int fuCreateTexForItem(int item, String name, byte[] rgba, int width, int height) {
        return setParam(item, name, width + "x" + height);
    }

    public static synchronized void fuDestroyItem(int item) {
        items.remove(item);
    }

    public static synchronized void fuDestroyAllItems() {
        items.clear();
    }

    public static void fuOnDeviceLost() {
    }

    public static void fuDone() {
    }

    public static void fuDestroyLibData() {
        aiModels.clear();
    }

    public static void fuOnCameraChange() {
    }

    public static void fuSetDefaultRotationMode(int mode) {
    }

    public static void fuSetOutputMatrixState(int state) {
    }

    public static void fuSetOutputMatrix(int matrix) {
    }

    public static int fuCheckGLError() {
        return 0;
    }

    /** Copies the input frame into the readback buffer. */
    public static int fuRenderToNV21Image(byte[] img, int w, int h, int frameId, int[] items, int flags,
                                          int readbackW, int readbackH, byte[] readback) {
        lastRenderItems = items.clone();
        System.arraycopy(img, 0, readback, 0, Math.min(img.length, readback.length));
        return 1;
    }

    /** Hands back the input texture. */
    public static int fuRenderToTexture(int tex, int w, int h, int frameId, int[] items, int flags,
                                        byte[] readback, int readbackW, int readbackH) {
        lastRenderItems = items.clone();
        return tex;
    }

    /** Copies the input frame into the readback buffer and hands back the input texture. */
    public static int fuDualInputToTexture(byte[] img, int tex, int flags, int w, int h, int frameId, int[] items,
                                           int readbackW, int readbackH, byte[] readback) {
        lastRenderItems = items.clone();
        System.arraycopy(img, 0, readback, 0, Math.min(img.length, readback.length));
        return tex;
    }
}

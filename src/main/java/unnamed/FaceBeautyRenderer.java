/*
 * Applies face, body, hair, filter, sticker and makeup effects to camera frames through the
 * faceunity native calls, using values read from shared preferences. initialize must run first: it
 * creates the GL context and the face beautification item and clears cached state, and both render
 * methods return null until it succeeds. Each render call goes through applyAllParams, which
 * rereads every setting, loads or destroys the optional items and pushes only changed values
 * through setItemParam's caches. The item handles are kept in itemHandles, which every render call
 * passes to the native renderer, and release destroys them together.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.garreza.common.PluginCommonData;
import com.garreza.common.SharedPreferencesUtils;
import com.faceunity.wrapper.faceunity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Item handles and itemHandles are static and shared by every instance, while caches and flags
 * belong to each instance. itemHandles slots are 0 beauty, 1 effect, 2 body, 3 hair and 4 makeup,
 * and a slot holding 0 has no item.
 */
public class FaceBeautyRenderer {

    private static String sdkTag = "FaceunitySdkV2";
    private static FaceBeautyRenderer instance;//FaceBeautyRenderer实例
    //美颜道具的句柄
    private static int beautyItemHandle;
    //贴纸道具的句柄
    private static int effectItemHandle;
    //肢体美化道具的句柄
    private static int bodySlimItemHandle;
    //美发道具的句柄
    private static int hairItemHandle;
    //美妆道具的句柄
    private static int makeupItemHandle;
    /**
     * Set true only as the last step of initialize, so a failure partway through leaves it false
     * and both render methods return null.
     */
    private boolean initialized = false;//是否初始化FaceUnitySDK
    /**
     * Effect type last loaded from texiaotype, where 0 means no effect item; a failed load leaves
     * it unchanged so the next call retries.
     */
    private int lastEffectType = 0;//特效类型

    //美妆id
    private int lastMakeupType = -2;
    //美妆等级
    private int lastMakeupStrength = 0;
    //美发类型
    private int hairStyleState = 0;
    /**
     * Keyed only by parameter name, not by item, so the same key sent to two items shares one
     * entry; entries are removed when an item is reloaded so their values are sent again.
     */
    private Map<String, Float> floatParamCache = new HashMap<String, Float>();//已设置的浮点参数
    /**
     * One slot shared by all string parameters regardless of key or item; a string is sent only
     * when it differs from this one.
     */
    private String lastStringParam;//上次设置的字符串参数
    /**
     * Counts frames since initialize or, in renderTexture, since the last orientation change; it
     * is passed to the renderer and holds back the first ten texture frames.
     */
    private int frameCount = 0;
    /**
     * -1 matches no orientation passed in by callers, so the first renderTexture call after
     * initialize resets frameCount.
     */
    private int lastOrientation = -1;
    // 分发模式
    public static final int MODE_INIT = 1;
    /**
     * Mode values read by dispatchMode; any other value makes it do nothing.
     */
    public static final int MODE_RESET = 2;
    public static final int MODE_RELEASE = 3;
    //Context
    private Context appContext;
    //主线程的Handler对象
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    //主线程任务是否尚未执行完
    private static volatile boolean runPending = false;
    //FaceUnity所需的道具列表
    private static int[] itemHandles = new int[]{0, 0, 0, 0, 0};
    /**
     * Compared by reference in initialize to decide whether a repeat call can return early.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * 根据配置创建美体道具并更新美体参数
     */
    private void applyBodySlim() {
        // With superModeEnabled false, any body item already loaded stays loaded and keeps its
        // last values.
        if (!AppConfig.superModeEnabled) return;
        try {
            int shoushen = (int) SharedPreferencesUtils.getParam(appContext, "shoushen", 0);
            int changtui = (int) SharedPreferencesUtils.getParam(appContext, "changtui", 0);
            int xiyao = (int) SharedPreferencesUtils.getParam(appContext, "xiyao", 0);
            int meijian = (int) SharedPreferencesUtils.getParam(appContext, "meijian", 0);
            int meitun = (int) SharedPreferencesUtils.getParam(appContext, "meitun", 0);
            // Parameters are pushed before the item is loaded or destroyed below, so loading it
            // clears their cached values and the next call sends them again. meijian goes through
            // scaleDefault, unlike the other four.
            setBodyParam("BodySlimStrength", BeautyUtils.scale(shoushen, 1F));
            setBodyParam("LegSlimStrength", BeautyUtils.scale(changtui, 1F));
            setBodyParam("WaistSlimStrength", BeautyUtils.scale(xiyao, 1F));
            setBodyParam("ShoulderSlimStrength", BeautyUtils.scaleDefault(meijian));
            setBodyParam("HipSlimStrength", BeautyUtils.scale(meitun, 1F));

            // meijian counts when nonzero, so a negative value also needs the item, while the
            // other four need a positive value; with all four at 0 and meijian at -10 the item is
            // still loaded.
            boolean needSlim = shoushen > 0 || changtui > 0 || xiyao > 0 || meijian != 0 || meitun > 0;
            // When the item already exists and is still needed, nothing is reloaded and the values
            // sent above are the only update.
            if (needSlim && bodySlimItemHandle == 0) {
                bodySlimItemHandle = BeautyUtils.loadBundle(appContext, "body_slim.bundle");
                itemHandles[2] = bodySlimItemHandle;
                // Drops the cached slim values so the next call sends them to the newly loaded
                // item instead of skipping them as unchanged.
                floatParamCache.keySet().removeIf(key -> key.endsWith("SlimStrength"));
            } else if (!needSlim && bodySlimItemHandle > 0) {
                // Zeroing both the field and the slot keeps the renderer from receiving a
                // destroyed handle.
                faceunity.fuDestroyItem(bodySlimItemHandle);
                bodySlimItemHandle = 0;
                itemHandles[2] = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据配置加载美发道具并设置美发参数
     */
    private void applyHairStyle() {
        // With superModeEnabled false, the hair item and hairStyleState stay as they are.
        if (!AppConfig.superModeEnabled) return;
        try {
            // A non-numeric meifatype throws NumberFormatException, caught below, so hair is left
            // unchanged for that call.
            int index = Integer.parseInt(SharedPreferencesUtils.getParam(appContext, "meifatype", "0").toString());
            // Indices 1 to 5 use the gradient bundle and 6 and up the normal bundle;
            // hairStyleState records which is loaded (0 none, 1 gradient, 2 normal), so a bundle
            // is reloaded only when the index crosses between groups.
            if (index > 0) {
                if (index < 6) {
                    if (hairStyleState != 1) {
                        if (hairItemHandle > 0) {
                            faceunity.fuDestroyItem(hairItemHandle);
                        }
                        hairItemHandle = BeautyUtils.loadBundle(appContext, "hair_gradient.bundle");
                        // Index and Strength are cached by name only, so they are cleared to force
                        // sending them to the new handle.
                        floatParamCache.remove("Index");
                        floatParamCache.remove("Strength");
                        itemHandles[3] = hairItemHandle;
                        hairStyleState = 1;
                    }
                } else {
                    if (hairStyleState != 2) {
                        if (hairItemHandle > 0) {
                            faceunity.fuDestroyItem(hairItemHandle);
                        }
                        hairItemHandle = BeautyUtils.loadBundle(appContext, "hair_normal.bundle");
                        floatParamCache.remove("Index");
                        floatParamCache.remove("Strength");
                        itemHandles[3] = hairItemHandle;
                        hairStyleState = 2;
                    }
                }
            } else {
                // Zero or a negative index removes the hair item.
                if (hairItemHandle > 0) {
                    faceunity.fuDestroyItem(hairItemHandle);
                }
                hairItemHandle = 0;
                itemHandles[3] = 0;
                hairStyleState = 0;
            }

            if (hairStyleState > 0) {
                // Strength is stored per index, so each hair option keeps its own level, 50 by
                // default.
                int meifavalue = (int) SharedPreferencesUtils.getParam(appContext, "meifavalue-" + index, 50);
                // Index is rebased per group: index 3 sends 2 to the gradient item and index 8
                // sends 2 to the normal item.
                if (hairStyleState == 1) {
                    //设置渐变色的下标
                    setItemParam(hairItemHandle, "Index", (float) (index - 1));
                } else if (hairStyleState == 2) {
                    //设置发色的下标
                    setItemParam(hairItemHandle, "Index", (float) (index - 6));
                }

                setItemParam(hairItemHandle, "Strength", BeautyUtils.scale(meifavalue, 1F));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据配置加载美妆道具并设置美妆参数
     */
    private void applyMakeup() {
        //美妆
        int index = Integer.parseInt(SharedPreferencesUtils.getParam(appContext, "meizhuangtype", "0").toString());
        //美妆等级
        int meizhuangvalue = (int) SharedPreferencesUtils.getParam(appContext, "meizhuang-" + index, 20);
        // The meizhuang value is read per makeup type, 20 by default, and the resulting strength
        // scales every part level and the filter level below.
        float strength = BeautyUtils.scale(meizhuangvalue, 1F);
        // Runs only when type or strength changed since the last call; lastMakeupType starts at
        // -2, so the first call after initialize always enters.
        if (lastMakeupType != index || lastMakeupStrength != meizhuangvalue) {
            lastMakeupType = index;
            //美妆等级
            lastMakeupStrength = meizhuangvalue;
            //美妆id
            if (index > 0) {
                // Only types above 100 apply makeup, rebased by 100 to a group number; types 1 to
                // 100 record the new values but neither load nor destroy the makeup item.
                if (index > 100) {
                    index = index - 100;
                    //创建美妆道具句柄
                    if (makeupItemHandle == 0) {
                        // Loaded once and reused across group changes; only the path for type 0 or
                        // below destroys it.
                        makeupItemHandle = BeautyUtils.loadBundle(appContext, "light_makeup/light_makeup.bundle");
                        itemHandles[4] = makeupItemHandle;
                    }
                    //获取某一分组的彩妆对象
                    MakeupGroup group = MakeupManager.getGroup(index);
                    // An unknown group leaves the item loaded with its earlier parameters.
                    if (group != null) {
                        for (LightMakeupItem item : group.getItems()) {
                            String path = item.getPath();
                            // Parts without a path are skipped entirely, so they send no
                            // intensity.
                            if (TextUtils.isEmpty(path)) {
                                continue;
                            }
                            double[] lipColors = null;
                            MakeupResources.MakeupTexture texture = null;
                            // Type 0 is handled as lips and reads a color; every other type loads
                            // a texture.
                            if (item.getType() == 0) {
                                lipColors = MakeupResources.getLipColor(appContext, path);
                            } else {
                                texture = MakeupResources.loadTexture(appContext, path);
                            }
                            //设置美妆开关
                            faceunity.fuItemSetParam(makeupItemHandle, "is_makeup_on", 1);
                            faceunity.fuItemSetParam(makeupItemHandle, "makeup_intensity", 1);
                            //反转alpha通道
                            faceunity.fuItemSetParam(makeupItemHandle, "reverse_alpha", 1);
                            // The part's default is rescaled so the group default maps to
                            // strength: with group default 0.6 and strength 0.5, a part default of
                            // 0.6 gets 0.5 and a part default of 0.3 gets 0.25.
                            float level = item.getDefaultLevel() * strength / MakeupManager.defaultLevels.get(index).floatValue();
                            //部位妆容强度
                            faceunity.fuItemSetParam(makeupItemHandle, MakeupResources.getParamName(item.getType()), level);
                            // A lip part whose color could not be read gets its lip intensity set
                            // to 0 instead.
                            if (lipColors != null) {
                                if (item.getType() == 0) {
                                    faceunity.fuItemSetParam(makeupItemHandle, "makeup_lip_color", lipColors);
                                    faceunity.fuItemSetParam(makeupItemHandle, "makeup_lip_mask", 1);
                                }
                            } else if (item.getType() == 0) {
                                faceunity.fuItemSetParam(makeupItemHandle, "makeup_intensity_lip", 0);//唇彩
                            }
                            if (texture != null) {
                                String name = MakeupResources.getTextureName(item.getType());
                                faceunity.fuCreateTexForItem(makeupItemHandle, name, texture.getData(), texture.getWidth(), texture.getHeight());
                            }
                            // Filter name and level go straight to the beauty item, bypassing
                            // setItemParam, so the caches still hold the preference filter and
                            // applyAllParams leaves this filter in place until the lvjingtype name
                            // or its level changes. They are written again with the same values
                            // for each part.
                            Pair pair = MakeupManager.filterPairs.get(index);
                            faceunity.fuItemSetParam(beautyItemHandle, "filter_name", ((FilterItem) pair.first).getName());
                            faceunity.fuItemSetParam(beautyItemHandle, "filter_level", strength);
                        }
                    }
                }
            } else {
                //销毁美妆道具句柄
                if (makeupItemHandle > 0) {
                    faceunity.fuDestroyItem(makeupItemHandle);
                    makeupItemHandle = 0;
                    itemHandles[4] = 0;
                }
                // Makes the next filter_name and filter_level writes in applyAllParams go through,
                // replacing the filter applyMakeup wrote directly.
                lastStringParam = "";
                floatParamCache.remove("filter_level");
            }
        }
    }

    /**
     * Only String and Float values are sent; anything else is ignored. Strings are compared with
     * the single lastStringParam and floats with floatParamCache by key, so a repeated value makes
     * no native call.
     */
    private void setItemParam(int itemHandle, String key, Object value) {
        if (value instanceof String) {
            String strValue = value.toString();
            if (!strValue.equals(lastStringParam)) {
                faceunity.fuItemSetParam(itemHandle, key, strValue);
            }
            // Updated even when unchanged, so it always holds the latest string requested.
            lastStringParam = strValue;
        } else if (value instanceof Float) {//美颜数据
            float floatValue = (Float) value;
            if (!floatParamCache.containsKey(key)) {
                floatParamCache.put(key, floatValue);
            } else if (floatParamCache.get(key) != floatValue) {
                floatParamCache.put(key, floatValue);
            } else {
                return;
            }
            faceunity.fuItemSetParam(itemHandle, key, floatValue);
        }
    }

    private void setBeautyParam(String key, Object value) {
        setItemParam(beautyItemHandle, key, value);
    }

    private void setBodyParam(String key, Object value) {
        setItemParam(bodySlimItemHandle, key, value);
    }

    /**
     * Returns null when the file does not exist or on any exception, including a non-numeric name;
     * types 8 and below, zero and negatives included, read one shared asset, and larger types read
     * the file at AppConfig.getLocalPath.
     */
    private byte[] loadBundleBytes(Context appContext, String faceUnityBundleName) {
        byte[] itemData = null;
        try {
            int name = Integer.parseInt(faceUnityBundleName);
            if (name <= 8) {
                //普通滤镜
                InputStream is = appContext.getAssets().open("fuzzytoonfilter.bundle");
                itemData = new byte[is.available()];
                is.read(itemData);
                is.close();
            } else {
                String path = AppConfig.getLocalPath(appContext, name);
                File item = new File(path);
                if (item.exists()) {
                    InputStream is = new FileInputStream(item);
                    itemData = new byte[is.available()];
                    is.read(itemData);
                    is.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemData;
    }

    /**
     * 单例
     */
    public static FaceBeautyRenderer getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new FaceBeautyRenderer();
        }
        return instance;
    }

    /**
     * 销毁资源
     */
    public void release() {
        // Does nothing unless initialized; clearing the flag first makes the render methods return
        // null from here on. The handle fields are not zeroed here; initialize resets them.
        if (initialized) {
            initialized = false;
            // Each loaded item is destroyed before the remaining teardown calls run in sequence.
            for (int handle : itemHandles) {
                if (handle > 0) {
                    faceunity.fuDestroyItem(handle);
                }
            }
            faceunity.fuOnCameraChange();
            faceunity.fuDestroyAllItems();
            faceunity.fuOnDeviceLost();
            faceunity.fuReleaseEGLContext();
            faceunity.fuDone();
            BeautyUtils.configure(1024);
            faceunity.fuDestroyLibData();
        }
    }

    /**
     * 使用GPU渲染，纹理输入
     */
    public byte[] renderTexture(int texId, int viewWidth, int viewHeight, int orientation) {
        if (!initialized) return null;
        // An orientation change restarts the ten-frame hold-back below.
        if (orientation != lastOrientation) {
            frameCount = 0;
            lastOrientation = orientation;
        }
        // 设置默认旋转模式
        if (orientation == 1) {
            faceunity.fuSetDefaultRotationMode(1);
        } else {
            faceunity.fuSetDefaultRotationMode(3);
        }
        faceunity.fuSetOutputMatrixState(1);
        faceunity.fuSetOutputMatrix(4);

        //更新美颜参数
        applyAllParams(orientation);
        // Four bytes per pixel: a 720x1280 view gives a 3686400-byte buffer.
        byte[] img = new byte[viewWidth * viewHeight * 4];

        // 0x83 is used as is for orientation 1; otherwise 32 is added, giving 0xA3.
        int flags = 0x83;
        if (orientation != 1) {
            flags |= 32;
        }
        if (!initialized) return null;
        //纹理 → FU → 带美颜效果纹理
        faceunity.fuRenderToTexture(texId, viewWidth, viewHeight, frameCount, itemHandles, flags, img, viewWidth, viewHeight);
        // On a GL error MODE_RESET destroys and rebuilds everything and the frame is rendered once
        // more with only the beauty item, since the other slots were zeroed. Because initialize
        // also resets frameCount and lastOrientation, the retried frame and the next ten calls
        // return null.
        if (faceunity.fuCheckGLError() > 0) {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            egl.eglGetCurrentContext();
            //重新初始化FaceUnity
            dispatchOnRenderThread(appContext, null, MODE_RESET);
            faceunity.fuRenderToTexture(texId, viewWidth, viewHeight, frameCount, itemHandles, flags, img, viewWidth, viewHeight);
        }
        //前10帧不输出
        if (frameCount < 10) {
            frameCount++;
            return null;
        }
        frameCount++;
        return img;
    }

    /**
     * 使用CPU渲染，NV21图像输入输出
     */
    public byte[] renderNv21Frame(byte[] data, int width, int height, int orientation) {
        // Unlike renderTexture, there is no hold-back of early frames and no reset on GL error;
        // the frame count only grows.
        if (!initialized) return null;
        if (!FrameUtils.isInitialized(data, width, height)) {
            return null;
        }
        //默认坐标系
        if (orientation == 1) {
            faceunity.fuSetDefaultRotationMode(1);
        } else {
            faceunity.fuSetDefaultRotationMode(3);
        }
        faceunity.fuSetOutputMatrixState(1);
        faceunity.fuSetOutputMatrix(4);
        applyAllParams(orientation);
        // NV21 uses 1.5 bytes per pixel: 640x480 gives 460800 bytes.
        byte[] output = new byte[width * height * 3 / 2];
        // Gives 2 for orientation 1 and 34 otherwise.
        int flags = (orientation == 1 ? 0 : 32) | 2;
        faceunity.fuRenderToNV21Image(data, width, height, frameCount, itemHandles, flags, width, height, output);
        frameCount++;
        return output;
    }

    /**
     * 不指定SurfaceTexture的初始化
     */
    public void initWithContext(Context context) {
        // With a null texture, a second call after a successful initialize returns early and keeps
        // the current items.
        initialize(context, null);
    }

    /**
     * 初始化FaceUnity并加载美颜道具
     */
    public void initialize(Context context, SurfaceTexture texture) {
        // The context is stored even when the call returns early.
        appContext = context;
        // Texture identity is compared by reference, so a repeat call with the same texture keeps
        // the current session.
        if (initialized && texture == surfaceTexture) {
            return;
        }
        frameCount = 0;
        surfaceTexture = texture;
        // Tears down any previous session before the new GL context is created.
        release();
        // 创建FaceBeauty的Context
        faceunity.fuCreateEGLContext();
        try {
            //人脸跟踪
            BeautyUtils.copyBundle(appContext, "ai_face_processor.bundle", FrameUtils.getBundleData());
            //SDK能处理的最大的人脸数
            faceunity.fuSetMaxFaces(4);
            //美颜、美型道具
            beautyItemHandle = BeautyUtils.loadBundle(appContext, "face_beautification.bundle");
            // Slot 1 is cleared here and effectItemHandle and lastEffectType are reset below, so
            // the next applyAllParams loads the sticker again.
            itemHandles[0] = beautyItemHandle;
            itemHandles[1] = 0;
            //美型等级
            faceunity.fuItemSetParam(beautyItemHandle, "face_shape_level", PluginCommonData.BIGEYE3 / 100);
            //是否使用老版磨皮
            faceunity.fuItemSetParam(beautyItemHandle, "use_old_blur", PluginCommonData.BeautyData3_P);
            // Hair, body and makeup state is reset so that the next applyAllParams loads their
            // items again.
            bodySlimItemHandle = 0;
            itemHandles[2] = 0;
            hairStyleState = 0;
            hairItemHandle = 0;
            itemHandles[3] = 0;
            lastMakeupType = -2;
            lastMakeupStrength = 0;
            makeupItemHandle = 0;
            itemHandles[4] = 0;
            faceunity.fuItemSetParam(beautyItemHandle, "heavy_blur", 0);
            //皮肤检测
            faceunity.fuItemSetParam(beautyItemHandle, "skin_detect", 1);
            //非肤色区域磨皮比例
            faceunity.fuItemSetParam(beautyItemHandle, "nonskin_blur_scale", 0.5);
            //模糊类型
            faceunity.fuItemSetParam(beautyItemHandle, "blur_type", 2);
            faceunity.fuItemSetParam(beautyItemHandle, "blur_use_mask", 1);
            faceunity.fuItemSetParam(beautyItemHandle, "change_frames", 10);

            //脸型
            faceunity.fuItemSetParam(beautyItemHandle, "face_shape", 4);
            // An empty lastStringParam and a cleared float cache make the next applyAllParams send
            // every parameter again, including blur_type and face_shape set directly above.
            lastStringParam = "";
            lastEffectType = 0;
            effectItemHandle = 0;

            floatParamCache.clear();
            lastOrientation = -1;
            // Set last, so an exception in any earlier step leaves the renderer uninitialized.
            initialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行指定模式的操作，必要时切到主线程并等待其完成
     */
    public void dispatchOnRenderThread(Context ctx, SurfaceTexture texture, int mode) {
        // When FrameUtils.isRenderThread returns true the mode runs inline; otherwise it is posted
        // to the main looper and this thread waits.
        if (FrameUtils.isRenderThread()) {
            dispatchMode(ctx, texture, mode);
        } else {
            // Set before posting so the wait loop cannot miss a task that finishes quickly; the
            // flag is static and shared by every dispatch.
            runPending = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchMode(ctx, texture, mode);
                    runPending = false;
                }
            });
            try {
                int count = 0;
                // Gives up after 2000 one-millisecond sleeps and returns even if the task has not
                // run; an interrupt also ends the wait.
                while (runPending && count < 2000) {
                    count++;
                    Thread.sleep(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dispatchMode(Context ctx, SurfaceTexture texture, int mode) {
        // MODE_INIT keeps the current items when already initialized with the same texture;
        // MODE_RESET always rebuilds with a null texture, since release clears initialized first;
        // MODE_RELEASE only calls notifyCameraChange.
        if (mode == MODE_INIT) {
            initialize(ctx, texture);
        } else if (mode == MODE_RESET) {
            release();
            initWithContext(ctx);
        } else if (mode == MODE_RELEASE) {
            notifyCameraChange();
        }
    }

    /**
     * 「Effect」→「Beauty」→「HairStyle」→「Body」→「Makeup」
     * <p>
     * 根据配置更新贴纸、美型、美颜、美发、滤镜、美体和美妆参数
     */
    public void applyAllParams(int orientation) {
        try {
            if (!initialized) return;
            // Each call rereads every setting from shared preferences; a non-numeric texiaotype
            // skips the rest of the call through the outer catch.
            int index = Integer.parseInt(SharedPreferencesUtils.getParam(appContext, "texiaotype", "0").toString());
            // The new effect is created before the old one is destroyed, so slot 1 never points at
            // a destroyed item.
            if (index != 0 && lastEffectType != index) {
                try {
                    int oldEffectHandle = effectItemHandle;
                    byte[] itemData = loadBundleBytes(appContext, index + "");
                    // A null read leaves lastEffectType unchanged, so the load is retried on every
                    // call until the file exists.
                    if (itemData != null) {
                        effectItemHandle = faceunity.fuCreateItemFromPackage(itemData);
                        itemHandles[1] = effectItemHandle;
                        lastEffectType = index;
                        // Types 1 to 8 share one bundle and pick a style by offset: type 3 sets
                        // style 2.
                        if (index <= 8) {//普通滤镜，取对应模式即可。
                            faceunity.fuItemSetParam(effectItemHandle, "style", index - 1);
                            faceunity.fuItemSetParam(effectItemHandle, "glVer", 2);
                        } else if (index <= 16) {
                            int value = orientation == 0 ? 1 : 0;
                            faceunity.fuItemSetParam(effectItemHandle, "isFlipTrack", value);
                            faceunity.fuItemSetParam(effectItemHandle, "isFlipLight", value);
                            faceunity.fuItemSetParam(effectItemHandle, "{\"thing\":\"<global>\",\"param\":\"follow\"}", 1);
                        }

                        if (oldEffectHandle > 0) {
                            faceunity.fuDestroyItem(oldEffectHandle);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Type 0 removes the effect once, on the first call after the type changes.
            if (index == 0 && lastEffectType != index) {
                itemHandles[1] = 0;
                lastEffectType = index;
                if (effectItemHandle > 0) {
                    faceunity.fuDestroyItem(effectItemHandle);
                }
                effectItemHandle = 0;
            }

            //美体道具方向
            if (bodySlimItemHandle > 0) {
                // Orientation is sent to the body item on every call, outside the cache, with the
                // same 1 or 3 mapping as the rotation mode.
                if (orientation == 1) {
                    faceunity.fuItemSetParam(bodySlimItemHandle, "Orientation", 1);
                } else {
                    faceunity.fuItemSetParam(bodySlimItemHandle, "Orientation", 3);
                }
            }

            /**
             * 美颜界面数据
             */
            //shoulian
            int shoulian = (int) SharedPreferencesUtils.getParam(appContext, "shoulian", 0);
            //vlian
            int vlian = (int) SharedPreferencesUtils.getParam(appContext, "vlian", 20);
            //zhailian
            int zhailian = (int) SharedPreferencesUtils.getParam(appContext, "zhailian", 0);
            //xiaolian
            int xiaolian = (int) SharedPreferencesUtils.getParam(appContext, "xiaolian", 0);
            //dayan
            int dayan = (int) SharedPreferencesUtils.getParam(appContext, "dayan", 50);
            //xiaba
            int xiaba = (int) SharedPreferencesUtils.getParam(appContext, "xiaba", 0);
            //etou
            int etou = (int) SharedPreferencesUtils.getParam(appContext, "etou", 0);
            //shoubi
            int shoubi = (int) SharedPreferencesUtils.getParam(appContext, "shoubi", 50);
            //zuixing
            int zuixing = (int) SharedPreferencesUtils.getParam(appContext, "zuixing", 0);
            //kaiyanjiao
            int kaiyanjiao = (int) SharedPreferencesUtils.getParam(appContext, "kaiyanjiao", 0);
            //yanju
            int yanju = (int) SharedPreferencesUtils.getParam(appContext, "yanju", 0);
            //yanjingjiaodu
            int yanjingjiaodu = (int) SharedPreferencesUtils.getParam(appContext, "yanjingjiaodu", 0);
            //changbi
            int changbi = (int) SharedPreferencesUtils.getParam(appContext, "changbi", 0);
            //suorenzhong
            int suorenzhong = (int) SharedPreferencesUtils.getParam(appContext, "suorenzhong", 0);
            //weixiaozuijiao
            int weixiaozuijiao = (int) SharedPreferencesUtils.getParam(appContext, "weixiaozuijiao", 0);
            //quheiyanquan
            int quheiyanquan = (int) SharedPreferencesUtils.getParam(appContext, "quheiyanquan", 0);
            //qufalingwen
            int qufalingwen = (int) SharedPreferencesUtils.getParam(appContext, "qufalingwen", 0);

            //设置美型参数
            setBeautyParam("face_shape", 4F);
            // Float values go through setBeautyParam's cache, so only settings that changed since
            // the last call reach the beauty item. Four eye and nose settings below use
            // scaleDefault instead of scale.
            setBeautyParam("cheek_thinning", BeautyUtils.scale(shoulian, 1F));
            setBeautyParam("cheek_v", BeautyUtils.scale(vlian, 1F));
            setBeautyParam("cheek_narrow", BeautyUtils.scale(zhailian, 1F));
            setBeautyParam("cheek_small", BeautyUtils.scale(xiaolian, 1F));

            setBeautyParam("eye_enlarging", BeautyUtils.scale(dayan, 1F));
            setBeautyParam("intensity_chin", BeautyUtils.scale(xiaba, 1F));
            setBeautyParam("intensity_forehead", BeautyUtils.scale(etou, 1F));
            setBeautyParam("intensity_nose", BeautyUtils.scale(shoubi, 1F));
            setBeautyParam("intensity_mouth", BeautyUtils.scale(zuixing, 1F));

            setBeautyParam("intensity_canthus", BeautyUtils.scale(kaiyanjiao, 1F));
            setBeautyParam("intensity_eye_space", BeautyUtils.scaleDefault(yanju));
            setBeautyParam("intensity_eye_rotate", BeautyUtils.scaleDefault(yanjingjiaodu));
            setBeautyParam("intensity_long_nose", BeautyUtils.scaleDefault(changbi));
            setBeautyParam("intensity_philtrum", BeautyUtils.scaleDefault(suorenzhong));
            setBeautyParam("intensity_smile", BeautyUtils.scale(weixiaozuijiao, 1F));

            setBeautyParam("remove_pouch_strength", BeautyUtils.scale(quheiyanquan, 1F));
            setBeautyParam("remove_nasolabial_folds_strength", BeautyUtils.scale(qufalingwen, 1F));

            //mopi
            int mopi = (int) SharedPreferencesUtils.getParam(appContext, "mopi", 70);
            //meibai
            int meibai = (int) SharedPreferencesUtils.getParam(appContext, "meibai", 40);
            //hongrun
            int hongrun = (int) SharedPreferencesUtils.getParam(appContext, "hongrun", 30);
            //liangyan
            int liangyan = (int) SharedPreferencesUtils.getParam(appContext, "liangyan", 0);
            //meiya
            int meiya = (int) SharedPreferencesUtils.getParam(appContext, "meiya", 0);

            //磨皮  6
            setBeautyParam("blur_level", BeautyUtils.scale(mopi, 6F));
            //模糊类型
            setBeautyParam("blur_type", 2F);
            // 美白  2
            setBeautyParam("color_level", BeautyUtils.scale(meibai, 2F));
            // 红润  2
            setBeautyParam("red_level", BeautyUtils.scale(hongrun, 2F));

            // Blur, color and red above pass factors 6, 2 and 2 to scale, while these and the face
            // shape values pass 1.
            setBeautyParam("eye_bright", BeautyUtils.scale(liangyan, 1F));
            setBeautyParam("tooth_whiten", BeautyUtils.scale(meiya, 1F));

            //控制美发效果
            applyHairStyle();

            //滤镜
            String lvjingName = SharedPreferencesUtils.getParam(appContext, "lvjingtype", "ziran1").toString();
            // An unchanged name matches lastStringParam and is not resent. ziran1 forces level 0;
            // any other filter reads a level stored under its own name, 40 by default.
            setBeautyParam("filter_name", lvjingName);
            if (lvjingName.equals("ziran1")) {
                setBeautyParam("filter_level", 0F);
            } else {
                //lvjingvalue
                int lvjingvalue = (int) SharedPreferencesUtils.getParam(appContext, "lvjingvalue-" + lvjingName, 40);
                setBeautyParam("filter_level", BeautyUtils.scale(lvjingvalue, 1F));
            }

            //控制美体参数
            applyBodySlim();

            //控制美妆参数
            applyMakeup();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知FaceUnity切换摄像头
     */
    public void notifyCameraChange() {
        //切换摄像头
        faceunity.fuOnCameraChange();
    }

}

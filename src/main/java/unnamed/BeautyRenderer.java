/*
 * Drives per-frame beauty rendering on camera textures through the faceunity native wrapper.
 * setupBeauty must run first: it loads the AI models and the face item and resets the hair and
 * makeup state, while setPreviewSize supplies the frame size. Each renderToTexture call then reads
 * every setting from SharedPreferences in applyBeautyParams, swaps effect, hair and makeup items
 * when their stored types change, and pushes parameters through a change-only cache. It then
 * renders with the five-slot itemHandles array. All state is static, so the class acts as one
 * process-wide renderer.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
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

public class BeautyRenderer {
    /**
     * Handle of the current special-effect item, where 0 means none. It sits in itemHandles slot 1
     * and is replaced or destroyed when the stored effect type changes.
     */
    private static int effectItemHandle = 0;
    /**
     * Handle of the face beautification item that every setBeautyParam call targets, kept in slot
     * 0 of itemHandles. setupBeauty loads it only while it is 0 or less.
     */
    private static int faceItemHandle;
    /**
     * Item 句柄
     */
    private static int[] itemHandles = new int[] {0, 0, 0, 0, 0};

    /**
     * 美体
     */
    private static int bodySlimItemHandle;
    public static Camera camera;
    /**
     * Compared against Camera.CameraInfo.CAMERA_FACING_FRONT to choose the body orientation, the
     * render flags and the effect flip values. It must be set before setupBeauty for the body item
     * orientation to match.
     */
    public static int cameraFacing;
    public static SurfaceTexture surfaceTexture;
    /**
     * Frame counter passed to every render call and incremented after each one; destroyItems
     * resets it to 0.
     */
    private static int frameId = 0;
    /**
     * Last string value sent through setItemParam, shared by all string keys. Resetting it to
     * empty forces the next string parameter to be sent again.
     */
    private static String lastStringParam;
    /**
     * Preview size set by setPreviewSize; it stays 0 until that is called.
     */
    private static int width = 0;
    private static int height = 0;
    /**
     * When non-null, renderToTexture uses the dual-input call with this buffer instead of
     * texture-only rendering.
     */
    public static byte[] dualInputBuffer;

    /**
     * Maps each SurfaceTexture to the texture id registered for it; getTextureId returns -1 for a
     * surface that was never registered.
     */
    private static HashMap<SurfaceTexture, Integer> textureIdMap = new HashMap<>();
    /**
     * True once setupBeauty finishes, so that a later setupBeauty tears all items down before
     * loading again.
     */
    public static boolean initialized = false;
    /** Set once setupBeauty has set FaceUnity up in this process. */
    public static boolean contextReady = false;

    // 特效 方便切换效果
    private static int currentEffectType = 0;

    // 参数缓存
    private static Map<String, Float> floatParamCache = new HashMap<>();

    // 头发 方便切换效果
    private static int hairMode = 0;
    /**
     * 头发 句柄
     */
    private static int hairItemHandle;

    // 美妆
    private static int lastMakeupType = -2;
    /**
     * Last makeup type and value applied. lastMakeupType starts at -2, so on the first applyMakeup
     * call any stored type other than -2 counts as a change.
     */
    private static int lastMakeupValue = 0;
    /**
     * Light makeup item handle, kept in slot 4 of itemHandles. It is loaded on first use and
     * destroyed when the makeup type drops to 0 or below.
     */
    private static int makeupItemHandle;
    private static final String DOUBLE_OPEN_TAG = "mydoubleopen";


    /**
     * Registers the texture id for a surface, replacing any earlier id stored for it.
     */
    public static void setTextureId(SurfaceTexture surfaceTexture, int textureId) {
        if(textureIdMap.containsKey(surfaceTexture)) {
            textureIdMap.remove(surfaceTexture);
        }
        textureIdMap.put(surfaceTexture, textureId);
    }

    /***
     * 销毁所有道具
     */
    private static void destroyItems() {
        // Destroys every item and shuts the native context down, then zeroes the handles so that
        // setupBeauty reloads them. makeupItemHandle and the hair and makeup slots are reset by
        // setupBeauty itself.
        faceunity.fuDestroyAllItems();
        faceunity.fuOnDeviceLost();
        faceunity.fuDone();
        faceItemHandle = 0;
        effectItemHandle = 0;
        bodySlimItemHandle = 0;
        hairItemHandle = 0;
        frameId = 0;
        currentEffectType = 0;
    }

    public static int getTextureId(SurfaceTexture surfaceTexture) {
        if (textureIdMap.containsKey(surfaceTexture)) {
            return textureIdMap.get(surfaceTexture);
        }
        return -1;
    }


    /**
     * 初始化所有道具
     */
    public static void setupBeauty(Context context) {
        // Any exception is printed and swallowed. If one is thrown before the end, initialized
        // stays false.
        try {
            // Re-running setup first destroys all items and zeroes their handles, so the face and
            // body items below are loaded fresh instead of reusing handles from the destroyed
            // context.
            if(initialized) {
                destroyItems();
                initialized = false;
            }
            // Emptying the cache makes setItemParam resend every float parameter to the new items
            // on the next frame, instead of skipping values it would treat as already set.
            floatParamCache.clear();
            // Only after an earlier setup in this process does it signal device loss before
            // reloading the AI model.
            if(contextReady) {
                faceunity.fuOnDeviceLost();
            }
            // Loads the face AI model using the key bytes produced by getAiFaceData.
            BeautyUtils.loadAiBundle(context, "ai_face_processor.bundle", getAiFaceData());

            // 最多检测人脸个数
            faceunity.fuSetMaxFaces(4);

            //默认加载美颜
            if (faceItemHandle <= 0) {
                faceItemHandle = BeautyUtils.loadItem(context, "face_beautification.bundle");
            }
            // Slot layout of itemHandles is 0 face, 1 effect, 2 body slim, 3 hair and 4 makeup.
            // Slot 1 takes the current effect handle, which is 0 after destroyItems.
            itemHandles[0] = faceItemHandle;
            itemHandles[1] = effectItemHandle;
            // Body slimming loads only in super mode; otherwise slot 2 keeps whatever it held
            // before.
            if (AppConfig.superModeEnabled) {
                BeautyUtils.loadAiItem(context, "ai_humanpose.bundle", 256);
                if (bodySlimItemHandle <= 0) {
                    bodySlimItemHandle = BeautyUtils.loadItem(context, "body_slim.bundle");
                    // Orientation is 1.0 for the front camera and 3.0 for any other facing. It is
                    // set only when the item loads, so switching cameras later does not update it.
                    if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        faceunity.fuItemSetParam(bodySlimItemHandle, "Orientation", 1.0);
                    } else {
                        faceunity.fuItemSetParam(bodySlimItemHandle, "Orientation", 3.0);
                    }
                }
                itemHandles[2] = bodySlimItemHandle;
            }
            //要使用人发道具，请先加载人发分割模型
            BeautyUtils.loadAiItem(context, "ai_hairseg.bundle", 4);

            faceunity.fuItemSetParam(faceItemHandle, "face_shape_level", PluginCommonData.BIGEYE3 / 100);
            faceunity.fuItemSetParam(faceItemHandle, "use_old_blur", PluginCommonData.BeautyData3_P);
            // The empty string forces the first string parameter, the filter name, to be sent on
            // the next frame.
            lastStringParam = "";

            // Hair and makeup state is reset so that applyHairStyle and applyMakeup load their
            // items again on the next frame. The value -2 makes applyMakeup treat whatever type is
            // stored as a change.
            hairMode = 0;
            hairItemHandle = 0;
            itemHandles[3] = 0;

            lastMakeupType = -2;
            lastMakeupValue = 0;
            makeupItemHandle = 0;
            itemHandles[4] = 0;

            initialized = true;
            contextReady = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 应用美颜参数并渲染到纹理
    public static void renderToTexture(Context context, int textureId) {
        // With the original-image setting on, nothing is applied or rendered and the texture is
        // left as it is.
        if (SharedPreferencesUtils.IsOrgin(context)){
            return;
        }
        applyBeautyParams(context);

        // Strides are the preview size rounded up to a multiple of 16, and img holds one and a
        // half bytes per padded pixel. For example, 1080×720 gives strides 1088 and 720 and a
        // buffer of 1,175,040 bytes, allocated fresh every frame.
        int strideW = alignTo16(width);
        int strideH = alignTo16(height);
        byte[] img = new byte[strideW * strideH * 3 / 2];
        // The flag value is 1 for the front camera and 1 | 0x20 = 33 for any other facing. frameId
        // is post-incremented, so each frame gets the next number.
        if (dualInputBuffer != null) {
            faceunity.fuDualInputToTexture(dualInputBuffer, textureId,
                    1 |
                            (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 0 : 0x20),
                    width, height, frameId++, itemHandles,
                    strideW, strideH, img);
        } else {
            faceunity.fuRenderToTexture(textureId, width, height, frameId++, itemHandles,
                    1 |
                            (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 0 : 0x20),
                    img, strideW, strideH);
        }
    }



    private static long mLastOneHundredFrameTimeStamp = 0;
    private static void applyBeautyParams(Context context) {
        try {
            mLastOneHundredFrameTimeStamp = System.currentTimeMillis();
            //特效
            String texiaotypestr = SharedPreferencesUtils.getParam(context, "texiaotype", "0").toString();

            // A non-numeric stored effect type throws here, and the outer catch then skips every
            // parameter below for this frame.
            int effectType = Integer.parseInt(texiaotypestr);

            // The new nonzero effect is created, and slot 1 points to it, before the old one is
            // destroyed, so the render call never sees a destroyed handle. If the bundle cannot be
            // read, currentEffectType stays unchanged and loading is retried on every frame.
            if (effectType != 0 && currentEffectType != effectType) {
                try {
                    int oldEffectItem = effectItemHandle;
                    String effectbundle = effectType + "";
                    byte[] effectData = loadBundle(context, effectbundle);
                    if(effectData!=null) {
                        effectItemHandle = faceunity.fuCreateItemFromPackage(effectData);
                        itemHandles[1] = effectItemHandle;
                        currentEffectType = effectType;
                        // Types 1 to 8 share one toon bundle and choose a style index of type
                        // minus 1, so type 3 sets style 2. Types 9 to 16 get flip and follow
                        // settings, and higher types get no parameters.
                        if (effectType <= 8) {

                            //设置风格
                            faceunity.fuItemSetParam(effectItemHandle, "style", effectType - 1);

                            faceunity.fuItemSetParam(effectItemHandle, "glVer", 2);
                        } else if (effectType <= 16) {
                            // cameraFacing 0 is Camera.CameraInfo.CAMERA_FACING_BACK, so both flip
                            // values are 1 for the back camera and 0 otherwise.
                            double isBack = cameraFacing == 0 ? 1 : 0;

                            faceunity.fuItemSetParam(effectItemHandle, "isFlipTrack", isBack);

                            faceunity.fuItemSetParam(effectItemHandle, "isFlipLight", isBack);

                            faceunity.fuItemSetParam(effectItemHandle, "{\"thing\":\"<global>\",\"param\":\"follow\"}", 1);



                        }
                        // 销毁旧的特效道具
                        if (oldEffectItem > 0) {
                            faceunity.fuDestroyItem(oldEffectItem);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            // Type 0 clears slot 1 and destroys the current effect item once. Later frames with
            // type 0 skip this because currentEffectType is already 0.
            if (effectType == 0 && currentEffectType != effectType) {
                itemHandles[1] = 0;
                currentEffectType = effectType;
                // 销毁旧的特效道具
                int oldEffectItem = effectItemHandle;
                if (oldEffectItem > 0) {
                    faceunity.fuDestroyItem(oldEffectItem);
                }
                effectItemHandle = 0;
            }

            //美体
            if (AppConfig.superModeEnabled) {
                // Each preference read is cast to Integer. A value stored as another type throws
                // ClassCastException, and the outer catch ends this frame's parameter update.
                int shoushen = (Integer) SharedPreferencesUtils.getParam(context, "shoushen", 0);
                int changtui = (Integer) SharedPreferencesUtils.getParam(context, "changtui", 0);
                int yaoshen = (Integer) SharedPreferencesUtils.getParam(context, "xiyao", 0);
                int meijian = (Integer) SharedPreferencesUtils.getParam(context, "meijian", 0);
                int meitun = (Integer) SharedPreferencesUtils.getParam(context, "meitun", 0);

                // Body parameters are sent only when setupBeauty has loaded the body item.
                if (bodySlimItemHandle > 0) {
                    setBodyParam("BodySlimStrength", BeautyUtils.toStrength(shoushen, 1.f));
                    setBodyParam("LegSlimStrength", BeautyUtils.toStrength(changtui, 1.f));
                    setBodyParam("WaistSlimStrength", BeautyUtils.toStrength(yaoshen, 1.f));
                    setBodyParam("ShoulderSlimStrength", BeautyUtils.toScale(meijian));
                    setBodyParam("HipSlimStrength", BeautyUtils.toStrength(meitun, 1.f));
                }
            }



            int shoulian = (Integer) SharedPreferencesUtils.getParam(context, "shoulian", 0);
            int vlian = (Integer) SharedPreferencesUtils.getParam(context, "vlian", 20);
            int zhailian = (Integer) SharedPreferencesUtils.getParam(context, "zhailian", 0);
            int xiaolian = (Integer) SharedPreferencesUtils.getParam(context, "xiaolian", 0);

            int dayan = (Integer) SharedPreferencesUtils.getParam(context, "dayan", 50);
            int xiaba = (Integer) SharedPreferencesUtils.getParam(context, "xiaba", 0);
            int etou = (Integer) SharedPreferencesUtils.getParam(context, "etou", 0);

            // 美型
            int shoubi = (Integer) SharedPreferencesUtils.getParam(context, "shoubi", 50);
            int zuixing = (Integer) SharedPreferencesUtils.getParam(context, "zuixing", 0);
            int jiaopi = (Integer) SharedPreferencesUtils.getParam(context, "kaiyanjiao", 0);
            int meimao = (Integer) SharedPreferencesUtils.getParam(context, "yanju", 0);
            int duomingmao = (Integer) SharedPreferencesUtils.getParam(context, "yanjingjiaodu", 0);
            int changbi = (Integer) SharedPreferencesUtils.getParam(context, "changbi", 0);
            int suorenzhong = (Integer) SharedPreferencesUtils.getParam(context, "suorenzhong", 0);
            int xiaoxiao = (Integer) SharedPreferencesUtils.getParam(context, "weixiaozuijiao", 0);
            int gyq = (Integer) SharedPreferencesUtils.getParam(context, "quheiyanquan", 0);

            int nasolabial = (Integer) SharedPreferencesUtils.getParam(context, "qufalingwen", 0);


            // Face shape is fixed at 4 on every frame. Like every call below, setItemParam sends
            // it only when the cached value differs, so in steady state most of the work is
            // preference reads.
            setBeautyParam("face_shape", 4.f);
            setBeautyParam("cheek_thinning", BeautyUtils.toStrength(shoulian, 1.f));
            setBeautyParam("cheek_v", BeautyUtils.toStrength(vlian, 1.f));
            setBeautyParam("cheek_narrow", BeautyUtils.toStrength(zhailian, 1.f));
            setBeautyParam("cheek_small", BeautyUtils.toStrength(xiaolian, 1.f));

            setBeautyParam("eye_enlarging", BeautyUtils.toStrength(dayan, 1.f));
            setBeautyParam("intensity_chin", BeautyUtils.toStrength(xiaba, 1.f));
            setBeautyParam("intensity_forehead", BeautyUtils.toStrength(etou, 1.f));

            //===美型===
            setBeautyParam("intensity_nose", BeautyUtils.toStrength(shoubi, 1.f));
            setBeautyParam("intensity_mouth", BeautyUtils.toStrength(zuixing, 1.f));
            setBeautyParam("intensity_canthus",BeautyUtils.toStrength(jiaopi,1.f));
            setBeautyParam("intensity_eye_space", BeautyUtils.toScale(meimao));
            setBeautyParam("intensity_eye_rotate", BeautyUtils.toScale(duomingmao));
            setBeautyParam("intensity_long_nose", BeautyUtils.toScale(changbi));
            setBeautyParam("intensity_philtrum", BeautyUtils.toScale(suorenzhong));
            setBeautyParam("intensity_smile", BeautyUtils.toStrength(xiaoxiao, 1.f));
            setBeautyParam("remove_pouch_strength", BeautyUtils.toStrength(gyq, 1.f));
            setBeautyParam("remove_nasolabial_folds_strength", BeautyUtils.toStrength(nasolabial, 1.f));

            //美肤
            int mopi = (Integer) SharedPreferencesUtils.getParam(context, "mopi", 70);
            int meibai = (Integer) SharedPreferencesUtils.getParam(context, "meibai", 40);
            int hongrun = (Integer) SharedPreferencesUtils.getParam(context, "hongrun", 30);
            int liangyan = (Integer) SharedPreferencesUtils.getParam(context, "liangyan", 0);
            int meiya = (Integer) SharedPreferencesUtils.getParam(context, "meiya", 0);

            // Skin values pass 6 and 2 as the second toStrength argument, where the shape values
            // above pass 1.
            setBeautyParam("blur_level", BeautyUtils.toStrength(mopi, 6));
            setBeautyParam("blur_type", 2.0f);
            setBeautyParam("color_level", BeautyUtils.toStrength(meibai, 2));
            setBeautyParam("red_level", BeautyUtils.toStrength(hongrun, 2.0f));
            setBeautyParam("eye_bright", BeautyUtils.toStrength(liangyan, 1.0f));
            setBeautyParam("tooth_whiten", BeautyUtils.toStrength(meiya, 1.0f));

            //头发
            applyHairStyle(context);
            //滤镜
            String meifavalue = SharedPreferencesUtils.getParam(context, "lvjingtype", "ziran1").toString();
            // The filter name is sent before applyMakeup, which may write its own filter straight
            // to the face item. Because that write bypasses the cache, the user's filter is not
            // resent until the cache is reset when makeup is turned off.
            setBeautyParam("filter_name", meifavalue);
            // The neutral filter ziran1 gets level 0. Any other filter reads the key lvjingvalue-
            // followed by its name, with a default of 40.
            if(meifavalue.equals("ziran1")){
                setBeautyParam("filter_level", 0.0f);
            }else {
                int value = (Integer) SharedPreferencesUtils.getParam(context, "lvjingvalue-" + meifavalue, 40);
                setBeautyParam("filter_level", BeautyUtils.toStrength(value, 1.f));
            }
            // 美妆
            applyMakeup(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps at most one hair item loaded. Types 1 to 5 use the gradient bundle and types 6 and up
     * use the normal bundle, reloading only when the mode changes, while type 0 or below unloads
     * the item.
     */
    private static void applyHairStyle(Context context) {
        try {
            String fatypestr = SharedPreferencesUtils.getParam(context, "meifatype", "0").toString();
            int fatype = Integer.parseInt(fatypestr);
            if (fatype > 0) {
                if (fatype < 6) {
                    if (hairMode != 1) {
                        int oldHairItem = hairItemHandle;
                        if (oldHairItem > 0) {
                            faceunity.fuDestroyItem(oldHairItem);
                        }
                        hairItemHandle = BeautyUtils.loadItem(context, "hair_gradient.bundle");
                        // The float cache is keyed by parameter name only. Index and Strength are
                        // dropped so that the new item receives them even if the values match
                        // those sent to the old item.
                        floatParamCache.remove("Index");
                        floatParamCache.remove("Strength");
                        itemHandles[3] = hairItemHandle;
                        hairMode = 1;
                    }
                } else {
                    if (hairMode != 2) {
                        int oldHairItem = hairItemHandle;
                        if (oldHairItem > 0) {
                            faceunity.fuDestroyItem(oldHairItem);
                        }
                        hairItemHandle = BeautyUtils.loadItem(context, "hair_normal.bundle");
                        floatParamCache.remove("Index");
                        floatParamCache.remove("Strength");
                        itemHandles[3] = hairItemHandle;
                        hairMode = 2;
                    }
                }
            } else {
                // This runs on every frame with no hair style, but after the first pass the handle
                // is 0 and nothing is destroyed.
                int oldHairItem = hairItemHandle;
                if (oldHairItem > 0) {
                    faceunity.fuDestroyItem(oldHairItem);
                }
                hairItemHandle = 0;
                itemHandles[3] = 0;
                hairMode = 0;
            }
            if (hairMode > 0) {

                // Strength comes from a per-type key such as meifavalue-7, with a default of 50.
                Object value = SharedPreferencesUtils.getParam(context, "meifavalue-" + fatype, 50);
                if (hairMode == 1) {
                    // Index is the position within the chosen bundle: type 3 gives gradient index
                    // 2 and type 7 gives normal index 1.
                    setItemParam(hairItemHandle, "Index", (float) (fatype - 1));
                } else if (hairMode == 2) {
                    setItemParam(hairItemHandle, "Index", (float) (fatype - 6));
                }

                setItemParam(hairItemHandle, "Strength", BeautyUtils.toStrength((int) value, 1.f));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * There is no try block here, so a parse or cast failure propagates to applyBeautyParams,
     * whose catch prints it.
     */
    private static void applyMakeup(Context context) {
        int meizhuangtype = Integer.parseInt(SharedPreferencesUtils.getParam(context, "meizhuangtype", "0").toString());
        int meizhuangvalue = (int) SharedPreferencesUtils.getParam(context, "meizhuang-" + meizhuangtype, 20);
        float makeupLevel = BeautyUtils.toStrength(meizhuangvalue, 1.f);
        // Work is done only when the type or its value changes, so item loading, texture uploads
        // and parameter writes happen once per change rather than on every frame.
        if (lastMakeupType != meizhuangtype || lastMakeupValue != meizhuangvalue) {
            lastMakeupType = meizhuangtype;
            lastMakeupValue = meizhuangvalue;
            // Types 1 through 100 only record the new type and value; only types above 100 select
            // a light makeup group.
            if (meizhuangtype > 0) {
                if (meizhuangtype > 100) {
                    // The group index is the type minus 100, so type 103 uses group 3 together
                    // with its strength maximum and its filter.
                    int index = meizhuangtype - 100;
                    if (makeupItemHandle == 0) {
                        makeupItemHandle = BeautyUtils.loadItem(context, "light_makeup/light_makeup.bundle");
                        itemHandles[4] = makeupItemHandle;
                    }
                    MakeupGroup makeupGroup = MakeupManager.getGroup(index);
                    if (makeupGroup != null) {
                        for (LightMakeupItem item : makeupGroup.getItems()) {
                            String path = item.getPath();
                            // Items without a path are skipped entirely.
                            if (TextUtils.isEmpty(path)) {
                                continue;
                            }
                            MakeupResources.MakeupTexture texture = null;
                            double[] values = null;
                            // 类型 0 为口红
                            if (item.getType() == 0) {
                                // Type 0 items load color values, and every other type loads a
                                // texture.
                                values = MakeupResources.loadColorValues(context, path);
                            } else {
                                texture = MakeupResources.loadTexture(context, path);
                            }
                            faceunity.fuItemSetParam(makeupItemHandle, "is_makeup_on", 1.0);
                            faceunity.fuItemSetParam(makeupItemHandle, "makeup_intensity", 1.0);
                            faceunity.fuItemSetParam(makeupItemHandle, "reverse_alpha", 1.0);
                            // Strength scales the item's default level by the chosen makeup level
                            // relative to the group maximum. For example, a default of 0.8, a
                            // level of 0.4 and a maximum of 0.8 give 0.4.
                            float max = MakeupManager.strengths.get(index);
                            float strength = (item.getDefaultLevel() * makeupLevel) / max;

                            faceunity.fuItemSetParam(makeupItemHandle, MakeupResources.getParamName(item.getType()), strength);
                            if (values != null) {
                                if (item.getType() == 0) {
                                    faceunity.fuItemSetParam(makeupItemHandle, "makeup_lip_color", values);
                                    faceunity.fuItemSetParam(makeupItemHandle, "makeup_lip_mask", 1.0);
                                }
                            } else if (item.getType() == 0) {
                                // A lip item whose color values could not be loaded has its lip
                                // intensity set to 0.
                                faceunity.fuItemSetParam(makeupItemHandle, "makeup_intensity_lip", 0.0);
                            }

                            if (texture != null) {
                                // 传递道具bundle中需要的美妆素材
                                faceunity.fuCreateTexForItem(makeupItemHandle, MakeupResources.getTextureName(item.getType()), texture.getData(), texture.getWidth(), texture.getHeight());
                            }
                            // The group's filter name and the makeup level are written straight to
                            // the face item, bypassing setItemParam and its cache. The same values
                            // are written again for each item in the group.
                            Pair lightFilter = MakeupManager.filters.get(index);
                            faceunity.fuItemSetParam(faceItemHandle, "filter_name", ((FilterItem) lightFilter.first).getName());
                            faceunity.fuItemSetParam(faceItemHandle, "filter_level", makeupLevel);
                        }
                    }
                }
            } else {
                // Type 0 or below destroys the makeup item, then resets the string cache and the
                // filter_level entry so that the user's own filter name and level are sent again
                // on the next frame.
                if (makeupItemHandle > 0) {
                    faceunity.fuDestroyItem(makeupItemHandle);
                    makeupItemHandle = 0;
                    itemHandles[4] = 0;
                }
                lastStringParam = "";
                floatParamCache.remove("filter_level");
            }
        }
    }

    // 只在值变化时才设置参数
    private static void setItemParam(int itemHandle, String key, Object value) {
        // Only String and Float values are handled; a value of any other type is ignored and
        // nothing is sent.
        if (value instanceof String) {
            String valueStr = value.toString();
            // Strings are compared with the single lastStringParam rather than per key, so a
            // string is skipped only when it equals the last string sent under any key.
            if(!valueStr.equals(lastStringParam)) {
                faceunity.fuItemSetParam(itemHandle, key, valueStr);
            }
            lastStringParam = valueStr;
        } else if (value instanceof Float) {
            Float v = (Float) value;
            float valueF = v;
            // Floats are cached per key name across all items. The first value for a key is always
            // sent and later ones only when they differ, so sending 0.5 twice for eye_enlarging
            // reaches the native call once.
            if (!floatParamCache.containsKey(key)) {
                floatParamCache.put(key, (Float) value);
            } else {
                if (floatParamCache.get(key) == valueF) {
                    return;
                }
                floatParamCache.put(key, v);
            }
            faceunity.fuItemSetParam(itemHandle, key, valueF);
        }
    }

    private static void setBeautyParam(String key, Object value) {
        setItemParam(faceItemHandle, key, value);
    }

    private static void setBodyParam(String key, Object value){
        setItemParam(bodySlimItemHandle, key, value);
    }

    /**
     * Call this before rendering; with the default 0×0 size, the render calls receive zero
     * dimensions.
     */
    public static void setPreviewSize(int w, int h) {
        width = w;
        height = h;
    }

    /**
     * Returns the bundle bytes for an effect type, or null when the type is not numeric, the file
     * is missing or reading fails. Types up to 8 all read the same asset, and higher types read a
     * file at the path AppConfig gives.
     */
    private static byte[] loadBundle(Context context, String effectType) {
        try{
            int effect = Integer.parseInt(effectType);
            if (effect <= 8) {
                InputStream is = context.getAssets().open("fuzzytoonfilter.bundle");
                byte[] data = new byte[is.available()];
                is.read(data);
                is.close();
                return data;
            } else {
                String path = AppConfig.getItemPath(context, effect);
                File file = new File(path);
                if (file.exists()) {
                    InputStream is = new FileInputStream(file);
                    byte[] data = new byte[is.available()];
                    is.read(data);
                    is.close();
                    return data;
                }
            }
        }catch (Exception e ){
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 由十六进制字符串解析出的秘钥数据
     **/
    public static byte[] getAiFaceData() {
        // Converts the hex string AppConfig.keyHex into the byte array that setupBeauty passes to
        // the face AI model.
        return hexToBytes(AppConfig.keyHex);
    }

    /**
     * Rounds up to the next multiple of 16: 1080 has remainder 8 and becomes 1088, while 720 and 0
     * stay as they are.
     */
    private static int alignTo16(int v) {
        int off = v % 16;
        if (off > 0) {
            return v + (16 - off);
        }
        return v;
    }

    /**
     * Parses two hex digits per byte. An odd length throws IllegalArgumentException and a non-hex
     * digit throws NumberFormatException. Masking with & 255 and taking byteValue maps 0x7f to 127
     * and 0xff to -1.
     */
    public static final byte[] hexToBytes(String hex) throws IllegalArgumentException {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException();
        } else {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[hex.length() / 2];
            int length = hex.length();

            int charIndex = 0;
            int byteIndex = 0;
            StringBuilder sb;
            while(charIndex < length) {
                sb = new StringBuilder();
                char high = chars[charIndex];
                char low = chars[charIndex + 1];
                Integer value = new Integer(Integer.parseInt(sb.append(high).append(low).toString(), 16) & 255);
                bytes[byteIndex] = value.byteValue();
                charIndex += 2;
                ++byteIndex;
            }

            return bytes;
        }
    }

}

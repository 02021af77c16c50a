/*
 * Drives the FaceUnity renderer for NV21 camera frames from one shared instance: init creates the
 * EGL context and loads the face processor and beautification bundle, renderNv21 applies the
 * current settings and renders each frame, and release tears everything down. Before each frame,
 * updateEffect reads user settings through SharedPreferencesUtils and pushes them to the loaded
 * items. It loads or destroys the effect, hair, body and makeup bundles as those settings turn
 * them on or off. The five slots of itemHandles are the item list handed to the renderer, and each
 * bundle method keeps its own slot in step with its handle field. Parameter writes go through
 * setEffectParam, whose caches skip values already sent, so code that reloads a bundle or writes
 * around the cache must clear the matching entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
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

public class FaceunityManager {
   private static String TAG = "FaceunitySdk";
   /**
    * Created lazily by getInstance; the item handles below are static too, so every caller shares
    * one renderer state.
    */
   private static FaceunityManager INSTANCE;
   private Context context;
   private static int faceBeautyHandle;
   private static int makeupHandle;
   private static int effectItemHandle;
   private static int hairHandle;
   private static int bodySlimHandle;
   /**
    * Item list passed to fuRenderToNV21Image: slot 0 beauty, 1 effect, 2 body slim, 3 hair, 4
    * light makeup; a slot is 0 while its item is not loaded.
    */
   private static int[] itemHandles = {0, 0, 0, 0, 0};
   /**
    * Set by a repeated init; the next renderNv21 then runs release and init before drawing.
    */
   private boolean needsContextRecreate = false;
   private boolean initialized = false;
   private byte[] bundleData;
   /**
    * Frame index passed to the renderer; reset by init and increased after every rendered frame.
    */
   private int frameCounter;
   /**
    * Effect type currently in slot 1, 0 for none; updateEffect compares the preference against it
    * so a bundle is loaded only on change.
    */
   private int lastEffectType = 0;
   /**
    * Starts at -2, which differs from the default type 0, so the first updateMakeup after init
    * always takes the change branch.
    */
   private int lastMakeupType = -2;
   private int lastMakeupValue = 0;
   /**
    * 0 means no hair item, 1 the gradient bundle, 2 the normal bundle; updateHairStyle reloads
    * only when this kind changes.
    */
   private int lastHairType = 0;
   /**
    * Last float sent per parameter name, shared by the beauty, body and hair items because keys
    * are not tied to a handle; entries are removed when the owning bundle is reloaded so the value
    * goes out again.
    */
   private Map<String, Float> paramCache = new HashMap();
   /**
    * Time of the last init call, used to decide whether a repeated init forces a context rebuild.
    */
   private long frameTimestamp = 0L;
   /**
    * Last string sent through setEffectParam, one slot for all keys; in this class only
    * filter_name is sent this way.
    */
   private String lastStringValue;
   private long lastInitTime = 0L;

   /**
    * Syncs the hair item with the hair type preference, only in super mode: types 1 to 5 use the
    * gradient bundle, types 6 and up the normal bundle, with Index choosing the style inside it; 0
    * or below removes the item.
    */
   private void updateHairStyle() {
      if (AppConfig.superModeEnabled) {
         try {
            // The type is stored as a string and parsed; a non-number lands in the catch below and
            // leaves hair as it was.
            int hairType = Integer.parseInt(SharedPreferencesUtils.getParam(this.context, "meifatype", "0").toString());
            int hairValue;
            if (hairType > 0) {
               if (hairType < 6) {
                  // A reload happens only when switching bundle kind, so moving from type 2 to
                  // type 4 keeps the loaded gradient bundle and only changes Index.
                  if (this.lastHairType != 1) {
                     if (hairHandle > 0) {
                        faceunity.fuDestroyItem(hairHandle);
                     }

                     hairHandle = BeautyUtils.loadBundle(this.context, "hair_gradient.bundle");
                     // The new item starts without these values, so their cached copies are
                     // dropped to force the writes below.
                     this.paramCache.remove("Index");
                     this.paramCache.remove("Strength");
                     itemHandles[3] = hairHandle;
                     this.lastHairType = 1;
                  }
               } else if (this.lastHairType != 2) {
                  if (hairHandle > 0) {
                     faceunity.fuDestroyItem(hairHandle);
                  }

                  hairHandle = BeautyUtils.loadBundle(this.context, "hair_normal.bundle");
                  this.paramCache.remove("Index");
                  this.paramCache.remove("Strength");
                  itemHandles[3] = hairHandle;
                  this.lastHairType = 2;
               }
            } else {
               // Runs on every call while the type is 0 or below; the handle is zeroed after
               // destroying, so later calls do not destroy again.
               if (hairHandle > 0) {
                  faceunity.fuDestroyItem(hairHandle);
               }

               hairHandle = 0;
               itemHandles[3] = hairHandle;
               this.lastHairType = 0;
            }

            if (this.lastHairType > 0) {
               // Strength is stored per hair type, with a default of 50.
               hairValue = (Integer)SharedPreferencesUtils.getParam(this.context, "meifavalue-" + hairType, 50);
               if (this.lastHairType == 1) {
                  // Example: type 3 gives Index 2 in the gradient bundle; type 7 gives Index 1 in
                  // the normal bundle.
                  this.setEffectParam(hairHandle, "Index", (float)(hairType - 1));
               } else if (this.lastHairType == 2) {
                  this.setEffectParam(hairHandle, "Index", (float)(hairType - 6));
               }

               this.setEffectParam(hairHandle, "Strength", BeautyUtils.toLevel(hairValue, 1.0F));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   private void setBeautyParam(String key, Object value) {
      this.setEffectParam(faceBeautyHandle, key, value);
   }

   private void setBodyParam(String key, Object value) {
      this.setEffectParam(bodySlimHandle, key, value);
   }

   /**
    * Sends a parameter only when it differs from what was last sent. Strings are compared against
    * lastStringValue and Floats against paramCache per key; a value of any other type is not sent
    * at all.
    */
   private void setEffectParam(int handle, String key, Object value) {
      if (value instanceof String) {
         String strValue = value.toString();
         if (!strValue.equals(this.lastStringValue)) {
            faceunity.fuItemSetParam(handle, key, strValue);
         }

         this.lastStringValue = strValue;
      } else if (value instanceof Float) {
         float newValue = (Float)value;
         // The first time a key is seen it is always sent. Example: cheek_v 0.2 goes out on the
         // first frame after init, and later frames with 0.2 return early without a call.
         if (!this.paramCache.containsKey(key)) {
            this.paramCache.put(key, (Float)value);
         } else {
            // Unboxes the cached Float and compares exactly, so any change, however small, is
            // sent.
            if (this.paramCache.get(key) == newValue) {
               return;
            }

            this.paramCache.put(key, (Float)value);
         }

         faceunity.fuItemSetParam(handle, key, (double)newValue);
      }

   }

   /**
    * Parameters are written before the bundle is loaded or destroyed, so loading it clears their
    * cached values and the next call sends them again. The bundle exists only while at least one
    * body setting is active.
    */
   private void updateBodySlim() {
      if (AppConfig.superModeEnabled) {
         try {
            int shoushen = (Integer)SharedPreferencesUtils.getParam(this.context, "shoushen", 0);
            int changtui = (Integer)SharedPreferencesUtils.getParam(this.context, "changtui", 0);
            int xiyao = (Integer)SharedPreferencesUtils.getParam(this.context, "xiyao", 0);
            int meijian = (Integer)SharedPreferencesUtils.getParam(this.context, "meijian", 0);
            int meitun = (Integer)SharedPreferencesUtils.getParam(this.context, "meitun", 0);
            this.setBodyParam("BodySlimStrength", BeautyUtils.toLevel(shoushen, 1.0F));
            this.setBodyParam("LegSlimStrength", BeautyUtils.toLevel(changtui, 1.0F));
            this.setBodyParam("WaistSlimStrength", BeautyUtils.toLevel(xiyao, 1.0F));
            this.setBodyParam("ShoulderSlimStrength", BeautyUtils.toLevelDefault(meijian));
            this.setBodyParam("HipSlimStrength", BeautyUtils.toLevel(meitun, 1.0F));
            // The shoulder value counts when nonzero in either direction, the others only when
            // positive, so a negative shoulder value alone keeps the bundle loaded.
            boolean needBodySlim = shoushen > 0 || changtui > 0 || xiyao > 0 || meijian != 0 || meitun > 0;
            if (needBodySlim) {
               // Loaded once and kept for as long as any body setting stays active.
               if (bodySlimHandle == 0) {
                  bodySlimHandle = BeautyUtils.loadBundle(this.context, "body_slim.bundle");
                  itemHandles[2] = bodySlimHandle;
                  // Drops every cached SlimStrength value, including those cached while no body
                  // item existed, so the next updateBodySlim resends all five to the new item.
                  this.paramCache.keySet().removeIf(key -> key.endsWith("SlimStrength"));
               }
            } else if (bodySlimHandle > 0) {
               faceunity.fuDestroyItem(bodySlimHandle);
               bodySlimHandle = 0;
               itemHandles[2] = bodySlimHandle;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Applies a makeup preset when the type or its strength changes. Types above 100 select a
    * light-makeup group (type minus 100) whose items are written directly to the makeup item,
    * which also sets the beauty filter; type 0 or below removes the makeup item. Unlike hair and
    * body, this runs whether or not super mode is on.
    */
   private void updateMakeup() {
      int makeupType = Integer.parseInt(SharedPreferencesUtils.getParam(this.context, "meizhuangtype", "0").toString());
      // The strength key uses the type before 100 is removed, for example "meizhuang-103", with a
      // default of 20.
      int makeupValue = (Integer)SharedPreferencesUtils.getParam(this.context, "meizhuang-" + makeupType, 20);
      float makeupLevel = BeautyUtils.toLevel(makeupValue, 1.0F);
      // Nothing is rewritten while both match, so each preset is written once per change rather
      // than every frame.
      if (this.lastMakeupType != makeupType || this.lastMakeupValue != makeupValue) {
         this.lastMakeupType = makeupType;
         this.lastMakeupValue = makeupValue;
         if (makeupType > 0) {
            if (makeupType > 100) {
               // Example: type 103 selects group, level and filter entry 3.
               makeupType -= 100;
               if (makeupHandle == 0) {
                  makeupHandle = BeautyUtils.loadBundle(this.context, "light_makeup/light_makeup.bundle");
                  itemHandles[4] = makeupHandle;
               }

               MakeupGroup group = MakeupManager.getMakeupGroup(makeupType);
               if (group != null) {
                  for (LightMakeupItem lightMakeup : group.getItems()) {
                     String makeupName = lightMakeup.getPath();
                     if (!TextUtils.isEmpty(makeupName)) {
                        MakeupResources.MakeupTexture texture = null;
                        double[] lip = null;
                        // Item type 0 carries a lip colour; any other type supplies a texture.
                        if (lightMakeup.getType() == 0) {
                           lip = MakeupResources.getLipColor(this.context, makeupName);
                        } else {
                           texture = MakeupResources.getTexture(this.context, makeupName);
                        }

                        faceunity.fuItemSetParam(makeupHandle, "is_makeup_on", 1.0D);
                        faceunity.fuItemSetParam(makeupHandle, "makeup_intensity", 1.0D);
                        faceunity.fuItemSetParam(makeupHandle, "reverse_alpha", 1.0D);
                        // Scales the item default by the user level relative to the group's
                        // reference level. Example: user level 0.5, item default 0.8 and group
                        // level 0.4 give 0.5 × 0.8 / 0.4 = 1.0.
                        float compensatedLevel = makeupLevel * lightMakeup.getDefaultLevel() / (Float)MakeupManager.levels.get(makeupType);
                        faceunity.fuItemSetParam(makeupHandle, MakeupResources.getParamName(lightMakeup.getType()), (double)compensatedLevel);
                        if (lip != null) {
                           if (lightMakeup.getType() == 0) {
                              faceunity.fuItemSetParam(makeupHandle, "makeup_lip_color", lip);
                              faceunity.fuItemSetParam(makeupHandle, "makeup_lip_mask", 1.0D);
                           }
                        } else if (lightMakeup.getType() == 0) {
                           faceunity.fuItemSetParam(makeupHandle, "makeup_intensity_lip", 0.0D);
                        }

                        if (texture != null) {
                           String path = MakeupResources.getTexName(lightMakeup.getType());
                           faceunity.fuCreateTexForItem(makeupHandle, path, texture.getBuffer(), texture.getWidth(), texture.getHeight());
                        }

                        // The preset filter goes straight to the beauty item, bypassing
                        // lastStringValue and paramCache, so those caches still hold the user's
                        // filter; the same pair is written again for each item in the group.
                        Pair filter = (Pair)MakeupManager.filters.get(makeupType);
                        faceunity.fuItemSetParam(faceBeautyHandle, "filter_name", ((FilterItem)filter.first).getName());
                        faceunity.fuItemSetParam(faceBeautyHandle, "filter_level", makeupLevel);
                     }
                  }
               }
            }
         } else {
            if (makeupHandle > 0) {
               faceunity.fuDestroyItem(makeupHandle);
               makeupHandle = 0;
               itemHandles[4] = makeupHandle;
            }

            // Clears the string cache and the cached filter_level so the user's own filter is sent
            // again on the next frame, replacing the makeup filter.
            this.lastStringValue = "";
            this.paramCache.remove("filter_level");
         }
      }

   }

   /**
    * Reads a whole effect bundle into memory: types up to 8 share one toon asset, and higher types
    * come from the model file path AppConfig returns for the type. Returns null when that file is
    * missing or when parsing or reading fails, and updateEffect then keeps the current effect.
    */
   private byte[] loadBundleBytes(Context context, String filterType) {
      try {
         int filterTypeInt = Integer.parseInt(filterType);
         if (filterTypeInt <= 8) {
            AssetManager am = context.getAssets();
            InputStream is = am.open("fuzzytoonfilter.bundle");
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();
            return data;
         } else {
            String dir = AppConfig.getModelPath(context, filterTypeInt);
            File file2Read = new File(dir);
            if (file2Read.exists()) {
               InputStream is = new FileInputStream(file2Read);
               byte[] data = new byte[is.available()];
               is.read(data);
               is.close();
               return data;
            } else {
               return null;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Created on the first call and kept afterwards; release does not clear it.
    */
   public static FaceunityManager getInstance() {
      if (INSTANCE == null) {
         INSTANCE = new FaceunityManager();
      }

      return INSTANCE;
   }

   /**
    * Acts only after a successful init. Destroys each loaded item, then all items, then ends the
    * SDK, its EGL context and its library data; the handle fields and itemHandles are not zeroed
    * here.
    */
   public void release() {
      if (this.initialized) {
         for (int itemHandle : itemHandles) {
            if (itemHandle > 0) {
               faceunity.fuDestroyItem(itemHandle);
            }
         }

         faceunity.fuOnCameraChange();
         faceunity.fuDestroyAllItems();
         faceunity.fuOnDeviceLost();
         faceunity.fuDone();
         faceunity.fuReleaseEGLContext();
         BeautyUtils.setMemory(1024);
         faceunity.fuDestroyLibData();
         // Clearing both flags lets the next init take the full setup path.
         this.needsContextRecreate = false;
         this.initialized = false;
      }

   }

   /**
    * Returns a new NV21 buffer with effects applied, or null before init or for a frame that
    * FrameUtils.isValidFrame rejects. Rotation 1 selects one rotation mode and flag set; every
    * other value selects the other.
    */
   public byte[] renderNv21(byte[] bytes, int width, int height, int rotation) {
      if (!this.initialized) {
         return null;
      } else if (!FrameUtils.isValidFrame(bytes, width, height)) {
         return null;
      } else {
         // A recreate does a full release and init, which creates the EGL context again. The frame
         // continues on the fresh state.
         if (this.needsContextRecreate) {
            this.release();
            this.init(this.context);
            this.needsContextRecreate = false;
         }

         if (rotation == 1) {
            faceunity.fuSetDefaultRotationMode(1);
         } else {
            faceunity.fuSetDefaultRotationMode(3);
         }

         faceunity.fuSetOutputMatrixState(1);
         faceunity.fuSetOutputMatrix(4);
         // Settings are pushed before rendering, so this frame already reflects any preference
         // change.
         this.updateEffect(rotation);
         // NV21 holds a full-size luma plane plus a half-size interleaved chroma plane: 640×480
         // gives 307200 + 153600 = 460800 bytes.
         byte[] imgOut = new byte[width * height * 3 / 2];
         // Render flags: 2 always, plus 32 when rotation is not 1
         int rotateMode = rotation == 1 ? 2 : 34;
         faceunity.fuRenderToNV21Image(bytes, width, height, this.frameCounter, itemHandles, rotateMode, width, height, imgOut);
         ++this.frameCounter;
         return imgOut;
      }
   }

   public byte[] getBundleData() {
      return this.bundleData;
   }

   /** Keeps the FaceUnity auth data that init hands to the face processor. */
   public void setAuthKey(String key) {
      // Stores the key's bytes in the platform default charset.
      this.bundleData = key.getBytes();
   }

   /**
    * Every call rebinds the context and resets frameCounter; the auth data set by setAuthKey
    * stays. Only the first call, or the first after release, creates items.
    */
   public void init(Context context) {
      this.context = context;
      this.frameCounter = 0;
      if (this.initialized) {
         // A repeated init more than 500 ms after the previous one forces a context rebuild on the next frame
         if (System.currentTimeMillis() - this.frameTimestamp > 500L) {
            this.needsContextRecreate = true;
         }

         // Refreshed on every repeated call, so inits that keep arriving less than 500 ms apart
         // never trigger a rebuild.
         this.frameTimestamp = System.currentTimeMillis();
      } else {
         faceunity.fuCreateEGLContext();

         try {
            // Face processor first, then the limit of 4 faces, then the beauty bundle that fills
            // slot 0.
            BeautyUtils.loadAiBundle(this.context, "ai_face_processor.bundle", FrameUtils.getAiDataBuffer());
            faceunity.fuSetMaxFaces(4);
            faceBeautyHandle = BeautyUtils.loadBundle(this.context, "face_beautification.bundle");
            itemHandles[0] = faceBeautyHandle;
            itemHandles[1] = 0;
            // Body tracking loads only in super mode; the body item itself waits until
            // updateBodySlim sees an active setting.
            if (AppConfig.superModeEnabled) {
               BeautyUtils.loadAiBundleWithFlag(this.context, "ai_human_processor.bundle", 524288);
               bodySlimHandle = 0;
               itemHandles[2] = bodySlimHandle;
            }

            faceunity.fuItemSetParam(faceBeautyHandle, "face_shape_level", PluginCommonData.BIGEYE3 / 100);
            faceunity.fuItemSetParam(faceBeautyHandle, "use_old_blur", PluginCommonData.BeautyData3_P);
            // Hair and makeup go back to "nothing loaded", so the next updateEffect loads them
            // again from preferences.
            hairHandle = this.lastHairType = 0;
            itemHandles[3] = hairHandle;
            this.lastMakeupType = -2;
            this.lastMakeupValue = 0;
            makeupHandle = 0;
            itemHandles[4] = makeupHandle;
            faceunity.fuItemSetParam(faceBeautyHandle, "heavy_blur", 0.0D);
            faceunity.fuItemSetParam(faceBeautyHandle, "skin_detect", 1.0D);
            faceunity.fuItemSetParam(faceBeautyHandle, "nonskin_blur_scale", 0.5D);
            faceunity.fuItemSetParam(faceBeautyHandle, "blur_type", 2.0D);
            faceunity.fuItemSetParam(faceBeautyHandle, "blur_use_mask", 1.0D);
            faceunity.fuItemSetParam(faceBeautyHandle, "change_frames", 10.0D);
            faceunity.fuItemSetParam(faceBeautyHandle, "face_shape", 4.0D);
            this.lastStringValue = "";
            effectItemHandle = this.lastEffectType = 0;
            // An empty cache makes the first updateEffect send every float parameter to the new
            // items.
            this.paramCache.clear();
            // Reached only if every load above succeeded; an exception leaves initialized false,
            // so renderNv21 returns null until a later init succeeds.
            this.initialized = true;
         } catch (Exception e) {
            e.printStackTrace();
         }

         this.frameTimestamp = System.currentTimeMillis();
      }

   }

   /**
    * Reads all user settings and pushes them to the loaded items in this order: effect item, body
    * orientation, face and skin values, hair, filter, body slim, makeup. Makeup runs last, so in a
    * frame where its preset changes, its filter write follows the user filter's. Any exception is
    * printed and the frame renders with whatever was already set.
    */
   public void updateEffect(int rotation) {
      if (this.initialized) {
         try {
            int filterType = Integer.parseInt(SharedPreferencesUtils.getParam(this.context, "texiaotype", "0").toString());
            // Loads only when the type changes; a failed load leaves lastEffectType as it was, so
            // the load is tried again next frame.
            if (filterType != 0 && this.lastEffectType != filterType) {
               try {
                  int oldEffectItemHandle = effectItemHandle;
                  byte[] data = this.loadBundleBytes(this.context, filterType + "");
                  if (data != null) {
                     // The new item is created and placed in slot 1 before the old one is
                     // destroyed, so the slot never holds a destroyed handle.
                     effectItemHandle = faceunity.fuCreateItemFromPackage(data);
                     itemHandles[1] = effectItemHandle;
                     this.lastEffectType = filterType;
                     if (filterType <= 8) {
                        // Types 1 to 8 choose a style in the shared toon bundle; type 3 gives
                        // style 2.
                        faceunity.fuItemSetParam(effectItemHandle, "style", (double)(filterType - 1));
                        faceunity.fuItemSetParam(effectItemHandle, "glVer", 2.0D);
                     } else if (filterType <= 16) {
                        // The flip value is taken from the rotation at load time and is not
                        // updated on later frames.
                        double isFlip = rotation == 0 ? 1.0D : 0.0D;
                        faceunity.fuItemSetParam(effectItemHandle, "isFlipTrack", isFlip);
                        faceunity.fuItemSetParam(effectItemHandle, "isFlipLight", isFlip);
                        faceunity.fuItemSetParam(effectItemHandle, "{\"thing\":\"<global>\",\"param\":\"follow\"}", 1.0D);
                     }

                     if (oldEffectItemHandle > 0) {
                        faceunity.fuDestroyItem(oldEffectItemHandle);
                     }
                  }
               } catch (Exception e) {
                  // A failed effect load keeps the previous effect
                  e.printStackTrace();
               }
            }

            // Type 0 turns the effect off once; later frames that also read 0 skip this block.
            if (filterType == 0 && this.lastEffectType != filterType) {
               itemHandles[1] = 0;
               this.lastEffectType = filterType;
               if (effectItemHandle > 0) {
                  faceunity.fuDestroyItem(effectItemHandle);
               }

               effectItemHandle = 0;
            }

            // Orientation is sent every frame without caching, so it follows the current rotation.
            if (bodySlimHandle > 0) {
               if (rotation == 1) {
                  faceunity.fuItemSetParam(bodySlimHandle, "Orientation", 1.0D);
               } else {
                  faceunity.fuItemSetParam(bodySlimHandle, "Orientation", 3.0D);
               }
            }

            int shoulian = (Integer)SharedPreferencesUtils.getParam(this.context, "shoulian", 0);
            int vlian = (Integer)SharedPreferencesUtils.getParam(this.context, "vlian", 20);
            int zhailian = (Integer)SharedPreferencesUtils.getParam(this.context, "zhailian", 0);
            int xiaolian = (Integer)SharedPreferencesUtils.getParam(this.context, "xiaolian", 0);
            int dayan = (Integer)SharedPreferencesUtils.getParam(this.context, "dayan", 50);
            int xiaba = (Integer)SharedPreferencesUtils.getParam(this.context, "xiaba", 0);
            int etou = (Integer)SharedPreferencesUtils.getParam(this.context, "etou", 0);
            int shoubi = (Integer)SharedPreferencesUtils.getParam(this.context, "shoubi", 50);
            int zuixing = (Integer)SharedPreferencesUtils.getParam(this.context, "zuixing", 0);
            int kaiyanjiao = (Integer)SharedPreferencesUtils.getParam(this.context, "kaiyanjiao", 0);
            int yanju = (Integer)SharedPreferencesUtils.getParam(this.context, "yanju", 0);
            int yanjingjiaodu = (Integer)SharedPreferencesUtils.getParam(this.context, "yanjingjiaodu", 0);
            int changbi = (Integer)SharedPreferencesUtils.getParam(this.context, "changbi", 0);
            int suorenzhong = (Integer)SharedPreferencesUtils.getParam(this.context, "suorenzhong", 0);
            int weixiaozuijiao = (Integer)SharedPreferencesUtils.getParam(this.context, "weixiaozuijiao", 0);
            int quheiyanquan = (Integer)SharedPreferencesUtils.getParam(this.context, "quheiyanquan", 0);
            int qufalingwen = (Integer)SharedPreferencesUtils.getParam(this.context, "qufalingwen", 0);
            // face_shape is also set directly in init; through the cache it is sent again only on
            // the first frame after init.
            this.setBeautyParam("face_shape", 4.0F);
            this.setBeautyParam("cheek_thinning", BeautyUtils.toLevel(shoulian, 1.0F));
            this.setBeautyParam("cheek_v", BeautyUtils.toLevel(vlian, 1.0F));
            this.setBeautyParam("cheek_narrow", BeautyUtils.toLevel(zhailian, 1.0F));
            this.setBeautyParam("cheek_small", BeautyUtils.toLevel(xiaolian, 1.0F));
            this.setBeautyParam("eye_enlarging", BeautyUtils.toLevel(dayan, 1.0F));
            this.setBeautyParam("intensity_chin", BeautyUtils.toLevel(xiaba, 1.0F));
            this.setBeautyParam("intensity_forehead", BeautyUtils.toLevel(etou, 1.0F));
            this.setBeautyParam("intensity_nose", BeautyUtils.toLevel(shoubi, 1.0F));
            this.setBeautyParam("intensity_mouth", BeautyUtils.toLevel(zuixing, 1.0F));
            this.setBeautyParam("intensity_canthus", BeautyUtils.toLevel(kaiyanjiao, 1.0F));
            this.setBeautyParam("intensity_eye_space", BeautyUtils.toLevelDefault(yanju));
            this.setBeautyParam("intensity_eye_rotate", BeautyUtils.toLevelDefault(yanjingjiaodu));
            this.setBeautyParam("intensity_long_nose", BeautyUtils.toLevelDefault(changbi));
            this.setBeautyParam("intensity_philtrum", BeautyUtils.toLevelDefault(suorenzhong));
            this.setBeautyParam("intensity_smile", BeautyUtils.toLevel(weixiaozuijiao, 1.0F));
            this.setBeautyParam("remove_pouch_strength", BeautyUtils.toLevel(quheiyanquan, 1.0F));
            this.setBeautyParam("remove_nasolabial_folds_strength", BeautyUtils.toLevel(qufalingwen, 1.0F));
            int mopi = (Integer)SharedPreferencesUtils.getParam(this.context, "mopi", 70);
            int meibai = (Integer)SharedPreferencesUtils.getParam(this.context, "meibai", 40);
            int hongrun = (Integer)SharedPreferencesUtils.getParam(this.context, "hongrun", 30);
            int liangyan = (Integer)SharedPreferencesUtils.getParam(this.context, "liangyan", 0);
            int meiya = (Integer)SharedPreferencesUtils.getParam(this.context, "meiya", 0);
            this.setBeautyParam("blur_level", BeautyUtils.toLevel(mopi, 6.0F));
            this.setBeautyParam("blur_type", 2.0F);
            this.setBeautyParam("color_level", BeautyUtils.toLevel(meibai, 2.0F));
            this.setBeautyParam("red_level", BeautyUtils.toLevel(hongrun, 2.0F));
            this.setBeautyParam("eye_bright", BeautyUtils.toLevel(liangyan, 1.0F));
            this.setBeautyParam("tooth_whiten", BeautyUtils.toLevel(meiya, 1.0F));
            this.updateHairStyle();
            // Default filter "ziran1" is applied at level 0; any other filter uses its own stored
            // level, default 40.
            String filterName = SharedPreferencesUtils.getParam(this.context, "lvjingtype", "ziran1").toString();
            this.setBeautyParam("filter_name", filterName);
            if (filterName.equals("ziran1")) {
               this.setBeautyParam("filter_level", 0.0F);
            } else {
               int filterValue = (Integer)SharedPreferencesUtils.getParam(this.context, "lvjingvalue-" + filterName, 40);
               this.setBeautyParam("filter_level", BeautyUtils.toLevel(filterValue, 1.0F));
            }

            // Body slim runs after the face values, so its parameters go out before its bundle
            // loads, as the method's own comment describes.
            this.updateBodySlim();
            this.updateMakeup();
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }
}

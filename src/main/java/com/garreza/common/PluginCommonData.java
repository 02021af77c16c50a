/*
 * Holds process-wide defaults and current settings for beauty, reshaping and filter effects as
 * public static fields, plus two lookups that pick a preset strength by index. Most fields are
 * non-final, so any caller can overwrite them and every later reader sees the new value. The two
 * lookups fall back to the live values of NEWSUPERBIGEYE1 and NEWSUPERBIGEYE2, so changing either
 * field changes what they return for unlisted indexes.
 */
package com.garreza.common;

public class PluginCommonData {

    //==========retouch start==========
    public static int OpenSkip = 0;

    //==========artware start==========
    public static int SuperBeauty = 0;
    public static float BeautyData1_P = 1.0f;
    public static int BeautyData1 = 0;
    public static float BeautyData2_P = 1.0f;
    public static int BeautyData2 = 0;
    public static float BeautyData3_P = 0.0f;
    public static int BeautyData3 = 4;
    public static int BeautyData4 = 0;
    public static int BeautyData5 = 100;

    public static float BIGEYE1_P = 1.6f;
    public static int BIGEYE1 = 0;
    public static float BIGEYE2_P = 1.2800001f;
    public static int BIGEYE2 = 0;
    public static float BIGEYE3_P = 1.0f;
    public static int BIGEYE3 = 100;
    public static float BIGEYE4_P = 1.0f;
    public static int BIGEYE4 = 2;

    public static int NEWBodyData2 = 0;//瘦头指数

    // 瘦脸
    public static int SUPERBIGEYE1 = 0;//脸型选择 0 1 2 3：通用 女神 网红 自然
    public static int SUPERBIGEYE2 = 0;//瘦脸
    public static int SUPERBIGEYE3 = 50;//瘦下巴
    public static int SUPERBIGEYE4 = 50;//大眼
    public static int SUPERBIGEYE5 = 50;//眼距
    public static int SUPERBIGEYE6 = 50;//嘴型
    public static int NEWBodyData3 = 0;//脸大小
    public static int NEWBodyData1 = 0;//腿特效
    public static int NEWBodyData4 = 50;//压低/拉高
    public static int NEWBodyData5 = 0;//缩肩/宽肩
    public static int NEWBeautyData4 = 0;//眼袋
    public static int NEWBeautyData5 = 0;//小细纹
    public static int NEWFILTERTYPE = 1;//滤镜
    public static int NEWFILTERVALUE = 40;
    public static int NEWSPECIALTYPE = 0;//visual_effect_type
    public static int NEWFACESHAPE = 4;//脸型
    public static int NEWBeautyData1 = 50;//美白
    public static int NEWBeautyData2 = 30;//磨皮
    public static int NEWBeautyData3 = 30;//美颜

    public static int NEWSUPERBIGEYE1 = 50;//大眼
    public static int NEWSUPERBIGEYE2 = 0;//瘦脸
    public static int NEWSUPERBIGEYE3 = 0;//瘦下巴
    public static int NEWSUPERBIGEYE4 = 40;
    /**
     * Several of these settings start negative, so code that reads them must not assume a range
     * that begins at 0.
     */
    public static int NEWSUPERBIGEYE5 = -20;//眼距
    public static int NEWSUPERBIGEYE6 = -20;//嘴型
    public static int NEWSUPERBIGEYE7 = 50;//鼻子
    public static int NEWSUPERBIGEYE8 = -10;//人中
    public static int NEWSUPERBIGEYE9 = 0;//眼睛角度
    public static int NEWSUPERBIGEYE10 = 0;//开眼角
    public static int NEWSUPERBIGEYE0 = 0;//嘴唇厚度

    //===========plastics end==============
    public static int DefaultFilter = 1;

    /**
     * Returns 35 for index 0 or 2 and 25 for index 3. Any other index, including a negative one,
     * returns the current NEWSUPERBIGEYE1, so index 1 yields 50 unless that field was changed.
     */
    public static int GetBigeyeDefaultData(int index) {
        int data = PluginCommonData.NEWSUPERBIGEYE1;
        if (index == 0 || index == 2) {
            data = 35;
        } else if (index == 3) {
            data = 25;
        }
        return data;
    }

    /**
     * Returns 40, 35 or 30 for index 0, 2 or 3. Every other index, index 1 included, returns the
     * current NEWSUPERBIGEYE2, which starts at 0.
     */
    public static int GetThinfaceDefaultData(int index) {
        int data = PluginCommonData.NEWSUPERBIGEYE2;
        if (index == 0) {
            data = 40;
        } else if (index == 2) {
            data = 35;
        } else if (index == 3) {
            data = 30;
        }
        return data;
    }

    public static final int DEFAULTEFFECTCOUNT = 8;
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.DimenRes;
import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

public final class DimensionsKt {

    public static final int dimenPx(@NotNull Context $this$dimen, @DimenRes int id) {
        Intrinsics.checkParameterIsNotNull($this$dimen, "$this$dimen");
        Resources resources = $this$dimen.getResources();
        return resources.getDimensionPixelSize(id);
    }

    public static final int dimenPx(@NotNull View $this$dimen, @DimenRes int id) {
        Intrinsics.checkParameterIsNotNull($this$dimen, "$this$dimen");
        Context context = $this$dimen.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return dimenPx(context, id);
    }

    public static final int dimenPx(@NotNull Fragment $this$dimen, @DimenRes int id) {
        Intrinsics.checkParameterIsNotNull($this$dimen, "$this$dimen");
        Context context = $this$dimen.getContext();
        if (context == null) Intrinsics.throwNpe();

        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return dimenPx(context, id);
    }

    public static final int dpToPx(@NotNull Context $this$dip, float value) {
        Intrinsics.checkParameterIsNotNull($this$dip, "$this$dip");
        Resources resources = $this$dip.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return (int)(value * resources.getDisplayMetrics().density);
    }

    public static final int dpToPx(@NotNull Context $this$dip, int value) {
        Intrinsics.checkParameterIsNotNull($this$dip, "$this$dip");
        Resources resources = $this$dip.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return (int)((float)value * resources.getDisplayMetrics().density);
    }

    public static final int dpToPx(@NotNull View $this$dip, float value) {
        Intrinsics.checkParameterIsNotNull($this$dip, "$this$dip");
        Context context = $this$dip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return dpToPx(context, value);
    }

    public static final int dpToPx(@NotNull View $this$dip, int value) {
        Intrinsics.checkParameterIsNotNull($this$dip, "$this$dip");
        Context context = $this$dip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return dpToPx(context, value);
    }

    public static final int dpToPx(@NotNull Fragment $this$dip, float value) {
        Intrinsics.checkParameterIsNotNull($this$dip, "$this$dip");
        Context context = $this$dip.getContext();
        if (context == null) Intrinsics.throwNpe();

        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return dpToPx(context, value);
    }

    public static final int dpToPx(@NotNull Fragment $this$dip, int value) {
        Intrinsics.checkParameterIsNotNull($this$dip, "$this$dip");
        Context context = $this$dip.getContext();
        if (context == null) Intrinsics.throwNpe();

        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return dpToPx(context, value);
    }

    public static final float pxToDp(@NotNull Context $this$pxToDp, int px) {
        Intrinsics.checkParameterIsNotNull($this$pxToDp, "");
        Resources resources = $this$pxToDp.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return (float)px / resources.getDisplayMetrics().density;
    }

    public static final float pxToDp(@NotNull View $this$pxToDp, int px) {
        Intrinsics.checkParameterIsNotNull($this$pxToDp, "");
        Context context = $this$pxToDp.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return pxToDp(context, px);
    }

    public static final float pxToDp(@NotNull Fragment $this$pxToDp, int px) {
        Intrinsics.checkParameterIsNotNull($this$pxToDp, "");
        Context context = $this$pxToDp.getContext();
        if (context == null) Intrinsics.throwNpe();

        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return pxToDp(context, px);
    }

    public static final float pxToSp(@NotNull Context $this$pxToSp, int px) {
        Intrinsics.checkParameterIsNotNull($this$pxToSp, "");
        Resources resources = $this$pxToSp.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return (float)px / resources.getDisplayMetrics().scaledDensity;
    }

    public static final float pxToSp(@NotNull View $this$pxToSp, int px) {
        Intrinsics.checkParameterIsNotNull($this$pxToSp, "");
        Context context = $this$pxToSp.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return pxToSp(context, px);
    }

    public static final float pxToSp(@NotNull Fragment $this$pxToSp, int px) {
        Intrinsics.checkParameterIsNotNull($this$pxToSp, "");
        Context context = $this$pxToSp.getContext();
        if (context == null) Intrinsics.throwNpe();

        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return pxToSp(context, px);
    }

    public static final int spToPx(@NotNull Context $this$sp, float value) {
        Intrinsics.checkParameterIsNotNull($this$sp, "$this$sp");
        Resources resources = $this$sp.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return (int)(value * resources.getDisplayMetrics().scaledDensity);
    }

    public static final int spToPx(@NotNull Context $this$sp, int value) {
        Intrinsics.checkParameterIsNotNull($this$sp, "$this$sp");
        Resources resources = $this$sp.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return (int)((float)value * resources.getDisplayMetrics().scaledDensity);
    }

    public static final int spToPx(@NotNull View $this$sp, float value) {
        Intrinsics.checkParameterIsNotNull($this$sp, "$this$sp");
        Context context = $this$sp.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return spToPx(context, value);
    }

    public static final int spToPx(@NotNull View $this$sp, int value) {
        Intrinsics.checkParameterIsNotNull($this$sp, "$this$sp");
        Context context = $this$sp.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return spToPx(context, value);
    }

    public static final int spToPx(@NotNull Fragment $this$sp, float value) {
        Intrinsics.checkParameterIsNotNull($this$sp, "$this$sp");
        Context context = $this$sp.getContext();
        if (context == null) Intrinsics.throwNpe();

        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return spToPx(context, value);
    }

    public static final int spToPx(@NotNull Fragment $this$sp, int value) {
        Intrinsics.checkParameterIsNotNull($this$sp, "$this$sp");
        Context context = $this$sp.getContext();
        if (context == null) Intrinsics.throwNpe();

        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return spToPx(context, value);
    }
}

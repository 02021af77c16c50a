package unnamed;

import androidx.annotation.NonNull;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.QMUILog;

/**
 * 可点击的 Span，按下与否使用不同的文字与背景颜色，支持皮肤切换
 */
public abstract class TouchableSpan extends ClickableSpan implements Checkable, Skinnable {

    private static final String TAG = "QMUITouchableSpan";

    /**
     * 按下时的文字颜色
     */
    @ColorInt
    private int pressedTextColor;
    /**
     * 正常的文字颜色
     */
    @ColorInt
    private int normalTextColor;

    @ColorInt
    private int normalBgColor;
    @ColorInt
    private int pressedBgColor;

    private boolean checked;
    private boolean underline = false;

    // 以下属性用于皮肤支持
    private int normalBgAttr, pressedBgAttr, normalTextColorAttr, pressedTextColorAttr;
    public TouchableSpan(@ColorInt int normalTextColor, @ColorInt int pressedTextColor,
                         @ColorInt int normalBgColor, @ColorInt int pressedBgColor) {
        super();
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBgColor = normalBgColor;
        this.pressedBgColor = pressedBgColor;
    }

    /**
     * 供子类实现对应的点击事件
     *
     * @param widget 当前的 Span 所处的控件
     */
    public abstract void onSpanClick(View widget);

    @Override
    public final void onClick(View widget) {
        if (ViewCompat.isAttachedToWindow(widget)) {
            onSpanClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(checked ? pressedTextColor : normalTextColor);
        ds.bgColor = checked ? pressedBgColor : normalBgColor;
        // 这里修改一下下划线
        ds.setUnderlineText(underline);
    }

    @Override
    public void applyStyle(@NonNull View view, @NonNull SkinConfig config, int pressState,
                           @NonNull Resources.Theme theme) {
        boolean hasNoAttrs = true;
        if (normalTextColorAttr != 0) {
            normalTextColor = ThemeUtils.getThemeColor(theme, normalTextColorAttr);
            hasNoAttrs = false;
        }
        if (pressedTextColorAttr != 0) {
            pressedTextColor = ThemeUtils.getThemeColor(theme, pressedTextColorAttr);
            hasNoAttrs = false;
        }
        if (normalBgAttr != 0) {
            normalBgColor = ThemeUtils.getThemeColor(theme, normalBgAttr);
            hasNoAttrs = false;
        }
        if (pressedBgAttr != 0) {
            pressedBgColor = ThemeUtils.getThemeColor(theme, pressedBgAttr);
        } else {
            if (hasNoAttrs) {
                //No attrs are set. We can not apply style.
                QMUILog.w(TAG, "There are no attrs for skin. Please use constructor with 5 parameters");
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // 设置是否按下
        this.checked = checked;
    }

    public int getNormalBgColor() {
        return normalBgColor;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public int getPressedBgColor() {
        return pressedBgColor;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    /**
     * 设置默认的文字颜色
     *
     * @param normalTextColor 默认的文字颜色
     */
    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    /**
     * 设置选中时的文字颜色
     *
     * @param pressedTextColor 选中时的文字颜色
     */
    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    /**
     * 使用颜色属性构造一个可支持皮肤设定的 Span
     *
     * @param view                View
     * @param textNormalColorAttr 默认的文字颜色
     * @param textPressColorAttr  选中时的文字颜色
     * @param bgNormalColorAttr   默认的背景颜色
     * @param bgPressColorAttr    选中时的背景颜色
     */
    public TouchableSpan(View view, int textNormalColorAttr, int textPressColorAttr, int bgNormalColorAttr, int bgPressColorAttr) {
        super();
        // 记录属性，用于当属性发生改变时重新调用
        this.normalBgAttr = bgNormalColorAttr;
        this.pressedBgAttr = bgPressColorAttr;
        this.normalTextColorAttr = textNormalColorAttr;
        this.pressedTextColorAttr = textPressColorAttr;
        // 重新设置颜色
        if (textNormalColorAttr != 0) {
            this.normalTextColor = ViewAttrUtils.resolveColor(view, textNormalColorAttr);
        }
        if (textPressColorAttr != 0) {
            this.pressedTextColor = ViewAttrUtils.resolveColor(view, textPressColorAttr);
        }
        if (bgNormalColorAttr != 0) {
            this.normalBgColor = ViewAttrUtils.resolveColor(view, bgNormalColorAttr);
        }
        if (bgPressColorAttr != 0) {
            this.pressedBgColor = ViewAttrUtils.resolveColor(view, bgPressColorAttr);
        }
    }
}

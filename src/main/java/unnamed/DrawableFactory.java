package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

public class DrawableFactory {

    public static GradientDrawable createSmallGradient(Context context) {
        int cornerRadiusPx = DimenUtil.dpToPx(context, 5f); // 5dp corner radius
        // These are the same colors as the large gradient. Only the corner radius differs between
        // the two.
        int[] colors = {0xFFEF73A8, 0xFFEF73A8, 0xFFEC7794}; // Start, middle, end colors

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
        );
        gradientDrawable.setCornerRadius(cornerRadiusPx);

        return gradientDrawable;
    }

    public static GradientDrawable createLargeGradient(Context context) {
        int cornerRadiusPx = DimenUtil.dpToPx(context, 80f); // 80dp corner radius
        int[] colors = {0xFFEF73A8, 0xFFEF73A8, 0xFFEC7794}; // Start, middle, end colors

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
        );
        gradientDrawable.setCornerRadius(cornerRadiusPx);

        return gradientDrawable;
    }

    /**
     * Creates a circular/oval colored shape.
     */
    public static GradientDrawable createColorShape(Context context, String colorHex) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colorHex fails here.
        int colorInt = Color.parseColor(colorHex);
        int cornerPx = DimenUtil.dpToPx(context, 0f);

        GradientDrawable gradient = new GradientDrawable();
        // A corner radius has no visible effect once the shape is OVAL.
        gradient.setCornerRadius(cornerPx);
        gradient.setShape(GradientDrawable.OVAL);
        // With setUseLevel(false), the full shape is drawn whatever the drawable's level is.
        gradient.setUseLevel(false);
        gradient.setColor(colorInt);

        return gradient;
    }

    /**
     * Creates a filled card gradient with rounded corners.
     */
    public static GradientDrawable createFilledCard(Context context) {
        int colorInt = Color.parseColor(ResponseKeys.decode("uj5j4j3"));
        int cornerPx = DimenUtil.dpToPx(context, 3f);

        GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadius(cornerPx);
        gradient.setColor(colorInt);

        return gradient;
    }

    /**
     * Creates a stroked rectangular box.
     */
    public static GradientDrawable createStrokedBox(Context context) {
        int strokeColor = Color.parseColor(StringDecoderB.decode("38rh&j("));
        int cornerPx = DimenUtil.dpToPx(context, 0f);

        GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadius(cornerPx);
        // The stroke width is in raw pixels, not dp, so it gets thinner relative to layout on
        // denser screens.
        gradient.setStroke(2, strokeColor);

        return gradient;
    }

    /**
     * Creates a thin stroked rectangular box.
     */
    public static GradientDrawable createThinStrokedBox(Context context) {
        int strokeColor = Color.parseColor(ResponseKeys.decode("u<f<f<f<f"));
        int cornerPx = DimenUtil.dpToPx(context, 0f);

        GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadius(cornerPx);
        gradient.setStroke(1, strokeColor);

        return gradient;
    }

    /**
     * Creates a rounded stroke box.
     */
    public static GradientDrawable createRoundedStrokeBox(Context context) {
        int strokeColor = Color.parseColor(StringDecoderB.decode("3\u0018Vj f!"));
        int cornerPx = DimenUtil.dpToPx(context, 10f);

        GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadius(cornerPx);
        gradient.setStroke(2, strokeColor);

        return gradient;
    }

    /**
     * Creates a top-rounded box (rounded corners on top, square bottom).
     */
    public static GradientDrawable createTopRoundedBox(Context context) {
        int colorInt = Color.parseColor(ResponseKeys.decode("uJ\u00108f4g"));
        // This is a float because setCornerRadii takes floats. The int from dpToPx widens without
        // loss.
        float cornerPx = DimenUtil.dpToPx(context, 10f);

        GradientDrawable gradient = new GradientDrawable();
        // Radii come in x,y pairs, clockwise from top-left. The first four values round the two
        // top corners, and the zeros keep the bottom corners square.
        gradient.setCornerRadii(new float[]{
                cornerPx, cornerPx, cornerPx, cornerPx,
                0f, 0f, 0f, 0f
        });
        gradient.setColor(colorInt);

        return gradient;
    }

    /**
     * Creates a rounded filled box.
     */
    public static GradientDrawable createRoundedFilledBox(Context context) {
        int colorInt = Color.parseColor(ResponseKeys.decode("u8\u0012<f<f<f"));
        int cornerPx = DimenUtil.dpToPx(context, 10f);

        GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadius(cornerPx);
        gradient.setColor(colorInt);

        return gradient;
    }

    /**
     * Creates a rounded tint box.
     */
    public static GradientDrawable createRoundedTintBox(Context context) {
        int colorInt = Color.parseColor(StringDecoderB.decode("38v8v8v"));
        int cornerPx = DimenUtil.dpToPx(context, 10f);

        GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadius(cornerPx);
        gradient.setColor(colorInt);

        return gradient;
    }

    /**
     * Creates a colored rounded box.
     */
    public static GradientDrawable createColoredRounded(int color, int radius) {
        // radius is in pixels, not dp. Eight equal values give the same result as
        // setCornerRadius(radius).
        GradientDrawable gradient = new GradientDrawable();
        gradient.setCornerRadii(new float[]{
                radius, radius, radius, radius,
                radius, radius, radius, radius
        });
        gradient.setColor(color);

        return gradient;
    }

    /**
     * Creates an oval stroke shape.
     */
    public static GradientDrawable createOvalStroke(Context context, int strokeColor, int bgColor) {
        // context and bgColor are not read. The oval gets only a 2px stroke and no fill.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setUseLevel(false);
        drawable.setStroke(2, strokeColor);

        return drawable;
    }

    /**
     * Underlines the given text.
     */
    public static SpannableString underlineText(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole text. A null text throws NullPointerException.
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return spannableString;
    }

    /**
     * Walks backwards in steps of two from the last char. The char at i is XORed with 0x77 and the
     * one before it with 0x30, so the mask depends on length. For length 3, indexes 2 and 0 use
     * 0x77; for length 4, indexes 3 and 1 do. A non-String input throws ClassCastException, and an
     * empty string returns empty.
     */
    public static String decodeString(Object input) {
        String encoded = (String) input;
        char[] decoded = new char[encoded.length()];

        for (int i = encoded.length() - 1; i >= 0; i -= 2) {
            decoded[i] = (char) (encoded.charAt(i) ^ 0x77);
            if (i - 1 >= 0) {
                decoded[i - 1] = (char) (encoded.charAt(i - 1) ^ 0x30);
            }
        }

        return new String(decoded);
    }
}

/*
 * Draws a diagonal light band that sweeps across a widget, clipped to the widget's rounded
 * corners. parseConfig reads the band width and either a gradient or a single colour from the JSON
 * config. onSizeChanged stores the size and builds the clip path. draw places a slanted
 * parallelogram at a position taken from the widget's animation progress, and getValuesHolders
 * animates that progress from 0 to 1.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShineAnimation extends WidgetAnimation {

    /**
     * The band leans 30 degrees, so tan is about 0.577, cos about 0.866 and sin 0.5.
     */
    private final static float ANGLE = (float) Math.toRadians(30);
    private final static float TAN_ANGLE = (float) Math.tan(ANGLE);
    private final static float COS_ANGLE = (float) Math.cos(ANGLE);
    private final static float SIN_ANGLE = (float) Math.sin(ANGLE);
    /**
     * shine 宽度
     */
    private int shineWidth;

    /**
     * shine 偏移量
     */
    private float shineOffset;
    /**
     * 圆角裁剪路径
     */
    private Path clipPath;


    private int width;
    private float cornerRadius;

    private int height;

    private Path shinePath;
    private Paint paint;
    private ColorParser.Gradient gradient;
    /**
     * These are used only for a solid-colour config: the middle colour as given, and the edges as
     * the same colour with alpha 0x20.
     */
    private int midColor, edgeColor;

    private boolean isLinear = true;

    public ShineAnimation(DynamicWidget context, JSONObject obj) {
        super(context, obj);
        paint = new Paint();
        paint.setAntiAlias(true);
        clipPath = new Path();
        cornerRadius = widget.getCornerRadius();
        shinePath = new Path();
    }

    @Override
    public void parseConfig() {
        // The width is given in dp, defaults to 30, and is converted to pixels.
        shineWidth = (int) DisplayUtils.dp2px(
            widget.getView().getContext(),
            config.optInt("shineWidth", 30));
        String background = config.optString("backgroundColor",
            "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(255, 255, 255, 0.25) 30%, rgba(255, 255, 255, 0.3) 50%, rgba(255, 255, 255, 0.25) 70%, rgba(255, 255, 255, 0))");
        if (TextUtils.isEmpty(background)) {
            background = "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(255, 255, 255, 0.25) 30%, rgba(255, 255, 255, 0.3) 50%, rgba(255, 255, 255, 0.25) 70%, rgba(255, 255, 255, 0))";
        }
        // A string starting with "linear" is parsed as a gradient. Anything else is parsed as one
        // colour and clears isLinear.
        if (background.startsWith("linear")) {
            gradient = ColorParser.parseGradient(background);
        } else {
            midColor = ColorParser.parseColor(background);
            edgeColor = ColorParser.withAlpha(midColor, 0x20);
            isLinear = false;
        }
        // For a 30 px band, shineOffset = 0.866 × 30 ≈ 26 px.
        shineOffset = COS_ANGLE * shineWidth;

    }


    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        try {
            RectF rectF = new RectF(0, 0, width, height);
            // Exceptions while building the clip path are swallowed, and the shine then draws
            // without that clip.
            clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        } catch (Throwable e2) {
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void draw(Canvas canvas) {
        try {
            // At progress 0 nothing is drawn.
            if (widget.getAnimationProgress() > 0.0F) {
                // x runs from 0 to width × (1 + tan30). For a width of 200 and progress 0.5, x =
                // (200 + 115.5) × 0.5 ≈ 157.7.
                float x = (this.width + this.width * TAN_ANGLE) * widget.getAnimationProgress();
                shinePath.reset();
                shinePath.moveTo(x, 0);
                // The bottom edge is shifted left by height × tan30, which slants the band. For a
                // height of 100 the shift is about 57.7 px.
                shinePath.lineTo(x - height * TAN_ANGLE, this.height);
                shinePath.lineTo(x - height * TAN_ANGLE + shineWidth, this.height);
                shinePath.lineTo(x + shineWidth, 0);
                shinePath.close();
                LinearGradient linearGradient =null;
                if (isLinear) {
                    if (gradient != null) {
                        // The gradient axis runs from (x, 0) along the 30-degree direction. With
                        // shineOffset 26 it ends at about (x + 22.5, 13), and CLAMP extends the
                        // end colours beyond that.
                        linearGradient = new LinearGradient(x  , 0, x  + shineOffset * COS_ANGLE, shineOffset * SIN_ANGLE,
                            gradient.colors, null, Shader.TileMode.CLAMP);
                    } else {
                        // A linear config whose gradient failed to parse falls back to the
                        // three-stop edge, middle and edge colours.
                        linearGradient = new LinearGradient(x  , 0, x  + shineOffset * COS_ANGLE, shineOffset * SIN_ANGLE,
                            new int[]{edgeColor, midColor, edgeColor}, null, Shader.TileMode.CLAMP);
                    }
                } else {
                    linearGradient = new LinearGradient(x  , 0, x + shineOffset * COS_ANGLE, shineOffset * SIN_ANGLE,
                        new int[]{edgeColor, midColor, edgeColor}, null, Shader.TileMode.CLAMP);
                }
                paint.setShader(linearGradient);
                if (clipPath != null) {
                    // The clip is applied before drawing, so the band never paints outside the
                    // rounded rectangle.
                    canvas.clipPath(clipPath, Region.Op.INTERSECT);
                }
                canvas.drawPath(shinePath, paint);
            }
        } catch (Throwable e2) {
        }
    }

    @Override
    public List<PropertyValuesHolder> getValuesHolders() {
        // Only one animated value, going from 0 to 1, is exposed under the widget's property name.
        PropertyValuesHolder viewTranslateX = PropertyValuesHolder.ofFloat(getPropertyName(), 0f, 1.0f);
        List<PropertyValuesHolder> pvhs = new ArrayList<>();
        pvhs.add(viewTranslateX);
        return pvhs;

    }
}

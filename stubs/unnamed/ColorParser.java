// Stands in for the ad SDK's dynamic-render colour parser: CSS colours and linear gradients.
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorParser {

    public static class Gradient {
        public int[] colors;
    }

    /** "linear-gradient(90deg, rgba(..) 30%, #fff, ...)": the colours of its stops, in order. */
    public static Gradient parseGradient(String css) {
        String body = css.substring(css.indexOf('(') + 1, css.lastIndexOf(')'));
        List<Integer> colors = new ArrayList<>();
        for (String stop : splitTopLevel(body)) {
            stop = stop.trim();
            if (stop.endsWith("deg") || stop.startsWith("to ")) continue;
            int end = stop.lastIndexOf(')');
            String color = end >= 0 ? stop.substring(0, end + 1) : stop.split(" ")[0];
            colors.add(parseColor(color));
        }
        Gradient gradient = new Gradient();
        gradient.colors = new int[colors.size()];
        for (int i = 0; i < gradient.colors.length; i++) gradient.colors[i] = colors.get(i);
        return gradient;
    }

    /** "rgba(r, g, b, a)" with a in 0..1, "rgb(r, g, b)", or what Color.parseColor takes. */
    public static int parseColor(String css) {
        css = css.trim();
        if (!css.startsWith("rgb")) return Color.parseColor(css);
        String[] parts = css.substring(css.indexOf('(') + 1, css.indexOf(')')).split(",");
        int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
        return Color.argb(alpha, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    private static List<String> splitTopLevel(String text) {
        List<String> parts = new ArrayList<>();
        int depth = 0, start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(') depth++;
            else if (c == ')') depth--;
            else if (c == ',' && depth == 0) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}

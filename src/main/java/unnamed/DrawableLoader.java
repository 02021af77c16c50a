package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.xyz.superbeauty.R;

public class DrawableLoader {

    /** The drawable of that name, or the plain item placeholder when there is none. */
    public static Drawable load(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return context.getResources().getDrawable(id != 0 ? id : R.drawable.beauty_item, context.getTheme());
    }
}

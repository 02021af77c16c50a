package unnamed;

import androidx.annotation.IdRes;

/** View id holder. */
public class ViewIdHolder {
    private static final ThreadLocal<ViewIdHolder> POOL =
            new ThreadLocal<ViewIdHolder>() {
                @Override
                protected ViewIdHolder initialValue() {
                    return new ViewIdHolder();
                }
            };
    private int[] ids;

    private ViewIdHolder() {
    }

    public static ViewIdHolder obtain(@IdRes int... ids) {
        return POOL.get().setIds(ids);
    }

    private ViewIdHolder setIds(@IdRes int... ids) {
        this.ids = ids;
        return this;
    }

    public int[] getIds() {
        return ids;
    }
}

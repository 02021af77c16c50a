package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为{@link RecyclerView}应用主题
 *
 */
public interface RecyclerViewThemeCallback {

    /**
     * 应用主题
     *
     * @param recyclerView 将要设置的{@link RecyclerView}
     * @param theme {@link StyleData} 待设置Theme
     * @param styleRes 样式值
     * @param appTheme {@link Resources.Theme} 应用的theme
     */
    void applyTheme(@NonNull RecyclerView recyclerView, @NonNull StyleData theme, int styleRes, @NonNull Resources.Theme appTheme);

}

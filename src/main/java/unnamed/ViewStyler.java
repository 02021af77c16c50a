/*
 * Declares one callback that applies style data to a view under a given layout direction and
 * theme.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public interface ViewStyler {
    void applyStyle(@NonNull View view, @NonNull StyleData styleData, int layoutDirection, @NonNull Resources.Theme theme);
}

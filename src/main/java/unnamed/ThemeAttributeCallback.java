package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public interface ThemeAttributeCallback {
    void applyTheme(@NonNull StyleData data, int styleRes, @NonNull Resources.Theme theme, @Nullable SimpleArrayMap<String, Integer> attributes);
}

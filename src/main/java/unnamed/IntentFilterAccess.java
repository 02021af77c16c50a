package unnamed;

import android.content.IntentFilter;
import android.util.ArraySet;

import java.util.List;

/** IntentFilter's hidden actions field, an ArraySet in newer releases and a list before. */
public class IntentFilterAccess<T> {
    public static final IntentFilterAccess<ArraySet<String>> arraySetAccess = new IntentFilterAccess<>();
    public static final IntentFilterAccess<List<String>> listAccess = new IntentFilterAccess<>();

    private final ConfigOption<T> actions = ClientKeyDecoderB.of(IntentFilter.class.getName()).create("mActions");

    public T getActions(IntentFilter filter) {
        return actions.get(filter);
    }

    public void setActions(IntentFilter filter, T value) {
        actions.set(filter, value);
    }
}

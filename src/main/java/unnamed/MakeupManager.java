package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The light-makeup looks, numbered from 1 (the stored makeup type minus 100): each puts on a lip
 * colour and a blusher, with its default level and the filter it goes with.
 */
public class MakeupManager {

    private static final String[] FILTERS = {"fennen1", "xiaoqingxin1", "bailiang1", "lengsediao1", "nuansediao1", "mitao1", "ziran1"};

    private static final Map<Integer, MakeupGroup> groups = new HashMap<>();
    /** A look's default level; the renderers scale each part's level against it. */
    public static final Map<Integer, Float> defaultLevels = new HashMap<>();
    public static final Map<Integer, Float> strengths = defaultLevels;
    public static final Map<Integer, Float> levels = defaultLevels;
    /** A look's filter, with its level. */
    public static final Map<Integer, Pair<FilterItem, Float>> filterPairs = new HashMap<>();
    public static final Map<Integer, Pair<FilterItem, Float>> filters = filterPairs;

    static {
        for (int i = 1; i <= FILTERS.length; i++) {
            groups.put(i, new MakeupGroup(Arrays.asList(
                    new LightMakeupItem("lip", "light_makeup/lip_" + i + ".json", MakeupResources.TYPE_LIP, 0, 0, 1f),
                    new LightMakeupItem("blusher", "light_makeup/blusher.png", MakeupResources.TYPE_BLUSHER, 0, 0, 0.8f))));
            defaultLevels.put(i, 1f);
            filterPairs.put(i, new Pair<>(new FilterItem(FILTERS[i - 1]), 1f));
        }
    }

    public static MakeupGroup getGroup(int index) {
        return groups.get(index);
    }

    public static MakeupGroup getMakeupGroup(int index) {
        return getGroup(index);
    }
}

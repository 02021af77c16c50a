package unnamed;

import java.util.List;

/** One light-makeup look: the parts it puts on. */
public class MakeupGroup {
    private final List<LightMakeupItem> items;

    public MakeupGroup(List<LightMakeupItem> items) {
        this.items = items;
    }

    public List<LightMakeupItem> getItems() {
        return items;
    }
}

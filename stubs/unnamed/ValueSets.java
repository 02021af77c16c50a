// Stands in for the Pangle (com.bykv) ad SDK's value-set factory.
package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class ValueSets {
    private static final ValueSets INSTANCE = new ValueSets();
    private static final ValueSet EMPTY = new ValueSet() {
    };

    public static ValueSets instance() {
        return INSTANCE;
    }

    /** The one value set that holds nothing. */
    public ValueSet empty() {
        return EMPTY;
    }
}

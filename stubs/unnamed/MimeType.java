// Stands in for the image picker's (io.valuesfeng.picker) MimeType: the image types it offers.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), WEBP("image/webp");

    public final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> all() {
        return EnumSet.allOf(MimeType.class);
    }
}

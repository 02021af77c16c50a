package unnamed;

import android.content.Context;

public class ChannelUtils {

    /** The release channel is the meta-data value that DeviceInfo has read from the manifest. */
    public static String getChannel(Context context) {
        return DeviceInfo.metaValue;
    }
}

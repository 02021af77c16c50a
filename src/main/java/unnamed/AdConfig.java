package unnamed;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** Ad settings: whether an ad asks before it downloads an app, and who asks. */
public class AdConfig {

    public static boolean downloadConfirmEnabled = false;
    public static DownloadConfirmListener downloadConfirmListener;
}

package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Makes an app name fit a URL parameter. */
public class AppNameHelper {

    public static String encode(String appName) {
        try {
            return URLEncoder.encode(appName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return appName;
        }
    }

    public static String formatAppName(String appName) {
        return encode(appName);
    }

    public static String normalize(String appName) {
        return encode(appName);
    }
}

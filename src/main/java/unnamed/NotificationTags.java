package unnamed;

/** The host's notification tag for a cloned app's notifications of one user. */
public class NotificationTags {

    public static String build(String packageName, String tag, int userId) {
        return packageName + "@" + userId + (tag == null ? "" : ":" + tag);
    }
}

package unnamed;

/** The user's answer to the privacy dialog. */
public interface PrivacyCallback {

    void onAgree();

    void onReject();
}

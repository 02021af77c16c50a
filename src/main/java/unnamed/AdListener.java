package unnamed;

/** What a splash ad tells the screen that shows it. */
public interface AdListener {

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();
}

package unnamed;

/** A screen that can show and hide a loading indicator. */
public interface LoadingView {

    void showLoading();

    void hideLoading();
}

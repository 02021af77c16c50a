package unnamed;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 *
 * The instance hands WeChat's pay result (from WXPayEntryActivity) to the payment PayHelper started.
 */
public class PayResultNotifier {

    /** Hears the result of the WeChat payment under way. */
    public interface Listener {
        void onPayResult(boolean success);
    }

    private static final PayResultNotifier instance = new PayResultNotifier();
    private Listener listener;

    public static PayResultNotifier getInstance() {
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** WeChat's answer, as WXPayEntryActivity hands it on. */
    public void onPayResult(boolean success) {
        if (listener != null) {
            listener.onPayResult(success);
        }
    }

    public static String decode(String text) {
        return text;
    }

    public static String mobilePattern(String text) {
        return text;
    }
}

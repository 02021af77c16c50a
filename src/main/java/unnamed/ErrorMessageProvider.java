package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 *
 * An instance is the countdown on a send-code button: while it runs the button is disabled and
 * shows its text with the seconds left; at the end the text comes back and the button is enabled.
 */
public class ErrorMessageProvider {

    public interface FinishListener {
        void finish();
    }

    private final TextView button;
    private final String text;
    private final CountDownTimer timer;
    private FinishListener finishListener;

    public ErrorMessageProvider(TextView button, String text, int totalSeconds, int stepSeconds) {
        this.button = button;
        this.text = text;
        timer = new CountDownTimer(totalSeconds * 1000L, stepSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(text + "(" + (millisUntilFinished + 999) / 1000 + ")");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(text);
                if (finishListener != null) {
                    finishListener.finish();
                }
            }
        };
    }

    public void setOnFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    public void start() {
        button.setEnabled(false);
        timer.start();
    }

    public static String get(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}

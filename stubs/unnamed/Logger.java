// QMUI's log as TouchableSpan calls it; QMUILog does the work.
package unnamed;

import com.qmuiteam.qmui.QMUILog;

public final class Logger {

    public static void warn(String tag, String message) {
        QMUILog.w(tag, message);
    }
}

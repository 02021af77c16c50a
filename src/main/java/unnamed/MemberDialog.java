package unnamed;

import android.app.Activity;
import android.content.Context;

/** VipDialog under the names BeautyPanel calls: the code is the location VipDialog.show takes. */
public class MemberDialog extends VipDialog {
    private int code;

    public MemberDialog(Context context, Activity activity) {
        super(context, activity);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void show() {
        show(code);
    }
}

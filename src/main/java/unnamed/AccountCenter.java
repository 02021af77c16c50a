package unnamed;

import android.content.Context;

/** The engine's account center: the guests' accounts. */
public class AccountCenter extends IAccountCenter.Stub {

    private static final AccountCenter instance = new AccountCenter();

    private Context context;

    public static AccountCenter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}

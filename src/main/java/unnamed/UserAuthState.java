package unnamed;

import android.content.Context;

/** The same membership state as AccountState, under the name the splash uses. */
public class UserAuthState extends AccountState {

    public UserAuthState(Context context) {
        super(context);
    }
}

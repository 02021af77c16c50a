/*
 * A BaseHook page that supplies its title and button text from decoded strings and does nothing
 * when inflated.
 */
package unnamed;

import android.content.Context;

import com.solrolor.lib.bean.LoginRequest;

public class LoginPage extends BaseHook {
    public LoginPage(Context context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return TextDecoder.decode("");
    }

    @Override
    protected void onInflate() {
    }

    @Override
    public String getButtonText() {
        return LoginRequest.decodeString("");
    }
}

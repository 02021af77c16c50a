package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountStateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void signIn() {
        AccountManager account = new AccountManager();
        account.UserId = "u1";
        account.Token = "t1";
        BeautyDataCache.saveAccount(context, account);
    }

    private void cacheOrder(int viptype, long seconds) {
        OrderInfoResponse order = new OrderInfoResponse();
        order.setViptype(viptype);
        order.setMfday(seconds);
        BeautyDataCache.saveOrderInfo(context, order);
    }

    @Test
    public void membershipIsValidExpiredOrNone() {
        assertEquals(0, new AccountState(context).getVipState());

        signIn();
        cacheOrder(2, 3600);
        AccountState state = new AccountState(context);
        assertEquals(2, state.getVipState());
        assertTrue(state.isLoggedIn());
        assertTrue(new UserAuthState(context).isValid());

        cacheOrder(2, -1);
        assertEquals(-1, state.getVipState());
        assertFalse(state.isLoggedIn());
        assertEquals(0, state.getVipLevel());

        cacheOrder(0, 3600);
        assertEquals(0, state.getVipState());

        cacheOrder(2, 3600);
        AccountManager signedOut = BeautyDataCache.getAccount(context);
        signedOut.Init();
        BeautyDataCache.saveAccount(context, signedOut);
        assertFalse(state.isLoggedIn());
    }
}

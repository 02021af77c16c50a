package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.GetWxOtherfileResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** The client calls against the server replacement, through the app's thread classes. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    private AppServer server;
    private Activity activity;
    private final List<Message> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            messages.add(Message.obtain(msg));
        }
    };

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(8123);
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper until a message with one of these codes has come. */
    private Message await(int... whats) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Message message : messages) {
                for (int what : whats) {
                    if (message.what == what) {
                        return message;
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no message " + messages);
    }

    private AccountManager phoneAccount(String code) {
        AccountManager account = new AccountManager();
        account.UserId = "13800000000";
        account.Mcode = code;
        account.LoginType = 3;
        return account;
    }

    private void signIn() throws Exception {
        new LoginTask(activity, handler, phoneAccount("")).start();
        await(4, 1);
        messages.clear();
        new LoginTask(activity, handler, phoneAccount(server.lastCode("13800000000"))).start();
        assertEquals(2, await(2, 1).what);
        messages.clear();
    }

    @Test
    public void smsLoginSavesTheAccountOnlyWithTheRightCode() throws Exception {
        new LoginTask(activity, handler, phoneAccount("")).start();
        assertEquals(4, await(4, 1).what);
        String code = server.lastCode("13800000000");

        messages.clear();
        new LoginTask(activity, handler, phoneAccount(code.equals("000000") ? "111111" : "000000")).start();
        Message refused = await(1, 2);
        assertEquals(1, refused.what);
        assertEquals("403", refused.obj);
        assertNull(BeautyDataCache.getAccount(activity));

        messages.clear();
        new LoginTask(activity, handler, phoneAccount(code)).start();
        assertEquals(2, await(1, 2).what);
        assertTrue(BeautyDataCache.getAccount(activity).isAlive());
    }

    @Test
    public void cancelRemovesTheAccountFromTheServer() throws Exception {
        signIn();
        AccountManager account = BeautyDataCache.getAccount(activity);
        new LogoutThread(activity, handler, account).start();
        assertEquals(LogoutThread.MSG_SUCCESS, await(LogoutThread.MSG_ERROR, LogoutThread.MSG_SUCCESS).what);
        messages.clear();
        new LogoutThread(activity, handler, account).start();
        assertEquals(LogoutThread.MSG_ERROR, await(LogoutThread.MSG_ERROR, LogoutThread.MSG_SUCCESS).what);
    }

    @Test
    public void theOtherFileArrivesWithTheServersMd5() throws Exception {
        GetWxOtherfileResponse info = ApiClient.fetchOtherFileInfo(1);
        File file = File.createTempFile("other", ".apk");
        DownloadTask task = new DownloadTask(7, info.getFurl(), file.getPath(), true);
        final int[] done = {-1};
        task.setListener(new DownloadTask.DownloadListener() {
            public void onSuccess(int taskId) {
                done[0] = taskId;
            }

            public void onProgress(int taskId, int progress) {
            }

            public void onReceivedSize(int taskId, long fileSize) {
            }

            public void onTotalSize(int taskId, long fileSize) {
            }

            public void onStart(int taskId) {
            }

            public void onPause(int taskId) {
            }

            public void onCancel(int taskId) {
                done[0] = -2;
            }
        });
        task.start(false);
        for (int i = 0; i < 500 && done[0] == -1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, done[0]);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
            md5.append(String.format("%02x", b));
        }
        assertEquals(info.getMd5(), md5.toString());
    }
}

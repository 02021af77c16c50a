package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppServerTest {

    private static final String PHONE = "13800000000";
    private final Gson gson = new Gson();
    private AppServer server;
    private int status;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String post(String path, String json) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.port() + path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        status = conn.getResponseCode();
        try (InputStream in = status == 200 ? conn.getInputStream() : conn.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private AccountManager phoneLogin() throws Exception {
        post("/sms/send", "{\"uid\":\"" + PHONE + "\"}");
        String code = server.lastCode(PHONE);
        String wrong = code.equals("000000") ? "111111" : "000000";
        post("/user/login", "{\"uid\":\"" + PHONE + "\",\"logintype\":3,\"mcode\":\"" + wrong + "\"}");
        assertEquals(403, status);
        String json = post("/user/login",
                "{\"uid\":\"" + PHONE + "\",\"logintype\":3,\"mcode\":\"" + code + "\"}");
        assertEquals(200, status);
        return gson.fromJson(json, AccountManager.class);
    }

    private String account(AccountManager a) {
        return "\"uid\":\"" + a.UserId + "\",\"token\":\"" + a.Token + "\"";
    }

    @Test
    public void smsLoginNeedsTheRightCode() throws Exception {
        AccountManager account = phoneLogin();
        assertTrue(account.isAlive());
        assertEquals(PHONE, account.UserId);
    }

    @Test
    public void orderExtendsExpiryOnce() throws Exception {
        AccountManager a = phoneLogin();
        String order = "{" + account(a) + ",\"type\":1,\"transactionid\":\"tx1\"}";
        OrderInfoResponse info = gson.fromJson(post("/order/save", order), OrderInfoResponse.class);
        long month = 30L * 24 * 3600;
        assertTrue(info.getMfday() > month - 60 && info.getMfday() <= month);
        assertEquals(1, info.getViptype());
        info = gson.fromJson(post("/order/save", order), OrderInfoResponse.class);
        assertTrue(info.getMfday() <= month);
        order = "{" + account(a) + ",\"type\":1,\"transactionid\":\"tx2\"}";
        info = gson.fromJson(post("/order/save", order), OrderInfoResponse.class);
        assertTrue(info.getMfday() > 2 * month - 60);
    }

    @Test
    public void cancelRemovesTheAccount() throws Exception {
        AccountManager a = phoneLogin();
        post("/user/cancel", "{" + account(a) + "}");
        assertEquals(200, status);
        post("/user/refresh", "{" + account(a) + "}");
        assertEquals(401, status);
    }
}

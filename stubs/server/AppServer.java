// Stands in for the app's own server, which can't be had: accounts, SMS codes, VIP orders, config
// and the compatible-APK file, over HTTP+JSON with the app's Gson beans (com.solrolor.lib.bean).
// Accounts live in memory; the config comes from data.json beside this file.
package server;

/*
 * Every call is a POST with a JSON body and answers JSON. HTTP 200: the body is the bean below.
 * Else the body is {"state": <HTTP status>}: 400 bad body, 401 unknown uid or wrong token,
 * 402 not a member (check), 403 wrong SMS code, 404 unknown path, mode or meal.
 *
 * path               request                                    response
 * /config/order      OrderInfoRequest (token: optional)         OrderInfoResponse (mfday: VIP seconds
 *                                                               left, viptype: meal bought)
 * /config/channel    OrderInfoRequest                           ChannelInfoResponse
 * /config/carousels  OrderInfoRequest                           GetCarouselsResponse
 * /config/splashad   OrderInfoRequest                           GetSplashADResponse
 * /config/authority  OrderInfoRequest                           GetAuthorityDataResponse
 * /config/upgrade    OrderInfoRequest (vercode)                 UpgradeResponse
 * /sms/send          LoginRequest {uid: phone}                  GetVerificationCodeResponse {state 0}
 * /user/login        LoginRequest {uid, logintype 1 WeChat,     AccountManager (with UserKey, Token)
 *                    2 QQ, 3 phone; nickname, headurl; mcode}
 * /user/refresh      LoginRequest {uid, token}                  AccountManager
 * /user/check        LoginRequest {uid, token, code}            UserlogoutResponse {state 0}: VIP valid,
 *                                                               or code -2 and free uses left; else 402
 * /order/save        SaveOrderRequest {uid, token, type,        OrderInfoResponse of the account
 *                    transactionid}
 * /user/logout       UserlogoutRequest {uid, token}             UserlogoutResponse {state 0}
 * /user/cancel       UserlogoutRequest {uid, token}             UserlogoutResponse {state 0}
 * /file/info         GetWxOtherfileRequest {mode}               GetWxOtherfileResponse {furl, md5, usemd5}
 * GET /file/<name>   -                                          the file's bytes
 *
 * Start (from the project root, after mvn compile):
 *   mvn -q exec:java -Dexec.mainClass=server.AppServer -Dexec.args=8123
 * or java -cp target/classes:<gson jar> server.AppServer 8123 [path/to/data.json]
 */

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.ChannelInfoResponse;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.solrolor.lib.bean.GetCarouselsResponse;
import com.solrolor.lib.bean.GetSplashADResponse;
import com.solrolor.lib.bean.GetVerificationCodeResponse;
import com.solrolor.lib.bean.GetWxOtherfileRequest;
import com.solrolor.lib.bean.GetWxOtherfileResponse;
import com.solrolor.lib.bean.LoginRequest;
import com.solrolor.lib.bean.OrderInfoRequest;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.bean.SaveOrderRequest;
import com.solrolor.lib.bean.UpgradeResponse;
import com.solrolor.lib.bean.UserlogoutRequest;
import com.solrolor.lib.bean.UserlogoutResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AppServer {

    static final Path DEFAULT_DATA = Paths.get("stubs", "server", "data.json");
    private static final long DAY = 24L * 3600 * 1000;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Data data;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> md5s = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> transactions = new HashSet<>();
    private final HttpServer http;
    private int nextKey = 10001;

    /** The data file: one section per config call, the free uses and the files by mode. */
    static class Data {
        OrderInfoResponse order;
        ChannelInfoResponse channel;
        GetCarouselsResponse carousels;
        GetAuthorityDataResponse authority;
        GetSplashADResponse splashad;
        UpgradeResponse upgrade;
        int freeuses;
        Map<String, FileEntry> files;
    }

    static class FileEntry {
        String name;
        int size;
    }

    static class Account {
        AccountManager info = new AccountManager();
        long vipEnd;
        int vipType;
        int freeUsed;
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status) {
            super(null, null, false, false);
            this.status = status;
        }
    }

    private AppServer(int port, Path dataFile) throws IOException, NoSuchAlgorithmException {
        data = gson.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), Data.class);
        for (FileEntry f : data.files.values()) {
            // Made bytes stand in for the APK; the md5 is that of what is served.
            byte[] bytes = new byte[f.size];
            new Random(f.name.hashCode()).nextBytes(bytes);
            files.put(f.name, bytes);
            md5s.put(f.name, hex(MessageDigest.getInstance("MD5").digest(bytes)));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on the loopback address; port 0 takes any free port. */
    public static AppServer start(int port) throws IOException, NoSuchAlgorithmException {
        return start(port, DEFAULT_DATA);
    }

    public static AppServer start(int port, Path dataFile) throws IOException, NoSuchAlgorithmException {
        AppServer server = new AppServer(port, dataFile);
        server.http.start();
        log("listening on port " + server.port());
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone (the server logs it instead of sending it). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    private static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/file/")) {
                body = files.get(path.substring("/file/".length()));
                if (body == null) {
                    throw new Fail(404);
                }
            } else {
                if (!"POST".equals(ex.getRequestMethod())) {
                    throw new Fail(404);
                }
                String json = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object reply;
                synchronized (this) {
                    reply = answer(path, json, ex.getRequestHeaders().getFirst("Host"));
                }
                body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            body = ("{\"state\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        } catch (JsonParseException | NullPointerException e) {
            status = 400;
            body = "{\"state\":400}".getBytes(StandardCharsets.UTF_8);
        }
        log(ex.getRequestMethod() + " " + path + " -> " + status);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, String json, String host) {
        switch (path) {
            case "/config/order":
                return orderInfo(byToken(gson.fromJson(json, OrderInfoRequest.class).getToken()));
            case "/config/channel":
                return data.channel;
            case "/config/carousels":
                return data.carousels;
            case "/config/splashad":
                return data.splashad;
            case "/config/authority":
                return data.authority;
            case "/config/upgrade": {
                UpgradeResponse upgrade = copy(data.upgrade, UpgradeResponse.class);
                int asked = gson.fromJson(json, OrderInfoRequest.class).getVercode();
                upgrade.setIsupgrade(upgrade.getVercode() > asked ? 1 : 0);
                return upgrade;
            }
            case "/sms/send":
                return sendCode(gson.fromJson(json, LoginRequest.class).getUid());
            case "/user/login":
                return login(gson.fromJson(json, LoginRequest.class));
            case "/user/refresh": {
                LoginRequest req = gson.fromJson(json, LoginRequest.class);
                return account(req.getUid(), req.getToken()).info;
            }
            case "/user/check":
                return check(gson.fromJson(json, LoginRequest.class));
            case "/order/save":
                return saveOrder(gson.fromJson(json, SaveOrderRequest.class));
            case "/user/logout": {
                UserlogoutRequest req = gson.fromJson(json, UserlogoutRequest.class);
                account(req.getUid(), req.getToken()).info.Token = "";
                return new UserlogoutResponse();
            }
            case "/user/cancel": {
                UserlogoutRequest req = gson.fromJson(json, UserlogoutRequest.class);
                account(req.getUid(), req.getToken());
                accounts.remove(req.getUid());
                log("account " + req.getUid() + " cancelled");
                return new UserlogoutResponse();
            }
            case "/file/info":
                return fileInfo(gson.fromJson(json, GetWxOtherfileRequest.class).getMode(), host);
            default:
                throw new Fail(404);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private <T> T copy(T bean, Class<T> type) {
        return gson.fromJson(gson.toJson(bean), type);
    }

    private Account account(String uid, String token) {
        Account account = accounts.get(uid);
        if (account == null || token == null || token.isEmpty() || !token.equals(account.info.Token)) {
            throw new Fail(401);
        }
        return account;
    }

    private Account byToken(String token) {
        for (Account account : accounts.values()) {
            if (token != null && !token.isEmpty() && token.equals(account.info.Token)) {
                return account;
            }
        }
        return null;
    }

    private OrderInfoResponse orderInfo(Account account) {
        if (data.order == null) {
            return null;
        }
        OrderInfoResponse order = copy(data.order, OrderInfoResponse.class);
        order.setMfday(account == null ? 0 : Math.max(0, (account.vipEnd - System.currentTimeMillis()) / 1000));
        order.setViptype(account == null ? 0 : account.vipType);
        return order;
    }

    private GetVerificationCodeResponse sendCode(String phone) {
        if (phone == null || !phone.matches("[0-9]{5,15}")) {
            throw new Fail(400);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return new GetVerificationCodeResponse();
    }

    private AccountManager login(LoginRequest req) {
        String uid = req.getUid();
        if (uid == null || uid.isEmpty() || req.getLogintype() < 1 || req.getLogintype() > 3) {
            throw new Fail(400);
        }
        if (req.getLogintype() == 3) {
            String code = codes.get(uid);
            if (code == null || !code.equals(req.getMcode())) {
                throw new Fail(403);
            }
            codes.remove(uid);
        }
        Account account = accounts.get(uid);
        if (account == null) {
            account = new Account();
            account.info.UserId = uid;
            account.info.UserKey = req.getLogintype() == 3 ? uid : String.valueOf(nextKey++);
            accounts.put(uid, account);
            log("new account " + uid);
        }
        AccountManager info = account.info;
        info.LoginType = req.getLogintype();
        if (req.getNickname() != null) {
            info.NickName = req.getNickname();
        }
        if (req.getHeadurl() != null) {
            info.HeadUrl = req.getHeadurl();
        }
        byte[] token = new byte[16];
        random.nextBytes(token);
        info.Token = hex(token);
        return info;
    }

    private UserlogoutResponse check(LoginRequest req) {
        Account account = account(req.getUid(), req.getToken());
        if (account.vipEnd <= System.currentTimeMillis()) {
            if (req.getCode() != -2 || account.freeUsed >= data.freeuses) {
                throw new Fail(402);
            }
            account.freeUsed++;
        }
        return new UserlogoutResponse();
    }

    private OrderInfoResponse saveOrder(SaveOrderRequest req) {
        Account account = account(req.getUid(), req.getToken());
        String tx = req.getTransactionid();
        if (tx == null || tx.isEmpty()) {
            throw new Fail(400);
        }
        OrderInfoResponse.PayinfoBean meal = null;
        for (OrderInfoResponse.PayinfoBean p : data.order.getPayinfo()) {
            if (p.getType() == req.getType()) {
                meal = p;
            }
        }
        if (meal == null) {
            throw new Fail(404);
        }
        // A transaction counts once, however often it is sent.
        if (transactions.add(tx)) {
            long from = Math.max(System.currentTimeMillis(), account.vipEnd);
            account.vipEnd = from + meal.getVipday() * DAY;
            account.vipType = meal.getType();
            log("order " + tx + ": " + req.getUid() + " VIP +" + meal.getVipday() + " days");
        }
        return orderInfo(account);
    }

    private GetWxOtherfileResponse fileInfo(int mode, String host) {
        FileEntry file = data.files.get(String.valueOf(mode));
        if (file == null) {
            throw new Fail(404);
        }
        GetWxOtherfileResponse response = new GetWxOtherfileResponse();
        response.setFurl("http://" + host + "/file/" + file.name);
        response.setMd5(md5s.get(file.name));
        response.setUsemd5(1);
        return response;
    }
}

package unnamed;

import com.google.gson.Gson;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.GetWxOtherfileRequest;
import com.solrolor.lib.bean.GetWxOtherfileResponse;
import com.solrolor.lib.bean.UserlogoutRequest;
import com.solrolor.lib.bean.UserlogoutResponse;
import com.xyz.superbeauty.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's server calls: JSON beans posted to a path under the base URL that the server_url
 * setting gives.
 */
public class ApiClient {

    /** The server answered with an error state instead of the bean asked for. */
    public static class ServerError extends IOException {
        public final int state;

        public ServerError(int state) {
            super("server state " + state);
            this.state = state;
        }
    }

    private static final Gson gson = new Gson();

    public static String baseUrl() {
        return AppContextHolder.getContext().getString(R.string.server_url);
    }

    public static <T> T post(String path, Object request, Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(request).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ServerError(status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return gson.fromJson(body.toString("UTF-8"), type);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static GetWxOtherfileResponse fetchOtherFileInfo(int mode) {
        GetWxOtherfileRequest request = new GetWxOtherfileRequest();
        request.setMode(mode);
        try {
            return post("/file/info", request, GetWxOtherfileResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Cancels the account on the server; null when the server can't be reached. */
    public static UserlogoutResponse logoutUser(AccountManager account) {
        UserlogoutRequest request = new UserlogoutRequest();
        request.setUid(account.UserId);
        request.setToken(account.Token);
        request.setPackagename(DeviceInfo.packageName);
        request.setVercode(DeviceInfo.versionCode);
        try {
            return post("/user/cancel", request, UserlogoutResponse.class);
        } catch (ServerError e) {
            UserlogoutResponse response = new UserlogoutResponse();
            response.setState(e.state);
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

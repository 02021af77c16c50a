package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a URL to a file on a worker thread, reporting its progress to a listener. */
public class DownloadTask {

    public interface DownloadListener {
        void onSuccess(int taskId);

        void onProgress(int taskId, int progress);

        void onReceivedSize(int taskId, long fileSize);

        void onTotalSize(int taskId, long fileSize);

        void onStart(int taskId);

        void onPause(int taskId);

        void onCancel(int taskId);
    }

    private final int id;
    private final String url;
    private final String path;
    private final Handler callbackHandler;
    private DownloadListener listener;
    private volatile boolean cancelled;

    /** With callbackOnMainThread the listener runs on the main thread, else on the worker. */
    public DownloadTask(int id, String url, String path, boolean callbackOnMainThread) {
        this.id = id;
        this.url = url;
        this.path = path;
        this.callbackHandler = callbackOnMainThread ? new Handler(Looper.getMainLooper()) : null;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /** Starts the download; with append it goes on from what the file already holds. */
    public void start(boolean append) {
        cancelled = false;
        new Thread(() -> download(append)).start();
    }

    public void cancel() {
        cancelled = true;
    }

    private void download(boolean append) {
        File file = new File(path);
        long have = append && file.exists() ? file.length() : 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                notify(l -> l.onCancel(id));
                return;
            }
            final long total = have + connection.getContentLengthLong();
            notify(l -> l.onStart(id));
            notify(l -> l.onTotalSize(id, total));
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, have > 0)) {
                byte[] buffer = new byte[8192];
                long received = have;
                int lastProgress = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (cancelled) {
                        notify(l -> l.onCancel(id));
                        return;
                    }
                    out.write(buffer, 0, n);
                    received += n;
                    final long size = received;
                    final int progress = total > 0 ? (int) (received * 100 / total) : 0;
                    notify(l -> l.onReceivedSize(id, size));
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        notify(l -> l.onProgress(id, progress));
                    }
                }
            }
            notify(l -> l.onSuccess(id));
        } catch (Exception e) {
            e.printStackTrace();
            notify(l -> l.onCancel(id));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void notify(Call call) {
        if (listener == null) {
            return;
        }
        if (callbackHandler != null) {
            callbackHandler.post(() -> call.on(listener));
        } else {
            call.on(listener);
        }
    }
}

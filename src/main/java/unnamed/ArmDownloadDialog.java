/*
 * Shows a dialog whose button fetches file info on a background thread, downloads the file to a
 * temporary path, copies it to its final path, checks it, and reports the file path through the
 * caller's Handler. show builds the views and must run first, because every later step writes to
 * downloadButton and finishWithFile uses dialog. fetchInfo posts the response to messageHandler,
 * which passes it to handleResponse; that method reuses a file already present if
 * tryUseExistingFile accepts it, and otherwise starts a DownloadTask whose success leads to
 * onDownloaded. Each failure re-enables the button with a status text so the user can try again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.bean.GetWxOtherfileResponse;
import com.xyz.superbeauty.R;

import java.io.File;
import java.util.List;

public class ArmDownloadDialog {

    private Context context;
    /**
     * Holds the same Context as context; only DialogHelper.create receives this one.
     */
    private Context dialogContext;

    private String packageName;
    private Handler callbackHandler;

    private boolean cancelable = false;
    private boolean fullWidth = false;
    private View.OnClickListener clickListener = null;
    private int backgroundColor = Color.parseColor(PrefKeys.decode(""));
    private double cornerRadius = 8.0d;
    private double elevation = 2.0;
    private boolean dimEnabled = true;

    /**
     * Margin on each side of the dialog; updateLayoutHeight subtracts it twice from the screen
     * width.
     */
    private int horizontalMarginDp = 44;
    private float heightRatio = 0.80f;   //对话框宽高比

    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private View contentView;
    private TextView updateTextView1;
    private TextView updateTextView2;
    private TextView downloadButton;
    private TextView kefuView;
    private LinearLayout updateLayout;

    /**
     * Set in show; dismiss and finishWithFile both depend on it.
     */
    private DialogHelper dialog;
    /**
     * Stays null until handleResponse starts a download; cancelDownload checks for that.
     */
    DownloadTask downloadTask;
    private String buttonText = "";

    private int mode = 0;
    private String appName = "";

    /**
     * Final destination resolved in handleResponse, then read by tryUseExistingFile and
     * onDownloaded.
     */
    String filePath = "";
    String placeholder = "";

    String md5 = "";
    /**
     * Taken from the response: 0 means the file's digest must match md5, 1 means any existing file
     * is accepted, and any other value rejects and deletes the file.
     */
    int useMd5 = 0;

    /**
     * mode chooses which file info ApiClient fetches, which paths ApkPathResolver returns and
     * which texts show displays.
     */
    public ArmDownloadDialog(Context context, Handler handler, String packageName, int mode) {
        this.context = context;
        dialogContext = context;
        this.packageName = packageName;
        this.mode = mode;
        callbackHandler = handler;
    }

    /**
     * Receives the worker thread's result, with what set to the response state. Only state 0
     * carrying a response goes on to handleResponse; any other state, or -1 for no response,
     * restores the button with a status text.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (msg.obj != null) {
                        GetWxOtherfileResponse response = (GetWxOtherfileResponse) msg.obj;
                        handleResponse(response);
                    }
                    break;
                default:
                    downloadButton.setText(FileCopier.decodeString(""));
                    downloadButton.setEnabled(true);
                    break;
            }
        }
    };

    private void handleResponse(GetWxOtherfileResponse response) {
        if (response == null) {
            downloadButton.setEnabled(true);
            downloadButton.setText(PrefKeys.decode(""));
            return;
        }
        String furl = response.getFurl();
        // md5 and useMd5 are stored before the URL check so that tryUseExistingFile can use them
        // later.
        md5 = response.getMd5();
        useMd5 = response.getUsemd5();
        if (furl == null || furl.isEmpty()) {
            downloadButton.setEnabled(true);
            downloadButton.setText(StringDecoderA.decode(""));
            return;
        }
        // An empty path means there is no destination, so the flow stops before any download.
        filePath = ApkPathResolver.resolveFilePath(context, packageName, mode);
        if(filePath.isEmpty()){
            downloadButton.setEnabled(true);
            downloadButton.setText(PrefKeys.decode(""));
            return;
        }

        // A file already at filePath that passes the check ends the flow without downloading
        // again.
        if(tryUseExistingFile()){
            return;
        }

        String localPath = ApkPathResolver.resolveTempPath(context, packageName, mode);
        if(localPath.isEmpty()){
            downloadButton.setEnabled(true);
            downloadButton.setText(StringDecoderA.decode(""));
            return;
        }
        final File destFile = new File(localPath);
        // Removes any leftover temp file before the download writes to that path.
        if (destFile.exists()) {
            destFile.delete();
        }

        // Task id 0 is fixed; none of the listener methods reads the id.
        downloadTask = new DownloadTask(0, furl, localPath, true);
        downloadTask.setListener(new DownloadTask.DownloadListener() {
            @Override
            public void onSuccess(int taskId) {
                downloadButton.setEnabled(true);
                downloadButton.setText(buttonText);
                // The button label is restored first; onDownloaded may then replace it with an
                // error text.
                onDownloaded(localPath);
            }

            @Override
            public void onProgress(int taskId, int progress) {
                // Builds the label as a decoded prefix, the progress number and a decoded suffix.
                downloadButton.setText(new StringBuilder().insert(0, ToastHelper.unscramble("")).append(progress).append(StringRes.decode("")).toString());
            }

            @Override
            public void onReceivedSize(int taskId, long fileSize) {
            }

            @Override
            public void onTotalSize(int taskId, long fileSize) {
            }

            @Override
            public void onStart(int taskId) {
            }

            @Override
            public void onPause(int taskId) {
            }

            @Override
            public void onCancel(int taskId) {
                downloadButton.setEnabled(true);
                downloadButton.setText(ToastHelper.unscramble(""));
            }
        });
        downloadTask.start(false);
    }

    private void fetchInfo() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                GetWxOtherfileResponse response = ApiClient.fetchOtherFileInfo(mode);
                // what carries the response state so messageHandler can branch on it, with -1
                // marking a missing response.
                Message msg = new Message();
                if (response != null) {
                    msg.what = response.getState();
                } else {
                    msg.what = -1;
                }
                msg.obj = response;
                messageHandler.sendMessage(msg);
            }
        };
        thread.start();
    }

    /**
     * Copies the temp file to filePath, deletes the temp file, and then runs the same check used
     * for existing files. If the check fails, tryUseExistingFile deletes the copy. If it fails or
     * an exception is thrown, the method falls through to the error text.
     */
    private void onDownloaded(String path) {
        try {
            FileCopier.copy(path, filePath);
            File file = new File(path);
            file.delete();
            if(tryUseExistingFile()){
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        downloadButton.setText(PrefKeys.decode(""));
        downloadButton.setEnabled(true);
    }

    /**
     * Returns true only after the file has been handed to finishWithFile. A file that fails the
     * check is deleted, so the next download replaces it. Both strings are lower-cased before
     * comparing, so a digest in upper case still matches md5.
     */
    private boolean tryUseExistingFile(){
        File file = new File(filePath);
        try {
            if (file.exists()) {
                if (useMd5 == 0) {
                    String digest = HashUtils.fileDigest(file);

                    if (digest.toLowerCase().equals(md5.toLowerCase())) {
                        finishWithFile(filePath);
                        return true;
                    }
                } else if (useMd5 == 1) {
                    finishWithFile(filePath);
                    return true;
                }
                file.delete();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initViews() {
    }

    /**
     * Sends code 1 with the path to the caller's handler, then calls dialog.setState(1), which is
     * the same call dismiss makes.
     */
    private void finishWithFile(String filePath){
        sendMessage(1, filePath);
        dialog.setState(1);
    }

    /**
     * Scans every installed package for targetPackage and loads its label through
     * AppContextHolder's PackageManager. Returns "" if nothing matches or if the scan throws.
     */
    public static String getAppLabel(Context context, String targetPackage) {
        String result = "";
        String label = "";
        try {
            List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                if (packageInfo.packageName.equals(targetPackage)) {
                    label = packageInfo.applicationInfo.loadLabel(AppContextHolder.get().getPackageManager()).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!label.isEmpty()) {
            result = label;
        }

        return result;
    }

    // XORs characters from the end, alternating between 0x24 and 0x2c
    public static String decodeString(Object obj) {
        // A non-String argument throws ClassCastException here.
        String str = (String) obj;
        char[] charArray = new char[str.length()];
        // Steps down two indices per pass. For a length-3 string, index 2 is XORed with '$', index
        // 1 with ',' and index 0 with '$'. The length check stops an odd-length string from
        // stepping below 0.
        for (int length = charArray.length - 1; length >= 0; length += -1) {
            charArray[length] = (char) (str.charAt(length) ^ '$');
            if (length != 0) {
                length += -1;
                charArray[length] = (char) (str.charAt(length) ^ ',');
            }
        }
        return new String(charArray);
    }

    private void updateLayoutHeight() {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoderA.decode(""));

        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int w = displayMetrics.widthPixels;
        // Takes the screen width minus both margins and divides by 0.80. For example, a 1080 px
        // screen where dpToPx turns 88 dp into 264 px gives (1080 - 264) / 0.80 = 1020 px.
        w = (int) ((w - DimenUtil.dpToPx(context, horizontalMarginDp * 2)) / heightRatio);
        ViewGroup.LayoutParams params = updateLayout.getLayoutParams();
        params.height = w;
    }

    /**
     * Does nothing before a download has started; any exception from cancel is only printed.
     */
    public void cancelDownload() {
        try {
            if (downloadTask != null) {
                downloadTask.cancel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Messages are silently dropped when the constructor received no handler.
     */
    public void sendMessage(int msgID, Object obj) {
        if (callbackHandler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = msgID;
        msg.obj = obj;
        callbackHandler.sendMessage(msg);
    }

    public void dismiss() {
        dialog.setState(1);
    }

    public void show(int location) {
        appName = getAppLabel(context, packageName);
        contentView = LayoutInflater.from(context).inflate(R.layout.downloadarm32app_dialog_layout, null);
        updateLayout = (LinearLayout) contentView.findViewById(R.id.updatearm_layout);
        downloadButton = (TextView) contentView.findViewById(R.id.btnDownloadArm);
        initViews();
        dialog = DialogHelper.create(dialogContext)
                .cancelable(cancelable)
                .fullWidth(fullWidth)
                .backgroundColor(backgroundColor)
                .clickListener(clickListener)
                .dimEnabled(dimEnabled)
                .contentView(contentView);
        // Sizes the layout before dialog.show, so the height is already set when the dialog first
        // lays out the content.
        updateLayoutHeight();
        dialog.show(location, cornerRadius, elevation);
        updateTextView1 = (TextView) contentView.findViewById(R.id.tvUpdateArmText1);
        updateTextView2 = (TextView) contentView.findViewById(R.id.tvUpdateArmText2);
        // Both branches set buttonText, which is shown now and restored when a download succeeds.
        if(mode==1){
            buttonText = "";
            updateTextView1.setText(StringDecoderA.decode(""));
            updateTextView2.setText(PrefKeys.decode(""));
        }else{
            buttonText = "";
            updateTextView1.setText(StringDecoderA.decode(""));
            updateTextView2.setText(PrefKeys.decode(""));
        }

        TextPaint textPaint = updateTextView1.getPaint();

        textPaint.setFakeBoldText(true);

        downloadButton.setText(buttonText);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled while a request or download runs, so repeated taps
                // cannot start a second fetch. Every outcome re-enables it.
                downloadButton.setEnabled(false);
                downloadButton.setText(FieldKeys.decode(""));
                fetchInfo();
            }
        });

        kefuView = (TextView) contentView.findViewById(R.id.updatearm64_kefu);
        kefuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppContextHolder.get().getContext(), CustomerServiceActivity.class);
                // NEW_TASK is required because the activity is started from an application Context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.get().getContext().startActivity(intent);
            }
        });

        TextView wifiInfo = (TextView) contentView.findViewById(R.id.tvWifiStatus);
        // The status line is chosen by whether StringDecoderB reports the network as available.
        if (StringDecoderB.isNetworkAvailable(context)) {
            wifiInfo.setText(StringDecoderA.decode(""));
        } else {
            wifiInfo.setText(PrefKeys.decode(""));
        }
    }

}

package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.xyz.superbeauty.R;

/**
 * Asks for the permissions a purpose needs before it starts: says what they are for, asks the
 * system for them, and tells the callback whether they were granted. When refused, offers the
 * app's page in Settings.
 */
public class CustomerServiceDialog {

    public interface ServiceCallback {
        void onStart();

        void onComplete();

        /** The permissions were refused; by default the same as onError. */
        default void onFailure() {
            onError();
        }

        default void onError() {
        }
    }

    private final Context context;
    private final CustomerServiceType type;
    private final ServiceCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    public CustomerServiceDialog(Context context, CustomerServiceType type, ServiceCallback callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    public void show() {
        execute();
    }

    public void execute() {
        callback.onStart();
        if (isGranted()) {
            callback.onComplete();
            return;
        }
        final Dialog dialog = createDialog(R.layout.dialog_requestpermission);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(type == CustomerServiceType.CAMERA
                ? R.string.permission_purpose_camera : R.string.permission_purpose_customer_service);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onFailure();
        });
        dialog.findViewById(R.id.btn_ok1).setOnClickListener(v -> {
            dialog.dismiss();
            request();
        });
        dialog.show();
    }

    private boolean isGranted() {
        for (String permission : type.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void request() {
        launcher = ((ComponentActivity) context).getActivityResultRegistry().register(
                "CustomerServiceDialog." + type.name(), new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    if (isGranted()) {
                        callback.onComplete();
                    } else {
                        callback.onFailure();
                        showSettingsDialog();
                    }
                });
        launcher.launch(type.permissions);
    }

    private void showSettingsDialog() {
        final Dialog dialog = createDialog(R.layout.dialog_setpermission);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_ok2).setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        });
        dialog.show();
    }

    private Dialog createDialog(int layoutId) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(layoutId);
        dialog.setCancelable(false);
        return dialog;
    }
}

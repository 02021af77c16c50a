package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import com.xyz.superbeauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomerServicePermissionTest {

    private final StringBuilder calls = new StringBuilder();

    /** Asks for the camera, taps Allow in the purpose dialog, and answers the system's request. */
    private ComponentActivity askCameraAndAnswer(int grant) {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        new CustomerServiceDialog(activity, CustomerServiceType.CAMERA, new CustomerServiceDialog.ServiceCallback() {
            @Override
            public void onStart() {
                calls.append("start ");
            }

            @Override
            public void onComplete() {
                calls.append("complete");
            }

            @Override
            public void onError() {
                calls.append("error");
            }
        }).execute();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok1).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        return activity;
    }

    @Test
    public void grantedPermissionCompletes() {
        askCameraAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals("start complete", calls.toString());
    }

    @Test
    public void refusedPermissionFailsAndOffersSettings() {
        askCameraAndAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals("start error", calls.toString());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok2));
    }
}

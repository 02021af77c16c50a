package unnamed;

import android.Manifest;

/** The permissions each purpose asks for before it starts. */
public enum CustomerServiceType {
    CAMERA(Manifest.permission.CAMERA),
    CUSTOMER_SERVICE(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    /** Asked for at the first start: the device id needs the phone state. */
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public final String[] permissions;

    CustomerServiceType(String... permissions) {
        this.permissions = permissions;
    }
}

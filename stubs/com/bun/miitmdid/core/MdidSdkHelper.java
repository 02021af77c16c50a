// Stands in for com.bun.miitmdid.core.MdidSdkHelper (MSA OAID SDK, a local AAR not on Maven
// Central): answers, on a worker thread like the SDK, with this device's advertising id (OAID), a
// random id made once per device (here: per process) as the phone vendors' id services do.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {

    private static final String OAID = UUID.randomUUID().toString();

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        new Thread(() -> listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return OAID;
            }
        })).start();
        return 0;
    }
}

package com.welnovia.lib.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The engine's server as a bound service: clients get the server manager's binder. */
public class MultCoreService extends Service {

    private final MultServerManager mMultServerManager = new MultServerManager();

    @Override
    public void onCreate() {
        super.onCreate();
        MultContentProvider.startCenters(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMultServerManager;
    }
}

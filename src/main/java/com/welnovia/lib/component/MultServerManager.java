/*
 * Binder object handed to clients as IMultServerManager. Each getter returns the process-wide
 * singleton of one center as an IBinder, which the caller can wrap in that center's own interface.
 * The singletons are set up by MultContentProvider.startCenters. waitForReady reports ready at
 * once.
 */
package com.welnovia.lib.component;

import android.os.IBinder;

import unnamed.AccountCenter;
import unnamed.ActivityCenter;
import unnamed.AppCenter;
import unnamed.IMultServerManager;
import unnamed.NotificationCenter;
import unnamed.OtherCenter;
import unnamed.PackageCenter;
import unnamed.PendingIntentCenterImpl;
import unnamed.ProcessCenter;
import unnamed.ProviderJobScheduler;
import unnamed.ServiceCenter;
import unnamed.UserManagerService;

public class MultServerManager extends IMultServerManager.Stub {

    @Override
    public IBinder getPackageCenter() {
        return PackageCenter.getInstance();
    }

    @Override
    public IBinder getActivityCenter() {
        return ActivityCenter.getInstance();
    }

    @Override
    public IBinder getPendingIntentCenter() {
        return PendingIntentCenterImpl.getInstance();
    }

    @Override
    public IBinder getAppCenter() {
        return AppCenter.getInstance();
    }

    @Override
    public IBinder getProcessCenter() {
        return ProcessCenter.getInstance();
    }

    @Override
    public IBinder getServiceCenter() {
        return ServiceCenter.getInstance();
    }

    @Override
    public IBinder getNotificationCenter() {
        return NotificationCenter.getInstance();
    }

    @Override
    public IBinder getAccountCenter() {
        return AccountCenter.getInstance();
    }

    @Override
    public IBinder getOtherCenter() {
        return OtherCenter.getInstance();
    }

    @Override
    public IBinder getUserCenter() {
        return UserManagerService.getInstance();
    }

    @Override
    public IBinder getJobCenter() {
        return ProviderJobScheduler.getInstance();
    }


    @Override
    public boolean waitForReady() {
        return true;
    }
}

package unnamed;

import android.os.IInterface;

import com.welnovia.lib.component.MultClientManager;

public abstract class ServiceCenterCache {
    public static final int CENTER_PACKAGE = 1;
    public static final int CENTER_ACTIVITY = 2;
    public static final int CENTER_PENDING_INTENT = 3;
    public static final int CENTER_PROCESS = 4;
    public static final int CENTER_SERVICE = 5;
    public static final int CENTER_OTHER = 6;
    public static final int CENTER_USER = 7;
    public static final int CENTER_APP = 8;
    public static final int CENTER_NOTIFICATION = 9;
    public static final int CENTER_ACCOUNT = 10;
    public static final int CENTER_JOB = 11;

    private IInterface cachedService;

    private IInterface fetchService(int centerType, boolean useDirectManager) {
        IMultServerManager manager = useDirectManager
                ? MultClientManager.getInstance().getMultServerManager()
                : MultClientManager.getInstance().getMultServerManagerWithProvider();

        try {
            switch (centerType) {
                case CENTER_PACKAGE:
                    return IPackageCenter.Stub.asInterface(manager.getPackageCenter());
                case CENTER_ACTIVITY:
                    return IActivityCenter.Stub.asInterface(manager.getActivityCenter());
                case CENTER_PENDING_INTENT:
                    return PendingIntentCenter.Stub.asInterface(manager.getPendingIntentCenter());
                case CENTER_PROCESS:
                    return IRemoteService.Stub.asInterface(manager.getProcessCenter());
                case CENTER_SERVICE:
                    return IServiceCenter.Stub.asInterface(manager.getServiceCenter());
                case CENTER_OTHER:
                    return IOtherCenter.Stub.asInterface(manager.getOtherCenter());
                case CENTER_USER:
                    return IUserCenter.Stub.asInterface(manager.getUserCenter());
                case CENTER_APP:
                    return IAppCenter.Stub.asInterface(manager.getAppCenter());
                case CENTER_NOTIFICATION:
                    return INotificationCenter.Stub.asInterface(manager.getNotificationCenter());
                case CENTER_ACCOUNT:
                    return IAccountCenter.Stub.asInterface(manager.getAccountCenter());
                case CENTER_JOB:
                    return IJobCenter.Stub.asInterface(manager.getJobCenter());
                default:
                    return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private IInterface fetchConnectedService(int centerType) {
        if (MultClientManager.getInstance().isConnected()) {
            try {
                IInterface service = fetchService(centerType, true);
                if (service != null) {
                    return service;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void refreshService(int centerType) {
        try {
            boolean isValid = cachedService != null
                    && (cachedService.asBinder().pingBinder()
                    && AppEnvironment.getInstance().isReady());

            if (!isValid) {
                synchronized (this) {
                    cachedService = fetchService(centerType, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IInterface getService(int centerType) {
        IInterface service = fetchConnectedService(centerType);
        if (service != null) {
            return service;
        }
        refreshService(centerType);
        return cachedService;
    }
}

package unnamed;

import android.os.RemoteException;

public class RemoteServiceManager extends ServiceCenterCache {

    private static RemoteServiceManager instance;

    public static RemoteServiceManager getInstance() {
        synchronized (RemoteServiceManager.class) {
            if (instance == null) {
                instance = new RemoteServiceManager();
            }
        }
        return instance;
    }

    public void notifyEvent(String packageName, int userId) {
        try {
            getService().notifyEvent(packageName, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public RemoteItem getItem(int slot) {
        try {
            return getService().getItem(slot);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public IRemoteService getService() {
        return (IRemoteService) getService(CENTER_PROCESS);
    }

    public int getStatus() {
        try {
            return getService().getStatus();
        } catch (RemoteException e) {
            return (int) RemoteCalls.unwrap(e);
        }
    }

    public int getValue(int slot) {
        try {
            return getService().getValue(slot);
        } catch (RemoteException e) {
            return (int) RemoteCalls.unwrap(e);
        }
    }

    public void setTag(String processName, int userId) {
        try {
            getService().setTag(processName, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setEvent(String packageName, String processName, int userId) {
        try {
            getService().setEvent(packageName, processName, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getInt(String packageName, String processName, int userId) {
        try {
            return getService().getInt(packageName, processName, userId);
        } catch (RemoteException e) {
            return (int) RemoteCalls.unwrap(e);
        }
    }
}

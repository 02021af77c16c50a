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

    public void notifyEvent(String event, int code) {
        try {
            getService().notifyEvent(event, code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public RemoteItem getItem(int state) {
        try {
            return getService().getItem(state);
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

    public int getValue(int type) {
        try {
            return getService().getValue(type);
        } catch (RemoteException e) {
            return (int) RemoteCalls.unwrap(e);
        }
    }

    public void setTag(String tag, int index) {
        try {
            getService().setTag(tag, index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setEvent(String event, String value, int state) {
        try {
            getService().setEvent(event, value, state);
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

package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The engine's process center: which guest process runs in which stub slot (PlaceActivity$E0 to
 * $E49, one process each), per user.
 */
public class ProcessCenter extends IRemoteService.Stub {

    private static final ProcessCenter instance = new ProcessCenter();

    private final RemoteItem[] slots = new RemoteItem[PlaceClassNames.maxCount];
    private Context context;

    public static ProcessCenter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void notifyEvent(String packageName, int userId) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].packageName.equals(packageName) && slots[i].userId == userId) {
                slots[i] = null;
            }
        }
    }

    @Override
    public synchronized RemoteItem getItem(int slot) {
        return slots[slot];
    }

    @Override
    public synchronized int getStatus() {
        int free = 0;
        for (RemoteItem item : slots) {
            if (item == null) {
                free++;
            }
        }
        return free;
    }

    @Override
    public synchronized int getValue(int slot) {
        return slots[slot] == null ? -1 : slots[slot].userId;
    }

    @Override
    public synchronized void setTag(String processName, int userId) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && TextUtils.equals(slots[i].processName, processName) && slots[i].userId == userId) {
                slots[i] = null;
            }
        }
    }

    @Override
    public synchronized void setEvent(String packageName, String processName, int userId) {
        if (getInt(packageName, processName, userId) >= 0) {
            return;
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                slots[i] = new RemoteItem(packageName, processName, userId);
                return;
            }
        }
    }

    @Override
    public synchronized int getInt(String packageName, String processName, int userId) {
        for (int i = 0; i < slots.length; i++) {
            RemoteItem item = slots[i];
            if (item != null && item.packageName.equals(packageName)
                    && TextUtils.equals(item.processName, processName) && item.userId == userId) {
                return i;
            }
        }
        return -1;
    }
}

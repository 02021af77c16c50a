/*
 * Runs as a process-wide singleton binder service that records notifications posted for apps and
 * cancels them. notify builds a tag from the package and user id, records the pair of tag and id
 * in recordsByTag, and posts through the system NotificationManager. cancelByTag later cancels
 * every record under a tag whose userId matches. A separate postedRecords map tracks a posted flag
 * per record key through updateRecord and isPosted. init must run before notify, cancel or
 * cancelByTag, because those calls use the manager that init sets.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationCenter extends INotificationCenter.Stub {

    private static NotificationCenter instance;

    public static NotificationCenter getInstance() {
        // Creation happens under the class lock, so concurrent first callers all get the same
        // instance.
        synchronized (NotificationCenter.class) {
            if (instance == null) {
                instance = new NotificationCenter();
            }
            return instance;
        }
    }

    private Context context;
    private NotificationManager notificationManager;
    private final HashMap<String, NotificationRecord> postedRecords = new HashMap<>();
    private final HashMap<String, List<NotificationRecord>> recordsByTag = new HashMap<>();

    @Override
    public void addRecord(NotificationRecord record) {
        // The same lock guards both the lookup and the changes to each per-tag list.
        synchronized (recordsByTag) {

            List<NotificationRecord> records = recordsByTag.get(record.tag);
            if (records != null) {
                for (int i = 0; i < records.size(); i++) {
                    try {
                        NotificationRecord r = records.get(i);
                        // A record that matches package, id, tag and user is ignored, so repeated
                        // notify calls store it only once. An exception on one entry is printed
                        // and the scan goes on.
                        if (r.packageName.equals(record.packageName) && r.id == record.id && r.tag.equals(
                            record.tag) && r.userId == record.userId) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                records.add(record);
            } else {
                records = new ArrayList<>();
                records.add(record);
                recordsByTag.put(record.tag, records);
            }
        }
    }

    /**
     * 更新通知状态
     */
    @Override
    public void updateRecord(String pkg, int id, boolean posted) {
        NotificationRecord temp = new NotificationRecord(pkg, id);
        // Records with an empty key cannot be tracked and are skipped.
        if (TextUtils.isEmpty(temp.key)) {
            return;
        }
        // Removing first means posted=false clears the entry, while posted=true replaces it with a
        // fresh record.
        postedRecords.remove(temp.key);
        if (posted) {
            postedRecords.put(temp.key, temp);
        }

    }

    @Override
    public boolean isPosted(String pkg, int id) {
        NotificationRecord temp = new NotificationRecord(pkg, id);
        if (TextUtils.isEmpty(temp.key)) {
            return false;
        }
        return postedRecords.containsKey(temp.key);
    }

    @Override
    public void cancelByTag(String tag, int type) {
        List<NotificationRecord> temp = new ArrayList<>();
        synchronized (recordsByTag) {
            List<NotificationRecord> list = recordsByTag.get(tag);
            if (list != null) {
                // Matches are collected first and removed afterwards, so the list is not changed
                // while it is being scanned. The system cancel calls run after the lock is
                // released.
                for (int i = list.size() - 1; i >= 0; i--) {
                    NotificationRecord record = list.get(i);
                    if (record.userId == type) {
                        temp.add(record);
                    }
                }
                for (NotificationRecord s : temp) {
                    list.remove(s);
                }
            }
        }

        for (NotificationRecord record : temp) {
            notificationManager.cancel(record.tag, record.id);
        }
    }

    public void init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(
            EncodedStrings.decode(""));
    }

    public void cancel(int userId, int id, String pkg) {
        // The tag is built exactly as in notify, so a cancel finds the notification that notify
        // posted with the same package and user.
        String tag = NotificationTags.build(pkg, null, userId);

        try {
            notificationManager.cancel(tag, id);
        } catch (
            Exception e) {
            e.printStackTrace();
        }
    }

    public void notify(int userId, int id, String pkg, Notification notification) {
        String tag = NotificationTags.build(pkg, null, userId);
        // The record is added before posting, so it stays tracked even if the system notify call
        // throws.
        NotificationCenter.getInstance().addRecord(new NotificationRecord(id, tag, pkg, userId));
        try {

            notificationManager.notify(
                tag,
                id,
                notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

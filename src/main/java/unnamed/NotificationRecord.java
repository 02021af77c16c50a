package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A cloned app's notification: its app, id, tag and user; key names the app's notification id. */
public class NotificationRecord implements Parcelable {
    public String key;
    public String packageName;
    public int id;
    public String tag;
    public int userId;

    public NotificationRecord(String packageName, int id) {
        this.packageName = packageName;
        this.id = id;
        key = packageName == null ? null : packageName + ":" + id;
    }

    public NotificationRecord(int id, String tag, String packageName, int userId) {
        this(packageName, id);
        this.tag = tag;
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tag);
        dest.writeString(packageName);
        dest.writeInt(userId);
    }

    public static final Creator<NotificationRecord> CREATOR = new Creator<NotificationRecord>() {
        @Override
        public NotificationRecord createFromParcel(Parcel in) {
            return new NotificationRecord(in.readInt(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public NotificationRecord[] newArray(int size) {
            return new NotificationRecord[size];
        }
    };
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A guest process in a stub slot: its app, its process name and its user. */
public class RemoteItem implements Parcelable {
    public String packageName;
    public String processName;
    public int userId;

    public RemoteItem(String packageName, String processName, int userId) {
        this.packageName = packageName;
        this.processName = processName;
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeInt(userId);
    }

    public static final Creator<RemoteItem> CREATOR = new Creator<RemoteItem>() {
        @Override
        public RemoteItem createFromParcel(Parcel in) {
            return new RemoteItem(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public RemoteItem[] newArray(int size) {
            return new RemoteItem[size];
        }
    };
}

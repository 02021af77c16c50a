package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A launch the server hands a guest process (IApplicationThread.scheduleLaunch); it carries no data yet. */
public class ActivityRecord implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ActivityRecord> CREATOR = new Creator<ActivityRecord>() {
        @Override
        public ActivityRecord createFromParcel(Parcel in) {
            return new ActivityRecord();
        }

        @Override
        public ActivityRecord[] newArray(int size) {
            return new ActivityRecord[size];
        }
    };
}

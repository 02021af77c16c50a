package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * writeToParcel and the Parcel constructor must read and write the fields in the same order.
 * Reordering only one side garbles every field after the change.
 */
public class ParcelRecord implements Parcelable {
    public int id;
    public String name;
    public int count;
    public String label;

    /**
     * A default-constructed record gets a fresh id. The Parcel constructor restores the id that
     * was written instead.
     */
    public ParcelRecord() {
        id = IdGenerator.nextId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(label);
    }

    protected ParcelRecord(Parcel in) {
        id = in.readInt();
        name = in.readString();
        count = in.readInt();
        label = in.readString();
    }

    public static final Creator<ParcelRecord> CREATOR = new Creator<ParcelRecord>() {
        @Override
        public ParcelRecord createFromParcel(Parcel in) {
            return new ParcelRecord(in);
        }

        @Override
        public ParcelRecord[] newArray(int size) {
            return new ParcelRecord[size];
        }
    };
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.lib.bean.UserlogoutRequest;

public class ParcelItem implements Parcelable {

    public static final int UNSET = -1;
    public String name;
    public String iconPath;
    public int id;
    public int flags;
    public int index;
    public boolean partial;
    public long creationTime, lastLoggedInTime;
    public int serialNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().insert(0, Strings.decode("")).append(this.id).append(UserlogoutRequest.xorString("")).append(this.name).append(Strings.decode("")).append(Integer.toHexString(this.flags)).append(UserlogoutRequest.xorString("")).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconPath);
        dest.writeInt(this.flags);
        dest.writeInt(this.serialNumber);
        dest.writeLong(this.creationTime);
        dest.writeLong(this.lastLoggedInTime);
        dest.writeInt(this.partial ? 1 : 0);
        dest.writeInt(this.index);
    }

    public ParcelItem(int id, String name, String iconPath, int flags) {
        this.id = id;
        this.name = name;
        this.flags = flags;
        this.iconPath = iconPath;
        this.index = -1;
    }

    private ParcelItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.iconPath = in.readString();
        this.flags = in.readInt();
        this.serialNumber = in.readInt();
        this.creationTime = in.readLong();
        this.lastLoggedInTime = in.readLong();
        this.partial = in.readInt() != 0;
        this.index = in.readInt();
    }

    public static final int FLAG_1 = 1, FLAG_2 = 2, FLAG_4 = 4, FLAG_8 = 8, FLAG_16 = 16, FLAG_32 = 32, FLAG_64 = 64;

    public static final int MAX_BYTE = 0xff;

    public static final Creator<ParcelItem> CREATOR = new Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel in) {
            return new ParcelItem(in);
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.lib.bean.UserlogoutRequest;

public class ParcelItem implements Parcelable {

    public static final int UNSET = -1;
    public String name;
    public String path;
    public int code;
    public int color;
    public int index;
    public boolean selected;
    public long startTime, endTime;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().insert(0, Strings.decode("")).append(this.code).append(UserlogoutRequest.xorString("")).append(this.name).append(Strings.decode("")).append(Integer.toHexString(this.color)).append(UserlogoutRequest.xorString("")).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeInt(this.color);
        dest.writeInt(this.count);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeInt(this.index);
    }

    public ParcelItem(int code, String name, String path, int color) {
        this.code = code;
        this.name = name;
        this.color = color;
        this.path = path;
        this.index = -1;
    }

    private ParcelItem(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
        this.path = in.readString();
        this.color = in.readInt();
        this.count = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.selected = in.readInt() != 0;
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

/*
 * Mutable item record that Android can pass through a Parcel. writeToParcel writes six fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, storing booleans as
 * single bytes. CREATOR is the factory the Parcelable contract requires for rebuilding items and
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem implements Parcelable {

    public String  name;
    public String  label;
    public boolean selected;
    public int     position;
    public int     count;
    public boolean pending;

    public ParcelableItem(String name, String label, boolean selected, int position, int count) {
        this.name = name;
        this.label = label;
        this.selected = selected;
        this.position = position;
        this.count = count;
        // pending is not a constructor argument; it starts false but is still written to and
        // restored from the parcel.
        this.pending = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeInt(this.count);
        dest.writeByte(this.pending ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must mirror writeToParcel exactly, so a new field has to be added at the same position
     * in both.
     */
    protected ParcelableItem(Parcel in) {
        this.name = in.readString();
        this.label = in.readString();
        // Any nonzero byte reads back as true.
        this.selected = in.readByte() != 0;
        this.position = in.readInt();
        this.count = in.readInt();
        this.pending = in.readByte() != 0;
    }

    public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel source) {
            return new ParcelableItem(source);
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };
}

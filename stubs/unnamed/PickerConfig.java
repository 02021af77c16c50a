// Stands in for the image picker's (io.valuesfeng.picker) selection spec: what ImageSelectActivity offers and
// how many it lets pick. The image loader stays in this process: it is not parcelled.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;
import java.util.Set;

public class PickerConfig implements Parcelable {
    int minCount;
    int maxCount = Integer.MAX_VALUE;
    int horizontalSpacing;
    int verticalSpacing;
    boolean showCamera;
    Set<MimeType> mimeTypes = MimeType.all();
    transient ImageLoader imageLoader;

    public PickerConfig() {
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
    }

    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minCount);
        dest.writeInt(maxCount);
        dest.writeInt(horizontalSpacing);
        dest.writeInt(verticalSpacing);
        dest.writeInt(showCamera ? 1 : 0);
        dest.writeInt(mimeTypes.size());
        for (MimeType type : mimeTypes) dest.writeString(type.name());
    }

    PickerConfig(Parcel in) {
        minCount = in.readInt();
        maxCount = in.readInt();
        horizontalSpacing = in.readInt();
        verticalSpacing = in.readInt();
        showCamera = in.readInt() == 1;
        mimeTypes = EnumSet.noneOf(MimeType.class);
        for (int i = in.readInt(); i > 0; i--) mimeTypes.add(MimeType.valueOf(in.readString()));
    }

    public static final Creator<PickerConfig> CREATOR = new Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            return new PickerConfig(in);
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };
}

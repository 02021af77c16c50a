/*
 * Wraps one image bucket (album) row from the media store as a Parcelable value. fromCursor builds
 * it from a query cursor, and writeToParcel with the Parcel constructor carry it between
 * components. getUri and getDisplayName turn it into a content URI and a label. All four fields
 * are final, so an instance never changes after it is built.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import io.valuesfeng.picker.R;

public class Album implements Parcelable {
    /**
     * Bucket id of the synthetic all-images album, the string "-1"; isAll compares bucketId
     * against it.
     */
    public static final String ID_ALL     = String.valueOf(-1);
    public static final String ALBUM_ALL = "All";

    public static final String ALBUM_CAMERA      = "Camera";
    public static final String ALBUM_DOWNLOAD    = "Download";
    public static final String ALBUM_SCREENSHOTS = "Screenshots";

    private final String bucketId;
    private final String count;
    private final long   mediaId;
    private final String bucketName;

    public Album(String bucketId, long mediaId, String bucketName, String count) {
        this.bucketId = bucketId;
        this.mediaId = mediaId;
        this.bucketName = bucketName;
        this.count = count;
    }

    /**
     * Needs a cursor positioned on a row with bucket_id, _id and bucket_display_name columns. The
     * count is read from column index 3 by position, not by name, so the projection must put it
     * fourth. Its long value is turned into text, e.g. 42 becomes "42".
     */
    public static Album fromCursor(Cursor cursor) {
        return new Album(
                cursor.getString(cursor.getColumnIndex("bucket_id")),
                cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)),
                cursor.getString(cursor.getColumnIndex("bucket_display_name")),
                cursor.getLong(3) + ""
        );
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        @Nullable
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Album(Parcel) constructor exactly: bucketId, mediaId,
        // bucketName, count.
        dest.writeString(bucketId);
        dest.writeLong(mediaId);
        dest.writeString(bucketName);
        dest.writeString(count);
    }

    public Uri getUri() {
        // Builds the image's content URI by appending mediaId to the external images URI, e.g. id
        // 17 gives that URI with /17 added.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
    }

    public String getCount() {
        return count;
    }

    public long getId() {
        return mediaId;
    }

    public String getDisplayName(Context context) {
        // Checks run in order and the first match wins. Download and Screenshots are matched by
        // exact, case-sensitive bucket name, and any other bucket returns its raw name.
        if (isAll()) {
            return context.getString(R.string.l_album_name_all);
        } else if (isCamera()) {
            return context.getString(R.string.l_album_name_camera);
        } else if (ALBUM_DOWNLOAD.equals(bucketName)) {
            return context.getString(R.string.l_album_name_download);
        } else if (ALBUM_SCREENSHOTS.equals(bucketName)) {
            return context.getString(R.string.l_album_name_screen_shot);
        }
        return bucketName;
    }

    public String getBucketId() {
        return bucketId;
    }

    public boolean isAll() {
        return ID_ALL.equals(bucketId);
    }

    public boolean isCamera() {
        return ALBUM_CAMERA.equals(bucketName);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; changing one side without the other
     * assigns values to the wrong fields.
     */
    Album(Parcel in) {
        bucketId = in.readString();
        mediaId = in.readLong();
        bucketName = in.readString();
        count = in.readString();
    }
}

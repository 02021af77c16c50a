// Stands in for the image picker library's (io.valuesfeng.picker) R: its strings live in the app's resources.
package io.valuesfeng.picker;

public final class R {
    public static final class string {
        public static final int l_album_name_all = com.xyz.superbeauty.R.string.l_album_name_all;
        public static final int l_album_name_camera = com.xyz.superbeauty.R.string.l_album_name_camera;
        public static final int l_album_name_download = com.xyz.superbeauty.R.string.l_album_name_download;
        public static final int l_album_name_screen_shot = com.xyz.superbeauty.R.string.l_album_name_screen_shot;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.valuesfeng.picker.ImageSelectActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ImagePicker {
    private static boolean initialized;
    private static final String ALREADY_INITIALIZED_MESSAGE = "Try to initialize Picker which had already been initialized before";

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private final Set<MimeType> mimeTypes;

    private final PickerConfig config;
    private List<Uri> selectedUris;
    private ImageLoader imageLoader;


    public static ImagePicker from(Activity activity) {
        if (initialized) {
            throw new ExceptionInInitializerError(ALREADY_INITIALIZED_MESSAGE);
        }

        initialized = true;
        return new ImagePicker(activity, null);
    }

    public static ImagePicker from(Activity activity, Set<MimeType> allTypes) {
        if (initialized) {
            throw new ExceptionInInitializerError(ALREADY_INITIALIZED_MESSAGE);
        }
        initialized = true;
        return new ImagePicker(activity, null, allTypes);
    }

    public static ImagePicker from(Fragment fragment) {
        if (initialized) {
            throw new ExceptionInInitializerError(ALREADY_INITIALIZED_MESSAGE);
        }
        initialized = true;
        return new ImagePicker(fragment.getActivity(), fragment);
    }

    public static ImagePicker from(Fragment fragment, Set<MimeType> mimeTypes) {
        if (initialized) {
            throw new ExceptionInInitializerError(ALREADY_INITIALIZED_MESSAGE);
        }
        initialized = true;
        return new ImagePicker(fragment.getActivity(), fragment, mimeTypes);
    }

    ImagePicker(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference(activity);
        if (fragment != null) {
            this.fragmentRef = new WeakReference(fragment);
        } else {
            this.fragmentRef = null;
        }

        this.mimeTypes = MimeType.all();
        this.config = new PickerConfig();
        this.selectedUris = new ArrayList();
    }

    ImagePicker(Activity activity, Fragment fragment, Set<MimeType> mimeTypes) {
        this.activityRef = new WeakReference(activity);
        if (fragment != null) {
            this.fragmentRef = new WeakReference(fragment);
        } else {
            this.fragmentRef = null;
        }

        this.mimeTypes = mimeTypes;
        this.config = new PickerConfig();
        this.selectedUris = new ArrayList();
    }

    @Nullable
    Activity getActivity() {
        return this.activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        Reference reference = this.fragmentRef;
        return reference != null ? (Fragment) reference.get() : null;
    }

    public ImagePicker singleSelect() {
        this.setMinAndMax(0, 1);
        return this;
    }

    public ImagePicker setMinAndMax(int min, int max) {
        this.config.setMinCount(min);
        this.config.setMaxCount(max);
        return this;
    }

    public ImagePicker maxCount(int maxCount) {
        this.config.setMinCount(0);
        this.config.setMaxCount(maxCount);
        return this;
    }

    public ImagePicker setSpacing(int horizontal, int vertical) {
        this.config.setHorizontalSpacing(horizontal);
        this.config.setVerticalSpacing(vertical);
        return this;
    }

    public ImagePicker setShowCamera(boolean showCamera) {
        this.config.setShowCamera(showCamera);
        return this;
    }

    public ImagePicker addSelectedUris(@Nullable List<Uri> selectedUris) {
        if (selectedUris == null) {
            return this;
        } else {
            this.selectedUris.addAll(selectedUris);
            return this;
        }
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void startForResult(int requestCode) {
        if (this.imageLoader == null) {
            throw new ExceptionInInitializerError("initialize error,image load engine can not be null");
        } else {
            Activity activity = this.getActivity();
            if (activity == null) {
                return;
            }

            this.config.setMimeTypes(this.mimeTypes);
            this.config.setImageLoader(this.imageLoader);
            Intent intent = new Intent(activity, ImageSelectActivity.class);
            intent.putExtra(ImageSelectActivity.EXTRA_SELECTION_SPEC, this.config);
            intent.putParcelableArrayListExtra(ImageSelectActivity.EXTRA_RESUME_LIST, (ArrayList) this.selectedUris);
            Fragment fragment = this.getFragment();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }

            initialized = false;
        }
    }

}

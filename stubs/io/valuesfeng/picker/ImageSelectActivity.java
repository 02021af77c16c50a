// Stands in for the image picker's (io.valuesfeng.picker) selection screen: a plain list of the device's images
// of the configured types; a tap picks or unpicks one (up to the maximum), and the button returns the picked
// uris.
package io.valuesfeng.picker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.MimeType;
import unnamed.PickerConfig;

public class ImageSelectActivity extends Activity {
    public static final String EXTRA_SELECTION_SPEC = "extra_selection_spec";
    public static final String EXTRA_RESUME_LIST = "extra_resume_list";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final ArrayList<Uri> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PickerConfig config = getIntent().getParcelableExtra(EXTRA_SELECTION_SPEC);
        ArrayList<Uri> resume = getIntent().getParcelableArrayListExtra(EXTRA_RESUME_LIST);
        if (resume != null) picked.addAll(resume);

        ArrayList<Uri> images = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                for (MimeType type : config.getMimeTypes()) {
                    if (type.type.equals(cursor.getString(1))) {
                        images.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                    }
                }
            }
        }

        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, images));
        for (int i = 0; i < images.size(); i++) list.setItemChecked(i, picked.contains(images.get(i)));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setEnabled(picked.size() >= config.getMinCount());
        list.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = images.get(position);
            if (picked.contains(uri)) {
                picked.remove(uri);
            } else if (picked.size() < config.getMaxCount()) {
                picked.add(uri);
            }
            list.setItemChecked(position, picked.contains(uri));
            done.setEnabled(picked.size() >= config.getMinCount());
        });
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}

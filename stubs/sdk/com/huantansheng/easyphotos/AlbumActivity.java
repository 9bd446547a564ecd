/*
 * Part of the EasyPhotos stand-in (com.huantansheng.easyphotos; not served): a plain picker that lists the
 * images (or videos) of the device's media store, newest first, lets the user tick up to the asked count and
 * returns the ticked ones as Photo objects. Back cancels.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Unlike the library's album screen, this picker has no album folder switch, no preview screen and
 * no original-size toggle. It shows only a grid and a done button.
 */
public class AlbumActivity extends Activity {

    static final String EXTRA_COUNT = "count";
    static final String EXTRA_VIDEO = "video";
    static ImageEngine imageEngine;

    private final ArrayList<Photo> photos = new ArrayList<>();
    private final ArrayList<Photo> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        query(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Button done = new Button(this);
        done.setText("完成(0/" + count + ")");
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, selected);
            data.putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
            setResult(RESULT_OK, data);
            finish();
        });
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        int side = getResources().getDisplayMetrics().widthPixels / 3;
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Photo getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(AlbumActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(side, side));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(6, 6, 6, 6);
                image.setBackgroundColor(selected.contains(getItem(position)) ? Color.rgb(0x2e, 0x7d, 0x32) : Color.WHITE);
                if (imageEngine != null) imageEngine.loadPhoto(AlbumActivity.this, getItem(position).uri, image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Photo photo = photos.get(position);
            if (!selected.remove(photo) && selected.size() < count) selected.add(photo);
            done.setText("完成(" + selected.size() + "/" + count + ")");
            adapter.notifyDataSetChanged();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done, new LinearLayout.LayoutParams(-1, -2));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    private void query(Uri collection) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.ORIENTATION, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor c = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                photos.add(new Photo(text(c, projection[1]), ContentUris.withAppendedId(collection, number(c, projection[0])),
                        text(c, projection[2]), number(c, projection[3]), (int) number(c, projection[4]),
                        (int) number(c, projection[5]), (int) number(c, projection[6]), number(c, projection[7]),
                        number(c, projection[8]), text(c, projection[9])));
            }
        }
    }

    private static String text(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }

    private static long number(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? 0 : c.getLong(index);
    }
}

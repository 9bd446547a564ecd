/*
 * Rows are kept in memory in insertion order, and a row's id is its 1-based place in the list.
 * query lists rows per collection, and openFile finds a row by id alone, so what a test inserts
 * can be listed and opened. getType, delete and update do nothing.
 */
package com.daldevan.photo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The device's media store for tests (authority "media"): rows inserted by a test, files opened from their path;
 *  a picture an app saves without a path gets a file of its own in the cache. */
public class TestMediaStore extends ContentProvider {
    private final List<Object[]> rows = new ArrayList<>();   // {collection uri, id, values}

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The first row gets id 1. Rows are never removed, so id - 1 stays the row's index for
        // openFile.
        long id = rows.size() + 1;
        if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
            // A row without a path gets a cache file named after DISPLAY_NAME. Only the path is
            // stored here; the file appears once the app opens it for writing.
            values.put(MediaStore.MediaColumns.DATA, new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        rows.add(new Object[]{uri.toString(), id, values});
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A row matches only when its collection URI string is equal, so a URI with an id appended
        // lists nothing. _ID comes from the row's id, other columns from the stored values, and
        // absent ones are null. Selection, arguments and sort order are ignored.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            if (!row[0].equals(uri.toString())) continue;
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = MediaStore.MediaColumns._ID.equals(projection[i]) ? row[1] : ((ContentValues) row[2]).get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The collection part of the URI is not checked; only the appended id picks the row.
        long id = ContentUris.parseId(uri);
        String path = ((ContentValues) rows.get((int) id - 1)[2]).getAsString(MediaStore.MediaColumns.DATA);
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

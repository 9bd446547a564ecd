/*
 * Shadows MediaStore.Images.Media so that getBitmap decodes the data the resolver opens for the
 * uri.
 */
package com.daldevan.yms.view;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric answers MediaStore.Images.Media.getBitmap with a blank bitmap; a device reads the picture. */
@Implements(MediaStore.Images.Media.class)
public class DevicePictures {
    @Implementation
    public static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The stream is closed after decoding, and decodeStream returns null for data it cannot
        // decode.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}

/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos; not served): createAlbum(...) gives a builder whose
 * start(requestCode) opens AlbumActivity, a plain picker over the device's media store. The result comes
 * back through onActivityResult as a list of Photo under "keyOfEasyPhotosResult" (and
 * "keyOfEasyPhotosResultSelectedOriginal", always false: no original/compressed choice is offered). The
 * camera entry and the file provider authority it would use are not offered on this host.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final Intent intent;

        AlbumBuilder(Activity activity, ImageEngine imageEngine) {
            this.activity = activity;
            this.intent = new Intent(activity, AlbumActivity.class);
            AlbumActivity.imageEngine = imageEngine;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public AlbumBuilder setCount(int count) {
            intent.putExtra(AlbumActivity.EXTRA_COUNT, count);
            return this;
        }

        /** "video" lists the videos of the media store instead of its images. */
        public AlbumBuilder filter(String... types) {
            intent.putExtra(AlbumActivity.EXTRA_VIDEO, java.util.Arrays.asList(types).contains("video"));
            return this;
        }

        public void start(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

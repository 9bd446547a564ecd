/*
 * Stand-in for Huawei HMS Scan Kit's camera scan view (the kit is not served and drives a
 * camera): a plain view that shows no camera and so never reports a scan; picking a picture from
 * the album starts the system picker for the activity's result (request code 4371).
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    public static final int REQUEST_CODE_PHOTO = 4371;

    private final Activity activity;
    private OnResultCallback onResultCallback;

    private RemoteView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    public void selectPictureFromLocalFile() {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        activity.startActivityForResult(pick, REQUEST_CODE_PHOTO);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}

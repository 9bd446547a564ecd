/*
 * Holds a single Bitmap as an image share medium, which is read and replaced through its getter
 * and setter.
 */
package com.daldevan.social.share_media;

import android.graphics.Bitmap;

public class ShareImageMedia implements IShareMedia {

    private Bitmap mImage;

    public Bitmap getImage() {
        return mImage;
    }

    public void setImage(Bitmap image) {
        this.mImage = image;
    }
}

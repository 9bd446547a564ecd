/*
 * Stand-in for YCVideoPlayer (a video renderer, not served): see VideoPlayer. The controller view
 * that lies over the player: the cover picture (when made with one), shown until the video plays,
 * and the control components the app adds.
 */
package com.yc.video.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yc.video.tool.PlayerUtils;

public class BasisVideoController extends FrameLayout {
    private final ImageView thumb;

    public BasisVideoController(Context context, boolean withThumb) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (withThumb) {
            addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getThumb() {
        return thumb;
    }

    /**
     * Puts a control component over the player. A dissociated component keeps its own place in the
     * app's views.
     */
    public void addControlComponent(View component, boolean isDissociate) {
        if (!isDissociate) {
            PlayerUtils.removeViewFormParent(component);
            addView(component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The cover shows until the video plays.
     */
    public void setPlayState(int playState) {
        boolean playing = playState == 4 || playState == 5 || playState == 7;
        thumb.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}

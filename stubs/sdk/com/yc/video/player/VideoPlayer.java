/*
 * Stand-in for YCVideoPlayer (a video renderer, not served). A plain view that takes the URL and
 * runs the player's states for its listeners and its controller: start prepares and plays, pause,
 * resume and release move between paused, playing and idle. It decodes and shows nothing, so the
 * media has no length: a played video that does not loop completes at once, and duration and
 * position stay 0. A start without a URL reports an error.
 */
package com.yc.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yc.video.ui.view.BasisVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayer extends FrameLayout {
    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 3;
    static final int STATE_PLAYING = 4;
    static final int STATE_PAUSED = 5;
    static final int STATE_COMPLETED = 7;

    private final List<SimpleStateListener> listeners = new ArrayList<>();
    private BasisVideoController controller;
    private String url;
    private boolean looping;
    private int state = STATE_IDLE;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(BasisVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(state);
        }
    }

    public void addOnStateChangeListener(SimpleStateListener listener) {
        listeners.add(listener);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setScreenScaleType(int screenScaleType) {
        // Nothing is drawn, so there is nothing to scale.
    }

    public void start() {
        if (state == STATE_PLAYING || state == STATE_PAUSED) {
            return;
        }
        if (url == null || url.isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        setState(STATE_PREPARING);
        setState(STATE_PREPARED);
        play();
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            play();
        }
    }

    public void release() {
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void stopFullScreen() {
        // Never enters full screen.
    }

    /**
     * Not in full screen, so the back press is left to the caller.
     */
    public boolean onBackPressed() {
        return false;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    private void play() {
        setState(STATE_PLAYING);
        if (!looping) {
            setState(STATE_COMPLETED);
        }
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) {
            controller.setPlayState(newState);
        }
        for (SimpleStateListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(newState);
        }
    }
}

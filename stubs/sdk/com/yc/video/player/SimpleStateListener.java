/*
 * Stand-in for YCVideoPlayer (a video renderer, not served): see VideoPlayer. A listener of the
 * player's play state; callers override what they need.
 */
package com.yc.video.player;

public abstract class SimpleStateListener {
    /**
     * Called with the new play state: -1 error, 0 idle, 1 preparing, 3 prepared, 4 playing,
     * 5 paused, 7 completed.
     */
    public void onPlayStateChanged(int playState) {
    }
}

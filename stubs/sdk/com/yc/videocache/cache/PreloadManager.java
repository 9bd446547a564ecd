/*
 * Stand-in for YCVideoPlayer's video cache (not served): see com.yc.video.player.VideoPlayer. It
 * fetches and caches nothing, so its preload tasks do nothing and a video plays from its own URL.
 */
package com.yc.videocache.cache;

import android.content.Context;

public class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();

    public static PreloadManager getInstance(Context context) {
        return INSTANCE;
    }

    public void addPreloadTask(String url, int position) {
    }

    public void removePreloadTask(String url) {
    }

    public void removeAllPreloadTask() {
    }

    public void pausePreload(int position, boolean isReverseScroll) {
    }

    public void resumePreload(int position, boolean isReverseScroll) {
    }

    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}

/*
 * Stand-in for YCVideoPlayer's video cache (not served): see com.yc.video.player.VideoPlayer.
 */
package com.yc.videocache.cache;

import android.content.Context;

public class ProxyVideoCacheManager {
    /**
     * The stand-in caches no video, so there is nothing to clear.
     */
    public static void clearAllCache(Context context) {
    }
}

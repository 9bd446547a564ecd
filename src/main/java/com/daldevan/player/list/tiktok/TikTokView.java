/*
 * A FrameLayout with only the two constructors, one for code and one for XML inflation; it adds no
 * fields or behavior.
 */
package com.daldevan.player.list.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 视频页的控制层：封面等，作为控制组件交给播放器的控制器
 */
public class TikTokView extends FrameLayout {

    public TikTokView(Context context) {
        super(context);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

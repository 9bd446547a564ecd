/*
 * Page adapter that shows one full-page video item per RecommendSearchResult and reuses detached
 * item views through a pool. instantiateItem takes a pooled view, or inflates one whose ViewHolder
 * is stored in its tag. It then queues a preload for the item's video URL, binds cover, avatar,
 * texts and like state, and wires click handlers that pass the tapped child view and position to a
 * single OnItemClickListener. destroyItem detaches the view, removes that URL's preload task and
 * puts the view back in the pool. ViewHolder.mPosition records which position a view currently
 * shows, so a late cover bitmap for an earlier position is dropped.
 */
package com.daldevan.player.list.tiktok;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.yc.videocache.cache.PreloadManager;
import com.daldevan.android.lib.util.ListUtil;
import com.daldevan.common.model.RecommendSearchResult;
import com.daldevan.common.utils.SetTextUtil;
import com.daldevan.common.utils.StringUtil;
import com.daldevan.common.utils.glide.GlideUtils;
import com.daldevan.player.R;
import com.daldevan.player.list.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直列表适配器
 */
public class VideoAdapter extends PagerAdapter {
    /**
     * Kept by reference, not copied; null means zero pages.
     */
    private List<RecommendSearchResult> mVideoBeans;
    /**
     * Detached item views waiting for reuse; each one carries its ViewHolder as its tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * While this is null, every tap on like, jump, close or share does nothing, and the like
     * checkbox is not toggled either.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public VideoAdapter(List<RecommendSearchResult> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the item view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = null;
        Context context = container.getContext();
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        // Only a freshly inflated view needs a new holder; a pooled view already has one in its
        // tag.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }

        //每个视频地址都不同
        RecommendSearchResult detailInfo = mVideoBeans.get(position);
        PreloadManager.getInstance(context)
                .addPreloadTask(detailInfo.getRealUrl(), position);

        // This is set before the asynchronous cover load starts, so the callback can tell whether
        // the view still shows this position.
        viewHolder.mPosition = position;
        //每个视频都有自己的默认封面
        GlideUtils.Companion.loadImgToBitmapNormal(context, detailInfo.getRealMainImg(), new GlideUtils.Companion.BitmapCallBack() {
            @Override
            public void call(Bitmap bitmap) {
                // If the view was reused before the bitmap arrived, the cover is stale and is
                // ignored; for example, a view bound at 2 and then rebound at 5 has mPosition 5,
                // which does not match 2.
                if (viewHolder.mPosition != position) {
                    return;
                }
                // If no bitmap is loaded, the thumbnail is hidden.
                if (bitmap == null) {
                    viewHolder.mThumb.setVisibility(View.GONE);
                } else {
                    viewHolder.mThumb.setImageBitmap(bitmap);
                    viewHolder.mThumb.setVisibility(View.VISIBLE);
                }
            }
        });
        GlideUtils.Companion.loadCircleImage(context, detailInfo.getCreateIcon(), viewHolder.mIvLogo, 3, 100, 100);

        SetTextUtil.setText(viewHolder.mTvName, detailInfo.getCreateName());
        // For this identity value the tag line is hidden; otherwise the tags are joined with " |
        // ", so ["a", "b"] becomes "a | b".
        if (detailInfo.getIdentity().equals("USER_LABEL_IDENT_RED_ORG")) {
            viewHolder.mTvType.setVisibility(View.GONE);
        } else {
            SetTextUtil.setTextWithGone(viewHolder.mTvType, ListUtil.getListToString(detailInfo.getTag(), " | "));
        }
        SetTextUtil.setText(viewHolder.mTvVideoTitle, detailInfo.getTitle());
        SetTextUtil.setText(viewHolder.mTvJump, StringUtil.getIdentityText(detailInfo.getIdentity()));
        // The box is checked only when isLike() returns exactly "1"; any other value, including
        // null, leaves it unchecked.
        viewHolder.mCbLike.setChecked("1".equals(detailInfo.isLike()));
        // The checkbox is flipped locally before the listener is notified, so the listener
        // receives the checkbox already showing the new state.
        viewHolder.mViewLike.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                viewHolder.mCbLike.setChecked(!viewHolder.mCbLike.isChecked());
                onItemClickListener.onItemClick(viewHolder.mCbLike, position);
            }
        });
        // Handlers are reassigned on every bind, so a reused view reports its current position
        // rather than the one it showed before.
        viewHolder.mTvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(viewHolder.mTvJump, position);
                }
            }
        });
        viewHolder.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(viewHolder.mIvClose, position);
                }
            }
        });
        viewHolder.mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(viewHolder.mIvShare, position);
                }
            }
        });


        // The jump text is hidden only when a brand id is present and the brand pool id is null.
        if (detailInfo.getBrandId() != null && detailInfo.getBrandPoolId() == null) {
            viewHolder.mTvJump.setVisibility(View.GONE);
        } else {
            viewHolder.mTvJump.setVisibility(View.VISIBLE);
        }

        // The adapter must add the page to the container itself.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);

        // The list entry at this position must still be the one bound in instantiateItem, so that
        // the same URL's preload task is removed.
        RecommendSearchResult detailInfo = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext())
                .removePreloadTask(detailInfo.getRealUrl());
        // 为了节省内存, 在destroyItem的时候将对象从界面中移除
        // 但是同时将它缓存到ViewPool中
        // 在instantiateItem中优先去缓存中找, 没有找到再新建
        mViewPool.add(itemView);
    }

    /**
     * Caches child-view lookups for one item view and is stored in that view's tag.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        /**
         * 当前的位置
         */
        public int mPosition;
        public View mViewLike;
        public ImageView mIvClose;
        public ImageView mIvShare;
        public CheckBox mCbLike;
        public TextView mTvVideoTitle;
        public TextView mTvJump;
        public TextView mTvName;
        public TextView mTvType;
        public ImageView mIvLogo;


        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the TikTokView, not from the item root.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mViewLike = itemView.findViewById(R.id.view_like);
            mIvClose = itemView.findViewById(R.id.iv_close);
            mIvShare = itemView.findViewById(R.id.iv_share);
            mCbLike = itemView.findViewById(R.id.cb_like);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvJump = itemView.findViewById(R.id.tv_jump);
            mTvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            // The tag lets instantiateItem recover this holder when the view comes out of the
            // pool.
            itemView.setTag(this);
        }
    }
}

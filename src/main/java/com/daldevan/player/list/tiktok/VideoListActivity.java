/*
 * Plays a pageable list of videos one at a time, using a single shared VideoPlayer that is moved
 * into the container of whichever page is selected. initialize builds the player and pager and
 * then asks the view model for the first batch. Each successful batch is appended to mVideoList,
 * and the first batch starts playback of item 0 after a posted delay. Selecting the last loaded
 * page requests another batch keyed by the last item's autoSort, and pager scroll states pause or
 * resume the PreloadManager. Watch time for the current video is reported through the view model
 * when the user swipes to another page, taps close or backs out, using the fields that startPlay
 * fills in.
 */
package com.daldevan.player.list.tiktok;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.player.VideoViewManager;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.BasisVideoController;
import com.yc.videocache.cache.PreloadManager;
import com.yc.videocache.cache.ProxyVideoCacheManager;
import com.daldevan.android.lib.util.ListUtil;
import com.daldevan.common.base.BaseAppBVMActivity;
import com.daldevan.common.model.RecommendSearchResult;
import com.daldevan.common.router.WebUrl;
import com.daldevan.common.utils.JumpUtils;
import com.daldevan.player.R;
import com.daldevan.player.databinding.ActivityTiktok2Binding;
import com.daldevan.player.list.OnItemClickListener;
import com.daldevan.player.viewmodel.VideoListViewModel;
import com.daldevan.social.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseAppBVMActivity<ActivityTiktok2Binding, VideoListViewModel> {
    private List<RecommendSearchResult> mVideoList = new ArrayList<>();
    private int mCurPos;
    private PreloadManager mPreloadManager;
    private VideoPlayer mVideoPlayer;
    private BasisVideoController mController;
    private VideoAdapter mTiktok2Adapter;
    /**
     * Cleared after the first ready or error state, so the loading indicator is turned off once
     * and later state changes leave it alone.
     */
    private boolean isFirst = true;
    /**
     * True only while the most recent reported play state is 7; any later state resets it, and
     * videoDuration reads it to choose the full length over the current position.
     */
    private boolean isVideoFinish = false;

    //首次只返回一条数据时再加载一次
    private boolean isGetLast = true;
    /**
     * Filled from the Intent by the ARouter injector; once items are loaded, onDataRefresh
     * overwrites it with the last item's autoSort, so each request is keyed by the newest loaded
     * entry.
     */
    public String autoSort;

    /**
     * Also injected from the Intent; initialize sets it to "8" when the extra is absent.
     */
    public String sceneId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok2;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        if (sceneId == null) {
            sceneId = "8";
        }
        // The player and adapter must exist before addObserver, because the list callback notifies
        // mTiktok2Adapter and calls startPlay on mVideoPlayer.
        initVideoView();
        initViewPager();
        mPreloadManager = PreloadManager.getInstance(this);
        addObserver();
        onDataRefresh();
    }

    private void initVideoView() {
        mVideoPlayer = new VideoPlayer(this);
        mVideoPlayer.setLooping(true);

        //使用自定义的控制器
        mController = new BasisVideoController(this, false);
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        mVideoPlayer.setController(mController);
        // Loading is shown before anything plays, and the state listener below turns it off on the
        // first ready or error state.
        getViewModel().get_loadingEvent().postValue(true);
        mVideoPlayer.addOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 3: 准备就绪, -1: 出错
                if (isFirst && (playState == 3 || playState == -1)) {
                    //准备就绪或出错，取消loading
                    getViewModel().get_loadingEvent().postValue(false);
                    isFirst = false;
                }

                // 7: 播放完成
                if (playState == 7) {
                    isVideoFinish = true;
                    LogUtils.d("当前播放-->" + "结束");
                } else {
                    isVideoFinish = false;
                    LogUtils.d("当前播放-->" + "未结束");
                }
            }

        });
    }

    /**
     * Converts milliseconds to whole seconds by integer division: a finished video with duration
     * 15900 gives 15, while leaving midway at position 4200 gives 4.
     */
    private long videoDuration(long duration, long currentPosition) {
        if (isVideoFinish) {
            //视频已结束
            return duration / 1000;
        } else {
            //视频未结束(中途退出)
            return currentPosition / 1000;
        }
    }

    private void initViewPager() {
        // startPlay can only find a page among the pager's attached children, and this limit keeps
        // four pages on each side of the current one attached.
        getBinding().viewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter = new VideoAdapter(mVideoList);
        mTiktok2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = view.getId();

                // position indexes mVideoList directly, so the adapter's positions must match this
                // list.
                RecommendSearchResult bean = mVideoList.get(position);
                if (id == R.id.cb_like) {
                    //点赞
                    CheckBox cb = (CheckBox) view;
                    // The checkbox's new checked state is sent as "1" when checked and "0" when
                    // unchecked.
                    getViewModel().postLikeGood(cb, bean.getId(), cb.isChecked() ? "1" : "0");
                } else if (id == R.id.iv_close) {
                    //关闭
                    userBehaviorStatisticsRequest();
                    finish();
                } else if (id == R.id.iv_share) {
                    //分享
                    ShareUtil.sharePoster(bean.getRealMainImg(), bean.getCreateIcon(), "推荐一个视频给你", bean.getTitle(),
                            String.format(WebUrl.INSTANCE.getVideo_share(), bean.getAutoSort())
                            , "video");
                } else {
                    //跳转个人主页
                    JumpUtils.toPersonalMain(getContext(), bean.getIdentity(), bean.getUserId(),
                            bean.getBrandId(), bean.getBrandPoolId(), bean.getNetRedId());
                }
            }
        });
        getBinding().viewPager.setAdapter(mTiktok2Adapter);
        getBinding().viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        getBinding().viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Set when the scroll moves toward a lower position than the page held at drag start,
            // and passed to the preload manager as the direction.
            private boolean mIsReverseScroll;
            private int mCurItem;

            /**
             * Page scrolled callback
             * @param position
             * @param positionOffset
             * @param positionOffsetPixels
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // position is the page on the left of the scroll: dragging from page 5 toward 6
                // reports 5 (not reverse), while dragging back toward 4 reports 4, which is below
                // mCurItem.
                if (position == mCurItem) {
                    mIsReverseScroll = false;
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            /**
             * 当Page切换时，去设置播放的视频URL，然后开始播放
             * @param position
             */
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // mCurPos starts at 0, so selecting page 0 at startup is skipped here; that first
                // play comes from addObserver instead.
                if (position == mCurPos) return;//相同的

                // With 10 items only position 9 satisfies 9 > 8, so a request is sent when the
                // last loaded page is selected.
                if (position > mVideoList.size() - 2) {//position到倒数第二个的时候就去请求数据
                    onDataRefresh();
                }
                startPlay(position);
            }

            /**
             * Page state callback
             * 当滑动状态改变时回调
             * @param state
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE://闲置状态
                        //恢复预加载
                        mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING://拖拽状态
                        //记录当前页，暂停预加载
                        mCurItem = getBinding().viewPager.getCurrentItem();
                        mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING://滑动状态
                        //暂停预加载并上报当前视频的观看行为
                        mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                        // A drag that settles back on the page it started from reports nothing.
                        if (getBinding().viewPager.getCurrentItem() != mCurItem) {
                            userBehaviorStatisticsRequest();
                        }
                        break;
                }
            }
        });
    }

    //当前播放链接
    private String playUrl;
    //当前视频ID
    private String videoId;
    //当前视频标题
    private String videoTitle;
    //当前原始视频地址
    private String originalVideoUrl;

    private void startPlay(int position) {
        // Each attached pager child carries its VideoAdapter.ViewHolder as its tag; if the target
        // page is not attached, nothing plays and mCurPos stays unchanged.
        int count = getBinding().viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) getBinding().viewPager.getChildAt(i).getTag();
            if (viewHolder.mPosition == position) {
                // The shared player is released and detached from its previous page before reuse,
                // since a view can have only one parent.
                mVideoPlayer.release();
                PlayerUtils.removeViewFormParent(mVideoPlayer);

                RecommendSearchResult recommendSearchResult = mVideoList.get(position);
                // The player is given the URL returned by the preload manager rather than the
                // item's URL directly.
                playUrl = mPreloadManager.getPlayUrl(recommendSearchResult.getRealUrl());
                videoId = recommendSearchResult.getId().isEmpty() ? "" : recommendSearchResult.getId();
                videoTitle = recommendSearchResult.getTitle().isEmpty() ? "" : recommendSearchResult.getTitle();
                originalVideoUrl = recommendSearchResult.getOriginalUrl().isEmpty() ? "" : recommendSearchResult.getOriginalUrl();

                mVideoPlayer.setUrl(playUrl);
                mVideoPlayer.setScreenScaleType(0);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 0 places the player first in the container, so the container's other
                // children draw above it.
                viewHolder.mPlayerContainer.addView(mVideoPlayer, 0);
                mVideoPlayer.start();
                // mCurPos changes only on a match and tells onPageSelected and the preload calls
                // which item is playing.
                mCurPos = position;
                break;
            }
        }

    }


    @Override
    protected VideoListViewModel createViewModel() {
        return new VideoListViewModel();
    }

    @Override
    public void onDataRefresh() {
        // The third argument becomes true once any items are loaded; on the first call it is false
        // and autoSort is whatever was injected, possibly null.
        if (!ListUtil.isEmpty(mVideoList)) {
            autoSort = mVideoList.get(mVideoList.size() - 1).getAutoSort();
        }
        getViewModel().getBrandDataList(autoSort, sceneId, !ListUtil.isEmpty(mVideoList));
    }


    @Override
    public void addObserver() {
        getViewModel().getGetListSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                // selectPosition is the size before appending, so it is 0 only for a batch that
                // arrives while the list is empty; later batches just extend the pager.
                int selectPosition = mVideoList.size();
                List<RecommendSearchResult> dataList = getViewModel().getNewVideoList();
                mVideoList.addAll(dataList);
                mTiktok2Adapter.notifyDataSetChanged();
                if (selectPosition == 0) {
                    // If the first batch holds a single item, one more request is sent at once;
                    // isGetLast limits this to one extra request.
                    if (mVideoList.size() == 1 && isGetLast) {
                        isGetLast = false;
                        onDataRefresh();
                    }
                    //第一次进来播放第一条， 界面初始化完成后去播放视频 这里需要延迟一下
                    getBinding().viewPager.setCurrentItem(selectPosition);
                    // Playback is posted so that it runs after the pager has attached the children
                    // that startPlay searches.
                    getBinding().viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(selectPosition);
                        }
                    });
                }
            } else if (ListUtil.isEmpty(mVideoList)) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        //清空所有的预加载
        mPreloadManager.removeAllPreloadTask();

        ProxyVideoCacheManager.clearAllCache(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPlayer != null) {
            mVideoPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it and reports watch time
        // only when the player does not consume it.
        if (mVideoPlayer == null || !mVideoPlayer.onBackPressed()) {
            super.onBackPressed();
            userBehaviorStatisticsRequest();
        }
    }

    /**
     * Reports the video last set by startPlay with its watched seconds; before any play, videoId,
     * videoTitle and originalVideoUrl are still null.
     */
    private void userBehaviorStatisticsRequest() {
        long duration = mVideoPlayer.getDuration();//当前视频总时长
        long currentPosition = mVideoPlayer.getCurrentPosition();//当前播放到的时间点

        LogUtils.d("当前获取的原始视频地址：", originalVideoUrl, "--视频id：", videoId,
                "--视频总长时间：", duration, "--当前播放到的时间点：", currentPosition,
                "--播放时长：", videoDuration(duration, currentPosition));
        getViewModel().reportUsersBehavior(videoId, videoTitle, originalVideoUrl, videoDuration(duration, currentPosition));
    }

    @Override
    public String getPathName() {
        return "视频播放页";
    }
}

/*
 * Shows one activity's home video, its sign-up entrances and a list of past reviews. initialize
 * takes the shared view model from MainActivity, builds the list and player, registers the
 * observers and then asks for data. Each getDataSuccess signal recolours the scroll background,
 * resets the player to the bean's signed video URL and thumbnail, sets entrance visibility and
 * refills the list. Refreshes are passed to and from the parent fragment through LiveBus, with
 * needRefreshFromFather skipping one incoming signal after a local pull. Playback is paused or
 * resumed from the shared video-show state, and the player is released on destroy.
 */
package com.daldevan.yms.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.yc.video.player.SimpleStateListener
import com.yc.video.ui.view.BasisVideoController
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.base.ui.recyclerview.BaseRecyclerAdapter
import com.daldevan.base.base.ui.recyclerview.RecyclerViewBuilder
import com.daldevan.base.extensions.observeNonNull
import com.daldevan.base.extensions.singleClick
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.base.BaseAppBVMFragment
import com.daldevan.common.init.ShareVideoDataViewModel
import com.daldevan.common.model.VideoActivityBean
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.yms.R
import com.daldevan.yms.databinding.FragmentHomeActivityVideoBinding
import com.daldevan.yms.view.MainActivity
import com.daldevan.yms.view.adapter.PreviousReviewAdapter
import com.daldevan.yms.viewmodel.MainActivityVideoViewModel

class HomeActivityVideoFragment : BaseAppBVMFragment<FragmentHomeActivityVideoBinding, MainActivityVideoViewModel>() {
    /**
     * Set only when hosted by MainActivity; otherwise it stays null and both the video-show
     * observer and the play-state callback do nothing.
     */
    private var shareDataViewModel: ShareVideoDataViewModel? = null
    private lateinit var previousReviewAdapter: PreviousReviewAdapter
    private lateinit var controller: BasisVideoController
    /**
     * The same list instance is handed to the adapter in initView; later data arrives through
     * refreshItems instead.
     */
    private var historyList: MutableList<VideoActivityBean> = arrayListOf()
    /**
     * Remembers that the video was playing when a show or hide signal arrived, so a later signal
     * can resume it; it is cleared only on resume.
     */
    private var isVideoPlaying = false
    /**
     * Set to false by a local pull refresh so the next child refresh signal is ignored once.
     */
    private var needRefreshFromFather = true
    /**
     * Latest bean from the view model, read by both sign-up click handlers; it is null until the
     * first successful load.
     */
    var videoActivityBean: VideoActivityBean? = null

    override fun createViewModel(): MainActivityVideoViewModel = MainActivityVideoViewModel()

    override fun onDataRefresh() {
        viewModel.getActivityList()
    }

    /**
     * shareDataViewModel must be set before addObserver runs, because that is when it is read to
     * subscribe.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            shareDataViewModel = (activity as MainActivity).shareDataViewModel
        }
        initView()
        addObserver()
        onDataRefresh()
    }

    private fun initView() {
        previousReviewAdapter = context?.let { PreviousReviewAdapter(it) }!!
        previousReviewAdapter.setItems(historyList)
        RecyclerViewBuilder.getInstance()
                .createDefault(requireContext(), binding.rcv, previousReviewAdapter as BaseRecyclerAdapter<*>)

        initVideoPlayer()

        // A local pull notifies the parent and reloads this fragment's own data as well.
        binding.refreshLayout.setOnRefreshListener {
            needRefreshFromFather = false
            LiveBus.get("main_activity_refresh_2_father").post("main_activity_refresh_2_father")
            onDataRefresh()
        }
        binding.refreshLayout.setEnableLoadMore(false)

        //接收来自父fragment的刷新信号
        LiveBus.get("main_activity_refresh_2_child", String::class.java).observe(this, {
            // Whether or not the signal was skipped, the flag returns to true so later parent
            // refreshes reload again.
            if (needRefreshFromFather) onDataRefresh()
            needRefreshFromFather = true
        })
    }

    override fun addObserver() {
        binding.rlInvestmentSignUp.singleClick {
            // With no bean yet, or the flag not equal to 1, both buttons show the same toast
            // instead of navigating.
            if (videoActivityBean != null && videoActivityBean!!.isOpenInvestment == 1) {
                videoActivityBean?.apply {
                    val map: MutableMap<String, Any?> = LinkedHashMap()
                    map["id"] = id
                    // Opens a Flutter page and passes only the activity id.
                    FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().pageName("/activity/merchants_apply_channel").arguments(map).build())
                }
            } else {
                ToastUtils.show("报名通道尚未开启")
            }
        }
        binding.rlNormalSignUp.singleClick {
            if (videoActivityBean != null && videoActivityBean!!.isOpenActivity == 1) {
                WebRouterUtil.startAct(context, videoActivityBean!!.activityUrl)
            } else {
                ToastUtils.show("报名通道尚未开启")
            }
        }

        viewModel.getDataSuccess.observeNonNull(this, {
            // With a null backgroundColor the background is left unchanged; a string that
            // parseColor rejects falls back to the resource colour.
            if (viewModel.videoActivityBean.value?.backgroundColor != null) {
                var color: Int = resources.getColor(com.daldevan.resource.R.color.res_color_12418B)
                try {
                    color = Color.parseColor(viewModel.videoActivityBean.value?.backgroundColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.nsv.setBackgroundColor(color)
            }
            // Releases the current playback before the new URL is set, so a reload does not keep
            // playing the previous video.
            binding.videoPlayer.release()
            videoActivityBean = viewModel.videoActivityBean.value
            // Visibility is decided from the bean this reply set; with no bean,
            // the entrance and spacer stay hidden.
            if (videoActivityBean != null) {
                if (videoActivityBean!!.isOpen == 1) {
                    binding.llSignUpEntrance.visibility = View.VISIBLE
                    if (videoActivityBean!!.isOpenInvestment == 1) {
                        binding.rlInvestmentSignUp.visibility = View.VISIBLE
                    } else {
                        binding.rlInvestmentSignUp.visibility = View.GONE
                    }
                    if (videoActivityBean!!.isOpenActivity == 1) {
                        binding.rlNormalSignUp.visibility = View.VISIBLE
                    } else {
                        binding.rlNormalSignUp.visibility = View.GONE
                    }
                } else {
                    binding.llSignUpEntrance.visibility = View.GONE
                }
            } else {
                binding.llSignUpEntrance.visibility = View.GONE
            }
            // The spacer ignores isOpen: with isOpen 0 and both flags 1, the entrance row is
            // hidden but the spacer is still shown.
            if (videoActivityBean != null) {
                if (videoActivityBean!!.isOpenInvestment == 1 && videoActivityBean!!.isOpenActivity == 1) {
                    binding.viewSpace.visibility = View.VISIBLE
                } else {
                    binding.viewSpace.visibility = View.GONE
                }
            } else {
                binding.viewSpace.visibility = View.GONE
            }
            binding.item = viewModel.videoActivityBean.value
            // The same homepageVideo value is signed for playback and passed unsigned to Glide as
            // the thumbnail source.
            binding.videoPlayer.setUrl(OssManager.getInstance()!!.getSignUrl(viewModel.videoActivityBean.value?.homepageVideo))
            GlideUtils.loadNormalImage(context, viewModel.videoActivityBean.value?.homepageVideo, controller.getThumb())
            binding.refreshLayout.finishRefresh()
            previousReviewAdapter.refreshItems(1, 1, viewModel.historyList.value)
        })

        // For example, when the video is playing and childFragment is null, it is paused and
        // isVideoPlaying stays true; a later signal with all three values true resumes it and
        // clears the flag.
        shareDataViewModel?.getVideoShow()?.observe(this, { video ->
            if (binding.videoPlayer.isPlaying) {
                isVideoPlaying = true
            }
            if (isVideoPlaying) {
                if (video.main == false || video.fartherFragment == false || video.childFragment != true) {
                    binding.videoPlayer.pause()
                } else {
                    isVideoPlaying = false
                    binding.videoPlayer.resume()
                }
            }
        })
        // Any posted value leaves fullscreen; the Boolean itself is not read.
        LiveBus.get("main_video_out_fullscreen", Boolean::class.java).observe(this) {
            binding.videoPlayer.stopFullScreen()
        }
    }

    private fun initVideoPlayer() {
        // Kept in a field because the data observer loads the thumbnail into
        // controller.getThumb().
        controller = BasisVideoController(requireContext(), true)
        binding.videoPlayer.setController(controller)
        binding.videoPlayer
                .addOnStateChangeListener(object : SimpleStateListener() {
                    override fun onPlayStateChanged(playState: Int) {
                        // Reaching state 3 marks the child video as shown in the shared view
                        // model.
                        if (playState == 3) {
                            shareDataViewModel?.setChildShow(true)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the fragment is destroyed; the data observer also releases it
        // before each reload.
        binding.videoPlayer.release()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_activity_video

    override fun getPathName(): String = "活动-美尚博览会"
}

/*
 * Shows a bottom-anchored share sheet that sends a ShareContentBean to social platforms through
 * SocialApi, either as a web link or as an image. Control runs from initialize through
 * requestCalendar, where only "native_img" needs an image permission, to showView, which starts
 * viewModel.getBitmap. When getComplete fires, showView fills a fallback thumbnail, builds
 * shareMedia with setShareModel and wires the buttons with setViewClick. Drawing a poster, either
 * a snapshot of frameLayout or a DrawPictureUtil image, stores new full and thumb bitmaps in the
 * view model, sets isPhotoShare and rebuilds shareMedia, so later taps share that image. When
 * showUI is false, the share goes straight to shareChannelType and the activity closes.
 */
package com.daldevan.basics.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.daldevan.android.lib.util.AppUtils
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.android.lib.util.KeyBoardUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.base.extensions.singleClick
import com.daldevan.basics.R
import com.daldevan.basics.databinding.BasicsActivityShareBinding
import com.daldevan.basics.utlis.DrawPictureUtil
import com.daldevan.basics.view.fragment.ShareAgentFragment
import com.daldevan.basics.view.fragment.ShareRecruitFragment
import com.daldevan.basics.viewmodel.ShareViewModel
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.model.ShareContentBean
import com.daldevan.common.model.ShareMoneyPosterBean
import com.daldevan.common.model.SharePosterBean
import com.daldevan.common.utils.BitmapUtil
import com.daldevan.common.utils.PermissionHelper
import com.daldevan.common.utils.SavePicUtil
import com.daldevan.common.utils.glide.GlideUtils
import com.daldevan.social.Constants
import com.daldevan.social.PlatformConfig
import com.daldevan.social.PlatformType
import com.daldevan.social.SocialApi
import com.daldevan.social.listener.ShareListener
import com.daldevan.social.share_media.IShareMedia
import com.daldevan.social.share_media.ShareImageMedia
import com.daldevan.social.share_media.ShareWebMedia
import com.daldevan.social.util.ShareUtil

/**
 * 分享弹窗
 */
class ShareActivity : BaseAppBVMActivity<BasicsActivityShareBinding, ShareViewModel>() {

    /**
     * Set to true by setViewVisible when a matching platform app is installed; for share types
     * "1", "2" and "native_img", leaving it false closes the sheet.
     */
    var canShare = false // 是否可以分享

    /**
     * Assigned only in showView; setViewClick and onActivityResult dereference it with !!, so both
     * expect showView to have run first.
     */
    private var mSocialApi: SocialApi? = null

    /**
     * When null, showView shows "无分享内容" and finishes before any bitmap loading starts.
     */
    @JvmField
    var shareContentBean: ShareContentBean? = null

    /**
     * Drawn by DrawPictureUtil on a tvDrawCanvas tap, but only when shareMoneyPosterBean is null.
     */
    @JvmField
    var sharePosterBean: SharePosterBean? = null

    /**
     * When set, addPosterFragment puts a recruit or agent fragment into frameLayout, and
     * tvDrawCanvas snapshots that layout instead of using sharePosterBean.
     */
    @JvmField
    var shareMoneyPosterBean: ShareMoneyPosterBean? = null

    /**
     * Bounds passed to BitmapUtil.ratio: maxSize for the full share image, minSize for the
     * thumbnail.
     */
    var maxSize = 1200f
    var minSize = 100f

    /**
     * Only an explicit false hides clBottom and triggers the direct-share path; true or null keeps
     * the sheet, because the checks are != false and == false.
     */
    @JvmField
    var showUI: Boolean? = true //是否显示分享UI
    /**
     * Rebuilt by each setShareModel call, so every share button sends whatever media was built
     * last.
     */
    private var shareMedia: IShareMedia? = null
    /**
     * Created once in setViewClick; all of its callbacks close the activity.
     */
    private var myShareListener: MyShareListener? = null

    /**
     * Read only when showUI is false; any value other than "0", "1" or "2" shares nothing, but the
     * activity still finishes.
     */
    @JvmField
    var shareChannelType: String? = "1" //分享渠道 0：微信 1：微信朋友圈 2：QQ
    /**
     * Kept in a field so the drawer stays referenced while it draws and reports back through its
     * listener.
     */
    private var drawLongPictureUtil: DrawPictureUtil? = null

    override fun getLayoutId(): Int {
        return R.layout.basics_activity_share
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entry animation; finish() plays only the matching exit animation.
        overridePendingTransition(
            com.daldevan.resource.R.anim.pop_enter_anim,
            com.daldevan.resource.R.anim.pop_exit_anim
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Anchors the window at the bottom and stretches llBottom to the full screen width so the
        // sheet spans the display.
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = binding.llBottom.layoutParams
        layoutParams.width = DensityUtil.getScreenWidth(context)
        binding.llBottom.layoutParams = layoutParams

        KeyBoardUtil.closeKeyboard(this)
        // Asks for an image-read permission only when shareType is "native_img"; otherwise it goes
        // straight to showView.
        requestCalendar()
        // Runs whether or not the permission is granted, so the poster fragment is in place before
        // any later tvDrawCanvas snapshot.
        addPosterFragment()
    }

    /**
     * Turns the poster layout into the share image and switches the sheet into image mode: the
     * draw button and mini-program button hide, and the share and save buttons show.
     */
    private fun viewSaveToImage(view: View) {
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        view.setDrawingCacheBackgroundColor(Color.WHITE)
        // Width is forced to the screen width; the current height is only a hint, because
        // createBitmap measures height as UNSPECIFIED.
        val bitmap = createBitmap(view, DensityUtil.getScreenWidth(context), view.height)
        binding.ivShareImg2.visibility = View.VISIBLE
        binding.tvDrawCanvas.visibility = View.GONE
        binding.tvWxShareMiniProgram.visibility = View.GONE
        binding.tvWxShare.visibility = View.VISIBLE
        binding.tvWxCircleShare.visibility = View.VISIBLE
        binding.tvQqShare.visibility = View.VISIBLE
        binding.tvSaveImg.visibility = View.VISIBLE
        // Must be set before setShareModel below; otherwise that call would build web media
        // instead of ShareImageMedia.
        shareContentBean!!.isPhotoShare = true
        // Both sizes come from the same snapshot: a full image bounded by 1200 and a thumbnail
        // bounded by 100.
        viewModel.fullBitmap.value = BitmapUtil.ratio(bitmap, maxSize, maxSize)
        viewModel.thumbBitmap.value = BitmapUtil.ratio(bitmap, minSize, minSize)

        Glide.with(context).asBitmap().load(bitmap).into(binding.ivShareImg2)
        // Clears the loading state that the tvDrawCanvas tap switched on.
        viewModel._loadingEvent.value = false
        setShareModel()
    }

    /**
     * 将画布转换成图片
     */
    private fun createBitmap(v: View, width: Int, height: Int) : Bitmap {
        // An EXACTLY width and an UNSPECIFIED height let the view take the full height its content
        // asks for. Laying it out at the origin then makes v.width and v.height equal that
        // measured size, so the whole poster is captured, not just the part visible on screen.
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
        )
        //对View布局
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight())
        //创建位图
        val bitmap = Bitmap.createBitmap(
            v.width, v.height,
            Bitmap.Config.ARGB_4444
        )
        //创建画布
        val canvas = Canvas(bitmap)
        //画布画笔背景颜色
        canvas.drawColor(Color.WHITE)
        // 把 view 中的内容绘制在画布上
        v.draw(canvas)
        // The caller owns the returned bitmap; it is scaled for sharing and also loaded into
        // ivShareImg2.
        return bitmap
    }

    /**
     * Does nothing without shareMoneyPosterBean; demandObject picks the recruit fragment for one
     * value and the agent fragment for all others. replace() means a repeat call swaps the
     * fragment instead of stacking another.
     */
    private fun addPosterFragment() {
        if (shareMoneyPosterBean!=null) {
            if (shareMoneyPosterBean?.demandObject == "EM_RELEASE_DEMAND_OBJECT_DIRECTEMPLOYMENT") {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.frameLayout, ShareRecruitFragment.newInstance(shareMoneyPosterBean))
                }.commit()
            } else {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.frameLayout, ShareAgentFragment.newInstance(shareMoneyPosterBean))
                }.commit()
            }
        }
    }

    /**
     * On API 33 (TIRAMISU) and later the request is READ_MEDIA_IMAGES, and before that it is
     * READ_EXTERNAL_STORAGE.
     */
    private fun requestCalendar() {
        if (shareContentBean?.shareType != "native_img") {
            showView()
        } else {
            PermissionX.init(this)
                .permissions(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                    else Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        AppUtils.getAppName(context) + "需要您同意以下权限才能正常使用",
                        "同意",
                        "拒绝"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        PermissionHelper.getMessageByParams(deniedList),
                        "确定",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The sheet only starts loading once every requested permission is
                        // granted.
                        showView()
                    } else {
                        ToastUtils.show("权限申请失败")
                        // A refusal closes the sheet, so a "native_img" share never runs without
                        // the permission.
                        finish()
                    }
                }
        }
    }


    /**
     * Entry point for content loading; all view setup that needs bitmaps waits for the view
     * model's getComplete signal.
     */
    private fun showView() {
        if (shareContentBean == null) {
            ToastUtils.show("无分享内容")
            finish()
            return
        }
        // Starts the view model's bitmap loading; its results arrive through getComplete and the
        // fullBitmap and thumbBitmap values.
        viewModel.getBitmap(shareContentBean)
        // Platform ids are registered before SocialApi is obtained and before any doShare call can
        // run.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID")
        PlatformConfig.setQQ(Constants.getQqAppId())
        mSocialApi = SocialApi[context]
        // setViewVisible may call finish(), but this method keeps going and still registers the
        // observer below.
        setViewVisible()
        // Runs on every getComplete emission, and each one rebuilds shareMedia and re-registers
        // the click handlers.
        viewModel.getComplete.observe(this) {
            // Falls back to the app logo resource so web shares still have a thumbnail when the
            // view model produced none.
            if (viewModel.thumbBitmap.value == null) {
                viewModel.thumbBitmap.value = readBitMap(
                    context,
                    com.daldevan.resource.R.drawable.res_ishop_logo
                )
            }

            // The save-to-album button appears only for photo shares that also allow saving.
            if (shareContentBean!!.isPhotoShare) {
                if (shareContentBean!!.showSaveImg) {
                    // 是否支持保存相册
                    binding.tvSavePhotoImg.visibility = View.VISIBLE
                }
            }
            if (shareContentBean!!.showImg) {
                // 显示图片
                binding.ivShareImg.visibility = View.VISIBLE
                // fullImg is loaded with res_bg_while as the placeholder image.
                GlideUtils.loadImage(
                    this,
                    shareContentBean!!.fullImg, com.daldevan.resource.R.drawable.res_bg_while,
                    binding.ivShareImg)
            } else {
                binding.ivShareImg.visibility = View.GONE
            }
            setShareModel()
            setViewClick()
        }
    }

    /**
     * Called from the getComplete observer, viewSaveToImage and the poster-drawing callback, so it
     * must rebuild the media from the current view-model bitmaps each time. Image shares prefer
     * fullBitmap, then thumbBitmap; if both are null, it shows a toast and closes. Everything else
     * becomes web media, whose thumbnail may be null.
     */
    fun setShareModel() {
        // Only an explicit false hides clBottom.
        if (showUI != false) {
            binding.clBottom.visibility = View.VISIBLE
        } else {
            binding.clBottom.visibility = View.GONE
        }
        if (shareContentBean != null) {
            if (shareContentBean!!.isPhotoShare) {
                // 分享图片
                shareMedia = ShareImageMedia()
                if (viewModel.fullBitmap.value != null) {
                    (shareMedia as ShareImageMedia).setImage(viewModel.fullBitmap.value!!)
                } else if (viewModel.thumbBitmap.value != null) {
                    // 分享缩略图
                    (shareMedia as ShareImageMedia).setImage(viewModel.thumbBitmap.value!!)
                } else {
                    ToastUtils.show("图片分享失败")
                    finish()
                }
                // Stops here so an image share never falls through to the web-media branch.
                return
            }
        }
        // 分享网页
        shareMedia = ShareWebMedia()
        (shareMedia as ShareWebMedia).setTitle(shareContentBean!!.title)
        (shareMedia as ShareWebMedia).setDescription(shareContentBean!!.content)
        (shareMedia as ShareWebMedia).setWebPageUrl(shareContentBean!!.url)
        (shareMedia as ShareWebMedia).setThumb(viewModel.thumbBitmap.value)
    }


    /**
     * Without the UI, it shares at once on the chosen channel; with the UI, it attaches a handler
     * to each button. Every share button reads shareMedia when tapped, so a poster drawn later is
     * what gets sent.
     */
    private fun setViewClick() {
        if (myShareListener == null) {
            myShareListener = MyShareListener()
        }
        if (showUI == false) {
            // 不显示UI
            if (shareChannelType == "0") {
                // 微信分享
                mSocialApi!!.doShare(
                    this,
                    PlatformType.WEIXIN,
                    shareMedia,
                    myShareListener!!
                )
            } else if (shareChannelType == "1") {
                // 微信朋友圈分享
                mSocialApi!!.doShare(
                    this,
                    PlatformType.WEIXIN_CIRCLE,
                    shareMedia,
                    myShareListener!!
                )
            } else if (shareChannelType == "2") {
                // QQ
                mSocialApi!!.doShare(this, PlatformType.QQ, shareMedia, myShareListener!!)
            }
            // Finishes right after handing off to doShare, without waiting for the listener's
            // callbacks.
            finish()
            return
        }
        // The mini-program share bypasses shareMedia and SocialApi, passing fullImg, title,
        // content and path straight to ShareUtil.
        binding.tvWxShareMiniProgram.singleClick {
            // 微信小程序
            ShareUtil.shareMiniProgram(
                this,
                shareContentBean!!.fullImg,
                shareContentBean!!.title,
                shareContentBean!!.content,
                shareContentBean!!.path
            )
        }
        binding.tvWxShare.singleClick {
            // 微信分享
            mSocialApi!!.doShare(
                this,
                PlatformType.WEIXIN,
                shareMedia,
                myShareListener!!
            )
        }
        binding.tvQqShare.singleClick {
            // QQ
            mSocialApi!!.doShare(
                this,
                PlatformType.QQ,
                shareMedia,
                myShareListener!!
            )
        }
        binding.tvWxCircleShare.singleClick {
            // 微信朋友圈分享
            mSocialApi!!.doShare(
                this,
                PlatformType.WEIXIN_CIRCLE,
                shareMedia,
                myShareListener!!
            )
        }

        // Saves the full bitmap as a .png named from the title and the current milliseconds, after
        // PermissionHelper grants the "STORAGE" group.
        binding.tvSavePhotoImg.singleClick {

            PermissionHelper.request(
                this,
                object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // 保存相册
                        if (!SavePicUtil.saveBitmapPhoto(
                                viewModel.fullBitmap.value,
                                shareContentBean!!.title + System.currentTimeMillis() + ".png"
                            )
                        ) {
                            ToastUtils.show("图片保存失败，请截屏保存")
                        }
                    }

                    override fun onDenied() {
                        ToastUtils.show("权限申请失败")
                    }
                }, "STORAGE"
            )
        }

        // The money poster snapshot takes priority over sharePosterBean; if neither is present,
        // the tap does nothing.
        binding.tvDrawCanvas.singleClick {
            if (shareMoneyPosterBean != null){
                viewModel._loadingEvent.value = true
                viewSaveToImage(binding.frameLayout)
            }else if (sharePosterBean != null) {
                viewModel._loadingEvent.value = true
                // A fresh drawer is built on each tap using the poster's posterType.
                drawLongPictureUtil = DrawPictureUtil(this, sharePosterBean!!.posterType)
                drawLongPictureUtil!!.setListener(object : DrawPictureUtil.Listener {
                    // Receives the drawn bitmap and applies the same image-mode steps as
                    // viewSaveToImage, ending with setShareModel.
                    override fun onSuccess(path: Bitmap) {
                        binding.ivShareImg2.visibility = View.VISIBLE
                        binding.tvDrawCanvas.visibility = View.GONE
                        shareContentBean!!.isPhotoShare = true
                        viewModel.fullBitmap.value = BitmapUtil.ratio(path, maxSize, maxSize)
                        viewModel.thumbBitmap.value =
                            BitmapUtil.ratio(path, minSize, minSize)
                        binding.tvSaveImg.visibility = View.VISIBLE
                        Glide.with(context).asBitmap().load(path)
                            .into(binding.ivShareImg2)
                        viewModel._loadingEvent.value = false
                        setShareModel()
                    }

                    override fun onFail() {}
                })
                // The listener is attached before setData, which supplies the poster data to draw.
                drawLongPictureUtil!!.setData(
                    sharePosterBean!!
                )
            }
        }

        // Both the cancel text and the llBottom area close the sheet.
        binding.tvCancel.singleClick {
            finish()
        }
        binding.llBottom.singleClick {
            finish()
        }
        // Empty handlers make these views take taps for themselves, so taps on the images or the
        // panel do not reach llBottom's close handler.
        binding.ivShareImg.singleClick { }
        binding.ivShareImg2.singleClick { }
        binding.clBottom.singleClick { }
        // Saves the current full bitmap as a .jpg named "海报" plus the current milliseconds, after
        // requesting the same version-dependent image permission as requestCalendar.
        binding.tvSaveImg.singleClick {
            val permissions = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        AppUtils.getAppName(context) + "需要您同意以下权限才能正常使用",
                        "同意",
                        "拒绝"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    LogUtils.d("测试这是："+ deniedList)
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        PermissionHelper.getMessageByParams(deniedList),
                        "确定",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        if (!SavePicUtil.saveBitmapPhoto(
                                viewModel.fullBitmap.value,
                                "海报" + System.currentTimeMillis() + ".jpg"
                            )
                        ) {
                            ToastUtils.show("图片保存失败，请截屏保存")
                        }
                    } else {
                        ToastUtils.show("权限申请失败")
                    }
                }
        }
    }

    /**
     * Shows only the buttons whose platform app is installed, based on shareType. Types "1", "2"
     * and "native_img" behave the same and close when nothing is installed. "4" also offers poster
     * drawing even with no app installed. "5" offers only the mini-program button and poster
     * drawing. Any other type shows no share button.
     */
    private fun setViewVisible() {
        if (shareContentBean == null) {
            return
        }
        when (shareContentBean!!.shareType) {
            "1" -> {
                if (AppUtils.isQqAvilible(context)) {
                    canShare = true
                    binding.tvQqShare.visibility = View.VISIBLE
                }
                if (AppUtils.isWeixinAvilible(context)) {
                    canShare = true
                    binding.tvWxShare.visibility = View.VISIBLE
                    binding.tvWxCircleShare.visibility = View.VISIBLE
                }
                if (!canShare) {
                    ToastUtils.show("请在手机上安装微信或者QQ")
                    finish()
                }
            }
            "2" -> {
                if (AppUtils.isQqAvilible(context)) {
                    canShare = true
                    binding.tvQqShare.visibility = View.VISIBLE
                }
                if (AppUtils.isWeixinAvilible(context)) {
                    canShare = true
                    binding.tvWxShare.visibility = View.VISIBLE
                    binding.tvWxCircleShare.visibility = View.VISIBLE
                }
                if (!canShare) {
                    ToastUtils.show("请在手机上安装微信或者QQ")
                    finish()
                }
            }
            "4" -> {
                if (AppUtils.isQqAvilible(context)) {
                    canShare = true
                    binding.tvQqShare.visibility = View.VISIBLE
                }
                if (AppUtils.isWeixinAvilible(context)) {
                    canShare = true
                    binding.tvWxShare.visibility = View.VISIBLE
                    binding.tvWxCircleShare.visibility = View.VISIBLE
                }
                binding.tvDrawCanvas.visibility = View.VISIBLE
            }
            "5" -> {
                if (AppUtils.isWeixinAvilible(context)) {
                    canShare = true
                    binding.tvWxShareMiniProgram.visibility = View.VISIBLE
                }
                binding.tvDrawCanvas.visibility = View.VISIBLE
            }
            "native_img" -> {
                if (AppUtils.isQqAvilible(context)) {
                    canShare = true
                    binding.tvQqShare.visibility = View.VISIBLE
                }
                if (AppUtils.isWeixinAvilible(context)) {
                    canShare = true
                    binding.tvWxShare.visibility = View.VISIBLE
                    binding.tvWxCircleShare.visibility = View.VISIBLE
                }
                if (!canShare) {
                    ToastUtils.show("请在手机上安装微信或者QQ")
                    finish()
                }
            }
        }
    }

    /**
     * Every outcome, whether success, error or cancel, shows a toast and closes the sheet.
     */
    inner class MyShareListener : ShareListener {
        override fun onComplete(platform_type: PlatformType) {
            ToastUtils.show("分享成功")
            finish()
        }

        override fun onError(platform_type: PlatformType, err_msg: String) {
            ToastUtils.show("分享失败")
            finish()
        }

        override fun onCancel(platform_type: PlatformType) {
            ToastUtils.show("取消分享")
            finish()
        }
    }

    override fun createViewModel(): ShareViewModel {
        return ShareViewModel()
    }

    override fun addObserver() {}
    override fun onDataRefresh() {}
    /**
     * Decodes a raw resource into an RGB_565 bitmap at 2 bytes per pixel with no alpha; use()
     * closes the stream even if decoding throws, and the result may be null.
     */
    private fun readBitMap(context: Context, resId: Int): Bitmap? {
        val opt = BitmapFactory.Options()
        opt.inPreferredConfig = Bitmap.Config.RGB_565
        opt.inPurgeable = true
        opt.inInputShareable = true
        //获取资源图片
        val `is` = context.resources.openRawResource(resId)
        return `is`.use { BitmapFactory.decodeStream(it, null, opt) }
    }

    /**
     * Plays only the exit animation, pairing with the entry animation set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.pop_exit_anim)
    }

    override fun getPathName(): String {
        return "分享弹窗"
    }

    /**
     * Passes activity results on to SocialApi; this expects mSocialApi to have been set by
     * showView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mSocialApi!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Calls super.finish() directly, so this path plays the enter and exit pair instead of the
     * overridden finish's exit-only animation.
     */
    override fun finishPage(arg: Any?) {
        super.finish()
        overridePendingTransition(
            com.daldevan.resource.R.anim.pop_enter_anim,
            com.daldevan.resource.R.anim.pop_exit_anim
        )
    }
}

/*
 * Runs a camera scanner for QR and Data Matrix codes, and also decodes those two formats from an
 * image picked from the gallery. Both paths end in onScanResultCallback, which acts only on text
 * that is a URL. A URL whose type is YMS_PC_LOGIN_AUTH and that carries both state and
 * redirect_uri closes this screen and routes to the scan-login page. Any other URL opens through
 * the web router. The RemoteView must be built before remoteViewManager is first read, because the
 * lazy wrapper captures the view at that moment.
 */
package com.daldevan.yms.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.FrameLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.permissionx.guolindev.PermissionX
import com.daldevan.android.lib.util.InterceptStringUtils
import com.daldevan.common.base.BaseAppBVMActivity
import com.daldevan.common.router.RouterUtils
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.utils.PermissionHelper
import com.daldevan.common.utils.RegexUtils
import com.daldevan.yms.R
import com.daldevan.yms.databinding.ActivityScanBinding
import com.daldevan.yms.viewmodel.ScanViewModel

class ScanActivity :
    BaseAppBVMActivity<ActivityScanBinding, ScanViewModel>() {

    companion object {
        /**
         * Side of the square scan area in dp; it is multiplied by the screen density to get
         * pixels.
         */
        const val SCAN_FRAME_SIZE = 300
    }

    private var remoteView: RemoteView? = null
    /**
     * Lazy, so it captures remoteView at its first access; initScanView first reads it only after
     * the builder has assigned the view, otherwise the manager would hold null.
     */
    private val remoteViewManager: RemoteViewManager by lazy {
        RemoteViewManager(remoteView)
    }

    override fun setStatusBar() {
        this.let {
            BarUtils.setStatusBarLightMode(it, false) //亮色还是暗色
            BarUtils.transparentStatusBar(it)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initScanView(savedInstanceState)
    }

    /**
     * 初始化扫码内容
     */
    private fun initScanView(savedInstanceState: Bundle?) {
        val dm = resources.displayMetrics
        val density = dm.density
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        // Example: density 3 on a 1080 x 2340 screen gives 900 px, so the box is left 90, right
        // 990, top 720, bottom 1620, a square centred on the screen.
        val scanFrameSize = SCAN_FRAME_SIZE.times(density)
        val rect = Rect()
        rect.left = (screenWidth / 2 - scanFrameSize / 2).toInt()
        rect.right = (screenWidth / 2 + scanFrameSize / 2).toInt()
        rect.top = (screenHeight / 2 - scanFrameSize / 2).toInt()
        rect.bottom = (screenHeight / 2 + scanFrameSize / 2).toInt()
        // The camera formats are QR and Data Matrix, the same pair used for gallery decoding in
        // onActivityResult, so both paths accept the same codes.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).build()
        // Only the first code is used; a null or empty array, a null first entry or a blank value
        // is dropped without any feedback.
        remoteView?.setOnResultCallback { result ->
            if (result != null
                && result.isNotEmpty()
                && result[0] != null
                && !TextUtils.isEmpty(result[0].originalValue)
            ) {
                onScanResultCallback(result[0].originalValue)
            }
        }
        // This is the first read of remoteViewManager, so it must stay after remoteView has been
        // assigned.
        remoteViewManager.onCreate(this, savedInstanceState)

        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        binding.frameLayout.addView(remoteView, params)
        binding.ivChooseAlbum.setOnClickListener {
            val list: ArrayList<String> = ArrayList()
            // Android 13 and later need the image media permission; older versions need read
            // access to external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            PermissionX.init(this)
                .permissions(list)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, AppUtils.getAppName().plus("需要您同意以下权限才能正常使用"), "同意", "拒绝")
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
                        // Reached only when every requested permission is granted; a denial leaves
                        // the camera scanner running without opening the picker.
                        remoteView?.selectPictureFromLocalFile()
                    }
                }

        }
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other results that are not OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 从相册选择的图片
        if (requestCode == RemoteView.REQUEST_CODE_PHOTO) {
            val uri: Uri? = data?.data
            // If the image can't be loaded, the pick is dropped quietly.
            val bitmap = try {
                MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
            } catch (e: Exception) {
                return
            }
            val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                HmsScan.QRCODE_SCAN_TYPE,
                HmsScan.DATAMATRIX_SCAN_TYPE
            ).setPhotoMode(true).create()
            // Photo mode decodes a still bitmap; as with the camera, only the first code found is
            // passed on.
            val hmsScanArray = ScanUtil.decodeWithBitmap(this, bitmap, options)
            if (hmsScanArray != null && hmsScanArray.isNotEmpty()) {
                onScanResultCallback(hmsScanArray[0].originalValue)
            }
        }
    }

    /**
     * 扫码之后的回调
     */
    private fun onScanResultCallback(result: String?) {
        // Empty text stops here; past this check the result is non-null, which the !! below relies
        // on.
        if (StringUtils.isEmpty(result)) {
            return
        }
        // Text that is not a URL is ignored.
        if (RegexUtils.urlRegex(result!!)) {
            val pageType = InterceptStringUtils.getUrlValueByName(result, "type")
            val state = InterceptStringUtils.getUrlValueByName(result, "state")
            val redirectUri = InterceptStringUtils.getUrlValueByName(result, "redirect_uri")
            // All three conditions are required; a login link missing state or redirect_uri falls
            // through to the else branch and opens as a web page.
            if (pageType == "YMS_PC_LOGIN_AUTH" && !StringUtils.isEmpty(state) && !StringUtils.isEmpty(redirectUri)) {
                // finish() only schedules the close, so the navigation below still runs.
                finish()
                RouterUtils.getInstance()
                    .builds("/app/scan_login")
                    .withString("state", state)
                    .withString("redirectUri", Uri.decode(redirectUri))
                    .navigation()
            } else {
                WebRouterUtil.startAct(context, result)
            }
        }
    }

    override fun createViewModel(): ScanViewModel {
        return ScanViewModel()
    }

    override fun addObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun onDataRefresh() {

    }

    override fun getPathName(): String {
        return "扫码登录页"
    }
}

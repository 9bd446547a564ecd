/*
 * Uploads local files to Alibaba Cloud OSS and builds signed URLs for stored objects. One
 * OssManager is shared through the companion, which also holds the OSS client that init builds
 * from federation tokens fetched from a policy endpoint; getOSS calls init again until that
 * succeeds. upload checks the file, then runs a network ping and optional image compression on an
 * RxJava io thread. It then sends an async put under a dated, user-scoped key and reports through
 * OnUploadListener. The signed-URL methods all go through getUrl and the bucket chosen by
 * getBucketName. DefaultImgOnResult and DefaultVideoOnResult are ready-made listeners whose
 * dialogs live in companion fields and appear only while the context is a running Activity.
 */
package com.daldevan.common.utils.upload.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.NetworkUtils
import com.daldevan.android.lib.util.MockUtil
import com.daldevan.android.lib.view.widget.toast.ToastUtils
import com.daldevan.common.init.ContextUtil
import com.daldevan.common.init.IpConsUtil
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.OssConfigBean
import com.daldevan.common.url.DaldeVanUrlHelper
import com.daldevan.common.utils.BitmapUtil
import com.daldevan.common.utils.HttpUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OssManager {

    /**
     * Created once by init from the ossUrl policy endpoint and kept for the instance's life; the
     * client's credential provider reads every federation token from it.
     */
    var ossAuthCredentialsProvider: OSSAuthCredentialsProvider? = null

    //依次为 dev test uat prod的存储空间名称
    private var bucketNameDev = "dev-sample-app-upload"

    private var bucketNameTest = "test-sample-app-upload"

    private var bucketNameUat = "uat-sample-app-upload"

    private var bucketNameProd = "prod-sample-app-upload"

    /**
     * Returns the bucket name cached in IpConsUtil. If none is cached yet, it starts a background
     * fetch and at once returns the built-in name for the current environment. The fetched name
     * only takes effect on later calls.
     */
    // Callers read it as a property too.
    val bucketName: String? @JvmName("bucketName") get() = getBucketName()

    /**
     * The background fetch is not awaited or deduplicated, so every call made while the cache is
     * still empty starts its own request. Type 1 picks the dev name, 2 test, 4 uat, and any other
     * value prod.
     */
    fun getBucketName(): String? {
        if (TextUtils.isEmpty(IpConsUtil.instance.ossBucketName)) {
            GlobalScope.launch(Dispatchers.IO) {
                var urlStr = DaldeVanUrlHelper.getDaldeVanUrl().backendUrl + "/api/yms/oss/file/get/wap/policy"
                var response = HttpUtils.requestNetwork(urlStr, null)
                var result = MockUtil.getModel(response, OssConfigBean::class.java)
                if (result != null) {
                    IpConsUtil.instance.setIp("OSS_BUCKET_NAME", result.content.bucketName)
                }
            }

            return if (DaldeVanUrlHelper.type == 1) bucketNameDev else if (DaldeVanUrlHelper.type == 2) bucketNameTest else if (DaldeVanUrlHelper.type == 4) bucketNameUat else bucketNameProd
        } else {
            return IpConsUtil.instance.ossBucketName
        }
    }


    /**
     * Both steps are guarded by null checks, so repeated calls are cheap once the client exists.
     * mOSS lives in the companion, so the client is shared by every OssManager. Timeouts are in
     * milliseconds: 15 * 1000 = 15000, i.e. 15 s.
     */
    fun init(context: Context) {
        if (ossAuthCredentialsProvider == null) {
            val url = DaldeVanUrlHelper.getDaldeVanUrl().ossUrl + "/api/yms/oss/file/get/app/policy"

            ossAuthCredentialsProvider = OSSAuthCredentialsProvider(url)
        }

        if (mOSS == null) {
            val credentialProvider = object : OSSFederationCredentialProvider() {
                @Throws(ClientException::class)
                override fun getFederationToken(): OSSFederationToken? {
                    return ossAuthCredentialsProvider?.federationToken
                }
            }
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
            conf.socketTimeout = 15 * 1000 // socket超时，15秒
            conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
            conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
            // The client is built only if a token can be obtained now. Otherwise (also when the
            // auth server fails) mOSS stays null and getOSS tries init again on the next call.
            if (runCatching { credentialProvider.federationToken }.getOrNull() != null) {
                mOSS = OSSClient(context, endpoint, credentialProvider, conf)
            }
        }
    }

    /**
     * Returns null while no token can be obtained, so callers must cope with a missing client.
     */
    private fun getOSS(context: Context, onUploadListener: OnUploadListener?): OSS? {
        if (mOSS == null) {
            init(context)
        }
        return mOSS
    }


    /**
     * Progress is reported as soon as OSS calls back; onStart, onSuccess and onFailure are posted
     * to the main thread. Completion is asynchronous: the Rx chain finishes once the put is
     * queued, and the real outcome arrives later through the OSS callback.
     */
    fun upload(
        context: Context,
        isImg: Boolean,
        dir: String,
        position: Int,
        uploadFilePath: String?,
        onUploadListener: OnUploadListener
    ) {

        // Runs on the caller's thread before any Rx work, so a missing file only shows a toast and
        // never reaches the listener.
        if (!fileIsExists(uploadFilePath)) {
            ToastUtils.show("文件不存在");
            return
        }

        // Any exception in either map, such as no network, compression failing or a missing
        // client, ends in the subscribe error handler, which calls onFailure(position). If getOSS
        // returns null, RxJava 2 rejects the null map result and the same handler runs.
        val observable = Observable.just(context)
            .map {
                // The ping blocks, so this check runs on the io thread before onStart.
                if (!NetworkUtils.isAvailableByPing()) {
                    throw IllegalStateException("network unavailable")
                }
                GlobalScope.launch(Dispatchers.Main) {
                    onUploadListener.onStart()
                }
                getOSS(it, onUploadListener)
            }
            .map {
                // For images the compressed copy's path is what gets uploaded and hashed, while
                // onSuccess still reports the original uploadFilePath.
                var upPath = uploadFilePath
                if (isImg)
                    upPath = BitmapUtil.compressReSave(uploadFilePath!!, 2000, 2000)
                // Key example: dir "avatar" and path "/sdcard/a/pic.jpg" give
                // "avatar/yyyy/MM/dd/<userId>_yyyyMMddHHmmss_pic.jpg", with the date and time
                // filled in at upload.
                val put = PutObjectRequest(
                    getBucketName(),
                    dir + "/" + getUUIDByRules32Image(upPath),
                    upPath
                )
                val metadata = ObjectMetadata()
                metadata.contentType = "application/octet-stream"
                // The MD5 of the uploaded file is sent as Content-MD5, so the server can check
                // that the received bytes match.
                metadata.contentMD5 = BinaryUtil.calculateBase64Md5(upPath)
                put.metadata = metadata
                put.progressCallback =
                    OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                        onUploadListener.onProgress(position, currentSize, totalSize)
                    }
                it!!.asyncPutObject(put, object :
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onFailure(
                        request: PutObjectRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        serviceException?.printStackTrace()
                        clientException?.printStackTrace()
                        if (onUploadListener == null)
                            return
                        GlobalScope.launch(Dispatchers.Main) {
                            onUploadListener.onFailure(position)
                        }
                    }

                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        if (onUploadListener == null)
                            return
                        // The object key rather than a URL is what callers should store; the
                        // signed URL passed beside it expires after one day (see getSignUrl).
                        val objectKey = request.objectKey
                        GlobalScope.launch(Dispatchers.Main) {
                            onUploadListener.onSuccess(
                                position,
                                uploadFilePath,
                                objectKey,
                                getSignUrl(objectKey)
                            )
                        }
                    }
                })

                return@map upPath
            }


        // subscribeOn moves the ping, compression and client creation off the calling thread;
        // observeOn makes the error callback run on the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { onUploadListener.onFailure(position) })

    }


    /***
     *返回文件名
     */
    fun getFileName(path: String): String {
        // Example: "/sdcard/a/pic.jpg" has its last '/' at 9 and last '.' at 13, giving "pic".
        // "pic.jpg" (no slash) or a dot only before the last slash gives "".
        if (path.isEmpty()) {
            return ""
        }
        var fileName: String = ""
        val start = path.lastIndexOf("/")
        val end = path.lastIndexOf(".")
        if (start != -1 && end > start) {
            fileName = path.substring(start + 1, end)
            return fileName
        } else {
            return ""
        }
    }

    /***
     * 获取文件后缀名
     */
    fun getFileType(path: String): String {
        // Takes everything from the last '.' to the end, dot included: "pic.jpg" gives ".jpg"; no
        // dot gives "".
        if (path.isEmpty()) {
            return ""
        }
        var fileName: String = ""
        val start = path.lastIndexOf(".")
        if (start != -1) {
            fileName = path.substring(start, path.length)
        }
        return fileName
    }

    /**
     * Builds the object name from a date directory, the user id and a timestamp to the second,
     * followed by the base name and extension; a null or empty path gives "".
     */
    fun getUUIDByRules32Image(path: String?): String? {
        return if (path.isNullOrEmpty()) {
            ""
        } else StringBuffer().append(getCurrentDataDir())
            .append(UserInfoUtil.getInstance().getUserId())
            .append("_")
            .append(getCurrentData())
            .append("_")
            .append(getFileName(path))
            .append(getFileType(path)).toString()
    }

    /**
     * 判断文件是否存在
     *
     * @param strFile
     * @return
     */
    fun fileIsExists(strFile: String?): Boolean {
        // File(null) throws NullPointerException, which the catch turns into false.
        try {
            val f = File(strFile)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }


    fun getCurrentData(): String? {
        val currentTime = Date()
        // Uses the device's default locale and time zone, so keys follow local time.
        val formatter = SimpleDateFormat("yyyyMMddHHmmss")
        return formatter.format(currentTime)
    }

    fun getCurrentDataDir(): String? {
        val currentTime = Date()
        val formatter = SimpleDateFormat("yyyy/MM/dd/")
        return formatter.format(currentTime)
    }

    companion object {

        /**
         * Read only when init builds the client, so changing it after mOSS exists has no effect.
         */
        var endpoint: String = "oss-cn-shanghai.aliyuncs.com"

        /**
         * Volatile plus the second null check inside synchronized keep two threads from each
         * creating an instance.
         */
        @Volatile
        private var mInstance: OssManager? = null

        // Callers also read OssManager.instance.
        val instance: OssManager? @JvmName("instance") get() = getInstance()

        private var mOSS: OSS? = null

        fun getInstance(): OssManager? {
            if (mInstance == null) {
                synchronized(OssManager::class.java) {
                    if (mInstance == null) {
                        mInstance = OssManager()
                    }
                }
            }
            return mInstance
        }

        /**
         * Replaced each time a DefaultImgOnResult is constructed, so the latest listener's dialog
         * is the one shown and dismissed.
         */
        var mWeiboDialog: Dialog? = null

        /**
         * Shared by every DefaultVideoOnResult; it is cleared after each success or failure so the
         * next onStart builds a fresh dialog.
         */
        var progressDialog: ProgressDialog? = null

    }


    /**
     * Returns a single space, not an empty string, when there is no client or presigning throws or
     * yields null; a space contains no '?', so the callers' query insertion is skipped.
     */
    fun getUrl(signrequest: GeneratePresignedUrlRequest): String {
        mOSS = getOSS(
            ContextUtil.instance.getContext(),
            null
        )
        return if (mOSS != null) {
            var url: String? = null
            try {
                url = mOSS!!.presignConstrainedObjectURL(signrequest)
            } catch (e: Exception) {
            }
            if (url != null) url else " "
        } else {
            " "
        }
    }

    /**
     * 获取完整的url地址
     */
    fun getSignUrl(key: String?, vararg width: Int): String {
        // Keys that already start with "http" are treated as full URLs and returned unchanged.
        key ?: return ""
        if (key.startsWith("http")) {
            return key
        }
        val signrequest_thumbnail =
            GeneratePresignedUrlRequest(getBucketName(), key, 3600 * 24.toLong())
        if (width.isNotEmpty()) {
            // 按宽度缩放图片
            signrequest_thumbnail.process = "image/resize,w_${width[0]}"
        }
        // With width 300 the process is "image/resize,w_300", and "...?Expires=..." becomes
        // "...?width_height=300_my_width&Expires=...". Only the first width is used.
        var url = getUrl(signrequest_thumbnail)
        val index = url.indexOf("?")
        if (width.isNotEmpty() && index != -1) {
            val sb = StringBuilder(url)
            sb.insert(index + 1,"width_height=${width[0]}_my_width&")
            url = sb.toString()
        }
        return url
    }

    /**
     * 获取视频缩略图
     */
    fun getVideoPhotoSignUrl(key: String, longTime: Boolean): String {
        val time: Long
        if (longTime)
            // 3600 * 24 * 365L = 31,536,000 seconds (365 days), against 86400 (one day) otherwise.
            time = 3600 * 24 * 365.toLong()
        else
            time = 3600 * 24.toLong()
        val signrequest_thumbnail = GeneratePresignedUrlRequest(getBucketName(), key, time)
        // The process string asks OSS for a still frame of the video instead of the video file
        // itself.
        signrequest_thumbnail.process = "video/snapshot,t_1000,m_fast,ar_auto"
        return getUrl(signrequest_thumbnail)
    }
    /**
     * 获取视频缩略图
     */
    fun getVideoPhotoSignUrl(key: String, vararg width: Int): String {
        val time = 3600 * 24.toLong()
        val signrequest_thumbnail = GeneratePresignedUrlRequest(getBucketName(), key, time)
        // With no width given, no process is set, so the URL signs the object itself rather than a
        // snapshot.
        if (width.isNotEmpty()){
            signrequest_thumbnail.process =
                "video/snapshot,t_1000,f_jpg,w_${width[0]},m_fast,ar_auto"
        }
        var url = getUrl(signrequest_thumbnail)
        val index = url.indexOf("?")
        if (width.isNotEmpty() && index != -1) {
            val sb = StringBuilder(url)
            sb.insert(index + 1,"width_height=${width[0]}_my_width&")
            url = sb.toString()
        }
        return url
    }




    /**
     * Shows one loading dialog from onStart until onSuccess or onFailure. All UI is skipped unless
     * the context is an Activity that is not finishing, so any other context type shows nothing.
     */
    open class DefaultImgOnResult(private val context: Context?) : OnUploadListener {

        init {
            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context, "图片上传中...")
        }

        override fun onStart() {
            if (isAlive()) {
                showLoadingUI(true)
            }
        }

        /**
         * Showing dereferences mWeiboDialog with !!; the surrounding catch swallows that and any
         * window error, for example when the Activity's window is already gone.
         */
        private fun showLoadingUI(isShow: Boolean) {
            if (isAlive()) {
                try {
                    if (isShow) {
                        if (!mWeiboDialog!!.isShowing) {
                            mWeiboDialog!!.show()
                        }
                    } else {
                        if (mWeiboDialog != null && mWeiboDialog!!.isShowing) {
                            mWeiboDialog!!.dismiss()
                        }
                    }
                } catch (e: Exception) {

                }

            }
        }

        override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {

        }

        override fun onSuccess(
            position: Int,
            uploadPath: String?,
            objectKey: String?,
            uploadUrl: String?
        ) {
            if (isAlive()) {
                showLoadingUI(false)
            }
        }

        override fun onFailure(position: Int) {
            if (isAlive()) {
                showLoadingUI(false)
                ToastUtils.show("图片上传失败")
            }
        }

        private fun isAlive(): Boolean {
            if (context == null) {
                return false
            }
            if (context is Activity) {
                return !context.isFinishing
            } else {
                return false
            }
        }
    }

    /**
     * Shows a percentage progress dialog during the upload, but only while the context is an
     * Activity that is not finishing.
     */
    open class DefaultVideoOnResult(private val context: Context?) : OnUploadListener {

        override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {
            // The zero check avoids dividing by zero. Example: 512 of 2048 bytes gives 100 * 512 /
            // 2048 = 25.
            if (totalSize != 0.toLong()) {
                if (progressDialog != null) {
                    progressDialog?.setProgress((100 * currentSize / totalSize).toInt(), 100)
                }
            }
        }

        /**
         * The dialog is created lazily on first start and shown under the tag "uploaddialog".
         */
        override fun onStart() {
            if (isAlive()) {
                if (progressDialog == null) {
                    progressDialog = ProgressDialog()
                    progressDialog!!.init(context, "视频上传")
                }
                progressDialog!!.show("uploaddialog")
            }
        }

        override fun onSuccess(
            position: Int,
            uploadPath: String?,
            imageUrl: String?,
            signUrl: String?
        ) {
            if (isAlive()) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                progressDialog = null
            }
            // Cleared even when the Activity is gone, so a stale dialog is not reused by the next
            // upload.
            progressDialog = null
        }

        override fun onFailure(position: Int) {
            if (isAlive()) {

                if (progressDialog != null) {
                    if (progressDialog != null) {
                        progressDialog?.dismiss()
                    }
                }
                progressDialog = null
                ToastUtils.show("视频上传失败")
            }
            progressDialog = null
        }

        private fun isAlive(): Boolean {
            if (context == null) {
                return false
            }
            if (context is Activity) {
                return !context.isFinishing
            } else {
                return false
            }
        }
    }

    /**
     * Every callback carries the position given to upload, so one listener can tell several
     * concurrent uploads apart. In onSuccess, imageUrl receives the object key and signUrl the
     * signed URL.
     */
    interface OnUploadListener {
        fun onStart()

        fun onProgress(position: Int, currentSize: Long, totalSize: Long)

        fun onSuccess(position: Int, uploadPath: String?, imageUrl: String?, signUrl: String?)

        fun onFailure(position: Int)
    }
}

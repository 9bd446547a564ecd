/*
 * Calls the app's FlutterPlatformBridge method channel as a Flutter page would, through the
 * FlutterBoost engine's dart executor. Each reply is caught in an Answer. The calls cover user
 * data, headers, host and TIM settings, media picks with optional cropping and upload, the SMS
 * captcha, jumps to native and web pages, and closing pages. Methods that open a picker or a
 * captcha start their page for result from a live MyFlutterBoostActivity; the test feeds a result
 * back with receiveResult and idles the main looper before reading the answer. Starts that go
 * through ARouter are awaited by polling.
 */
package com.daldevan.module_flutter.flutter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.daldevan.base.utils.livebus.LiveBus
import com.daldevan.common.init.IpConsUtil
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.model.UserInfoBean
import com.daldevan.common.router.WebUrl
import com.daldevan.common.utils.JumpUtils
import com.daldevan.module_web.activity.SmsActivity
import com.daldevan.module_web.activity.WebActivity
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.photo.Album
import com.daldevan.photo.ImgUploadUtilTest
import com.daldevan.photo.view.PhotoSelectActivity
import com.daldevan.yms.MyApplication
import com.daldevan.photo.view.crop.CropImageActivity
import com.google.gson.Gson
import com.huantansheng.easyphotos.AlbumActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FlutterPlatformBridgeTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** What the Flutter page gets back from a call. */
    private class Answer : MethodChannel.Result {
        var value: Any? = null
        var error: String? = null
        var notImplemented = false
        override fun success(result: Any?) { value = result }
        // Only the error code is kept; the message and details are dropped.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { error = errorCode }
        override fun notImplemented() { notImplemented = true }
    }

    /** Calls the app on the bridge's channel, as a Flutter page does. */
    private fun call(method: String, arguments: Any? = null) = Answer().also {
        // callFromFlutter hands the call to the app's handler for this channel name as if it came
        // from Dart. Answer records whatever reply comes back.
        FlutterBoost.instance().engine.dartExecutor.callFromFlutter("FlutterPlatformBridge", MethodCall(method, arguments), it)
        // Replies posted to the main thread are in place once the looper has been idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** ARouter hands a start on through its interceptor thread: waits for what get() finds. */
    private fun <T> await(get: () -> T?): T {
        // 1500 rounds with a 10 ms sleep give roughly 15 s before the test fails.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no page opened")
    }

    /**
     * nextStartedActivity pops, so each call uses up the start it returns.
     */
    private fun nextStarted() = await { shadowOf(app).nextStartedActivity }

    /**
     * The media and captcha calls start their pages from this activity, which is where the tests
     * look for them.
     */
    private fun flutterPage() = Robolectric.buildActivity(MyFlutterBoostActivity::class.java).setup().get()

    @Test
    fun aBrandLinkOpensItsFlutterPageWithItsArguments() {
        // A brand label with id 7: the same id fills both id and brandPoolId, and brandId stays
        // null.
        JumpUtils.toPersonalMain(app, "USER_LABEL_IDENT_BRAND", null, null, "7", null)
        // Read at once without await, since this jump starts its activity directly.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MyFlutterBoostActivity::class.java.name, started.component!!.className)
        assertEquals("/brand/brand_details", started.getStringExtra("url"))
        assertEquals(hashMapOf("id" to "7", "brandId" to null, "brandPoolId" to "7"), started.getSerializableExtra("url_param"))
    }

    @Test
    fun getUserInfoAnswersTheSavedUser() {
        UserInfoUtil.getInstance().saveUserInfo(Gson().fromJson("""{"userId":"42","nickName":"Ann"}""", UserInfoBean::class.java))
        // The saved user comes back as a JSON string, not a map.
        assertEquals("Ann", JSONObject(call("getUserInfo").value as String).getString("nickName"))
    }

    @Test
    fun hostHeadersAndTimConfigComeFromTheHttpBridge() {
        UserInfoUtil.getInstance().saveToken("t-1")
        assertEquals("t-1", (call("getHeaderParams").value as Map<*, *>)["token"])
        assertTrue((call("getHost").value as Map<*, *>)["apiBaseURL"].toString().startsWith("http://127.0.0.1"))
        assertTrue((call("getTimConfig").value as Map<*, *>).containsKey("sdkAppID"))
    }

    @Test
    fun anUnknownMethodIsNotImplemented() {
        assertTrue(call("noSuchMethod").notImplemented)
    }

    @Test
    fun getMediaAnswersThePathsOfThePickedPhotos() {
        val page = flutterPage()
        // mediaType is sent as the enum's ordinal.
        val answer = call("getMedia", mapOf("mediaType" to MediaType.PHOTO.ordinal, "num" to 2))
        val album = shadowOf(page).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, album.intent.component!!.className)
        val photo = Photo("a.jpg", null, "/sdcard/a.jpg", 0, 1, 1, 0, 1, 0, "image/jpeg")
        // The picker's result extra keyOfEasyPhotosResult carries the chosen Photo list; the
        // answer is their paths.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(photo)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/sdcard/a.jpg"), answer.value)
    }

    @Test
    fun getMediaWithAnAspectAnswersTheCroppedPhoto() {
        val page = flutterPage()
        // With an aspect, the single pick goes through the crop page before the answer is given.
        val answer = call("getMedia", mapOf("mediaType" to MediaType.PHOTO.ordinal, "num" to 1, "aspect" to 0.5))
        val album = shadowOf(page).nextStartedActivityForResult
        val photo = Photo("a.jpg", Uri.parse("file:///sdcard/a.jpg"), "/sdcard/a.jpg", 0, 1, 1, 0, 1, 0, "image/jpeg")
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(photo)))
        val crop = shadowOf(page).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        // The crop page's path extra becomes the one path in the answer.
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("path", "/cache/crop.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/cache/crop.jpg"), answer.value)
    }

    @Test
    fun getMediaAnswersAnErrorWhenThePickIsCancelled() {
        val page = flutterPage()
        val answer = call("getMedia", mapOf("mediaType" to MediaType.VIDEO.ordinal, "num" to 1))
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // A cancelled media pick answers with error code 0.
        assertEquals("0", answer.error)
    }

    @Test
    fun goToNativeOpensTheRoutedPage() {
        // The path is an ARouter route, so the start is awaited.
        call("goToNative", mapOf("path" to "/photo/demo"))
        assertEquals(PhotoSelectActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun goToNativeWebAndACoverOpenTheirWebPages() {
        call("goToNativeWeb", mapOf("path" to WebUrl.brandIn))
        // A web path opens with that address as the url extra.
        assertEquals(WebUrl.brandIn, nextStarted().getStringExtra("url"))
        flutterPage()
        // jumpParam holds url= followed by the address; everything after it becomes the page's
        // url.
        call("goToNativeCover", mapOf("jumpColumnValue" to "1", "jumpParam" to "url=${WebUrl.shopIn}?x=1&y=2"))
        val web = nextStarted()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The inner query ?x=1&y=2 stays whole, so the & inside the address is not split off as
        // another parameter.
        assertEquals("${WebUrl.shopIn}?x=1&y=2", web.getStringExtra("url"))
    }

    @Test
    fun sendSmsVerificationCodeAnswersTrueOnceTheCaptchaPassed() {
        val page = flutterPage()
        val answer = call("sendSmsVerificationCode", mapOf("phone" to "13800000000", "type" to "login"))
        // The captcha page is started from the Flutter page after a delay, so it is awaited.
        val captcha = await { shadowOf(page).nextStartedActivityForResult }
        assertEquals(SmsActivity::class.java.name, captcha.intent.component!!.className)
        assertEquals("13800000000", captcha.intent.getStringExtra("phone"))
        // smsGetSuccess true from the captcha page becomes a true answer.
        shadowOf(page).receiveResult(captcha.intent, Activity.RESULT_OK, Intent().putExtra("smsGetSuccess", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, answer.value)
    }

    @Test
    @Config(shadows = [ImgUploadUtilTest.ShadowNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
    fun getMediaUploadAnswersTheUploadedVideo() {
        Album.setUp()
        (app as MyApplication).agreeStep()
        OssManager.getInstance()!!.getBucketName()
        // Agreeing and asking for the bucket name start the OSS setup; the wait holds until a
        // token and a bucket name are both in.
        Album.idleUntil { OssManager.getInstance()!!.ossAuthCredentialsProvider!!.authToken != null && IpConsUtil.instance.ossBucketName.isNotEmpty() }
        // A 3000-byte clip that Album returns when the picker's result is built.
        Album.putVideo("clip.mp4", ByteArray(3000) { it.toByte() })
        val page = flutterPage()
        val answer = call("getMediaUpload", mapOf("mediaType" to "video", "dirName" to "flutter", "sourceFrom" to "app"))
        val album = shadowOf(page).nextStartedActivityForResult
        // Album.pick builds the result for item 0 of the pick.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, Album.pick(album.intent, 0))
        Album.idleUntil { answer.value != null }
        val json = JSONObject(answer.value as String)
        assertEquals("app", json.getString("sourceFrom"))
        // The answer's object key sits under the dirName given, and sourceFrom is passed back
        // unchanged.
        assertTrue(json.getString("objectKey").startsWith("flutter/"))
    }

    @Test
    fun getMediaUploadAnswersAnErrorWhenThePickIsCancelled() {
        val page = flutterPage()
        val answer = call("getMediaUpload", mapOf("mediaType" to "image", "dirName" to "flutter", "isCrop" to false))
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // A cancelled upload pick answers error -1, unlike getMedia's 0. No idle is needed, since
        // the error is already in place.
        assertEquals("-1", answer.error)
    }

    @Test
    fun onBackClosesTheTopPage() {
        val page = flutterPage()
        call("onBack")
        // onBack finishes the Flutter page that is on top.
        assertTrue(page.isFinishing)
    }

    @Test
    fun closeFlutterOnTheBusClosesTheFlutterPage() {
        val page = flutterPage()
        // Posting close_flutter on LiveBus finishes the Flutter page without any channel call.
        LiveBus.get("close_flutter").post("")
        assertTrue(page.isFinishing)
    }
}

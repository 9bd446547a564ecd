/*
 * Opens WebActivity the way the app does, signed in with the token "tok-42", on a BackendStandIn
 * page. It then calls the page's "androidBridge" JavaScript interface directly to check cookies
 * and user agent, handing out the token, page jumps, photo upload, sharing, image saving and the
 * title bar's more-menu. Every test goes through open(), which saves the token, routes to the
 * screen and reports the page start to the activity's WebViewClient. startPage can report later
 * starts for other URLs. The Config shadow points NetworkUtils' ping at the local BackendStandIn
 * port.
 */
package com.daldevan.module_web

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ListView
import com.daldevan.basics.view.ShareActivity
import com.daldevan.common.model.ShareContentBean
import com.daldevan.common.model.SharePosterBean
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import com.daldevan.common.init.UserInfoUtil
import com.daldevan.common.utils.upload.base.OssManager
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.module_web.activity.WebActivity
import com.daldevan.module_web.js.CommonJs
import com.daldevan.photo.Album
import com.daldevan.photo.ImgUploadUtilTest
import com.daldevan.photo.view.ImgUploadUtil
import com.daldevan.stub.backend.BackendStandIn
import com.daldevan.yms.MyApplication
import com.daldevan.yms.view.answerPermissionPrompt
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ImgUploadUtilTest.ShadowNetworkUtils::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class WebActivityTest {

    /**
     * The page URL already carries a query; the loaded URL checked below is this string plus
     * "&isFromApp=true".
     */
    private val page = BackendStandIn.shared().baseUrl() + "/_standin/auth?type=1"

    private fun open(): WebActivity {
        // The token saved here is the one expected in the cookie and from native_getUserToken.
        UserInfoUtil.getInstance().saveToken("tok-42")
        WebRouterUtil.startAct(RuntimeEnvironment.getApplication(), page)
        return Robolectric.buildActivity(WebActivity::class.java, Web.nextScreen()).setup().get().also {
            startPage(Web.webView(it.binding.parent)!!, page)   // a real WebView reports each page's start; Robolectric's loads none
        }
    }

    /**
     * Calls the activity's own WebViewClient with a null favicon, so whatever it keeps about the
     * current page is updated as on a real load.
     */
    private fun startPage(webView: WebView, url: String) = shadowOf(webView).webViewClient.onPageStarted(webView, url, null)

    @Test
    fun pageLoadsWithTheUsersTokenCookie() {
        val screen = open()
        val webView = Web.webView(screen.binding.parent)!!

        assertEquals("$page&isFromApp=true", shadowOf(webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(page).contains("token=tok-42"))
        assertTrue(webView.settings.userAgentString.endsWith("1.0.0_yifeiapp_1"))
    }

    @Test
    fun bridgeCallsReachTheirNativeHandlers() {
        val screen = open()
        val webView = Web.webView(screen.binding.parent)!!
        val bridge = shadowOf(webView).getJavascriptInterface("androidBridge") as CommonJs

        assertEquals("tok-42", bridge.native_getUserToken())
        // native_getSystemInfo answers by evaluating returnSystemInfo('...') on the WebView
        // through the main looper, so the looper is idled before the script is read. The assertion
        // message is the script itself.
        bridge.native_getSystemInfo("{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript, shadowOf(webView).lastEvaluatedJavascript.startsWith("returnSystemInfo('{\"statusBarHeight\":"))

        // a page of type "1" opens in a new web screen; a type the app doesn't know opens nothing
        assertTrue(bridge.native_jumpPage("{\"pageType\":\"1\",\"params\":{\"url\":\"$page&n=2\"}}"))
        // The new web screen's Intent carries the url given in params.
        assertEquals("$page&n=2", Web.nextScreen().getStringExtra("url"))
        // An unknown pageType makes native_jumpPage return false. An unknown refresh type also
        // starts nothing, which is checked after idling; the Intent from the earlier jump was
        // already consumed by nextScreen.
        assertFalse(bridge.native_jumpPage("{\"pageType\":\"UNKNOWN\",\"params\":\"\"}"))
        bridge.native_refresh("{\"type\":\"UNKNOWN\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // The argument-free native_closeWeb finishes the screen without any looper idling.
        bridge.native_closeWeb()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bridgeGivesTheTokenOnlyToTheAppsOwnPages() {
        val webView = Web.webView(open().binding.parent)!!
        val bridge = shadowOf(webView).getJavascriptInterface("androidBridge") as CommonJs
        // After a start on another host, native_getUserToken returns an empty string. A later
        // start back on the BackendStandIn page returns the token again, so the check follows the
        // latest page start, not the first load.
        startPage(webView, "https://other.example/landing")   // a link on the page leads off the app's site
        assertEquals("", bridge.native_getUserToken())
        startPage(webView, "$page&n=2")
        assertEquals("tok-42", bridge.native_getUserToken())
    }

    @Test
    fun pagePicksAndUploadsAPhotoAndGetsItsUrl() {
        // The media store is registered and holds one 60 x 40 PNG before the album opens.
        Album.setUp()
        Album.putImage("logo.png", 60, 40)
        (RuntimeEnvironment.getApplication() as MyApplication).agreeStep()   // the first upload after a fresh start: no bucket known yet
        // agreeStep starts the credential fetch, and the screen opens only once the OssManager
        // provider holds an auth token.
        Album.idleUntil { OssManager.getInstance()!!.ossAuthCredentialsProvider!!.authToken != null }
        val screen = open()
        val webView = Web.webView(screen.binding.parent)!!
        val bridge = shadowOf(webView).getJavascriptInterface("androidBridge") as CommonJs

        // The call returns true and starts the album for a result with CHOOSE_AVATAR as the
        // request code.
        assertTrue(bridge.native_chooseAndUploadMedia("{\"mediaType\":\"image\",\"dirName\":\"logo\",\"isCrop\":false,\"sourceFrom\":\"h5\"}"))
        val album = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ImgUploadUtil.CHOOSE_AVATAR, album.requestCode)
        // Album.pick ticks position 0 and returns the album's result. Handing that result to the
        // screen starts the upload, which ends with returnUrl('...') evaluated on the WebView.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Album.pick(album.intent, 0))
        Album.idleUntil { shadowOf(webView).lastEvaluatedJavascript?.startsWith("returnUrl(") == true }
        val js = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(js.contains("\"dirName\":\"logo\""))
        // The JSON sits between the first and last single quote of the script. The replace halves
        // each doubled backslash, so JSONObject reads the string the page would receive.
        val answer = JSONObject(js.substring(js.indexOf('\'') + 1, js.lastIndexOf('\'')).replace("\\\\", "\\"))   // the page's string
        val image = BitmapFactory.decodeStream(URL(answer.getString("url")).openStream())
        assertEquals(60 to 40, image.width to image.height)   // the link handed to the page fetches the stored picture
    }

    @Test
    fun bridgeShareOpensTheShareSheet() {
        val screen = open()
        val bridge = shadowOf(Web.webView(screen.binding.parent)!!).getJavascriptInterface("androidBridge") as CommonJs
        // With directShare true, ShareActivity starts right away, with shareContent parsed into a
        // ShareContentBean extra.
        bridge.native_shareLink("{\"directShare\":true,\"shareContent\":{\"title\":\"春季新品\",\"url\":\"https://shop.example/p/1\"}}")
        val sheet = Web.nextScreen()
        assertEquals(ShareActivity::class.java.name, sheet.component!!.className)
        assertEquals("https://shop.example/p/1", sheet.getParcelableExtra<ShareContentBean>("shareContent")!!.url)

        // a poster page's share button shares its poster
        bridge.native_sharePoster("{\"showShareBtn\":true,\"shareContent\":{\"title\":\"春季新品\",\"shareType\":\"4\"},\"posterContent\":\"{\\\"title\\\":\\\"新品海报\\\"}\"}")
        shadowOf(Looper.getMainLooper()).idle()
        (screen.binding.titleBar.getChildAt(0) as ViewGroup).getChildAt(1).performClick()   // the title bar's right button
        // The click starts a screen whose SharePosterBean comes from posterContent, so its title
        // is the nested one.
        assertEquals("新品海报", Web.nextScreen().getParcelableExtra<SharePosterBean>("sharePosterBean")!!.title)
    }

    @Test
    fun bridgeSaveImageAsksForStorageAndStoresThePicture() {
        Album.setUp()
        val bridge = shadowOf(Web.webView(open().binding.parent)!!).getJavascriptInterface("androidBridge") as CommonJs
        // imgUrl points at a BackendStandIn image. The call first asks for WRITE_EXTERNAL_STORAGE;
        // answerPermissionPrompt grants it and returns the permissions asked for.
        bridge.native_saveImage("{\"imgUrl\":\"${BackendStandIn.shared().baseUrl()}/img/card.png\"}")
        assertTrue(answerPermissionPrompt(allow = true).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // The download and save run off the main thread; the success toast is the sign that they
        // ended.
        Album.idleUntil { ShadowToast.getTextOfLatestToast() == "图片保存成功" }
        val app = RuntimeEnvironment.getApplication()
        // The saved picture is the last row TestMediaStore returns for the images collection,
        // since it lists rows in insertion order. Its DATA column is the file path.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use {
            assertTrue(it.moveToLast())
            val saved = BitmapFactory.decodeFile(it.getString(0))
            assertEquals(24, saved.width)   // the stand-in's 24 x 24 card
            assertEquals(24, saved.height)
        }
    }

    @Test
    fun moreButtonMenuOpensTheChosenPage() {
        val screen = open()
        val bridge = shadowOf(Web.webView(screen.binding.parent)!!).getJavascriptInterface("androidBridge") as CommonJs
        // One menu entry, with pageType "1" and a url. Idling applies the configuration before the
        // right button is clicked to show the popup.
        bridge.native_configMoreButton("{\"configList\":[{\"title\":\"帮助中心\",\"icon\":\"\",\"pageType\":\"1\",\"params\":{\"url\":\"$page&n=3\"}}]}")
        shadowOf(Looper.getMainLooper()).idle()
        (screen.binding.titleBar.getChildAt(0) as ViewGroup).getChildAt(1).performClick()   // the title bar's right button
        // The popup's content is a ListView. getView builds row 0, and exactly one of its texts is
        // non-empty.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val item = menu.adapter.getView(0, null, menu)
        assertEquals("帮助中心", Web.texts(item).single { it.isNotEmpty() })
        // Clicking row 0 opens a new web screen with that entry's url, as native_jumpPage does for
        // pageType "1".
        menu.performItemClick(item, 0, 0)
        assertEquals("$page&n=3", Web.nextScreen().getStringExtra("url"))
    }
}

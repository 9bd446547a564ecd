/*
 * Renders a share poster offscreen into one bitmap and hands it to a listener. The type given to
 * the first constructor picks which layout is inflated. setData then starts a QR code load and two
 * image loads, and each callback sets its completion flag and calls startDraw. Only when all three
 * flags are set does startDraw fill in the title and content, measure the layout at screen width,
 * and draw it on a background coroutine into a bitmap sized to the measured height. The listener
 * has to be set before drawing finishes, because onSuccess is posted only if a listener is present
 * at that moment.
 */
package com.daldevan.basics.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.basics.R
import com.daldevan.basics.view.widget.ImageQRCodeView
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.common.model.SharePosterBean
import com.daldevan.common.utils.SetTextUtil
import com.daldevan.common.utils.glide.GlideUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrawPictureUtil : LinearLayout {

    private var type: String? = null // knowledge(科普) video(视频)
    private var tvTitle: TextView? = null
    private var ivHead: ImageView? = null// 头像

    // 科普和视频共用
    private var ivShareBg: ImageView? = null
    private var ivShareBg2: ImageView? = null
    private var tvContent: TextView? = null
    private var imgQrCode: ImageQRCodeView? = null

    //加载完成标志，全部完成后才开始绘制
    private var imgLoadCompleted = false
    /**
     * Set by the second image callback; startDraw draws only when this, imgLoadCompleted and
     * qrCodeLoadCompleted are all true.
     */
    private var img2LoadCompleted = false
    private var qrCodeLoadCompleted = false
    /**
     * Root of the inflated layout; it stays null when type matches neither layout, and setData
     * uses that to return early.
     */
    private var llMain: LinearLayout? = null
    private var longPictureWidth = 0 // 长图宽度

    private var viewHeight = 0 // 长图view的高度

    /**
     * Assigned in setData before any load is started, so startDraw, which runs only from load
     * callbacks, can read it.
     */
    private lateinit var shareAllBean: SharePosterBean

    private var listener: Listener? = null

    interface Listener {
        fun onSuccess(path: Bitmap)
        fun onFail()
    }

    fun removeListener() {
        listener = null
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Only this constructor sets type; the other two leave it null, so init inflates nothing and
     * later calls do no work.
     */
    constructor(context: Context, type: String?) : super(context) {
        this.type = type
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Read at construction; it sets both the width of the output bitmap and the target width
        // in getLinearLayoutBitmap.
        longPictureWidth = DensityUtil.getScreenWidth(context)

        var view: View? = null
        if ("knowledge" == type) {
            view =
                LayoutInflater.from(context).inflate(R.layout.basics_layout_share_konwledge, this, true)
        } else if ("video" == type) {
            view = LayoutInflater.from(context).inflate(R.layout.basics_layout_share_video, this, true)
        }
        if (view == null) {
            return
        }

        llMain = view.findViewById(R.id.ll_main)
        ivShareBg = view.findViewById(R.id.iv_share_bg)
        ivShareBg2 = view.findViewById(R.id.iv_share_bg2)
        ivHead = view.findViewById(R.id.iv_head)
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        imgQrCode = view.findViewById(R.id.imgQrCode)
        layoutView(llMain!!)
        // This height is measured here first, before setData fills any text; startDraw measures it
        // again after the text is set, and that value sets the height of the output bitmap.
        viewHeight = llMain!!.measuredHeight
    }

    fun setData(shareAllBean: SharePosterBean) {
        if (llMain == null) {
            return
        }
        this.shareAllBean = shareAllBean

        // With no URL the QR step counts as done at once, so drawing waits only on the two image
        // callbacks.
        if (shareAllBean.url.isNullOrEmpty()) {
            qrCodeLoadCompleted = true
        } else {
            imgQrCode!!.setQrContent(shareAllBean.url) {
                qrCodeLoadCompleted = true
                startDraw()
            }
        }
        // Both branches load mainImg twice, into the two background views, with different size and
        // corner arguments per layout.
        if ("knowledge" == type) {
            GlideUtils.loadImgToBitmapBlur(context, shareAllBean.mainImg, { bitmap ->
                imgLoadCompleted = true
                ivShareBg!!.setImageBitmap(bitmap)
                startDraw()
            }, 70, 750, 690)
            GlideUtils.loadImgToBitmapTop(context, shareAllBean.mainImg, 5f, RoundedCornersTransformation.CornerType.TOP
                    ,{bitmap ->
                img2LoadCompleted = true
                ivShareBg2!!.setImageBitmap(bitmap)
                startDraw()
            },314,167)
        } else if ("video" == type) {
            GlideUtils.loadCircleWithBorderImage(context, shareAllBean.avatarUrl, ivHead,5.5f, resources.getColor( com.daldevan.resource.R.color.res_while_ffffff))
            GlideUtils.loadImgToBitmapBlur(context, shareAllBean.mainImg, { bitmap ->
                imgLoadCompleted = true
                ivShareBg!!.setImageBitmap(bitmap)
                startDraw()
            }, 70, 750, 886)
            GlideUtils.loadImgToBitmapTop(context, shareAllBean.mainImg, 7.5f, RoundedCornersTransformation.CornerType.ALL
                    ,{bitmap ->
                img2LoadCompleted = true
                ivShareBg2!!.setImageBitmap(bitmap)
                startDraw()
            },300,423)
        }
    }

    //设置标题和图片后再绘制
    private fun startDraw(){
        // Each callback calls this, so only the last of the three to finish gets past this check.
        if (!qrCodeLoadCompleted||!imgLoadCompleted||!img2LoadCompleted){
            return
        }
        SetTextUtil.setText(tvTitle, shareAllBean.title)
        SetTextUtil.setText(tvContent, shareAllBean.content)
        // Measuring again after the text is set makes viewHeight include the title and content,
        // for example when a long content string wraps onto extra lines.
        layoutView(llMain!!)
        viewHeight = llMain!!.measuredHeight

        // Bitmap allocation and view drawing run on an IO coroutine after a 300 ms delay.
        GlobalScope.launch(Dispatchers.IO) {
            delay(300)
            val longPictureWidth = longPictureWidth // 长图宽度 即屏幕宽度
            var longPictureHeight = viewHeight // 长图高度
            var longPictureBitmap: Bitmap
            val bitmapConfig = Bitmap.Config.ARGB_8888
            try {
                longPictureBitmap = Bitmap.createBitmap(longPictureWidth, longPictureHeight, bitmapConfig)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                // RGB_565 uses 2 bytes per pixel instead of 4, so a 1080 × 2400 poster needs about
                // 5.2 MB instead of 10.4 MB; if this second allocation also fails, the error is
                // not caught.
                val bitmap2Config = Bitmap.Config.RGB_565
                longPictureBitmap = Bitmap.createBitmap(longPictureWidth, longPictureHeight, bitmap2Config)
            }
            val canvas = Canvas(longPictureBitmap)
            canvas.drawColor(Color.WHITE)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true
            paint.isFilterBitmap = true
            // The layout is first drawn into its own screen-width bitmap and then copied onto the
            // white canvas at the origin.
            val bitmapOfLongLayout = getLinearLayoutBitmap(llMain!!, DensityUtil.getScreenWidth(context),
                longPictureHeight)
            canvas.drawBitmap(bitmapOfLongLayout!!, 0f, 0f, paint)
            canvas.save()
            canvas.restore()
            // The result goes through RxUtil.timer with zero delay rather than being passed to
            // onSuccess directly inside the IO coroutine.
            if (listener != null){
                RxUtil.timer(0){
                    listener?.onSuccess(longPictureBitmap)
                }
            }
        }
    }

    /**
     * 对view进行测量和布局，使其可以绘制为bitmap
     */
    private fun layoutView(v: View) {
        val screenWidth = DensityUtil.getScreenWidth(context)
        val screenHeight = DensityUtil.getScreenHeight(context)
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, screenWidth, screenHeight)
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        // AT_MOST with Int.MAX_VALUE shr 2 (536870911) lets the content grow taller than the
        // screen, and the value fits in the size bits of a MeasureSpec without touching the mode
        // bits.
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST
        )
        // 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
        v.measure(measuredWidth, measuredHeight)
        // Bounds are set to the measured size, so measuredHeight becomes the poster height that
        // startDraw reads.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }


    private fun getLinearLayoutBitmap(linearLayout: ViewGroup, w: Int, h: Int): Bitmap? {
        /**
         * 1、构建Bitmap  2、利用Bitmap构建画布 3、view绘制在画布上 4、缩放后返回Bitmap
         */
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        linearLayout.draw(canvas) // 将要截的View生成Bitmap
        // w and longPictureWidth both come from DensityUtil.getScreenWidth, so if the screen width
        // has not changed since init, the width scale is 1 and so is the height scale.
        return resizeImage(bitmap, longPictureWidth, h)
    }

    companion object{
        /**
         * 重置图片
         * @param origin 原图
         * @param newWidth 新的宽度
         * @param newHeight 新的高度
         */
        fun resizeImage(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
            if (origin == null) {
                return null
            }
            val height = origin.height
            val width = origin.width
            // Scale factors are target size over source size; a 720-wide source resized to 1080
            // gives scaleWidth 1.5.
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight) //长和宽放大缩小的比例
            val resizeBitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
            // The source bitmap is recycled once the scaled copy exists, so callers must not use
            // origin after this call.
            if (!origin.isRecycled) {
                origin.recycle()
            }
            return resizeBitmap
        }
    }
}

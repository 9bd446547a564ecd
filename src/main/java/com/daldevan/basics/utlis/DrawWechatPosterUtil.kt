/*
 * Renders a share poster offscreen. The view inflates one of two layouts, chosen by a type string,
 * and fills it from a ShareMoneyPosterBean. It forces measure and layout against the screen width,
 * then paints the result into a bitmap that it hands to a Listener. Callers use the three-argument
 * constructor so that type is set before init inflates, then call setListener and then setData,
 * which calls startDraw. viewHeight and longPictureWidth carry the measured height and the screen
 * width from layoutView and init into the drawing, which runs in a coroutine after a 300 ms delay.
 */
package com.daldevan.basics.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.daldevan.android.lib.util.DensityUtil
import com.daldevan.basics.R
import com.daldevan.basics.view.widget.RxUtil
import com.daldevan.common.model.ShareMoneyPosterBean
import com.daldevan.common.utils.RoundRectImageView
import com.daldevan.common.utils.SetTextUtil
import com.daldevan.common.utils.StringUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DrawWechatPosterUtil : LinearLayout {

    /**
     * Callback for the finished poster; onSuccess receives the composed bitmap, whose size is the
     * screen width by the measured layout height.
     */
    public interface Listener {
        fun onSuccess(path: Bitmap)

        fun onFail()
    }

    /**
     * QR code image shown in imgQrCode by setData; only the three-argument constructor sets it.
     */
    private var bitmap: Bitmap? = null
    /**
     * "recruit" or "agent" picks both the layout and the fields setData fills; any other value,
     * including null, inflates nothing, so llMain stays null.
     */
    private var type: String? = null
    private var shareAllBean: ShareMoneyPosterBean? = null
    private var llMain: LinearLayout? = null

    //标题
    private var tvTitle: TextView? = null

    //海报背景
    private var ivPosterBg: ImageView? = null

    //联系人
    private var tvContact: TextView? = null

    //电话
    private var tvPhone: TextView? = null

    //微信号
    private var tvWechat: TextView? = null

    //佣金
    private var tvCommission: TextView? = null

    //待招岗位
    private var tvJobRequirements: TextView? = null

    //招募商品
    private var tvGoodsName: TextView? = null

    //商品名称
    private var tvGoods: TextView? = null

    //待招品牌
    private var tvBrand: TextView? = null

    //岗位详情描述
    private var tvJobContent: TextView? = null

    //月薪范围
    private var tvRecruitScope: TextView? = null

    //所在城市
    private var tvArea: TextView? = null

    //‘兼职’
    private var tvYear: TextView? = null

    //扫一扫二维码imageView
    private var imgQrCode: RoundRectImageView? = null
    private var listener: DrawWechatPosterUtil.Listener? = null

    private var tvVipLevel: TextView? = null

    /**
     * Measured height of llMain from the latest layoutView call; used as the poster bitmap height.
     */
    private var viewHeight: Int = 0
    /**
     * Screen width in pixels, read once in init; it is the output bitmap width.
     */
    private var longPictureWidth: Int = 0

    /**
     * This is the only constructor that sets type and bitmap, and it does so before init because
     * init reads type to choose a layout.
     */
    constructor(context: Context, type: String?, bitmap: Bitmap?) : super(context) {
        this.type = type
        this.bitmap = bitmap
        init(context)
    }

    /**
     * The attribute constructors leave type null, so init returns before finding any child views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun removeListener() {
        this.listener = null
    }

    fun setListener(listener: DrawWechatPosterUtil.Listener?) {
        this.listener = listener
    }

    private fun init(context: Context) {
        longPictureWidth = DensityUtil.getScreenWidth(context)

        // With attachToRoot true, inflate returns this view itself, so the findViewById calls
        // below search the inflated children.
        val view: View? = if ("recruit" == type) {
            LayoutInflater.from(getContext()).inflate(R.layout.basics_layout_share_recruit, this, true);

        } else if ("agent" == type) {
            LayoutInflater.from(getContext()).inflate(R.layout.basics_layout_share_agent, this, true);
        } else {
            null
        }
        if (view == null) {
            return@init
        }
        llMain = view.findViewById(R.id.ll_main)
        ivPosterBg = view.findViewById(R.id.img_poster_bg)
        tvTitle = view.findViewById(R.id.tv_title)
        tvContact = view.findViewById(R.id.tv_contact)
        tvPhone = view.findViewById(R.id.tv_phone)
        tvWechat = view.findViewById(R.id.tv_wechat)
        tvCommission = view.findViewById(R.id.tv_commission)
        tvJobRequirements = view.findViewById(R.id.tv_job_requirements)
        tvGoodsName = view.findViewById(R.id.tv_goods_name)
        tvGoods = view.findViewById(R.id.tv_goods)
        tvBrand = view.findViewById(R.id.tv_brand)
        tvJobContent = view.findViewById(R.id.tv_job_content)
        tvRecruitScope = view.findViewById(R.id.tv_recruit_scope)
        tvArea = view.findViewById(R.id.tv_area)
        tvYear = view.findViewById(R.id.tv_year)
        imgQrCode = view.findViewById(R.id.imgQrCode)
        tvVipLevel = view.findViewById(R.id.tv_vip_level)

        // Measures once with the empty layout; startDraw measures again after setData has filled
        // the text, because the text changes the height.
        layoutView(llMain!!)
        viewHeight = llMain!!.measuredHeight
        LogUtils.d("当前高度",viewHeight ,"===当前type===",type)

    }


    /**
     * Does nothing, and calls no listener, when no layout was inflated. Otherwise it fills the
     * text for the current type and ends in startDraw.
     */
    fun setData(shareAllBean: ShareMoneyPosterBean) {
        if (llMain == null) {
            return
        }
        this.shareAllBean = shareAllBean

        // The QR view is left as the layout defines it when no bitmap was passed in.
        if (bitmap != null) {
            imgQrCode!!.setImageBitmap(bitmap)
        }
        SetTextUtil.setText(tvBrand, shareAllBean.identityName)
        SetTextUtil.setTextWithGoneAll(tvContact, "联系人  ", shareAllBean.name)
        SetTextUtil.setTextWithGoneAll(tvPhone, "手机号  ", shareAllBean.markPhone)
        SetTextUtil.setTextWithGoneAll(tvWechat, "微信号  ", shareAllBean.wechatId)
        if ("recruit" == type) {
            //待招岗位
            SetTextUtil.setText(tvTitle, shareAllBean.position)
            //月薪范围
            SetTextUtil.setLongText(tvRecruitScope, shareAllBean.monthlyMin, " - ", shareAllBean.monthlyMax)
            //所在城市
            SetTextUtil.setLongText(tvArea, shareAllBean.cityName," ", shareAllBean.districtName)
            //工作类型
            SetTextUtil.setText(tvYear, shareAllBean.termName)
            //岗位详情
            SetTextUtil.setText(tvJobContent, shareAllBean.demandDetails)
            startDraw()
        } else if ("agent" == type) {
            SetTextUtil.setText(tvTitle, shareAllBean.title)
            SetTextUtil.setText(tvVipLevel, shareAllBean.grade)
            // An empty commission hides both the commission view and the job-requirements view, so
            // the layout collapses around them.
            if (StringUtil.isEmpty(shareAllBean.commissionDetail)) {
                if (tvJobRequirements != null) {
                    tvJobRequirements!!.visibility = GONE
                }
                if (tvCommission != null) {
                    tvCommission!!.visibility = GONE
                }
            } else {
                SetTextUtil.setText(tvCommission, shareAllBean.commissionDetail)
            }
            // In the same way, an empty goods name hides both goods views.
            if (StringUtil.isEmpty(shareAllBean.goodsName)) {
                if (tvGoods != null) {
                    tvGoods!!.visibility = GONE
                }
                if (tvGoodsName != null) {
                    tvGoodsName!!.visibility = GONE
                }
            } else {
                SetTextUtil.setText(tvGoodsName, shareAllBean.goodsName)
            }
            SetTextUtil.setText(tvJobContent, shareAllBean.demandDetails)
            startDraw()
        } else {
            startDraw()
        }
    }

    /**
     * Re-measures on the calling thread, then builds the poster bitmap inside an IO-dispatched
     * coroutine after a 300 ms delay.
     */
    private fun startDraw() {
        layoutView(llMain!!)
        viewHeight = llMain!!.measuredHeight
        GlobalScope.launch(Dispatchers.IO) {
            kotlinx.coroutines.delay(300)
            var bitmap: Bitmap
            // Copies viewHeight so that this bitmap and the width and height used below come from
            // the same measurement.
            val height = viewHeight
            // Tries 4 bytes per pixel and falls back to 2 bytes per pixel on any Throwable. For
            // example, 1080 x 3000 takes 12,960,000 bytes in ARGB_8888 but 6,480,000 in RGB_565.
            try {
                bitmap = Bitmap.createBitmap(longPictureWidth, height, Bitmap.Config.ARGB_8888);
            } catch (e: Throwable) {
                e.printStackTrace();
                bitmap = Bitmap.createBitmap(longPictureWidth, height, Bitmap.Config.RGB_565);
            }
            val canvas = Canvas(bitmap);
            // A white fill, so transparent areas of the layout come out white in the poster.
            canvas.drawColor(Color.WHITE);
            val paint = Paint();
            paint.isAntiAlias = true;
            paint.isDither = true;
            paint.isFilterBitmap = true;
            // Paints the laid-out view into its own bitmap at screen width and viewHeight, then
            // draws that bitmap at the origin of the white canvas.
            val temp = getLinearLayoutBitmap(
                llMain!!, DensityUtil.getScreenWidth(getContext()), viewHeight
            );
            canvas.drawBitmap(temp!!, 0f, 0f, paint);
            canvas.save();
            canvas.restore();

            // The listener is checked again with ?. inside the timer callback, because
            // removeListener can clear it before the callback runs.
            if (listener != null) {
                RxUtil.timer(0) {
                    listener?.onSuccess(bitmap)
                }
            }
        }

    }


    /**
     * Lays out a view that is not attached to a window. Width is exactly the screen width, and
     * height is AT_MOST 536,870,911, so the content can grow taller than the screen. The final
     * layout uses the measured size.
     */
    private fun layoutView(v: View) {
        val width = DensityUtil.getScreenWidth(getContext())
        val height = DensityUtil.getScreenHeight(getContext())
        v.layout(0, 0, width, height)
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                width, View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                (1 shl 29) - 1, View.MeasureSpec.AT_MOST
            )
        )
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }


    /**
     * 根据宽度和高度 获取一个View的bitmap
     */
    private fun getLinearLayoutBitmap(linearLayout: ViewGroup, w: Int, h: Int): Bitmap? {
        var bitmap: Bitmap? = null
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        linearLayout.draw(canvas)
        return resizeImage(bitmap, longPictureWidth, h,)
    }

    companion object {
        /**
         * Scales origin to newWidth by newHeight with a matrix and no filtering. For example, 720
         * wide scaled to 1080 gives a factor of 1.5. A null origin returns null.
         */
        fun resizeImage(
            origin: Bitmap?,
            newWidth: Int,
            newHeight: Int,
        ): Bitmap? {
            if (origin == null) return null
            val h = origin.height
            val w = origin.width
            val scaleWidth = newWidth.toFloat() / w
            val scaleHeight = newHeight.toFloat() / h
            val matrix = android.graphics.Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            // 得到新的图片
            val newBmp = Bitmap.createBitmap(origin, 0, 0, w, h, matrix, false)
            // Recycles origin after copying, so callers must not use the bitmap they passed in.
            if (!origin.isRecycled) origin.recycle()
            return newBmp
        }
    }

}

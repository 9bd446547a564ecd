/*
 * Compound view that pairs a checkbox with agreement text. init inflates the layout, finds
 * tvPreTip and cbOpenNote, forwards each check change to onCheckedChangeListener and enlarges the
 * checkbox's touch area. Text and agreement ids stay unset until setOnCheckedChangeListener
 * supplies a type and calls setView. For TYPE_LOGIN, setView turns HTML with two links into
 * clickable spans routed through WebRouterUtil.
 */
package com.daldevan.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.daldevan.common.R
import com.daldevan.common.ext.setTextNormal
import com.daldevan.common.router.WebRouterUtil
import com.daldevan.common.router.WebUrl

class CheckBoxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //协议一
    var agreementId1=""
    //协议二
    var agreementId2 = ""

    /**
     * Only TYPE_LOGIN and TYPE_PAY change the view; null or any other value makes setView do
     * nothing.
     */
    var agreementType: String? = null

    /**
     * Both stay null until initView runs in init, and the !! uses below rely on that.
     */
    var tvPreTip: TextView? = null
    var cbOpenNote: CheckBox? = null


    companion object {
        const val TYPE_LOGIN = "TYPE_LOGIN"
        const val TYPE_PAY = "TYPE_PAY"
    }

    fun setOnCheckedChangeListener(
            agreementType: String,
            onCheckedChangeListener: OnCheckedChangeListener
    ) {
        // The type is stored before setView because setView reads it. Calling this again re-runs
        // setView, but ids that the new type does not assign keep their earlier values.
        this.onCheckedChangeListener = onCheckedChangeListener
        this.agreementType = agreementType
        setView()
    }

    /**
     * Checks made before a listener is set are dropped by the null-safe call in initView.
     */
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    private fun setView() {

        if (TYPE_PAY == agreementType) {
            // No link spans are built here and no movement method is set.
            agreementId1 = "HT0004"
            tvPreTip!!.setTextNormal("《商业用户入驻协议》")
        } else if (TYPE_LOGIN == agreementType) {
            agreementId1 = "HT0001"
            agreementId2 = "HT0002"
            // Each id fills the placeholder in agreement_view, giving the two link targets.
            val agreementUserUrl = String.format(WebUrl.agreement_view, agreementId1)
            val agreementPrivacyUrl = String.format(WebUrl.agreement_view, agreementId2)
            tvPreTip!!.setText(
                    getClickableHtml(
                            "我已阅读并同意<a href=$agreementUserUrl>《星禾用户服务协议》</a><strong>和</strong><a href=$agreementPrivacyUrl>《星禾APP隐私政策》</a>"
                    )
            )
            // Without LinkMovementMethod the spans are drawn but get no taps.
            tvPreTip!!.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun getClickableHtml(html: String): CharSequence {
        // fromHtml makes a URLSpan for each <a href>; the builder copy lets new spans be added.
        val spannedHtml = Html.fromHtml(html)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        val urls = clickableHtmlBuilder.getSpans(
                0,
                spannedHtml.length,
                URLSpan::class.java
        )
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(
            clickableHtmlBuilder: SpannableStringBuilder,
            urlSpan: URLSpan
    ) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        // Reusing the start, end and flags puts the new span exactly over the link text.
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = urlSpan.url
                // The href from the HTML is passed to WebRouterUtil together with this view's
                // context.
                WebRouterUtil.startAct(context, url)
            }

            // Bold, opaque blue and no underline replace the default link look.
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
                ds.color = Color.argb(255, 37, 111, 247) //设置文本颜色
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    /**
     * 扩大view点击范围
     *
     * @param view 被扩大的view
     * @param size 扩大点击范围的尺寸
     */
    private fun expandTouchArea(view: View, size: Int) {
        // The cast needs a View parent; in initView that parent is the inflated layout.
        val parentView = view.parent as View
        // post waits until after layout, when getHitRect gives real bounds. For example, a hit
        // rect of 0,0,40,40 with size 80 becomes -80,-80,120,120 in pixels.
        parentView.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= size
            rect.bottom += size
            rect.left -= size
            rect.right += size
            // The parent holds a single touchDelegate, so this replaces any delegate it had.
            parentView.touchDelegate = TouchDelegate(rect, view)
        }
    }

    /**
     * 加载布局并初始化控件
     */
    private fun initView(): Unit {
        val inflate =
                LayoutInflater.from(context).inflate(R.layout.common_layout_check_box, this)
        tvPreTip = inflate.findViewById(R.id.tvPreTip)
        cbOpenNote = inflate.findViewById(R.id.cbOpenNote)
        cbOpenNote!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener?.onItemClick(isChecked, buttonView)
        }
        // 80 is added to each side in pixels, not dp.
        expandTouchArea(cbOpenNote!!, 80)
    }

    interface OnCheckedChangeListener {
        fun onItemClick(checked: Boolean, v: View?)
    }

    fun setCheck(isChecked: Boolean) {
        // When the value changes, the listener set in initView fires, just as it does for a tap.
        cbOpenNote!!.isChecked = isChecked
    }

    val isChecked: Boolean get() = cbOpenNote!!.isChecked

    init {
        initView()
        // This runs after initView, so both ids stay empty until setView assigns them.
        agreementId1 = ""
        agreementId2 = ""
    }
}

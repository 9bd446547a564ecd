/*
 * Shows a non-cancelable consent dialog for the user agreement and privacy policy. Its text view
 * switches between two modes: the full agreement text with two clickable links, and a short
 * refusal notice. onCreate inflates the layout, sizes the window and enters agreement mode through
 * setShowType. Each call to setShowType rewrites the text, content height, button labels and click
 * handlers. The buttons either switch modes or report the user's choice to the one registered
 * OnActionListener, and the dialog never dismisses itself.
 */
package com.daldevan.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldevan.android.lib.util.DensityUtil;
import com.daldevan.common.R;
import com.daldevan.common.router.WebRouterUtil;
import com.daldevan.common.router.WebUrl;

public class AgreementDialog extends Dialog {


    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    private Context mContext;
    /**
     * HTML template whose two %s placeholders sit inside href attributes and are filled in order
     * with the user agreement URL, then the privacy policy URL. Any literal percent sign added
     * here must be written as %% or String.format will misread it.
     */
    private String agreementTip="欢迎来到仪美尚APP:<br/>"
            + "请您在使用本软件前，<strong>务必审慎阅读并充分理解</strong><a href=%s>《仪美尚用户服务协议》</a><strong>和</strong><a href=%s>《仪美尚APP隐私政策》</a>的详细信息。<br/>"
            + "我们如何处理您的个人信息，特向您说明如下:<br/>"
            + "1、为了更好的向您提供找品牌、找会员、观看视频课程等相关服务，我们可能需要收集您的手机号、密码。<br/>"
            + "2、为实现服务展示，我们可能需要收集您的设备信息和日志信息。<br/>"
            + "3、为实现网络身份识别,我们可能需要收集您的头像、昵称。<br/>"
            + "4、为向您提供安全保障，我们可能需要收集您的会员信息、交易信息、设备信息、日志信息及其他必要信息。<br/>"
            + "5、为了保障您的账户与使用安全，您需要授权我们读取本机识别码:为了实现品牌图片或者视频课程的缓存和取用，降低流量消耗，您需要授权我们读取手机内存和SD卡的存储权限。您有权拒绝或者取消授权。<br/>"
            + "6、我们会采取符合业界标准、合理可行的安全技术措施保护您提供的个人信息安全。<br/>"
            + "7、未经您授权，我们不会与第三方共享和对外提供您的信息。<br/>";
    /**
     * Has no links or placeholders, so it is not passed through String.format and getClickableHtml
     * finds no URL spans in it.
     */
    private String rejectTip="1、您需要同意《仪美尚用户服务协议》《仪美尚APP隐私政策》才能继续使用仪美尚APP<br/>"
                            +"2、您若不同意《仪美尚用户服务协议》《仪美尚APP隐私政策》，很遗憾我们将无法为您提供服务";
    /**
     * Holds a single listener; addOnActionListener replaces any earlier one, and while it is null
     * the agree and exit buttons do nothing.
     */
    private OnActionListener onActionListener;

    public void addOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public AgreementDialog(Context context) {
        super(context, R.style.common_popup_window_activity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before setContentView in onCreate, because the platform rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        // With cancel disabled, the back key and outside touches leave the dialog open, so the
        // only way out is through the buttons wired in setShowType.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.common_dialog_agreement, null);
        setContentView(view);
        setLayout();
        tvContent = view.findViewById(R.id.tv_content);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);

        // The views must be looked up first because setShowType reads tvContent's layout params.
        setShowType(1);

    }

    /**
     * @param showType 1-显示协议
     *                 2-显示拒绝提示
     */
    private void setShowType(int showType){
        // Any value other than 2 falls into the agreement branch. Each call replaces both click
        // listeners, so the buttons swap roles. In agreement mode, left switches to mode 2 and
        // right reports true. In refusal mode, left reports false and right returns to mode 1.
        ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
        if(showType==2){
            layoutParams.height = DensityUtil.dip2px(mContext, 100f);
            tvContent.setLayoutParams(layoutParams);
            tvContent.setText(getClickableHtml(rejectTip));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvLeft.setText("退出应用");
            tvRight.setText("查看协议");

            tvRight.setOnClickListener(view -> setShowType(1));
            //退出
            tvLeft.setOnClickListener(view -> {
                if(onActionListener!=null){
                    onActionListener.sendAction(false);
                }
            });
        }else{
            layoutParams.height = DensityUtil.dip2px(mContext, 300f);
            tvContent.setLayoutParams(layoutParams);
            // The agreement view URL template is formatted once per document code, and the two
            // results fill agreementTip's placeholders.
            String userAgreement = String.format(WebUrl.INSTANCE.getAgreement_view(),
                    "HT0001");
            String priAgreement = String.format(WebUrl.INSTANCE.getAgreement_view(),
                    "HT0002");

            tvContent.setText(getClickableHtml(String.format(agreementTip,userAgreement,priAgreement)));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvLeft.setText("不同意");
            tvRight.setText("同意");


            tvRight.setOnClickListener(view -> {
                if(onActionListener!=null){
                    onActionListener.sendAction(true);
                }
            });
            tvLeft.setOnClickListener(view-> setShowType(2));

        }
    }

    //HTML转可以点击文本类型
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        // Each URL span gets a ClickableSpan over the same range with the same flags; the original
        // URLSpan is left in place.
        for (URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url =urlSpan.getURL();
                // Opens the link through the web router with the dialog's own context.
                WebRouterUtil.Companion.startAct(getContext(), url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setFakeBoldText(true);//设置文字为粗体
                ds.setColor(Color.argb(255, 239, 93, 94));//设置文字颜色
                ds.setUnderlineText(true);//设置下划线（false为 没有下划线）
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);

    }
    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width minus 200, so a width of 1080 gives 880; the window is
        // centered by the gravity above.
        params.width = DensityUtil.getScreenWidth(getContext()) - 200;
        getWindow().setAttributes(params);
    }


     /**
      * Reports the final choice: true from the agree button, false from the exit button. Closing
      * the dialog or the app is left to the implementer.
      */
     public interface OnActionListener{
        void sendAction(boolean agree);
    }

}

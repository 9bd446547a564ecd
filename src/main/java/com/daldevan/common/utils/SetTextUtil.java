/*
 * Writes arbitrary values into TextViews with uniform empty handling. Each helper turns the value
 * into a string with String.valueOf and then either shows it, shows a fallback, clears the text or
 * hides the view. setNumber uses removeAfterPoint to format numbers.
 */
package com.daldevan.common.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class SetTextUtil {

    public static void setText(TextView textView, Object text) {
        if (text == null) {
            textView.setText("");
        } else {
            // The value is trimmed, so whitespace-only values display as empty text.
            String info = String.valueOf(text).trim();
            if (TextUtils.isEmpty(info)) {
                textView.setText("");
            } else {
                textView.setText(info);
            }
        }
    }

    public static void setTextIsEmpty(TextView textView, Object text) {
        if (text == null) {
            // The placeholder is used both for null and for values that are blank after trimming.
            textView.setText("暂无");
        } else {
            String info = String.valueOf(text).trim();
            if (TextUtils.isEmpty(info)) {
                textView.setText("暂无");
            } else {
                textView.setText(info);
            }
        }
    }

    public static void setText(TextView textView, String defTxt, Object text) {
        // A null value clears the text, but a blank value shows defTxt alone. Otherwise defTxt is
        // put in front of the trimmed value.
        if (text == null) {
            textView.setText("");
        } else {
            String info = String.valueOf(text).trim();
            if (TextUtils.isEmpty(info)) {
                textView.setText(defTxt);
            } else {
                textView.setText(defTxt + info);
            }
        }

    }

    //若为空则隐藏该view
    public static void setTextWithGone(TextView textView, Object text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            // The value is not trimmed, so whitespace-only text keeps the view visible. VISIBLE is
            // set explicitly so that a view hidden by an earlier call shows again.
            String info = String.valueOf(text);
            if (TextUtils.isEmpty(info)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("" + info);
            }
        }
    }

    /**
     * @param textView
     * @param sign     前缀
     * @param text
     */
    public static void setTextWithGoneAll(TextView textView, String sign, Object text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            String info = String.valueOf(text);
            if (TextUtils.isEmpty(info)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(sign + info);
            }
        }
    }

    //拼接所有非空文本
    public static void setLongText(TextView textView, String... text) {
        // Parts that StringUtil.isEmpty rejects (null, blank or "null") are skipped, and the rest
        // are joined with no separator.
        StringBuffer content = new StringBuffer();
        for (String t : text) {
            if (!StringUtil.isEmpty(t)) {
                content.append(t);
            }
        }
        textView.setText(content.toString());
    }

    public static void setNumber(TextView textView, String text) {
        if (text == null) {
            textView.setText("");
        } else {
            try {
                Double b = Double.valueOf(text);
                // Only positive numbers are shown. Zero, negatives and text that Double.valueOf
                // cannot parse all clear the view.
                if (b > 0) {
                    textView.setText(removeAfterPoint(b));
                } else {
                    textView.setText("");
                }
            } catch (Exception e) {
                textView.setText("");
            }
        }
    }

    public static String removeAfterPoint(Double text) {
        if (text == null) {
            return "";
        }
        // HALF_UP, the rounding mode set last, is the one in effect. The result has at most two
        // decimals and no trailing zeros, so 3.456 gives "3.46" and 5.0 gives "5".
        DecimalFormat df = new DecimalFormat("#.##"); // 最多保留2位小数
        df.setRoundingMode(RoundingMode.DOWN);
        df.setRoundingMode(RoundingMode.HALF_UP); // 采取四舍五入的方式
        return df.format(text);
    }
}

/*
 * Replaces a text range with a rounded box in bgColor, with the text drawn over it in textColor.
 */
package com.daldevan.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the text width plus 60 px, but the box is only 40 px wider, leaving a 20 px gap
        // after it.
        return (int) paint.measureText(text, start, end) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);
        RectF rect = new RectF(x, top + 1, (int) paint.measureText(text, start, end) + 40 + x, bottom - 1);
        canvas.drawRoundRect(rect, 15, 15, paint);
        paint.setColor(textColor);
        // The text starts 20 px in, centred in the box: width 100 gives a box from 0 to 140 and
        // text from 20 to 120.
        canvas.drawText(text, start, end, x + 20, y, paint);
        paint.setColor(color);
    }
}

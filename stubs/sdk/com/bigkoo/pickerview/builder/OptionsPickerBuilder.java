/*
 * Stand-in for Android-PickerView (a picker widget library, not served): collects the picker's settings for
 * view/OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title;
    public int titleSize = 18;
    public int textColorCenter = 0xFF2A2A2A;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    /** Colours of the divider and the buttons, button and option text sizes: the plain list dialog keeps its own. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}

/*
 * Stand-in for Android-PickerView (a picker widget library, not served): instead of a wheel, a plain list dialog
 * with the options; tapping one closes it and reports that option's index to the listener (one level only).
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setTextColor(builder.textColorCenter);
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        new AlertDialog.Builder(builder.context)
                .setCustomTitle(title)
                .setItems(labels, (dialog, which) -> builder.listener.onOptionsSelect(which, 0, 0, null))
                .show();
    }
}

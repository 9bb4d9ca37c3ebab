// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served):
// one option wheel (the platform's NumberPicker) in the custom layout's "optionspicker" container.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final NumberPicker wheel;
    private Dialog dialog;
    private FrameLayout backdrop;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener, boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        this.selectListener = selectListener;
        View layout = LayoutInflater.from(context).inflate(layoutRes, null);
        layout.setClickable(true);
        wheel = new NumberPicker(context);
        ViewGroup box = layout.findViewById(context.getResources().getIdentifier("optionspicker", "id", context.getPackageName()));
        box.addView(wheel);
        customListener.customLayout(layout);
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
        } else {
            // Shown at the bottom of the screen over a dimmed backdrop
            backdrop = new FrameLayout(context);
            backdrop.setBackgroundColor(0x66000000);
            backdrop.setOnClickListener(v -> {
                if (outSideCancelable) dismiss();
            });
            backdrop.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setPicker(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (backdrop.getParent() == null) {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(backdrop);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (backdrop.getParent() != null) {
            ((ViewGroup) backdrop.getParent()).removeView(backdrop);
        }
    }

    public void returnData() {
        // This stub reports the wheel's value as the first option, with 0 for the other two and a
        // null view. The library passes each of its three wheels' current items and the view given
        // to show.
        selectListener.onOptionsSelect(wheel.getValue(), 0, 0, null);
    }
}

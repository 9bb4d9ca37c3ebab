/*
 * Fills the popup's four annotated view fields from a source view and releases them again. The
 * constructor resolves each id with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has another type. It does not bind all_view, which has no annotation. unbind nulls
 * those fields and forgets the target.
 */
package com.talnoza.calculator.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;

public class HistoryPopupWindow_ViewBinding implements Unbinder {
    private HistoryPopupWindow target;

    public HistoryPopupWindow_ViewBinding(HistoryPopupWindow target, View source) {
        this.target = target;

        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", LinearLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    }

    @Override
    public void unbind() {
        HistoryPopupWindow target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clear = null;
        target.back = null;
        target.bottomLl = null;
        target.list = null;
    }
}

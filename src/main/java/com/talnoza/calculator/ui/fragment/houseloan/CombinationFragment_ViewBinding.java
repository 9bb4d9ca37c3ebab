/*
 * Connects CombinationFragment to its layout. The constructor finds each required view by id,
 * writes it into the fragment's package-private fields, and sends clicks on the three clickable
 * views to onViewClicked through debouncing listeners. unbind undoes this by clearing the fields
 * and detaching the listeners. A second unbind throws, because target is already null.
 */
package com.talnoza.calculator.ui.fragment.houseloan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;

public class CombinationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null value is what marks the binding as released.
   */
  private CombinationFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View typeNameClick;
  private View timeClick;
  private View computeClick;

  public CombinationFragment_ViewBinding(final CombinationFragment target, View source) {
    this.target = target;

    target.sdMoney = Utils.findRequiredViewAsType(source, R.id.sd_money, "field 'sdMoney'", EditText.class);
    target.gjjMoney = Utils.findRequiredViewAsType(source, R.id.gjj_money, "field 'gjjMoney'", EditText.class);
    View view;
    // One lookup gives both the field and the click source; the description names both, so a
    // missing id reports which bindings failed.
    view = Utils.findRequiredView(source, R.id.type_name, "field 'typeName' and method 'onViewClicked'");
    target.typeName = Utils.castView(view, R.id.type_name, "field 'typeName'", TextView.class);
    typeNameClick = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sdRate = Utils.findRequiredViewAsType(source, R.id.sd_rate, "field 'sdRate'", EditText.class);
    target.gjjRate = Utils.findRequiredViewAsType(source, R.id.gjj_rate, "field 'gjjRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.compute, "field 'compute' and method 'onViewClicked'");
    target.compute = Utils.castView(view, R.id.compute, "field 'compute'", TextView.class);
    computeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CombinationFragment target = this.target;
    // A null target means unbind already ran, so repeated calls fail here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdMoney = null;
    target.gjjMoney = null;
    target.typeName = null;
    target.time = null;
    target.sdRate = null;
    target.gjjRate = null;
    target.compute = null;

    // Removing the listeners stops the views from calling back into the fragment after its fields
    // are cleared.
    typeNameClick.setOnClickListener(null);
    typeNameClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
    computeClick.setOnClickListener(null);
    computeClick = null;
  }
}

/*
 * Connects BusinessFragment to its layout. It finds five views by id, assigns them to the
 * fragment's fields, and routes clicks on type_name, time and compute through debouncing listeners
 * to onViewClicked. References to the three clickable views are kept so unbind can remove their
 * listeners and null every field. After the first unbind, a later call throws because target is
 * already null.
 */
package com.talnoza.calculator.ui.fragment.houseloan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is what marks the bindings as gone.
   */
  private BusinessFragment target;

  private View typeNameView;
  private View timeView;
  private View computeView;

  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails right away with the description given, so the fragment
    // never sees a null field after binding.
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.type_name, "field 'typeName' and method 'onViewClicked'");
    target.typeName = Utils.castView(view, R.id.type_name, "field 'typeName'", TextView.class);
    typeNameView = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked, which keeps a double
    // tap from starting the result screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.compute, "field 'compute' and method 'onViewClicked'");
    target.compute = Utils.castView(view, R.id.compute, "field 'compute'", TextView.class);
    computeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // Guards against a second unbind on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allMoney = null;
    target.typeName = null;
    target.time = null;
    target.rate = null;
    target.compute = null;

    // Detaching the listeners means the views stop holding a path back to the fragment.
    typeNameView.setOnClickListener(null);
    typeNameView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    computeView.setOnClickListener(null);
    computeView = null;
  }
}

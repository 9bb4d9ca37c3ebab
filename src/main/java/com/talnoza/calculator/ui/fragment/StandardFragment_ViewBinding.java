/*
 * Connects StandardFragment's @BindView fields to views in its inflated layout and releases them
 * again. The constructor looks up each id in the source view and assigns the cast result to the
 * matching fragment field. unbind nulls all those fields along with its own target reference.
 * ButterKnife.bind in StandardFragment.onCreateView reaches this class, and the rest of
 * onCreateView relies on every field having been set.
 */
package com.talnoza.calculator.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;
import com.talnoza.calculator.view.CalculatorDisplay;

public class StandardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private StandardFragment target;

  @UiThread
  public StandardFragment_ViewBinding(StandardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.getMoney = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'getMoney'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.transferCase = Utils.findRequiredViewAsType(source, R.id.transfer_case, "field 'transferCase'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.redPacket = Utils.findRequiredViewAsType(source, R.id.red_packet, "field 'redPacket'", TextView.class);
    target.eliminate = Utils.findRequiredViewAsType(source, R.id.eliminate, "field 'eliminate'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.divide = Utils.findRequiredViewAsType(source, R.id.divide, "field 'divide'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", TextView.class);
    target.eight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'eight'", TextView.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", TextView.class);
    target.multiply = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiply'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minus'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.equalSign = Utils.findRequiredViewAsType(source, R.id.equal_sign, "field 'equalSign'", TextView.class);
    // bottomLl is a LinearLayout and mDisplay a CalculatorDisplay; every other field bound here is
    // a TextView.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.tvPast = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tvPast'", TextView.class);
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.display, "field 'mDisplay'", CalculatorDisplay.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so this binder holds no reference to
    // the fragment afterwards.
    this.target = null;

    // Nulling the view fields keeps the fragment from holding its old views once they are unbound.
    target.getMoney = null;
    target.copy = null;
    target.transferCase = null;
    target.record = null;
    target.redPacket = null;
    target.eliminate = null;
    target.delete = null;
    target.divide = null;
    target.seven = null;
    target.eight = null;
    target.nine = null;
    target.multiply = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.minus = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.add = null;
    target.zero = null;
    target.dot = null;
    target.equalSign = null;
    target.bottomLl = null;
    target.tvPast = null;
    target.mDisplay = null;
  }
}

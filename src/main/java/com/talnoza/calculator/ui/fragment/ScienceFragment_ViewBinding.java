/*
 * Binds all 36 view fields of ScienceFragment from the inflated layout and clears them again in
 * unbind. ButterKnife.bind locates this class by the target's class name plus _ViewBinding, so the
 * constructor runs inside onCreateView before initView and initButton dereference the fields. The
 * target reference is the only state, and it marks whether the bindings are live: it is set in the
 * constructor and nulled on the first unbind.
 */
package com.talnoza.calculator.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;
import com.talnoza.calculator.view.CalculatorDisplay;

/**
 * Binds fields only. Key clicks are wired by hand in ScienceFragment.initButton, so unbind has no
 * listeners to remove.
 */
public class ScienceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ScienceFragment target;

  /**
   * Lookup order does not matter because each call writes a separate field. Any missing id or
   * mismatched view type makes findRequiredViewAsType throw IllegalStateException, with the
   * description string in the message, and binding stops there.
   */
  public ScienceFragment_ViewBinding(ScienceFragment target, View source) {
    this.target = target;

    // radian, copy, transferCase and record get their own click handlers in initButton; every
    // other key view gets the shared mListener.
    target.radian = Utils.findRequiredViewAsType(source, R.id.radian, "field 'radian'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.transferCase = Utils.findRequiredViewAsType(source, R.id.transfer_case, "field 'transferCase'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.factorial = Utils.findRequiredViewAsType(source, R.id.factorial, "field 'factorial'", TextView.class);
    target.squareRoot = Utils.findRequiredViewAsType(source, R.id.square_root, "field 'squareRoot'", TextView.class);
    target.signOfEvolution = Utils.findRequiredViewAsType(source, R.id.sign_of_evolution, "field 'signOfEvolution'", TextView.class);
    target.pai = Utils.findRequiredViewAsType(source, R.id.pai, "field 'pai'", TextView.class);
    target.eliminate = Utils.findRequiredViewAsType(source, R.id.eliminate, "field 'eliminate'", TextView.class);
    target.sin = Utils.findRequiredViewAsType(source, R.id.sin, "field 'sin'", TextView.class);
    target.leftC = Utils.findRequiredViewAsType(source, R.id.left_c, "field 'leftC'", TextView.class);
    target.rightC = Utils.findRequiredViewAsType(source, R.id.right_c, "field 'rightC'", TextView.class);
    target.e = Utils.findRequiredViewAsType(source, R.id.e, "field 'e'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.cos = Utils.findRequiredViewAsType(source, R.id.cos, "field 'cos'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", TextView.class);
    target.eight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'eight'", TextView.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", TextView.class);
    target.divide = Utils.findRequiredViewAsType(source, R.id.divide, "field 'divide'", TextView.class);
    target.tan = Utils.findRequiredViewAsType(source, R.id.tan, "field 'tan'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
    target.multiply = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiply'", TextView.class);
    target.in = Utils.findRequiredViewAsType(source, R.id.in, "field 'in'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minus'", TextView.class);
    target.log = Utils.findRequiredViewAsType(source, R.id.log, "field 'log'", TextView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.equalSign = Utils.findRequiredViewAsType(source, R.id.equal_sign, "field 'equalSign'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    // bottomLl is the anchor the record handler passes to the history popup.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // initView hands mDisplay to Logic and reads its max digits, so this field must be set before
    // initView runs.
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.display, "field 'mDisplay'", CalculatorDisplay.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are touched.
    ScienceFragment target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment keeps no view references once
    // its view is gone; any later read of these fields in the fragment finds null.
    target.radian = null;
    target.copy = null;
    target.transferCase = null;
    target.record = null;
    target.factorial = null;
    target.squareRoot = null;
    target.signOfEvolution = null;
    target.pai = null;
    target.eliminate = null;
    target.sin = null;
    target.leftC = null;
    target.rightC = null;
    target.e = null;
    target.delete = null;
    target.cos = null;
    target.seven = null;
    target.eight = null;
    target.nine = null;
    target.divide = null;
    target.tan = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.multiply = null;
    target.in = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.minus = null;
    target.log = null;
    target.zero = null;
    target.dot = null;
    target.equalSign = null;
    target.add = null;
    target.bottomLl = null;
    // Clearing the field does not detach mListener, which initView set as the display's key
    // listener; the view keeps that listener.
    target.mDisplay = null;
  }
}

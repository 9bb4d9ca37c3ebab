/*
 * Connects MeFragment to its layout: the constructor assigns the feedback, yszc, yhxy and bbh
 * views to the fragment's fields and sets debounced click listeners on feedback, yszc, yhxy and
 * setting that forward to onViewClicked. unbind clears the four fields, removes the four listeners
 * and throws if called again.
 */
package com.talnoza.calculator.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;
import com.ruffian.library.widget.RTextView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Kept only so unbind can detach each listener; setting has no fragment field, so this is its
   * only reference.
   */
  private View viewFeedback;
  private View viewYszc;
  private View viewYhxy;
  private View viewSetting;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", RTextView.class);
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "field 'yszc' and method 'onViewClicked'");
    target.yszc = Utils.castView(view, R.id.yszc, "field 'yszc'", RTextView.class);
    viewYszc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", RTextView.class);
    viewYhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bbh is bound as a field only and gets no click listener.
    target.bbh = Utils.findRequiredViewAsType(source, R.id.bbh, "field 'bbh'", RTextView.class);
    // setting takes a listener but no field, so only the method is named in the lookup's error
    // text.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedback = null;
    target.yszc = null;
    target.yhxy = null;
    target.bbh = null;

    // The listeners capture target, so removing them keeps stale views from calling into an
    // unbound fragment.
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewYszc.setOnClickListener(null);
    viewYszc = null;
    viewYhxy.setOnClickListener(null);
    viewYhxy = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}

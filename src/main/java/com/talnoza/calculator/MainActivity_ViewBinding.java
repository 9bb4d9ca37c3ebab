/*
 * Connects MainActivity's view fields and its onViewClicked handler to views in a layout. The
 * one-argument constructor searches the window's decor view, so it only works after
 * setContentView. The two-argument constructor looks up each required view by id, casts it to its
 * field type, and gives each of the five tab containers a debouncing click listener that forwards
 * to target.onViewClicked. The tab views are kept in their own fields so that unbind can detach
 * their listeners; unbind then clears every field and may run only once.
 */
package com.talnoza.calculator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private MainActivity target;

  /**
   * References to the five clickable containers are kept apart from the target's fields, so unbind
   * can still reach them after it has nulled those fields.
   */
  private View boundStandardLlView;
  private View boundScienceLlView;
  private View boundCommonLlView;
  private View boundWorkBoxLlView;
  private View boundMoreLlView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // This one variable is reused for each clickable container, letting a single lookup serve both
    // the field cast and the listener registration.
    View view;
    target.fragmentMain = Utils.findRequiredViewAsType(source, R.id.fragment_main, "field 'fragmentMain'", FrameLayout.class);
    target.standardIv = Utils.findRequiredViewAsType(source, R.id.standard_iv, "field 'standardIv'", ImageView.class);
    target.standardTv = Utils.findRequiredViewAsType(source, R.id.standard_tv, "field 'standardTv'", TextView.class);
    // The description string names both the field and the method, and it appears in the error
    // raised when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.standard_ll, "field 'standardLl' and method 'onViewClicked'");
    target.standardLl = Utils.castView(view, R.id.standard_ll, "field 'standardLl'", LinearLayout.class);
    boundStandardLlView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick, so
    // one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, because onViewClicked decides which tab was tapped by
        // switching on its id.
        target.onViewClicked(clicked);
      }
    });
    target.scienceIv = Utils.findRequiredViewAsType(source, R.id.science_iv, "field 'scienceIv'", ImageView.class);
    target.scienceTv = Utils.findRequiredViewAsType(source, R.id.science_tv, "field 'scienceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.science_ll, "field 'scienceLl' and method 'onViewClicked'");
    target.scienceLl = Utils.castView(view, R.id.science_ll, "field 'scienceLl'", LinearLayout.class);
    boundScienceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonIv = Utils.findRequiredViewAsType(source, R.id.common_iv, "field 'commonIv'", ImageView.class);
    target.commonTv = Utils.findRequiredViewAsType(source, R.id.common_tv, "field 'commonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_ll, "field 'commonLl' and method 'onViewClicked'");
    target.commonLl = Utils.castView(view, R.id.common_ll, "field 'commonLl'", LinearLayout.class);
    boundCommonLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.workBoxIv = Utils.findRequiredViewAsType(source, R.id.work_box_iv, "field 'workBoxIv'", ImageView.class);
    target.workBoxTv = Utils.findRequiredViewAsType(source, R.id.work_box_tv, "field 'workBoxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_box_ll, "field 'workBoxLl' and method 'onViewClicked'");
    target.workBoxLl = Utils.castView(view, R.id.work_box_ll, "field 'workBoxLl'", LinearLayout.class);
    boundWorkBoxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // bottomLl is only looked up and assigned; it gets no click listener.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    boundMoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails fast. target is nulled straight away, so the binding records that it has
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views after unbinding.
    target.fragmentMain = null;
    target.standardIv = null;
    target.standardTv = null;
    target.standardLl = null;
    target.scienceIv = null;
    target.scienceTv = null;
    target.scienceLl = null;
    target.commonIv = null;
    target.commonTv = null;
    target.commonLl = null;
    target.workBoxIv = null;
    target.workBoxTv = null;
    target.workBoxLl = null;
    target.bottomLl = null;
    target.moreIv = null;
    target.moreTv = null;
    target.moreLl = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // reference to that view is dropped.
    boundStandardLlView.setOnClickListener(null);
    boundStandardLlView = null;
    boundScienceLlView.setOnClickListener(null);
    boundScienceLlView = null;
    boundCommonLlView.setOnClickListener(null);
    boundCommonLlView = null;
    boundWorkBoxLlView.setOnClickListener(null);
    boundWorkBoxLlView = null;
    boundMoreLlView.setOnClickListener(null);
    boundMoreLlView = null;
  }
}

/*
 * Wires WorkBoxFragment's bound fields and its onViewClicked handler to the inflated layout. The
 * title and seeting views are looked up with findRequiredView, cast, and given click listeners
 * that forward to target.onViewClicked. Those view references are kept so unbind can detach the
 * listeners. The remaining five fields are assigned by id and type, and unbind nulls every field
 * and reference.
 */
package com.talnoza.calculator.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.talnoza.calculator.R;
import com.talnoza.calculator.widget.LoadMoreListView;

public class WorkBoxFragment_ViewBinding implements Unbinder {
  private WorkBoxFragment target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View titleClickView;
  private View seetingClickView;

  @UiThread
  public WorkBoxFragment_ViewBinding(final WorkBoxFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the same view also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeting, "field 'seeting' and method 'onViewClicked'");
    target.seeting = Utils.castView(view, R.id.seeting, "field 'seeting'", ImageView.class);
    seetingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'mListView'", LoadMoreListView.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    target.dynamicPagerIndicator1 = Utils.findRequiredViewAsType(source, R.id.dynamic_pager_indicator1, "field 'dynamicPagerIndicator1'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.newsLl = Utils.findRequiredViewAsType(source, R.id.news_ll, "field 'newsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBoxFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.seeting = null;
    target.mListView = null;
    target.infoLl = null;
    target.dynamicPagerIndicator1 = null;
    target.viewPager = null;
    target.newsLl = null;

    // Removing the listeners drops the references they hold to the target fragment.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    seetingClickView.setOnClickListener(null);
    seetingClickView = null;
  }
}

/*
 * Binds MultifunctionFragment's views and clicks. ButterKnife.bind finds this class by the
 * target's class name plus _ViewBinding and calls the constructor with the inflated view. The
 * constructor sets six view fields and routes clicks on three views to onViewClicked. It keeps
 * those three views so unbind can detach the listeners it added.
 */
package com.talnoza.calculator.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;
import com.youth.banner.Banner;

public class MultifunctionFragment_ViewBinding implements Unbinder {
  private MultifunctionFragment target;

  /**
   * Held only so unbind can clear the click listener; the changdu view has no fragment field, so
   * viewChangdu is its sole reference here.
   */
  private View viewFangdai;

  private View viewHuilv;

  private View viewChangdu;

  public MultifunctionFragment_ViewBinding(final MultifunctionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has
    // another type, so the layout must contain every id used here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", ImageView.class);
    // One lookup feeds both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.fangdai, "field 'fangdai' and method 'onViewClicked'");
    target.fangdai = Utils.castView(view, R.id.fangdai, "field 'fangdai'", RelativeLayout.class);
    viewFangdai = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap opens one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huilv, "field 'huilv' and method 'onViewClicked'");
    target.huilv = Utils.castView(view, R.id.huilv, "field 'huilv'", RelativeLayout.class);
    viewHuilv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.changdu, "method 'onViewClicked'");
    viewChangdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultifunctionFragment target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.icon1 = null;
    target.icon2 = null;
    target.fangdai = null;
    target.huilv = null;
    target.mExpressContainer = null;

    viewFangdai.setOnClickListener(null);
    viewFangdai = null;
    viewHuilv.setOnClickListener(null);
    viewHuilv = null;
    viewChangdu.setOnClickListener(null);
    viewChangdu = null;
  }
}

/*
 * Connects a ResultActivity's view fields to views in a given tree and routes clicks on back and
 * the title to onViewClicked; unbind reverses all of it. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any supplied root. The views
 * carrying listeners are kept in fields so unbind can detach them, and a non-null target marks the
 * bindings as live.
 */
package com.talnoza.calculator.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View viewBack;

  private View viewTilie;

  public ResultActivity_ViewBinding(ResultActivity target) {
    // Searching the decor view covers the whole window content, so this must run after
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so every view bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, naming the field, if the layout
    // holds another type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until its reset has been
    // posted on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tilie, "field 'tilie' and method 'onViewClicked'");
    target.tilie = Utils.castView(view, R.id.tilie, "field 'tilie'", TextView.class);
    viewTilie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, so a missing id or a wrong
    // type fails at bind time rather than on first use.
    target.infoAll = Utils.findRequiredViewAsType(source, R.id.info_all, "field 'infoAll'", TextView.class);
    target.sdZongMoney = Utils.findRequiredViewAsType(source, R.id.sd_zong_money, "field 'sdZongMoney'", TextView.class);
    target.sdZongeLl = Utils.findRequiredViewAsType(source, R.id.sd_zonge_ll, "field 'sdZongeLl'", RelativeLayout.class);
    target.gjjZongMoney = Utils.findRequiredViewAsType(source, R.id.gjj_zong_money, "field 'gjjZongMoney'", TextView.class);
    target.gjjZongeLl = Utils.findRequiredViewAsType(source, R.id.gjj_zonge_ll, "field 'gjjZongeLl'", RelativeLayout.class);
    target.timeLimit = Utils.findRequiredViewAsType(source, R.id.time_limit, "field 'timeLimit'", TextView.class);
    target.infoShangdai = Utils.findRequiredViewAsType(source, R.id.info_shangdai, "field 'infoShangdai'", TextView.class);
    target.sdYueName = Utils.findRequiredViewAsType(source, R.id.sd_yue_name, "field 'sdYueName'", TextView.class);
    target.sdYueMoney = Utils.findRequiredViewAsType(source, R.id.sd_yue_money, "field 'sdYueMoney'", TextView.class);
    target.sdDjMoney = Utils.findRequiredViewAsType(source, R.id.sd_dj_money, "field 'sdDjMoney'", TextView.class);
    target.sdDjLl = Utils.findRequiredViewAsType(source, R.id.sd_dj_ll, "field 'sdDjLl'", RelativeLayout.class);
    target.sdZongHkMoney = Utils.findRequiredViewAsType(source, R.id.sd_zong_hk_money, "field 'sdZongHkMoney'", TextView.class);
    target.sdZongRateMoney = Utils.findRequiredViewAsType(source, R.id.sd_zong_rate_money, "field 'sdZongRateMoney'", TextView.class);
    target.infoGongjijin = Utils.findRequiredViewAsType(source, R.id.info_gongjijin, "field 'infoGongjijin'", TextView.class);
    target.gjjYueMoney = Utils.findRequiredViewAsType(source, R.id.gjj_yue_money, "field 'gjjYueMoney'", TextView.class);
    target.gjjyueName = Utils.findRequiredViewAsType(source, R.id.gjjyue_name, "field 'gjjyueName'", TextView.class);
    target.gjjDjMoney = Utils.findRequiredViewAsType(source, R.id.gjj_dj_money, "field 'gjjDjMoney'", TextView.class);
    target.gjjDjLl = Utils.findRequiredViewAsType(source, R.id.gjj_dj_ll, "field 'gjjDjLl'", RelativeLayout.class);
    target.gjjZongHkMoney = Utils.findRequiredViewAsType(source, R.id.gjj_zong_hk_money, "field 'gjjZongHkMoney'", TextView.class);
    target.gjjZongRateMoney = Utils.findRequiredViewAsType(source, R.id.gjj_zong_rate_money, "field 'gjjZongRateMoney'", TextView.class);
    target.sdInfo = Utils.findRequiredViewAsType(source, R.id.sd_info, "field 'sdInfo'", LinearLayout.class);
    target.gjjInfo = Utils.findRequiredViewAsType(source, R.id.gjj_info, "field 'gjjInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity must not touch its views, or it hits a
    // NullPointerException.
    target.back = null;
    target.tilie = null;
    target.infoAll = null;
    target.sdZongMoney = null;
    target.sdZongeLl = null;
    target.gjjZongMoney = null;
    target.gjjZongeLl = null;
    target.timeLimit = null;
    target.infoShangdai = null;
    target.sdYueName = null;
    target.sdYueMoney = null;
    target.sdDjMoney = null;
    target.sdDjLl = null;
    target.sdZongHkMoney = null;
    target.sdZongRateMoney = null;
    target.infoGongjijin = null;
    target.gjjYueMoney = null;
    target.gjjyueName = null;
    target.gjjDjMoney = null;
    target.gjjDjLl = null;
    target.gjjZongHkMoney = null;
    target.gjjZongRateMoney = null;
    target.sdInfo = null;
    target.gjjInfo = null;

    // Detaching the listeners drops the reference to target that the anonymous classes captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTilie.setOnClickListener(null);
    viewTilie = null;
  }
}

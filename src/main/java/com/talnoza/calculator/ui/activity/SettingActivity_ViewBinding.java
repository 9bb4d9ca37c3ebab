/*
 * Wires SettingActivity's layout into its fields when constructed and undoes that in unbind. Each
 * required view is looked up by id under source and cast to its field's type, which throws if the
 * view is absent or of another type. The five clickable views also get a debounced listener that
 * calls onViewClicked, and they are kept in fields here. unbind may run once: it nulls the
 * activity's fields and then detaches those listeners.
 */
package com.talnoza.calculator.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.talnoza.calculator.R;

/**
 * ButterKnife binding for SettingActivity: assigns the bound fields and routes back, yishi, yonghu,
 * fankui and xiazai to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and checks it, so it also marks the bindings as cleared.
   */
  private SettingActivity target;

  private View viewBack;

  private View viewYishi;

  private View viewYonghu;

  private View viewFankui;

  private View viewXiazai;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This constructor roots the lookups at the decor view, so it may only run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field text appears in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tilie = Utils.findRequiredViewAsType(source, R.id.tilie, "field 'tilie'", TextView.class);
    // Neither switch gets a listener from this binding.
    target.sbZhangdong = Utils.findRequiredViewAsType(source, R.id.sb_zhangdong, "field 'sbZhangdong'", SwitchButton.class);
    target.sbVioce = Utils.findRequiredViewAsType(source, R.id.sb_vioce, "field 'sbVioce'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.yishi, "field 'yishi' and method 'onViewClicked'");
    target.yishi = Utils.castView(view, R.id.yishi, "field 'yishi'", TextView.class);
    viewYishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu, "field 'yonghu' and method 'onViewClicked'");
    target.yonghu = Utils.castView(view, R.id.yonghu, "field 'yonghu'", TextView.class);
    viewYonghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui, "field 'fankui' and method 'onViewClicked'");
    target.fankui = Utils.castView(view, R.id.fankui, "field 'fankui'", RelativeLayout.class);
    viewFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // appName, banbanhao and ef are display-only, so they get no listener.
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.banbanhao = Utils.findRequiredViewAsType(source, R.id.banbanhao, "field 'banbanhao'", TextView.class);
    target.ef = Utils.findRequiredViewAsType(source, R.id.ef, "field 'ef'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiazai, "field 'xiazai' and method 'onViewClicked'");
    target.xiazai = Utils.castView(view, R.id.xiazai, "field 'xiazai'", TextView.class);
    viewXiazai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tilie = null;
    target.sbZhangdong = null;
    target.sbVioce = null;
    target.yishi = null;
    target.yonghu = null;
    target.fankui = null;
    target.appName = null;
    target.banbanhao = null;
    target.ef = null;
    target.xiazai = null;

    // Detaching goes through the saved views, because the activity's fields are already null here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewYishi.setOnClickListener(null);
    viewYishi = null;
    viewYonghu.setOnClickListener(null);
    viewYonghu = null;
    viewFankui.setOnClickListener(null);
    viewFankui = null;
    viewXiazai.setOnClickListener(null);
    viewXiazai = null;
  }
}

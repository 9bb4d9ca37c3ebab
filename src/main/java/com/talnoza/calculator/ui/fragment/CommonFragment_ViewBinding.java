/*
 * Connects CommonFragment to its inflated layout: the constructor looks up each required view,
 * stores the nine LinearLayout rows and the express_container FrameLayout into the fragment's
 * fields, and gives fifteen views a click listener that forwards to onViewClicked. Each clickable
 * view is also kept in a private field so unbind can detach its listener later. unbind clears the
 * fragment's fields and removes every listener, and it can run only once.
 */
package com.talnoza.calculator.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnoza.calculator.R;

public class CommonFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it as the marker that bindings were
   * already cleared.
   */
  private CommonFragment target;

  /**
   * Views holding a listener, kept only so unbind can reach them; the _rl views have no fragment
   * field, so these are their only references here.
   */
  private View viewHuilv;
  private View viewFangdai;
  private View viewChangdu;
  private View viewMianji;
  private View viewTiji;
  private View viewWendu;
  private View viewSudu;
  private View viewShijian;
  private View viewZhiliang;
  private View viewMianjiRl;
  private View viewTijiRl;
  private View viewWenduRl;
  private View viewSuduRl;
  private View viewShijianRl;
  private View viewZhongliangRl;

  /**
   * target is final so the anonymous listeners can capture it; lookups run in order, and a missing
   * or mistyped view stops construction at that point with an exception naming the field or
   * method.
   */
  public CommonFragment_ViewBinding(final CommonFragment target, View source) {
    this.target = target;

    View view;
    // Finding the view once and then casting lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.huilv, "field 'huilv' and method 'onViewClicked'");
    target.huilv = Utils.castView(view, R.id.huilv, "field 'huilv'", LinearLayout.class);
    viewHuilv = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // quick double tap starts ExchangeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangdai, "field 'fangdai' and method 'onViewClicked'");
    target.fangdai = Utils.castView(view, R.id.fangdai, "field 'fangdai'", LinearLayout.class);
    viewFangdai = view;
    // Forwards to onViewClicked, which opens HouseLoanActivity for this ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changdu, "field 'changdu' and method 'onViewClicked'");
    target.changdu = Utils.castView(view, R.id.changdu, "field 'changdu'", LinearLayout.class);
    viewChangdu = view;
    // Same pattern for changdu, which onViewClicked sends on as UnitType 0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mianji, "field 'mianji' and method 'onViewClicked'");
    target.mianji = Utils.castView(view, R.id.mianji, "field 'mianji'", LinearLayout.class);
    viewMianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiji, "field 'tiji' and method 'onViewClicked'");
    target.tiji = Utils.castView(view, R.id.tiji, "field 'tiji'", LinearLayout.class);
    viewTiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wendu, "field 'wendu' and method 'onViewClicked'");
    target.wendu = Utils.castView(view, R.id.wendu, "field 'wendu'", LinearLayout.class);
    viewWendu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sudu, "field 'sudu' and method 'onViewClicked'");
    target.sudu = Utils.castView(view, R.id.sudu, "field 'sudu'", LinearLayout.class);
    viewSudu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'onViewClicked'");
    target.shijian = Utils.castView(view, R.id.shijian, "field 'shijian'", LinearLayout.class);
    viewShijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhiliang, "field 'zhiliang' and method 'onViewClicked'");
    target.zhiliang = Utils.castView(view, R.id.zhiliang, "field 'zhiliang'", LinearLayout.class);
    viewZhiliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // express_container gets a field but no listener, as it is not in the @OnClick list.
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    // The _rl views only take a listener; the fragment has no field for them, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.mianji_rl, "method 'onViewClicked'");
    viewMianjiRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiji_rl, "method 'onViewClicked'");
    viewTijiRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wendu_rl, "method 'onViewClicked'");
    viewWenduRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sudu_rl, "method 'onViewClicked'");
    viewSuduRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian_rl, "method 'onViewClicked'");
    viewShijianRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongliang_rl, "method 'onViewClicked'");
    viewZhongliangRl = view;
    // zhongliang_rl shares onViewClicked's case with zhiliang, giving UnitType 6.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonFragment target = this.target;
    // Target is nulled first, so a second unbind throws instead of running on stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields keeps it from holding views of a layout that has gone.
    target.huilv = null;
    target.fangdai = null;
    target.changdu = null;
    target.mianji = null;
    target.tiji = null;
    target.wendu = null;
    target.sudu = null;
    target.shijian = null;
    target.zhiliang = null;
    target.mExpressContainer = null;

    // Each listener captures target, so removing it stops the old views from keeping the fragment
    // reachable and stops late clicks from reaching it.
    viewHuilv.setOnClickListener(null);
    viewHuilv = null;
    viewFangdai.setOnClickListener(null);
    viewFangdai = null;
    viewChangdu.setOnClickListener(null);
    viewChangdu = null;
    viewMianji.setOnClickListener(null);
    viewMianji = null;
    viewTiji.setOnClickListener(null);
    viewTiji = null;
    viewWendu.setOnClickListener(null);
    viewWendu = null;
    viewSudu.setOnClickListener(null);
    viewSudu = null;
    viewShijian.setOnClickListener(null);
    viewShijian = null;
    viewZhiliang.setOnClickListener(null);
    viewZhiliang = null;
    // The six _rl views follow, detached the same way even though the fragment held no field for
    // them.
    viewMianjiRl.setOnClickListener(null);
    viewMianjiRl = null;
    viewTijiRl.setOnClickListener(null);
    viewTijiRl = null;
    viewWenduRl.setOnClickListener(null);
    viewWenduRl = null;
    viewSuduRl.setOnClickListener(null);
    viewSuduRl = null;
    viewShijianRl.setOnClickListener(null);
    viewShijianRl = null;
    viewZhongliangRl.setOnClickListener(null);
    viewZhongliangRl = null;
  }
}

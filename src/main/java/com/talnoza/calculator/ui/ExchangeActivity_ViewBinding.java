/*
 * The constructor looks up each bound view by id under source, casts it to the field's type and
 * assigns it to the activity's field. A lookup throws if the id is absent or the view is of
 * another type. The five clickable views also get a debounced listener, and they are kept in
 * fields of this binding. unbind undoes all of this and may run only once; the activity keeps its
 * views only between construction and unbind.
 */
package com.talnoza.calculator.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talnoza.calculator.R;

/**
 * ButterKnife binding for ExchangeActivity: assigns the bound fields and routes one_ll, two_ll,
 * back, three_ll and four_ll to onViewClicked.
 */
public class ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null also marks the bindings as cleared.
   */
  private ExchangeActivity target;

  /**
   * The clickable views are kept apart from the target's fields so that unbind can still reach
   * them after those fields are nulled.
   */
  private View viewOneLl;

  private View viewTwoLl;

  private View viewBack;

  private View viewThreeLl;

  private View viewFourLl;

  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // This constructor uses the window's decor view as the root, so it must run after the
    // activity's content view is set; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type. The quoted text names the field in that exception's message.
    target.tilie = Utils.findRequiredViewAsType(source, R.id.tilie, "field 'tilie'", TextView.class);
    // A clickable view is first found as a plain View and cast afterwards, so the same reference
    // can receive the listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.one_ll, "field 'oneLl' and method 'onViewClicked'");
    target.oneLl = Utils.castView(view, R.id.one_ll, "field 'oneLl'", LinearLayout.class);
    viewOneLl = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and re-enables it on
    // the next posted frame. A second tap that arrives before then, on this or any other debounced
    // view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_ll, "field 'twoLl' and method 'onViewClicked'");
    target.twoLl = Utils.castView(view, R.id.two_ll, "field 'twoLl'", LinearLayout.class);
    viewTwoLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four avatar images, the amount field and the name, unit and count texts are
    // display-only, so they get no listener.
    target.avatarImgOne = Utils.findRequiredViewAsType(source, R.id.avatar_img_one, "field 'avatarImgOne'", RoundedImageView.class);
    target.avatarImgTwo = Utils.findRequiredViewAsType(source, R.id.avatar_img_two, "field 'avatarImgTwo'", RoundedImageView.class);
    target.avatarImgThree = Utils.findRequiredViewAsType(source, R.id.avatar_img_three, "field 'avatarImgThree'", RoundedImageView.class);
    target.avatarImgFour = Utils.findRequiredViewAsType(source, R.id.avatar_img_four, "field 'avatarImgFour'", RoundedImageView.class);
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
    target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
    target.oneUnit = Utils.findRequiredViewAsType(source, R.id.one_unit, "field 'oneUnit'", TextView.class);
    target.twoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoName'", TextView.class);
    target.twoUnit = Utils.findRequiredViewAsType(source, R.id.two_unit, "field 'twoUnit'", TextView.class);
    target.twoCount = Utils.findRequiredViewAsType(source, R.id.two_count, "field 'twoCount'", TextView.class);
    target.threeCount = Utils.findRequiredViewAsType(source, R.id.three_count, "field 'threeCount'", TextView.class);
    target.fourCount = Utils.findRequiredViewAsType(source, R.id.four_count, "field 'fourCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ll, "field 'threeLl' and method 'onViewClicked'");
    target.threeLl = Utils.castView(view, R.id.three_ll, "field 'threeLl'", LinearLayout.class);
    viewThreeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_ll, "field 'fourLl' and method 'onViewClicked'");
    target.fourLl = Utils.castView(view, R.id.four_ll, "field 'fourLl'", LinearLayout.class);
    viewFourLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'threeName'", TextView.class);
    target.threeUnit = Utils.findRequiredViewAsType(source, R.id.three_unit, "field 'threeUnit'", TextView.class);
    target.fourName = Utils.findRequiredViewAsType(source, R.id.four_name, "field 'fourName'", TextView.class);
    target.fourUnit = Utils.findRequiredViewAsType(source, R.id.four_unit, "field 'fourUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be freed while the activity lives on. Any use
    // of these fields afterwards sees null.
    target.tilie = null;
    target.oneLl = null;
    target.twoLl = null;
    target.avatarImgOne = null;
    target.avatarImgTwo = null;
    target.avatarImgThree = null;
    target.avatarImgFour = null;
    target.inputMoney = null;
    target.oneName = null;
    target.oneUnit = null;
    target.twoName = null;
    target.twoUnit = null;
    target.twoCount = null;
    target.threeCount = null;
    target.fourCount = null;
    target.back = null;
    target.threeLl = null;
    target.fourLl = null;
    target.threeName = null;
    target.threeUnit = null;
    target.fourName = null;
    target.fourUnit = null;

    // The listeners are removed through the saved views, because the target's matching fields are
    // already null at this point.
    viewOneLl.setOnClickListener(null);
    viewOneLl = null;
    viewTwoLl.setOnClickListener(null);
    viewTwoLl = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewThreeLl.setOnClickListener(null);
    viewThreeLl = null;
    viewFourLl.setOnClickListener(null);
    viewFourLl = null;
  }
}

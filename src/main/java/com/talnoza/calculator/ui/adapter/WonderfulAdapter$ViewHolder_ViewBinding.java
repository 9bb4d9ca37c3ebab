/*
 * Wires a WonderfulAdapter.ViewHolder to an inflated row: the constructor finds the avatar_img,
 * name and xiazai views and assigns them to the holder's fields, and unbind sets those fields back
 * to null.
 */
package com.talnoza.calculator.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talnoza.calculator.R;

public class WonderfulAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WonderfulAdapter.ViewHolder target;

  public WonderfulAdapter$ViewHolder_ViewBinding(WonderfulAdapter.ViewHolder target, View source) {
    this.target = target;

    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatarImg'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.xiazai = Utils.findRequiredViewAsType(source, R.id.xiazai, "field 'xiazai'", TextView.class);
  }

  @Override
  public void unbind() {
    WonderfulAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImg = null;
    target.name = null;
    target.xiazai = null;
  }
}

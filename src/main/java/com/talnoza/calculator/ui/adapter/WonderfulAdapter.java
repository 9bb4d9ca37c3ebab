/*
 * Lists WonderfulBean.Data entries in a ListView, showing each entry's app name and loading its
 * logo through GlideUtils into a rounded image, with ViewHolder binding its views through
 * ButterKnife.
 */
package com.talnoza.calculator.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talnoza.calculator.R;
import com.talnoza.calculator.bean.WonderfulBean;
import com.talnoza.calculator.utils.GlideUtils;

import java.util.List;

public class WonderfulAdapter extends BaseAdapter {

    Context context;
    private List<WonderfulBean.Data> data;
    public WonderfulAdapter(Context context, List<WonderfulBean.Data> data){
        this.context =context;
        this.data=data;
    }

    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public Object getItem(int i) {
        return null;
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

            // A new row is inflated and bound on every call without using the passed-in view, so
            // no holder is kept as a tag.
            View itemView= LayoutInflater.from(context).inflate(R.layout.wonderful_item,null);
            ViewHolder holder=new ViewHolder(itemView);
            // Only the name and logo are set; xiazai keeps whatever the layout gives it.
            holder.name.setText(data.get(i).getAppName());
            GlideUtils.ImageLoad(context,data.get(i).getAppLogo(),holder.avatarImg);
        return itemView;
    }
    static class ViewHolder {
        @BindView(R.id.avatar_img)
        RoundedImageView avatarImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiazai)
        TextView xiazai;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

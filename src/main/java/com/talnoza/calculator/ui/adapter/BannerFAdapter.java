/*
 * Supplies pages to a banner carousel from a list of Integer values: each page inflates
 * banner_item into a BannerFViewHolder, and binding passes that page's Integer and the stored
 * Context to GlideUtils.ImageLoad to fill the holder's image.
 */
package com.talnoza.calculator.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoza.calculator.R;
import com.talnoza.calculator.ui.viewholder.BannerFViewHolder;
import com.talnoza.calculator.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerFAdapter extends BannerAdapter<Integer, BannerFViewHolder> {

    Context context;
    public BannerFAdapter(List<Integer> mDatas, Context context) {
        super(mDatas);
        this.context=context;
    }

    @Override
    public BannerFViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to the banner; parent only supplies
        // the layout params.
        View view= LayoutInflater.from(context).inflate(R.layout.banner_item,parent,false);
        return new BannerFViewHolder(view);
    }

    @Override
    public void onBindView(BannerFViewHolder holder, Integer data, int position, int size) {
        GlideUtils.ImageLoad(context,data, holder.image);
    }

}

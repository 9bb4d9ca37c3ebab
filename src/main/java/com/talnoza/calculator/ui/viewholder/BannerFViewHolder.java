/*
 * Wraps one banner page view and finds its image view once at construction, so binding code can
 * set the picture without looking it up again.
 */
package com.talnoza.calculator.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoza.calculator.R;

/**
 * Holds the image of one banner page (banner_item).
 */
public class BannerFViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public BannerFViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
    }
}

/*
 * Adapts a list of NewsBean.Data items for a ListView, choosing one of three row layouts by how
 * many thumbnail URLs an item has. getItemViewType picks the layout and getViewTypeCount tells the
 * list there are three. getView then inflates or recycles a row of that type and caches its child
 * views in a matching holder stored as the view's tag. Title, author and date text and each
 * available thumbnail are then filled in, with images loaded by Glide. The list passed to the
 * constructor is stored and read on every call.
 */
package com.talnoza.calculator.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnoza.calculator.R;
import com.talnoza.calculator.bean.NewsBean;

import java.util.List;

public class InformationAdapter extends BaseAdapter {
    Context context;
    private List<NewsBean.Data> list;
    /**
     * Type codes 0, 1 and 2 name the rows with one, two or three thumbnails; they must stay within
     * 0 to getViewTypeCount() minus 1, as ListView keeps one recycle pool per code.
     */
    private int IMAGE_01 = 0X0000;
    private int IMAGE_02 = 0X0001;
    private int IMAGE_03 = 0X0002;

    public InformationAdapter(Context context, List<NewsBean.Data> list){
        this.context =context;
        this.list =list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the three thumbnails are checked, in a cascade: all three non-null gives 2, the
        // first two gives 1, anything else 0. For example s and s02 set with s03 null yields
        // IMAGE_02, while s null with s02 and s03 set still falls to IMAGE_01.
        int itemViewType;
        if (list.get(position).getThumbnail_pic_s() != null
                && list.get(position).getThumbnail_pic_s02() != null
                && list.get(position).getThumbnail_pic_s03() != null
        ) {
            itemViewType = IMAGE_03;
        } else if (list.get(position).getThumbnail_pic_s() != null
                && list.get(position).getThumbnail_pic_s02() != null
        ) {
            itemViewType = IMAGE_02;
        } else {
            itemViewType = IMAGE_01;
        }
        return itemViewType;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Image01_ViewHolder image01_viewHolder = null;
        Image02_ViewHolder image02_viewHolder = null;

        Image03_ViewHolder image03_viewHolder = null;

        // The type decides both the layout to inflate and which holder class sits in the tag;
        // ListView only hands back a recycled view of the same type, so the casts on getTag match.
        int itemViewType = this.getItemViewType(position);
        if (itemViewType == IMAGE_01) {
            if (view == null) {
                // No parent is given, so the list applies its own default layout params to the
                // row.
                view = View.inflate(context, R.layout.item_layout01, null);
                image01_viewHolder =new  Image01_ViewHolder();
                image01_viewHolder.author_name = view.findViewById(R.id.author_name);
                image01_viewHolder.time = view.findViewById(R.id.time);
                image01_viewHolder.title = view.findViewById(R.id.title);
                image01_viewHolder.image = view.findViewById(R.id.image);
                // The holder stored as the tag spares the findViewById lookups when this row is
                // recycled.
                view.setTag(image01_viewHolder);
            } else {
                image01_viewHolder= (Image01_ViewHolder)view.getTag();
            }
            // Rows are recycled, so every text and image is set on each call; skipping one would
            // leave another item's data showing.
            image01_viewHolder.title.setText(list.get(position).getTitle());
            image01_viewHolder.author_name.setText(list.get(position).getAuthor_name());
            image01_viewHolder.time.setText(list.get(position).getDate());
            Glide.with(context).load(list.get(position).getThumbnail_pic_s()).into(image01_viewHolder.image);
        } else if (itemViewType == IMAGE_02) {
            if (view == null) {
                view = View.inflate(context, R.layout.item_layout02, null);
                image02_viewHolder =new  Image02_ViewHolder();
                image02_viewHolder.author_name = view.findViewById(R.id.author_name);
                image02_viewHolder.time = view.findViewById(R.id.time);
                image02_viewHolder.image002 = view.findViewById(R.id.image002);
                image02_viewHolder.image001 = view.findViewById(R.id.image001);
                image02_viewHolder.title = view.findViewById(R.id.title);
                view.setTag(image02_viewHolder);
            } else {
                image02_viewHolder= (Image02_ViewHolder)view.getTag();
            }
            image02_viewHolder.title.setText(list.get(position).getTitle());
            image02_viewHolder.author_name.setText(list.get(position).getAuthor_name());
            image02_viewHolder.time.setText(list.get(position).getDate());
            // Image slots follow URL order: s goes into image001 and s02 into image002.
            Glide.with(context).load(list.get(position).getThumbnail_pic_s()).into(image02_viewHolder.image001);
            Glide.with(context).load(list.get(position).getThumbnail_pic_s02()).into(image02_viewHolder.image002);


        } else {
            // Reached only for IMAGE_03, rows whose three thumbnails are all non-null.
            if (view == null) {
                view = View.inflate(context, R.layout.item_layout03, null);
                image03_viewHolder =new  Image03_ViewHolder();
                image03_viewHolder.author_name = view.findViewById(R.id.author_name);
                image03_viewHolder.time = view.findViewById(R.id.time);
                image03_viewHolder.image01 = view.findViewById(R.id.image01);
                image03_viewHolder.image02 = view.findViewById(R.id.image02);
                image03_viewHolder.image03 = view.findViewById(R.id.image03);
                image03_viewHolder.title = view.findViewById(R.id.title);
                view.setTag(image03_viewHolder);
            } else {
                image03_viewHolder= (Image03_ViewHolder)view.getTag();
            }
            image03_viewHolder.title.setText(list.get(position).getTitle());
            image03_viewHolder.author_name.setText(list.get(position).getAuthor_name());
            image03_viewHolder.time.setText(list.get(position).getDate());
            // Each of the three URLs goes into the image slot of the same number.
            Glide.with(context).load(list.get(position).getThumbnail_pic_s()).into(image03_viewHolder.image01);
            Glide.with(context).load(list.get(position).getThumbnail_pic_s02()).into(image03_viewHolder.image02);
            Glide.with(context).load(list.get(position).getThumbnail_pic_s03()).into(image03_viewHolder.image03);
        }
        return view;

    }
    /**
     * Holders keep a row's child views; each layout has its own holder class with one ImageView
     * per thumbnail.
     */
    static class Image01_ViewHolder {
        TextView author_name;
        TextView title;
        TextView time;
        ImageView image ;

    }
    static class Image02_ViewHolder {
        TextView author_name;
        TextView title;
        TextView time;
        ImageView image002 ;
        ImageView image001 ;

    }
    static class Image03_ViewHolder {
        TextView author_name;
        TextView title;
        TextView time;
        ImageView image01 ;
        ImageView image02 ;
        ImageView image03 ;

    }

}

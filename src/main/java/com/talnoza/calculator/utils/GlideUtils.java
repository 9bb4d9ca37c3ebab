package com.talnoza.calculator.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /**
     * Loads a drawable resource id or an image address into the view.
     */
    public static void ImageLoad(Context context, Object image, ImageView imageView) {
        Glide.with(context).load(image).into(imageView);
    }
}

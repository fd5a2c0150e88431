/*
 * Wraps one Glide request, so callers pass context, target view, URL and fallback resource in a
 * single call; Glide ties the load to the context's lifecycle.
 */
package com.pack.jimu.util.myutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class GlideUtils {

    /**
     * 圆形图片，加载中和失败时显示 placeholder
     */
    public static void loadCircle(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}

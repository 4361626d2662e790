/*
 * Wraps Glide so a screen can load an image into an ImageView with one call, by url, resource id
 * or local file. Each call can add a centre crop, circle crop, rounded corners or a placeholder.
 * Every method builds a fresh request from Glide.with(context), so the context passed in decides
 * which lifecycle the load follows. The goods and category helpers share load, which uses a
 * default image file from Constants as placeholder and error image only when that file exists.
 */
package com.tellarix.app.glideUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tellarix.app.constant.Constants;

import java.io.File;

/**
 * Image loading through Glide.
 */
public class GlideHelper {

    /** Corner radius of setImageViewRound, in px. */
    private static final int ROUND_RADIUS = 12;

    public static void setImageViewUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** With placeholder: also shown while loading and when the url is empty or fails. */
    public static void setImageViewUrl(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    public static void showImageView(Context context, String url, ImageView imageView) {
        // centerCrop scales the image to fill the view and trims the overflow, unlike
        // setImageViewUrl, which leaves scaling to the view.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void showImageView(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void setImageViewInt(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** A local file. */
    public static void setImageViewPath(Context context, String path, ImageView imageView) {
        // new File(path) throws NullPointerException for a null path before Glide is reached.
        Glide.with(context).load(new File(path)).into(imageView);
    }

    public static void showCircularImageView(Context context, String url, ImageView imageView) {
        // circleCropTransform crops the image to a circle, so a rectangular source loses its
        // corners.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void setImageViewRound(Context context, String url, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; in
        // the other order the crop could trim the rounding away.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ROUND_RADIUS)))
                .into(imageView);
    }

    /** A goods image; the shop's saved default goods image stands in when it fails. */
    public static void setDefalutGoodsImageViewUrl(Context context, String url, ImageView imageView) {
        load(context, url, imageView, Constants.default_goods_image);
    }

    /** A category icon; the shop's saved default category image stands in when it fails. */
    public static void showCateGoryImageView(Context context, String url, ImageView imageView) {
        load(context, url, imageView, Constants.default_category_image);
    }

    private static void load(Context context, String url, ImageView imageView, String defaultPath) {
        // With no saved default path, or with the file gone, the image still loads, but with no
        // placeholder or error image.
        if (TextUtils.isEmpty(defaultPath) || !new File(defaultPath).exists()) {
            Glide.with(context).load(url).into(imageView);
            return;
        }
        // Drawable.createFromPath decodes the file on the calling thread on every call, and the
        // one Drawable is used both while loading and on error.
        Drawable fallback = Drawable.createFromPath(defaultPath);
        Glide.with(context).load(url)
                .apply(new RequestOptions().error(fallback).placeholder(fallback))
                .into(imageView);
    }
}

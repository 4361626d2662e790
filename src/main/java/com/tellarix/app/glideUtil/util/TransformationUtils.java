/*
 * Glide bitmap target that shows the loaded image, then sets the ImageView's height so the bitmap
 * keeps its aspect ratio at a width of the view's width divided by ratioWidth.
 */
package com.tellarix.app.glideUtil.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;//图片控件
    private int ratioWidth = 1;//控件宽度的除数

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    public TransformationUtils(ImageView target, int ratioWidth) {
        super(target);
        this.target = target;
        this.ratioWidth = ratioWidth;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);

        int w = resource.getWidth();//图片真实宽
        int h = resource.getHeight();//图片真实高
        // This is integer division before the widening to double, so a 1081 px view with
        // ratioWidth 2 gives 540, and ratioWidth 0 throws ArithmeticException.
        double widthProportion = target.getWidth() / ratioWidth;
        // The two 0.1 factors cancel, leaving view share over bitmap width; for a 600x400 bitmap,
        // 540 / 600 = 0.9, so the height set below becomes 360.
        float proportion = (float) (widthProportion * 0.1) / (float) (w * 0.1);//得到 组控件宽度 / 图片原始宽度 的比例
        ViewGroup.LayoutParams lp = target.getLayoutParams();//获取控件的属性
        lp.height = (int) (h * proportion);//让图片高度从新设置
        target.setLayoutParams(lp);
    }
}

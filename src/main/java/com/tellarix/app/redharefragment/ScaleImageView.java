/*
 * onMeasure picks a width from the width spec and the drawable, then sets the height from the
 * drawable's ratio, ignoring the height spec. Without a drawable of known size, it measures like a
 * plain ImageView.
 */
package com.tellarix.app.redharefragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that keeps its picture's aspect ratio: its height follows the width it is given
 * (chat pictures).
 */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Drawables without a natural size report -1. This guard also keeps the division below
        // from dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // In EXACTLY mode the given width is used even when it is wider than the picture, so the
        // picture is scaled up.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = drawable.getIntrinsicWidth();
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // AT_MOST never goes wider than the picture itself, e.g. 1080 available and a
            // 400px-wide picture gives 400.
            width = Math.min(width, drawable.getIntrinsicWidth());
        }
        // E.g. width 400 and a picture 800×600 gives 400*600/800 = 300; integer division truncates
        // any remainder.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}

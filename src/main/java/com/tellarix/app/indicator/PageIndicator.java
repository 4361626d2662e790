/*
 * Draws one dot ImageView per page inside the given LinearLayout and, as a
 * ViewPager.OnPageChangeListener, highlights the dot of the selected page using the shape_oval_red
 * and shape_oval_gray drawables. The constructor adds the dots with the first one selected.
 * onPageSelected redraws every dot from position modulo the page count, so a pager reporting
 * positions beyond the page count still maps onto a dot.
 */
package com.tellarix.app.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellarix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 通用page指示器
 */

public class PageIndicator implements ViewPager.OnPageChangeListener {

    private List<ImageView> mImgList;
    private int mPageCount, img_select, img_unSelect;

    public PageIndicator(Context context, LinearLayout indicatorLl, int pageCount) {

        mPageCount = pageCount;
        mImgList = new ArrayList<>();

        img_select = R.drawable.shape_oval_red;
        img_unSelect = R.drawable.shape_oval_gray;

        for (int i = 0; i < mPageCount; i++) {
            ImageView imgView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );
            // The 10 is in pixels, not dp, which leaves a 20 px gap between neighbouring dots.
            params.leftMargin = 10;
            params.rightMargin = 10;
            if (i == 0) {
                imgView.setBackgroundResource(img_select);
            } else {
                imgView.setBackgroundResource(img_unSelect);
            }
            indicatorLl.addView(imgView, params);
            mImgList.add(imgView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mPageCount; i++) {
            // For example, with 4 pages, position 9 gives 9 % 4 = 1, so only the second dot is
            // selected. A page count of 0 adds no dots and this loop never runs, so no division by
            // zero occurs.
            if (position % mPageCount == i) {
                mImgList.get(i).setBackgroundResource(img_select);
            } else {
                mImgList.get(i).setBackgroundResource(img_unSelect);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

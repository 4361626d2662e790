/*
 * Serves a fixed list of prebuilt views as ViewPager pages: instantiateItem adds the view at a
 * position to the container and returns that view as the page key, destroyItem removes it, and
 * isViewFromObject matches the two by identity.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 左滑八宫格的适配器
 */

public class ClassifyEightViewPagerAdpter extends PagerAdapter {
    private List<View> viewList;//view数组

    public ClassifyEightViewPagerAdpter(List<View> viewList){
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return viewList!=null?viewList.size():0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));//添加页卡
        return viewList.get(position);//返回页卡
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);//删除页卡
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

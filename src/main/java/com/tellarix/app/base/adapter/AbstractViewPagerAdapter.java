/*
 * Shows a list of items as ViewPager pages, asking the subclass to build each page's view once and
 * caching it by position for reuse; destroyItem detaches a page from the container but keeps it
 * cached.
 */
package com.tellarix.app.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractViewPagerAdapter<T> extends PagerAdapter {
    protected List<T> mData;
    private SparseArray<View> mViews;


    public AbstractViewPagerAdapter(List<T> data) {
        // A null list becomes empty, so getCount returns 0.
        if (data == null) data = new ArrayList<>();
        this.mData = data;
        mViews = new SparseArray<>(data.size());
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Reusing the cached view means newView runs at most once per position.
        View view = mViews.get(position);
        if (view == null) {
            view = newView(position);
            mViews.put(position, view);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }


    public abstract View newView(int position);

    public T getItem(int position) {
        return mData.get(position);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }



    }

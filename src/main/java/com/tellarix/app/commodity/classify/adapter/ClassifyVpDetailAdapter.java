/*
 * Pages through a list of images in a ViewPager, loading each item's img path behind a fixed base
 * address into a zoomable PhotoView. Tapping an image calls onFinish on the optional
 * IMagnifyImageView listener, which is set through setIMagnifyImageView.
 */
package com.tellarix.app.commodity.classify.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.bean.CategoryModelItemBean;
import com.tellarix.app.commodity.classify.impl.IMagnifyImageView;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.List;

/**
 * 功能描述：查看详情
 */
public class ClassifyVpDetailAdapter extends PagerAdapter {
    private Context mContext;
    private List<CategoryModelItemBean> photos;
    private IMagnifyImageView iMagnifyImageView;

    public ClassifyVpDetailAdapter(Context context, List<CategoryModelItemBean> goodsgallery) {
        photos = goodsgallery;
        mContext = context;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page is identified by its root view, because instantiateItem returns the inflated
        // view itself as the key.
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_viewpager_detail, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_image_item);

        // enable turns on PhotoView's zoom gestures for this page.
        photoView.enable();

        GlideHelper.showImageView(mContext, "https://album.example/" + photos.get(position).img, photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set, taps do nothing.
                if (iMagnifyImageView != null) iMagnifyImageView.onFinish();
            }
        });
        // The page must be added to the container here, and destroyItem removes that same view
        // when the page is discarded.
        container.addView(view);
        return view;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }
}

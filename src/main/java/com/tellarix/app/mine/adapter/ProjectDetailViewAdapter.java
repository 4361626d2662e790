/*
 * Shows project images as ViewPager pages, one image per page, each loaded from a fixed host
 * prefix joined to the image's url. Tapping any page gathers every image's url into a string list
 * and opens the zoom screen with that list and the tapped index, so the viewer starts on the same
 * picture.
 */
package com.tellarix.app.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.impl.IMagnifyImageView;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.SelectProjectItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailViewAdapter extends PagerAdapter {
    private Context mContext;
    private List<SelectProjectItemBean.YuntongProjectImgBean> photos;
    private IMagnifyImageView iMagnifyImageView;

    public ProjectDetailViewAdapter(Context mContext, List<SelectProjectItemBean.YuntongProjectImgBean> goodsgallery) {
        this.photos = goodsgallery;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The constructor stores the caller's list as is, so later changes to it only show after
        // notifyDataSetChanged is called.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page View itself as its key, so a page matches its key only
        // by identity.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the View returned by instantiateItem, which makes this cast valid.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is inflated without attaching it, because it is added to the container below;
        // adding it twice would throw.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_detail_viewpager, container, false);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image_item);
        GlideHelper.showImageView(mContext, "https://images.example/" + photos.get(position).url, iv_image);
        iv_image.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < photos.size(); i++) {
                            // The zoom list holds the bare urls without the host prefix, and the
                            // string concatenation turns a null url into the text "null".
                            strings.add("" + photos.get(i).url);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        // The cast works because ArrayList implements Serializable.
                        intent.putExtra("data", (Serializable) strings);
                        IntentManager.zoomImageActivity(mContext, intent);
                    }
                }
        );
        container.addView(view);
        return view;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }
}

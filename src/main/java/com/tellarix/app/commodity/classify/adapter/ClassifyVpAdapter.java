/*
 * Supplies ViewPager pages, one per category item, each showing the item's image loaded through
 * GlideHelper from a fixed host prefix joined to the item's img path. Tapping an image opens a
 * detail screen through IntentManager, passing the tapped index and the whole list.
 */
package com.tellarix.app.commodity.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.bean.CategoryModelItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyVpAdapter extends PagerAdapter {

    /**
     * Kept by reference, so getCount and each page read the caller's list directly.
     */
    private List<CategoryModelItemBean> photos;
    private Context mContext;
    private Map<Integer, Boolean> checkMap = new HashMap<>();


    public ClassifyVpAdapter(Context mContext, List<CategoryModelItemBean> photos) {
        this.photos = photos;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its inflated view, so identity comparison is enough.
        return view == object;
    }

    //初始加载该view的上方pager
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_viewpager, container, false);
        ImageView iv_image_item = (ImageView) view.findViewById(R.id.iv_image_item);
        GlideHelper.showImageView(mContext, "https://album.example/" + photos.get(position).img, iv_image_item);
        iv_image_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The cast succeeds only when the list's runtime class implements Serializable, as
                // ArrayList does.
                intent.putExtra("data", (Serializable) photos);
                IntentManager.viewPagerDetailImageActivity(mContext, intent);
            }
        });
        // The view is added and also returned as the key, which isViewFromObject matches and
        // destroyItem later removes.
        container.addView(view);
        return view;
    }

    //将view的 上方 pager从容器中移出
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

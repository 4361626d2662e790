/*
 * Builds the pages of a ViewPager image carousel for a goods detail screen, one FIT_CENTER
 * ImageView per gallery entry, each loaded through GlideHelper from a fixed host plus the entry's
 * img_url. With more than one image the page count is reported as Integer.MAX_VALUE and positions
 * are wrapped by modulo, so paging seems endless. Tapping any page opens a zoom screen with every
 * image url and the tapped index.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.base.adapter.AbstractViewPagerAdapter;
import com.tellarix.app.function.purchase.bean.GoodsGalleryBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：商品详情页上方轮播图片
 */
public class GoodsDetaiImageAdapter extends AbstractViewPagerAdapter<GoodsGalleryBean> {

    private Activity mContext;

    public GoodsDetaiImageAdapter(List<GoodsGalleryBean> mData) {
        super(mData);
    }

    /**
     * Only this constructor sets mContext, which newView uses to build and load views and to start
     * the zoom transition.
     */
    public GoodsDetaiImageAdapter(Activity mContext, List<GoodsGalleryBean> mData) {
        super(mData);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size() > 1 ? Integer.MAX_VALUE : mData.size();//多于一张时无限轮播
    }

    @Override
    public View newView(final int position) {
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Wraps the virtual pager position back into the list, e.g. with 3 images position 7 shows
        // entry 7 % 3 = 1.
        GlideHelper.showImageView(mContext, "https://ossalbum.example/" + mData.get(position % mData.size()).img_url, iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData == null || mData.size() == 0) return;
                Intent dIntent = new Intent();
                List<String> imageData = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    imageData.add(mData.get(i).img_url);
                }
                // The wrapped index is sent, so tapping page 7 of 3 images opens the zoom view at
                // index 1.
                dIntent.putExtra("position", position % mData.size());
                dIntent.putExtra("data", (Serializable) imageData);
                IntentManager.zoomImageActivity(mContext, dIntent);
                mContext.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        return iv;
    }


}

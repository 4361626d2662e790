/*
 * Supplies image pages for a pager of goods gallery pictures held in the base class's mData. With
 * two or more pictures it reports an effectively endless page count so paging can wrap, and it
 * maps each page position back onto the list with a modulo. Tapping a page collects every picture
 * path and starts a zoom screen at the tapped picture's index.
 */
package com.tellarix.app.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.base.adapter.AbstractViewPagerAdapter;
import com.tellarix.app.commodity.bean.GoodsGalleryBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonGoodsDetaiImageAdapter extends AbstractViewPagerAdapter<GoodsGalleryBean> {

    private Activity mContext;

    public CommonGoodsDetaiImageAdapter(List<GoodsGalleryBean> data) {
		super(data);
	}

	public CommonGoodsDetaiImageAdapter(Activity mContext, List<GoodsGalleryBean> data) {
		super(data);
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		// Two or more items give Integer.MAX_VALUE, while zero or one item gives the real size, so
		// a single picture does not scroll.
		if (mData.size() > 1) {
			return Integer.MAX_VALUE;
		}
		return mData.size();
	}

	@Override
	public View newView(final int position) {
		ImageView view = new ImageView(mContext);
		view.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// For example, with 3 pictures page 7 shows picture 7 % 3 = 1, and its path is appended to
		// a fixed image host prefix.
		String url = "https://images.example/"+ mData.get(position % mData.size()).img_url;
		GlideHelper.showImageView(mContext, url, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mData != null && mData.size() != 0){
                    Intent intent = new Intent();
                    List<String> viewImgUrl = new ArrayList<String>();
                    for (int i=0; i<mData.size(); i++) {
                        viewImgUrl.add(mData.get(i).img_url);
                    }
                    // The zoom screen gets the raw paths without the host prefix, plus the wrapped
                    // index rather than the pager position.
                    intent.putExtra("position",position  % mData.size());
                    // The cast is valid because ArrayList implements Serializable.
                    intent.putExtra("data", (Serializable) viewImgUrl);
                    IntentManager.zoomImageActivity(mContext, intent);
                    //设置界面弹出时的动画
                    mContext.overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
		return view;
	}

}

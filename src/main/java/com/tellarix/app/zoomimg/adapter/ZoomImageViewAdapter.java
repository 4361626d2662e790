/*
 * Pages through a list of image paths, one zoomable PhotoView per page, created on demand in
 * instantiateItem and removed in destroyItem. Each entry is loaded as a URL, with a fixed base URL
 * prefixed when needed, unless setType has been given a non-empty value, in which case it is
 * loaded as a raw path. Long-pressing an image opens a confirm popup that downloads and saves it,
 * and tapping it calls the listener from setIMagnifyImageView, if one is set.
 */
package com.tellarix.app.zoomimg.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.impl.IMagnifyImageView;
import com.tellarix.app.dialog.ChooseSavetPopup;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.zoomimg.util.DonwloadSaveImg;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class ZoomImageViewAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied; its size is the page count, so the pager must be told of any
     * later change through notifyDataSetChanged.
     */
    private List<String> photos;
    private Context mContext ;
    private ChooseSavetPopup popupView ;
    private IMagnifyImageView iMagnifyImageView ;
    /**
     * Null or empty selects URL loading; any other value loads each entry exactly as given.
     */
    private String type ;

    public void setType(String type) {
        this.type = type;
    }

    public ZoomImageViewAdapter( Context context, List<String> goodsgallery) {
        this.photos = goodsgallery ;
        this.mContext = context ;
    }

    @Override
    public int getCount() {
        return photos.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own root view, the object instantiateItem returns, so an
        // identity check is enough.
        return view == o ;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.preview_image_item,container,false);
        PhotoView photoView = view.findViewById(R.id.iv_image_item);
        TextView saveView = view.findViewById(R.id.save);
        photoView.enable();
        if (TextUtils.isEmpty(type)){
            // Entries starting with "http" (https included) are used as full URLs; any other
            // entry, e.g. "a/b.jpg", is appended to the base URL.
            if(photos.get(position).startsWith("http")){
                GlideHelper.showImageView(mContext, photos.get(position), photoView);

            }else{
                GlideHelper.showImageView(mContext, "https://images.example/" + photos.get(position), photoView);
            }
        }else{
            GlideHelper.setImageViewPath(mContext,photos.get(position),photoView);
        }
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A new popup is built on every long press and kept in a field so the confirm
                // callback can dismiss that same popup.
                popupView = new ChooseSavetPopup(mContext);
                 XPopup.get(mContext).asCustom(popupView).show();
                popupView.setOnConfirmLisen(new ChooseSavetPopup.OnClickListen() {
                    @Override
                    public void Confirm() {
//                      保存图片
                        DonwloadSaveImg.donwloadImgInvo(mContext,photos.get(position).startsWith("http")? photos.get(position) : "https://images.example/" + photos.get(position));
                        popupView.dismiss();
                    }
                });
                // Returning true consumes the long press, so the tap listener below does not also
                // fire.
                return true;
            }
        });

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                DonwloadSaveImg.donwloadImgInvo(mContext,photos.get(position));
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close listener is optional; without one a tap does nothing.
                if (iMagnifyImageView != null)
                iMagnifyImageView.onFinish();
            }
        });
        // The pager expects the page to be attached here; the returned view is the key later
        // matched in isViewFromObject and destroyItem.
        container.addView(view);

        return view ;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }
}

/*
 * Manages a goods image list in a RecyclerView with one extra cell at the end that acts as an add
 * button and calls the host's setAddListen callback. Each image row shows the image and has three
 * actions. The main-image toggle marks the row with is_major "1"; setBoolFalse then sets every
 * other row to "0", so one main image is kept. Delete is refused for the last image and, after
 * confirmation, promotes the first remaining image when the main one was removed. Tapping the
 * image opens a zoom screen with every URL and the tapped index.
 */
package com.tellarix.app.commodity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.rbean.RCommodityImageBean;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片列表适配器，末尾一项为添加按钮
 */
public class CommodityImgRecyclerAdapter extends RecyclerView.Adapter<CommodityImgRecyclerAdapter.MyViewHolder> {

    /**
     * Callback for taps on the trailing add cell; when none has been set through setOnListen, the
     * tap does nothing.
     */
    public interface setAddListen {
        void addListen();
    }

    setAddListen setAddListen;

    public void setOnListen(setAddListen onListen) {
        this.setAddListen = onListen;
    }

    /**
     * Holds the cell views; edit_layout wraps the main-image and delete controls that the add cell
     * hides.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        protected ImageView iv_img;
        protected TextView tv_set_main, tv_delte;
        protected LinearLayout edit_layout;

        MyViewHolder(View convertView) {
            super(convertView);

            iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            tv_set_main = (TextView) convertView.findViewById(R.id.tv_set_main);
            tv_delte = (TextView) convertView.findViewById(R.id.tv_delte);
            edit_layout = (LinearLayout) convertView.findViewById(R.id.edit_layout);
        }
    }

    private Activity context;
    private LayoutInflater layoutInflater;
    private List<RCommodityImageBean> dataList;
    private Drawable drawableCheck;
    private Drawable drawableCheckS;
    private String goods_id;

    /**
     * Starts with an empty list; goods_id stays null with this constructor.
     */
    public CommodityImgRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // 这一步必须要做,否则不会显示
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }

    /**
     * Keeps the caller's list object itself, so deletions and is_major changes made here are
     * visible to the caller.
     */
    public CommodityImgRecyclerAdapter(Activity context, List<RCommodityImageBean> dataList, String goods_id) {
        this.context = context;
        this.dataList = dataList;
        this.goods_id = goods_id;
        layoutInflater = LayoutInflater.from(context);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // 这一步必须要做,否则不会显示
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_commodity_img_add, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position equals dataList.size() only for the extra cell added by getItemCount; with 3
        // images, positions 0 to 2 are images and 3 is the add button.
        if (position == dataList.size()) {
            holder.iv_img.setImageResource(R.drawable.icon_add_brand_img);
            // Visibility is set in both branches because a holder used before for an image row may
            // be reused for the add cell, and the reverse.
            holder.edit_layout.setVisibility(View.GONE);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (setAddListen != null) {
                        setAddListen.addListen();
                    }
                }
            });
        } else {
            holder.edit_layout.setVisibility(View.VISIBLE);
            GlideHelper.setImageViewUrl(context, "https://ossalbum.shop.example/" + dataList.get(position).url, holder.iv_img);
            holder.tv_delte.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At least one image must remain; the user is told to replace it instead.
                    if (dataList.size() == 1) {
                        ToastUtil.showShortToast("已是最后一张，不可删除，可替换。");
                        return;
                    }
                    SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                    dialog.setCancel();
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by the position captured at bind time; the full refresh
                            // after each change rebinds rows, so that position matches the current
                            // list.
                            removeData(position);
                            dialog.dismiss();
                            // If the deleted image was the main one, none is left, and the first
                            // remaining image becomes main. For example, deleting main A from [A,
                            // B, C] leaves [B, C] with no "1", so B is set to "1".
                            boolean has = false;
                            for (int i = 0; i < dataList.size(); i++) {
                                if ("1".equals(dataList.get(i).is_major)) {
                                    has = true;
                                    break;
                                }
                            }
                            if (dataList.size() > 0) {
                                if (!has) {
                                    dataList.get(0).is_major = "1";
                                }
                            }
                            // Redraws every row so that positions, delete listeners and main-image
                            // checks all match the shortened list.
                            notifyDataSetChanged();
                        }
                    });
                    dialog.show();
                }
            });
            // The tag mirrors is_major at bind time, so the click handler can read the state shown
            // on screen.
            if ("1".equals(dataList.get(position).is_major)) {
                holder.tv_set_main.setTag(true);
                holder.tv_set_main.setCompoundDrawables(drawableCheckS, null, null, null);
            } else {
                holder.tv_set_main.setTag(false);
                holder.tv_set_main.setCompoundDrawables(drawableCheck, null, null, null);
            }
            holder.tv_set_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current main image never unsets it; only a non-main row goes
                    // past this check.
                    if ("1".equals(dataList.get(position).is_major)) {
                        ToastUtil.showShortToast("主图不能取消");
                        return;
                    }
                    // The tag was set from is_major at bind time, so a non-main row normally takes
                    // the else branch. That branch makes the row main and clears every other row
                    // through setBoolFalse.
                    if ((boolean) holder.tv_set_main.getTag()) {
                        dataList.get(position).is_major = "0";
                        holder.tv_set_main.setTag(false);
                        holder.tv_set_main.setCompoundDrawables(drawableCheck, null, null, null);
                    } else {
                        dataList.get(position).is_major = "1";
                        holder.tv_set_main.setTag(true);
                        holder.tv_set_main.setCompoundDrawables(drawableCheckS, null, null, null);
                        setBoolFalse(position);
                    }
                    // Rebinding all rows removes the check from the row that used to be main.
                    notifyDataSetChanged();
                }
            });

            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The zoom screen receives the tapped position and all URLs in list order; the
                    // cast picks the Serializable putExtra overload for the ArrayList.
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        list.add(dataList.get(i).url);
                    }
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.zoomImageActivity(context, intent);
                }
            });
        }
    }


    /**
     * Sets is_major to "0" on every row except position and leaves that row as it is, so the
     * caller sets it to "1" itself. The view is not notified here.
     */
    public void setBoolFalse(int position) {
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (i != position) {
                dataList.get(i).is_major = "0";
            }
        }
    }

    // 续加数据
    public void addAllData(List<RCommodityImageBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    // 删除所有数据
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    // 删除单个数据(刷新)
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The extra one is the add cell, so the count is 1 even when there are no images.
        return dataList.size() + 1;
    }

}

/*
 * Shows a ranking list with one row per bean: a name, an amount line, a frequency line, a count
 * line and, for the first three rows, a medal image. Rows are reused through a holder stored in
 * each view's tag. The list is filled with addAll and changed with clear or removeItem, and each
 * calls notifyDataSetChanged so the view redraws. Rank comes from the list position alone, so the
 * order the caller supplies is the order shown.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;

import java.util.ArrayList;
import java.util.List;

public class SaleRankingAdapter extends BaseAdapter {
    private List<IndexScutomerDerviceBean.DataBean.ListBean> mData;
    private Context context;


    public SaleRankingAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    public SaleRankingAdapter(Context context, List<IndexScutomerDerviceBean.DataBean.ListBean> mData) {
        this.context = context;
        // Keeps the caller's list itself unless it is null, in which case an empty list is used
        // instead.
        this.mData = mData;
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<IndexScutomerDerviceBean.DataBean.ListBean> getMlist() {
        return mData;
    }

    public void clear() {
        if (mData == null) {
            return;
        }
        this.mData.clear();
        notifyDataSetChanged();
    }


    public void addAll(List<IndexScutomerDerviceBean.DataBean.ListBean> glist) {
        if (glist == null) {
            return;
        }
        this.mData.addAll(glist);
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0 to getCount()-1. Rows after it move up one place, so after the redraw
     * their medals follow their new positions.
     */
    public void removeItem(int position) {
        if (mData == null) {
            return;
        }
        mData.remove(position);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // A null context from the constructor is replaced by the parent's on the first bind and
        // kept for later rows.
        if (context == null) {
            context = parent.getContext();
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_index_sale_racking, null);
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.paihang), (TextView) convertView.findViewById(R.id.name), (TextView) convertView.findViewById(R.id.rank_amount), (TextView) convertView.findViewById(R.id.rank_num), (TextView) convertView.findViewById(R.id.customer_num));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        //加载赋值
        IndexScutomerDerviceBean.DataBean.ListBean bean = mData.get(position);

        viewTag.name.setText(bean.name);
        // The labels are joined to the values by string concatenation, so a null value shows as
        // the text null.
        viewTag.rank_amount.setText("金额 " + (bean.rank_amount));
        viewTag.rank_num.setText("频次 " + (bean.rank_num));

        // The count line prefers goods_num with one unit suffix and falls back to customer_num
        // with another; TextUtils.isEmpty treats null and the empty string alike. For example,
        // goods_num 12 gives 12个, and an empty goods_num with customer_num 5 gives 5笔. When both
        // are empty the line is blank, which also clears text left over from a recycled row.
        if (!TextUtils.isEmpty(bean.goods_num)) {
            viewTag.customer_num.setText(bean.goods_num + "个");
        } else if (!TextUtils.isEmpty(bean.customer_num)) {
            viewTag.customer_num.setText(bean.customer_num + "笔");
        } else {
            viewTag.customer_num.setText("");
        }


        // Positions 0, 1 and 2 set a medal image. Other positions clear the image, so a reused
        // row shows no medal at a later rank.
        switch (position) {
            case 0:
                viewTag.paihang.setImageResource(R.drawable.shouye_jinpai);
                break;
            case 1:
                viewTag.paihang.setImageResource(R.drawable.shouye_yinpai);
                break;
            case 2:
                viewTag.paihang.setImageResource(R.drawable.shouye_tongpai);
                break;
            default:
                viewTag.paihang.setImageDrawable(null);
                break;
        }
        return convertView;
    }

    /**
     * Holds the medal image and the four text views found once at inflation, so recycled rows skip
     * findViewById.
     */
    class ItemViewTag {
        protected ImageView paihang;
        protected TextView name, rank_amount, rank_num, customer_num;

        public ItemViewTag(ImageView paihang, TextView name, TextView rank_amount, TextView rank_num, TextView customer_num) {
            this.paihang = paihang;
            this.name = name;
            this.rank_amount = rank_amount;
            this.rank_num = rank_num;
            this.customer_num = customer_num;
        }

    }


}

/*
 * Shows price options as single-choice entries. Each PriceBean's name and price are joined into
 * one label, and any bean whose isSelect is 1 is drawn highlighted. The selection state lives in
 * the beans themselves, so a caller reads the choice by scanning getList for isSelect equal to 1.
 * clear and addAllData replace the options, and each call redraws the whole list.
 */
package com.tellarix.app.function.quotationorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.quotationorder.bean.PriceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.MyViewHolder> {
    private Context mContext;
    private List<PriceBean> mList;

    public PriceAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }


    public void clear() {
        if (mList == null) return;
        mList.clear();
        notifyDataSetChanged();
    }

    public List<PriceBean> getList() {
        return mList;
    }

    /**
     * Appends to the current options, so replacing them needs clear first. A null list is ignored
     * without a redraw.
     */
    public void addAllData(List<PriceBean> list) {
        if (list == null) return;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_price, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PriceBean priceBean = mList.get(position);
        if (priceBean == null) return;
        // No separator is added between the two fields. For example, name "Retail:" with price
        // "12" shows "Retail:12".
        holder.mTvPrice.setText(String.format(Locale.ENGLISH, "%s%s", priceBean.name, priceBean.price));
        // The look depends only on isSelect. Exactly 1 gets the highlighted color and stroke, and
        // any other value gets the plain style.
        if (priceBean.isSelect == 1) {
            holder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_177BE4));
            holder.mTvPrice.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stork_177be4_1));
        } else {
            holder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_9));
            holder.mTvPrice.setBackground(mContext.getResources().getDrawable(R.drawable.shape_offline_order_edit_bg));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap clears every bean and marks only this one, so after any tap at most one
                // option is selected. The full redraw repaints the previously selected row back to
                // the plain style.
                for (PriceBean bean : mList) {
                    bean.isSelect = 0;
                }
                priceBean.isSelect = 1;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

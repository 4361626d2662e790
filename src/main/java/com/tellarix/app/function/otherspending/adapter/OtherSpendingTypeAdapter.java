/*
 * Lists other-spending types in a RecyclerView, each row showing the type's name. Tapping a row
 * hands that type back to the screen that started the host activity, then closes it. Callers fill
 * the list with addAllData and empty it with deleteAllData, and both redraw the whole list.
 */
package com.tellarix.app.function.otherspending.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;

import java.util.ArrayList;
import java.util.List;

public class OtherSpendingTypeAdapter extends RecyclerView.Adapter<OtherSpendingTypeAdapter.MyViewHolder> {
    private Activity mContext;
    private List<OtherSpendingTypeBean.DataBean.ListBean> mList;

    public OtherSpendingTypeAdapter(Activity mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * 添加数据
     */
    public void addAllData(List<OtherSpendingTypeBean.DataBean.ListBean> list) {
        // A null list is ignored, and no redraw happens.
        if (list == null) {
            return;
        }
        // New entries are appended to what is already there, so call deleteAllData first to reload
        // without duplicates.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_income_type, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OtherSpendingTypeBean.DataBean.ListBean listBean = mList.get(position);
        // A null entry returns early, so a recycled row keeps its earlier text and click listener.
        if (listBean == null) {
            return;
        }
        holder.mTvName.setText(listBean.getCat_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The clicked entry goes back under the key "bean" with result code 100, and the
                // caller's result handler must match both.
                intent.putExtra("bean", listBean);
                // The result is set before finish so that it reaches the caller when the activity
                // closes.
                mContext.setResult(100, intent);
                mContext.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;//名称

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}

/*
 * Shows income categories by name in a RecyclerView and lets a tap pick one: the chosen entry goes
 * back under the "bean" extra to the screen that opened the host Activity, and the host then
 * closes. Rows come from addAllData, which appends, and deleteAllData empties them; both redraw
 * the whole list.
 */
package com.tellarix.app.function.otherincome.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;

import java.util.ArrayList;
import java.util.List;

public class OtherIncomeTypeAdapter extends RecyclerView.Adapter<OtherIncomeTypeAdapter.MyViewHolder> {

    private Activity mContext;
    /**
     * Starts empty, so getItemCount is 0 until addAllData is called.
     */
    private List<OtherIncomeTypeBean.DataBean.ListBean> mList;

    public OtherIncomeTypeAdapter(Activity mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so call deleteAllData first to avoid duplicate rows; a null
     * list is ignored with no refresh.
     */
    public void addAllData(List<OtherIncomeTypeBean.DataBean.ListBean> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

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
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OtherIncomeTypeBean.DataBean.ListBean listBean = mList.get(position);
        // A null entry is skipped, so a recycled holder keeps its previous text.
        if (listBean == null) {
            return;
        }
        holder.mTvName.setText(listBean.getCat_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("bean", listBean);
                // The caller sees result code 100 with the entry in its result Intent; finish then
                // closes the picker.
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

        TextView mTvName;

        public MyViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
        }
    }
}

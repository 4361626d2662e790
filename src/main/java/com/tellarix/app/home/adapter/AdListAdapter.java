/*
 * Feeds a RecyclerView with one text row per ad entry. Callers append entries with addAllData or
 * empty the list with deleteAllData, and both trigger a full refresh. Each bound row shows the
 * entry's title, and tapping it opens the detail screen for that entry's article id. The
 * constructor creates the backing list empty and the adapter owns it, so getItemCount always has a
 * list to measure.
 */
package com.tellarix.app.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.home.bean.AdListBean;
import com.tellarix.app.home.view.AdDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 特殊活动列表
 */

public class AdListAdapter extends RecyclerView.Adapter<AdListAdapter.MyViewHolder> {

    private Context mContext;
    private List<AdListBean.DataBean.ListBean> mList;

    public AdListAdapter(Context context){
        this.mContext = context;
        this.mList = new ArrayList<>();
    }
    /**
     * 添加数据
     */
    public void addAllData(List<AdListBean.DataBean.ListBean> mData){
        // A null batch is ignored without a refresh, while an empty batch still causes one.
        if (mData==null){
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData(){
        if (mList!=null){
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ad_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null entry is skipped, so nothing is set on that row.
        final AdListBean.DataBean.ListBean bean = mList.get(position);
        if (bean==null){
            return;
        }
        // Formatting with "%s" turns a null title into the text "null" instead of throwing.
        holder.mTvAd.setText(String.format(Locale.ENGLISH,"%s",bean.getTitle()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the row is tapped, from the bean captured for this position
                // at bind time.
                String article_id = bean.getArticle_id();
                AdDetailActivity.start(mContext,article_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvAd;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvAd = (TextView) itemView.findViewById(R.id.tv_ad);
        }
    }

}

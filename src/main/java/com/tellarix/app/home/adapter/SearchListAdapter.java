/*
 * Lists search results as text rows in a RecyclerView shown inside a popup window. Callers fill it
 * with addAllData and empty it with deleteAllData, and each forces a full refresh. Tapping a row
 * closes the popup given to the constructor and opens the goods detail screen with that row's
 * goods id and an edit flag set to true. The adapter owns the result list, which starts empty.
 */
package com.tellarix.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.home.bean.SearchBean;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表
 */

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.MyViewHolder> {

    private Context mContext;
    private List<SearchBean.DataBean> mList;
    private PopupWindow mPopupWindow;

    public SearchListAdapter(Context context, PopupWindow popupWindow) {
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mPopupWindow = popupWindow;
    }

    /**
     * 添加数据
     */
    public void addAllData(List<SearchBean.DataBean> mData) {
        // A null batch leaves both the list and the display unchanged.
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SearchBean.DataBean bean = mList.get(position);
        // A null result is skipped before any view is touched.
        if (bean == null) {
            return;
        }
        holder.mTvSearch.setText(bean.getGoods_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search popup is closed as soon as a result is chosen, before the detail
                // screen starts.
                mPopupWindow.dismiss();
                Intent intent = new Intent();
                // Two extras are sent: the goods id under "goods_id" and true under "isEdit".
                intent.putExtra("goods_id", bean.getGoods_id());
                intent.putExtra("isEdit", true);
                IntentManager.goodsDetailActivity(mContext, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvSearch;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each holder looks up its single text view once and reuses it on every bind.
            mTvSearch = (TextView) itemView.findViewById(R.id.tv_search);
        }

    }

}

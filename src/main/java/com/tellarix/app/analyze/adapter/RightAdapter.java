/*
 * Shows a list of menu groups. Each row prints the group name framed by dashes and holds its own
 * vertical RecyclerView driven by a RightItemAdapter. Callers add groups with addAllData, which
 * appends, and clear them with deleteAllData; both refresh every row.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created in the constructor, so getItemCount never sees null.
     */
    private List<MenuBean.DataBean.ChilBeanX> mList;


    public RightAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void addAllData(List<MenuBean.DataBean.ChilBeanX> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();

    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();//删除数据
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_statistic_right, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final MenuBean.DataBean.ChilBeanX x = mList.get(position);
        if (x == null) {
            return;
        }
        // Formats the group name framed by dashes; for example "Sales" becomes "-Sales-".
        holder.mTvName.setText(String.format(Locale.ENGLISH,"-%s-", x.getName()));
        // A new inner adapter and layout manager are made on each bind, so a recycled row does not
        // keep the inner adapter of the group it showed before.
        RightItemAdapter adapter = new RightItemAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.mRecyclerView.setLayoutManager(linearLayoutManager);
        holder.mRecyclerView.setAdapter(adapter);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        /**
         * The nested list found in the row layout under R.id.recyclerView.
         */
        private RecyclerView mRecyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }
}

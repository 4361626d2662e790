/*
 * Shows project items in a RecyclerView, one row per item, with the project name and a coloured
 * status label; only status 2 also shows an expiry line. The adapter keeps one list, and each
 * mutator changes that list and then notifies the RecyclerView so rows rebind. Tapping a row opens
 * a screen chosen from the item's status and project id.
 */
package com.tellarix.app.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ProjectMineItemBean;
import com.tellarix.app.mine.project.VtRenewActivity;
import com.tellarix.app.mine.project.YunDianActivity;

import java.util.ArrayList;
import java.util.List;

public class MineProjectRecyclerAdapter extends RecyclerView.Adapter<MineProjectRecyclerAdapter.MyViewHolder> {
    private List<ProjectMineItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;
    private Drawable drawableCheck, drawableCheckS;

    public MineProjectRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The given list is kept as is, not copied, so later changes the caller makes to it show after
     * the next notify.
     */
    public MineProjectRecyclerAdapter(Activity context, List<ProjectMineItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_mine_project_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        holder.tv_title.setText(dataList.get(position).project_name + "");
        // Holders are recycled, so the expiry line is hidden first; otherwise a row that last
        // showed status 2 would keep its old date visible.
        holder.tv_time.setVisibility(View.GONE);
        // A status outside 0 to 3 matches no branch, so the label keeps the text and colour of
        // whatever item this holder showed before.
        if (1 == dataList.get(position).status) {
            holder.tv_staus.setText("使用中");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_177BE4));
        } else if (dataList.get(position).status == 0) {
            holder.tv_staus.setText("未使用");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_9));
        } else if (2 == dataList.get(position).status) {
            holder.tv_staus.setText("即将过期");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_FFAB3E));
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText("有效期 " + dataList.get(position).yup_end_time);
        } else if (3 == dataList.get(position).status) {
            holder.tv_staus.setText("已过期");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_E60012));
        }
        // The click handler captures the bound position and reads the item from dataList only at
        // click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 goes through IntentManager; any other status opens a screen directly.
                // Both paths pass id and title extras.
                if (dataList.get(position).status == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("id", dataList.get(position).project_id);
                    intent.putExtra("title", dataList.get(position).project_name);
                    IntentManager.cloudHousekeeperActivity(context, intent);
                } else {
                    Intent intent = new Intent();
                    // The project id is compared as a string, and calling equals on the literal
                    // also works when the id is null. For example, id "3" opens YunDianActivity
                    // and id "7" opens VtRenewActivity.
                    if ("3".equals(dataList.get(position).project_id)) {
                        intent.putExtra("id", dataList.get(position).project_id);
                        intent.putExtra("title", dataList.get(position).project_name);
                        intent.setClass(context, YunDianActivity.class);
                        context.startActivity(intent);
                    } else {
                        intent.putExtra("id", dataList.get(position).project_id);
                        intent.putExtra("title", dataList.get(position).project_name);
                        intent.setClass(context, VtRenewActivity.class);
                        context.startActivity(intent);
                    }
                }

            }
        });
    }

    public void cleanData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ProjectMineItemBean> mData) {
        // A null list is ignored without a refresh, while an empty list still triggers a full
        // refresh.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空所有数据
     */
    public void deleteAllData() {
        // Unlike cleanData, this guards against a null list but still notifies in either case.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // The position must be between 0 and size minus 1. The full refresh after
        // notifyItemRemoved rebinds the remaining rows, so click handlers that captured old
        // positions are replaced.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_staus;

        /**
         * These ids must exist in item_mine_project_recycler, the layout inflated in
         * onCreateViewHolder.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            tv_title = convertView.findViewById(R.id.tv_title);
            tv_staus = convertView.findViewById(R.id.tv_staus);
            tv_time = convertView.findViewById(R.id.tv_time);
        }
    }
}

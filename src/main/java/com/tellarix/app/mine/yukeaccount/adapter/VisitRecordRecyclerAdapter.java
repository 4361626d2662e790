/*
 * Binds per-user monthly summaries to a RecyclerView, one row per item showing name, call count
 * and phone. A year-month label is shown at the first row and wherever months changes from the
 * previous row. Each row has two buttons that open further screens through IntentManager: one for
 * call records, which gets user_id and months, and one for memo records, which gets user_id only.
 * The list is changed only through addAllData, deleteAllData and removeData, each followed by a
 * full refresh.
 */
package com.tellarix.app.mine.yukeaccount.adapter;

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
import com.tellarix.app.mine.yukeaccount.bean.VisitRecordItemBean;

import java.util.ArrayList;
import java.util.List;

public class VisitRecordRecyclerAdapter extends RecyclerView.Adapter<VisitRecordRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private List<VisitRecordItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Drawable drawableCheck;
    private Drawable drawableCheckS;

    public VisitRecordRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Adopts the given list as its backing store without copying it.
     */
    public VisitRecordRecyclerAdapter(Activity context, List<VisitRecordItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_visitrecord_recycler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText("" + dataList.get(position).user_name);
        // The count is followed by 次, so a call_num of 3 shows "3次".
        holder.tv_number.setText(dataList.get(position).call_num + "次");
        holder.tv_phone.setText("" + dataList.get(position).mobile_phone);
        if (position > 0) {
            // Every item's months must be non-null, since equals is called on it. Equal adjacent
            // values hide the label so that the rows of one month sit under a single header.
            if (dataList.get(position).months.equals(dataList.get(position - 1).months)) {
                holder.tv_time.setVisibility(View.GONE);
            } else {
                holder.tv_time.setVisibility(View.VISIBLE);
                // A value of at least 6 characters is read as YYYYMM: characters 0 to 3 and 4 to 5
                // become "YYYY年MM月". Anything after the sixth character is dropped.
                if (dataList.get(position).months.length() > 5) {
                    holder.tv_time.setText(dataList.get(position).months.substring(0, 4) + "年" + dataList.get(position).months.substring(4, 6) + "月");
                } else {
                    // Shorter values are shown unchanged.
                    holder.tv_time.setText("" + dataList.get(position).months);
                }

            }
        } else {
            // The first row always shows its label, because there is no previous row to compare
            // with.
            holder.tv_time.setVisibility(View.VISIBLE);
            if (dataList.get(position).months.length() > 5) {
                holder.tv_time.setText(dataList.get(position).months.substring(0, 4) + "年" + dataList.get(position).months.substring(4, 6) + "月");
            } else {
                holder.tv_time.setText("" + dataList.get(position).months);
            }
        }
        // The listeners are reattached on every bind and capture that bind's position; they look
        // up the item when clicked. Any data change triggers a full rebind, so the captured
        // positions are refreshed.
        holder.tv_tonghua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("user_id", dataList.get(position).user_id);
                // The call-record screen also gets months, so it can narrow to this row's month;
                // the memo screen below gets only user_id.
                intent.putExtra("months", dataList.get(position).months);
                IntentManager.visitCallRecordActivity(context, intent);
            }
        });

        holder.tv_beiwanglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("user_id", dataList.get(position).user_id);
                IntentManager.visitMemoRecordActivity(context, intent);
            }
        });
    }

    /**
     * 添加所有数据 adapter
     */
    public void addAllData(List<VisitRecordItemBean> mData) {
        if (mData == null) {
            return;
        }
        this.dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空所有数据 adapter
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除单个数据
     *
     * @param position
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_number;
        private TextView tv_phone;
        private TextView tv_tonghua;
        private TextView tv_beiwanglu;
        private TextView tv_time;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_number = convertView.findViewById(R.id.tv_number);
            tv_tonghua = convertView.findViewById(R.id.tv_tonghua);
            tv_beiwanglu = convertView.findViewById(R.id.tv_beiwanglu);

        }
    }
}

/*
 * Supplies a RecyclerView with rows inflated from the equipment item layout. Binding writes
 * nothing into a row. The row count is fixed at five and does not depend on the list the adapter
 * holds. The add, clear and remove helpers change that list and request a redraw, but this does
 * not change the count. The view holder looks up its seven text fields once, when the holder is
 * created for a newly inflated row.
 */
package com.tellarix.app.mine.offlinecustomer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;

import java.util.ArrayList;
import java.util.List;

public class EquipmentRecyclerAdapter extends RecyclerView.Adapter<EquipmentRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<String> dataList;
    private LayoutInflater layoutInflater;

    public EquipmentRecyclerAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so the add, clear and remove
     * helpers change that same list.
     */
    public EquipmentRecyclerAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_equipment_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
    }

    /**
     * 添加多条数据
     *
     * @param mData 要添加的数据
     */
    public void addAllData(List<String> mData) {
        // Null input is ignored. Otherwise the items are appended and a full redraw is requested.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 删除所有数据
     */
    public void deleteAllData() {
        // dataList can only be null here when the second constructor was given null.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除 Item
     *
     * @param position 位置
     */
    public void removeData(int position) {
        // position must lie inside dataList, or List.remove throws IndexOutOfBoundsException, even
        // though five rows are always reported.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * The seven text views are found once per inflated row. Binding could fill them without
     * searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_jxmc, tv_ccrq, tv_zjbh, tv_fdjbh, tv_yyxh, tv_add_time, tv_tuku;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_jxmc = (TextView) convertView.findViewById(R.id.tv_jxmc);
            tv_ccrq = (TextView) convertView.findViewById(R.id.tv_ccrq);
            tv_zjbh = (TextView) convertView.findViewById(R.id.tv_zjbh);
            tv_fdjbh = (TextView) convertView.findViewById(R.id.tv_fdjbh);
            tv_yyxh = (TextView) convertView.findViewById(R.id.tv_yyxh);
            tv_add_time = (TextView) convertView.findViewById(R.id.tv_add_time);
            tv_tuku = (TextView) convertView.findViewById(R.id.tv_tuku);

        }
    }

}

/*
 * Supplies a RecyclerView with rows inflated from the memo item layout. Binding leaves every row
 * as inflated, and the row count is fixed at five no matter what the adapter's list holds. The
 * add, clear and remove helpers change that list and request a redraw without changing the count.
 * Each view holder finds its four text fields once, when it is created.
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

public class MemoRecyclerAdapter extends RecyclerView.Adapter<MemoRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<String> dataList;
    private LayoutInflater layoutInflater;

    public MemoRecyclerAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so the helpers below change that
     * same list.
     */
    public MemoRecyclerAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_memo_recycler, parent, false);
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
        // Null input is ignored. Otherwise the items are appended and all rows are redrawn.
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
        // position must lie inside dataList, or List.remove throws IndexOutOfBoundsException. The
        // reported count of five is not tied to this list.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * The content, type, recorder and time text views are looked up once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content, tv_leixing, tv_jiluren, tv_shijian;



        MyViewHolder(View convertView) {
            super(convertView);
            tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            tv_leixing = (TextView) convertView.findViewById(R.id.tv_leixing);
            tv_jiluren = (TextView) convertView.findViewById(R.id.tv_jiluren);
            tv_shijian = (TextView) convertView.findViewById(R.id.tv_shijian);

        }
    }

}

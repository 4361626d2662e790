/*
 * Left-hand list of top-level menu groups, where one selected row is drawn in highlight colors
 * with an indicator line. mPosition holds the selected index and starts at 0, so the first row is
 * highlighted before any tap. A tap updates it, rebinds every row and then calls the registered
 * listener with that row's index. addAllData appends and deleteAllData clears, and each is
 * followed by a full refresh.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.MyViewHolder> {
    private Context mContext;
    private List<MenuBean.DataBean> mList;

    public LeftAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void addAllData(List<MenuBean.DataBean> mData) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_statistic_left, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String name = mList.get(position).getName();
        // A group with a null or empty name returns before any text, colors or click listener are
        // set, so a recycled row keeps what it last showed.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        holder.mTvName.setText(name);
        // Only the row equal to mPosition gets the highlight text color, background and visible
        // line. Every other row is reset to the plain colors, which clears any highlight left on a
        // recycled view.
        if (mPosition == position) {
            holder.mTvName.setTextColor(Color.parseColor("#177BE4"));
            holder.itemView.setBackgroundColor(Color.parseColor("#F3F3F3"));
            holder.mIvLine.setVisibility(View.VISIBLE);
        } else {
            holder.mTvName.setTextColor(Color.parseColor("#111111"));
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mIvLine.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. notifyDataSetChanged rebinds all rows, so the
                // old selection loses its highlight before the listener runs.
                mPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvLine;
        private TextView mTvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvLine = itemView.findViewById(R.id.iv_line);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Selected row index. addAllData and deleteAllData do not reset it, so it keeps its value when
     * data is reloaded.
     */
    private int mPosition = 0;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Draws one group's actions on the edit screen as chips and lets each be toggled. Selection is the
 * bean's is_bind string: exactly "1" means selected, and any other value, null included, means
 * unselected. The list holds the same bean references as the parent group, so clicks and setAll
 * change the parent's data directly. Unlike AddRoleTextAdapter, setAll also redraws its own chips.
 */
package com.tellarix.app.mine.role.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.role.bean.EditRoleBean;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

public class EditRoleTextAdapter extends RecyclerView.Adapter<EditRoleTextAdapter.MyViewHolder> {
    private Context mContext;
    private List<EditRoleBean.DataBean.ActionListBeanX.ActionListBean> mList;

    public EditRoleTextAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends to the held list; null is ignored with no refresh.
     */
    public void addAllData(List<EditRoleBean.DataBean.ActionListBeanX.ActionListBean> mData) {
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

    public List<EditRoleBean.DataBean.ActionListBeanX.ActionListBean> getList() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_edit_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Captured final so the click handler changes the same bean the parent group holds.
        final EditRoleBean.DataBean.ActionListBeanX.ActionListBean actionListBeanX = mList.get(position);
        if (actionListBeanX == null) {
            return;
        }
        holder.mTvText.setText(actionListBeanX.getAction_name());
        // Selected chips get blue text on a light background, others default text on grey, both
        // with corner radius 16.
        if ("1".equals(actionListBeanX.getIs_bind())) {
            holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
            holder.mTvText.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 16));

        } else {
            holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.color_1));
            holder.mTvText.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F3F3F3), 16));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything other than "1" becomes "1", so null or unexpected values count as
                // unselected and switch on with one click.
                if ("1".equals(actionListBeanX.getIs_bind())) {
                    actionListBeanX.setIs_bind("0");
                } else {
                    actionListBeanX.setIs_bind("1");
                }
                // Only this chip is redrawn; the parent row's label stays as it was.
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Sets every action to "1" for true or "0" for false, then refreshes this grid itself.
     */
    public void setAll(boolean isCheck) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setIs_bind(isCheck ? "1" : "0");
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvText;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTvText = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }


}

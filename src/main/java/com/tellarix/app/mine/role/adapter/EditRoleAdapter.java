/*
 * Shows an existing role's permission groups, each row holding a title, a select-all toggle and a
 * three-column grid of actions run by an EditRoleTextAdapter. The grid adapter is rebuilt on every
 * bind over the same action beans, so selection is held in the beans' is_bind and selectAll
 * fields. Toggling a group flips its selectAll flag, pushes "1" or "0" into each of its actions
 * and rebinds the list. selectAll(String) writes one value into every action of every group.
 */
package com.tellarix.app.mine.role.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.role.bean.EditRoleBean;

import java.util.ArrayList;
import java.util.List;

public class EditRoleAdapter extends RecyclerView.Adapter<EditRoleAdapter.MyViewHolder> {
    private Context mContext;
    private List<EditRoleBean.DataBean.ActionListBeanX> mList;

    public EditRoleAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces; call deleteAllData first to reload. A null list is ignored
     * with no refresh.
     */
    public void addAllData(List<EditRoleBean.DataBean.ActionListBeanX> mData) {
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

    public List<EditRoleBean.DataBean.ActionListBeanX> getList() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_edit_role, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final EditRoleBean.DataBean.ActionListBeanX actionListBeanX = mList.get(position);
        if (actionListBeanX == null) {
            return;
        }
        holder.mTvTitle.setText(actionListBeanX.getAction_name());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        // Final so the click handlers can reach it; a new one per bind keeps recycled rows from
        // showing another group's actions.
        final EditRoleTextAdapter adapter = new EditRoleTextAdapter(mContext);
        // The grid is filled only when the group has actions, leaving an empty grid otherwise.
        if (actionListBeanX.getAction_list() != null && actionListBeanX.getAction_list().size() > 0) {
            adapter.deleteAllData();
            adapter.addAllData(actionListBeanX.getAction_list());
        }
        // The label shows the deselect-all text while selectAll is true and the select-all text
        // while it is false.
        holder.item_all.setText(mList.get(position).getSelectAll() ? "本项全不选" : "本项全选");
        holder.item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip the flag, apply it to every action in this group, then rebind so the label
                // and the rebuilt grid show the new state.
                mList.get(position).setSelectAll(!mList.get(position).getSelectAll());
                adapter.setAll(mList.get(position).getSelectAll());
                notifyDataSetChanged();
            }
        });
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setAdapter(adapter);

        // A view keeps a single click listener, so this one replaces the handler set above; it
        // does the same flip, apply and rebind.
        holder.item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mList.get(position).setSelectAll(!mList.get(position).getSelectAll());
                adapter.setAll(mList.get(position).getSelectAll());
                notifyDataSetChanged();
            }
        });
    }


    /**
     * 全选或全不选
     */
    public void selectAll(String value) {
        // Every group must have a non-null action list; value goes straight into is_bind, and
        // chips draw as selected only when it is exactly "1".
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).getAction_list().size(); j++) {
                mList.get(i).getAction_list().get(j).setIs_bind(value);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTitle, item_all;
        private RecyclerView mRecyclerView;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            item_all = (TextView) itemView.findViewById(R.id.item_all);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }


}

/*
 * Renders a list of account rows, each showing name, phone, added-by, add time, an app-login flag,
 * and either the last-login time or the add time depending on the choose flag. Both edit buttons
 * open YuKeAccountAddEditActivity for result with request code 100. The delete button confirms in
 * a dialog, calls YuKeAccountDelPresenter, and on a success code removes the row locally. A tap on
 * the whole row is forwarded to an optional onItemClick listener. The backing list changes only
 * through addAllData, deleteAllData and removeData, and each of these notifies the adapter.
 */
package com.tellarix.app.mine.yukeaccount.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountDelPresenter;
import com.tellarix.app.mine.yukeaccount.view.YuKeAccountAddEditActivity;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class YuKeAccountRecyclerAdapter extends RecyclerView.Adapter<YuKeAccountRecyclerAdapter.MyViewHolder> {
    /**
     * An Activity rather than a plain Context is held because startActivityForResult is called on
     * it, so edit results return to this Activity.
     */
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * With the two-argument constructor this is the caller's own list object, so changes made by
     * the caller show up here, but nothing notifies the adapter about them.
     */
    private List<YuKeAccountItemBean> dataList;
    /**
     * Null means row taps do nothing.
     */
    onItemClick onItemClick;
    private Drawable drawableCheck;
    private Drawable drawableCheckS;
    /**
     * When true, rows hide the bottom action layout and show the add time in tv_time. setChoose
     * does not notify, so rows that are already bound keep their old look until they are rebound.
     */
    private boolean isChoose = false;
    public void setChoose(boolean choose) {
        isChoose = choose;
    }
    public YuKeAccountRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list must not be null, because getItemCount calls size() on it directly.
     */
    public YuKeAccountRecyclerAdapter(Activity context, List<YuKeAccountItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's XML layout params apply, while the
        // RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(R.layout.item_yuke_account_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // String concatenation turns a null field into the text "null" instead of throwing.
        holder.tv_name.setText("" + dataList.get(position).user_name);
        holder.tv_phone.setText("" + dataList.get(position).mobile_phone);
        holder.tv_time.setText("最近登录时间：" + dataList.get(position).last_login);
        holder.add_user_name.setText("添加人：" + dataList.get(position).add_user_name);
        holder.add_time.setText("添加时间：" + dataList.get(position).add_time);
        // The flag reads as logged in only when it equals "1" exactly. Calling equals on the
        // literal means a null value shows "no" rather than throwing.
        holder.is_app_login.setText("1".equals(dataList.get(position).is_app_login) ? "是否登录云客：是" : "是否登录云客：否");

        // Both branches set visibility and text because holders are recycled: a holder last bound
        // in the other mode must be reset. Both branches also overwrite the tv_time text set
        // above.
        if (isChoose) {
            holder.bottom_layout.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText("添加时间：" + dataList.get(position).add_time);
        } else {
            holder.bottom_layout.setVisibility(View.VISIBLE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText("最近登录时间：" + dataList.get(position).last_login);
        }
        // The listeners capture the bound position, so a row shifted by a later removal can act on
        // another index until it is rebound; delete takes its row when tapped and removes that row.
        holder.tv_yunke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button adds isYunke "1" on top of what tv_edit sends. Both buttons use
                // request code 100, so the result handler can tell them apart only by the extras.
                Intent intent = new Intent();
                intent.putExtra("type", "edit");
                intent.putExtra("isYunke", "1");
                intent.putExtra("user_id", dataList.get(position).user_id);
                intent.setClass(context, YuKeAccountAddEditActivity.class);
                context.startActivityForResult(intent, 100);
            }
        });

        holder.tv_delte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is kept by reference, so indexOf in the callback matches the same
                // object, because the bean does not override equals. If the list was cleared or
                // refilled in the meantime, indexOf returns -1 and nothing is removed.
                final YuKeAccountItemBean item = dataList.get(position);
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        new YuKeAccountDelPresenter().setYuKeAccountDel(context, item.user_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean == null) {
                                    return;
                                }
                                // Any other code, or a null bean, leaves the list untouched and
                                // shows no toast.
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(context, "删除成功");
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", "edit");
                intent.putExtra("user_id", dataList.get(position).user_id);
                intent.setClass(context, YuKeAccountAddEditActivity.class);
                context.startActivityForResult(intent, 100);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            }
        });
    }

    /**
     * Appends rather than replaces: 10 rows plus 10 new ones give 20. Callers reload with
     * deleteAllData first. A null list is ignored without notifying.
     */
    public void addAllData(List<YuKeAccountItemBean> mData) {
        if (mData == null) {
            return;
        }
        this.dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it bypass the notify calls.
     */
    public List<YuKeAccountItemBean> getData() {
        return dataList;
    }

    public void deleteAllData() {
        if (this.dataList != null) {
            this.dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be in 0..size-1, or List.remove throws IndexOutOfBoundsException. The full
     * data-set notify rebinds every row, so click listeners pick up the shifted positions.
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

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_time;
        private TextView tv_edit;
        private TextView tv_delte;
        private TextView is_app_login;
        private TextView tv_yunke;
        private TextView add_user_name;
        private TextView add_time;
        private LinearLayout bottom_layout;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_edit = convertView.findViewById(R.id.tv_edit);
            tv_delte = convertView.findViewById(R.id.tv_delte);
            is_app_login = convertView.findViewById(R.id.is_app_login);
            tv_yunke = convertView.findViewById(R.id.tv_yunke);
            add_user_name = convertView.findViewById(R.id.add_user_name);
            add_time = convertView.findViewById(R.id.add_time);
            bottom_layout = convertView.findViewById(R.id.bottom_layout);
        }
    }

    /**
     * 点击事件
     */
    public void setOnItemClick(onItemClick onItemClick) {
        // Replaces any earlier listener; passing null turns row taps off.
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the position captured when the row was last bound.
     */
    public interface onItemClick {
        void onItemClick(int position);
    }
}

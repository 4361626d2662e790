/*
 * Binds a list of offline supplier records to RecyclerView rows showing contact name, name, add
 * time, phone and notes. Tapping a row opens AddSuppliersActivity for a result, passing the record
 * under "bean". Tapping the delete text asks for confirmation, sends a delete request through
 * OfflineSuppliersDelPresenter, and removes the row once the server reports success. addAllData,
 * deleteAllData and removeData change the backing list and then notify the view, so rows and data
 * stay in step.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.offlineorder.view.AddSuppliersActivity;
import com.tellarix.app.mine.presenter.OfflineSuppliersDelPresenter;
import com.tellarix.app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineSuppliersRecyclerAdapter extends RecyclerView.Adapter<OfflineSuppliersRecyclerAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Backing list for every row. When passed to the second constructor it is the caller's own
     * list object, so changes the caller makes to it need a notify call before the view shows
     * them.
     */
    private List<OfflineSupplierItemBean> dataList;
    private LayoutInflater layoutInflater;

    /**
     * Starts with an empty list; rows appear only after addAllData.
     */
    public OfflineSuppliersRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list rather than a copy. It must not be null, because getItemCount calls
     * size() on it.
     */
    public OfflineSuppliersRecyclerAdapter(Activity context, List<OfflineSupplierItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // giving it the parent's layout params.
        View view = layoutInflater.inflate(R.layout.item_offline_suppliers_recycler, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_user_name.setText("" + dataList.get(position).offline_user_name);
        holder.tv_name.setText("" + dataList.get(position).offline_name);
        holder.tv_time.setText("添加时间：" + dataList.get(position).add_time);
        // A null phone is shown as empty text. The name fields above use plain concatenation,
        // which turns a null into the word null.
        holder.tv_phone.setText(dataList.get(position).offline_tel == null ? "" : "" + dataList.get(position).offline_tel);
        // With no notes, only the label is shown, so a recycled row never keeps an older row's
        // notes.
        if (dataList.get(position).notes != null) {
            holder.tv_remark.setText("备        注：" + dataList.get(position).notes);
        } else {
            holder.tv_remark.setText("备        注：");
        }
        // Listeners are set again on every bind, so the position each one captures matches the
        // row's latest bind.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, AddSuppliersActivity.class);
                // The cast needs OfflineSupplierItemBean to be Serializable, otherwise it throws
                // ClassCastException when the row is tapped.
                intent.putExtra("bean", (Serializable) dataList.get(position));
                // Request code 100 is what the hosting Activity sees in onActivityResult when the
                // edit screen returns.
                context.startActivityForResult(intent, 100);
            }
        });
        holder.tv_delte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SureConfirmDialog dialog = new SureConfirmDialog(context, "确定删除?");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is sent, so the user cannot trigger
                        // it twice from the same dialog.
                        dialog.dismiss();
                        OfflineSuppliersDelPresenter offlineSuppliersDelPresenter = new OfflineSuppliersDelPresenter();
                        // The supplier is captured now and looked up again when the server replies,
                        // since the list may change in between.
                        final OfflineSupplierItemBean bean = dataList.get(position);
                        // The request is asynchronous; nothing changes in the list until onSuccess
                        // runs.
                        offlineSuppliersDelPresenter.setDelOfflineSuppliers(context, bean.offline_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean commonSuccessBean) {
                                // A null reply is ignored silently: no toast and no removal.
                                if (commonSuccessBean == null) {
                                    return;
                                }
                                // Any code other than RESULT_CODE_SUCCESS leaves the row in place
                                // without a message.
                                if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(context, "删除成功");
                                    // indexOf gives -1 when the record is gone, for example after
                                    // deleteAllData emptied the list while the request was
                                    // pending. In that case nothing is removed.
                                    int index = dataList.indexOf(bean);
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
    }

    /**
     * Appends rather than replaces; a null list is ignored and triggers no refresh.
     */
    public void addAllData(List<OfflineSupplierItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * The view is refreshed even when the list was null.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be within 0 to size-1, or remove throws IndexOutOfBoundsException. The
     * full refresh after notifyItemRemoved rebinds every row, so their click listeners pick up the
     * shifted positions.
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
     * Looks up the row's views once per inflated layout, so binding only sets text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_user_name;
        private TextView tv_time;
        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_remark;
        private TextView tv_delte;
        private TextView tv_detle;
        private LinearLayout item_view;


        MyViewHolder(View convertView) {
            super(convertView);
            tv_user_name = convertView.findViewById(R.id.tv_user_name);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_remark = convertView.findViewById(R.id.tv_remark);
            tv_delte = convertView.findViewById(R.id.tv_delte);
            tv_detle = convertView.findViewById(R.id.tv_detle);
            item_view = convertView.findViewById(R.id.item_view);
        }
    }
}

/*
 * Lists a warehouse's applicable regions with a delete button on each row, using a layout that
 * shows only the region. Delete asks for confirmation in a SureConfirmDialog, then calls
 * WarehouseAvailableAreaDelPresenter with the row's wr_id and the key from GetRd3KeyUtil. The row
 * is dropped from the list and a toast shown only when the reply carries
 * Constants.RESULT_CODE_SUCCESS. Callers fill and clear the list through addAllData and
 * deleteAllData.
 */
package com.tellarix.app.commodity.warehouse.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.warehouse.bean.AvailableAreaItemBean;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseAvailableAreaDelPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库适用地区列表
 */
public class WarehouseAvailableAreaRecyclerAdapterNew extends RecyclerView.Adapter<WarehouseAvailableAreaRecyclerAdapterNew.MyViewHolder> {

    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Backing rows; the adapter owns them when built with the one-argument constructor, otherwise
     * it changes the caller's list in place.
     */
    private List<AvailableAreaItemBean> dataList;

    public WarehouseAvailableAreaRecyclerAdapterNew(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    public WarehouseAvailableAreaRecyclerAdapterNew(Activity context, List<AvailableAreaItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_warehouse_availablearea_recycler_new, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Building a String here keeps setText on its text overload, whatever type region has.
        holder.tv_shengfen.setText("" + dataList.get(position).region);
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除? ");

                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Kept as an object, not an index, so the success callback can look it up
                        // by equality in the list as it stands when the reply arrives.
                        final AvailableAreaItemBean item = dataList.get(position);

                        // The id sent is read with the same bound position as the saved item.
                        new WarehouseAvailableAreaDelPresenter().setAvailableAreaDel(context,
                                dataList.get(position).wr_id,
                                GetRd3KeyUtil.getRd3Key(context),
                                new ICommonModel() {
                                    @Override
                                    public void onSuccess(CommonSuccessBean successBean) {
                                        // Without a reply body nothing changes and no toast is
                                        // shown.
                                        if (successBean == null)
                                            return;

                                        if (successBean.code == Constants.RESULT_CODE_SUCCESS) {
                                            // Removes the deleted item at its current position,
                                            // since earlier rows may have been removed since.
                                            int index = dataList.indexOf(item);
                                            // indexOf returns -1 when the item is no longer
                                            // present, for example after deleteAllData cleared the
                                            // list while the request was running; nothing is
                                            // removed then.
                                            if (index >= 0) {
                                                removeData(index);
                                            }
                                            ToastUtil.shortShow(context, "删除成功");
                                        }

                                    }
                                });
                    }
                });
                dialog.setCancel();
                dialog.show();
            }
        });

    }

    public void addAllData(List<AvailableAreaItemBean> mData) {
        if (mData == null) {
            return;
        }
        // Rows are appended, so reloading a page needs deleteAllData first to avoid showing rows
        // twice.
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    /**
     * 删除全部数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除数据
     */
    public void removeData(final int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        // Redraws all rows after the removal, so each row's delete listener holds its updated
        // position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_shengfen;
        private TextView tv_detle;

        /**
         * Finds the region text and the delete button once for each inflated row.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            tv_shengfen = (TextView) convertView.findViewById(R.id.tv_shengfen);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
        }
    }

}

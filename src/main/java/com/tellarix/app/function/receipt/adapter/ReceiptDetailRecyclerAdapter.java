/*
 * Shows the source orders settled by one receipt as a list of cards, one per entry in dataList,
 * and opens the matching order detail screen when a card is tapped. Binding reads only dataList.
 * addAllData, deleteAllData and removeData change that list and then notify RecyclerView so the
 * rows are bound again. The type code of each entry chooses both the label appended to its order
 * number and the screen that a tap opens.
 */
package com.tellarix.app.function.receipt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderDetailActivity;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptDetailRecyclerAdapter extends RecyclerView.Adapter<ReceiptDetailRecyclerAdapter.MyViewHolder> {
    private Activity context;
    private List<ReceiptDetailBean.OfflineReceiptSourceBean> dataList;
    private LayoutInflater layoutInflater;
    private List<ReceiptDetailBean.OfflineReceiptSourceBean> checkList;
    private Map<Integer, Integer> selected;

    public List<ReceiptDetailBean.OfflineReceiptSourceBean> getDataList() {
        return dataList;
    }


    public ReceiptDetailRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        selected = new HashMap<>();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addAllData, deleteAllData and
     * removeData calls change that same list.
     */
    public ReceiptDetailRecyclerAdapter(Activity context, List<ReceiptDetailBean.OfflineReceiptSourceBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        selected = new HashMap<>();
    }


    @Override
    public ReceiptDetailRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_detail_recycler, parent, false);
        return new ReceiptDetailRecyclerAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The order number is followed by the bracketed label from getTypeName; for example, type
        // "9" or a null type leaves just the order number.
        holder.tv_name.setText(dataList.get(position).original_order_sn + getTypeName(dataList.get(position).type));
        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).original_order_amount);
        holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).original_order_receipt_amount);
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).original_order_noreceipt_amount);
        holder.tv_bchxje.setText("本次核销金额：¥" + dataList.get(position).receipt_amount);
        // The listener captures the position passed to this bind and reads dataList at that index
        // when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).original_order_id);
                // A null type opens nothing. Types 4 and 5, which getTypeName still labels, also
                // fall through the switch below without navigating.
                if (dataList.get(position).type == null) return;
                switch (dataList.get(position).type) {
                    case "1":
                        //销货单
                        IntentManager.offlineOrderDetailActivity(context, intent);
                        break;
                    case "2":
                        //其他收入单
                        OtherIncomeOrderDetailActivity.start(context, dataList.get(position).original_order_id, "");
                        break;
                    case "3":
                        //销售退货单
                        IntentManager.saleReturnDetailActivity(context, intent);
                        break;
                }
            }
        });
    }

    /**
     * Maps type codes 1 to 5 to a bracketed label; null or any other code gives an empty string.
     */
    private String getTypeName(String type) {
        if (type == null) return "";
        String typeName = "";
        switch (type) {
            case "1":
                typeName = "(销货单)";
                break;
            case "2":
                typeName = "(其他收入单)";
                break;
            case "3":
                typeName = "(销售退货单)";
                break;
            case "4":
                typeName = "(其他收入退款单)";
                break;
            case "5":
                typeName = "(客户初始数据单)";
                break;
        }
        return typeName;
    }

    /**
     * A null list is ignored; otherwise the new entries are appended after the current ones and
     * every row is bound again.
     */
    public void addAllData(List<ReceiptDetailBean.OfflineReceiptSourceBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and both selection holders, then rebinds so the view shows no rows.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }

        if (selected != null) {
            selected.clear();
        }

        if (checkList != null) {
            checkList.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * The index must be between 0 and getItemCount() - 1, or the list throws before any
     * notification is sent.
     */
    public void removeData(int position) {
        dataList.remove(position);
        //删除动画
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the five text views once per inflated row, so binding only has to set their text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_ydje;
        private TextView tv_yhxje;
        private TextView tv_whxje;
        private TextView tv_bchxje;
        private CheckBox cb_;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_ydje = (TextView) convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = (TextView) convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = (TextView) convertView.findViewById(R.id.tv_whxje);
            tv_bchxje = (TextView) convertView.findViewById(R.id.tv_bchxje);
        }
    }

}

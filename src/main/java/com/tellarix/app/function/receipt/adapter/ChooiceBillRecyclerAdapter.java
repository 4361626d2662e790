/*
 * A RecyclerView adapter that lists source bills and lets the user tick them. Each bean carries
 * its own check flag; setChiceList and cleanCheIdList set those flags in bulk, the row checkbox
 * toggles them, and getCheckList gathers the ticked beans. Tapping a row opens a detail screen
 * chosen by the bill's type text, unless type is 1 or 2. Every change ends in notifyDataSetChanged
 * so the check icons redraw.
 */
package com.tellarix.app.function.receipt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooiceBillRecyclerAdapter extends RecyclerView.Adapter<ChooiceBillRecyclerAdapter.MyViewHolder> {
    private Activity context;
    private List<ReceiptChooiceBillItemBean> dataList;
    private LayoutInflater layoutInflater;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Rebuilds checkList from the check flags on every call and returns that same list object, so
     * a later call or deleteAllData changes a list an earlier caller still holds.
     */
    public List<ReceiptChooiceBillItemBean> getCheckList() {
        checkList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).check) {
                checkList.add(dataList.get(i));
            }
        }
        return checkList;
    }

    private List<ReceiptChooiceBillItemBean> checkList;
    private Map<Integer, Integer> selected;

    /**
     * Marks each passed bean as checked, then finds the first dataList bean with an equal id and
     * checks it too. For example, if dataList holds two beans with id "7", passing one bean with
     * id "7" checks only the first of them. Passed beans with no match stay outside dataList, but
     * they are still flagged.
     */
    public void setChiceList(List<ReceiptChooiceBillItemBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).check = true;
            for (int j = 0; j < dataList.size(); j++) {
                if (dataList.get(j).id.equals(list.get(i).id)) {
                    dataList.get(j).check = true;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unticks every row and empties checkList, so getCheckList then returns an empty list.
     */
    public void cleanCheIdList() {
        checkList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).check = false;
        }
        notifyDataSetChanged();
    }

    public ChooiceBillRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        selected = new HashMap<Integer, Integer>();
    }

    /**
     * Keeps the caller's list itself, so addAllData, removeData and deleteAllData also change the
     * caller's list.
     */
    public ChooiceBillRecyclerAdapter(Activity context, List<ReceiptChooiceBillItemBean> data) {
        this.context = context;
        this.dataList = data;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        selected = new HashMap<Integer, Integer>();
    }


    @Override
    public ChooiceBillRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //给ViewHolder设置布局文件
        View view = layoutInflater.inflate(R.layout.item_receipt_chooice_bill_recycler, parent, false);
        return new ChooiceBillRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChooiceBillRecyclerAdapter.MyViewHolder holder, final int position) {

        // The title is order_sn, followed by the type text in brackets when that text is
        // non-empty. For example, order_sn "A1" with type_str "收款单" shows "A1(收款单)".
        if (TextUtils.isEmpty(dataList.get(position).type_str)) {
            holder.tv_name.setText("" + dataList.get(position).order_sn);
        } else {
            holder.tv_name.setText("" + dataList.get(position).order_sn + "(" + dataList.get(position).type_str + ")");
        }
        holder.tv_time.setText("" + dataList.get(position).time);
        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).money);
        // Prefers offset_moeny when it is non-empty and falls back to offset_money otherwise.
        if (TextUtils.isEmpty(dataList.get(position).offset_moeny)) {
            holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_money);
        } else {
            holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_moeny);
        }
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).unoffset_money);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In type 1 or 2 a row tap does nothing; only the check area responds.
                if (type == 1 || type == 2) return;
                Intent intent = new Intent();
                // The detail screens receive the bill's id under the "id" key.
                intent.putExtra("id", dataList.get(position).id);

                        // Only these four type texts open a detail screen; any other value does
                        // nothing, and neither does a null type_str.
                        if (dataList.get(position).type_str == null) return;
                        switch (dataList.get(position).type_str) {
                            case "销售退货单":
                                IntentManager.saleReturnDetailActivity(context, intent);
                                break;
                            case "收款单":
                                IntentManager.receiptDetailActivity(context, intent);
                                break;
                            case "收款退款单":
                                IntentManager.receiptRefundDetailActivity(context, intent);
                                break;
                            case "销货单":
                                IntentManager.offlineOrderDetailActivity(context, intent);
                                break;
                        }


            }
        });
        // Flips only this row's flag. The full refresh redraws the icon that is chosen below.
        holder.click_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.get(position).check = !dataList.get(position).check;
                notifyDataSetChanged();
            }
        });


        if (dataList.get(position).check) {
            holder.cb_.setImageResource(R.drawable.icon_offline_order_check_s);

        } else {
            holder.cb_.setImageResource(R.drawable.icon_offline_order_check);
        }

    }

    /**
     * Maps bill type codes "1" to "5" to bracketed names; a null or any other code gives an empty
     * string.
     */
    private String getTypeName(String type) {
        String str = "";
        if (type == null)
            return str;
        switch (type) {
            case "1":
                str = "(销货单)";
                break;
            case "2":
                str = "(其他收入单)";
                break;
            case "3":
                str = "(销售退货单)";
                break;
            case "4":
                str = "(其他收入退款单)";
                break;
            case "5":
                str = "(客户初始数据单)";
                break;
        }
        return str;
    }

    /**
     * A null list is ignored and leaves the adapter unchanged.
     */
    public void addAllData(List<ReceiptChooiceBillItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    public List<ReceiptChooiceBillItemBean> getDataList() {
        return dataList;
    }

    /**
     * Clears the rows, the selected map and checkList together so no stale ticks survive a reload.
     */
    public void deleteAllData() {
        if (dataList != null)
            dataList.clear();
        if (selected != null)
            selected.clear();
        if (checkList != null)
            checkList.clear();
        notifyDataSetChanged();
    }

    /**
     * A position outside the list makes remove throw. The full refresh after notifyItemRemoved
     * rebinds the remaining rows, so their click listeners capture their new positions.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
        //有多少项显示
    }

    /**
     * Caches the row views that onBindViewHolder fills; click_check is the tap target that toggles
     * the tick.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView cb_;
        private TextView tv_name, tv_time, tv_ydje, tv_yhxje, tv_whxje;
        private LinearLayout click_layout, click_check;

        MyViewHolder(View convertView) {
            super(convertView);
            cb_ = convertView.findViewById(R.id.cb_);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_ydje = convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = convertView.findViewById(R.id.tv_whxje);
            click_layout = convertView.findViewById(R.id.click_layout);
            click_check = convertView.findViewById(R.id.click_check);
        }
    }
}

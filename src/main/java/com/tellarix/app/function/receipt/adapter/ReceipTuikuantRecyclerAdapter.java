/*
 * A RecyclerView adapter that lists the bills chosen for write-off and lets the user enter the
 * amount to write off for each one. Every row shows the bill's amounts and its editable
 * edit_money. A tap on the amount opens a SureInputDialog, and a tap on delete removes the row.
 * Both changes post a sticky ReceiptConfirmRefershEvent so that whatever totals the rows can
 * recompute, then refresh the list. setShowdelete switches the delete control on or off for every
 * row.
 */
package com.tellarix.app.function.receipt.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.ReceiptConfirmRefershEvent;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceipTuikuantRecyclerAdapter extends RecyclerView.Adapter<ReceipTuikuantRecyclerAdapter.MyViewHolder> {
    private Activity context;
    private List<ReceiptChooiceBillItemBean> dataList;
    private LayoutInflater layoutInflater;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public List<ReceiptChooiceBillItemBean> getCheckList() {
        return checkList;
    }

    public List<ReceiptChooiceBillItemBean> getDataList() {
      return dataList;
    }

    private List<ReceiptChooiceBillItemBean> checkList;
    private List<String> checkIdList;
    private Map<Integer, Integer> selected;


    public ReceipTuikuantRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<Integer, Integer>();
    }

    /**
     * Stores the caller's list without copying, so row deletions also remove items from the
     * caller's list.
     */
    public ReceipTuikuantRecyclerAdapter(Activity context, List<ReceiptChooiceBillItemBean> data) {
        this.context = context;
        this.dataList = data;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<Integer, Integer>();
    }


    @Override
    public ReceipTuikuantRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //给ViewHolder设置布局文件
        View view = layoutInflater.inflate(R.layout.item_receipt_submit_recycler, parent, false);
        return new ReceipTuikuantRecyclerAdapter.MyViewHolder(view);
    }

    /**
     * Read at bind time; defaults to showing the delete control.
     */
    boolean showdelete = true;

    @Override
    public void onBindViewHolder(ReceipTuikuantRecyclerAdapter.MyViewHolder holder, final int position) {
        if (type == 1) {
            holder.tv_name.setText("" + dataList.get(position).order_sn);
        } else {
            holder.tv_name.setText("" + dataList.get(position).order_sn);
        }
        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).money);
        // Same fallback as the bill picker: a non-empty offset_moeny wins over offset_money.
        if (TextUtils.isEmpty(dataList.get(position).offset_moeny)) {
            holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_money);
        } else {
            holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_moeny);
        }
        // Hides the unwritten-off line when that amount is empty; its text is still set, so the
        // view is ready if it becomes visible on a later bind.
        if (TextUtils.isEmpty(dataList.get(position).unoffset_money)) {
            holder.tv_whxje.setVisibility(View.GONE);
        } else {
            holder.tv_whxje.setVisibility(View.VISIBLE);
        }
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).unoffset_money);

        holder.et_money.setText(dataList.get(position).edit_money);
        holder.tv_date.setText("单据日期：" + dataList.get(position).time);

        // Deleting drops the row and then posts the sticky refresh event, so listeners recompute
        // from a list that no longer contains it.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeData(position);
                notifyDataSetChanged();
                EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());
            }
        });
        // Applies the current showdelete value, so a change through setShowdelete shows only on
        // rows bound after it.
        holder.tv_del.setVisibility(showdelete ? View.VISIBLE : View.GONE);
        holder.et_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog title shows the bill's unwritten-off amount, and the input starts
                // with the current edit_money. The cursor is moved to the end only when that text
                // is non-empty.
                SureInputDialog dialog = new SureInputDialog(context, "未核销金额：¥" + dataList.get(position).unoffset_money);
                dialog.setinputFu();
                dialog.getInput().setText(dataList.get(position).edit_money);
                if (dataList.get(position).edit_money.length() > 0)
                    dialog.getInput().setSelection(dataList.get(position).edit_money.length());
                dialog.setInputHint("请输入本次核销金额");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty entry is stored as "0", so edit_money is never left blank after
                        // OK. Any exception is swallowed and the old value stays, but the keyboard
                        // is still hidden and the dialog still closes.
                        try {
                            String edit_money = EditTextUtil.getEditTxtContent(dialog.getInput());
                            if (TextUtils.isEmpty(edit_money)) {
                                dataList.get(position).edit_money = "0";
                            } else {
                                dataList.get(position).edit_money = edit_money;
                            }
                            EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());
                            notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Maps code "1" and code "2" to bracketed names; a null or any other code gives an empty
     * string.
     */
    private String getTypeName(String type) {
        String str = "";
        if (type == null)
            return str;
        switch (type) {
            case "1":
                str = "(收款单)";
                break;
            case "2":
                str = "(客户初始单)";
                break;
        }
        return str;
    }

    public void addAllData(List<ReceiptChooiceBillItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Appends one bean and refreshes the whole list.
     */
    public void addData(ReceiptChooiceBillItemBean mData) {
        dataList.add(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows along with the selected, checkIdList and checkList collections in one step.
     */
    public void deleteAllData() {
        if (dataList != null)
            dataList.clear();
        if (selected != null)
            selected.clear();
        if (checkIdList != null)
            checkIdList.clear();
        if (checkList != null)
            checkList.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must be inside the list; a full refresh follows so that later rows rebind with
     * their new positions.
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
     * Does not refresh the list by itself; call notifyDataSetChanged afterwards for rows already
     * on screen to change.
     */
    public void setShowdelete(boolean showdelete) {
        this.showdelete = showdelete;
    }

    /**
     * Holds the row views; et_money is a TextView that opens the amount dialog when tapped rather
     * than taking input directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cb_;
        private TextView tv_name, tv_ydje, tv_yhxje, tv_whxje;
        private TextView tv_del, tv_date;
        private TextView et_money;


        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_ydje = convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = convertView.findViewById(R.id.tv_whxje);
            tv_del = convertView.findViewById(R.id.tv_del);
            et_money = convertView.findViewById(R.id.et_money);
            tv_date = convertView.findViewById(R.id.tv_date);
        }
    }
}

/*
 * Lists the source bills picked for a payment write-off and lets the user set how much of each to
 * write off this time. Each row shows the bill number with its type label, the source, written-off
 * and outstanding amounts, and the amount entered so far, which is kept in the item's edit_money
 * field. Tapping that amount opens a SureInputDialog to change it, and tapping delete removes the
 * row. Both actions post a sticky ReceiptConfirmRefershEvent so subscribers can recompute from the
 * same beans, which getDataList exposes.
 */
package com.tellarix.app.function.paybill.adapter;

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

public class PayBillSubmitRecyclerAdapter extends RecyclerView.Adapter<PayBillSubmitRecyclerAdapter.MyViewHolder> {
    /**
     * Like checkList and checkIdList, created empty by both constructors and emptied by
     * deleteAllData.
     */
    private Map<Integer, Integer> selected;
    /**
     * Whether rows show their delete button. It is read at bind time, so a change reaches each row
     * only when that row is next bound.
     */
    boolean showdelete = true;

    private List<ReceiptChooiceBillItemBean> checkList;

    private List<String> checkIdList;


    /**
     * Returns the live list, not a copy.
     */
    public List<ReceiptChooiceBillItemBean> getCheckList() {
        return checkList;
    }

    public List<ReceiptChooiceBillItemBean> getDataList() {
        return dataList;
    }

    /**
     * Caches the views of one item_receipt_submit_recycler row. et_money is a plain TextView that
     * opens the input dialog rather than being edited in place.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;//订单号
        private TextView tv_ydje;
        private TextView tv_yhxje;//已核销
        private TextView tv_whxje;//未核销
        private TextView tv_del;
        private TextView et_money;
        private TextView tv_date;
        private CheckBox cb_;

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

    private List<ReceiptChooiceBillItemBean> dataList;
    private Activity context;
    private LayoutInflater layoutInflater;

    public PayBillSubmitRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    public PayBillSubmitRecyclerAdapter(Activity context, List<ReceiptChooiceBillItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_submit_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText(dataList.get(position).order_sn + getTypeName(dataList.get(position).type));
        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).money);
        holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_moeny);
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).unoffset_money);
        holder.tv_date.setText("单据日期：" + dataList.get(position).time);
        // Shows the amount stored on the bean, so a value entered in the dialog survives rebinding
        // and view recycling.
        holder.et_money.setText(dataList.get(position).edit_money);
        holder.tv_del.setVisibility(showdelete ? View.VISIBLE : View.GONE);
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the item at the position captured at bind time; removeData's full
                // refresh then rebinds the remaining rows with their new positions.
                removeData(position);
                EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());
            }
        });
        holder.et_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SureInputDialog dialog = new SureInputDialog(context, "未核销金额：¥" + dataList.get(position).unoffset_money);
                // A source amount containing a minus sign switches the dialog through setinputFu
                // before it is filled.
                if (dataList.get(position).money.contains("-")) {
                    dialog.setinputFu();
                }
                // Pre-fills the current amount and puts the cursor after it; with an empty amount
                // the selection call is skipped.
                dialog.getInput().setText(dataList.get(position).edit_money);
                if (dataList.get(position).edit_money.length() > 0) {
                    dialog.getInput().setSelection(dataList.get(position).edit_money.length());
                }
                dialog.setInputHint("请输入本次核销金额");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            String amount = EditTextUtil.getEditTxtContent(dialog.getInput());
                            // Empty input stores "0", so clearing the field records zero instead
                            // of an empty amount.
                            if (TextUtils.isEmpty(amount)) {
                                dataList.get(position).edit_money = "0";
                            } else {
                                dataList.get(position).edit_money = amount;
                            }
                            // The event is posted before the rows are rebound. Hiding the keyboard
                            // and dismissing the dialog below run after the try block whether or
                            // not it threw.
                            EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());
                            notifyDataSetChanged();
                        } catch (Exception exception) {
                        }
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Maps a source-bill type code to a parenthesised label appended to the bill number. For
     * example, order_sn "A1" with type "3" shows "A1(采购退货单)". Null or an unknown code adds
     * nothing.
     */
    private String getTypeName(String type) {
        if (type == null) {
            return "";
        }
        String string = "";
        switch (type) {
            case "1":
                string = "(采购单)";
                break;
            case "2":
                string = "(其他支出单)";
                break;
            case "3":
                string = "(采购退货单)";
                break;
            case "4":
                string = "(其他支出退款单)";
                break;
            case "5":
                string = "(供应商初始数据单)";
                break;
            case "6":
                string = "(成本调整单)";
                break;
            default:
                break;
        }
        return string;
    }

    public void addAllData(List<ReceiptChooiceBillItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears the items together with selected, checkIdList and checkList, then rebinds.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        if (selected != null) {
            selected.clear();
        }
        if (checkIdList != null) {
            checkIdList.clear();
        }
        if (checkList != null) {
            checkList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Refreshes every row after the removal so each row's click listeners capture updated
     * positions; an out-of-range position throws.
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

    public void setShowdelete(boolean showdelete) {
        this.showdelete = showdelete;
    }
}

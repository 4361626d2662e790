/*
 * Shows a list of ReceiptChooiceBillItemBean rows, each with its order number, source amount,
 * written-off and open amounts, date and the amount to write off now, and lets the user change
 * that amount or delete the row. A tap on the amount opens a SureInputDialog whose OK button
 * stores the text in the bean's edit_money. Both an amount change and a delete post a sticky
 * ReceiptConfirmRefershEvent, so a subscriber can recompute from the list that getDataList
 * returns. type and showdelete are read only while binding, so set them before data is shown or
 * refresh afterwards.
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

public class ReceiptSubmitRecyclerAdapter extends RecyclerView.Adapter<ReceiptSubmitRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private List<ReceiptChooiceBillItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * selected, checkList and checkIdList are created in both constructors and emptied by
     * deleteAllData; no row binding here writes to them.
     */
    private Map<Integer, Integer> selected;
    private List<ReceiptChooiceBillItemBean> checkList;
    private List<String> checkIdList;

    /**
     * Read in onBindViewHolder only, so a change from setShowdelete shows once rows are bound
     * again.
     */
    boolean showdelete = true;
    /**
     * A value of 1 or 2 shows the bare order_sn; any other value, including the default 0, adds
     * the getTypeName suffix.
     */
    private int type;

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old title.
     */
    public void setType(int type) {
        this.type = type;
    }

    public List<ReceiptChooiceBillItemBean> getCheckList() {
        return checkList;
    }

    public List<ReceiptChooiceBillItemBean> getDataList() {
        return dataList;
    }

    public ReceiptSubmitRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<Integer, Integer>();
    }

    /**
     * Keeps the caller's list itself, so later adds and removes here change that list too; it must
     * not be null, since getItemCount calls size() on it.
     */
    public ReceiptSubmitRecyclerAdapter(Activity context, List<ReceiptChooiceBillItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<Integer, Integer>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_submit_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (type == 1) {
            holder.tv_name.setText("" + dataList.get(position).order_sn);
        } else if (type == 2) {
            holder.tv_name.setText("" + dataList.get(position).order_sn);
        } else {
            // For example, order_sn "XS01" with type "3" shows "XS01(销售退货单)"; an unknown or null
            // type adds nothing.
            holder.tv_name.setText(dataList.get(position).order_sn + getTypeName(dataList.get(position).type));
        }

        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).money);
        // offset_moeny wins when it has text; when it is null or empty, offset_money is shown
        // instead.
        if (TextUtils.isEmpty(dataList.get(position).offset_moeny)) {
            holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_money);
        } else {
            holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_moeny);
        }
        // The text is set even when empty, and the row is then hidden, so an empty or null
        // unoffset_money takes no space.
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).unoffset_money);
        if (TextUtils.isEmpty(dataList.get(position).unoffset_money)) {
            holder.tv_whxje.setVisibility(View.GONE);
        } else {
            holder.tv_whxje.setVisibility(View.VISIBLE);
        }
        // Shows the stored edit_money, which is "0" unless the dialog has changed it.
        holder.et_money.setText(dataList.get(position).edit_money);
        holder.tv_date.setText("单据日期：" + dataList.get(position).time);

        holder.tv_del.setVisibility(showdelete ? View.VISIBLE : View.GONE);
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured when this row was bound; removeData's full
                // refresh rebinds the other rows, so their captured positions match the shifted
                // list.
                removeData(position);
                notifyDataSetChanged();
                // Sticky, so a subscriber that registers after the delete still gets the latest
                // refresh event.
                EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());
            }
        });

        holder.et_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog title shows the open amount, so the user can see the limit while
                // typing.
                final SureInputDialog dialog = new SureInputDialog(context, "未核销金额：¥" + dataList.get(position).unoffset_money);
                // A source amount that contains a minus sign switches the dialog through
                // setinputFu before the input is filled.
                if (dataList.get(position).money.contains("-")) {
                    dialog.setinputFu();
                }
                dialog.getInput().setText(dataList.get(position).edit_money);
                // Puts the cursor after the prefilled amount when there is one.
                if (dataList.get(position).edit_money.length() > 0) {
                    dialog.getInput().setSelection(dataList.get(position).edit_money.length());
                }
                dialog.setInputHint("请输入本次核销金额");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            String s = EditTextUtil.getEditTxtContent(dialog.getInput());
                            // Empty input is stored as "0", the same default the bean starts with,
                            // so edit_money never ends up empty.
                            if (TextUtils.isEmpty(s)) {
                                dataList.get(position).edit_money = "0";
                            } else {
                                dataList.get(position).edit_money = s;
                            }

                            // The event is posted before the list is redrawn; both happen only if
                            // no exception is thrown first.
                            EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());

                            notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                        // Runs after the catch as well, so the keyboard closes and the dialog goes
                        // away even when storing the amount fails.
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    //销货单 其他收入单 销售退货单 其他收入退款单 客户初始数据单
    private String getTypeName(String type) {
        // Codes "1" to "5" map to a bracketed label; any other code leaves the empty default.
        String string = "";
        // Required because a switch on a null String throws NullPointerException.
        if (type == null) {
            return "";
        }
        switch (type) {
            case "1":
                string = "(销货单)";
                break;

            case "2":
                string = "(其他收入单)";
                break;

            case "3":
                string = "(销售退货单)";
                break;
            case "4":
                string = "(其他收入退款单)";
                break;
            case "5":
                string = "(客户初始数据单)";
                break;
        }
        return string;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb_;
        private TextView tv_name;
        private TextView tv_ydje;
        private TextView tv_yhxje;
        private TextView tv_whxje;
        private TextView tv_del;
        /**
         * Bound as a plain TextView; the amount changes through the dialog, not by typing in the
         * row.
         */
        private TextView et_money;
        private TextView tv_date;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_ydje = (TextView) convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = (TextView) convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = (TextView) convertView.findViewById(R.id.tv_whxje);
            tv_del = (TextView) convertView.findViewById(R.id.tv_del);
            et_money = (TextView) convertView.findViewById(R.id.et_money);
            tv_date = (TextView) convertView.findViewById(R.id.tv_date);
        }
    }


    /**
     * A null list is ignored; otherwise the items are appended after the existing rows.
     */
    public void addAllData(List<ReceiptChooiceBillItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    /**
     * Appends one item, null included, and redraws every row.
     */
    public void addData(ReceiptChooiceBillItemBean mData) {
        dataList.add(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and all three selection collections together, so none of them can refer to
     * rows that are gone.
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
     * An out-of-range position makes ArrayList.remove throw IndexOutOfBoundsException. The full
     * refresh after notifyItemRemoved rebinds every row, so the delete and amount listeners
     * capture the new indexes.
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

    //单据类型 1 付款单 2 供应商初始单
    private String getType(int type) {
        // 1 and 2 map to a bracketed label; other values give an empty string.
        String string = "";
        if (type == 1) {
            string = "(付款单)";
        } else if (type == 2) {
            string = "(供应商初始单)";
        }
        return string;
    }
}

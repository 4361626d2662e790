/*
 * Shows the list of source bills chosen for a write-off and lets the user delete a bill or edit
 * its write-off amount. It works on a list of ReceiptChooiceBillItemBean. Each row shows the order
 * number with a type label, the bill amounts and the date. Deleting a row or confirming an amount
 * changes that list and posts a sticky ReceiptConfirmRefershEvent, so listeners can recompute from
 * getDataList. setEditInput must be called before any amount area is tapped, because that click
 * handler changes focus on the stored field.
 */
package com.tellarix.app.function.verificationsheet.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class VerificationSubmitRecyclerAdapter extends RecyclerView.Adapter<VerificationSubmitRecyclerAdapter.MyViewHolder> {
    /**
     * Needed by the amount dialog as its owning Activity and by LayoutInflater.from.
     */
    private Activity context;
    /**
     * Backing list for rows; with the second constructor it is the caller's own list, so add and
     * remove calls here also change the caller's list.
     */
    private List<ReceiptChooiceBillItemBean> dataList;   //数据
    private TextView textViewTotal;
    private LayoutInflater layoutInflater;    //获取系统填充服务
    private List<ReceiptChooiceBillItemBean> checkList;  //选中
    private List<String> checkIdList;  //选中
    /**
     * Only cleared by deleteAllData, together with checkList and checkIdList, so a full reset
     * leaves no stale selection.
     */
    private Map<Integer, Integer> selected;
    /**
     * Field whose focusability is turned off just before the amount dialog opens; it stays null
     * until setEditInput runs.
     */
    EditText inputRemark;

    public List<ReceiptChooiceBillItemBean> getCheckList() {
        return checkList;
    }

    public List<ReceiptChooiceBillItemBean> getDataList() {
        return dataList;
    }

    public VerificationSubmitRecyclerAdapter(Activity context, TextView textViewTotal) {
        this.context = context;
        this.textViewTotal = textViewTotal;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        this.checkList = new ArrayList<>();
        this.checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    /**
     * Unlike the first constructor, this leaves textViewTotal null.
     */
    public VerificationSubmitRecyclerAdapter(Activity context, List<ReceiptChooiceBillItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_submit_recycler, parent, false);
        return new MyViewHolder(view);
    }

    public void setEditInput(EditText editInput) {

        this.inputRemark = editInput;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // A type_str sent with the bill wins; otherwise the numeric type code is mapped to a
        // label, e.g. order_sn plus type "1" gives the order number followed by "(销货单)".
        if (TextUtils.isEmpty(dataList.get(position).type_str)) {
            holder.tv_name.setText(dataList.get(position).order_sn + getTypeName(dataList.get(position).type));
        } else {
            holder.tv_name.setText(dataList.get(position).order_sn + dataList.get(position).type_str);

        }
        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).money);
        holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_moeny);
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).unoffset_money);
        holder.et_money.setText(dataList.get(position).edit_money);
        holder.tv_date.setText("单据日期：" + dataList.get(position).time);
        // The listener keeps the position from this bind; removeData rebinds every row so later
        // clicks use the new positions.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeData(position);
                EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());

            }
        });
        holder.choose_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputRemark.setFocusable(false);
                SureInputDialog dialog = new SureInputDialog(context, "未核销金额：¥" + dataList.get(position).unoffset_money);
                // A source amount holding a minus sign, such as "-200", switches the dialog into
                // its negative-input mode through setinputFu.
                if (dataList.get(position).money.contains("-")) {
                    dialog.setinputFu();

                }
                dialog.getInput().setText(dataList.get(position).edit_money);
                // Places the cursor after any existing text; an empty edit_money skips
                // setSelection.
                if (dataList.get(position).edit_money.length() > 0) {

                    dialog.getInput().setSelection(dataList.get(position).edit_money.length());
                }
                dialog.setInputHint("请输入本次核销金额");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String edt = EditTextUtil.getEditTxtContent(dialog.getInput());

                            // An empty entry is saved as "0", so the row always shows a value
                            // instead of a blank.
                            dataList.get(position).edit_money = TextUtils.isEmpty(edt) ? "0" : edt;

                            notifyDataSetChanged();
                            EventBusUtils.postSticky(new ReceiptConfirmRefershEvent());
                        } catch (Exception e) {

                        }

                        // Runs outside the try block, so the keyboard closes and the dialog is
                        // dismissed even if reading the input throws.
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });


    }

    /**
     * Maps type codes "1" to "5" to bracketed bill-type labels; null or any other code returns an
     * empty string, so the row shows just the order number.
     */
    private String getTypeName(String type) {
        String name = "";
        if (type == null) {
            return name;
        }
        switch (type) {
            case "1":
                name = "(销货单)";
                break;
            case "2":
                name = "(其他收入单)";
                break;
            case "3":
                name = "(销售退货单)";
                break;
            case "4":
                name = "(其他收入退款单)";
                break;
            case "5":
                name = "(客户初始数据单)";
                break;
        }
        return name;
    }


    /**
     * 追加数据
     */
    public void addAllData(List<ReceiptChooiceBillItemBean> mData) {
        if (mData == null) {
            return;
        }
        // A null argument is ignored; otherwise all items are appended and every row is redrawn.
        this.dataList.addAll(mData);
        notifyDataSetChanged();


    }


    /**
     * 全部删除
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
     * 添加某一个
     */
    public void addData(ReceiptChooiceBillItemBean mData) {
        if (mData == null) {
            return;
        }
        this.dataList.add(mData);
        notifyDataSetChanged();
    }


    /**
     * 删除某一个
     */
    public void removeData(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        dataList.remove(position);
        notifyItemRemoved(position);  //删除动画
        // Follows the removal animation with a full rebind so that every remaining row gets click
        // listeners holding its new position.
        notifyDataSetChanged();
    }






    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_ydje;
        private TextView tv_yhxje;
        private TextView tv_whxje;
        private TextView tv_del;
        private LinearLayout choose_money;
        private TextView et_money;
        private TextView tv_date;
        private CheckBox cb_;

        /**
         * Binds only the views that onBindViewHolder fills; the checkbox field cb_ is never looked
         * up, so it stays null.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_ydje = (TextView) convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = (TextView) convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = (TextView) convertView.findViewById(R.id.tv_whxje);
            tv_del = (TextView) convertView.findViewById(R.id.tv_del);
            et_money = (TextView) convertView.findViewById(R.id.et_money);
            choose_money = (LinearLayout) convertView.findViewById(R.id.choose_money);
            tv_date = (TextView) convertView.findViewById(R.id.tv_date);


        }
    }


}

/*
 * Shows payable bills that can be chosen for write-off, one row each, and tracks which rows the
 * user has ticked. Tick state lives in two lists kept in step, checkIdList of ids and checkList of
 * row objects. The click handler, setChiceList, cleanCheIdList and deleteAllData update both
 * lists, and each bind reads checkIdList to choose the ticked or unticked icon. getCheckList
 * returns the live list itself, so the caller sees later changes.
 */
package com.tellarix.app.function.paybill.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待核销应付列表 Adapter
 */
public class ChooicePayBillRecyclerAdapter extends RecyclerView.Adapter<ChooicePayBillRecyclerAdapter.MyViewHolder> {
    
    private Activity context;
    private List<ReceiptChooiceBillItemBean> dataList;
    private LayoutInflater layoutInflater;

    /**
     * Ticked row objects in the order they were added; their ids match checkIdList.
     */
    private List<ReceiptChooiceBillItemBean> checkList;
    /**
     * Ids of ticked rows. Tick state is decided by contains on this list, so two rows with the
     * same id tick and untick together.
     */
    private List<String> checkIdList;
    private Map<Integer, Integer> selected;

    public List<ReceiptChooiceBillItemBean> getCheckList() {
        return checkList;
    }

    /**
     * Replaces checkList and checkIdList with the given rows and their ids. The call is ignored
     * if mData is null.
     */
    public void setChiceList(List<ReceiptChooiceBillItemBean> mData) {
        if (mData == null || checkIdList == null){
            return;
        }
        checkList.clear();
        checkIdList.clear();
        checkList.addAll(mData);
        // Ids are added in the same order as the rows, so the two lists line up index by index.
        for (int a = 0; a < mData.size(); a++){
            checkIdList.add(mData.get(a).id);
        }

        notifyDataSetChanged();
    }

    public List<ReceiptChooiceBillItemBean> getDataList() {
        return dataList;
    }

    public void cleanCheIdList(){
        checkIdList.clear();
        checkList.clear();
        notifyDataSetChanged();
    }

    public ChooicePayBillRecyclerAdapter(Activity context) {
        this.context = context;
        // Starts with its own empty list, which addAllData then appends to.
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    public ChooicePayBillRecyclerAdapter(Activity context, List<ReceiptChooiceBillItemBean> mData) {
        this.context = context;
        // Keeps the caller's list itself, so addAllData, deleteAllData and removeData also change
        // that list. mData must be non-null, or getItemCount throws.
        dataList = mData;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_chooice_bill_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The order number and type_str are joined with no separator between them.
        holder.tv_name.setText(dataList.get(position).order_sn + dataList.get(position).type_str);
        holder.tv_time.setText(dataList.get(position).time + "");
        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).money);
        holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).offset_moeny);
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).unoffset_money);

        // Every bind sets a new listener on the holder, replacing the old one, and toggles the row
        // at this position. An unticked row's id and object are appended to both lists. A ticked
        // row's id is removed from checkIdList, and its first matching object is removed from
        // checkList.
        holder.cb_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkIdList.contains(dataList.get(position).id)){
                    checkIdList.add(dataList.get(position).id);
                    checkList.add(dataList.get(position));
                } else if (checkIdList.contains(dataList.get(position).id)){
                    checkIdList.remove(dataList.get(position).id);
                    for (int a = 0; a < checkList.size(); a++){
                        if (checkList.get(a).id.equals(dataList.get(position).id)){
                            checkList.remove(a);
                            break;
                        }
                    }
                }
                // A full refresh, so that the bind below redraws the icon from checkIdList.
                notifyDataSetChanged();
            }
        });
        // The icon follows checkIdList rather than any state kept in the view, so a recycled
        // holder shows the right state.
        if (checkIdList.contains(dataList.get(position).id)){
            holder.cb_.setImageResource(R.drawable.icon_offline_order_check_s);
        } else {
            holder.cb_.setImageResource(R.drawable.icon_offline_order_check);
        }
    }

    /**
     * Maps the type codes "1" to "6" to bracketed bill type labels. Null and unknown codes give an
     * empty string.
     */
    private String getTypeName(String type){
        if (type == null){
            return "";
        }
        String str = "";
        switch (type){
            case "1":
                str = "(采购单)";
                break;
            case "2":
                str = "(其他支出单)";
                break;
            case "3":
                str = "(采购退货单)";
                break;
            case "4":
                str = "(其他支出退款单)";
                break;
            case "5":
                str = "(供应商初始数据单)";
                break;
            case "6":
                str = "(成本调整单)";
                break;
            default:
                break;
        }
        return str;
    }

    public void addAllData(List<ReceiptChooiceBillItemBean> mData) {
        if (mData != null) {
            dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears rows and all selection state together, so no tick outlives the rows it belonged to.
     */
    public void deleteAllData(){
        if (dataList != null) {
            dataList.clear();
        }
        if (selected != null){
            selected.clear();
        }
        if (checkIdList != null){
            checkIdList.clear();
        }
        if (checkList != null){
            checkList.clear();
        }
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Only the row is removed. If it was ticked, its id and object stay in checkIdList and
        // checkList.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView cb_;
        private TextView tv_name, tv_time, tv_ydje, tv_yhxje, tv_whxje;

        /**
         * Each holder looks up its views once, so binding only sets text and the icon.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            cb_ = (ImageView) convertView.findViewById(R.id.cb_);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            tv_ydje = (TextView) convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = (TextView) convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = (TextView) convertView.findViewById(R.id.tv_whxje);
        }
    }
}

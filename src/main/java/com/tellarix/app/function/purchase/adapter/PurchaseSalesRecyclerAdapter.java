/*
 * Lists purchased goods as RecyclerView rows, each with an image check mark that can be toggled
 * only while more was purchased than returned. Each bind fills one row from dataList and sets a
 * click handler. The handler flips that bean's check flag and redraws all rows. It then updates
 * three selections kept side by side: checkList of checked beans, and the wg_id and
 * purchase_goods_id lists. Callers read these live through the getters; deleteAllData empties rows
 * and these selections together.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DoubleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSalesRecyclerAdapter extends RecyclerView.Adapter<PurchaseSalesRecyclerAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Rows to show. The second constructor keeps the caller's list itself, so addAllData,
     * deleteAllData and removeData change that list too.
     */
    private List<PurchaseSalesReturnBean.DataBean> dataList;
    private LayoutInflater layoutInflater;
    private Map<Integer, Integer> selected;
    /**
     * Beans whose check flag is true, rebuilt in dataList order after every click; getCheckList
     * returns this same object.
     */
    private List<PurchaseSalesReturnBean.DataBean> checkList;
    OnCheckListen onCheckListen;
    /**
     * wg_id of each checked row, in the order rows were checked, returned live by
     * getCheckStringList; CheckGoodsId below gets the matching purchase_goods_id added and removed
     * in the same steps.
     */
    private List<String> CheckStringId = new ArrayList<>();
    private List<String> CheckGoodsId = new ArrayList<>();
    private List<String> checkIdList;

    public List<PurchaseSalesReturnBean.DataBean> getCheckList() {
        return checkList;
    }
    public List<String> getCheckStringList(){
        return CheckStringId;
    }

    public List<String> getCheckGoodsList(){
        return CheckGoodsId;
    }

    public interface OnCheckListen {
        void getList(List<PurchaseSalesReturnBean.DataBean> products);
    }

    public PurchaseSalesRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    public PurchaseSalesRecyclerAdapter(Activity context, List<PurchaseSalesReturnBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_purchase_sales_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The thumb path from the bean is appended to a fixed image host before Glide loads it
        // into this holder's image view.
        GlideHelper.setImageViewUrl(context,  "https://images.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        // Appending an empty string turns a null name into the text null.
        holder.tv_goods_name.setText(dataList.get(position).goods_name + "");
        // goods_num and return_num arrive as text; a null or non-numeric value is shown as given.
        try {
            holder.tv_cgsj.setText("采购数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(dataList.get(position).goods_num)));
        } catch (Exception e) {
            holder.tv_cgsj.setText("采购数量：" + dataList.get(position).goods_num);
        }
        holder.tv_cgdj.setText("采购单价：¥" + dataList.get(position).goods_price);
        try {
            holder.tv_ytsl.setText("已退数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(dataList.get(position).return_num)));
        } catch (Exception e) {
            holder.tv_ytsl.setText("已退数量：" + dataList.get(position).return_num);
        }
        // The check mark is offered only while purchased quantity exceeds returned quantity:
        // goods_num "5" with return_num "3" shows it, while "5" with "5" hides it. If either fails
        // to parse, the visibility is left unchanged from this holder's previous bind.
        try {
            if (Float.parseFloat(dataList.get(position).goods_num) > Float.parseFloat(dataList.get(position).return_num)){
                holder.cb_.setVisibility(View.VISIBLE);
            }else {
                holder.cb_.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
        }

        // The drawable is chosen from the bean's check flag on every bind, independent of the
        // visibility set above.
        holder.cb_.setImageResource(dataList.get(position).check ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);

        holder.layout_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden mark blocks checking but not unchecking, so a row checked earlier can
                // still be cleared.
                if (holder.cb_.getVisibility() != View.VISIBLE && !dataList.get(position).check) {
                    return;
                }
                dataList.get(position).check = !dataList.get(position).check;
                // A full rebind redraws every row's icon from its flag; the id and bean lists are
                // then updated within the same click.
                notifyDataSetChanged();
                if (dataList.get(position).check) {
                    // Ids are appended on check and removed by value on uncheck. removeData never
                    // touches these lists, so they can keep ids of rows that are gone.
                    CheckStringId.add(dataList.get(position).wg_id);
                    CheckGoodsId.add(dataList.get(position).purchase_goods_id);
                }else{
                    // List.remove(Object) drops only the first equal id, so if two checked rows
                    // share an id, one copy stays after unchecking one of them.
                    CheckStringId.remove(dataList.get(position).wg_id);
                    CheckGoodsId.remove(dataList.get(position).purchase_goods_id);
                }
                // Rebuilding from scratch keeps checkList in row order, unlike the id lists, which
                // follow click order.
                checkList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).check) {
                        checkList.add(dataList.get(i));

                    }
                }

            }
        });

    }

    /**
     * A null argument is ignored; new rows are appended after the existing ones and keep their own
     * check flags.
     */
    public void addAllData(List<PurchaseSalesReturnBean.DataBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    public List<PurchaseSalesReturnBean.DataBean> getList() {
        return dataList;
    }

    /**
     * Empties the rows, the selected map, checkList and both id lists in one step, then redraws.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        if (selected != null) {
            selected.clear();
        }
        checkList.clear();
        CheckStringId.clear();
        CheckGoodsId.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the row is removed here; checkList is rebuilt only on the next row click.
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
     * Looks up the row's views once, when the row is inflated, so later binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView cb_;
        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_cgsj;
        private TextView tv_cgdj;
        private TextView tv_ytsl;
        private LinearLayout layout_goods;

        MyViewHolder(View convertView) {
            super(convertView);
            cb_ = (ImageView) convertView.findViewById(R.id.cb_);
            iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tv_cgsj = (TextView) convertView.findViewById(R.id.tv_cgsj);
            tv_cgdj = (TextView) convertView.findViewById(R.id.tv_cgdj);
            tv_ytsl = (TextView) convertView.findViewById(R.id.tv_ytsl);
            layout_goods = (LinearLayout) convertView.findViewById(R.id.layout_goods);

        }
    }

    public void setOnCheckListen(OnCheckListen onCheckListen) {
        this.onCheckListen = onCheckListen;
    }

}

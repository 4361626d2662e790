/*
 * Shows the goods lines of an order so the user can pick lines to return. Each bind fills image,
 * name, quantity and refunded quantity from an OfflineOrderGoodsBackItemBean in dataList. Tapping
 * a row flips that bean's check flag, but only while goods_number is above refund_num, and then
 * tells the OnCheckListen. The tv_tuikuan text opens SalesReturnOrderActivity with the order_id
 * and order_sn from the setters plus the row's cog_id. The adapter owns dataList, and getDataList
 * hands back that same list, so callers read the check flags the taps wrote.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackItemBean;
import com.tellarix.app.mine.offlineorder.view.SalesReturnOrderActivity;
import com.tellarix.app.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

//退货单商品添加adapter
public class RefundGoodsRecyclerAdapter extends RecyclerView.Adapter<RefundGoodsRecyclerAdapter.MyViewHolder> {
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Holds the beans whose check flags row taps toggle; with the two-argument constructor this is
     * the caller's own list, so changes appear on both sides.
     */
    private List<OfflineOrderGoodsBackItemBean> dataList;
    /**
     * Read only when tv_tuikuan is tapped, so setOrderId and setOrderSn must run before that;
     * until then both fields are null.
     */
    private String order_id;
    private String order_sn;

    public void setOrderId(String orderId) {
        order_id = orderId;
    }
    public void setOrderSn(String orderSn) {
        order_sn = orderSn;
    }

    public RefundGoodsRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    public RefundGoodsRecyclerAdapter(Activity context, List<OfflineOrderGoodsBackItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_refun_goods_recyclere, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideHelper.showImageView(context, "https://images.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText("" + dataList.get(position).goods_name);
        // goods_number arrives as text; a non-numeric value is shown as given.
        try {
            // For example, goods_number "3" is parsed to 3.0 and passed through
            // DoubleUtil.RoundTwoDecimalsDoubleValue before display.
            holder.tv_goods_number.setText("商品数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(dataList.get(position).goods_number)));
        } catch (Exception e) {
            holder.tv_goods_number.setText("商品数量：" + dataList.get(position).goods_number);
        }
        holder.tv_yitui_number.setText("已退数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(dataList.get(position).refund_num));

        // Set on every bind because holders are reused; otherwise a recycled row would keep the
        // previous bean's check image.
        holder.checkbox_goods.setImageResource(dataList.get(position).check ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);
        
        holder.layout_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // For example, goods_number "5" with refund_num 5 returns here, so a line with
                    // nothing left to refund can't be checked; a parse failure is swallowed and
                    // the toggle goes ahead.
                    if (Float.parseFloat(dataList.get(position).goods_number) <= dataList.get(position).refund_num) {
                        return;
                    }
                } catch (Exception e) {
                }
                dataList.get(position).check = !dataList.get(position).check;
                // Rebinds every row so the toggled row's check image updates.
                notifyDataSetChanged();
                if (onCheckListen != null) {
                    // Passes the new flag and the row's position; the listener is optional.
                    onCheckListen.getList(dataList.get(position).check, position);
                }
            }
        });
        holder.tv_tuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesReturnOrderActivity.start(context, order_id, order_sn, dataList.get(position).cog_id);
            }
        });
        try {
            // INVISIBLE keeps the checkbox's space, so rows stay aligned; if parsing fails, the
            // visibility from the holder's last bind stays.
            if (Float.parseFloat(dataList.get(position).goods_number) > dataList.get(position).refund_num) {
                holder.checkbox_goods.setVisibility(View.VISIBLE);
            } else {
                holder.checkbox_goods.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Implemented by the host screen to react to each check change.
     */
    public interface OnCheckListen {
        public void getList(boolean isCheck, int positon);
    }

    OnCheckListen onCheckListen;

    public void setOnCheckListen(OnCheckListen onCheckListen) {
        this.onCheckListen = onCheckListen;
    }

    //添加的方法
    public void addAllData(List<OfflineOrderGoodsBackItemBean> mData) {
        // A null list is ignored and the view is not refreshed.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    //清除所有
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    //移除数据
    public void removeData(int position) {
        // position must be a valid index into dataList, or List.remove throws
        // IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so the check flags set by taps can be read from it.
     */
    public List<OfflineOrderGoodsBackItemBean> getDataList() {
        return dataList;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_goods_number;
        private TextView tv_yitui_number;
        private TextView tv_tuikuan;
        private ImageView checkbox_goods;
        private LinearLayout layout_goods;

        MyViewHolder(View convertView) {
            super(convertView);
            iv_goods = ((ImageView) convertView.findViewById(R.id.iv_goods));
            tv_goods_name = ((TextView) convertView.findViewById(R.id.tv_goods_name));
            tv_goods_number = ((TextView) convertView.findViewById(R.id.tv_goods_number));
            tv_yitui_number = ((TextView) convertView.findViewById(R.id.tv_yitui_number));
            tv_tuikuan = ((TextView) convertView.findViewById(R.id.tv_tuikuan));
            checkbox_goods = ((ImageView) convertView.findViewById(R.id.checkbox_goods));
            layout_goods = ((LinearLayout) convertView.findViewById(R.id.layout_goods));
        }
    }

}

/*
 * Shows the goods lines of one online order: quantity, spec, unit, brand, unit price, a subtotal
 * computed from price times quantity, a thumbnail loaded by URL, and the goods name. The name is
 * prefixed with an activity icon chosen by activity_type. Goods are appended through addAllData,
 * cleared by deleteAllData and removed one at a time by removeData. getData hands out the same
 * list the rows are bound from.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.model.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

public class OnlineAlDetailslOrderRecyclerAdapter extends RecyclerView.Adapter<OnlineAlDetailslOrderRecyclerAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Goods lines in display order; getItemCount and every bind read this list directly.
     */
    private List<OnLineOrderbean.DataBean.ListBean.GoodsListBean> dataList;
    private LayoutInflater layoutInflater;
    int type;
    private int mposition = -1;

    /**
     * Starts empty; the caller fills it with addAllData after the order detail arrives.
     */
    public OnlineAlDetailslOrderRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_online_all_order_details_goods_recycler, parent, false);
        return new MyViewHolder(view);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds only the most recently built name text. Each bind creates a new SpannableString and
     * gives it to that row's TextView, so rows do not share text.
     */
    private SpannableString spannableStr;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final OnLineOrderbean.DataBean.ListBean.GoodsListBean bean = dataList.get(position);
        holder.tv_goods_number.setText("x" + bean.goods_number);
        holder.goods_spec.setText("规格："+bean.goods_spec);
        holder.goods_unit.setText("单位："+bean.goods_unit);
        holder.brand_name.setText("品牌："+bean.brand_name);
        holder.goods_price.setText("¥" + bean.goods_price);
        // Price is parsed as a double and quantity as a float, then multiplied. For price "12.5"
        // and quantity "3" this gives 12.5 × 3.0 = 37.5, shown as 小计¥：37.5. A null or non-numeric
        // string throws while binding.
        holder.total_tv.setText("小计¥："+((Double.parseDouble(bean.goods_price)*(Float.parseFloat(bean.goods_number)))));
        // goods_thumb is treated as a path relative to the image host and appended to it.
        GlideHelper.setImageViewUrl(context, "https://images.shop.example/" + bean.goods_thumb, holder.goods_thumb);
        // Codes "1" to "6" each pick an icon; any other value, including null, shows the plain
        // name. Comparing from the literal keeps a null activity_type from throwing.
        if ("1".equals(bean.activity_type)) {
            setGoodsText(bean.goods_name,holder,R.mipmap.pic_order_activity_burst);
        } else if ("2".equals(bean.activity_type)) {
            setGoodsText(bean.goods_name,holder,R.mipmap.pic_order_activity_clearance);
        } else if ("3".equals(bean.activity_type)) {
            setGoodsText(bean.goods_name,holder,R.mipmap.pic_order_activity_bargain);
        } else if ("4".equals(bean.activity_type)) {
            setGoodsText(bean.goods_name,holder,R.mipmap.pic_order_special);
        } else if ("5".equals(bean.activity_type)) {
            setGoodsText(bean.goods_name,holder,R.mipmap.pic_order_zone_burst);
        } else if ("6".equals(bean.activity_type)) {
            setGoodsText(bean.goods_name,holder,R.mipmap.pic_order_wholesale);
        } else {
            // Plain text replaces any earlier span, so a recycled row does not keep an icon from
            // another item.
            holder.goods_name.setText(bean.goods_name);
        }
    }

    // Puts the activity icon in front of the goods name
    private void setGoodsText(String goods_name, MyViewHolder holder, int img) {
        // Bounds start at x = 3, so the image is drawn 3 pixels in from the left and 3 pixels
        // narrower. A 60×30 icon is drawn over 3..60 by 0..30.
        Drawable drawable = context.getResources().getDrawable(img);
        drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The text is two spaces plus the name. The span covers only index 0, so the first space
        // is drawn as the image and the second keeps a gap before the name.
        spannableStr = new SpannableString(" " + " " + goods_name);
        if (drawable != null) {
            spannableStr.setSpan(new MyImageSpan(drawable), 0, " ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.goods_name.setText(spannableStr);
    }

    /**
     * Returns the live backing list; changes made through it need a notify call before the view
     * shows them.
     */
    public List<OnLineOrderbean.DataBean.ListBean.GoodsListBean> getData() {
        return dataList;
    }

    /**
     * Appends to the current goods; a null list is ignored without a refresh.
     */
    public void addAllData(List<OnLineOrderbean.DataBean.ListBean.GoodsListBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * The refresh runs even when the list was null.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be within 0 to size-1, or remove throws IndexOutOfBoundsException. The
     * full refresh rebinds the remaining rows.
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

    onItemClick onItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void ondelete(String offline_order_id, int position);

        void edit(String offline_order_id, int position);

        void examine(String offline_order_id, int position);

        void onapproval(String offline_order_id, int position);
    }

    /**
     * Finds each row view once when the layout is inflated, so binding only fills them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView goods_name;
        private TextView goods_price;
        private TextView tv_goods_number;
        private ImageView goods_thumb;
        private TextView goods_spec;
        private TextView goods_unit;
        private TextView brand_name;
        private TextView total_tv;
        MyViewHolder(View itemView) {
            super(itemView);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            tv_goods_number = itemView.findViewById(R.id.tv_goods_number);
            goods_thumb = itemView.findViewById(R.id.goods_thumb);
            goods_spec=itemView.findViewById(R.id.goods_spec);
            goods_unit=itemView.findViewById(R.id.goods_unit);
            brand_name=itemView.findViewById(R.id.brand_name);
            total_tv=itemView.findViewById(R.id.total_tv);
        }
    }
}

/*
 * Fills a ListView with the goods of one purchase order, one row per bean in mlist. getView reuses
 * recycled rows through an ItemViewTag that holds the looked-up views, then rewrites every field
 * for the current position. Two settings read at bind time, from setType and setStatus, decide
 * which lines show. Callers must therefore set them before the list is drawn, or call
 * notifyDataSetChanged afterwards. Image taps go to an optional OnImageSelect callback.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseStorageDetailAdapter extends BaseAdapter {
    /**
     * Replaced by the list passed to the two-argument constructor, which the adapter then shares
     * with the caller.
     */
    private List<PurchaseDetailBean.OrderGoodsBean> mlist = new ArrayList<>();
    static public int mPosition;
    /**
     * Only the value "1" shows unit, discount and subtotal; the empty default hides them.
     */
    private String status = "";
    OnImageSelect onImageSelect;
    private Context context;
    /**
     * Starts at 0. The value 1 hides the discount line, but the status check later in getView sets
     * that line again.
     */
    private int type;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * mlist is null only when the two-argument constructor got null; in that case nothing is
     * cleared or redrawn.
     */
    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseDetailBean.OrderGoodsBean> getMlist() {
        return mlist;
    }

    /**
     * A null argument is ignored here and in addData; otherwise items are appended at the end and
     * the list redrawn.
     */
    public void addAllData(List<PurchaseDetailBean.OrderGoodsBean> list) {
        if (list == null) {
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(PurchaseDetailBean.OrderGoodsBean list) {
        if (list == null) {
            return;
        }
        mlist.add(list);
        notifyDataSetChanged();
    }

    public PurchaseStorageDetailAdapter(Context context, List<PurchaseDetailBean.OrderGoodsBean> list) {
        this.context = context;
        mlist = list;

    }

    public PurchaseStorageDetailAdapter(Context context) {
        mlist = new ArrayList<>();

        this.context = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PurchaseStorageDetailAdapter.ItemViewTag tag;
        // A new row is inflated only when the ListView has none to recycle; the tag then keeps its
        // views, so later binds skip findViewById.
        if (convertView == null) {
            tag = new PurchaseStorageDetailAdapter.ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_storage_detail, null);

            tag.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            tag.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tag.tv_cgdh = (TextView) convertView.findViewById(R.id.tv_cgdh);
            tag.tv_cangku = (TextView) convertView.findViewById(R.id.tv_cangku);
            tag.tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            tag.tv_pinpai = (TextView) convertView.findViewById(R.id.tv_pinpai);
            tag.tv_danjia = (TextView) convertView.findViewById(R.id.tv_danjia);
            tag.tv_shuliang = (TextView) convertView.findViewById(R.id.tv_shuliang);
            tag.tv_yitui = (TextView) convertView.findViewById(R.id.tv_yitui);
            tag.tv_xiaoji = (TextView) convertView.findViewById(R.id.tv_xiaoji);
            tag.goods_unit = (TextView) convertView.findViewById(R.id.goods_unit);
            tag.goods_discounts_amount = (TextView) convertView.findViewById(R.id.goods_discounts_amount);

            convertView.setTag(tag);
        } else {
            tag = (PurchaseStorageDetailAdapter.ItemViewTag) convertView.getTag();
        }
        // type only sets a starting visibility for the discount line; the status block below sets
        // the same view again and decides what is shown.
        if (type == 1) {
            tag.goods_discounts_amount.setVisibility(View.GONE);
        } else {
            tag.goods_discounts_amount.setVisibility(View.VISIBLE);
        }
        // The thumb path is appended to a fixed image host for display, while the click handler
        // below passes on the bare path.
        GlideHelper.setImageViewUrl(context,  "https://images.example/" + (mlist.get(position).goods_thumb), tag.iv_goods);
        tag.tv_goods_name.setText(mlist.get(position).goods_name + "");
        tag.tv_cgdh.setText("订货编码：" + mlist.get(position).goods_sn);
        tag.tv_cangku.setText(mlist.get(position).warehouse_name + "");
        tag.tv_danjia.setText("单价：¥" + mlist.get(position).goods_price);

        tag.tv_shuliang.setText("采购数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue
                (mlist.get(position).goods_num));
        tag.tv_xiaoji.setText("小计：¥" + mlist.get(position).goods_total_price);
        tag.tv_guige.setText("规格：" + mlist.get(position).goods_spec);
        tag.goods_unit.setText("单位：" + mlist.get(position).goods_unit);

        // A null brand shows as empty text; the other fields are concatenated as given, so a null
        // there reads as null.
        tag.tv_pinpai.setText("品牌：" + (mlist.get(position).brandname != null ? mlist.get(position).brandname : ""));
        tag.goods_discounts_amount.setText("折扣额：" + mlist.get(position).goods_discounts_amount);

        // Status "1" shows unit, discount and subtotal; any other value, including the empty
        // default, hides all three whatever type is.
        if ("1".equals(status)) {
            tag.goods_unit.setVisibility(View.VISIBLE);
            tag.goods_discounts_amount.setVisibility(View.VISIBLE);
            tag.tv_xiaoji.setVisibility(View.VISIBLE);
        } else {
            tag.goods_discounts_amount.setVisibility(View.GONE);
            tag.goods_unit.setVisibility(View.GONE);
            tag.tv_xiaoji.setVisibility(View.GONE);
        }

        // The listener is set anew on each bind, so a recycled view reports the thumb of its
        // current position; with no callback set, a tap does nothing.
        tag.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageSelect != null) {
                    onImageSelect.imageClick(mlist.get(position).goods_thumb);
                }
            }
        });

        return convertView;
    }

    public void setOnImageSelect(OnImageSelect onImageSelect) {
        this.onImageSelect = onImageSelect;
    }

    public interface OnImageSelect {
        void imageClick(String url);
    }

    /**
     * Holds one row's views and is stored as the row view's tag.
     */
    class ItemViewTag {
        protected ImageView iv_goods;
        protected TextView tv_goods_name;
        protected TextView tv_cgdh;
        protected TextView tv_pinpai;
        protected TextView tv_guige;
        protected TextView tv_cangku;
        protected TextView tv_danjia;
        protected TextView tv_shuliang;
        protected TextView tv_yitui;
        protected TextView tv_xiaoji;
        protected TextView goods_discounts_amount;
        TextView goods_unit;

    }


}

/*
 * Backs a RecyclerView of goods lines being added to an inbound warehouse order. Callers fill it
 * with addAllData, empty it with deleteAllData, and can read the edited list back through getList.
 * Each bound row shows one bean's code, thumbnail, name, spec, stock, unit price and count.
 * Tapping the price opens an input dialog that writes a new purchase price into that bean. Tapping
 * the delete label passes the row position to the UpdatePrice listener set with setUpdatePrice, so
 * the adapter itself never removes the row.
 */
package com.tellarix.app.function.outinwarehouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InWarehouseOrderAddAdapter extends RecyclerView.Adapter<InWarehouseOrderAddAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing list that callers also reach through getList. It is never null because the
     * constructor creates it.
     */
    private List<OutInWarehouseOrderAddBean.DataBean.ListBean> mList;
    /**
     * Optional callback that stays null until setUpdatePrice is called; delete taps do nothing
     * while it is null.
     */
    private UpdatePrice mUpdatePrice;

    public InWarehouseOrderAddAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so a reload needs deleteAllData first; for example, two rows
     * plus three incoming beans gives five rows. A null argument returns without a refresh.
     */
    public void addAllData(List<OutInWarehouseOrderAddBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }

        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Prices edited in the dialog are therefore
     * visible to the caller here, and any change the caller makes shows after the next notify.
     */
    public List<OutInWarehouseOrderAddBean.DataBean.ListBean> getList() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_in_warehouse_order, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OutInWarehouseOrderAddBean.DataBean.ListBean listBean = mList.get(position);
        // A null entry returns early, so a recycled holder keeps showing the row it last
        // displayed.
        if (listBean == null) {
            return;
        }

        // String.format prints "null" for a missing field with %s instead of throwing.
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", listBean.getGoods_sn()));
        // The bean holds only the thumbnail path, which is appended to a fixed image host prefix
        // before loading into the row's image.
        GlideHelper.showImageView(mContext, "https://images.example/" + listBean.getGoods_thumb(), holder.mIvGoods);
        holder.mTvGoodsName.setText(String.format(Locale.ENGLISH, "%s", listBean.getGoods_name()));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", listBean.getGoods_spec()));
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "库存：%s", listBean.getGoods_erp_number()));
        holder.mEtPrice.setText(String.format(Locale.ENGLISH, "%s", listBean.getPurchase_price()));
        holder.mTvNumber.setText(String.format(Locale.ENGLISH, "%d", 1));                                  //商品数量
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%s", listBean.getPurchase_price()));
        // Replaces the count of 1 set above with the bean's own number, turned into text by
        // concatenation.
        holder.mTvNumber.setText(listBean.getNumber() + "");
        holder.mIvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The price field acts as a button: edits go through the dialog in chooseDanJia rather
        // than being typed in place.
        holder.mEtPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDanJia(listBean, holder);
            }
        });
        holder.mTvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseGoodsCount(listBean, holder);
            }
        });

        // Uses the position captured at this bind and hands it to the listener unchanged.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
             }
        });
    }

    private void chooseGoodsCount(final OutInWarehouseOrderAddBean.DataBean.ListBean listBean, final MyViewHolder holder) {
        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择出库商品数量");
        dialog.setInputHint("请输入您需要修改的数量");
        // The number-only input type limits the soft keyboard to digits.
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        dialog.show();
    }


    /**
     * The dialog is titled with the goods name. On OK the input is parsed as a double and stored
     * back into the bean as text; for example, input "12" is stored as "12.0", because
     * String.valueOf on a double keeps the decimal.
     */
    private void chooseDanJia(final OutInWarehouseOrderAddBean.DataBean.ListBean listBean, final MyViewHolder holder) {
        final SureInputDialog dialog = new SureInputDialog(mContext, listBean.getGoods_name());
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or non-numeric input throws NumberFormatException, which is swallowed, so
                // the old price is kept while the dialog still closes.
                try {
                    double price = Double.parseDouble(dialog.getInput().getText().toString());                 //商品单价
                    listBean.setPurchase_price(String.valueOf(price));
                } catch (Exception e) {

                }
                // Hides the keyboard before dismissing so it does not stay open over the list.
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list directly, including changes callers make through
        // getList once the adapter is notified.
        return mList.size();
    }

    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    /**
     * Callback from the screen that owns the list; deleteGoods receives the position captured when
     * the row was bound.
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int position);
    }

    /**
     * Caches each row's views once at inflation so that binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvGoodsCode;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvSpec;
        TextView mTvInventory;
        TextView mEtPrice;
        ImageView mIvSubtract;
        TextView mTvNumber;
        ImageView mIvAdd;
        TextView mTvSubtotal;
        TextView tv_detle;
        public MyViewHolder(View itemView) {
            super(itemView);

            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = itemView.findViewById(R.id.tv_spec);
            mTvInventory = itemView.findViewById(R.id.tv_inventory);
            mEtPrice = itemView.findViewById(R.id.et_price);
            mIvSubtract = itemView.findViewById(R.id.iv_subtract);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mTvSubtotal = itemView.findViewById(R.id.tv_subtotal);
            tv_detle = itemView.findViewById(R.id.tv_detle);
        }
    }
}

/*
 * Lists goods for a new sales return as RecyclerView rows, where the user changes each row's
 * return quantity with subtract and add buttons, edits its unit price, and sees a per-row
 * subtotal. Edits are written straight into the item beans held in the adapter's list, so getList
 * exposes the current quantities and prices. The first time a bean's goods_number is about to be
 * overwritten, its value is saved in an identity map as the maximum returnable quantity. The add
 * button uses that maximum as a cap, and the row shows it as the returnable count. After each
 * quantity or price change, the registered UpdatePrice callback is called.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/**
 * 文件描述：新建销售退货
 */
public class SalesReturnOrderAdapter extends RecyclerView.Adapter<SalesReturnOrderAdapter.MyViewHolder> {

    private Context mContext;
    private UpdatePrice mUpdatePrice;
    private List<OfflineSearchGoodsItemBean> mList;
    /**
     * Keyed by bean identity, not equals, so beans with equal fields keep separate entries; holds
     * each bean's goods_number as it was before its first quantity edit, and a present key marks
     * the row as edited.
     */
    private final Map<OfflineSearchGoodsItemBean, String> mCanNumbers = new IdentityHashMap<>();

    public SalesReturnOrderAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends without removing existing rows; a null list is ignored and nothing is redrawn.
     */
    public void addAllData(List<OfflineSearchGoodsItemBean> mData) {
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
        // Saved maxima are dropped along with the rows, so beans added again later start from
        // their current goods_number.
        mCanNumbers.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so its beans carry the prices and quantities
     * entered in the rows.
     */
    public List<OfflineSearchGoodsItemBean> getList() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sales_return_order, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Binding shows quantity 1 and a subtotal equal to the price until the row's quantity is
     * changed; the previous price watcher is removed before a new one is attached.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        final OfflineSearchGoodsItemBean listBean = mList.get(i);
        if (listBean == null) {
            return;
        }
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", listBean.goods_sn));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", listBean.brandname != null && listBean.brand_name != "" ? listBean.brandname : ""));
        GlideHelper.showImageView(mContext, "https://album.example/" + listBean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(String.format(Locale.ENGLISH, "%s", listBean.goods_name));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", listBean.goods_spec));
        // Shows the saved maximum once the row has been edited, otherwise goods_number, which is
        // still the returnable quantity at that point.
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "可退数量：%s", getCanNumber(listBean)));
        // The holder may be reused from another row; its old watcher would otherwise fire on the
        // setText below, write this price into the previous row's bean and call the callback.
        if (holder.mPriceWatcher != null) {
            holder.mEtPrice.removeTextChangedListener(holder.mPriceWatcher);
        }
        holder.mEtPrice.setText(String.format(Locale.ENGLISH, "%s", listBean.goods_price));
        // An edited row shows its stored quantity and price times quantity, e.g. price "12.50" and
        // goods_number "2.0" give "25.00".
        if (mCanNumbers.containsKey(listBean)) {
            holder.mTvNumber.setText(listBean.goods_number);
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(listBean.goods_price) * Float.parseFloat(listBean.goods_number)));
        } else {
            holder.mTvNumber.setText(String.format(Locale.ENGLISH, "%d", 1));
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%s", listBean.goods_price));
        }
        holder.mIvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the quantity from the displayed text rather than the bean, so an unedited
                // row starts from 1; going below 1 is clamped back to 1, e.g. 3 becomes 2 and 1
                // stays 1.
                float fNumber = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mTvNumber));
                fNumber -= 1;
                if (fNumber <= 0) {
                    fNumber = 1;
                }
                // The maximum returnable quantity is kept aside before goods_number is overwritten.
                keepCanNumber(listBean);
                // Stored as a float string such as "2.0", which the add handler and binding later
                // parse back.
                listBean.goods_number = String.valueOf(fNumber);
                holder.mTvNumber.setText(DoubleUtil.KeepTwoDecimals(fNumber));
                // The subtotal uses the price currently typed in the field, not the bean's
                // goods_price.
                double dSurplus = Double.parseDouble(EditTextUtil.getEditTxtContent(holder.mEtPrice));
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", dSurplus * fNumber));
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });
        // Increments by one, capped at the returnable quantity; both values are truncated to whole numbers
        // before comparing.
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the subtract button may leave decimal text such as "1.0" or "1.00"
                int iCanNumber = (int) Float.parseFloat(getCanNumber(listBean));
                // Example: maximum "5" and displayed "4.00" give 4, which is incremented to 5 and
                // accepted; one more press gives 6, which shows the toast and stays at 5.
                int iNumber = (int) Float.parseFloat(EditTextUtil.getTextViewContent(holder.mTvNumber));
                double dSurplus = Double.parseDouble(EditTextUtil.getEditTxtContent(holder.mEtPrice));
                iNumber += 1;
                // If the maximum truncates to 0, the quantity is set to 0 as well.
                if (iNumber > iCanNumber) {
                    ToastUtil.shortShow(mContext, "超出商品最大退货数量");
                    iNumber = iCanNumber;
                }
                keepCanNumber(listBean);
                listBean.goods_number = String.valueOf(iNumber);
                holder.mTvNumber.setText(String.format(Locale.ENGLISH, "%d", iNumber));
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", iNumber * dSurplus));
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });
        //调整价格
        holder.mPriceWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // An empty field or a lone "." is replaced by "0.00"; that setText re-enters this
                // watcher, which then stores the price and recomputes the subtotal as zero.
                if (TextUtils.isEmpty(s) || s.equals(".")) {
                    holder.mEtPrice.setText(String.format(Locale.ENGLISH, "%.2f", 0.0));
                    return;
                }
                // Inserting into the Editable re-enters the watcher, so ".5" is handled again as
                // "0.5" and this pass stops.
                if (s.indexOf(".") == 0) {   //若第一位为"."
                    editable.insert(0, "0");
                    return;
                } else if (s.startsWith("0") && s.trim().length() > 1) {
                    if (!s.substring(1, 2).equals(".")) {
                        holder.mEtPrice.setText(s.subSequence(0, 1));
                        holder.mEtPrice.setSelection(1);
                        return;
                    }
                }
                if (s.contains(".")) {//若小数点后不为2位
                    // Cuts the text to two decimals, e.g. "1.234" becomes "1.23"; the setText
                    // re-enters the watcher, and this pass also continues with the cut text.
                    if (s.length() - 1 - s.indexOf(".") > 2) {
                        s = s.substring(0, s.indexOf(".") + 3);
                        holder.mEtPrice.setText(s);
                        holder.mEtPrice.setSelection(s.length());  //光标移到末尾
                    }
                }
                double parseDouble = 0.0D;
                // Text without a dot goes through Integer.parseInt, so a whole price beyond int
                // range throws here.
                if (s.contains(".")) {
                    parseDouble = Double.parseDouble(s);
                } else {
                    int anInt = Integer.parseInt(s);
                    parseDouble = anInt;
                }
                // The bean keeps the cut text, not the parsed number.
                listBean.goods_price = s;
                // The quantity comes from the displayed text, so an unedited row multiplies by 1.
                double number = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mTvNumber));
                double subtotal = parseDouble * number; //本行总计 金额
                // A zero price gives "0.00"; e.g. "3.5" times quantity 2 shows "7.00".
                if (subtotal <= 0.0) {
                    holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.0));
                } else {
                    holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", subtotal));//目前相乘之后是double
                }
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        };
        holder.mEtPrice.addTextChangedListener(holder.mPriceWatcher);
    }

    /**
     * Returns the saved maximum once the bean has been edited, otherwise its current goods_number.
     */
    private String getCanNumber(OfflineSearchGoodsItemBean bean) {
        String canNumber = mCanNumbers.get(bean);
        return canNumber != null ? canNumber : bean.goods_number;
    }

    /**
     * Only the first call per bean records anything, so later edits to goods_number never change
     * the saved maximum.
     */
    private void keepCanNumber(OfflineSearchGoodsItemBean bean) {
        if (!mCanNumbers.containsKey(bean)) {
            mCanNumbers.put(bean, bean.goods_number);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row views, looked up once, plus the price watcher currently attached to mEtPrice
     * so a later bind can remove it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvGoodsCode, mTvBrand, mTvGoodsName, mTvSpec, mTvInventory, mTvNumber, mTvSubtotal;
        EditText mEtPrice;
        ImageView mIvGoods, mIvSubtract, mIvAdd;
        TextWatcher mPriceWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            mTvBrand = (TextView) itemView.findViewById(R.id.tv_brand);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            mTvInventory = (TextView) itemView.findViewById(R.id.tv_inventory);
            mEtPrice = (EditText) itemView.findViewById(R.id.et_price);
            mIvSubtract = (ImageView) itemView.findViewById(R.id.iv_subtract);
            mTvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            mIvAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            mTvSubtotal = (TextView) itemView.findViewById(R.id.tv_subtotal);
        }
    }

    public void setUpdatePrice(UpdatePrice pUpdatePrice) {
        mUpdatePrice = pUpdatePrice;
    }

    /**
     * Implemented by the owner to react after any row's quantity or price changes; it is called
     * from the click and text callbacks on the main thread.
     */
    public interface UpdatePrice {
        void updatePrice();
    }
}

/*
 * Adapts a list of OfflineSearchGoodsItemBean rows to item views, each with a thumbnail, name,
 * stock text, a plus/minus buy quantity and a price EditText. The plus and minus handlers change
 * goods_buy_nubmer in the bean and post OfflinOrderAddNumberEvent. For rows whose is_zero_stock is
 * not "1", the plus handler waits for CheckGoodsNumberPresenter to return a success code first.
 * Typing a price runs the inner watcher, which stores the parsed double in et_price and calls the
 * UpdatePrice listener registered through setUpdatePrice. State is shared through the bean list,
 * which callers can pass in or obtain with getMlist, and through OfflineOrderActivityNew3's static
 * isFocusChange flag.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderAddNumberEvent;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.offlineorder.presenter.CheckGoodsNumberPresenter;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderActivityNew3;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下单下单
 */

public class OfflineOrderAdapterNew3 extends BaseAdapter {
    public static int mPosition;
    /**
     * The list whose beans receive every quantity and price change; it is the same object callers
     * pass in or read back.
     */
    private List<OfflineSearchGoodsItemBean> mlist = new ArrayList<>();
    private Context context;
    /**
     * Receives a call after each price edit that is stored; null until setUpdatePrice, and skipped
     * while null.
     */
    private OfflineOrderAdapterNew3.UpdatePrice updatePrice;

    public OfflineOrderAdapterNew3(Context baseActivity) {
        this.mlist = new ArrayList<OfflineSearchGoodsItemBean>();
        context = baseActivity;
    }

    /**
     * Stores a reference to the caller's list rather than a copy, so later clear or addAllData
     * calls change the caller's list as well.
     */
    public OfflineOrderAdapterNew3(Context baseActivity, List<OfflineSearchGoodsItemBean> pagerItems) {
        this.context = baseActivity;
        this.mlist = pagerItems;
    }

    /**
     * Clears in place, keeping the same list object shared with callers; a null list only occurs
     * when the second constructor received null.
     */
    public void clear() {
        if (null == mlist) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public List<OfflineSearchGoodsItemBean> getMlist() {
        return mlist;
    }

    /**
     * Adds rows at the end and refreshes; passing null does nothing.
     */
    public void addAllData(List<OfflineSearchGoodsItemBean> pagerItems) {
        if (null != pagerItems) {
            mlist.addAll(pagerItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    /**
     * Returns the position as the id, so ids are not stable across removals.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row inflates item_offline_order_3 and caches its views in the tag; a recycled
        // row reads them back, avoiding repeated findViewById calls.
        OfflineOrderAdapterNew3.ItemViewTag mViewTag = null;
        if (convertView == null) {
            mViewTag = new OfflineOrderAdapterNew3.ItemViewTag();
            // No parent is given, so the root's layout params are not resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offline_order_3, null);
            mViewTag.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            mViewTag.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            mViewTag.iv_jian = (ImageView) convertView.findViewById(R.id.iv_jian);
            mViewTag.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            mViewTag.iv_jia = (ImageView) convertView.findViewById(R.id.iv_jia);
            mViewTag.tv_kucun = (TextView) convertView.findViewById(R.id.tv_kucun);
            mViewTag.et_jiage = convertView.findViewById(R.id.et_jiage);
            convertView.setTag(mViewTag);
        } else {
            mViewTag = (OfflineOrderAdapterNew3.ItemViewTag) convertView.getTag();
        }

        final OfflineOrderAdapterNew3.ItemViewTag itemViewTag = mViewTag;
        // Builds the image address by appending goods_thumb to a fixed base.
        GlideHelper.showImageView(context, "https://images.example/" + mlist.get(position).goods_thumb, mViewTag.iv_goods);
        mViewTag.tv_goods_name.setText("" + mlist.get(position).goods_name);
        mViewTag.tv_kucun.setText("库存：" + mlist.get(position).goods_number);

        // Without zero-stock selling, the server must confirm stock before the quantity goes up
        if (!"1".equals(mlist.get(position).is_zero_stock)){
            // Every bind replaces the click listeners, so a recycled view always acts on the
            // position passed to this getView call.
            mViewTag.iv_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the proposed quantity, current plus one, as a string: with 2 in the
                    // bean it sends "3". The bean moves to 3 only when the reply's code equals
                    // RESULT_CODE_SUCCESS; a null reply or other code leaves 2.
                    new CheckGoodsNumberPresenter().setCheckGoodsNumber(context,mlist.get(position).goods_id,mlist.get(position).warehouse_id,(mlist.get(position).goods_buy_nubmer+1)+"", GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null){
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS){
                                mlist.get(position).goods_buy_nubmer = mlist.get(position).goods_buy_nubmer + 1;
                                itemViewTag.tv_num.setText(""+mlist.get(position).goods_buy_nubmer);
                                EventBusUtils.post(new OfflinOrderAddNumberEvent());
                            }
                        }
                    });

                }
            });
            mViewTag.iv_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a quantity of exactly 1 blocks the decrement and shows the
                    // minimum-quantity toast; from 2 a click gives 1.
                    if (mlist.get(position).goods_buy_nubmer == 1) {
                        ToastUtil.shortShow(context, "最少数量为1");
                        return;
                    }
                    mlist.get(position).goods_buy_nubmer = mlist.get(position).goods_buy_nubmer - 1;
                    itemViewTag.tv_num.setText(""+mlist.get(position).goods_buy_nubmer);
                    EventBusUtils.post(new OfflinOrderAddNumberEvent());
                }
            });
        }else {
            // Zero-stock rows need no server confirmation, so the increment is applied straight
            // away.
            mViewTag.iv_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mlist.get(position).goods_buy_nubmer = mlist.get(position).goods_buy_nubmer + 1;
                    itemViewTag.tv_num.setText(""+mlist.get(position).goods_buy_nubmer);
                    EventBusUtils.post(new OfflinOrderAddNumberEvent());
                }
            });

            mViewTag.iv_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mlist.get(position).goods_buy_nubmer == 1) {
                        ToastUtil.shortShow(context, "最少数量为1");
                        return;
                    }
                    mlist.get(position).goods_buy_nubmer = mlist.get(position).goods_buy_nubmer - 1;
                    itemViewTag.tv_num.setText(""+mlist.get(position).goods_buy_nubmer);
                    EventBusUtils.post(new OfflinOrderAddNumberEvent());
                }
            });

        }

        // Marks the row that now owns this EditText; the watcher's position check compares against
        // this value.
        mViewTag.et_jiage.setTag(position);
        mViewTag.et_jiage.addTextChangedListener(new OfflineOrderAdapterNew3.textWatcher(mViewTag.et_jiage,position));

        // This fires afterTextChanged, which, unless the screen's custom total has focus, writes
        // the parsed value back into et_price and calls updatePrice.
        mViewTag.et_jiage.setText(""+mlist.get(position).et_price);

        return convertView;
    }

    /**
     * View holder kept in the convertView's tag so recycled rows skip view lookups.
     */
    class ItemViewTag {
        protected ImageView iv_goods;
        protected TextView tv_goods_name;
        protected ImageView iv_jian;
        protected TextView tv_num;
        protected ImageView iv_jia;
        protected TextView tv_kucun;
        protected EditText et_jiage;
    }

    /**
     * One instance is created per bind, remembering the EditText and the row position bound at
     * that moment.
     */
    class textWatcher implements TextWatcher{
        private EditText et_price;
        private int position;

        public textWatcher(EditText et_price,int position){
            this.et_price = et_price;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // This reads the flag of OfflineOrderActivityNew3, set while its custom total has
            // focus. While it is set, edits are not written into the list.
            if (OfflineOrderActivityNew3.isFocusChange){
                return;
            }

            // Watchers left on a recycled view belong to an older position; ignore them
            if (position != (int)et_price.getTag()){
                return;
            }

            System.out.println("编辑了第几个----"+position);
            System.out.println("编辑了第几个----jiaqian="+EditTextUtil.getEditTxtContent(et_price));

            // An empty field, or text that does not parse as a double, counts as price 0.
            if (EditTextUtil.isEditTextEmpty(et_price)){
                mlist.get(position).et_price = 0;
            }else {
                try {
                    // "7.5" stores 7.5, "7." stores 7.0, and a lone "." or "-" throws and stores
                    // 0.
                    mlist.get(position).et_price = Double.parseDouble(EditTextUtil.getEditTxtContent(et_price));
                } catch (NumberFormatException e) {
                    mlist.get(position).et_price = 0;
                }
            }
            // This also fires for the setText made while binding, so each bind reports a price
            // update.
            if (updatePrice != null) {
                updatePrice.updatePrice();
            }
        }
    }

    /**
     * Implemented by the screen to recompute totals once a row's et_price has been stored.
     */
    public interface UpdatePrice{
        void updatePrice();
    }

    public void setUpdatePrice(OfflineOrderAdapterNew3.UpdatePrice updatePrice) {
        this.updatePrice = updatePrice;
    }

}

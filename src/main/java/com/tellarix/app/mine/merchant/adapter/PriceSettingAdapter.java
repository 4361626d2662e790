/*
 * Shows one row per price setting with a name and a switch icon, and a tap sends a state change
 * through PriceStatePresenter. The switch's tag and the bean's is_open are kept equal: binding
 * sets the tag from is_open, a tap flips both at once, and an error flips is_open back and rebinds
 * the list. Success only shows a toast through onSuccess.
 */
package com.tellarix.app.mine.merchant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.merchant.bean.PriceSettingBean;
import com.tellarix.app.mine.merchant.bean.PriceStateBean;
import com.tellarix.app.mine.merchant.model.IPriceStateModel;
import com.tellarix.app.mine.merchant.presenter.PriceStatePresenter;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists price settings with an on/off switch per row; it also receives the result of a state
 * change, while a failed change is handed back to its own row.
 */
public class PriceSettingAdapter extends RecyclerView.Adapter<PriceSettingAdapter.MyViewHolder> {

    /**
     * The list is created empty in the constructor and is only changed in place, so it is never
     * null.
     */
    private Context mContext;
    private List<PriceSettingBean.DataBean> mList;

    public PriceSettingAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    //列表添加数据
    public void addAllData(List<PriceSettingBean.DataBean> dataBeans) {
        // A null list is ignored; otherwise rows are appended, so loading the same page twice
        // shows it twice.
        if (dataBeans == null) return;
        mList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        // Redraws even when the list was already empty.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_price_setting, parent, false);
        return new MyViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PriceSettingBean.DataBean dataBean = mList.get(position);
        if (dataBean == null) return;
        holder.mTvName.setText(dataBean.getPrice_name());

        // Only the exact string "1" counts as on; null or any other value draws the off icon and
        // sets tag "0".
        if ("1".equals(dataBean.getIs_open())) {
            holder.mIvSwitch.setImageResource(R.drawable.icon_classify_check_s);
            holder.mIvSwitch.setTag("1");
        } else {
            holder.mIvSwitch.setImageResource(R.drawable.icon_classify_check);
            holder.mIvSwitch.setTag("0");
        }

        // A fresh listener is set on every bind and replaces the old one, so a recycled holder
        // acts on its current row's bean.
        holder.mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A state change is sent for every click; the same request serves both turning on
                // and turning off. A failed change turns the row's state back.
                new PriceStatePresenter(new IPriceStateModel() {
                    @Override
                    public void onSuccess(PriceStateBean priceStateBean) {
                        PriceSettingAdapter.this.onSuccess(priceStateBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Flips is_open from its current value, then rebinds so the icon and tag
                        // follow the bean. For example, is_open "0" becomes "1" on the tap, and an
                        // error sets it back to "0".
                        dataBean.setIs_open("1".equals(dataBean.getIs_open()) ? "0" : "1");
                        notifyDataSetChanged();
                    }
                }).setPriceState(mContext
                        , dataBean.getId(), GetRd3KeyUtil.getRd3Key(mContext));

                // The icon flips right away, before any reply arrives, and dataBean's is_open is
                // updated to match.
                if (holder.mIvSwitch.getTag().equals("1")) {
                    holder.mIvSwitch.setImageResource(R.drawable.icon_classify_check);
                    holder.mIvSwitch.setTag("0");
                    dataBean.setIs_open("0");

                } else {
                    holder.mIvSwitch.setImageResource(R.drawable.icon_classify_check_s);
                    holder.mIvSwitch.setTag("1");
                    dataBean.setIs_open("1");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The toast needs a non-null bean and data and a code equal to Constants.RESULT_CODE_SUCCESS;
     * any other reply shows nothing and leaves the flipped switch as it is.
     */
    public void onSuccess(PriceStateBean bean) {
        if (bean != null && bean.getData() != null
                && bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(mContext, "设置成功");
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private ImageView mIvSwitch;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            this.mIvSwitch = (ImageView) itemView.findViewById(R.id.iv_switch);
        }
    }


}

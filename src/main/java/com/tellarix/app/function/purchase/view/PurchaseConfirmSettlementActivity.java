/*
 * Runs a purchase settlement screen: it reads a PurchaseConfirmSubmitBean from the launching
 * intent to fill the header and keeps an editable list of settlement-account rows. Rows are added
 * or re-pointed by starting PureAccountListActivity with request code 101. onActivityResult then
 * uses selectPosition to decide whether the returned account becomes a new row or replaces the
 * account of an existing row. Each row's amount, transaction number and remark fields write back
 * into that row's bean through text watchers, so the adapter's list always mirrors what was typed.
 */
package com.tellarix.app.function.purchase.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.presenter.PurchaseConfirmPresenter;
import com.tellarix.app.function.purchase.rbean.PurchaseConfirmSubmitBean;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description : 采购确认结算页面
 */
public class PurchaseConfirmSettlementActivity extends BaseTitleActivity implements ICommonModel {
    @BindView(R.id.order_sn)
    TextView order_sn;
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    @BindView(R.id.goods_count)
    TextView goods_count;
    @BindView(R.id.goods_money)
    TextView goods_money;
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;

    private SettlementAccountAdapter settlementAccountAdapter;
    /**
     * A value of -1 means the next picked account is appended as a new row. Any other value is the
     * index of the row whose account is replaced. add_account resets it to -1, and a row's choose
     * button sets it to that row.
     */
    private int selectPosition = -1;
    private PurchaseConfirmPresenter confirmPresenter;
    private PurchaseConfirmSubmitBean submitBean;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchaseconfirmsettlement;
    }

    @Override
    protected void initEventAndData() {
        // Header fields are filled only when the intent carries a submitBean extra. Without it,
        // they keep their layout text and submitBean stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("submitBean")) {
            submitBean = (PurchaseConfirmSubmitBean) bundle.getSerializable("submitBean");
            setData();
        }
        setTitle("结算");
        setAccountAdapter();
    }

    private void setData() {
        tvXuanzeGongyingshang.setText(submitBean.offline_name);
        order_sn.setText("单据编号：" + submitBean.order_sn);
        goods_count.setText("共" + submitBean.goodsCount + "款商品");
        // Parses goods_total_price as a number and prints it with two decimals; for example,
        // "12.5" shows as ¥12.50. Locale.ENGLISH keeps a dot as the decimal separator. A null or
        // non-numeric price throws here.
        goods_money.setText(String.format(Locale.ENGLISH, "¥%.2f", Double.parseDouble(submitBean.goods_total_price)));
    }

    private void setAccountAdapter() {
        // The list starts empty; rows come only from account picks in onActivityResult.
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so the list does not run its own nested scroll
        // separately from the enclosing page.
        Settlementaccount.setNestedScrollingEnabled(false);
        // Draws a 1dp divider in color_E between rows, converted to pixels for the screen's
        // density.
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1.0F), R.color.color_E));
    }

    @OnClick({R.id.tv_shengcheng, R.id.tv_submit})
    public void onViewClicked(View view) {
        // tv_shengcheng calls ssubmit with true and tv_submit calls it with false.
        switch (view.getId()) {
            case R.id.tv_shengcheng:
                ssubmit(true);
                break;
            case R.id.tv_submit:
                ssubmit(false);
                break;
        }
    }

    private void ssubmit(boolean isShenhe) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    //添加结算账户
    @OnClick(R.id.add_account)
    void add_account() {
        Intent intent = new Intent();
        // Resets selectPosition so the result is appended as a new row rather than overwriting the
        // row last chosen.
        selectPosition = -1;
        intent.setClass(this, PureAccountListActivity.class);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 together with request 101 is handled. Any other result, including a
        // cancel, leaves the list untouched.
        if (resultCode == 100) {
            if (requestCode == 101) {
                if (data == null) return;
                PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                if (bean == null) return;
                // Example: with rows [A, B], tapping choose on row 1 sets selectPosition to 1.
                // Picking C then sets row 1's account_id and account_name to C's, while that row's
                // amount, transaction number and remark stay as they were.
                if (selectPosition == -1) settlementAccountAdapter.addData(bean);
                else {
                    settlementAccountAdapter.getData().get(selectPosition).account_id = bean.account_id;
                    settlementAccountAdapter.getData().get(selectPosition).account_name = bean.account_name;
                }
                // A full refresh re-runs convert for every row, which copies the bean fields back
                // into the edit fields.
                settlementAccountAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Inner class, so its click handlers can set the activity's selectPosition.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {
        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current adapter position, so the row removed is the one
                    // tapped even after earlier rows were deleted.
                    remove(holder.getAdapterPosition());
                }
            });
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the row, then opens the same account list as add_account. The result
                    // returns to onActivityResult as request 101 because mContext is cast to the
                    // Activity hosting the list.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });
            EditText et_skje = holder.getView(R.id.et_skje);
            EditText et_jyh = holder.getView(R.id.et_jyh);
            EditText et_bz = holder.getView(R.id.et_skbz);
            // The tag holds the row's position, which MyTextWatcher reads to find the bean to
            // update. The watcher is attached before setText, so setting the text also writes that
            // same text back into the bean.
            et_skje.setTag(holder.getAdapterPosition());
            et_skje.addTextChangedListener(new MyTextWatcher(holder, et_skje, 1));
            et_skje.setText(TextUtils.isEmpty(item.shoukuan_moeny) ? "" : item.shoukuan_moeny);
            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);
            et_bz.setTag(holder.getAdapterPosition());
            et_bz.addTextChangedListener(new MyTextWatcher(holder, et_bz, 3));
            et_bz.setText(!TextUtils.isEmpty(item.account_remark) ? item.account_remark : "");
        }

        /**
         * The type value selects which bean field is written: 1 for shoukuan_moeny, 2 for
         * account_transaction_sn and 3 for account_remark.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText editText;
            private int type;

            public MyTextWatcher(BaseViewHolder holder, EditText editText, int type) {
                this.holder = holder;
                this.editText = editText;
                this.type = type;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (type) {
                    case 1:
                        // The position is read from the EditText's tag at each edit, not fixed
                        // when the watcher was created, so it follows whatever row the field was
                        // last bound to.
                        getData().get((Integer) editText.getTag()).shoukuan_moeny = s.toString();
                        break;
                    case 2:
                        getData().get((Integer) editText.getTag()).account_transaction_sn = s.toString();
                        break;
                    case 3:
                        getData().get((Integer) editText.getTag()).account_remark = s.toString();
                        break;
                }
            }
        }
    }
}

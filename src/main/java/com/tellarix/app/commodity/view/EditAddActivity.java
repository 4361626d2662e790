/*
 * Shows a list of goods fields that can each be switched on or off, and saves those choices.
 * setAdapter fills a KanBanAdapter with a fixed set of IndexMenuListBean rows and turns the title
 * bar's right button into a save action. Tapping a row flips its isCheck unless the row is marked
 * isBiXuan. On save, every row's pyName is written into one JSON object as "1" or "0" and sent
 * through goodsDetailPresenter. The CommonSuccessBean reply closes the screen with result code
 * 200.
 */
package com.tellarix.app.commodity.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
import com.tellarix.app.commodity.presenter.GoodsDetailPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.IndexMenuListBean;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing IGoodsDetailModel lets the presenter deliver its replies here; only the
 * CommonSuccessBean callback does anything.
 */
public class EditAddActivity extends BaseTitleActivity implements IGoodsDetailModel {
    @BindView(R.id.edit_list)
    RecyclerView edit_list;
    private GoodsDetailPresenter goodsDetailPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_editadd;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("设置输入内容");
        setAdapter();
        // Setting the presenter after setAdapter is harmless because the save listener reads the
        // field only when clicked, not when attached.
        goodsDetailPresenter = new GoodsDetailPresenter(this);
    }

    private void setAdapter() {
        // The adapter starts with an empty list and the rows are appended below, so the screen
        // shows them in insertion order.
        KanBanAdapter adapter = new KanBanAdapter(new ArrayList<>());
        edit_list.setLayoutManager(new LinearLayoutManager(this));
        edit_list.setAdapter(adapter);
        // The divider is half a dip, converted to pixels for the current screen density.
        edit_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.color_E));
        // Each row's pyName becomes a JSON key on save, so these keys must stay distinct; a
        // repeated key would let the later row's flag overwrite the earlier one.
        adapter.addData(new IndexMenuListBean("商品分类", true, false, "m_cat"));
        adapter.addData(new IndexMenuListBean("挖配宝分类", true, false, "p_cat"));
        adapter.addData(new IndexMenuListBean("订货编码", true, true, "goods_sn"));
        adapter.addData(new IndexMenuListBean("商品名称", true, true, "goods_name"));
        adapter.addData(new IndexMenuListBean("商品规格", true, false, "goods_spec"));
        adapter.addData(new IndexMenuListBean("商品品牌", true, false, "goods_brand"));
        adapter.addData(new IndexMenuListBean("单位", true, true, "goods_unit"));
        adapter.addData(new IndexMenuListBean("参考成本价", true, false, "purchase_price"));
        adapter.addData(new IndexMenuListBean("一级价格", true, false, "agent_one_price"));
        adapter.addData(new IndexMenuListBean("二级价格", true, false, "agent_two_price"));
        adapter.addData(new IndexMenuListBean("三级价格", true, false, "dealer_price"));
        adapter.addData(new IndexMenuListBean("零售价", true, true, "shop_price"));
        adapter.addData(new IndexMenuListBean("服务说明", true, false, "warranty"));
        adapter.addData(new IndexMenuListBean("原产地", true, false, "origin_place"));
        adapter.addData(new IndexMenuListBean("原件号", true, false, "goods_origin_sn"));
        adapter.addData(new IndexMenuListBean("扩展名称", true, false, "name_extend"));
        adapter.addData(new IndexMenuListBean("扩展原厂通用号", true, false, "vcode_extend"));
        adapter.addData(new IndexMenuListBean("扩展OEM通用号", true, false, "oem_code_extend"));
        adapter.addData(new IndexMenuListBean("商品重量", true, false, "goods_weight"));
        adapter.addData(new IndexMenuListBean("商品净含量", true, false, "goods_volume"));
        adapter.addData(new IndexMenuListBean("商品体积", true, false, "goods_bulk"));
        // The right-hand title button is reused as the save button.
        mTvRight.setText("保存");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {     //调用接口
                JSONObject object = new JSONObject();
                // Example: if the user has switched off the "goods_spec" row, the object gets
                // "goods_spec":"0", while a row still checked such as "goods_sn" gets "1".
                for (int i = 0; i < adapter.getData().size(); i++) {
                    try {
                        // The try sits inside the loop, so a JSONException on one row only drops
                        // that row and the remaining rows are still written.
                        object.put(adapter.getData().get(i).pyName,
                                adapter.getData().get(i).isCheck ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The whole selection goes as one JSON string together with the key from
                // GetRd3KeyUtil; the reply arrives in onSuccess(CommonSuccessBean).
                goodsDetailPresenter.goods_field_custom_save(mContext,
                        object.toString(), GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Errors are ignored, so a failed save leaves the screen open with no message.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(GoodsDetailBean bean) {

    }

    @Override
    public void onSuccess(SafeguardListBean bean) {

    }

    @Override
    public void onSuccess(WuLIuBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Shows the server's message and hands result code 200 to the caller, which differs from
        // RESULT_OK, before closing.
        showToast(bean.msg);
        setResult(200);
        finish();
    }

    @Override
    public void onSuccess(GetGoodsCustomBean list) {

    }

    /**
     * Binds one row per IndexMenuListBean: its name, a checked or unchecked icon, and a click
     * handler on the card.
     */
    public class KanBanAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {
        public KanBanAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_kanban_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexMenuListBean item) {
            helper.setText(R.id.menu_name, item.name);
            ImageView view = helper.getView(R.id.iv_switch_check);
            // The icon reflects isCheck at bind time, so it only changes after the adapter rebinds
            // the row.
            if (item.isCheck) {
                view.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                view.setImageResource(R.drawable.icon_classify_check);
            }
            // The listener is attached again on every bind and captures that row's bean. Toggling
            // it changes the same object the save loop later reads from adapter.getData().
            helper.setOnClickListener(R.id.card_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isBiXuan) {
                        showToast("必填信息不能勾选");
                    } else {
                        item.isCheck = !item.isCheck;
                        // A full refresh rebinds every row so the flipped icon is redrawn.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

}

/*
 * Shows one document's price-setting list. start packs id, type, title and content into an Intent,
 * and initEventAndData reads them back. It writes the title and content into two text views and
 * sets up a vertical RecyclerView with a PriceSettingAdapter. It then hands this activity, as
 * IPriceSettingModel, to a PriceSettingPresenter to request the list with a key from
 * GetRd3KeyUtil. onSuccess replaces the adapter's rows with the returned data.
 */
package com.tellarix.app.mine.merchant.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.merchant.adapter.PriceSettingAdapter;
import com.tellarix.app.mine.merchant.bean.PriceSettingBean;
import com.tellarix.app.mine.merchant.model.IPriceSettingModel;
import com.tellarix.app.mine.merchant.presenter.PriceSettingPresenter;

import java.util.List;
import java.util.Locale;

public class PriceSettingActivity extends BaseTitleActivity implements IPriceSettingModel {

    private PriceSettingAdapter adapter;

    /**
     * The extra keys "id", "type", "title" and "content" must match the ones read in
     * initEventAndData, or the screen gets nulls.
     */
    public static void start(Context mContext, String docid, String type, String title, String content) {
        Intent intent = new Intent(mContext, PriceSettingActivity.class);
        intent.putExtra("id", docid);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_price_setting;
    }

    @Override
    protected void initEventAndData() {
        setTitle("单据取价设置");
        Intent intent = getIntent();
        // Without an Intent only the page title is set: no text, no adapter and no request.
        if (intent == null) return;
        String id = intent.getStringExtra("id");
        String type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        // A full-width colon is appended, so "Supplier" shows as "Supplier："; a null title shows
        // as "null：".
        tv_title.setText(String.format(Locale.ENGLISH,"%s：",title));
        tv_content.setText(String.format(Locale.ENGLISH,"%s",content));
        RecyclerView recyclerview = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The adapter is assigned before the request below is sent, so onSuccess has rows to
        // replace.
        adapter = new PriceSettingAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(linearLayoutManager);
        PriceSettingPresenter presenter = new PriceSettingPresenter(this);
        presenter.getPriceSettingList(mContext, id, type, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Left empty because initEventAndData builds its own presenter.
     */
    @Override
    protected void createPresenter() {
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(PriceSettingBean priceSettingBean) {
        // A null bean or null data list is ignored, and only a success code goes on to touch the
        // list.
        if (priceSettingBean == null || priceSettingBean.getData() == null) return;
        if (priceSettingBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            List<PriceSettingBean.DataBean> data = priceSettingBean.getData();
            // An empty list keeps the rows already shown instead of clearing them.
            if (data.size() == 0) return;
            // Deleting first makes a repeated response replace the rows rather than append a
            // second copy.
            adapter.deleteAllData();
            adapter.addAllData(data);
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * 覆盖切换页面动画模式
     */
    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}

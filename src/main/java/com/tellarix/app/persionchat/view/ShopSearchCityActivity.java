/*
 * Shows a list of regions the agent picks from before a product search. A fixed entry with an
 * empty region_id is added locally, then ShopSearchCityPresenter is asked for more entries.
 * onSuccess adds them when the response code matches the success constant, and otherwise shows the
 * response message. Tapping an entry whose name equals a specific literal opens
 * ClasslySearchActivity with request code 100, and a result code 100 from that screen is handed
 * back to this screen's caller.
 */
package com.tellarix.app.persionchat.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.adapter.ShopSearchCityAdapter;
import com.tellarix.app.persionchat.bean.ChatItemBean;
import com.tellarix.app.persionchat.bean.ShopSearchCityBean;
import com.tellarix.app.persionchat.bean.ShopSearchCityItemBean;
import com.tellarix.app.persionchat.model.IShopSearchCityModel;
import com.tellarix.app.persionchat.presenter.ShopSearchCityPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 省列表页面
 */
public class ShopSearchCityActivity extends BasePresenterTitleActivity implements IShopSearchCityModel {

    private ListView lv_;
    private TwinklingRefreshLayout refresh;
    /**
     * Chat user from the "bean" extra; it is forwarded unchanged to the next screen.
     */
    private ChatItemBean itemBean;//用户信息
    private ShopSearchCityAdapter serviceAdapter;
    private ShopSearchCityPresenter presenter;
    /**
     * Only forwarded to the next screen; nothing in this screen reads it otherwise.
     */
    private boolean isAccessToNews = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {

        setTitle("省列表");
        itemBean = (ChatItemBean) getIntent().getSerializableExtra("bean");
        isAccessToNews = getIntent().getBooleanExtra("isAccessToNews", true);
        lv_ = (ListView) findViewById(R.id.lv_);
        serviceAdapter = new ShopSearchCityAdapter(this);
        lv_.setAdapter(serviceAdapter);

        // Added before the request is made, so this entry is in the list even if the network call
        // fails.
        ShopSearchCityItemBean cityItemBean = new ShopSearchCityItemBean();
        cityItemBean.region_id = "";
        cityItemBean.region_name = "示例平台";
        serviceAdapter.addItem(cityItemBean);


        presenter = new ShopSearchCityPresenter(this, this);

        presenter.getProductSearchCityData();

        setTitleLayoutColor(getResources().getColor(R.color.color_01A4E7));
        setAllTextColor(getResources().getColor(R.color.white));

        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh);

        // Both pull-to-refresh and load-more are turned off, so the list loads only once when the
        // screen opens.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);

        lv_.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopSearchCityItemBean cityItemBean = (ShopSearchCityItemBean) parent.getItemAtPosition(position);
                if (cityItemBean == null) {
                    return;
                }
                // Only an entry with exactly this name opens the next screen; tapping any other
                // entry does nothing.
                if ("挖配宝".equals(cityItemBean.region_name)) {
                    Intent intent = new Intent(ShopSearchCityActivity.this, ClasslySearchActivity.class);
                    intent.putExtra("bean", itemBean);
                    intent.putExtra("isAccessToNews", isAccessToNews);
                    // Request code 100 matches the check in onActivityResult, which lets a result
                    // from that screen be passed further back.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Forwards the data and result code 100 to this screen's caller and closes, so the chain
        // of screens unwinds back to the chat.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100, data);
            finish();
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(ShopSearchCityBean searchBean) {

        if (searchBean == null) {
            return;
        }
        // On a non-success code, "" + msg turns a null message into the text "null" instead of
        // throwing an exception.
        if (searchBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
            serviceAdapter.addAll(searchBean.data);
        } else {
            ToastUtil.showShortToast("" + searchBean.msg);
        }

    }


}

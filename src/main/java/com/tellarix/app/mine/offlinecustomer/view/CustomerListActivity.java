/*
 * Shows a list of offline customers grouped under index letters, lets the user search it, jump to
 * a letter from a side index, edit or add a customer, and pick one to return to the caller. On
 * start the list is read from a local cache if that cache is under one day old; otherwise it is
 * requested through the presenter. Every response, whether cached or fetched, goes through
 * setListAdapter, which flattens the letter groups into one list with a header row per letter and
 * records each header's position for the side index. The save flag, set before each request,
 * decides whether the response replaces the cache.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.common.presenter.ChooseSupplierCustomerPresenter;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SideIndexLetter;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerListActivity extends BaseActivity {

    /**
     * Intent extra read in getData; when it equals "1" each row hides its code and bottom layouts.
     */
    private String type;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.index_letter)
    SideIndexLetter indexLetter;
    @BindView(R.id.tv_touch_letter)
    TextView tv_touch_letter;
    @BindView(R.id.tv_qiehuanchangku)
    TextView tv_qiehuanchangku;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.et_search)
    EditText etSearch;
    private LinearLayoutManager linearLayoutManager;
    private ChooseSupplierCustomerPresenter chooseSupplierCustomerPresenter;
    private OfflineCustomerPresenter presenter;
    private ChooseCustomerNewAdapter chooseSupplieAdapter;
    private String province = "";
    private String city = "";
    private String district = "";
    private String keyword = "";
    List<OfflineSupplierItemBean> listBeans = new ArrayList<>();
    List<String> strings = new ArrayList<>();
    /**
     * Cache lifetime in seconds: 86400 s is 24 hours.
     */
    private int miao = 86400;
    /**
     * Cleared with the other lists on every reload.
     */
    List<OfflineSupplierItemBean> ItemDown = new ArrayList<>();

    /**
     * Maps each index letter to the adapter position of its header row; insertion order keeps the
     * letters in the order the groups were read.
     */
    LinkedHashMap<String, Integer> integerMap = new LinkedHashMap<>();
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_brand;
    }

    @Override
    protected void initEventAndData() {
        setAdapter();
        getData();
        sethSearch();
        setInputSearch();
    }
    /**
     * True when the next response should overwrite the cached list; search requests clear it so a
     * filtered result never replaces the full cache.
     */
    boolean save = false;

    /**
     * Chooses between the cache and the network; any exception while reading or parsing the cache
     * is swallowed, leaving the list empty.
     */
    private void getData() {
        type = getIntent().getStringExtra("type");
        try {
            // No saved timestamp means nothing has been cached yet, so a fetch is made and its
            // result saved.
            if (ACache.get(mContext).getAsObject("SaveTime")==null){
                save = true;
                setRequestPage();
            }else {
                long SaveTime = (long) ACache.get(mContext).getAsObject("SaveTime");
                // Cache age in whole seconds; for example a timestamp 90,000,000 ms old gives
                // 90,000 s, which exceeds 86,400, so the list is refetched.
                if ((System.currentTimeMillis() - SaveTime) / 1000 > miao) {
                    save = true;
                    setRequestPage();
                } else {
                    // A fresh cache is parsed and displayed without any request, and the cache is
                    // left as it is.
                    String customer = ACache.get(mContext).getAsString("Customer");
                    ChooseSupplierListBean chooseSupplierListBean = new Gson().fromJson(customer, ChooseSupplierListBean.class);
                    setListAdapter(chooseSupplierListBean);
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Must run before getData so the adapter already wraps listBeans when setListAdapter refills
     * that list.
     */
    private void setAdapter() {

        chooseSupplieAdapter = new ChooseCustomerNewAdapter(listBeans);
        xrvContent.setAdapter(chooseSupplieAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        xrvContent.setLayoutManager(linearLayoutManager);
    }

    private void setInputSearch() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action triggers a request; other actions return false
                // so default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = EditTextUtil.getEditTxtContent(etSearch);

                    // The search text is read again inside setRequestPage, and the filtered result
                    // is not cached.
                    save = false;
                    setRequestPage();
                    KeyboardUtil.hideKeyboard(v);
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Creates the presenter and its callback once, then reuses them; each call requests the list
     * filtered by whatever is currently in the search box.
     */
    private void setRequestPage() {
        if (chooseSupplierCustomerPresenter == null) {
            chooseSupplierCustomerPresenter = new ChooseSupplierCustomerPresenter(new ChooseSupplierModel() {
                @Override
                public void onGetListBean(ChooseSupplierListBean myCusListBean) {
                    // An empty result shows the empty view and hides the list and index without
                    // touching listBeans or the cache.
                    if (myCusListBean.data.list == null || myCusListBean.data.list.size() < 1) {
                        empty_view.setVisibility(View.VISIBLE);
                        xrvContent.setVisibility(View.GONE);
                        indexLetter.setVisibility(View.GONE);
                        return;
                    }
                    setListAdapter(myCusListBean);
                    empty_view.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    indexLetter.setVisibility(View.VISIBLE);

                    // Timestamp and JSON are stored together, so the next getData can judge the
                    // cached list's age.
                    if (save) {
                        ACache.get(mContext).put("Customer", new Gson().toJson(myCusListBean));
                        ACache.get(mContext).put("SaveTime", System.currentTimeMillis());
                        Log.e("jgy", ACache.get(mContext).getAsString("Customer"));
                    }
                }
            });
        }
        chooseSupplierCustomerPresenter.offline_customer_list_all(this, GetRd3KeyUtil.getRd3Key(this), true, EditTextUtil.getEditTxtContent(etSearch));
    }

    public class ChooseCustomerNewAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {

        public ChooseCustomerNewAdapter(List<OfflineSupplierItemBean> data) {
            super(R.layout.item_choose_supplie_new, data);
        }

        /**
         * Binds one row, which is either a letter header (Pinyin set) or a customer (Pinyin
         * empty).
         */
        @Override
        protected void convert(final BaseViewHolder holder, final OfflineSupplierItemBean item) {

            // Header rows show only the letter section, and customer rows show only the name
            // section.
            if (TextUtils.isEmpty(item.Pinyin)) {
                holder.setGone(R.id.zimu, false);
                holder.setVisible(R.id.name, true);
            } else {
                holder.setGone(R.id.name, false);
                holder.setVisible(R.id.zimu, true);
            }
            holder.setText(R.id.customer_sn, item.customer_sn);
            if (item.grade!=null&&item.grade.name!=null) {
                holder.setText(R.id.grade_name, item.grade.name);
            } else {
                holder.setText(R.id.grade_name,"");
            }
            holder.setText(R.id.tv_zimu, item.Pinyin);
            holder.setText(R.id.choose_supplie_title, "找不到客户?");
            // The refresh control appears only on the row at position 0, which is the first
            // group's header.
            holder.setVisible(R.id.update_list, holder.getAdapterPosition() == 0);
            holder.setText(R.id.tv_name, item.user_name);
            holder.setText(R.id.tv_phone, item.mobile_phone);
            holder.setText(R.id.balance_amout, "期末余额：¥" + item.balance_amout);
            if (item.province != null) {
                holder.setText(R.id.tv_address, item.province + item.city + item.district + item.address);
            } else {
                holder.setText(R.id.tv_address, item.address);
            }
            if ("1".equals(type)) {
                holder.setGone(R.id.code_layout, false);
                holder.setGone(R.id.bottom_layout, false);
            } else {
                holder.setGone(R.id.code_layout, true);
                holder.setGone(R.id.bottom_layout, true);
            }

            // Refresh clears the search box first so the request goes out unfiltered and its
            // result is cached.
            holder.setOnClickListener(R.id.update_list, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    save = true;
                    etSearch.setText("");
                    setRequestPage();
                }
            });
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header rows carry no customer_id, so tapping them does nothing.
                    if (TextUtils.isEmpty(item.customer_id)){
                        return;
                    }
                    Intent intent = new Intent();

                    OfflineCustomerItemBean offlineCustomerItemBean = new OfflineCustomerItemBean();
                    offlineCustomerItemBean.customer_id = item.customer_id;
                    offlineCustomerItemBean.user_name = item.user_name;
                    if (item.grade != null) {
                        offlineCustomerItemBean.gradeid = item.grade.id;
                        offlineCustomerItemBean.gradename = item.grade.name;
                    }
                    offlineCustomerItemBean.mobile_phone = item.mobile_phone;
                    intent.putExtra("bean", offlineCustomerItemBean);
                    // Result code 100 with the chosen customer in the "bean" extra is what the
                    // caller receives.
                    setResult(100, intent);
                    finish();

                }
            });
            holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing is refused for one reserved user name; other rows open
                    // EditUserActivity with request code 100, which onActivityResult uses to
                    // reload.
                    if ("尊贵用户".equals(item.user_name)) {
                        ToastUtil.showShortToast("尊贵用户不能编辑~");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, EditUserActivity.class);
                        intent.putExtra("id", item.customer_id);
                        startActivityForResult(intent, 100);
                    }
                }
            });

        }
    }

    /**
     * Flattens the letter-keyed groups into listBeans and rebuilds integerMap and the side index
     * letters.
     */
    private void setListAdapter(ChooseSupplierListBean myCusListBean) {
        listBeans.clear();
        ItemDown.clear();
        integerMap.clear();
        // The bean is serialized back to JSON so the list can be walked as an object whose keys
        // are letters.
        String s = new Gson().toJson(myCusListBean, ChooseSupplierListBean.class);
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(s).optJSONObject("data").optJSONObject("list");
            Iterator<String> iterator = jsonObject.keys();
            List<OfflineSupplierItemBean> list;
            int i = 0;
            // Each key is an index letter; a header item is inserted before its group
            while (iterator.hasNext()) {
                String next = iterator.next();
                list = gson.fromJson(jsonObject.optString(next), new TypeToken<List<OfflineSupplierItemBean>>() {
                }.getType());
                OfflineSupplierItemBean bean = new OfflineSupplierItemBean();
                bean.Pinyin = next;
                list.add(0, bean);
                listBeans.addAll(list);
                integerMap.put(next, i);
                Log.e("jgy", next + "---" + i);
                // The next header's position advances by the group size including its header; for
                // example group A with 3 customers puts A at 0 and B at 4.
                i = i + list.size();
            }
            Log.e("jgy", integerMap.toString());
            strings.clear();
            for (String string : integerMap.keySet()) {
                strings.add(string);
            }
            indexLetter.setList(strings);
            // Posts the refresh to the UI thread, so it runs there whichever thread delivered the
            // data.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chooseSupplieAdapter.notifyDataSetChanged();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the warehouse switch view and makes touches on the side index scroll the list.
     */
    private void sethSearch() {
        tv_qiehuanchangku.setVisibility(View.GONE);
        indexLetter.setOverlayTextView(tv_touch_letter)
                .setListener(new SideIndexLetter.ISideIndexLetterTouchListener() {
                    @Override
                    public void onTouchAction(final String touchedLetterText, int position) {
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Scrolls so the touched letter's header row sits at the
                                        // top, using the position stored in integerMap.
                                        linearLayoutManager.scrollToPositionWithOffset(integerMap.get(touchedLetterText),0);
                                    }
                                });
                            }
                        }.start();

                    }
                });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @OnClick(R.id.tv_return)
    void tv_return() {
        finish();
    }

    /**
     * Opens AddUserActivity with request code 100, so a successful add reloads the list.
     */
    @OnClick(R.id.tv_dialog)
    void tv_dialog() {
        Intent intent = new Intent();
        intent.setClass(this, AddUserActivity.class);
        startActivityForResult(intent, 100);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 100 for both the request and the result triggers a reload: the search box is
        // cleared, then the full list is fetched and cached.
        if (requestCode == 100 && resultCode == 100) {
            save = true;
            etSearch.setText("");
            setRequestPage();
        }
    }

}

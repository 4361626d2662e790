/*
 * Shows the offline customer list in groups by letter, with a side letter index that jumps to each
 * group. The list comes from the "Customer" JSON cache if "SaveTime" is under a day old; otherwise
 * it comes from the presenter request. Either way it goes through setListAdapter, which flattens
 * the letter-keyed groups into the shared listBeans list with a header row per letter. That method
 * also records each header's adapter position in integerMap for the index to scroll to. A fresh
 * request runs again on a search key, on the first row's refresh control, and after
 * AddUserActivity returns result 100. Only the search path leaves the cache untouched.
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
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.zoomimg.ACache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerListNewActivity extends BaseActivity {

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


    private ChooseCustomerNewAdapter chooseSupplieAdapter;
    private ChooseSupplierCustomerPresenter chooseSupplierCustomerPresenter;
    private OfflineCustomerPresenter presenter;
    private String province = "";
    private String city = "";
    private String district = "";
    private String keyword = "";
    private boolean saveToCache;
    /**
     * Backing list shared with the adapter, so it is cleared and refilled in place rather than
     * replaced. Header rows are items whose only set field is Pinyin.
     */
    List<OfflineSupplierItemBean> listBeans = new ArrayList<>();
    /**
     * Letters handed to the side index, in the same order as their groups appear in listBeans.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Cache lifetime in seconds: 60 * 60 * 24 = 86400, one day.
     */
    private int miao = 60 * 60 * 24;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Customers from the "#" group, held back so they can be appended after every lettered group.
     */
    List<OfflineSupplierItemBean> ItemDown = new ArrayList<>();
    /**
     * Maps each group letter to the adapter position of its header row; the LinkedHashMap keeps
     * the letters in insertion order.
     */
    LinkedHashMap<String, Integer> integerMap = new LinkedHashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_brand;
    }

    @Override
    protected void initEventAndData() {
        // The adapter must exist before getData, because the cached path goes straight to
        // setListAdapter, which notifies it.
        setAdapter();
        getData();
        sethSearch();
        setInputSearch();
    }

    /**
     * 获取数据
     */
    private void getData() {
        try {
            // With no saved time there is no usable cache, so the list is fetched and the result
            // cached.
            if (ACache.get(mContext).getAsObject("SaveTime") == null) {
                setRequestPage(true);
            } else {
                long time_save = (long) ACache.get(mContext).getAsObject("SaveTime");
                long time_now = System.currentTimeMillis();
                // Elapsed time in whole seconds. A save made 90000 s ago exceeds 86400, so the
                // list is fetched again. One made 3600 s ago is read from the cache.
                long miao_jiange = (time_now - time_save) / 1000;
                if (miao_jiange > miao) {
                    setRequestPage(true);
                } else {
                    String Customer = ACache.get(mContext).getAsString("Customer");
                    Gson gson = new Gson();
                    ChooseSupplierListBean chooseSupplierListBean = gson.fromJson(Customer, ChooseSupplierListBean.class);
                    setListAdapter(chooseSupplierListBean);
                }
            }
        } catch (Exception e) {

        }


    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    private void setAdapter() {
        chooseSupplieAdapter = new ChooseCustomerNewAdapter(listBeans);
        xrvContent.setAdapter(chooseSupplieAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        xrvContent.setLayoutManager(linearLayoutManager);
    }

    @OnClick(R.id.tv_return)
        /*返回--关闭当前类界面*/
    void tv_return() {
        finish();
    }

    /**
     * 添加联系人
     */
    @OnClick(R.id.tv_dialog)
    void tv_dialog() {
        Intent intent = new Intent();
        intent.setClass(CustomerListNewActivity.this, AddUserActivity.class);
        // Request code 100 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 100);

    }

    private void setInputSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EditTextUtil.getEditTxtContent(etSearch);
                    // A search fetches with false, so filtered results never overwrite the cached
                    // full list.
                    setRequestPage(false);
                    KeyboardUtil.hideKeyboard(v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 请求客户列表接口
     */
    private void setRequestPage(boolean cacheResult) {

        saveToCache = cacheResult;
        // The presenter and its callback are created once; the callback reads the flag of the
        // latest call from a field, so each call's own value is used.
        if (chooseSupplierCustomerPresenter == null)
            chooseSupplierCustomerPresenter = new ChooseSupplierCustomerPresenter(new ChooseSupplierModel() {
                @Override
                public void onGetListBean(ChooseSupplierListBean bean) {
                    // An empty result hides the list and index and returns before setListAdapter
                    // and caching, so an empty list is never written to the cache.
                    if (bean.data.list == null || bean.data.list.size() < 1) {
                        /*列表为空时显示空布局*/
                        empty_view.setVisibility(View.VISIBLE);
                        xrvContent.setVisibility(View.GONE);
                        indexLetter.setVisibility(View.GONE);
                        return;
                    }
                    setListAdapter(bean);
                    empty_view.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    indexLetter.setVisibility(View.VISIBLE);
                    if (saveToCache) {
                        ACache.get(mContext).put("Customer", new Gson().toJson(bean));
                        ACache.get(mContext).put("SaveTime", System.currentTimeMillis());
                        Log.e("jgy", ACache.get(mContext).getAsString("Customer"));
                    }
                }
            });
        // The current search box text is always sent as the keyword, whichever caller triggered
        // the request.
        chooseSupplierCustomerPresenter.offline_customer_list_all(this, GetRd3KeyUtil.getRd3Key(this), true, EditTextUtil.getEditTxtContent(etSearch));
    }

    private void setListAdapter(ChooseSupplierListBean bean) {
        listBeans.clear();
        ItemDown.clear();
        integerMap.clear();
        // The bean is turned back into JSON so that data.list can be walked as a JSONObject. Its
        // keys are group letters and its values are arrays of customers.
        String beanJson = new Gson().toJson(bean, ChooseSupplierListBean.class);
        try {

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(beanJson);
            JSONObject data = jsonObject.optJSONObject("data");
            JSONObject listObject = data.optJSONObject("list");
            Iterator<String> iterator = listObject.keys();
            // Running count of rows already added to listBeans, headers included. Its value before
            // a group is added is that group's header index.
            int position = 0;
            while (iterator.hasNext()) {
                String next = iterator.next();
                String s = listObject.optString(next);
                List<OfflineSupplierItemBean> supplierItemBeans = gson.fromJson(s, new TypeToken<List<OfflineSupplierItemBean>>() {
                }.getType());
                // The "#" group is held aside, so it always ends up last whatever position its key
                // has in the JSON.
                if ("#".equals(next)) {
                    ItemDown.addAll(supplierItemBeans);
                } else {
                    OfflineSupplierItemBean ItemTop = new OfflineSupplierItemBean();
                    ItemTop.Pinyin = next;
                    // The header goes at index 0 of the group, so each letter is drawn directly
                    // above its customers.
                    supplierItemBeans.add(0, ItemTop);
                    listBeans.addAll(supplierItemBeans);
                    integerMap.put(next, position);
                    Log.e("jgy", next + "---" + position);
                    // Example: group "A" has 2 customers, giving header 0 and rows 1–2, so
                    // position becomes 3. Group "B" has 1 customer, giving header 3 and row 4, so
                    // position becomes 5.
                    position += supplierItemBeans.size();
                }

            }

            Log.e("jgy", integerMap.toString());

            strings.clear();
            for (String key : integerMap.keySet()
            ) {
                strings.add(key);
            }
            // Continuing that example, 3 "#" customers give a "#" header at 5 and rows 6–8.
            // integerMap becomes {A=0, B=3, #=5} and strings becomes [A, B, #].
            if (ItemDown.size() > 0) {
                OfflineSupplierItemBean ItemTop = new OfflineSupplierItemBean();
                ItemTop.Pinyin = "#";
                strings.add("#");
                integerMap.put("#", position);
                listBeans.add(ItemTop);
                for (int h = 0; h < ItemDown.size(); h++) {
                    listBeans.add(ItemDown.get(h));
                }
            }

            indexLetter.setList(strings);
            // The adapter is notified on the UI thread, so this holds even if the caller runs
            // elsewhere.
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
     * Binds both row kinds from one layout. A non-empty Pinyin marks a header row; an empty one
     * marks a customer row.
     */
    public class ChooseCustomerNewAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {


        public ChooseCustomerNewAdapter(List<OfflineSupplierItemBean> data) {
            super(R.layout.item_choose_supplie_new, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineSupplierItemBean item) {
            // Customer rows hide the letter block and show the name block; header rows do the
            // reverse.
            if (TextUtils.isEmpty(item.Pinyin)) {
                helper.setGone(R.id.zimu, false);
                helper.setVisible(R.id.name, true);
            } else {
                helper.setGone(R.id.name, false);
                helper.setVisible(R.id.zimu, true);
            }
            helper.setText(R.id.tv_zimu, item.Pinyin);
            helper.setText(R.id.choose_supplie_title, "找不到客户?");
            // The refresh control shows only on adapter position 0, which is the first header.
            // Tapping it fetches again and refreshes the cache.
            helper.setVisible(R.id.update_list, helper.getAdapterPosition() == 0);
            helper.setText(R.id.tv_name, item.user_name);
            helper.setText(R.id.tv_phone, item.mobile_phone);
            // When province is set, the full address joins province, city, district and address
            // with no separators. Otherwise only address is shown.
            if (item.province != null) {
                helper.setText(R.id.tv_address, item.province + item.city + item.district + item.address);
            } else {
                helper.setText(R.id.tv_address, item.address);
            }
            helper.setOnClickListener(R.id.update_list, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRequestPage(true);
                }
            });

        }
    }


    /**
     * Hides tv_qiehuanchangku and connects the side index to its overlay letter and to list
     * scrolling.
     */
    private void sethSearch() {
        tv_qiehuanchangku.setVisibility(View.GONE);
        indexLetter.setOverlayTextView(tv_touch_letter)
                .setListener(new SideIndexLetter.ISideIndexLetterTouchListener() {
                    @Override
                    public void onTouchAction(final String touchedLetterText, int position) {
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Puts the touched letter's header row at the top of the
                                        // list, using the position recorded in integerMap.
                                        linearLayoutManager.scrollToPositionWithOffset(integerMap.get(touchedLetterText), 0);

                                    }
                                });
                            }
                        }.start();

                    }

                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: the request code from tv_dialog and the result code from
        // AddUserActivity. Only then is the list fetched again and cached.
        if (requestCode == 100 && resultCode == 100) {

            setRequestPage(true);
        }
    }


}

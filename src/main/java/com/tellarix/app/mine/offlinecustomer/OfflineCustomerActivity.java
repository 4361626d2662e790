/*
 * Shows a paged list of offline customers grouped under letter keys, with a filter popup for
 * keyword, a three-level region, grade, tag type and demand status. The week_time and is_drain
 * intent extras set the title and are sent with every request. Every request goes through
 * setReqestPage, which sends the current page and the committed filter fields. The
 * ChooseSupplierNewListBean callback flattens each response into header and item rows and records
 * where each letter starts, so the side index can jump there. Region names and ids come from a
 * cached or freshly requested tree and are flattened into parallel lists, which the region picker
 * and the confirm button both index with the same three positions.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SideIndexLetter;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeRefreshCustomerEvent;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemNewBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.offlinecustomer.adapter.OfflineCustomerRecyclerAdapter;
import com.tellarix.app.mine.offlinecustomer.view.AddUserActivity;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.zoomimg.ACache;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线客户
 */
@BindEventBus
public class OfflineCustomerActivity extends BaseTitleActivity implements IOfflineCustomerModel, CommonPopWindow.ViewClickListener, IAreaRegionModel {
    /**
     * Page sent with the next request. Refresh, filter changes and reloads set it to 1, load-more
     * raises it, and a failed request on a later page lowers it again.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManager;
    private View emptyView;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private String province = "";
    private String city = "";
    private String district = "";
    private String keyword = "";
    /**
     * Committed region filter. The ids are sent with every request. The names are shown in the
     * popup's area field only while province_id is non-empty.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";
    /**
     * Committed label and id pairs for the three status filters. The label refills the popup field
     * when it opens, and the id is what the request sends.
     */
    private String tag_type;
    private String tag_typeId;
    private String grade;
    private String gradeId;
    private String demand_status;
    private String demand_statusId;
    /**
     * The choices made in the open popup; they become the filter on confirm.
     */
    private int[] chooseRegion;
    /**
     * Seeded from the committed ids each time the popup opens, so confirming without using a
     * picker keeps the current filter.
     */
    private String choose_gradeId, choose_tag_typeId, choose_demand_statusId;
    /**
     * Intent extras. When either equals "1", the title changes and the right title view is hidden.
     * Both are also sent unchanged with every request.
     */
    private String week_time;
    private String is_drain;
    private OfflineCustomerPresenter presenter;
    private OfflineCustomerRecyclerAdapter recyclerAdapter;
    private OptionsPickerView statusPickerView;
    private OptionsPickerView regionPickerView;
    private TextView tv_choice_area;
    private EditText et_content;
    private TextView tv_choice_grade;
    private TextView tv_choice_tag_type;
    private TextView tv_choice_demand_status;
    private AreaRegionPresenter regionPresenter;
    @BindView(R.id.tv_touch_letter)
    TextView tv_touch_letter;
    @BindView(R.id.index_letter)
    SideIndexLetter indexLetter;
    @BindView(R.id.layout_supplie)
    FrameLayout layout_supplie;

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_customer_only;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        week_time = getIntent().getStringExtra("week_time");
        is_drain = getIntent().getStringExtra("is_drain");
        // is_drain is checked first, so it decides the title when both extras are "1".
        if ("1".equals(is_drain)) {
            setTitle("流失客户");
        } else if ("1".equals(week_time)) {
            setTitle("本周新增");
        } else {
            setTitle("线下客户");
        }
        // Prepares the region picker data now. When the cache is empty, the data arrives later
        // through onRegionSuccess.
        getAddress();
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerAdapter = new OfflineCustomerRecyclerAdapter(OfflineCustomerActivity.this);
        recyclerAdapter.setIs_drain(is_drain);
        xrvContent.setLayoutManager(linearLayoutManager);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down reloads from the first page with the current filter. setListAdapter
                // then clears the old rows.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page. onFail undoes this step if the request fails,
                // and an empty later page leaves the list as it is.
                page++;
                setReqestPage();
            }
        });


        // A fling is stopped as soon as it starts settling, so the list moves only while it is
        // dragged or when the letter index jumps it.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //惯性滚动时立即停止
                    xrvContent.stopScroll();
                }
            }
        });

        // First load, with page 1 and the extras read above.
        setReqestPage();
        mTvRight.setText("");
        if ("1".equals(is_drain) || "1".equals(week_time)) {
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            mTvRight.setVisibility(View.INVISIBLE);
        } else {
            mTvRight.setVisibility(View.VISIBLE);
        }
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(OfflineCustomerActivity.this, AddUserActivity.class);
                // onActivityResult reloads the list only when this request code 100 comes back
                // with result code 100.
                startActivityForResult(intent, 100);
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is passed in as the popup's click listener. Its getChildView fills
                // and wires the filter fields once the popup view is built.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.layout_offline_customer_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -1)
                        .setViewOnClickListener(OfflineCustomerActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OfflineCustomerActivity.this)
                        .showAsBottom(ll_);
            }
        });
        sethSearch();
    }

    /**
     * Links the side letter index to the list, so that touching a letter scrolls that letter's
     * header row to the top. The position comes from integerMap, whose keys setListAdapter also
     * hands to the index as its letters. The scroll is posted back to the UI thread because the
     * layout manager must be used there.
     */
    private void sethSearch() {


        indexLetter.setOverlayTextView(tv_touch_letter)
                .setListener(new SideIndexLetter.ISideIndexLetterTouchListener() {

                    @Override
                    public void onTouchAction(String touchedLetterText, int position) {
                        Thread thread = new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        linearLayoutManager.scrollToPositionWithOffset(integerMap.get(touchedLetterText), 0);
                                    }
                                });

                            }
                        };
                        thread.start();

                    }
                });
    }


    /**
     * Uses the "addressList" cache entry when present and requests the region tree otherwise.
     * onRegionSuccess then builds the data and writes that cache entry, so later calls skip the
     * request.
     */
    private void getAddress() {
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(OfflineCustomerActivity.this);
            regionPresenter.getServiceAreaReferInfo(this);

        } else {
            String addressList = ACache.get(mContext).getAsString("addressList");
            Gson gson = new Gson();
            AreaRegionBean areaRegionBean = gson.fromJson(addressList, AreaRegionBean.class);
            List<AreaRegionBean.DataBean> data = areaRegionBean.data.data;
            initRegionData(data);
        }

    }

    private void setReqestPage() {
        // The presenter is created here on first use, since createPresenter does nothing.
        if (presenter == null) {
            presenter = new OfflineCustomerPresenter(this);
        }
        // Every request sends the full filter state. Empty strings mean no filter for region and
        // keyword. grade, tag and demand ids stay null until a confirmed picker selection or a
        // reset sets them.
        presenter.getOfflineCustomer(this, page, province_id, city_id, district_id,
                keyword, gradeId, tag_typeId, demand_statusId, week_time, is_drain, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Stops the refresh animations and steps page back, so the next load-more asks for the same
     * page again. For example, a failed page 3 leaves page at 2, and the next load-more retries 3.
     * Page 1 is never lowered.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Only stops the refresh animations. Nothing else is done with this response, whatever its
     * code.
     */
    @Override
    public void onSuccess(OfflineCustomerBean offLineCustomerBean) {
        finishRefresh();
        if (offLineCustomerBean == null) {
            return;
        }
        if (offLineCustomerBean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
    }

    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void showError(String msg) {

    }


    /**
     * Handles the grouped customer list. An empty later page means there are no more rows, so it
     * returns and leaves the list untouched. A non-empty page updates the total text and then
     * merges its groups through setListAdapter.
     */
    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {
        // An empty or missing first page shows the empty view and hides both the list container
        // and the letter index. The total text keeps its previous value.
        if (bean.data.list == null || bean.data.list.size() < 1) {
            if (page > 1) {
                return;
            }
            emptyView.setVisibility(View.VISIBLE);
            layout_supplie.setVisibility(View.GONE);
            indexLetter.setVisibility(View.GONE);
            return;
        }
        //客户列表
        total.setText("客户总数：" + bean.data.total);
        setListAdapter(bean);
        emptyView.setVisibility(View.GONE);
        layout_supplie.setVisibility(View.VISIBLE);
        indexLetter.setVisibility(View.VISIBLE);
    }

    /**
     * Rows in display order, each group's header row followed by its customers. It grows across
     * pages and is handed to the adapter in full after each response.
     */
    List<OfflineSupplierItemNewBean> listBeans = new ArrayList<>();
    /**
     * Letters for the side index, rebuilt from integerMap's keys in insertion order.
     */
    List<String> strings = new ArrayList<>();
    List<OfflineSupplierItemNewBean> ItemDown = new ArrayList<>();
    /**
     * Maps each group key to the position of its header row in listBeans. As a LinkedHashMap it
     * keeps the order in which groups first arrived, and the index shows letters in that order.
     */
    LinkedHashMap<String, Integer> integerMap = new LinkedHashMap<>();

    /**
     * Rebuilds the grouped list from scratch for the first page and appends later pages. The
     * backing lists and the letter-to-position map are cleared on the first page, so a reload
     * never appends to stale rows or keeps old offsets.
     */
    private void setListAdapter(ChooseSupplierNewListBean bean) {
        if (page == 1) {
            listBeans.clear();
            ItemDown.clear();
            integerMap.clear();
        }
        // The bean is serialized back to JSON so that data.list can be walked as a JSON object.
        // Its keys are the group names and its values are the customer arrays.
        String jsonString = new Gson().toJson(bean, ChooseSupplierNewListBean.class);
        //解析json后台获取数据
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject list = jsonObject.optJSONObject("data").optJSONObject("list");
            Iterator<String> keys = list.keys();
            // Positions continue from the rows already held, so headers from a later page get
            // their real list positions.
            int count = listBeans.size();
            while (keys.hasNext()) {
                String next = keys.next();
                String s = list.optString(next);
                List<OfflineSupplierItemNewBean> groupItems = gson.fromJson(s, new TypeToken<List<OfflineSupplierItemNewBean>>() {
                }.getType());
                OfflineSupplierItemNewBean headerBean = new OfflineSupplierItemNewBean();
                headerBean.Pinyin = next;
                // A blank item carrying only the key in Pinyin is put in front of each group to
                // serve as its header row.
                groupItems.add(0, headerBean);

                listBeans.addAll(groupItems);
                // A key seen on an earlier page keeps its first position, although the new rows
                // are still appended. Example: A with 2 items and B with 3 on page 1 give A→0, B→3
                // and 7 rows. If page 2 starts with B again, its header lands at 7, but B stays
                // mapped to 3.
                if (!integerMap.containsKey(next)) {
                    integerMap.put(next, count);
                }
                Log.e("jgy", next + "---" + count);
                // The count grows by the group size plus its header row, since the header was
                // added to groupItems before size() is read.
                count += groupItems.size();
            }

            Log.e("jgy", integerMap.toString());
            strings.clear();
            for (String s : integerMap.keySet()) {
                strings.add(s);
            }

            indexLetter.setList(strings);

            // The adapter is emptied and refilled with the whole accumulated list, not just the
            // new page.
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(listBeans);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recyclerAdapter.notifyDataSetChanged();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sticky subscription: an event posted before this activity registered is still delivered once
     * on registration. That triggers a reload from page 1 on top of the one made in
     * initEventAndData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ChooseSupplierNewListBean event) {
        page = 1;
        setReqestPage();
    }

    /**
     * Result code 100 from the add screen posts a HomeRefreshCustomerEvent for other subscribers
     * and reloads this list from page 1. Any other result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            EventBusUtils.post(new HomeRefreshCustomerEvent());
            page = 1;
            setReqestPage();
        }
    }

    /**
     * Ends both the header and the footer animation, since either one may have started the
     * request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Wires the filter popup each time it is built. It fills every field from the committed
     * filter, copies the committed ids into the choose_ fields and clears chooseRegion, so choices
     * left in an earlier dismissed popup do not carry over. The pickers change only the choose_
     * fields and the field texts. tv_sure commits them, tv_reset clears the filter, and both
     * reload from page 1. Tapping vw_ dismisses the popup without committing anything.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.layout_offline_customer_screen) {
            View vw_ = view.findViewById(R.id.vw_);
            // The pickers use this container from the popup layout as their decor view, so they
            // are shown within the popup.
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            tv_choice_area = (TextView) view.findViewById(R.id.tv_choice_area);
            et_content = (EditText) view.findViewById(R.id.et_content);
            tv_choice_grade = (TextView) view.findViewById(R.id.tv_choice_grade);
            tv_choice_tag_type = (TextView) view.findViewById(R.id.tv_choice_tag_type);
            tv_choice_demand_status = (TextView) view.findViewById(R.id.tv_choice_demand_status);
            tv_choice_grade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setStatusPickerView(ll_, 1);
                }
            });
            tv_choice_tag_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setStatusPickerView(ll_, 2);
                }
            });
            tv_choice_demand_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setStatusPickerView(ll_, 3);
                }
            });
            et_content.setText(keyword);
            tv_choice_grade.setText(grade);
            tv_choice_tag_type.setText(tag_type);
            tv_choice_demand_status.setText(demand_status);
            // The area text is restored only when a region is committed. Here the names are joined
            // with spaces, while the picker joins them with dashes.
            if (province_id != null && !"".equals(province_id)) {
                tv_choice_area.setText(province_name + " " + city_name + " " + district_name);
            }
            chooseRegion = null;
            choose_gradeId = gradeId;
            choose_tag_typeId = tag_typeId;
            choose_demand_statusId = demand_statusId;
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            tv_choice_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPicker(ll_);
                }
            });
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears the filter and applies it at once. Region ids and keyword
                    // become empty, and the three status ids become empty strings rather than
                    // null. The region names are left as they are but are not shown again while
                    // province_id is empty. week_time and is_drain are kept.
                    tv_choice_area.setText("");
                    et_content.setText("");
                    keyword = "";
                    province_id = "";
                    city_id = "";
                    district_id = "";
                    tv_choice_grade.setText("");
                    tv_choice_tag_type.setText("");
                    tv_choice_demand_status.setText("");
                    tag_type = "";
                    tag_typeId = "";
                    grade = "";
                    gradeId = "";
                    demand_status = "";
                    demand_statusId = "";
                    CommonPopWindow.dismiss();
                    page = 1;
                    setReqestPage();
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    // The keyword and the picker selections are stored only on confirm.
                    keyword = EditTextUtil.getEditTxtContent(et_content);
                    gradeId = choose_gradeId;
                    grade = EditTextUtil.getTextViewContent(tv_choice_grade);
                    tag_typeId = choose_tag_typeId;
                    tag_type = EditTextUtil.getTextViewContent(tv_choice_tag_type);
                    demand_statusId = choose_demand_statusId;
                    demand_status = EditTextUtil.getTextViewContent(tv_choice_demand_status);
                    // The region changes only if the area picker was confirmed during this opening
                    // of the popup. The three indices take the id and name from the parallel
                    // lists, so {1, 0, 2} means the second province, its first city and that
                    // city's third district.
                    if (chooseRegion != null) {
                        province_id = options1RegionId.get(chooseRegion[0]);
                        city_id = options2RegionId.get(chooseRegion[0]).get(chooseRegion[1]);
                        district_id = options3RegionId.get(chooseRegion[0]).get(chooseRegion[1]).get(chooseRegion[2]);
                        province_name = options1Region.get(chooseRegion[0]);
                        city_name = options2Region.get(chooseRegion[0]).get(chooseRegion[1]);
                        district_name = options3Region.get(chooseRegion[0]).get(chooseRegion[1]).get(chooseRegion[2]);
                    }
                    page = 1;
                    setReqestPage();
                }
            });
        }
    }

    /**
     * Shows a one-column picker for a single status filter inside the popup container: type 1 is
     * grade, 2 is tag type and 3 is demand status. A selection updates only the field text and the
     * matching choose_ id, and nothing is committed until tv_sure. Any other type gives an empty
     * option list.
     */
    private void setStatusPickerView(FrameLayout view, int type) {
        List<String> payList = new ArrayList<>();
        if (type == 1) {
            payList.add("尊贵用户");
            payList.add("一级用户");
            payList.add("二级用户");
            payList.add("VIP");
        } else if (type == 2) {
            payList.add("C类");
            payList.add("B类");
            payList.add("A类");
            payList.add("重要");
        } else if (type == 3) {
            payList.add("无需求");
            payList.add("有需求");
            payList.add("有意向");
            payList.add("待跟进");
            payList.add("已成交");
        }
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 1) {
                    tv_choice_grade.setText(payList.get(options1));
                    // Grade ids follow the label, not the position. The first option maps to "6",
                    // and the next three map to "1", "2" and "3".
                    switch (payList.get(options1)) {
                        case "尊贵用户":
                            choose_gradeId = "6";
                            break;
                        case "一级用户":
                            choose_gradeId = "1";
                            break;
                        case "二级用户":
                            choose_gradeId = "2";
                            break;
                        case "VIP":
                            choose_gradeId = "3";
                            break;
                    }
                } else if (type == 2) {
                    tv_choice_tag_type.setText(payList.get(options1));
                    // Tag type and demand status ids are the one-based position. Picking the third
                    // tag option (index 2) stores "3", and the last demand option (index 4) stores
                    // "5".
                    choose_tag_typeId = (options1 + 1) + "";
                } else if (type == 3) {
                    tv_choice_demand_status.setText(payList.get(options1));
                    choose_demand_statusId = (options1 + 1) + "";
                }
            }
        }).setDecorView(view).build();
        statusPickerView.setPicker(payList);
        statusPickerView.show();

    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    /**
     * Builds the picker data from a successful region response and caches the whole response as
     * JSON under "addressList", the form getAddress reads back. A null, failed or data-less
     * response leaves the picker without data and writes no cache.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean result) {
        if (result == null) {
            return;
        }
        if (result.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        //区域地址
        if (result.data == null) {
            return;
        }
        List<AreaRegionBean.DataBean> data = result.data.data;
        initRegionData(data);
        ACache.get(mContext).put("addressList", new Gson().toJson(result));
    }

    /**
     * Parallel region lists holding a name list and an id list per level. Level 1 is indexed by
     * province, level 2 by province then city, and level 3 by province, city, then district. The
     * same index path addresses a name and its id.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();

    /**
     * Flattens the region tree into the six lists, appending one entry per province. A province
     * without cities gets one blank city and one blank district, both with id "0". A city without
     * districts gets one blank district with an empty id. Example: a province with city X
     * (districts a and b) and city Y (none) yields cities [X, Y] and districts [[a, b], [""]].
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if (data == null) {
            return;
        }
        try {
            for (int i = 0; i < data.size(); i++) {
                options1Region.add(data.get(i).region_name + "");
                options1RegionId.add(data.get(i).region_id + "");
                ArrayList<String> options2StringList = new ArrayList<>();
                ArrayList<String> options2StringIdList = new ArrayList<>();
                ArrayList<ArrayList<String>> options3StringList = new ArrayList<>();
                ArrayList<ArrayList<String>> options3StringIdList = new ArrayList<>();
                List<AreaRegionItemBean> mChild = data.get(i).list;
                for (int j = 0; mChild != null && j < mChild.size(); j++) {
                    //维护二级数据
                    options2StringList.add(mChild.get(j).region_name + "");
                    options2StringIdList.add(mChild.get(j).region_id + "");
                    //维护三级数据
                    List<AreaRegionItemBean.ListBean> mChildChild = mChild.get(j).list;
                    ArrayList<String> options3StringSonList = new ArrayList<>();
                    ArrayList<String> options3SonStringIdList = new ArrayList<>();
                    if (mChildChild.size() == 0) {
                        options3StringSonList.add("");
                        options3SonStringIdList.add("");
                    } else {
                        for (int k = 0; k < mChildChild.size(); k++) {
                            options3StringSonList.add(mChildChild.get(k).region_name + "");
                            options3SonStringIdList.add(mChildChild.get(k).region_id + "");
                        }
                    }
                    options3StringList.add(options3StringSonList);
                    options3StringIdList.add(options3SonStringIdList);
                }
                if (mChild == null || mChild.size() == 0) {
                    options2StringList.add("");
                    options2StringIdList.add("0");
                    ArrayList<String> options3StringLists = new ArrayList<>();
                    ArrayList<String> options3StringIdLists = new ArrayList<>();
                    options3StringLists.add("");
                    options3StringIdLists.add("0");
                    options3StringList.add(options3StringLists);
                    options3StringIdList.add(options3StringIdLists);
                }
                options2Region.add(options2StringList);
                options2RegionId.add(options2StringIdList);
                options3Region.add(options3StringList);
                options3RegionId.add(options3StringIdList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the three-level linked picker in the given container. It does nothing while region
     * data has not arrived. Picking sets the dash-joined area text and records the three indices,
     * which are resolved into ids only on confirm.
     */
    private void setPicker(FrameLayout decorView) {
        if (options1Region == null || options1Region.size() == 0 || options2Region == null || options2Region.size() == 0) {
            return;
        }
        if (options3Region == null || options3Region.size() == 0) {
            return;
        }
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (tv_choice_area != null) {
                    String tx = options1Region.get(options1)
                            + "-"
                            + options2Region.get(options1).get(options2)
                            + "-"
                            + options3Region.get(options1).get(options2).get(options3);
                    tv_choice_area.setText(tx);
                }
                // Confirm stores the ids and names from the same three indices. The tree lookups
                // are valid because every province has at least one city entry and every city has
                // at least one district entry.
                chooseRegion = new int[]{options1, options2, options3};
            }
        }).setDecorView(decorView)
                .build();
        regionPickerView.setPicker(options1Region, options2Region, options3Region);
        regionPickerView.show();
    }
}

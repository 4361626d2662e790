/*
 * Lets the user pick goods for a sales order by searching products page by page and showing them
 * in a pull-to-refresh list. Customer, pricing, warehouse and starting filter values come from the
 * launching Intent, and every filter is held in a field. Each filter change sets page to 1 and
 * calls setRequestPage, and the results come back through onSuccess or onFail. Chosen goods IDs
 * live in the static Constants.choiceIds, which the next/selected buttons join and pass, with the
 * adapter's checked list, to OfflineOrderActivityNew3. A sticky OfflinOrderSuccessEvent from
 * EventBus closes the screen.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBandBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.OfflineOrderRecyclerAdapter2;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开单时选择商品的页面
 */
public class OfflineOrderActivityNew2 extends BaseActivity implements IOfflineSearchGoodsModel {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_qiehuanchangku)
    TextView tvQiehuanchangku;
    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    TextView tvQihuanCk;
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;
    @BindView(R.id.tv_choice_pingpai)
    TextView tvChoicePingpai;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.tv_saoma_caigou)
    LinearLayout tvSaomaCaigou;
    @BindView(R.id.tv_yixuan_shangpin)
    LinearLayout tvYixuanShangpin;

    /**
     * These three are replaced by Intent extras in initEventAndData. rank_id goes into every
     * search request, while pay_id and customer_id are only forwarded to OfflineOrderActivityNew3.
     */
    private String pay_id = "";//结算方式id
    private String rank_id = "";//价格等级id
    private String customer_id = "";//客户ID
    /**
     * Sent with each search and compared with the picker choice, so picking the current warehouse
     * again does nothing. It is replaced only after the switch dialog is confirmed.
     */
    private String warehouse_id = "";//仓库ID
    private String warehouse_name = "";//仓库名字
    //搜索商品时的字段
    private int page = 1;//页码
    /**
     * An empty brand_id means no brand filter, which is the "不限品牌" entry placed first in
     * brand_list. exca_id is set from the TypeActivity result and reset by iv_close_type.
     */
    private String brand_id = "";//品牌ids
    private String brand_name = "";//品牌名字
    private String exca_id = "";//机型ids
    private String exca_name = "";//机型名字
    private String classify_id = "";//分类ids
    private String classify_name = "";//分类名字
    private String keyword = "";//搜索关键词
    //商品id
    private String ids;
    private OfflineOrderRecyclerAdapter2 recyclerAdapter;
    private View emptyView;
    /**
     * Parallel to mlist: picker row i shows mlist.get(i) and selects brand_list.get(i), and both
     * lists start with the "不限品牌" entry.
     */
    public List<OfflineSearchGoodsBandBean> brand_list;
    private List<WarehouseItemBean> warehouseBeanList;
    private OfflineSearchGoodsPresenter searchGoodsPresenter;
    //选择仓库的大对象
    private OptionsPickerView cangKuPickerView;
    private List<String> mcangKuList;//仓库名字集合

    /**
     * Brand picker, created on every successful search response; it is null until the first one,
     * so tapping tv_pinpai does nothing before then.
     */
    private OptionsPickerView optionsPickerView;
    private List<String> mlist;
    private MPermissionHelper permissionHelper;


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_order_new_2;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        pay_id = getIntent().getStringExtra("pay_id");
        rank_id = getIntent().getStringExtra("rank_id");
        customer_id = getIntent().getStringExtra("customer_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        //搜索商品时的字段
         classify_id = getIntent().getStringExtra("classify_id");//分类ids
        classify_name = getIntent().getStringExtra("classify_name");//分类名字
        keyword = getIntent().getStringExtra("keyword");//搜索关键词
        // Null extras become empty strings so the search request and later "".equals checks never
        // see null here.
        if (classify_id == null) { //判断固定位置传过来的分类Id
            classify_id = "";
        }
        if (classify_name == null) {
            classify_name = "";
        }
        if (keyword == null) {
            keyword="";
        }

        if (warehouse_name == null) {
            warehouse_name = "";
        }
        tvNext.setText("已选好,去销售");//去开单
        tvDangqianCk.setText("当前仓库：" + warehouse_name);//仓库的显示

        // Hidden until the first page response decides whether the list or the empty view is
        // shown.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new OfflineOrderRecyclerAdapter2(this);
        xrvContent.setAdapter(recyclerAdapter);


        SinaRefreshView headerView = new SinaRefreshView(this);//header
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);//footer
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Advances before requesting; onSuccess or onFail then ends the loading animation.
                page++;
                setRequestPage();
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;//每次刷新置1
                setRequestPage();
            }
        });
        //列表惯性滑动时立即停止
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling is halted as soon as
                // the finger lifts.
                if (newState == 2) {//惯性滑动
                    xrvContent.stopScroll();//停止滚动
                }
            }
        });

        //首次加载
        setRequestPage();

        //软键盘搜索键的监听
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box clears the keyword, and filled text replaces it. Both paths restart
                // at page 1, and returning false leaves the IME's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtil.isEditTextEmpty(etSearch)) {
                        keyword = "";
                        page = 1;//每次搜索置1
                        setRequestPage();
                        KeyboardUtil.hideKeyboard(v);//隐藏键盘
                        return false;
                    }
                    KeyboardUtil.hideKeyboard(v);//隐藏键盘
                    keyword = EditTextUtil.getEditTxtContent(etSearch);
                    page = 1;//每次搜索置1
                    setRequestPage();
                }
                return false;
            }
        });
        // Registered before the possible early return below, so the screen subscribes even without
        // a warehouse list. Because the subscriber is sticky, an OfflinOrderSuccessEvent already
        // posted is delivered at once and finishes the screen.
        EventBusUtils.register(this);

        // Without this extra the warehouse picker is never built and both switch-warehouse buttons
        // do nothing.
        warehouseBeanList = (List<WarehouseItemBean>) getIntent().getSerializableExtra("warehouse");
        if (warehouseBeanList == null) {
            return;
        }

        // Names are added in the same order as warehouseBeanList, so the picker's options1 index
        // points at the matching bean.
        if (mcangKuList == null) {
            mcangKuList = new ArrayList<>();
        }
        for (int i = 0; i < warehouseBeanList.size(); i++) {
            mcangKuList.add(warehouseBeanList.get(i).warehouse_name);
        }
        //仓库选择
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                // Choosing the warehouse already in use ends here with no dialog and no clearing.
                if (warehouse_id.equals(warehouseBeanList.get(options1).warehouse_id)) {//相同仓库不切换
                    return;
                }
                // The switch is applied only if the dialog's OK is pressed; cancelling leaves
                // warehouse and selection unchanged.
                final SureConfirmDialog dialog = new SureConfirmDialog(OfflineOrderActivityNew2.this, "切换仓库会清空已选商品");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";//仓库id
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";//仓库名字
                        tvDangqianCk.setText("当前仓库：" + warehouse_name);//设置仓库名字
                        //切换仓库后清空已选商品
                        if (!warehouse_id.equals(Constants.GlobalWarehouseId)) { //如果不相同
                            Constants.GlobalWarehouseId = warehouse_id;//全局仓库的ID == 当前仓库ID
                            if (Constants.choiceIds != null) {
                                Constants.choiceIds.clear();
                            }
                        }
                        // The list is reloaded from page 1 for the new warehouse, whether or not
                        // the selection was cleared.
                        page = 1;//切换仓库置1
                        setRequestPage();
                    }
                });
                dialog.show();

            }
        }).build();
        cangKuPickerView.setPicker(mcangKuList);

    }

    /**
     * The presenter is created once, on first use. The request reads every filter field and page
     * as they are at call time, so callers must update those fields before calling.
     */
    private void setRequestPage() {
        if (searchGoodsPresenter == null) {
            searchGoodsPresenter = new OfflineSearchGoodsPresenter(this);
        }
        searchGoodsPresenter.getSearchGoods(this, page, classify_id, brand_id, exca_id, keyword, warehouse_id, rank_id, "", GetRd3KeyUtil.getRd3Key(this));
    }

    @OnClick({R.id.iv_close_product, R.id.tv_next, R.id.tv_product, R.id.tv_serach, R.id.tv_type, R.id.tv_pinpai, R.id.iv_close_type, R.id.tv_qiehuanchangku, R.id.tv_return, R.id.tv_choice_fenlei, R.id.tv_choice_pingpai, R.id.tv_add_shangpin, R.id.tv_saoma_caigou, R.id.tv_qihuan_ck, R.id.tv_yixuan_shangpin})
    public void onViewClicked(View view) {
        // Shared by the tv_type and tv_next branches; tv_product replaces it with a fresh Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_product:
                intent = new Intent();
                intent.setClass(this, ClassifyActivity.class);
                // ClassifyActivity and TypeActivity both use request code 0, and onActivityResult
                // tells them apart by result code instead.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_pinpai:
                if (optionsPickerView != null) {
                    optionsPickerView.show();
                }
                break;
            case R.id.tv_qiehuanchangku:
            case R.id.tv_qihuan_ck:
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                break;
            case R.id.tv_return://退出当前页面
                KeyboardUtil.hideKeyboard(view);//隐藏键盘
                finish();
                break;
            case R.id.tv_add_shangpin://添加商品
                Intent addGoodsIntent = new Intent();
                IntentManager.commodityAddActivity(this, addGoodsIntent);
                break;
            // Resets the product label to its default look and drops the classify filter, then
            // reloads from page 1.
            case R.id.iv_close_product://结果界面删除按钮

                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);//关闭按钮消失
                tvProduct.setText("产品");
                classify_id = "";
                page = 1;//切换筛选条件置1
                setRequestPage();
                break;
            case R.id.iv_close_type://结果界面删除按钮
                tvType.setBackgroundResource(R.drawable.shape_product_screen);
                tvType.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseType.setVisibility(View.GONE);//关闭按钮消失
                tvType.setText("机型");
                exca_id = "";
                page = 1;//切换筛选条件置1
                setRequestPage();
                break;
            case R.id.tv_type:
                intent.setClass(this, TypeActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_saoma_caigou:
                //扫码采购
                saoYiSao();
                break;
            case R.id.tv_next:
            case R.id.tv_yixuan_shangpin:

                //未选择商品时提示
                if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
                    ToastUtil.shortShow(this, "请选择需要盘点的商品");
                    return;
                }

                //拼接已选商品id
                ids = "";
                for (int i = 0; i < Constants.choiceIds.size(); i++) {
                    ids = ids + Constants.choiceIds.get(i) + ",";
                }
                if (!"".equals(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                }

                intent.putExtra("customer_id", customer_id);
                intent.putExtra("pay_id", pay_id);
                intent.putExtra("rank_id", rank_id);
                // Cast so the list fits putExtra(String, Serializable). The receiving screen gets
                // the adapter's checked beans and the joined IDs together.
                intent.putExtra("bean", (Serializable) recyclerAdapter.getCheckList()); //已选商品
                intent.putExtra("ids", ids);
                intent.setClass(this, OfflineOrderActivityNew3.class);
                startActivity(intent);
                break;
            // Same logic as the IME search action: an empty box clears the keyword, and either way
            // the search restarts at page 1.
            case R.id.tv_serach:
                //搜索按钮
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    keyword = "";
                    page = 1;//每次搜索置1
                    setRequestPage();
                    KeyboardUtil.hideKeyboard(view);//隐藏键盘
                    return;
                }
                KeyboardUtil.hideKeyboard(view);//隐藏键盘
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                page = 1;//每次搜索置1
                setRequestPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //机型或者分类的筛选的回掉
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 is treated as a machine-type pick and 101 as a classify pick. Any other
        // code, such as returning with no result, leaves the filters as they were. data is read
        // without a null check for these two codes.
        if (resultCode == 100) {
            exca_id = data.getStringExtra("id");//机型id
            // Only the classify branch also stores the returned name in a field.
            setCheckClister(1, data.getStringExtra("name"));
            page = 1;//切换筛选条件置1
            setRequestPage();
        } else if (resultCode == 101) {
            classify_id = data.getStringExtra("id");
            classify_name = data.getStringExtra("name");
            setCheckClister(2, data.getStringExtra("name"));
            page = 1;//切换筛选条件置1
            setRequestPage();
        }
    }


    /**
     * 筛选界面数据接口回掉处理
     *
     * @param type
     */
    private void setCheckClister(int type, String name) {
        // A null or empty name leaves the labels unchanged, but the caller has already set the
        // filter ID and still reloads.
        if (name == null || "".equals(name)) {
            return;
        }
        // Types 1 and 2 also show a close button that clears the filter, and type 3 has none.
        switch (type) {
            case 1://机型筛选
                tvType.setText(name);
                tvType.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvType.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2://分类筛选
                tvProduct.setText(name);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            case 3://品牌筛选
                tvPinpai.setText(name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail() {
        // Ends the pull animation whether the failed call was a refresh or a load-more.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(OfflineSearchGoodsBean searchGoodsBean) {
        finishRefresh();
        if (searchGoodsBean == null) {
            return;
        }
        // Responses whose code is not RESULT_CODE_SUCCESS change nothing, not even the brand
        // picker.
        if (searchGoodsBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                //第一页
                if (searchGoodsBean.data == null) {
                    return;
                }

                // Page 1 replaces the list contents. The data is added before the emptiness check
                // below, so a null or empty list still clears the old rows.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(searchGoodsBean.data.list);

                if (searchGoodsBean.data.list == null || searchGoodsBean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }

            } else {
                //加载更多
                if (searchGoodsBean.data == null) {
                    return;
                }
                // An empty load-more page only shows a toast, and page keeps its incremented
                // value.
                if (searchGoodsBean.data.list == null || searchGoodsBean.data.list.size() == 0) {
                    ToastUtil.shortShow(OfflineOrderActivityNew2.this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(searchGoodsBean.data.list);
            }

            //品牌筛选
            optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    brand_id = brand_list.get(options1).bid;//品牌id
                    page = 1;
                    setRequestPage();
                    tvPinpai.setText(brand_list.get(options1).brandname);
                    if (!"".equals(brand_id) && brand_id != null) {
                        tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                        tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                    } else {
                        tvPinpai.setBackgroundResource(R.drawable.shape_product_screen);
                        tvPinpai.setTextColor(getResources().getColor(R.color.color_black));
                    }
                }
            }).build();

            // Example: a server brand_list [A, B] gives mlist ["不限品牌", "A", "B"], and picking row
            // 2 selects B's bid.
            brand_list = new ArrayList<>();
            mlist = new ArrayList<>();
            if (searchGoodsBean.data.brand_list == null) {
                mlist.add("不限品牌");
                brand_list.add(new OfflineSearchGoodsBandBean("", "不限品牌"));
            } else {
                mlist.add("不限品牌");
                brand_list.add(new OfflineSearchGoodsBandBean("", "不限品牌"));
                for (int i = 0; i < searchGoodsBean.data.brand_list.size(); i++) {
                    mlist.add(searchGoodsBean.data.brand_list.get(i).brandname);
                }
                brand_list.addAll(searchGoodsBean.data.brand_list);
            }

            optionsPickerView.setPicker(mlist);
        }
    }

    /**
     * 隐藏刷新
     */
    private void finishRefresh() {
        // Both finish calls are made because either the refresh or the load-more animation may be
        // running.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    /**
     * 扫码采购
     */
    private void saoYiSao() {
        // The helper is created once. Camera and storage permissions are requested, and only when
        // they are granted does the scan screen open with the current warehouse ID and name.
        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(this);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(OfflineOrderActivityNew2.this, intent);

            }

            // A denied permission does nothing, not even a message.
            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 接收EventBus
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        // Any non-null success event finishes this screen. Since the subscription is sticky, an
        // event posted before registration also closes it.
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed so a later instance of this screen is not closed by it the
        // moment it registers.
        EventBusUtils.removeStickyEvent(OfflinOrderSuccessEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}

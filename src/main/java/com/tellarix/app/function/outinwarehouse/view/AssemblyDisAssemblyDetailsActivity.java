/*
 * Shows the details of one assembly or disassembly order and lets the user record picking for it.
 * start() passes the order id and a string type; initEventAndData picks the titles from type,
 * builds the three lists and then asks InventoryDetailPresenter for the details.
 * onSuccess(AssemblyDisassemblyDetailsBean) refills the group-goods, child-goods and info lists
 * and shows the picking section when a picker name is present. The picking button opens
 * YiJianFaHuoDialog; images chosen in a picture selector reach onActivityResult, are uploaded and
 * handed to the dialog, and submitting the dialog records the pick and reloads the details.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.YiJianFaHuoDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsItemBean;
import com.tellarix.app.function.purchase.model.IInventoryDetailModel;
import com.tellarix.app.function.purchase.presenter.InventoryDetailPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 组装单详情
 */

public class AssemblyDisAssemblyDetailsActivity extends BaseTitleActivity implements IInventoryDetailModel {


    @BindView(R.id.goods_parpents)
    TextView goods_parpents;
    @BindView(R.id.goods_parpents_list)
    RecyclerView goods_parpents_list;
    @BindView(R.id.goods_child)
    TextView goods_child;
    @BindView(R.id.goods_child_list)
    RecyclerView goods_child_list;
    @BindView(R.id.sale_returnDetails_list)
    RecyclerView sale_returnDetails_list;
    @BindView(R.id.title_top)
    TextView title_top;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.child_number)
    TextView child_number;
    @BindView(R.id.group_number)
    TextView group_number;

    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;
    @BindView(R.id.jh_img)
    MyGridView jh_img;
    @BindView(R.id.pick_time)
    TextView pick_time;
    @BindView(R.id.jh_name)
    TextView jh_name;
    /**
     * These three lists back the adapters; they are cleared and refilled in place so the adapters
     * keep seeing the same list objects.
     */
    private List<ReceiptGoodsItemBean> groupgoodsBeans = new ArrayList<>();
    private List<ReceiptGoodsItemBean> childgoodsBeans = new ArrayList<>();
    private List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> saleInfoBeans = new ArrayList<>();
    private GruopGoodsAdapter gruopGoodsAdapter;
    private ChildGoodsAdapter childGoodsAdapter;
    private SaleInfoGoodsAdapter saleInfoGoodsAdapter;
    /**
     * The same presenter does the first load and the reload after a successful pick, so both
     * results arrive in this activity's onSuccess.
     */
    private InventoryDetailPresenter detailPresenter;
    /**
     * Holds the last loaded details and stays null until the first successful load; jianhuo_btn
     * checks it.
     */
    private AssemblyDisassemblyDetailsBean assemblyDisassemblyDetailsBean;
    private String id;
    private String type;
    @BindView(R.id.view_root)
    NestedScrollView view_root;
    /**
     * Created on each picking-button click; uploadImageSend writes into it, so it must already
     * exist when an upload result arrives.
     */
    private YiJianFaHuoDialog pickDialog;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_transferissuedetails;
    }

    @Override
    protected void initEventAndData() {
        // Both extras are read as strings; a missing or non-string type gives null, and null shows
        // the disassembly titles.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            setTitle("组装单详情");
            title_top.setText("组装单信息");
        } else {
            setTitle("拆卸单详情");
            title_top.setText("拆卸单信息");
        }
        // The adapters must exist before getData, because onSuccess calls notifyDataSetChanged on
        // them.
        setAdapter();
        getData();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * @ desc 启动页面
     */
    public static void start(Context mContext, String id, String type) {
        Intent intent = new Intent(mContext, AssemblyDisAssemblyDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * The two tab texts act as a toggle: the chosen one turns the theme color and only its list
     * stays visible.
     */
    @OnClick(R.id.goods_parpents)
    void goods_parpents() {
        goods_parpents.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        goods_child.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        goods_parpents_list.setVisibility(View.VISIBLE);
        goods_child_list.setVisibility(View.GONE);
    }

    @OnClick(R.id.goods_child)
    void goods_child() {
        goods_child.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        goods_parpents.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        goods_child_list.setVisibility(View.VISIBLE);
        goods_parpents_list.setVisibility(View.GONE);
    }

    @OnClick(R.id.jianhuo_btn)
    void jianhuo_btn() {
        // Nothing opens until details have loaded with a non-null pick image list.
        if (assemblyDisassemblyDetailsBean == null || assemblyDisassemblyDetailsBean.data.order_pick_image == null)
            return;
        pickDialog = new YiJianFaHuoDialog(mContext);
        pickDialog.setContent("拣货");
        pickDialog.setImageList(assemblyDisassemblyDetailsBean.data.order_pick_image);
        pickDialog.show();
        pickDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
            @Override
            public void onUploadImage(String result) {
                // A separate presenter carries the pick request; its details-bean callback reports
                // success and then reloads through detailPresenter, so the screen refreshes
                // through this activity's onSuccess.
                new InventoryDetailPresenter(new IInventoryDetailModel() {
                    @Override
                    public void onSuccess(InventoryDetailBean inventoryDetailBean) {

                    }

                    @Override
                    public void onSuccess(AssemblyDisassemblyDetailsBean bean) {
                        showToast("拣货成功");
                        detailPresenter.AssemblyDemountget_details(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                        // Posts a new PickingListActivity object as the EventBus event.
                        EventBusUtils.post(new PickingListActivity());

                    }

                }).AssemblyDemountpick_goods(mContext, type, id, result, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /*
     * 设置适配器
     */
    private void setAdapter() {
        // The group and child lists get a gray divider; the info list does not.
        gruopGoodsAdapter = new GruopGoodsAdapter(groupgoodsBeans);
        goods_parpents_list.setAdapter(gruopGoodsAdapter);
        goods_parpents_list.setLayoutManager(new LinearLayoutManager(this));
        goods_parpents_list.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));

        childGoodsAdapter = new ChildGoodsAdapter(childgoodsBeans);
        goods_child_list.setAdapter(childGoodsAdapter);
        goods_child_list.setLayoutManager(new LinearLayoutManager(this));
        goods_child_list.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));

        saleInfoGoodsAdapter = new SaleInfoGoodsAdapter(saleInfoBeans);
        sale_returnDetails_list.setAdapter(saleInfoGoodsAdapter);
        sale_returnDetails_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /*
     * 获取数据
     */
    private void getData() {
        // Passing this as the model routes the detail result to the onSuccess methods below.
        detailPresenter = new InventoryDetailPresenter(this);
        detailPresenter.AssemblyDemountget_details(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(AssemblyDisassemblyDetailsBean bean) {
        // A null result leaves the screen showing whatever it last loaded.
        if (bean == null) {
            return;
        }
        assemblyDisassemblyDetailsBean = bean;
        // Each list is cleared before it is filled, so a reload does not duplicate rows. The
        // counts shown are list sizes; for example, three group items display "3".
        groupgoodsBeans.clear();
        groupgoodsBeans.addAll(bean.data.group_goods_list);
        gruopGoodsAdapter.notifyDataSetChanged();
        childgoodsBeans.clear();
        childgoodsBeans.addAll(bean.data.child_goods_list);
        group_number.setText(groupgoodsBeans.size() + "");
        child_number.setText(childgoodsBeans.size() + "");
        childGoodsAdapter.notifyDataSetChanged();
        saleInfoBeans.clear();
        // The info rows are rebuilt in full on every load, with six fixed labels each paired with
        // one order field.
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("组装单号", bean.data.order_sn, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("组装类型", bean.data.order_type_text, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据日期", bean.data.order_date, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("业务员", bean.data.business_manager_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("部门", bean.data.department_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("备注", bean.data.remark, false));
        saleInfoGoodsAdapter.notifyDataSetChanged();
        // The picking section is shown only when a picker name exists; otherwise the method ends
        // here, with the goods and info lists already filled.
        if (TextUtils.isEmpty(bean.data.pick_user_name))
            return;
        jh_layout.setVisibility(View.VISIBLE);
        pick_time.setText(bean.data.pick_time);
        jh_name.setText(bean.data.pick_user_name);
        // A new image adapter is attached on each load, so images from an earlier load do not pile
        // up.
        PurchaseImageAdapter purchaseImageAdapter = new PurchaseImageAdapter(this);
        jh_img.setAdapter(purchaseImageAdapter);
        purchaseImageAdapter.setType(1);
        purchaseImageAdapter.setwidth(80);
        // Empty entries are skipped; for example, ["a.jpg", "", "b.jpg"] adds two images.
        for (int i = 0; i < bean.data.order_pick_image.size(); i++) {
            if (!TextUtils.isEmpty(bean.data.order_pick_image.get(i))) {
                purchaseImageAdapter.addData(bean.data.order_pick_image.get(i));
            }
        }
    }

    @Override
    public void onSuccess(InventoryDetailBean bean) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for PictureConfig.CHOOSE_REQUEST is handled; any other result
        // is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    uploadImageSend(selectList);
                    break;
            }
        }
    }

    private void uploadImageSend(List<LocalMedia> selectList) {
        Map<String, RequestBody> params = new HashMap<>();

        for (int i = 0; i < selectList.size(); i++) {
            // Each chosen image is compressed to a file before it is uploaded.
            File file = BitmapUtil.compressImage(selectList.get(i).getPath(), "icon_updwon_" + (i));
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The map key closes the part name after file[] and adds a filename made of the
            // current milliseconds plus the file's name, so every part is sent as "file[]" with
            // its own filename.
            params.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), imageBody);
        }
        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean stringBean) {
                // Uploaded results replace the dialog's image list.
                pickDialog.setImageList(stringBean.data);
            }

        }).setGoodsUpLoadImag(mContext, params, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Fills one group-goods row: the image URL is a fixed host prefix plus goods_thumb, and the
     * cost rate gets a percent sign, so 25 shows as "25%".
     */
    public class GruopGoodsAdapter extends BaseQuickAdapter<ReceiptGoodsItemBean, BaseViewHolder> {

        public GruopGoodsAdapter(List<ReceiptGoodsItemBean> data) {
            super(R.layout.item_assemblydiass_details_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptGoodsItemBean bean) {
            helper.setText(R.id.tv_goods_code, "订货编码：" + bean.goods_sn);
            helper.setText(R.id.tv_brand, bean.warehouse_name);
            GlideHelper.showImageView(mContext, "https://images.example/" + bean.goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_goods_name, bean.goods_name);
            helper.setText(R.id.ze_title, bean.assembly_cost_rate + "%");
            helper.setText(R.id.tv_spec, "规格：" + bean.goods_spec);
            helper.setText(R.id.dj_tv, "单位：" + bean.goods_unit);
            // The quantity goes through DoubleUtil.RoundTwoDecimalsDoubleValue and is joined to ""
            // to form the text.
            helper.setText(R.id.number, "" + DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_num));
        }
    }

    /**
     * Uses the same row layout and fields as the group-goods adapter.
     */
    public class ChildGoodsAdapter extends BaseQuickAdapter<ReceiptGoodsItemBean, BaseViewHolder> {

        public ChildGoodsAdapter(List<ReceiptGoodsItemBean> data) {
            super(R.layout.item_assemblydiass_details_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptGoodsItemBean bean) {
            helper.setText(R.id.tv_goods_code, "订货编码：" + bean.goods_sn);
            helper.setText(R.id.tv_brand, bean.warehouse_name);
            GlideHelper.showImageView(mContext, "https://images.example/" + bean.goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_goods_name, bean.goods_name);
            helper.setText(R.id.ze_title, bean.assembly_cost_rate + "%");
            helper.setText(R.id.tv_spec, "规格：" + bean.goods_spec);
            helper.setText(R.id.dj_tv, "单位：" + bean.goods_unit);
            helper.setText(R.id.number, DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_num));
        }
    }

    /**
     * Shows each info row with the goods name as the left text and the brand name as the right
     * text; the left text is red only when isRed() is true.
     */
    public static class SaleInfoGoodsAdapter extends BaseQuickAdapter<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean, BaseViewHolder> {

        public SaleInfoGoodsAdapter(List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> data) {
            super(R.layout.item_sale_details_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean item) {
            helper.setText(R.id.left_tv, item.getGoods_name());
            helper.setText(R.id.right_tv, item.getBrand_name());
            helper.setTextColor(R.id.left_tv, ContextCompat.getColor(mContext, item.isRed() ? R.color.red_light : R.color.black));
        }
    }
}

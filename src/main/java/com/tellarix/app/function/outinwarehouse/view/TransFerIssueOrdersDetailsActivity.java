/*
 * Shows the details of one transfer document: inbound when the launch type is 2, outbound for any
 * other type. initEventAndData reads the id and type extras, sets the titles, wires the two lists
 * and asks TransferIssueOrderListPresenter for the details. The reply arrives in
 * onSuccess(TransferIssueOrderDetailsBean), which fills the goods list, a total line and a
 * label/value info list, and shows the picking section when a picker name is present. The
 * jianhuo_btn click opens a YiJianFaHuoDialog. Images returned from the picker are uploaded and
 * their URLs are passed to that dialog. Submitting calls SaleOrderDetailPresenter and then reloads
 * the details. Every request uses the shared id and type fields.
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
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.YiJianFaHuoDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.TransferIssueOrderListPresenter;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both listener interfaces so it can act as the presenter's callback. Of its callbacks,
 * only the details callback does work here; the pick result is handled by an anonymous model in
 * jianhuo_btn.
 */
public class TransFerIssueOrdersDetailsActivity extends BaseTitleActivity implements TransferIssueOrderListModel,
        ISaleOrderDetailModel {

    @BindView(R.id.title_order)
    TextView title_order;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_root)
    NestedScrollView view_root;
    @BindView(R.id.sale_returnDetails_list)
    RecyclerView sale_returnDetails_list;
    private SalesReturnGoodsAdapter salesReturnGoodsAdapter;
    /**
     * Backing list for salesReturnGoodsAdapter. It is cleared and refilled in place, so the
     * adapter keeps pointing at this same instance.
     */
    private List<TransferIssueOrderDetailsBean.DataBean.GoodsListBean> ordergoodsBeans = new ArrayList<>();
    private TransferIssueOrderListPresenter offline_return_order_lists;
    private String id;
    private int type;
    private SaleInfoGoodsAdapter saleInfoGoodsAdapter;
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;
    @BindView(R.id.pick_time)
    TextView pick_time;
    @BindView(R.id.jh_name)
    TextView jh_name;
    @BindView(R.id.jh_img)
    MyGridView jh_img;

    /**
     * Label/value rows rendered by saleInfoGoodsAdapter. They are rebuilt on each successful
     * response.
     */
    private List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> saleInfoBeans = new ArrayList<>();
    /**
     * Created in jianhuo_btn and read by the upload callback in uploadImageSend.
     */
    private YiJianFaHuoDialog pickDialog;
    private MPermissionHelper permissionHelper;
    /**
     * Holds the last response that passed the code check. jianhuo_btn does nothing while this is
     * null.
     */
    private TransferIssueOrderDetailsBean transferIssueOrderDetailsBean;

    /**
     * Puts the extras "id" and "type" that initEventAndData reads back; pass 2 for an inbound
     * document.
     */
    public static void start(Context context, String id, int type) {
        Intent starter = new Intent(context, TransFerIssueOrdersDetailsActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assemblydetails;
    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getStringExtra("id");
        // A missing type extra defaults to 0, which takes the outbound branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            setTitle("调拨入库单详情");
            title_order.setText("调拨入库单信息");
        } else {
            setTitle("调拨出库单详情");
            title_order.setText("调拨出库单信息");
        }
        // Must run before getData, because the response callback notifies the adapters created
        // here.
        setAdapter();
        getData();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // No custom transition mode; toggleOverridePendingTransition returns false as well.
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
     * 设置adapter
     */
    private void setAdapter() {

        permissionHelper = new MPermissionHelper(this);
        salesReturnGoodsAdapter = new SalesReturnGoodsAdapter(ordergoodsBeans);
        recyclerView.setAdapter(salesReturnGoodsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added to the goods list only; the info list gets none.
        recyclerView.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));

        saleInfoGoodsAdapter = new SaleInfoGoodsAdapter(saleInfoBeans);
        sale_returnDetails_list.setAdapter(saleInfoGoodsAdapter);
        sale_returnDetails_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Renders each goods line. It reads the outer type field, so the price and quantity labels
     * switch between 入库 and 出库 to match the document.
     */
    public class SalesReturnGoodsAdapter extends BaseQuickAdapter<TransferIssueOrderDetailsBean.DataBean.GoodsListBean, BaseViewHolder> {

        public SalesReturnGoodsAdapter(List<TransferIssueOrderDetailsBean.DataBean.GoodsListBean> datas) {
            super(R.layout.item_sale_order_detail, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, TransferIssueOrderDetailsBean.DataBean.GoodsListBean item) {
            holder.setText(R.id.tv_goods_code, String.format(Locale.ENGLISH, "订货编码：%s", item.getGoods_sn()));
            holder.setText(R.id.tv_warehouse, item.getEnter_warehouse());
            ImageView ivGoods = holder.getView(R.id.iv_goods);
            // The thumbnail value is treated as a path and appended to a fixed base address.
            GlideHelper.showImageView(mContext, "https://img.example/" + item.getGoods_thumb(), ivGoods);
            holder.setText(R.id.tv_goods_name, item.getGoods_name());
            holder.setText(R.id.goods_unit, "单位:" + (item.getGoods_unit()));
            holder.setText(R.id.tv_spec, String.format(Locale.ENGLISH, "规格：%s", (item.getGoods_spec())));
            // Only the brand goes through EditTextUtil.isNull; every other field is formatted
            // exactly as received.
            holder.setText(R.id.tv_brand, String.format(Locale.ENGLISH, "品牌：%s", EditTextUtil.isNull(item.getBrand_name())));
            if (type == 2) {
                holder.setText(R.id.tv_sale_price, String.format(Locale.ENGLISH, "入库单价：¥ %s", (item.getGoods_price())));
                holder.setText(R.id.tv_sale_number, String.format(Locale.ENGLISH, "入库数量：%s", (item.getGoods_number())));
            } else {
                holder.setText(R.id.tv_sale_price, String.format(Locale.ENGLISH, "出库单价：¥ %s", (item.getGoods_price())));
                holder.setText(R.id.tv_sale_number, String.format(Locale.ENGLISH, "出库数量：%s", (item.getGoods_number())));
            }
            holder.setText(R.id.tv_subtotal, String.format(Locale.ENGLISH, "小计：%s", (item.getGoods_total_price())));

        }
    }

    /**
     * 获取订详情
     */
    private void getData() {
        // The presenter is created once and then reused by the pick-success callback to reload.
        if (offline_return_order_lists == null) {
            offline_return_order_lists = new TransferIssueOrderListPresenter(this);
        }
        // Type 2 calls transferreceiptdoc_detail; any other type calls
        // Transferdocadd_submit_Details. Both send the same id and the key from GetRd3KeyUtil.
        if (type == 2) {
            offline_return_order_lists.transferreceiptdoc_detail(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            offline_return_order_lists.Transferdocadd_submit_Details(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));

        }
    }


    @Override
    public void onSuccess(TransferIssueOrderDetailsBean bean) {
        // A null bean is ignored. A non-success code shows the message and leaves the lists and
        // the stored bean as they were.
        if (bean == null) {
            return;
        }
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            showToast(bean.getMsg());
            return;
        }
        transferIssueOrderDetailsBean = bean;
        double total_price = 0;
        // Sums each line's subtotal string, e.g. "12.50" + "7.5" gives 20.0, shown as "20.00"; a
        // null or empty subtotal is skipped.
        for (int i = 0; i < bean.getData().getGoods_list().size(); i++) {
            if (TextUtils.isEmpty(bean.getData().getGoods_list().get(i).getGoods_total_price())) continue;
            total_price += Double.parseDouble(bean.getData().getGoods_list().get(i).getGoods_total_price());
        }
        // Example: 3 goods lines whose subtotals add up to 20.0 give "共3款商品,商品入库总计:¥20.00" for
        // inbound.
        if (type == 2) tv_goods_number.setText("共" + bean.getData().getGoods_list().size() + "款商品,商品入库总计:" + "¥" + String.format(Locale.ENGLISH, "%.2f", total_price));
        else tv_goods_number.setText("共" + bean.getData().getGoods_list().size() + "款商品,商品出库总计:" + "¥" + String.format(Locale.ENGLISH, "%.2f", total_price));
        ordergoodsBeans.clear();
        ordergoodsBeans.addAll(bean.getData().getGoods_list());
        salesReturnGoodsAdapter.notifyDataSetChanged();
        saleInfoBeans.clear();
        // Row order: number, source warehouse, business type, audit state, transfer state
        // (outbound only), manager, date, salesman, department, remark. The warehouse row takes
        // out_warehouse from the first goods line and is skipped when the list is empty. Only the
        // remark row is flagged true, so its label turns red.
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean(type == 2 ? "调拨入库单单号" : "调拨出库单号", bean.getData().getOrder_sn(), false));
        if (bean.getData().getGoods_list().size() > 0) {
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("调出仓库", bean.getData().getGoods_list().get(0).getOut_warehouse(), false));
        }
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("业务类型", bean.getData().getBusiness_type_text(), false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核状态", bean.getData().getAudit_status_text(), false));
        if (type != 2)
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("调拨状态", bean.getData().getOrder_status_text(), false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("管理员", bean.getData().getAdd_user_name(), false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据日期", bean.getData().getOrder_date(), false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("业务员", bean.getData().getBusiness_manager_name(), false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("部门", bean.getData().getDepartment_name(), false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean(type == 2 ? "入库备注" : "出库备注", bean.getData().getRemark(), true));

        saleInfoGoodsAdapter.notifyDataSetChanged();
        // With no picker name the method stops here, and jh_layout keeps whatever visibility the
        // layout gives it.
        if (TextUtils.isEmpty(bean.getData().pick_user_name)) {
            return;
        }
        jh_layout.setVisibility(View.VISIBLE);
        pick_time.setText(bean.getData().pick_time);
        jh_name.setText(bean.getData().pick_user_name);
        // A new image adapter is built for each response, so reloading does not duplicate images.
        PurchaseImageAdapter imageAdapter = new PurchaseImageAdapter(TransFerIssueOrdersDetailsActivity.this);
        jh_img.setAdapter(imageAdapter);
        imageAdapter.setType(1);
        imageAdapter.setwidth(80);
        if (bean.getData().order_pick_image != null) {
            List<String> images = new ArrayList<>();
            // Example: "a.jpg,,b.jpg" splits into "a.jpg", "" and "b.jpg". The empty middle entry
            // is skipped below.
            if (bean.getData().order_pick_image.contains(",")) {
                images.addAll(Arrays.asList(bean.getData().order_pick_image.split(",")));
            } else images.add(bean.getData().order_pick_image);
            for (int i = 0; i < images.size(); i++) {
                if (!TextUtils.isEmpty(images.get(i)))
                    imageAdapter.addData(images.get(i));
            }
        }
    }

    /**
     * The pick, detail and print callbacks from ISaleOrderDetailModel are no-ops on the activity
     * itself.
     */
    @Override
    public void onSuccess(PickBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderDetailBean bean) {

    }

    @Override
    public void onSuccess(PrintBean bean) {

    }

    /**
     * Errors reported through this model produce no feedback.
     */
    @Override
    public void showError(String str) {

    }


    /**
     * Reuses OrdergoodsBean as a label/value pair: goods_name is the label, brand_name is the
     * value, and isRed colours the label red_light instead of black.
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

    /**
     * Needs loaded details with a non-null order_pick_image. The dialog starts from
     * order_pick_image_arr rather than the comma string.
     */
    @OnClick(R.id.jianhuo_btn)
    void jianhuo_btn() {
        if (transferIssueOrderDetailsBean == null) return;
        if (transferIssueOrderDetailsBean.getData().order_pick_image == null) return;
        pickDialog = new YiJianFaHuoDialog(mContext);
        pickDialog.setContent("拣货");
        pickDialog.setImageList(transferIssueOrderDetailsBean.getData().order_pick_image_arr);
        pickDialog.show();
        // The submit listener is attached after show(). It receives the image string the dialog
        // passes to onUploadImage.
        pickDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
            @Override
            public void onUploadImage(String images) {
                // A throwaway model whose PickBean callback alone acts: it shows a toast, posts a
                // PickingListActivity instance through EventBusUtils and repeats the same detail
                // request getData makes. The pick call sends "2" for inbound and "1" otherwise.
                new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
                    @Override
                    public void onSuccess(OfflineOrderDetailBean bean) {
                    }

                    @Override
                    public void onSuccess(PrintBean bean) {
                    }

                    @Override
                    public void onSuccess(PickBean bean) {
                        showToast("拣货成功");
                        EventBusUtils.post(new PickingListActivity());
                        if (type == 2)
                            offline_return_order_lists.transferreceiptdoc_detail(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                        else
                            offline_return_order_lists.Transferdocadd_submit_Details(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                    }

                }).Transferdocpick_goods(mContext, type == 2 ? "2" : "1", id, images, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and any other request code, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // image picker request
                case PictureConfig.CHOOSE_REQUEST:
                    // The chosen images are uploaded for the pick dialog.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    uploadImageSend(result);
                    break;
            }
        }
    }

    /**
     * Compresses each chosen image and builds multipart parts. The key embeds the quoted text
     * "file[]\"; filename=\"" so the part is sent under the name file[] with a filename made of
     * the current milliseconds plus the compressed file's name.
     */
    private void uploadImageSend(List<LocalMedia> result) {
        Map<String, RequestBody> maps = new HashMap<>();
        for (int i = 0; i < result.size(); i++) {
            File file = BitmapUtil.compressImage(result.get(i).getPath(), "icon_updwon_" + i);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            maps.put("file[]\"; filename=\"" + System.currentTimeMillis() + (file.getName()), photoRequestBody);
        }
        ICommonImagListModel imagListModel = new ICommonImagListModel() {

            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // Replaces the dialog's image list with the URLs returned by the upload.
                pickDialog.setImageList(multipartBean.data);
            }
        };
        // A fresh presenter is built for each upload, carrying the same key used by every other
        // request.
        GoodsUpLoadImgPresenter imgPresenter = new GoodsUpLoadImgPresenter(imagListModel);
        imgPresenter.setGoodsUpLoadImag(mContext, maps, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * The remaining list, receipt, common, add, choose-bills, string and failure callbacks are all
     * empty.
     */
    @Override
    public void onSuccess(TransFerissUrOrderListBean bean) {

    }

    @Override
    public void onSuccess(TransferreceiptSuccessBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(TransferIssueAddOrderBean bean) {

    }

    @Override
    public void onSuccess(TransferreceChooseBillsBean bean) {

    }

    @Override
    public void onSuccess(String bean) {

    }

    @Override
    public void onFail() {

    }
}

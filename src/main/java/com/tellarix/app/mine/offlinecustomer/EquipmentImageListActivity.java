/*
 * Shows a paged grid of images for one record of an offline customer, and lets the user delete an
 * image after confirming or upload new ones from the gallery or camera. initEventAndData reads the
 * customer_id and id extras, builds the grid adapter, then wires pull-to-refresh and load-more,
 * which both go through setRequestPage to the presenter. Replies come back through the
 * IOfflineCustomerModel callbacks: the OfflineCustomerBean callback fills or extends the grid, and
 * the ConstactListBean callback reloads from page 1. The offlineCustomerBean field keeps the
 * loaded entries in the adapter's order and supplies the ids for deletes.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EquipmentImageListActivity extends BaseTitleActivity implements IOfflineCustomerModel {
    @BindView(R.id.gv_img)
    MyGridView gv_img;
    /**
     * The adapter holds only image URLs; the ids that match each URL live in offlineCustomerBean
     * at the same index.
     */
    PurchaseImageAdapter imageAdapter;
    private MPermissionHelper permissionHelper;
    /**
     * Page number of the next request, starting at 1; load-more raises it before requesting, and
     * onFail can step it back.
     */
    private int page = 1;
    /**
     * Set only while a load-more request is pending, so onFail knows whether the page number must
     * be rolled back.
     */
    private boolean loadingMore = false;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View emptyView;


    @Override
    protected void initEventAndData() {
      // The extras are read before setAdapter and initRefresh, because initRefresh sends the first
      // request with customer_id and id.
      customer_id =  getIntent().getStringExtra("customer_id");
        id =  getIntent().getStringExtra("id");

        setTitle("设备图库");
        setAdapter();
        initRefresh();
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    private void setAdapter() {
        imageAdapter = new PurchaseImageAdapter(mContext);
        imageAdapter.setwidth(80);
        imageAdapter.showDeleteDialog(true);
        // The adapter calls back with a grid position; this handler only opens a confirmation
        // dialog, and removal happens in its OK listener.
        imageAdapter.setRefreshItem(new PurchaseImageAdapter.RefreshItem() {
            @Override
            public void onRefresh(int position) {
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position indexes offlineCustomerBean, which holds the images of every
                        // loaded page in the same order as the adapter. The delete request is sent
                        // before the local removal, so the ids are read while the entry still exists.
                        presenter.del_offline_machine_img(mContext, GetRd3KeyUtil.getRd3Key(mContext), offlineCustomerBean.data.list.get(position).machine_id
                        , offlineCustomerBean.data.list.get(position).id);
                        // Both lists drop the same index so they stay aligned; removing from only
                        // one would make later deletes send the ids of a neighbouring image.
                        offlineCustomerBean.data.list.remove(position);

                        sureConfirmDialog.dismiss();
                        imageAdapter.getMlist().remove(position);
                        imageAdapter.notifyDataSetChanged();
                    }
                });
                sureConfirmDialog.show();
            }
        });
        gv_img.setAdapter(imageAdapter);
    }

    /**
     * Created lazily by setRequestPage, which initRefresh calls during setup, so it exists before
     * the delete, refresh and upload handlers use it.
     */
    private OfflineCustomerPresenter presenter;
    /**
     * Gathers the entries of every loaded page in grid order; a non-empty page 1 replaces it and
     * load-more extends it.
     */
    private OfflineCustomerBean offlineCustomerBean;
    private String customer_id;
    private String id;


    private void initRefresh() {
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a first-page reply comes back with no entries.
        emptyView.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The first load runs with page still at 1, before the listener below is attached.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down resets paging so onSuccess takes the page-1 path and rebuilds the
                // grid from scratch.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Example: with two pages shown, page becomes 3, and loadingMore marks the request
                // so that a failure returns page to 2.
                loadingMore = true;
                page++;
                setRequestPage();
            }
        });

        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        // The title bar's right button starts the upload flow by opening the picker.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage();
            }
        });

    }

    /**
     * 上传图片
     */
    private void chooseImage() {
        // Asks for camera and both storage permissions; the picker opens only when they are
        // granted, and a refusal does nothing.
        permissionHelper = new MPermissionHelper(mContext);
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                               @Override
                                               public void permissionRegisterSuccess(String... permission) {
                                                   // Request code 889 passed to start is the one
                                                   // onActivityResult checks to receive the selection.
                                                   Phoenix.with()
                                                           .theme(PhoenixOption.THEME_BLUE)// 主题
                                                           .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                                           .maxPickNumber(25)// 最大选择数量
                                                           .minPickNumber(0)// 最小选择数量
                                                           .spanCount(4)// 每行显示个数
                                                           .enablePreview(true)// 是否开启预览
                                                           .enableCamera(true)// 是否开启相机
                                                           .enableAnimation(false)// 选择界面图片点击效果
                                                           .enableCompress(true)//是否启动压缩
                                                           .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                                                           .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                                                           .thumbnailHeight(160)// 选择界面图片高度
                                                           .thumbnailWidth(160)// 选择界面图片宽度
                                                           .enableClickSound(false)// 是否开启点击声音
                                                           .videoFilterTime(0)//显示多少秒以内的视频
                                                           .mediaFilterSize(0)//显示多少kb以下的图片/视频
                                                           .start(mContext, 1, 889);// 启动选择


                                               }

                                               @Override
                                               public void permissionRegisterError(String... permission) {


                                               }
                                           }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Requests the current page with a page size of 15; the reply arrives in
     * onSuccess(OfflineCustomerBean) or onFail.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new OfflineCustomerPresenter(this);
        }
        presenter.offline_machine_img_list(this, GetRd3KeyUtil.getRd3Key(this), customer_id,id, page, 15);

    }

    @Override
    public void onSuccess(OfflineCustomerBean listBean) {
        // The load-more flag and both refresh animations are reset before the code check, so every
        // reply ends the loading state.
        loadingMore = false;
        finishRefresh();
        if (listBean.code == Constants.RESULT_CODE_SUCCESS) {
            // The first page clears and refills the grid. Later pages are appended to the grid
            // and to the bean that the delete handler indexes.
            if (page == 1) {
                // A missing data block on page 1 leaves the grid and the bean as they were.
                if (listBean.data == null) return;
                if (listBean.data.list == null || listBean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    offlineCustomerBean = listBean;
                    emptyView.setVisibility(View.GONE);
                    gv_img.setVisibility(View.VISIBLE);

                    // Clearing first keeps a pull-down from adding the same images twice.
                    imageAdapter.clear();
                    for (int i = 0; i < listBean.data.list.size(); i++) {
                        imageAdapter.addData(listBean.data.list.get(i).url);


                    }

                }

            } else {
                //底部加载
                if (listBean.data == null || listBean.data.list == null || listBean.data.list.size() == 0) {
                    //数据加载完毕
                    ToastUtil.shortShow(EquipmentImageListActivity.this, "暂无更多数据");

                } else {
                    // If no earlier page was kept, this page becomes the base for delete lookups;
                    // otherwise its entries are appended so indexes keep matching the grid.
                    if (offlineCustomerBean == null || offlineCustomerBean.data == null || offlineCustomerBean.data.list == null) {
                        offlineCustomerBean = listBean;
                    } else {
                        offlineCustomerBean.data.list.addAll(listBean.data.list);
                    }
                    for (int i = 0; i < listBean.data.list.size(); i++) {
                        imageAdapter.addData(listBean.data.list.get(i).url);
                    }
                }
            }
        }
    }

    /**
     * 结束下拉刷新或者上拉加载的方法
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * A ConstactListBean reply resets to page 1 and reloads the whole grid.
     */
    @Override
    public void onSuccess(ConstactListBean contactChoosedBean) {
        page = 1;
        setRequestPage();

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean chooseSupplierNewListBean) {


    }

    @Override
    public void onSuccess(DelteContactBean delteContactBean) {


    }

    @Override
    public void onSuccess(AddMemorAndTypeBean addMemorAndTypeBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean detailsBean) {

    }


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_equipment_imager;

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onFail() {
        // Only a failed load-more rolls back the page: page 3 failing returns to 2, so the next
        // pull-up asks for 3 again, while a failed refresh stays on page 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code given to the picker; a cancelled pick does not reach the upload code.
        if (requestCode == 889 && resultCode == RESULT_OK) {
            //获取选择器返回的数据
            List<MediaEntity> resultData = Phoenix.result(data);
            Log.e("=====result==", resultData.toString());
            // Only the first selection's local path is checked; if it ends in .mp4, a prompt is
            // shown and nothing is uploaded.
            if (resultData.size() > 0 && resultData.get(0).getLocalPath().endsWith(".mp4")) {
                showToast("请上传照片");
                return;

            }


            if (resultData == null) return;
            // All selected files go into this one map and are sent in a single request.
            Map<String, RequestBody> map = new HashMap<>();
            //进行压缩处理
            for (int i = 0; i < resultData.size(); i++) {
                RequestBody requestFile;
                File file;

                // When the picker produced a non-empty edit path, the edited copy is used instead
                // of the original; either one is compressed through BitmapUtil under a name
                // suffixed with the loop index.
                if (resultData.get(i).getEditPath() != null && !"".equals(resultData.get(i).getEditPath())) {

                    file = BitmapUtil.compressImage(resultData.get(i).getEditPath(), "icon_updwon_" + i);
                    requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    // The key holds quote characters and a filename part made of the current
                    // millisecond time plus the compressed file's name; because this is a HashMap,
                    // entries with equal keys would keep only the last one, so distinct keys
                    // depend on those names.
                    map.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestFile);

                } else {
                    file = BitmapUtil.compressImage(resultData.get(i).getLocalPath(), "icon_updwon_" + (i));
                    requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    map.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestFile);
                }

            }
            // Sends every compressed file in one request tied to the record id and the current
            // key.
            presenter.insert_offline_customer_machine_img(EquipmentImageListActivity.this, map, id, GetRd3KeyUtil.getRd3Key(EquipmentImageListActivity.this));


        }


    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}

/*
 * Shows a grid of company photos passed in through the "bean" extra, lets the user remove them
 * locally after a confirmation, pick more with the Phoenix picker, and upload the picks. The add
 * icon asks for camera and storage permissions, then starts the picker with request code 889.
 * onActivityResult compresses each picked file into a multipart body and sends the batch through
 * the presenter, choosing the company or supplier upload by the "type" extra. The presenter
 * answers through the IOfflineCustomerModel callbacks. The adapter's list is the state that every
 * path edits, and confirming returns it to the caller under "imageList".
 */
package com.tellarix.app.mine.offlinecustomer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompanyImageListActivity extends BaseTitleActivity implements IOfflineCustomerModel {
    @BindView(R.id.gv_img)
    MyGridView gv_img;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Holds the image paths or URLs shown in the grid; deletions edit its list, upload replies
     * extend it and tv_sure returns it.
     */
    PurchaseImageAdapter imageAdapter;
    /**
     * Reset to 1 on pull-to-refresh and raised on load-more; onSuccess(OfflineCustomerBean)
     * replaces the grid's images only when it is 1.
     */
    private int page = 1;
    private OfflineCustomerBean offlineCustomerBean;
    private OfflineCustomerPresenter presenter;
    private View emptyView;
    private MPermissionHelper permissionHelper;
    /**
     * Chooses the upload in onActivityResult: "1" sends to the company upload, and any other
     * value, including the default empty string, sends to the supplier upload.
     */
    private String type = "";
    private OfflineCustomerDetailBean offlineCustomerDetailBean;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @Override
    protected int getLayout() {
        return R.layout.activity_equipment_imager;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        Bundle extras = getIntent().getExtras();
        // The adapter has to exist before the passed-in images are added to it, so it is built
        // before the extras are read.
        setAdapter();
        if (extras != null && extras.containsKey("bean")) {
            offlineCustomerDetailBean = (OfflineCustomerDetailBean) extras.getSerializable("bean");
            // Seeds the grid with the company images already held on the passed detail bean.
            imageAdapter.addAllData(offlineCustomerDetailBean.data.data.company_img);
        }
        if (extras != null && extras.containsKey("type")) {
            type = extras.getString("type");
        }
        // Created here rather than in createPresenter, so the upload calls in onActivityResult
        // have a presenter to use.
        presenter = new OfflineCustomerPresenter(this);
        setTitle("企业照片");
        initRefresh();
        // Must run after initRefresh, which looks up emptyView; with seeded images it hides the
        // empty view, and with none it shows it.
        setEmptyView();
        tv_sure.setVisibility(View.VISIBLE);
    }

    private void setAdapter() {
        imageAdapter = new PurchaseImageAdapter(mContext);
        imageAdapter.setwidth(80);
        imageAdapter.showDeleteDialog(true);
        // The adapter reports a delete tap by position; the item is removed only after the user
        // confirms, and only from the local list, with no server call.
        imageAdapter.setRefreshItem(new PurchaseImageAdapter.RefreshItem() {
            @Override
            public void onRefresh(int position) {
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureConfirmDialog.dismiss();
                        // Removes by index, so the position must still match the list when the
                        // dialog is confirmed.
                        imageAdapter.getMlist().remove(position);
                        imageAdapter.notifyDataSetChanged();
                    }
                });
                sureConfirmDialog.show();
            }
        });
        gv_img.setAdapter(imageAdapter);
    }

    @OnClick({R.id.tv_sure})
        //确定参数，返回数据
    void tv_sure() {
        Bundle bundle = new Bundle();
        // The returned list reflects every local deletion and every upload reply that arrived
        // before the user confirmed.
        bundle.putStringArrayList("imageList", (ArrayList<String>) imageAdapter.getMlist());
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    private void initRefresh() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, which lets onSuccess replace the
                // grid's contents.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setRequestPage();
            }
        });

        // Turns the title bar's right-hand view into an add icon that opens the image picker.
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage();
            }
        });
    }

    private void chooseImage() {
        // A new helper is made on every tap, and the picker opens only from the success callback,
        // so nothing opens while any of the three permissions is refused.
        permissionHelper = new MPermissionHelper(mContext);
        int square = 4;
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                // Allows up to 25 images in a 4-column grid, and the picker leaves pictures under
                // 300 KB uncompressed. Request code 889 is the one onActivityResult checks.
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图文三种
                        .maxPickNumber(25)   //最大选择数量
                        .minPickNumber(0)
                        .spanCount(square)  //每行显示个数
                        .enablePreview(true)            // 是否开启预览
                        .enableCamera(true)              // 是否开启拍照
                        .enableAnimation(false)          // 选择界面图片点击效果
                        .enableCompress(true)           // 是否开启压缩
                        .compressPictureFilterSize(300) //多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)   //多少kb以下的视频不压缩
                        .thumbnailHeight(160)            // 选择界面图片高度
                        .thumbnailWidth(160)             // 选择界面图片宽度
                        .enableClickSound(false)         // 是否开启点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频on
                        .mediaFilterSize(0)//显示多少kb以内的图片on
                        .start(mContext, 1, 889);
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }

        }, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean offlineCustomerBean) {
        // Stops both spinners before the code is checked, so they end even when the response
        // reports a failure.
        finishRefresh();
        this.offlineCustomerBean = offlineCustomerBean;
        if (offlineCustomerBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                if (offlineCustomerBean.data == null)
                    return;
                // An empty first page keeps the images already in the grid; a non-empty one clears
                // them and adds each entry's url, so three entries leave exactly three images.
                if (offlineCustomerBean.data.list == null || offlineCustomerBean.data.list.size() == 0) {
                } else {
                    imageAdapter.clear();
                    for (int i = 0; i < offlineCustomerBean.data.list.size(); i++) {
                        imageAdapter.addData(offlineCustomerBean.data.list.get(i).url);
                    }
                }
            } else {
                // A later page with no data shows a toast and returns before setEmptyView runs.
                if (offlineCustomerBean.data == null || offlineCustomerBean.data.list == null || offlineCustomerBean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
            }
            setEmptyView();
        }
    }

    private void setEmptyView() {
        // Called after seeding and after first-page results, so the empty view tracks whatever the
        // adapter currently holds.
        if (imageAdapter.getMlist().size() > 0) {
            emptyView.setVisibility(View.GONE);
            gv_img.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both indicators because the callback cannot tell whether a refresh or a load-more
     * started the request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(DelteContactBean bean) {
        // Appends every entry the response carries, so new images follow the ones already shown.
        imageAdapter.addAllData(bean.getData());
    }

    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 889 && resultCode == RESULT_OK) {
            // Turns the returned intent into the list of picked media.
            List<MediaEntity> result = Phoenix.result(data);
            //选择结果返回
            Log.e("=====result==", result.toString());
            //是否是视频
            if (result.size() > 0 && result.get(0).getLocalPath().endsWith(".mp4")) {
                showToast("请上传照片");
                return;
            }

            if (result == null) {
                return;
            }
            // Collects one multipart body per picked image, and the whole map goes out in a single
            // upload call.
            Map<String, RequestBody> query = new HashMap<>();
            for (int i = 0; i < result.size(); i++) {
                //判断返回的是否是裁剪的图片
                if (result.get(i).getEditPath() != null && !"".equals(result.get(i).getEditPath())) {
                    // The name passed to compressImage carries the pick's index, so the third pick
                    // uses "icon_updwon_2".
                    File file = BitmapUtil.compressImage(result.get(i).getEditPath(), "icon_updwon_" + i);
                    RequestBody regist_comfile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key holds the part name followed by a quoted filename clause, so the
                    // file name travels inside the key. Prefixing the current milliseconds keeps
                    // the keys distinct, because putting an equal key would replace the earlier
                    // body.
                    query.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), regist_comfile);
                } else {//没有经过裁剪的
                    File file = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                    RequestBody regist_comfile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    query.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), regist_comfile);
                }
            }
            if ("1".equals(type)) {
                presenter.upload_company_file(this, query, GetRd3KeyUtil.getRd3Key(this));
            } else {
                presenter.upload_supplier_company_file(this, query, GetRd3KeyUtil.getRd3Key(this));
            }
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    private void setRequestPage() {

    }
}

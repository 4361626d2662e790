/*
 * Edits a product's image gallery: loads its current images, lets the user add more and reorder
 * them by long-press dragging, then submits them. initEventAndData requests the product detail for
 * the goods_id from the intent, sets up a two-column grid over dataSourceList, attaches
 * MyItemTouchHelper, and wires the finish and add buttons. Images the user picks come back through
 * onActivityResult, are compressed and uploaded by imagPresenter, and the returned URLs are
 * appended in onSuccess(UpLoadImgeMultipartBean). dataSourceList is the one shared list: the
 * adapter shows it, dragging reorders it, and the finish button sends it in its current order.
 */
package com.tellarix.app.commodity.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.adapter.CommodityImgRecyclerAdapter;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
import com.tellarix.app.commodity.presenter.GoodsDetailPresenter;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.commodity.presenter.GoodsUpdateImgPresenter;
import com.tellarix.app.commodity.rbean.RCommodityImageBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商品图片编辑Activity
 */
public class GoodsImageEditActivity extends BaseTitleActivity implements IGoodsDetailModel, ICommonImagListModel {

    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * 商品的id
     */
    private String goods_id;

    /**
     * 商品图片相关展示数据
     */
    private List<RCommodityImageBean> dataSourceList;
    private CommodityImgRecyclerAdapter imgRecyclerAdapter;
    /**
     * Holds the drag helper; attaching it to rlvContent is what enables long-press reordering.
     */
    private ItemTouchHelper mItemTouchHelper;
    private GoodsDetailPresenter detailPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("商品图片");
        // The extra key "gooods_id" must match what the launching screen puts in; if it is absent,
        // goods_id is null.
        goods_id = getIntent().getStringExtra("gooods_id");

        /**开启获取商品的详情接口,拿到返回的图片信息*/
        detailPresenter = new GoodsDetailPresenter(this);
        // This screen is both the context and the callback, so the existing gallery arrives in
        // onSuccess(GoodsDetailBean).
        detailPresenter.getGoodsDetailInfo(this, goods_id, "1", GetRd3KeyUtil.getRd3Key(this), this);

        //初始化列表操作
        dataSourceList = new ArrayList<>();
        // The grid layout is what makes getMovementFlags allow dragging in all four directions.
        rlvContent.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is given the same list object, so items added or swapped in dataSourceList
        // show once the adapter is notified.
        imgRecyclerAdapter = new CommodityImgRecyclerAdapter(this, dataSourceList, "");
        rlvContent.setAdapter(imgRecyclerAdapter);

        //设置拖拽操作
        ItemTouchHelper.Callback callback = new MyItemTouchHelper();
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rlvContent);


        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //完成按钮
                // Submitting is refused while there are no images at all.
                if (dataSourceList == null || dataSourceList.size() == 0) {
                    ToastUtil.shortShow(GoodsImageEditActivity.this, "请选择上传商品图片");
                    return;
                }

                Log.d("dev提交goods=", goods_id);
                Log.d("dev提交imgs=", JsonUtil.getList(dataSourceList).toString());

                // The update presenter is created on the first tap and reused after that.
                if (goodsUpdatePresenter == null) {
                    goodsUpdatePresenter = new GoodsUpdateImgPresenter();
                }

                // The list is serialised in its current order, so any reordering done by dragging
                // is what gets saved.
                goodsUpdatePresenter.setGoodsUpdateImag(GoodsImageEditActivity.this, goods_id,
                        JsonUtil.getList(dataSourceList).toString(), GetRd3KeyUtil.getRd3Key(GoodsImageEditActivity.this), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean == null) {
                                    return;
                                }

                                // Only the success code closes the screen; a null reply or any
                                // other code leaves it open without a message.
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(GoodsImageEditActivity.this, "编辑成功");
                                    finish();
                                }
                            }
                        });

            }
        });

        //"+"号按钮,添加商品图片
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the image picker with request code 889, which onActivityResult checks for.
                // The pick limit is 8 minus the images already present: with 3 images, at most 5
                // more can be chosen.
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)// 主题
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(8 - dataSourceList.size())// 最大选择数量
                        .minPickNumber(0)// 最小选择数量
                        .spanCount(4)// 每行显示个数
                        .enablePreview(true)// 是否开启预览
                        .enableCamera(true)// 是否开启相机
                        .enableAnimation(false)// 选择界面图片点击效果
                        .enableCompress(true)// 是否开启压缩
                        .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                        .thumbnailHeight(160)// 选择界面图片高度
                        .thumbnailWidth(160)// 选择界面图片宽度
                        .enableClickSound(false)// 是否开启点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频
                        .mediaFilterSize(0)//显示多少mb以内的图片或视频
                        .start(GoodsImageEditActivity.this, 1, 889);
            }
        });

        //图片添加提交处理
        imagPresenter = new GoodsUpLoadImgPresenter(this);
    }

    /**
     * Created lazily by the finish button's listener.
     */
    private GoodsUpdateImgPresenter goodsUpdatePresenter;
    /**
     * Set in initEventAndData; onActivityResult still creates it if it is null.
     */
    private GoodsUpLoadImgPresenter imagPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_image_edit;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * ItemTouchHelper类的回调类
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // Swipe flags stay zero, so items can only be dragged, never swiped away.
            int dragFlags = 0, swipeFlags = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //如果是网格型的布局，则四个方向都支持拖曳
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                //如果是线性布局，则上下可以拖曳
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            //获取拖动条目的position
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // The item moves one slot at a time by adjacent swaps. Moving from 1 to 3 swaps (1,2)
            // then (2,3), so the item lands at 3 and the two items it passed shift back by one.
            if (fromPosition < toPosition) {

                for (int i = fromPosition; i < toPosition; i++) {

                    Collections.swap(dataSourceList, i, i + 1);
                }

            } else {

                for (int i = fromPosition; i > toPosition; i--) {

                    Collections.swap(dataSourceList, i, i - 1);
                }
            }
            //操作数据源后通知更新adapter
            imgRecyclerAdapter.notifyItemMoved(fromPosition, toPosition);
            // Returning true tells the helper the move was applied, so dragging can continue from
            // the new position.
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //是否支持长按拖动
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            // Gives the held item a grey background during the drag; clearView puts back white
            // when it is released.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //当选中条目时，改变条目的颜色
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * Never triggered, since getMovementFlags gives no swipe directions.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Resets the background that onSelectedChanged turned grey.
            viewHolder.itemView.setBackgroundColor(GoodsImageEditActivity.this.getColor(R.color.white));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the picker launched with code 889 and confirmed with RESULT_OK are
        // handled.
        if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            if (result == null) {
                return;
            }
            Log.e("=====result==", result.toString());
            Map<String, RequestBody> paramsImg = new HashMap<>();
            for (int i = 0; i < result.size(); i++) {
                // An edited copy of the image, when its path is non-empty, is uploaded in place of
                // the original local file.
                if (result.get(i).getEditPath() != null && !"".equals(result.get(i).getEditPath())) {
                    //说明裁剪了
                    File compressImage = BitmapUtil.compressImage(result.get(i).getEditPath(), "icon_updwon_" + i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
                    // The map key places a filename inside the part name so that each file part
                    // carries a filename header. Keys that came out equal would collide in the
                    // HashMap, and the later file would replace the earlier one.
                    paramsImg.put("file[]" + "\"; filename=\"" + System.currentTimeMillis() + compressImage.getName(), requestBody);
                } else {
                    //说明未裁剪
                    File compressImage = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressImage);
                    paramsImg.put("file[]" + "\"; filename=\"" + System.currentTimeMillis() + compressImage.getName(), requestBody);
                }
            }

            if (imagPresenter == null) {
                imagPresenter = new GoodsUpLoadImgPresenter(this);
            }
            // The uploaded URLs come back in onSuccess(UpLoadImgeMultipartBean).
            imagPresenter.setGoodsUpLoadImag(this, paramsImg, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    @Override
    public void onSuccess(GoodsDetailBean bean) {
        // Each missing level of the reply ends the method silently, leaving the grid empty.
        if (bean == null) {
            return;
        }

        if (bean.data == null) {
            return;
        }

        if (bean.data.list == null) {
            return;
        }

        if (bean.data.list.goods_gallery == null) {
            return;
        }

        // The result code is checked only after the nested data is known to be present.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            //商品轮播图集合显示
            for (int i = 0; i < bean.data.list.goods_gallery.size(); i++) {
                RCommodityImageBean commodityImageBean = new RCommodityImageBean();
                // The gallery's is_main flag is carried over as is_major, so the main image keeps
                // its marker when the list is saved again.
                commodityImageBean.is_major = bean.data.list.goods_gallery.get(i).is_main;
                commodityImageBean.url = bean.data.list.goods_gallery.get(i).img_url;
                dataSourceList.add(commodityImageBean);
            }

            // A range of dataSourceList.size() items starting at 0 is refreshed, covering the
            // entries just appended.
            imgRecyclerAdapter.notifyItemRangeChanged(0, dataSourceList.size());
        }
    }


    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.data == null) {
            return;
        }

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            //说明上传成功

            for (int i = 0; i < bean.data.size(); i++) {
                RCommodityImageBean commodityImageBean = new RCommodityImageBean();
                // New uploads are always added as non-main images, at the end of the list.
                commodityImageBean.is_major = "0";
                commodityImageBean.url = bean.data.get(i);
                dataSourceList.add(commodityImageBean);
            }

            // The new URLs are appended after the existing images, and the refreshed range covers
            // the whole list.
            imgRecyclerAdapter.notifyItemRangeChanged(0, dataSourceList.size());
        }
    }

    @Override
    public void onSuccess(SafeguardListBean bean) {

    }

    @Override
    public void onSuccess(WuLIuBean bean) {

    }

    /**
     * Left empty because the finish button handles its reply in its own inline ICommonModel.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(GetGoodsCustomBean list) {

    }
}

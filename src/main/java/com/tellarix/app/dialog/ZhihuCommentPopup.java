/*
 * A bottom popup that lists inventory goods and filters them live from a search box.
 * setListAdapter builds the adapter and copies the goods into two lists: dataList, which the
 * adapter is given, and newDataList, the full copy used for searching and restoring. Each edit of
 * the box either filters newDataList by spec, serial number or name, or restores it in full once
 * the box is emptied. Tapping an item posts its serial and ERP numbers on the event bus and closes
 * the popup. setTitle has to run before setListAdapter, since setAdapter reads the title view that
 * setTitle binds.
 */
package com.tellarix.app.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.inventoryplan.adapter.InventoryVerificationGoodsDetailRecyclerAdapter;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailGoodsBean;
import com.tellarix.app.function.purchase.bean.GoodsGalleryBean;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhihuCommentPopup extends BottomPopupView {
    RecyclerView recyclerView;
    ImageView close_pop;
    EditText et_search;
    private InventoryVerificationGoodsDetailRecyclerAdapter detailRecyclerAdapter;
    /**
     * Handed to the adapter at construction; each non-empty search refills it from newDataList
     * before filtering.
     */
    private List<InventoryPlanDetailGoodsBean> dataList = new ArrayList<>();
    /**
     * The full data set, written only by setListAdapter and read by every search and restore.
     */
    private List<InventoryPlanDetailGoodsBean> newDataList = new ArrayList<>();
    /**
     * True once the full list has been restored after the box emptied, so repeated empty events
     * skip the rebuild; each non-empty search resets it to false.
     */
    private boolean isNull = false;
    TextView title_pop;

    public ZhihuCommentPopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the soft keyboard opened for the search box once the popup closes.
        KeyboardUtil.hideKeyboard(et_search);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        et_search = findViewById(R.id.et_search);
        // The text is cleared before the watcher is attached, so it does not trigger a filter or
        // restore.
        et_search.setText("");
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the list by adding each item of newDataList to the adapter one at a
                // time.
                if (TextUtils.isEmpty(s.toString())) {
                    if (!isNull) {
                        detailRecyclerAdapter.cleanData();
                        for (int j = 0; j < newDataList.size(); j++) {
                            detailRecyclerAdapter.addData(newDataList.get(j));
                        }
                        isNull = true;
                    }

                } else {
                    dataList.clear();
                    dataList.addAll(newDataList);
                    List<InventoryPlanDetailGoodsBean> chooseGoodsBeans = new ArrayList<>();
                    // Example: typing " AB12 " gives the keyword "ab12", which matches a goods_sn
                    // of "xab12y".
                    String keyWork = s.toString().toLowerCase().trim();
                    for (int i = 0; i < dataList.size(); i++) {
                        // goods_spec, goods_sn and goods_name are lower-cased before matching
                        // against the lower-cased keyword.
                        if (dataList.get(i).goods_spec.toLowerCase().contains(keyWork) ||
                                dataList.get(i).goods_sn.toLowerCase().contains(keyWork) ||
                                dataList.get(i).goods_name.toLowerCase().contains(keyWork)) {
                            chooseGoodsBeans.add(dataList.get(i));
                        }
                    }
                    isNull = false;
                    // If nothing matches, the list shows empty until the text changes.
                    detailRecyclerAdapter.cleanData();
                    detailRecyclerAdapter.replaceData(chooseGoodsBeans);
                }

            }
        });
    }

    /**
     * Rebuilds the adapter on each call, and findViewById needs the popup content to be inflated
     * first.
     */
    public void setListAdapter(List<InventoryPlanDetailGoodsBean> data) {
        recyclerView = findViewById(R.id.recyclerView);
        setAdapter();
        this.dataList.clear();
        this.dataList.addAll(data);
        this.newDataList.clear();
        this.newDataList.addAll(data);
        detailRecyclerAdapter.notifyDataSetChanged();
    }

    public void setTitle(String titleNmae) {
        title_pop = findViewById(R.id.title_pop);
        title_pop.setText(titleNmae);
    }

    private void setAdapter() {
        detailRecyclerAdapter = new InventoryVerificationGoodsDetailRecyclerAdapter(getContext(), dataList);
        recyclerView.setAdapter(detailRecyclerAdapter);
        // Type "1" when the title starts with the counted prefix, otherwise "0".
        detailRecyclerAdapter.setType(EditTextUtil.getTextViewContent(title_pop).startsWith("已盘点") ? "1" : "0");
        detailRecyclerAdapter.setBtnName("去盘点");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailRecyclerAdapter.setOnPanDian(new InventoryVerificationGoodsDetailRecyclerAdapter.SetonPanDian() {
            @Override
            public void pandian(InventoryPlanDetailGoodsBean detailGoodsBean, int position) {
            }

            @Override
            public void canclePandian(int position) {

            }

            @Override
            public void delete(String schedule_goods_id) {

            }

            // Reads the adapter's current data, so the position indexes the filtered list while a
            // search is active.
            @Override
            public void itemCLick(int position) {
                EventBusUtils.post(new GoodsGalleryBean(detailRecyclerAdapter.getData().get(position).goods_sn, detailRecyclerAdapter.getData().get(position).goods_erp_number));
                dismiss();
            }

            @Override
            public void ChooseUnitGoods(int position) {

            }

            @Override
            public void chageCount(InventoryPlanDetailGoodsBean detailGoodsBean, int position, int modifyGoodsCount, float value) {

            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the screen height, for example 1700px on a 2000px screen.
        return (int) (DisplayUtil.screenhightPx * 0.85);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }
}

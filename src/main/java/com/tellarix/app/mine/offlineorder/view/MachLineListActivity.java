/*
 * Lets the user pick devices for one customer: it loads the customer's device list through
 * ServiceOrderPresenter into a checkable RecyclerView, keeps the chosen items in selectList, and
 * shows that list as removable tags in an AutoFlowLayout. Devices can be selected by tapping a
 * row, by typing a name and pressing add, or by passing a selectList in the starting intent. Rows,
 * tags and selectList are matched to each other only by excavator_name. Every change to selectList
 * is followed by setDriviceList so the tags match the list. The title-bar button returns
 * selectList under the key "bean" with result code 200.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.model.ServiceOrderModel;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.presenter.ServiceOrderPresenter;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachLineListActivity extends BaseTitleActivity implements ServiceOrderModel {


    private int page = 1;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * The chosen devices, in the order they were picked. This list is what the finish button
     * returns and what the tags are built from. It is replaced outright when the intent carries a
     * "selectList" extra.
     */
    private List<ServiceOrderListBean.DataBean.ListBean> selectList = new ArrayList<>();
    private MachLineAdapter addressListAdapter;

    @BindView(R.id.et_content)
    SearchEditText searchEditText;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.drivice_list)
    AutoFlowLayout flowLayout;
    @BindView(R.id.empty_view)
    View empty_view;
    private ServiceOrderPresenter serviceOrderPresenter;
    /**
     * Sent with the list request; stays null when the intent has no "customer_id" extra.
     */
    private String customer_id;


    @Override
    protected int getLayout() {
        return R.layout.activity_machline_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("设备列表");
        searchEditText.setHint("请输入设备名称");
        // The starting intent must carry extras, because the bundle is used directly without a
        // null check.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("customer_id")) {
            customer_id = bundle.getString("customer_id");
        }
        if (bundle.containsKey("selectList")) {
            selectList = (List<ServiceOrderListBean.DataBean.ListBean>) bundle.getSerializable("selectList");
            if (selectList.size() > 0) {
                // Items passed in carry equipment_name and equipment_id. Copying them into
                // excavator_name and excavator_id lets the name matching used by rows, tags and
                // add work on these items too.
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.get(i).excavator_name = selectList.get(i).equipment_name;
                    selectList.get(i).excavator_id = selectList.get(i).equipment_id;
                }
                // Tags appear before the network list arrives; the matching rows are checked
                // later, in onSuccess(ServiceOrderListBean).
                setDriviceList(selectList);
            }
        }

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and only ever grows through addData in onSuccess.
        addressListAdapter = new MachLineAdapter(new ArrayList<>());
        xrvContent.setAdapter(addressListAdapter);
        //      设置分割线
        xrvContent.addItemDecoration(new ListItemDecoration(mContext));
        setReqestPage();
        setRightShare();

    }

    @OnClick(R.id.tv_add)
    void tv_add() {
        String s = searchEditText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            showToast("请输入设备型号");
            return;
        }
        // Set only when the typed name matched a loaded row, so the branch that creates a new bean
        // is skipped.
        boolean foundInList = false;

        // If the name matches a loaded device, that row is marked as checked and the tag area is
        // rebuilt. The search text is not cleared.
        for (int i = 0; i < addressListAdapter.getData().size(); i++) {
            if (addressListAdapter.getData().get(i).excavator_name.equals(s)) {
                // A checked row means its name is already in selectList, so the add is refused
                // instead of adding a duplicate.
                if (addressListAdapter.getData().get(i).isCheck) {
                    showToast("不能添加重复设备");
                    return;
                }
                addressListAdapter.getData().get(i).isCheck = true;
                selectList.add(addressListAdapter.getData().get(i));
                setDriviceList(selectList);
                addressListAdapter.notifyDataSetChanged();
                foundInList = true;
                break;
            }
        }

        // No loaded row matched, but the name may still be a custom entry added earlier, so
        // selectList itself is searched.
        if (!foundInList) {
            boolean alreadySelected = false;
            for (int i = 0; i < selectList.size(); i++) {
                String excavator_name = selectList.get(i).excavator_name;
                if (excavator_name.equals(s)) {
                    alreadySelected = true;
                    break;
                }
            }
            if (alreadySelected) {
                showToast("不能添加重复设备");
                return;
            }
            // Example: typing "A1" when no row or earlier entry has that name adds a new bean
            // built from "0" and "A1", shows it as a tag and clears the box.
            ServiceOrderListBean.DataBean.ListBean bean = new ServiceOrderListBean.DataBean.ListBean("0", s);
            selectList.add(bean);
            setDriviceList(selectList);
            searchEditText.setText("");

        }

        KeyboardUtil.hideKeyboard(searchEditText);
    }


    private void setRightShare() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("完成");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection blocks finishing, so the caller never receives an empty list.
                if (selectList.size() < 1) {
                    showToast("请选择设备");
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Bundle needs a Serializable, so the cast depends on the list's concrete class
                // being serializable, as ArrayList is.
                bundle.putSerializable("bean", (Serializable) selectList);
                intent.putExtras(bundle);
                setResult(200, intent);
                finish();
            }
        });
    }

    private void setReqestPage() {
        // The presenter is created once and reused; its result comes back through
        // onSuccess(ServiceOrderListBean), because this activity is the callback.
        if (serviceOrderPresenter == null) {
            serviceOrderPresenter = new ServiceOrderPresenter(this);
        }

        serviceOrderPresenter.offline_customer_machine_list_all(this, customer_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * A non-static inner class, so row clicks can reach selectList and setDriviceList directly.
     */
    public class MachLineAdapter extends BaseQuickAdapter<ServiceOrderListBean.DataBean.ListBean, BaseViewHolder> {

        public MachLineAdapter(List<ServiceOrderListBean.DataBean.ListBean> data) {
            super(R.layout.item_mach_list_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceOrderListBean.DataBean.ListBean item) {
            helper.setText(R.id.time_tv, item.add_time)
                    .setText(R.id.excavator_name, item.excavator_name);
            // The icon is redrawn from isCheck on every bind, so after notifyDataSetChanged it
            // reflects changes made by add, by tag deletion or by a tap.
            helper.setImageResource(R.id.zp_image, item.isCheck ? R.drawable.icon_pan_check_s : R.drawable.icon_pan_check);
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking a row adds the item object itself. Unchecking removes entries by
                    // name rather than by identity, because items passed in through the intent are
                    // separate objects from the loaded rows.
                    item.isCheck = !item.isCheck;
                    if (item.isCheck) {
                        selectList.add(item);
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).excavator_name.equals(item.excavator_name)) {
                                selectList.remove(i);
                            }
                        }
                    }
                    setDriviceList(selectList);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Removes all tags and inflates one tag view per list entry, in list order. Any caller that
     * changes the list must call it again.
     */
    private void setDriviceList(List<ServiceOrderListBean.DataBean.ListBean> orderTypeList) {
        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {
            View fl = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item_fwgd, null);
            TextView textView = (TextView) fl.findViewById(R.id.tv_item);
            ImageView view = (ImageView) fl.findViewById(R.id.delete_item);
            textView.setText(orderTypeList.get(i).excavator_name);
            // The index is captured for the delete listener, so the tags must be rebuilt after any
            // removal or the captured positions would point at shifted entries.
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting a tag unchecks only the first loaded row with the same name. A
                    // custom entry has no row, so nothing is unchecked for it.
                    for (int i = 0; i < addressListAdapter.getData().size(); i++) {
                        if (addressListAdapter.getData().get(i).excavator_name.equals(orderTypeList.get(position).excavator_name)) {
                            addressListAdapter.getData().get(i).isCheck = false;
                            addressListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }

                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).excavator_name.equals(textView.getText().toString())) {
                            selectList.remove(i);
                        }
                    }

                    // Rebuilding refreshes the positions captured by the remaining tags'
                    // listeners.
                    setDriviceList(selectList);

                }
            });
            flowLayout.addView(fl);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(TypeRightBean bean) {

    }

    @Override
    public void onSuccess(ServiceOrderListBean bean) {
        if (bean.data != null) {
            // New items are appended, not swapped in, so a repeated response would add rows a
            // second time.
            addressListAdapter.addData(bean.data.list);
        }

        // Applies the current selection to the new rows: for each selected name, the first row
        // with that name is checked. This is how items passed in through the intent become
        // checked.
        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                for (int j = 0; j < addressListAdapter.getData().size(); j++) {
                    if (addressListAdapter.getData().get(j).excavator_name.equals(selectList.get(i).excavator_name)) {
                        addressListAdapter.getData().get(j).isCheck = true;
                        break;
                    }
                }
            }
            addressListAdapter.notifyDataSetChanged();

        }

        // The empty view is chosen by the adapter's total size, so it also shows when the response
        // had no data and nothing was loaded before.
        if (addressListAdapter.getData().size() > 0) {
            xrvContent.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        } else {
            xrvContent.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(ServiceDetailsBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}

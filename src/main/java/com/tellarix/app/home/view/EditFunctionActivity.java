/*
 * Lets the user edit a chosen list of common functions against the list of all functions still
 * available. Loading is chained: request fetches the chosen list, and only when that succeeds is
 * the full list fetched, so onSuccess(ThirdActionBean) can drop every entry whose nav_name is
 * already chosen. The two adapters are built over itemBeans and AlllBeans; add, remove and
 * move-to-top clicks edit these lists and then notify the adapters. The right title button joins
 * the chosen nav_name values with commas, sends them through commonActionPresenter and, on
 * success, posts an AddEditFunctionEvent and closes.
 */
package com.tellarix.app.home.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.AddEditFunctionEvent;
import com.tellarix.app.function.dataprocess.FunctionIconNameFactory;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.home.bean.HomeCommonActionBean;
import com.tellarix.app.home.bean.HomeCommonActivionListBean;
import com.tellarix.app.home.bean.MyCommonListBean;
import com.tellarix.app.home.bean.ThirdActionBean;
import com.tellarix.app.home.bean.ThirdActionItemBean;
import com.tellarix.app.home.impl.IItemAddFunction;
import com.tellarix.app.home.model.ICommonActionModel;
import com.tellarix.app.home.model.IThirdActionModel;
import com.tellarix.app.home.presenter.HomeCommonActionPresenter;
import com.tellarix.app.home.presenter.ThirdActionPresenter;
import com.tellarix.app.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditFunctionActivity extends BaseTitleActivity implements IThirdActionModel, IItemAddFunction, ICommonActionModel {
    private ThirdActionPresenter actionPresenter;
    private HomeCommonActionPresenter commonActionPresenter;

    @BindView(R.id.gv_mine_content)
    RecyclerView gvMineContent;
    @BindView(R.id.gv_all_content)
    RecyclerView gvAllContent;
    /**
     * Comma-joined nav_name values, rebuilt from itemBeans each time the title button is tapped.
     */
    private String action = "";
    private EditFunctionActivity.MyMenuAdapter myMenuAdapter;
    private EditFunctionActivity.AllMenuAdapter AllMenuAdapter;

    /**
     * Chosen functions in display order; this order becomes the order of the names sent in action.
     */
    private List<ThirdActionItemBean> itemBeans = new ArrayList<>();
    /**
     * Functions still available to add: the full list from the server minus those already in
     * itemBeans.
     */
    private List<ThirdActionItemBean> AlllBeans = new ArrayList<>();

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_function;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Adapters are attached before the request, so the callbacks only need to fill the lists
        // and notify.
        setAdapter();
        request();

        setTitleBar();


    }

    /**
     * 设置标题栏
     */
    private void setTitleBar() {
        mTvRight.setText("完成");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: nav_name values x and y give "x,y," and the trailing comma is cut,
                // giving "x,y"; with no chosen items action stays empty and the toast stops the
                // save.
                action = "";
                for (int i = 0; i < itemBeans.size(); i++) {
                    action += itemBeans.get(i).nav_name + ",";
                }
                if (!"".equals(action)) {
                    action = action.substring(0, action.length() - 1);
                }
                if (TextUtils.isEmpty(action)) {
                    showToast("最少选择一个常用功能");
                    return;
                }

                // commonActionPresenter exists once request has run in initEventAndData. The
                // result goes to this anonymous callback, not to the activity's own onSuccess
                // methods, and a non-success code leaves the screen open with no message.
                commonActionPresenter.setHomeCommonAction(EditFunctionActivity.this, action, GetRd3KeyUtil.getRd3Key(EditFunctionActivity.this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        if (commonSuccessBean == null) {
                            return;
                        } else if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                            // The event is posted before finish, so subscribers hear of the saved
                            // list while the screen is still closing.
                            EventBusUtils.post(new AddEditFunctionEvent());
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    private void request() {
        // Only the chosen list is requested here; the full list is requested from its success
        // callback.
        commonActionPresenter = new HomeCommonActionPresenter(this);
        commonActionPresenter.getHomeCommonAction(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /***
     * 设置Adapter
     */
    private void setAdapter() {
        myMenuAdapter = new EditFunctionActivity.MyMenuAdapter(itemBeans);
        gvMineContent.setAdapter(myMenuAdapter);
        gvMineContent.setLayoutManager(new LinearLayoutManager(this));
        gvMineContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        gvMineContent.setNestedScrollingEnabled(false);

        AllMenuAdapter = new EditFunctionActivity.AllMenuAdapter(AlllBeans);
        gvAllContent.setAdapter(AllMenuAdapter);
        gvAllContent.setLayoutManager(new LinearLayoutManager(this));
        gvAllContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        gvAllContent.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(MyCommonListBean myCommonListBean) {

    }

    @Override
    public void onSuccess(HomeCommonActionBean homeCommonActionBean) {
        if (homeCommonActionBean == null) {
            return;
        }
        // Only a success code with data fills the chosen list; otherwise nothing is loaded and the
        // full list is never requested.
        if (homeCommonActionBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (homeCommonActionBean.data == null) {
                return;
            }
            // Clearing and refilling keeps the same list object that myMenuAdapter was built on.
            itemBeans.clear();
            itemBeans.addAll(homeCommonActionBean.data.list);
            myMenuAdapter.notifyDataSetChanged();

            // Requested only now, after itemBeans is filled, because the filtering in the next
            // callback compares against it; if this step never runs, the full list stays empty.
            actionPresenter = new ThirdActionPresenter(this);
            actionPresenter.getThirdAction(this, GetRd3KeyUtil.getRd3Key(this));

        }
    }

    @Override
    public void onSuccess(ThirdActionBean thirdActionBean) {
        if (thirdActionBean == null) {
            return;
        }
        if (thirdActionBean.code == Constants.RESULT_CODE_SUCCESS) {
            AlllBeans.clear();
            AlllBeans.addAll(thirdActionBean.data);
            // 从全部功能中去掉已在常用功能里的项
            for (int i = 0; i < itemBeans.size(); i++) {
                // Items match by nav_name, not by identity, and every full-list entry with that
                // name is removed. Example: chosen [a, b] and full [a, c, b] leave [c]. Removing
                // through the iterator avoids the ConcurrentModificationException that a list
                // remove would throw mid-iteration.
                for (Iterator<ThirdActionItemBean> iterator = AlllBeans.iterator(); iterator.hasNext(); ) {
                    ThirdActionItemBean thirdItem = iterator.next();
                    if (itemBeans.get(i).nav_name.equals(thirdItem.nav_name)) {
                        iterator.remove();
                    }
                }
            }
            Log.e("jgy", "" + AlllBeans.size());
            AllMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(HomeCommonActivionListBean commonActivionListBean) {

    }

    @Override
    public void showError(String msg) {
    }

    /**
     * 已有功能
     */
    public class MyMenuAdapter extends BaseQuickAdapter<ThirdActionItemBean, BaseViewHolder> {
        public MyMenuAdapter(List<ThirdActionItemBean> data) {
            super(R.layout.item_mymenu_layout, data);
        }


        @Override
        protected void convert(BaseViewHolder viewHolder, ThirdActionItemBean item) {
            viewHolder.setText(R.id.item_name, "" + item.mark_name);
            // The icon is looked up by icon_name here, as in the full-list adapter.
            GlideHelper.setImageViewInt(mContext, FunctionIconNameFactory.getFunctionIcon(item.icon_name),
                    (ImageView) viewHolder.getView(R.id.item_image));

            viewHolder.setOnClickListener(R.id.tv_remove, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is RecyclerView.NO_POSITION, which a click can see on a holder whose
                    // position is no longer known after notifyDataSetChanged; remove(-1) would
                    // throw.
                    if (viewHolder.getAdapterPosition() == -1) {
                        return;
                    }
                    // The item moves to the end of the available list and leaves itemBeans by its
                    // current adapter position, not the position it had when the row was bound.
                    AlllBeans.add(item);
                    itemBeans.remove(viewHolder.getAdapterPosition());

                    // Both adapters are notified because both lists changed.
                    myMenuAdapter.notifyDataSetChanged();
                    AllMenuAdapter.notifyDataSetChanged();

                }
            });

            viewHolder.setOnClickListener(R.id.zhiding, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewHolder.getAdapterPosition() == -1) {
                        return;
                    }
                    // Takes the item out at its position and reinserts it at index 0; example: [a,
                    // b, c] with c tapped becomes [c, a, b].
                    itemBeans.add(0, itemBeans.remove(viewHolder.getAdapterPosition()));
                    myMenuAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 全部功能
     */
    public class AllMenuAdapter extends BaseQuickAdapter<ThirdActionItemBean, BaseViewHolder> {
        public AllMenuAdapter(List<ThirdActionItemBean> data) {
            super(R.layout.item_allmenu_layout, data);
        }


        @Override
        protected void convert(BaseViewHolder viewHolder, ThirdActionItemBean item) {
            viewHolder.setText(R.id.item_name, "" + item.mark_name);
            GlideHelper.setImageViewInt(mContext, FunctionIconNameFactory.getFunctionIcon(item.icon_name),
                    (ImageView) viewHolder.getView(R.id.item_image));

            viewHolder.setOnClickListener(R.id.add, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewHolder.getAdapterPosition() == -1) {
                        return;
                    }
                    // Mirrors removal: the item is appended to the chosen list, so it will be the
                    // last name in action until moved.
                    itemBeans.add(item);
                    AlllBeans.remove(viewHolder.getAdapterPosition());

                    myMenuAdapter.notifyDataSetChanged();
                    AllMenuAdapter.notifyDataSetChanged();


                }

            });

        }
    }


    /**
     * Adding and removing go through the adapters' own click handlers, so this callback does
     * nothing.
     */
    @Override
    public void onItem(int position, ThirdActionItemBean item) {

    }


}

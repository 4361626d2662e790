/*
 * Lets the user edit a list of chosen common functions: the upper list can be reordered by
 * dragging, pinned or pruned, and the lower list shows grouped entries that can be added.
 * initEventAndData builds both adapters before any request is sent, so the presenter callbacks can
 * refill the shared lists itemBeans and AlllBeans in place and only notify. Adding or removing an
 * entry moves the same bean object between itemBeans and a group's list inside AlllBeans. Saving
 * joins the chosen entries' nav_name values with commas and, on a success code, posts an
 * AddEditFunctionEvent and finishes.
 */
package com.tellarix.app.home.view;

import android.graphics.Color;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.tellarix.app.util.helper.ItemTouchHelperAdapter;
import com.tellarix.app.util.helper.ItemTouchHelperViewHolder;
import com.tellarix.app.util.helper.OnStartDragListener;
import com.tellarix.app.util.helper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 编辑常用功能
 */
public class EditFunctionNewActivity extends BaseTitleActivity implements IThirdActionModel,
        IItemAddFunction, ICommonActionModel, OnStartDragListener {

    /**
     * Comma-joined nav_name values sent on save; rebuilt from scratch on every tap of the save
     * button.
     */
    private String action = "";
    @BindView(R.id.gv_mine_content)
    RecyclerView gvMineContent;
    @BindView(R.id.gv_all_content)
    RecyclerView gvAllContent;
    private AllMenuAdapter AllMenuAdapter;
    private HomeCommonActionPresenter commonActionPresenter;
    private MyMenuAdapter myMenuAdapter;
    /**
     * Chosen entries backing myMenuAdapter; the order of this list is the order that gets saved.
     */
    private List<MyCommonListBean.DataBean.ListBean> itemBeans = new ArrayList<>();
    /**
     * Visible groups backing AllMenuAdapter; entries leave a group's list when added and return to
     * it when removed from the chosen list.
     */
    private List<HomeCommonActivionListBean.DataBean> AlllBeans = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    private ThirdActionPresenter actionPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_function;
    }

    @Override
    protected void initEventAndData() {
        setTitle("编辑常用功能");
        // Adapters are built before the requests so the callbacks always find them; they hold
        // these same list objects, so later clear/addAll calls show up after a notify.
        setAdapter();
        request();
        setTitleBar();
    }

    /**
     * 设置头部
     */
    private void setTitleBar() {
        mTvRight.setText("保存");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so an earlier tap's text doesn't pile up; entries "a" and "b"
                // build "a,b," and the trim below leaves "a,b".
                action = "";
                for (int i = 0; i < itemBeans.size(); i++) {
                    action = action + itemBeans.get(i).nav_name + ",";
                }
                // With no chosen entries action stays empty, skips the trim and falls into the
                // toast below without sending a request.
                if (!"".equals(action)) {
                    action = action.substring(0, action.length() - 1);
                }
                if (TextUtils.isEmpty(action)) {
                    showToast("最少选择一个常用功能");
                    return;
                }
                // Only a response whose code equals RESULT_CODE_SUCCESS notifies listeners and
                // closes the screen; any other code leaves the user here.
                commonActionPresenter.setHomeCommonAction(EditFunctionNewActivity.this, action,
                        GetRd3KeyUtil.getRd3Key(EditFunctionNewActivity.this), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean == null) return;
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    //发送事件
                                    EventBusUtils.post(new AddEditFunctionEvent());
                                    finish();
                                }
                            }
                        });
            }

        });
    }

    /**
     * 请求常用功能数据
     */
    private void request() {
        // Same presenter is reused by the save button, so it must exist before the user can tap
        // save.
        commonActionPresenter = new HomeCommonActionPresenter(this);
        commonActionPresenter.get_two_action_list(this, GetRd3KeyUtil.getRd3Key(this));
        commonActionPresenter.common_actionMY(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        myMenuAdapter = new MyMenuAdapter(itemBeans);
        gvMineContent.setAdapter(myMenuAdapter);
        gvMineContent.setLayoutManager(new LinearLayoutManager(this));
        gvMineContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        // Turned off so the list scrolls with its surrounding layout rather than on its own.
        gvMineContent.setNestedScrollingEnabled(false);
        //拖动至ItemTouchHelper
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(myMenuAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(gvMineContent);

        AllMenuAdapter = new AllMenuAdapter(AlllBeans);
        gvAllContent.setAdapter(AllMenuAdapter);
        gvAllContent.setLayoutManager(new LinearLayoutManager(this));
        gvAllContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        gvAllContent.setNestedScrollingEnabled(false);
    }

    @Override
    protected void createPresenter() {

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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onItem(int position, ThirdActionItemBean item) {
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(ThirdActionBean thirdActionBean) {

    }


    @Override
    public void onSuccess(HomeCommonActionBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) return;
        }
    }

    @Override
    public void onSuccess(MyCommonListBean bean) {
        // Replaced in place because myMenuAdapter holds this list object; after that the
        // ThirdActionPresenter request starts, and a new presenter is created on each such
        // response.
        if (bean.data == null) return;
        itemBeans.clear();
        itemBeans.addAll(bean.data.list);
        myMenuAdapter.notifyDataSetChanged();

        actionPresenter = new ThirdActionPresenter(this);
        actionPresenter.getThirdAction(this, GetRd3KeyUtil.getRd3Key(this));

    }

    @Override
    public void onSuccess(HomeCommonActivionListBean bean) {
        // Only a success code touches AlllBeans; any other code leaves the lower list as it was.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            AlllBeans.clear();
            AlllBeans.addAll(bean.data);

            //移除不显示的分组和功能
            Iterator<HomeCommonActivionListBean.DataBean> iterator = AlllBeans.iterator();
            while (iterator.hasNext()) {
                HomeCommonActivionListBean.DataBean next = iterator.next();
                if ("0".equals(next.is_show)) {
                    iterator.remove();
                } else {
                    Iterator<MyCommonListBean.DataBean.ListBean> listBeanIterator = next.list.iterator();
                    while (listBeanIterator.hasNext()) {
                        MyCommonListBean.DataBean.ListBean next1 = listBeanIterator.next();
                        if ("0".equals(next1.is_show)) {
                            listBeanIterator.remove();
                        }
                    }
                }
            }
            AllMenuAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called from the handle's ACTION_DOWN, so a drag starts only from the handle icon.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * @Describe 拖拽列表
     */
    public class MyMenuAdapter extends BaseQuickAdapter<MyCommonListBean.DataBean.ListBean, BaseViewHolder>
            implements ItemTouchHelperViewHolder, ItemTouchHelperAdapter {
        /**
         * Last holder bound by convert; onItemSelected and onItemClear recolor this holder.
         */
        private BaseViewHolder viewHolder;

        public MyMenuAdapter(List<MyCommonListBean.DataBean.ListBean> data) {
            super(R.layout.item_mymenu_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, MyCommonListBean.DataBean.ListBean item) {
            this.viewHolder = viewHolder;
            viewHolder.setText(R.id.item_name, "" + item.mark_name);
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" +
                    item.icon_url, (ImageView) viewHolder.getView(R.id.item_image));
            // Puts the entry back into the group whose nav_name equals its parent_name, then drops
            // it from the chosen list; with no matching group it is only dropped. A position of -1
            // means the row has no current adapter position, so the tap is ignored.
            viewHolder.setOnClickListener(R.id.tv_remove, new View.OnClickListener() {//移除
                @Override
                public void onClick(View view) {
                    if (viewHolder.getAdapterPosition() == -1) return;
                    for (int i = 0; i < AlllBeans.size(); i++) {
                        if (AlllBeans.get(i).nav_name.equals(item.parent_name)) {
                            AlllBeans.get(i).list.add(item);
                            break;
                        }
                    }
                    // Position is read at click time, not at bind time, so it matches the list
                    // after any drags.
                    itemBeans.remove(viewHolder.getAdapterPosition());
                    myMenuAdapter.notifyDataSetChanged();
                    AllMenuAdapter.notifyDataSetChanged();
                }
            });
            viewHolder.setOnClickListener(R.id.zhiding, new View.OnClickListener() {
                @Override
                public void onClick(View view) {//置顶
                    if (viewHolder.getAdapterPosition() == -1) return;
                    // Takes the entry out at its current position and reinserts it at 0, e.g.
                    // [a,b,c] pinning c gives [c,a,b].
                    itemBeans.add(0, itemBeans.remove(viewHolder.getAdapterPosition()));
                    myMenuAdapter.notifyDataSetChanged();

                }
            });

            ((ImageView) viewHolder.getView(R.id.handle)).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch event unconsumed so other handlers still
                    // receive it.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        onStartDrag(viewHolder);
                    }
                    return false;
                }
            });
        }

        @Override
        public void onItemSelected() {
            viewHolder.getConvertView().setBackgroundColor(Color.GRAY);
        }

        @Override
        public void onItemClear() {
            viewHolder.getConvertView().setBackgroundColor(Color.WHITE);
        }


        /**
         * 拖动回调
         */
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Keeps itemBeans in step with the displayed order so the saved string follows the
            // drag; notifyItemMoved animates the row rather than rebinding the whole list.
            Collections.swap(itemBeans, fromPosition, toPosition);//交换数据
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(int position) {
            // The group lookup reads itemBeans.get(position), so it must run before the entry is
            // removed below.
            for (int i = 0; i < AlllBeans.size(); i++) {
                if (AlllBeans.get(i).nav_name.equals(itemBeans.get(position).parent_name)) {
                    AlllBeans.get(i).list.add(itemBeans.get(position));
                    break;
                }
            }
            AllMenuAdapter.notifyDataSetChanged();
            itemBeans.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class AllMenuAdapter extends BaseQuickAdapter<HomeCommonActivionListBean.DataBean, BaseViewHolder> {

        public AllMenuAdapter(List<HomeCommonActivionListBean.DataBean> data) {
            super(R.layout.item_all_menu_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, HomeCommonActivionListBean.DataBean item) {
            viewHolder.setText(R.id.item_title, item.mark_name);
            RecyclerView item_list = viewHolder.getView(R.id.item_list);

            // Hands the group's own list to the inner adapter, so adds made there change AlllBeans
            // directly; the group index is taken as this row is bound.
            AllMenuDetailsAdapter allMenuDetailsAdapter = new AllMenuDetailsAdapter(item.list, viewHolder.getAdapterPosition());
            item_list.setLayoutManager(new LinearLayoutManager(mContext));
            item_list.setNestedScrollingEnabled(false);
            item_list.setAdapter(allMenuDetailsAdapter);
        }
    }

    public class AllMenuDetailsAdapter extends BaseQuickAdapter<MyCommonListBean.DataBean.ListBean, BaseViewHolder> {

        /**
         * Index of the owning group in AlllBeans, fixed when the group row was bound.
         */
        int position;

        public AllMenuDetailsAdapter(List<MyCommonListBean.DataBean.ListBean> data, int position) {
            super(R.layout.item_allmenu_layout, data);
            this.position = position;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, MyCommonListBean.DataBean.ListBean item) {
            viewHolder.setText(R.id.item_name, "" + item.mark_name);
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" +
                    item.icon_url, (ImageView) viewHolder.getView(R.id.item_image));
            viewHolder.setOnClickListener(R.id.add, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewHolder.getAdapterPosition() == -1) return;
                    // Appends to the end of the chosen list, then removes the entry from its group
                    // by its row position; notifying AllMenuAdapter rebinds the group rows and
                    // builds fresh inner adapters.
                    itemBeans.add(item);
                    AlllBeans.get(position).list.remove(viewHolder.getAdapterPosition());
                    myMenuAdapter.notifyDataSetChanged();
                    AllMenuAdapter.notifyDataSetChanged();
                }
            });

        }
    }
}

/*
 * Shows the projects the user can choose from. On setup it requests the list from
 * ProjectListPresenter with this activity as the callback, and onSuccess adds the entries marked
 * as shown to the adapter behind the list view. It also listens on EventBus for a HomeDialogEvent,
 * including sticky ones, and closes when one arrives. onDestroy removes that sticky event and then
 * unregisters.
 */
package com.tellarix.app.login.view;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeDialogEvent;
import com.tellarix.app.login.adapter.SelectProjectAdapter;
import com.tellarix.app.login.bean.SelectProjectBean;
import com.tellarix.app.login.model.ISelectProjectModel;
import com.tellarix.app.mine.presenter.ProjectListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProjectActivity extends BaseTitleActivity implements ISelectProjectModel {
    @BindView(R.id.lv_content)
    MyListView lvContent;
    private SelectProjectAdapter projectAdapter;
    private ProjectListPresenter listPresenter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_project;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择项目");
        projectAdapter = new SelectProjectAdapter(this);
        lvContent.setAdapter(projectAdapter);
        listPresenter = new ProjectListPresenter(this);
        // The presenter reports back through onSuccess, because this activity implements
        // ISelectProjectModel.
        listPresenter.getProjectListInfo(this, GetRd3KeyUtil.getRd3Key(this));
        // Because the subscriber is sticky, a HomeDialogEvent posted before this call is delivered
        // on registration, which finishes the screen at once.
        EventBusUtils.register(this);
    }
    @Override
    protected void createPresenter() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeDialogEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event first keeps it from closing the next instance of this screen
        // as soon as that instance registers.
        EventBusUtils.removeStickyEvent(HomeDialogEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onSuccess(SelectProjectBean mBean) {
        // A null bean, a non-success code, or a null data or list adds nothing and leaves the list
        // as it was.
        if (mBean == null)
            return;
        if (mBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (mBean.data == null)
                return;
            if (mBean.data.list == null)
                return;
            // Every entry whose is_show is "1" gets added; the others are skipped.
            for (int i = 0; i < mBean.data.list.size(); i++) {
                if ("1".equals(mBean.data.list.get(i).is_show)) {
                    projectAdapter.addItemData(mBean.data.list.get(i));
                }
            }
        }
    }
}

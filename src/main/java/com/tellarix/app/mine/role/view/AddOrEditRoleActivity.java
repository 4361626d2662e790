/*
 * Lets the user create or edit a role by choosing permissions from a three-level tree. On start it
 * loads the role and its tree through AdministratorAdminListPresenter, and onSuccess(RoleListBean)
 * copies the tree into administratorQuanXianNewBeans. The outer RuleAdapter shows that list as top
 * groups, each holding a nested RuleAdapter of second-level groups, and setRule draws their leaf
 * actions as tappable tags. Every tap mutates the shared beans and then redraws from them, so the
 * beans' check fields hold all selection state. The confirm button gathers checked leaf codes and
 * saves through SaveRolePresenter, and a successful save returns result 100 and finishes.
 */
package com.tellarix.app.mine.role.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.administrator.bean.RoleListBean;
import com.tellarix.app.mine.administrator.model.IAdministratorQuanXianModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorAdminListPresenter;
import com.tellarix.app.mine.role.presenter.SaveRolePresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddOrEditRoleActivity extends BaseTitleActivity implements IAdministratorQuanXianModel, ICommonModel {

    private EditText mEtRoleName;
    private String id;
    private boolean isCheckAll = false;
    private RuleAdapter adapter;
    private AdministratorAdminListPresenter listPresenter;
    /**
     * Backing list of the outer adapter; a load clears and refills it in place, so the adapter
     * keeps the same list instance.
     */
    private List<RoleListBean.DataBean.ActionListBean> administratorQuanXianNewBeans = new ArrayList<>();
    /**
     * Loaded role data, kept so the save can send the role's department_id.
     */
    private RoleListBean roleListBean;


    /**
     * Opens the screen with request code 100; an empty or null id selects add mode, and any other
     * id selects edit mode.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, AddOrEditRoleActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_role_add_edit;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The same id is passed to both the load and the save request.
        id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            setTitle("添加角色");
        } else {
            setTitle("编辑角色");
        }
        mEtRoleName = findViewById(R.id.et_role_name);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        // The adapter is created before the load request so that onSuccess(RoleListBean) has an
        // adapter to notify.
        setAdapter();
        listPresenter = new AdministratorAdminListPresenter(this);
        listPresenter.offline_role_add_new(this, id, GetRd3KeyUtil.getRd3Key(AddOrEditRoleActivity.this));

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(mEtRoleName))) {
                    ToastUtil.shortShow(mContext, "请填写角色名称");
                    return;
                }
                // Only third-level leaf actions are collected, and only those with checked == 1.
                // Each one appends its action_code and a comma, so codes 12 and 15 give "12,15,".
                String actionCodes = "";
                for (int i = 0; i < adapter.getData().size(); i++) {
                    for (int j = 0; j < adapter.getData().get(i).children.size(); j++) {
                        for (int k = 0; k < adapter.getData().get(i).children.get(j).children.size(); k++) {
                            Log.e("jgy111111",adapter.getData().get(i).children.get(j).children.get(k).action_code+"");
                            if (adapter.getData().get(i).children.get(j).children.get(k).checked == 1) {
                                actionCodes = actionCodes + adapter.getData().get(i).children.get(j).children.get(k).action_code + ",";
                            }
                        }
                    }
                }
                // This check also keeps the substring below from running on an empty string, where
                // length - 1 would be -1.
                if (TextUtils.isEmpty(actionCodes)) {
                    ToastUtil.shortShow(mContext, "请点击添加所需要的权限");
                    return;
                }
                SaveRolePresenter saveRolePresenter = new SaveRolePresenter(AddOrEditRoleActivity.this);
                // The substring drops the trailing comma, so "12,15," is sent as "12,15".
                saveRolePresenter.saveRole(mContext, id, EditTextUtil.getEditTxtContent(mEtRoleName), roleListBean.data.role.department_id, actionCodes.substring(0, actionCodes.length() - 1), GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    private void setAdapter() {
        // Top-level instance: it is not second level, and its onePosition is -1 because it has no
        // parent row.
        adapter = new RuleAdapter(administratorQuanXianNewBeans, false, false, -1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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

    @OnClick(R.id.select_all_check)
    void select_all_check() {
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(AdministratorQuanXianBean bean) {

    }

    @Override
    public void onSuccess(RoleListBean bean) {
        roleListBean = bean;
        mEtRoleName.setText(bean.data.role.name);
        administratorQuanXianNewBeans.clear();
        administratorQuanXianNewBeans.addAll(bean.data.action_list);
        for (int i = 0; i < administratorQuanXianNewBeans.size(); i++) {
            for (int j = 0; j < administratorQuanXianNewBeans.get(i).children.size(); j++) {
                // A group is marked only when none of its leaves has checked == 0. Leaves [1,1]
                // set check to true, and [1,0] leave it untouched; a group with no leaves is also
                // marked. The flag is never cleared here, so an earlier true value stays.
                boolean isCheck = true;
                for (int k = 0; k < administratorQuanXianNewBeans.get(i).children.get(j).children.size(); k++) {
                    if (administratorQuanXianNewBeans.get(i).children.get(j).children.get(k).checked == 0) {
                        isCheck = false;
                    }

                }
                if (isCheck) {
                    administratorQuanXianNewBeans.get(i).children.get(j).check = true;
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(AdministratorQuanXianNewBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Only a reply whose code equals Constants.RESULT_CODE_SUCCESS closes the screen; any
        // other reply leaves it open with no message.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "添加成功");
            // Result code 100 tells the caller of start that the save succeeded.
            setResult(100);
            finish();
        }
    }


    // 添加权限标签
    public class RuleAdapter extends BaseQuickAdapter<RoleListBean.DataBean.ActionListBean, BaseViewHolder> {
        boolean isTwo = false;
        boolean isThree = false;
        /**
         * Row index of the parent top-level item, which setRule uses to find this group again; it
         * is -1 at the top level.
         */
        int onePosition = 0;

        public RuleAdapter(List<RoleListBean.DataBean.ActionListBean> data, boolean two, boolean three, int onePosition) {
            super(R.layout.item_ruleadapter_item, data);
            this.isTwo = two;
            this.isThree = three;
            this.onePosition = onePosition;
        }


        @Override
        protected void convert(BaseViewHolder helper, RoleListBean.DataBean.ActionListBean item) {
            helper.setText(R.id.title, item.label);
            helper.setGone(R.id.check_icon, isTwo);
            if (item.check)
                helper.setImageResource(R.id.check_icon, R.drawable.icon_pan_check_s);
            else
                helper.setImageResource(R.id.check_icon, R.drawable.icon_pan_check);

            TextView titleView = (TextView) helper.getView(R.id.title);
            LinearLayout ruleLayout = (LinearLayout) helper.getView(R.id.rule_layout);
            // Second-level rows use smaller text on white, and top-level rows use larger text on a
            // grey background.
            if (isTwo) {
                titleView.setTextSize(14);
                ruleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                titleView.setTextSize(16);
                ruleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F3F3F3));
            }

            ruleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap flips the row's check flag and copies it to the checked field of its
                    // direct children only. For a second-level row this selects or clears all its
                    // leaf tags. For a top-level row it sets its groups' checked field but not
                    // their check flags or leaves. notifyDataSetChanged then rebinds this
                    // adapter's rows.
                    item.check = !item.check;
                    for (int i = 0; i < item.children.size(); i++) {
                        item.children.get(i).checked = item.check ? 1 : 0;
                    }
                    notifyDataSetChanged();
                }
            });
            helper.setGone(R.id.layout_line, true);
            // Rows without children hide the divider and show no nested content.
            if (item.children.size() > 0) {
                if (isTwo) {
                    AutoFlowLayout flowLayout = (AutoFlowLayout) helper.getView(R.id.list_rule);
                    // The tag layout is rebuilt on every bind, with this row's position as
                    // twoPosition so that taps can reach the group bean in the outer data.
                    setRule(flowLayout, item.children, onePosition, helper.getAdapterPosition());
                    helper.setGone(R.id.list_rule, true);
                } else {
                    helper.setGone(R.id.list_rule, false);
                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.twochildren);
                    // A new nested adapter is built on each bind and shares the children list, so
                    // changes made through it land in administratorQuanXianNewBeans.
                    recyclerView.setAdapter(new RuleAdapter(item.children, true, false, helper.getAdapterPosition()));
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                }
            } else {
                helper.setGone(R.id.layout_line, false);
            }

        }

    }

    @BindView(R.id.select_all_check)
    TextView select_all_check;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void setRule(AutoFlowLayout flowLayout, List<RoleListBean.DataBean.ActionListBean> list, int onePosition, int twoPosition) {
        // Clearing first keeps repeated binds from stacking duplicate tags.
        flowLayout.removeAllViews();
        Log.e("jgy", onePosition + "--" + twoPosition);
        for (int i = 0; i < list.size(); i++) {
            View childView = LayoutInflater.from(mContext).inflate(R.layout.item_rulegridadapter_item, null);
            TextView content = (TextView) childView.findViewById(R.id.content);
            content.setText(list.get(i).label);
            // Tags with checked == 1 get the selected colour and background; the others keep the
            // inflated layout's default look.
            if (list.get(i).checked == 1) {
                content.setTextColor(getResources().getColor(R.color.color_1777E4));
                content.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.setTextColor(getResources().getColor(R.color.color_1777E4));
                    content.setBackgroundResource(R.drawable.menu_search_bg_select);

                    // Selecting a tag whose is_view is "0" also selects the first tag in the same
                    // list whose is_view is "1". For example, take tags view (is_view 1) and edit
                    // (is_view 0), both unchecked: tapping edit checks both, no tag is left at 0,
                    // and the group's check turns true.
                    if (list.get(finalI).checked != 1) {
                        list.get(finalI).checked = 1;
                        content.setTextColor(getResources().getColor(R.color.color_1777E4));
                        content.setBackgroundResource(R.drawable.menu_search_bg_select);
                        if ("0".equals(list.get(finalI).is_view)) {
                            for (int j = 0; j < list.size(); j++) {
                                if ("1".equals(list.get(j).is_view)) {
                                    list.get(j).checked = 1;
                                    break;
                                }
                            }
                        }
                        boolean isCheck = true;
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).checked == 0) {
                                isCheck = false;
                                break;
                            }
                        }
                        Log.e("jgy", onePosition + "--" + twoPosition);
                        // onePosition and twoPosition, captured when the row was bound, locate
                        // this list's parent group in the outer adapter's data.
                        adapter.getData().get(onePosition).children.get(twoPosition).check = isCheck;
                    } else {
                        // Deselecting clears only this tag and the group's check; any tag selected
                        // along with it through is_view stays checked.
                        list.get(finalI).checked = 0;
                        content.setTextColor(getResources().getColor(R.color.color_5F5959));
                        content.setBackgroundResource(R.drawable.menu_search_bg_no_select);
                        adapter.getData().get(onePosition).children.get(twoPosition).check = false;


                    }
                    // Redraws the whole tree from the beans, so every tag's colour is derived
                    // again from checked.
                    adapter.notifyDataSetChanged();
                }
            });
            flowLayout.addView(childView);
        }
    }

}

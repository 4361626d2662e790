/*
 * Shows the categories of one chosen template (id comes from the intent) in a checkable grid and
 * batch-creates the ones that are checked. Start-up wires the adapter, requests the template's
 * categories and prepares a confirm dialog and a success dialog. onSuccess appends each returned
 * list to both the adapter and category2ItemBeens, so list positions line up with the adapter's
 * check map. Tapping create first requires at least one checked item and then opens the confirm
 * dialog, whose OK button runs Sure. Sure sends the checked c_ids, and on success it posts
 * CategoryAddEditEvent and shows the success dialog, where each of the three actions finishes this
 * screen.
 */
package com.tellarix.app.commodity.classify.view;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.classify.adapter.ClassiftAdd2Adapter;
import com.tellarix.app.commodity.classify.bean.ModelCategory2Bean;
import com.tellarix.app.commodity.classify.bean.ModelCategory2ItemBean;
import com.tellarix.app.commodity.classify.model.ModelICategory2;
import com.tellarix.app.commodity.classify.presenter.CategoryBatchCreationPresenter;
import com.tellarix.app.commodity.classify.presenter.CategoryModelPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.ClassifySuccessDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CategoryAddEditEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClassifyAddActivity2 extends BaseTitleActivity implements ModelICategory2 {
    @BindView(R.id.gv_content)
    GridView gvContent;
    @BindView(R.id.tv_chuangjian)
    TextView tvChuangjian;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ClassiftAdd2Adapter add2Adapter;
    private CategoryModelPresenter modelPresenter;
    private String id;
    private SureConfirmDialog dialog;
    /**
     * Kept alongside the adapter so that index i here is grid position i, which is the key Sure
     * uses in the check map.
     */
    private List<ModelCategory2ItemBean> category2ItemBeens;
    private CategoryBatchCreationPresenter creationPresenter;
    private ClassifySuccessDialog successDialog;

    @Override
    protected void initEventAndData() {
        setTitle("店铺分类");
        add2Adapter = new ClassiftAdd2Adapter(this);
        gvContent.setAdapter(add2Adapter);
        category2ItemBeens = new ArrayList<>();
        id = getIntent().getStringExtra("id");
        modelPresenter = new CategoryModelPresenter(this);
        modelPresenter.getCategoryModelInfo(this, id, GetRd3KeyUtil.getRd3Key(this));
        // Confirm dialog built once and reused; its OK button triggers the batch creation.
        dialog = new SureConfirmDialog(this, " 确定创建? ");
        dialog.setCancel();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sure();
            }
        });
        dialog.setCancelable(true);
        successDialog = new ClassifySuccessDialog(this);
        successDialog.NoCancelable();
        // Each success-dialog action dismisses the dialog and finishes this screen; two of them
        // open another screen first.
        successDialog.setClose(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successDialog.dismissDialog();
                finish();
            }
        });
        successDialog.setChange(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successDialog.dismissDialog();
                Intent intent = new Intent();
                IntentManager.categoryInfoActivity(mContext, intent);
                finish();
            }
        });
        successDialog.setXinzen(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successDialog.dismissDialog();
                Intent intent = new Intent();
                IntentManager.commodityActivity(mContext, intent);
                finish();
            }
        });


    }

    /**
     * Sends nothing unless the check map has one entry per item. Checked c_ids are joined with
     * commas: with c_ids 5, 7, 9 and positions 0 and 2 checked, cid builds up as "5,9," and then
     * becomes "5,9".
     */
    public void Sure() {
        Map<Integer, Boolean> checkMap = add2Adapter.getCheckMap();
        if (category2ItemBeens.size() != checkMap.size()) {
            return;
        }
        String cid = "";
        for (int i = 0; i < category2ItemBeens.size(); i++) {
            if (checkMap.get(i)) {
                cid = cid + category2ItemBeens.get(i).c_id + ",";
            }

        }
        // The trailing comma is stripped only when at least one id was appended; with nothing
        // checked, cid stays "".
        if (cid != null && !"".equals(cid)) {
            cid = cid.substring(0, cid.length() - 1);
        }

        if (creationPresenter == null) {
            creationPresenter = new CategoryBatchCreationPresenter();
        }
        // Only a success result is acted on; any other code leaves the confirm dialog open and
        // shows nothing.
        creationPresenter.setCategoryBatchCreation(this, cid, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Posted before the success dialog appears, so subscribers elsewhere learn of
                    // the new categories even if the user then closes this screen.
                    EventBusUtils.post(new CategoryAddEditEvent("1"));
                    if (successDialog != null) {
                        successDialog.showDialog();
                    }
                }

            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classify_add_2;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    /**
     * tv_title is bound to this handler but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.tv_title, R.id.tv_chuangjian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chuangjian:
                if (add2Adapter == null) {
                    return;
                }
                // isCheckItem must report a checked item; otherwise a toast asks the user to
                // choose a category and no dialog opens.
                if (!add2Adapter.isCheckItem()) {
                    ToastUtil.shortShow(this, "请选择分类信息");
                    return;
                }
                if (dialog != null) {
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onSuccess(ModelCategory2Bean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (category2ItemBeens == null) {
                category2ItemBeens = new ArrayList<>();
            }
            // Items are appended rather than replaced, and the same list goes to both holders in
            // the same order to keep their indices matched.
            add2Adapter.addAllData(bean.data.list);
            category2ItemBeens.addAll(bean.data.list);
        }
    }
}

/*
 * Shows a two-pane product category picker. Categories loaded through ClassifyPresenter fill the
 * left list, and the children of the selected category fill the right grid.
 * onSuccess(ClassifyBean) fills the list and shows the first category on the right. Tapping a left
 * row switches the grid, and tapping a grid cell returns its id and name to the caller with result
 * code 101 and closes the screen. The static mPosition holds the selected left row between these
 * steps.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.gridview.ExpandableGridView;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyLeftActAdapter;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.util.ListViewClickCenterUtil;

public class ClassifyActivity extends BaseTitleActivity implements IClassifyModel, AdapterView.OnItemClickListener {
    /**
     * listview 默认item位置
     */
    public static int mPosition;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_right)
    ExpandableGridView gvRight;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.vp_icon)
    ViewPager vpIcon;
    Unbinder unbinder;
    private ClassifyLeftActAdapter leftAdapter;
    private ClassifyPresenter classifyPresenter;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    private ClassifyRightGridViewdapter rightGridViewdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_classify;
    }

    @Override
    protected void createPresenter() {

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

        setTitle("产品分类");

        // mPosition is static and keeps its value from any earlier instance, so it is reset here
        // to match the first category that onSuccess shows.
        mPosition = 0;

        leftAdapter = new ClassifyLeftActAdapter(this);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);
        listViewClickCenterUtil = new ListViewClickCenterUtil();

        rightGridViewdapter = new ClassifyRightGridViewdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassifyChildTreeBean childTreeBean = (ClassifyChildTreeBean) parent.getItemAtPosition(position);

                Intent dataIntent = new Intent();
                dataIntent.putExtra("id", childTreeBean.id);
                dataIntent.putExtra("name", childTreeBean.name);
                // The chosen subcategory's id and name go back under the extras "id" and "name"
                // with result code 101, so the caller has to check that code before reading them.
                setResult(101, dataIntent);

                finish();
            }
        });

        /**
         * 请求产品分类
         */
        classifyPresenter = new ClassifyPresenter(this);
        // The request is sent once per screen, and its answer arrives in onSuccess(ClassifyBean).
        classifyPresenter.getClassifyInfo(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void onSuccess(GoodsUnitsBean bean) {

    }

    @Override
    public void onSuccess(ClassifyBean bean) {

        // Each missing level of the response ends the handler without changing the views, and a
        // response whose code is not the success code is ignored as well.
        if (bean == null)
            return;

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            if (bean.data == null)
                return;

            if (bean.data.list == null)
                return;

            // The whole list is given to the left adapter before the first entry is checked, so a
            // null first entry leaves the list filled but the title and grid unchanged.
            leftAdapter.addAllData(bean.data.list);

            if (bean.data.list.size() > 0) {
                ClassifyBean.DataBean firstData = bean.data.list.get(0);
                if (firstData == null)
                    return;

                // Concatenating with an empty string hands setText a String, and a null cat_name
                // becomes the text "null".
                tvTitle.setText("" + firstData.cat_name);

                if (rightGridViewdapter != null) {
                    // The grid is cleared before the new children are added, so it shows only the
                    // current category's children.
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(firstData.child_tree);
                }
            }


        }
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (listViewClickCenterUtil != null)
            listViewClickCenterUtil.changeTextLocation(listview, position);

        // The position is stored before the null check, so a tapped row with a null item still
        // becomes mPosition.
        mPosition = position;
        ClassifyBean.DataBean dataBean = (ClassifyBean.DataBean) parent.getItemAtPosition(position);
        if (dataBean == null)
            return;
        tvTitle.setText("" + dataBean.cat_name);

        if (rightGridViewdapter != null) {
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(dataBean.child_tree);
        }

        // The left list is redrawn after mPosition has been set to the tapped row.
        if (leftAdapter != null)
            leftAdapter.notifyDataSetChanged();

    }

}

/*
 * Shows the list of other income categories in a vertical RecyclerView. initEventAndData sets the
 * title, attaches the adapter and asks a presenter for the categories, passing this activity as
 * the callback. onSuccess replaces the adapter's contents when a valid response arrives.
 */
package com.tellarix.app.function.otherincome.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherincome.adapter.OtherIncomeTypeAdapter;
import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;
import com.tellarix.app.function.otherincome.model.IOtherIncomeTypeModel;
import com.tellarix.app.function.otherincome.presenter.OtherIncomeTypePresenter;

import java.util.List;

public class OtherIncomeTypeActivity extends BaseTitleActivity implements IOtherIncomeTypeModel {

	/**
	 * Not bound by annotation; it is assigned by findViewById in initEventAndData and stays null
	 * until then.
	 */
	RecyclerView mRecyclerView;
	private OtherIncomeTypeAdapter mAdapter;

	@Override
	protected boolean toggleOverridePendingTransition() {
		// Returning false turns off the base class's custom page transition for this screen.
		return false;
	}

	@Override
	protected TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_other_income_type;
	}

	@Override
	protected void initEventAndData() {
		setTitle("其他收入类别");
		mRecyclerView = findViewById(R.id.recyclerView);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
		mAdapter = new OtherIncomeTypeAdapter(this);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(mAdapter);
		// Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
		// relayout of itself.
		mRecyclerView.setHasFixedSize(true);
		// The presenter is created here and not kept in a field. The key from GetRd3KeyUtil is
		// passed along with the request, and results come back through onSuccess or showError.
		new OtherIncomeTypePresenter(this).getOtherIncomeType(mContext, GetRd3KeyUtil.getRd3Key(this));
	}

	/**
	 * Left empty because the presenter is created in initEventAndData instead.
	 */
	@Override
	protected void createPresenter() {

	}

	@Override
	public void onSuccess(OtherIncomeTypeBean bean) {
		// A null bean, missing data or any code other than the success constant ends here, leaving
		// the current list on screen.
		if (bean == null || bean.getData() == null || bean.getCode() != Constants.RESULT_CODE_SUCCESS)
			return;
		List<OtherIncomeTypeBean.DataBean.ListBean> list = bean.getData().getList();
		if (list == null)
			return;
		// Clearing before adding means each response replaces the list rather than appending to
		// it; an empty list clears the display.
		mAdapter.deleteAllData();
		mAdapter.addAllData(list);
	}

	@Override
	public void showError(String msg) {
	}

	@Override
	public void useNightMode(boolean isNight) {

	}
}

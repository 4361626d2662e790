/*
 * Shows the details of one order, using a second set of titles and labels when it is started with
 * type "1". start() passes the id and type as intent extras. initEventAndData reads those extras,
 * sets the titles, and calls one of two OtherIncomeOrderDetailPresenter requests with the id and
 * the GetRd3KeyUtil key. The result comes back through onSuccess, which fills the text views. For
 * type "1" it also appends six label/value rows to a list shown by a SaleInfoGoodsAdapter. For
 * other types a button opens AddReceiptActivity for the loaded order, and onSuccess decides
 * whether that button is visible.
 */
package com.tellarix.app.function.otherincome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderDetailBean;
import com.tellarix.app.function.otherincome.model.IOtherIncomeOrderDetailModel;
import com.tellarix.app.function.otherincome.presenter.OtherIncomeOrderDetailPresenter;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.function.receipt.view.AddReceiptActivity;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.util.EditTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OtherIncomeOrderDetailActivity extends BaseTitleActivity implements
    IOtherIncomeOrderDetailModel {
  @BindView(R.id.tv_other_order_no)
  TextView mTvOtherOrderNo;
  @BindView(R.id.tv_document_date)
  TextView mTvDocumentDate;
  @BindView(R.id.tv_receivable_money)
  TextView mTvReceivableMoney;
  @BindView(R.id.tv_order_money)
  TextView mTvOrderMoney;
  @BindView(R.id.tv_verification_money)
  TextView mTvVerificationMoney;
  @BindView(R.id.tv_verification_state)
  TextView mTvVerificationState;
  @BindView(R.id.tv_no_verification_money)
  TextView mTvNoVerificationMoney;
  @BindView(R.id.tv_income_name)
  TextView mTvIncomeName;
  @BindView(R.id.tv_remark)
  TextView mTvRemark;
  @BindView(R.id.tv_go_receiving)
  TextView mTvGoReceiving;
  /**
   * Starts as the intent extra and is replaced in onSuccess by the order id from the response; the
   * receipt button's listener reads it at click time, so it sends the latest value.
   */
  private String id;
  /**
   * Backing list shared with orderAdapter; rows are only ever appended, in onSuccess, and only for
   * type "1".
   */
  List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> ordergoodsBeans =
      new ArrayList<>();

  /**
   * A type of "1" selects the type-1 path in initEventAndData; any other value, including null,
   * selects the default path.
   */
  public static void start(Context context, String id, String type) {
    Intent intent = new Intent(context, OtherIncomeOrderDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_other_income_order_detail;
  }

  /**
   * Left empty because each request builds its own OtherIncomeOrderDetailPresenter in
   * getOtherReturn or getOter.
   */
  @Override
  protected void createPresenter() {

  }

  /**
   * Null when the extra is absent; every comparison uses "1".equals(type), so null simply takes
   * the default branch.
   */
  private String type;
  @BindView(R.id.top_title)
  TextView top_title;
  @BindView(R.id.tv_user_name)
  TextView mTvUserName;
  @BindView(R.id.tv_address)
  TextView mTvAddress;
  @BindView(R.id.tv_add_admin)
  TextView mTvAddAdmin;
  @BindView(R.id.tv_add_time)
  TextView mTvAddTime;
  @BindView(R.id.other_list)
  RecyclerView other_list;
  @BindView(R.id.tv_income_name_t)
  TextView tv_income_name_t;

  @BindView(R.id.tv_order_money_tv)
  TextView tv_order_money_tv;
  @BindView(R.id.tv_receivable_money_tv)
  TextView tv_receivable_money_tv;
  @BindView(R.id.business_manager_name)
  TextView business_manager_name;
  @BindView(R.id.department_name)
  TextView department_name;
  @BindView(R.id.account_date)
  TextView account_date;

  /**
   * Created only on the type-1 path; onSuccess touches it only under the same type check, so it is
   * non-null wherever it is used.
   */
  private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter orderAdapter;

  @Override
  protected void initEventAndData() {
    id = getIntent().getStringExtra("id");

    type = getIntent().getStringExtra("type");
    // For type "1" the adapter is set up before the request is made, so it already exists when
    // onSuccess appends rows and calls notifyDataSetChanged.
    if ("1".equals(type)) {
      setTitle("其他收入退款单详情");
      top_title.setText("其他收入退款单信息");
      setInfoAdapter();
      getOtherReturn();
    } else {
      setTitle("其他收入单详情");
      top_title.setText("其他收入单信息");
      getOter();
    }
  }

  /**
   * Nested scrolling is turned off so the list does not scroll independently and leaves scrolling
   * to the layout around it.
   */
  private void setInfoAdapter() {
    orderAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(ordergoodsBeans);
    other_list.setLayoutManager(new LinearLayoutManager(this));
    other_list.setNestedScrollingEnabled(false);
    other_list.setAdapter(orderAdapter);

  }

  @Override
  protected boolean toggleOverridePendingTransition() {
    return false;
  }

  @Override
  protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
    return null;
  }

  private void getOtherReturn() {
    new OtherIncomeOrderDetailPresenter(this).Otherincreturnotherinc_detail(this, id,
        GetRd3KeyUtil.getRd3Key(this));
  }

  private void getOter() {
    new OtherIncomeOrderDetailPresenter(this).getOtherIncomeOrderDetail(this, id,
        GetRd3KeyUtil.getRd3Key(this));
    // The listener is attached before any data arrives, while the button's visibility is set later
    // in onSuccess; the bundle passes the current id with type "2".
    mTvGoReceiving.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", "2");
        gotoActivity(AddReceiptActivity.class, bundle);
      }
    });
  }

  /**
   * Left empty, so a failed request leaves every view at its layout default.
   */
  @Override
  public void showError(String msg) {

  }

  @Override
  public void useNightMode(boolean isNight) {

  }

  @Override
  public void onSuccess(final OtherIncomeOrderDetailBean bean) {
    // A null bean, null data or any non-success code leaves the screen unchanged.
    if (null != bean && bean.getData() != null && bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
      OtherIncomeOrderDetailBean.DataBean dataBean = bean.getData();
      OtherIncomeOrderDetailBean.DataBean.CustomerBean customer = dataBean.getCustomer();
      if (customer != null) {
        // Locale.ENGLISH keeps the formatting independent of the device locale; with %s, a null
        // name or phone is printed as the text "null".
        mTvUserName.setText(String.format(Locale.ENGLISH, "%s   %s", customer.getUser_name(),
            customer.getMobile_phone()));
        // Null province, city and district become empty strings, but the spaces between them are
        // always added, so a province of null, a city of "A", a district of null and an address of
        // "B" give " A  B".
        mTvAddress.setText(
            (customer.getProvince() == null ? "" : customer.getProvince()) + " " + (
                customer.getCity() == null ? "" : customer.getCity()) + " " + (
                customer.getDistrict() == null ? "" : customer.getDistrict()) + " " + customer
                .getAddress());
        mTvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(mTvAddress))
            ? View.GONE
            : View.VISIBLE);
      }
      // Replaces the intent id with the order id from the response; the receipt button's listener
      // picks up this value.
      id = dataBean.getOtherinc_order_id();
      mTvOtherOrderNo.setText(dataBean.getOrder_sn());
      mTvDocumentDate.setText(dataBean.getOrder_date());
      account_date.setText(dataBean.getAccount_date());
      // These amounts use the value's own string form after the currency sign, unlike the
      // unverified amount below, which is formatted to two decimals.
      mTvReceivableMoney.setText("¥" + dataBean.getAmount());
      mTvOrderMoney.setText("¥" + dataBean.getShould_amount());
      mTvVerificationMoney.setText("¥" + dataBean.getCheck_amount());
      // For "0" and "1", the unverified amount is shown to two decimals (12.5 gives "¥12.50 ") and
      // the receipt button appears only when audit_status is "1" or "4". "2" shows zero and hides
      // the button. Any other value leaves these views unchanged.
      switch (dataBean.getCheck_status()) {
        case "0":
          mTvVerificationState.setText("未核销");
          mTvNoVerificationMoney.setText(
              String.format(Locale.ENGLISH, "¥%.2f ", dataBean.getNo_check_amount()));
          if ("1".equals(dataBean.getAudit_status()) || "4".equals(dataBean.getAudit_status())) {
            mTvGoReceiving.setVisibility(View.VISIBLE);
          } else {
            mTvGoReceiving.setVisibility(View.GONE);
          }
          break;
        case "1":
          mTvVerificationState.setText("部分核销");
          mTvNoVerificationMoney.setText(
              String.format(Locale.ENGLISH, "¥%.2f ", dataBean.getNo_check_amount()));
          if ("1".equals(dataBean.getAudit_status()) || "4".equals(dataBean.getAudit_status())) {
            mTvGoReceiving.setVisibility(View.VISIBLE);
          } else {
            mTvGoReceiving.setVisibility(View.GONE);
          }
          break;
        case "2":
          mTvVerificationState.setText("已核销");
          mTvNoVerificationMoney.setText(String.format(Locale.ENGLISH, "¥%.2f", 0.00));
          mTvGoReceiving.setVisibility(View.GONE);

          break;
        default:
          break;
      }
      mTvIncomeName.setText(dataBean.getCat_name());
      mTvRemark.setText(dataBean.getRemark());
      mTvAddAdmin.setText(dataBean.getAdd_user_name());
      mTvAddTime.setText(dataBean.getAdd_time());
      business_manager_name.setText(dataBean.getBusiness_manager_name());
      department_name.setText(dataBean.getDepartment_name());
      // This branch runs after the switch, so for type "1" it hides the receipt button even if the
      // switch has just shown it.
      if ("1".equals(type)) {
        tv_receivable_money_tv.setText("应退金额");
        tv_order_money_tv.setText("本单退款金额");
        tv_income_name_t.setText("退款类型");
        mTvGoReceiving.setVisibility(View.GONE);
        // The rows are appended, not replaced, so each successful callback for type "1" adds
        // another six.
        ordergoodsBeans.add(
            new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单人",
                bean.getData().getAdd_user_name(), false));
        ordergoodsBeans.add(
            new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单时间",
                bean.getData().getAdd_time(), false));
        ordergoodsBeans.add(
            new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核人",
                bean.getData().getAudit_user_name(), false));
        ordergoodsBeans.add(
            new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核时间",
                bean.getData().getAudit_time(), false));
        ordergoodsBeans.add(
            new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后修改人",
                bean.getData().getEdit_user_name(), false));
        ordergoodsBeans.add(
            new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后修改时间",
                bean.getData().getEdit_time(), false));
        // Required because the rows are added directly to the list the adapter shares, and the
        // adapter is not told about changes any other way.
        orderAdapter.notifyDataSetChanged();
      }
    }
  }
}

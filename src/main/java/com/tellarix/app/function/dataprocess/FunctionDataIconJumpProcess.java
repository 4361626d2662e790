/*
 * Maps a function key string to the screen it opens, and does so only from inside the success
 * callback of an authorization check. JumpType builds a CheckAuthPresenter whose anonymous
 * CheckAuthModel holds the whole dispatch switch. It then calls check_auth with the same key, the
 * action "list" and the value from GetRd3KeyUtil, so navigation happens only if and when the
 * presenter invokes onSuccess. Inside the callback one empty Intent is shared by the cases: a case
 * may add extras and pass it to an IntentManager helper or a screen's own start method, while some
 * cases launch directly from the context cast to Activity. Keys without a case fall through to a
 * "not yet open" toast.
 */
package com.tellarix.app.function.dataprocess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tellarix.app.commodity.classify.Classify;
import com.tellarix.app.commodity.view.AddProductInformationActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.view.IncomeListActivity;
import com.tellarix.app.function.accountmanagement.view.MerchantsunitActivity;
import com.tellarix.app.function.accountmanagement.view.SettlementMethodManagementActivity;
import com.tellarix.app.function.costaccounting.CostAccountingActivity;
import com.tellarix.app.function.manual.view.ManualOutInOrderListActivity;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.function.otherincome.view.GenerateOtherIncomeOrderActivity;
import com.tellarix.app.function.otherincome.view.GenerateOtherIncomeReturnOrderActivity;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderListActivity;
import com.tellarix.app.function.otherincome.view.OtherIncomeReturnOrderListActivity;
import com.tellarix.app.function.otherspending.view.GenerateOtherSpendingOrderActivity;
import com.tellarix.app.function.otherspending.view.GenerateOtherSpendingReturnOrderActivity;
import com.tellarix.app.function.otherspending.view.OtherSpendingOrderListActivity;
import com.tellarix.app.function.otherspending.view.OtherSpendingReturnOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.AssemblydisassemblyOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.outinwarehouse.view.InWarehouseOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.OutWarehouseOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.TransferIssueOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.TransferReceiptOrderListActivity;
import com.tellarix.app.function.paybill.view.AddPayBillActivity;
import com.tellarix.app.function.paybillrefund.view.GeneratePayBillReceiptActivity;
import com.tellarix.app.function.quotationorder.view.CostAdjustmentOrderListActivity;
import com.tellarix.app.function.quotationorder.view.QuotationOrderListActivity;
import com.tellarix.app.function.receipt.view.AddReceiptActivity;
import com.tellarix.app.function.receiptrefund.view.GenerateRefundReceiptActivity;
import com.tellarix.app.function.verificationsheet.view.AddVerificationSheetActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.SalesReturnOrdersActivity;
import com.tellarix.app.util.ToastUtil;

/**
 * Stateless holder for the static dispatcher; nothing is kept between calls, so each JumpType call
 * is independent.
 */
public class FunctionDataIconJumpProcess {
    /**
     * Preconditions: mContext must be an Activity for the cases that cast it, or the cast throws
     * ClassCastException when that case runs; name_type should not be null, because the string
     * switch inside the callback throws NullPointerException on null. The same name_type is both
     * the permission key checked and the screen key dispatched, so the two always agree.
     */
    public static void JumpType(Context mContext, String name_type) {
        // Only onSuccess is overridden here; mContext and name_type are captured by the anonymous
        // class, which is why they must stay effectively final.
        CheckAuthPresenter checkAuthIml = new CheckAuthPresenter(new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // Created fresh on each onSuccess call and empty at first; only one case runs per
                // call, so extras from different cases never mix. Cases that pass new Intent()
                // instead get the same empty starting state.
                Intent intent1 = new Intent();
                // A switch on a String matches with equals, exactly and case-sensitively; for
                // example "Receipt" or "receipt " with a trailing space reaches the default toast
                // rather than the receipt case.
                switch (name_type) {
                    case "other_instorage":
                        InWarehouseOrderListActivity.start(mContext);
                        break;
                    case "other_instorage_add":
                        // The number is the only thing that tells GoodsClassificationActivity
                        // which flow started it: 1 here, 2 for other_outstorage_add, 3 for
                        // quotation_add and 4 for offline_order_return_add.
                        GoodsClassificationActivity.start(mContext, 1);
                        break;
                    case "other_outstorage":
                        OutWarehouseOrderListActivity.start(mContext);
                        break;
                    case "other_outstorage_add":
                        GoodsClassificationActivity.start(mContext, 2);
                        break;
                    case "transfer_issue_doc":
                        TransferIssueOrderListActivity.start(mContext);
                        break;
                    case "transfer_issue_doc_add":
                        // purchaseClassifyActivity is also reached by order_purchase_schedule_add,
                        // which puts "type" 3 and no title; here "type" is 1 with the title
                        // "商品分类", so the extra is what separates the two flows.
                        intent1.putExtra("title", "商品分类");
                        intent1.putExtra("type", 1);
                        IntentManager.purchaseClassifyActivity(mContext, intent1);
                        break;
                    case "transfer_receipt_doc":
                        TransferReceiptOrderListActivity.start(mContext);
                        break;
                    case "transfer_receipt_doc_add":
                        // Opens the confirm screen with intent1 still empty; no extras are set for
                        // this key.
                        IntentManager.TransferreceiptConfirmOrderActivity(mContext, intent1);
                        break;
                    case "assembly_order":

                        // 1 selects the assembly list and 2 (disassembly_order) the disassembly
                        // list; the add cases below use the same 1/2 pairing through the int
                        // "type" extra.
                        AssemblydisassemblyOrderListActivity.start(mContext, 1);
                        break;
                    case "assembly_order_add":

                        intent1.putExtra("type", 1);
                        IntentManager.assemblyConfimActivity(mContext, intent1);

                        break;
                    case "disassembly_order":

                        AssemblydisassemblyOrderListActivity.start(mContext, 2);
                        break;
                    case "disassembly_order_add":

                        intent1.putExtra("type", 2);
                        IntentManager.assemblyConfimActivity(mContext, intent1);

                        break;

                    //    采购客户
                    case "agents_audit":                                 //申请审核
                        IntentManager.MemberManageActivity(mContext, intent1);   //会员管理
                        break;
                    case "merchants_brand":                             //品牌表
                        IntentManager.brandListActivity(mContext, intent1);
                        break;
                    case "merchants_unit":                              //单位表
                        // Unlike most cases here, this goes through the screen's own start method
                        // but still forwards the empty intent1.
                        MerchantsunitActivity.start(mContext, intent1);
                        break;
                    case "offline_customer":                             //客户表
                        IntentManager.offlineCustomerActivity(mContext, intent1);
                        break;
                    case "offline_customer_init":                          //客户初始化数据
                        IntentManager.userInitialColumnTableListActivity(mContext, intent1);
                        break;
                    case "offline_customer_memo":
                        IntentManager.MemorandumListActivity(mContext, intent1);    //更多-客户备忘录
                        break;
                    case "offline_supplier":                         //供应商表格
                        IntentManager.offlineSuppliersActivity(mContext, intent1);
                        break;
                    case "offline_supplier_init":                     //供应商初始化数据
                        IntentManager.supplierInitialColumnTableListActivity(mContext, intent1);
                        break;
                    case "order_purchase":                     //采购入库单
                        IntentManager.purchaseStorageActivity(mContext, intent1);
                        break;
                    case "order_purchase_add":                    //创建采购入库单
                        // A new empty Intent is passed rather than intent1; both carry no extras
                        // at this point, so the result is the same.
                        IntentManager.purchaseRukuClassifyActivity(mContext, new Intent());
                        break;
                    case "order_purchase_return":                     //采购退货单
                        IntentManager.purchaseReturnActivity(mContext, intent1);
                        break;
                    case "order_purchase_return_add":                           //创建采购退货单
                        // Only a title extra is set for the return flow; no "type" extra is added,
                        // unlike the schedule-add case below.
                        intent1.putExtra("title", "采购退货");
                        IntentManager.purchaseReturnClassifyActivity(mContext, intent1);     //采购退货-选择商品分类
                        break;

                    case "order_purchase_schedule":                     //订货订单
                        IntentManager.purchaseOrderActivity(mContext, intent1);
                        break;

                    case "order_purchase_schedule_add":                      //创建订货订单
                        // "type" 3 on purchaseClassifyActivity marks the order-schedule flow,
                        // compared with 1 for transfer_issue_doc_add.
                        intent1.putExtra("type", 3);
                        IntentManager.purchaseClassifyActivity(mContext, intent1);     //选择商品分类
                        break;

                    //采购财务
                    case "exp_type":
                        // IncomeListActivity shows one list chosen by the int "type" extra: 1 for
                        // inc_type, 2 for exp_type and 3 for outstorage_type.
                        intent1.putExtra("type", 2);
                        IncomeListActivity.start(mContext, intent1);            //支出类型
                        break;
                    case "inc_type":

                        intent1.putExtra("type", 1);
                        IncomeListActivity.start(mContext, intent1);            //收入类型
                        break;
                    case "outstorage_type":

                        intent1.putExtra("type", 3);
                        IncomeListActivity.start(mContext, intent1);         //出库类型
                        break;
                    case "paymentslip":               //付款单
                        IntentManager.payBillListActivity(mContext, intent1);
                        break;
                    case "paymentslip_add":
                        // setClass turns the shared intent into an explicit one for
                        // AddPayBillActivity. With startActivityForResult the result comes back to
                        // the calling Activity's onActivityResult with request code 100. The same
                        // code 100 is used by receipt_add, write_off_add and the four other-income
                        // and other-spending add cases, so the caller cannot tell these seven
                        // apart by request code alone.
                        intent1.setClass(mContext, AddPayBillActivity.class);
                        ((Activity) mContext).startActivityForResult(intent1, 100);
                        break;
                    case "paymentslip_refund":
                        IntentManager.payBillRefundListActivity(mContext, intent1);
                        break;
                    case "paymentslip_refund_add":
                        // Builds its own explicit Intent and uses plain startActivity, so no
                        // result is delivered back; receipt_refund_add and goods_manage_add follow
                        // the same pattern.
                        Intent intent = new Intent(mContext, GeneratePayBillReceiptActivity.class);
                        ((Activity) mContext).startActivity(intent);
                        break;
                    case "receipt":                               //收款单
                        IntentManager.receiptListActivity(mContext, intent1);
                        break;
                    case "receipt_add":
                        // Same explicit-intent, request-code-100 pattern as paymentslip_add;
                        // requires mContext to be an Activity.
                        intent1.setClass(mContext, AddReceiptActivity.class);
                        ((Activity) mContext).startActivityForResult(intent1, 100);
                        break;
                    case "receipt_refund":
                        IntentManager.receiptRefundListActivity(mContext, intent1);
                        break;
                    case "receipt_refund_add":
                        Intent intent2 = new Intent(mContext, GenerateRefundReceiptActivity.class);
                        ((Activity) mContext).startActivity(intent2);
                        break;


                    //           库存管理
                    case "storage_out":                         //出库记录
                        // Outbound and inbound records share one screen; the String "type" extra
                        // "out" or "put" (storage_put below) selects which one.
                        // FunctionDataJumpProcess sends the same two values.
                        intent1.putExtra("type", "out");
                        IntentManager.warehouseDeliveryRecordActivity(mContext, intent1);
                        break;
                    case "manual_inventory":                         //手工出入库
                        ManualOutInOrderListActivity.start(mContext);
                        break;
                    case "goods_init":                  //商品初始化数据
                        IntentManager.commodityInitialActivity(mContext, intent1);
                        break;
                    case "cost_accounting":              //成本核算
                        CostAccountingActivity.start(mContext);
                        break;
                    case "storage_put":                        //入库记录
                        intent1.putExtra("type", "put");
                        IntentManager.warehouseDeliveryRecordActivity(mContext, intent1);
                        break;
                    case "warehouse_manage":                 //仓库管理
                        IntentManager.warehouseListActivity(mContext, intent1);
                        break;
                    case "goods_manage":                       //查看商品资料
                        // "type" is put as the String "3", and goods_recycle below uses "5",
                        // unlike the int extras elsewhere; the receiving screen has to read it as
                        // a String, because getIntExtra would not find a String value.
                        intent1.putExtra("type", "3");
                        IntentManager.commodityActivity(mContext, intent1);
                        break;
                    case "goods_recycle":
                        intent1.putExtra("type", "5");
                        IntentManager.commodityActivity(mContext, intent1);
                        break;
                    case "goods_manage_add":
                        // Opens the add-product form directly, with no extras and no result
                        // requested.
                        Intent intent2_1 = new Intent(mContext, AddProductInformationActivity.class);
                        ((Activity) mContext).startActivity(intent2_1);
                        break;
                    case "stocktake":                    //盘点单
                        IntentManager.inventoryListActivity(mContext, intent1);
                        break;
                    case "stocktake_schedule":                                   //盘点计划
                        IntentManager.inventoryPlanActivity(mContext, intent1);
                        break;
                    case "stocktake_schedule_add":
                        // Plan choice and type choice (stocktake_add below) both start from a
                        // fresh empty Intent.
                        IntentManager.inventoryPlanChooiceActivity(mContext, new Intent());
                        break;
                    case "stocktake_add":
                        IntentManager.inventoryTypeChoiceActivity(mContext, new Intent());
                        break;
                    case "cat_manage":
                        // Takes only the context; no intent or extras are passed for the category
                        // view.
                        Classify.setClassify(mContext);                    //查看商品分类

                        break;
                    case "warehouse_early_warning":             //库存预警
                        IntentManager.warehouseInventoryWarningActivity(mContext, intent1);
                        break;

                    //报价单
                    case "quotation":
                        QuotationOrderListActivity.start(mContext);                 //报价单
                        break;
                    case "quotation_add":
                        // Entry number 3 sends the shared goods-classification screen into the
                        // quotation flow.
                        GoodsClassificationActivity.start(mContext, 3);             //报价单
                        break;
                    case "cost_adjustment":
                        // Passes a fresh empty Intent to the cost adjustment list's start method.
                        CostAdjustmentOrderListActivity.start(mContext, new Intent());             //成本调整单
                        break;


                    //销售售后
                    case "service_order":               //服务单
                        IntentManager.ServiceActivity(mContext, intent1);
                        break;
                    case "service_order_add":
                        IntentManager.ServiceAddOrderActivity(mContext, intent1);
                        break;
                    case "order_back_apply":       //退货申请
                        IntentManager.MallReturnOrdersActivity(mContext, intent1);
                        break;

                    case "order_change_apply":    //换货申请
                        IntentManager.MallExchangeOrdersActivity(mContext, intent1);
                        break;
                    case "wx_withdrawal":                //微信提现
                        IntentManager.tenPayActivity(mContext, intent1);
                        break;

                    //线下开单
                    case "offline_jianhuo":         //待检货的订单
                        IntentManager.PickingListActivity(mContext, intent1);
                        break;
                    case "offline_yijianfahuo":      //已检货的订单
                        IntentManager.InvoiceActivity(mContext, intent1);
                        break;
                    case "offline_order_add":                //创建开单
                        IntentManager.offlineOrderClassifyActivity(mContext, intent1);
                        break;
                    case "offline_customer_order":           //销货单
                        IntentManager.offlineOrdersActivity(mContext, intent1);
                        break;
                    case "order_invoice":
                        IntentManager.MangeVoiceActivity(mContext, intent1);      //发票管理
                        break;

                    case "order_view":          //在线订单
                        IntentManager.olineOrdersActivity(mContext, intent1);
                        break;

                    case "offline_order_return_add":            //创建销货退货单
                        // Entry number 4 starts the sales-return flow in the same classification
                        // screen used by the in, out and quotation add keys.
                        GoodsClassificationActivity.start(mContext, 4);
                        break;
                    case "offline_order_return":
                        // The list of sales returns is opened without any extras.
                        SalesReturnOrdersActivity.start(mContext);
                        break;

                    //账户管理
                    case "seller_account_manage":
                        IntentManager.accountManagementActivity(mContext, intent1);
                        break;
                    case "seller_account_init":      //账户初始数据
                        IntentManager.InitialaMountActivity(mContext, intent1);
                        break;
                    case "seller_type_manage":   //结算方式管理
                        // Like cost_adjustment, this start method receives a new empty Intent
                        // rather than intent1.
                        SettlementMethodManagementActivity.start(mContext, new Intent());
                        break;
                    case "funds_transfer":  //资金转账单
                        IntentManager.FundTransFerOrdersActivity(mContext, intent1);
                        break;

                    //核销单
                    case "write_off":
                        IntentManager.verificationSheetListActivity(mContext, intent1);
                        break;
                    case "write_off_add":
                        // Same result-returning pattern as paymentslip_add, again with request
                        // code 100.
                        intent1.setClass(mContext, AddVerificationSheetActivity.class);
                        ((Activity) mContext).startActivityForResult(intent1, 100);
                        break;

                    //  其他
                    case "other_income":                     //其他收入单
                        OtherIncomeOrderListActivity.start(mContext);
                        break;
                    case "other_income_order_add":
                        // The other-income, other-income-return, other-spending and
                        // other-spending-return add forms below all use setClass on intent1 and
                        // request code 100.
                        intent1.setClass(mContext, GenerateOtherIncomeOrderActivity.class);
                        ((Activity) mContext).startActivityForResult(intent1, 100);
                        break;
                    case "other_income_return":                 //其他收入退货单
                        OtherIncomeReturnOrderListActivity.start(mContext);
                        break;

                    case "other_income_return_order_add":
                        intent1.setClass(mContext, GenerateOtherIncomeReturnOrderActivity.class);
                        ((Activity) mContext).startActivityForResult(intent1, 100);
                        break;

                    case "other_expend":                          //其他支出单
                        OtherSpendingOrderListActivity.start(mContext);
                        break;
                    case "other_expend_order_add":
                        intent1.setClass(mContext, GenerateOtherSpendingOrderActivity.class);
                        ((Activity) mContext).startActivityForResult(intent1, 100);
                        break;

                    case "other_expend_return":                 //其他支出退货单
                        OtherSpendingReturnOrderListActivity.start(mContext);
                        break;
                    case "other_expend_return_order_add":
                        intent1.setClass(mContext, GenerateOtherSpendingReturnOrderActivity.class);
                        ((Activity) mContext).startActivityForResult(intent1, 100);
                        break;


                    default:
                        // Reached for any key without a case, but only after the authorization
                        // callback succeeds; the toast text says the feature is not yet open.
                        ToastUtil.showShortToast("暂未开放，敬请期待");
                        break;
                }
            }
        });
        // Runs first in program order; the switch above runs only when the presenter later calls
        // onSuccess with a CommonSuccessBean, which the dispatch itself does not read. The
        // arguments are the key, the fixed action "list" and the value from
        // GetRd3KeyUtil.getRd3Key.
        checkAuthIml.check_auth(mContext, name_type, "list", GetRd3KeyUtil.getRd3Key(mContext));
    }

}

/*
 * Maps a Chinese label string directly to the screen it opens, with no authorization step in
 * between. JumpType creates one empty Intent, adds a "type" extra only for the two stock-record
 * labels, and passes it to an IntentManager helper or a screen's own start method. Unlike
 * FunctionDataIconJumpProcess, it dispatches at once, never casts the context to Activity and
 * requests no results; unknown labels show the same not-yet-open toast.
 */
package com.tellarix.app.function.dataprocess;

import android.content.Context;
import android.content.Intent;

import com.tellarix.app.commodity.classify.Classify;
import com.tellarix.app.function.costaccounting.CostAccountingActivity;
import com.tellarix.app.function.manual.view.ManualOutInOrderListActivity;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderListActivity;
import com.tellarix.app.function.otherspending.view.OtherSpendingOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.InWarehouseOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.OutWarehouseOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.TransferIssueOrderListActivity;
import com.tellarix.app.function.quotationorder.view.QuotationOrderListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.SalesReturnOrdersActivity;
import com.tellarix.app.util.ToastUtil;

public class FunctionDataJumpProcess {
    /**
     * Matching is exact on the label text: "销货单" and "销货退货单" are separate cases, and any other
     * spelling reaches the default. A null type makes the String switch throw
     * NullPointerException.
     */
    public static void  JumpType(Context context, String type) {
        // Shared by all cases; at most one case runs, so at most one "type" extra is ever added.
        Intent intent = new Intent();
        switch (type) {
            case "线下开单":
                IntentManager.offlineOrderClassifyActivity(context, intent);
                break;
            // This label does nothing and returns silently, while unknown labels show a toast.
            case "微信收付通":
                //暂无跳转
                break;
            case "销货单":
                IntentManager.offlineOrdersActivity(context, intent);
                break;
            case "销货退货单":
                SalesReturnOrdersActivity.start(context);
                break;
            case "其他出库单":
                OutWarehouseOrderListActivity.start(context);
                break;
            case "其他入库单":
                InWarehouseOrderListActivity.start(context);
                break;
            case "其他收入单":
                OtherIncomeOrderListActivity.start(context);
                break;
            case "其他支出单":
                OtherSpendingOrderListActivity.start(context);
                break;
            case "调拨出库单":
                TransferIssueOrderListActivity.start(context);
                break;
            case "采购入库单": //采购
                IntentManager.purchaseStorageActivity(context, intent);
                break;
            case "采购退货单":
                IntentManager.purchaseReturnActivity(context, intent);
                break;
            case "线下客户": //资料
                IntentManager.offlineCustomerActivity(context, intent);
                break;
            case "供应商":
                IntentManager.offlineSuppliersActivity(context, intent);
                break;
            case "商品资料":
                // Opens the commodity screen without the "type" extra that the icon path sets to
                // "3" or "5".
                IntentManager.commodityActivity(context, intent);
                break;
            case "仓库管理":
                IntentManager.warehouseListActivity(context, intent);
                break;
            case "入库记录":
                // "put" and "out" select inbound or outbound records in the shared record screen,
                // matching the values used by the icon dispatcher.
                intent.putExtra("type", "put");
                IntentManager.warehouseDeliveryRecordActivity(context, intent);
                break;
            case "出库记录":
                intent.putExtra("type", "out");
                IntentManager.warehouseDeliveryRecordActivity(context, intent);
                break;
            case "盘点单":  //盘点
                IntentManager.inventoryListActivity(context, intent);
                break;
            case "盘点计划":
                IntentManager.inventoryPlanActivity(context, intent);
                break;
            case "成本核算":
                CostAccountingActivity.start(context);
                break;
            case "商品分类":
                //查看商品分类
                Classify.setClassify(context);
                break;
            case "商品品牌":
                IntentManager.brandListActivity(context, intent);
                break;
            case "客户初始数据":  //系统
                IntentManager.userInitialColumnTableListActivity(context, intent);
                break;
            case "供应商初始数据":
                IntentManager.supplierInitialColumnTableListActivity(context, intent);
                break;
            case "账户管理":
                IntentManager.accountManagementActivity(context, intent);
                break;
            case "手工出入库单":   //手工出入库
                ManualOutInOrderListActivity.start(context);
                break;
            case "商品初始数据":
                IntentManager.commodityInitialActivity(context, intent);
                break;
            case "付款单":
                IntentManager.payBillListActivity(context, intent);
                break;
            case "收款单":
                IntentManager.receiptListActivity(context, intent);
                break;
            case "核销单":
                IntentManager.verificationSheetListActivity(context, intent);
                break;
            case "收款退款单":
                IntentManager.receiptRefundListActivity(context, intent);
                break;
            case "付款退款单":
                IntentManager.payBillRefundListActivity(context, intent);
                break;
            case "报价单":
                QuotationOrderListActivity.start(context);                 //报价单
                break;
            default:
                // Unknown labels land here and show the not-yet-open toast.
                ToastUtil.showShortToast("暂未开放，敬请期待");
                break;
        }
    }
}

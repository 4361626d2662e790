/*
 * Turns a caller-built Intent into an explicit launch of one fixed screen per static method, so
 * callers choose a destination by method name rather than by naming activity classes. Every method
 * follows the same path. It returns without effect when either argument is null, writes the target
 * activity class onto the caller's own Intent with setClass, and passes that Intent to
 * Context.startActivity. The class holds no fields and needs no setup or call order; extras, flags
 * and data travel in the Intent the caller prepared. MemorandumListActivity is the one method that
 * also writes an extra before launching.
 */
package com.tellarix.app.intentmanager;

import android.content.Context;
import android.content.Intent;

import com.tellarix.app.MainActivity;
import com.tellarix.app.commodity.CommodityActivity;
import com.tellarix.app.commodity.brand.BrandListActivity;
import com.tellarix.app.commodity.classify.view.AddClassifyNextActivity;
import com.tellarix.app.commodity.classify.view.CategoryInfoActivity;
import com.tellarix.app.commodity.classify.view.CategoryJuniorInfoActivity;
import com.tellarix.app.commodity.classify.view.CategoryJuniorPinTaiInfoActivity;
import com.tellarix.app.commodity.classify.view.ClassifyAddActivity1;
import com.tellarix.app.commodity.classify.view.ClassifyAddActivity2;
import com.tellarix.app.commodity.classify.view.ClassifyNextEdiatActivity;
import com.tellarix.app.commodity.classify.view.ViewPagerDetailImageActivity;
import com.tellarix.app.commodity.view.AddProductInformationActivity;
import com.tellarix.app.commodity.warehouse.ReservoirAreaActivity;
import com.tellarix.app.commodity.warehouse.WarehouseListActivity;
import com.tellarix.app.commodity.warehouse.view.InventoryWarningGoodsListActivity;
import com.tellarix.app.commodity.warehouse.view.InventoryWarningIndexGoodsListActivity;
import com.tellarix.app.commodity.warehouse.view.WarehouseAvailableAreaActivity;
import com.tellarix.app.commodity.warehouse.view.WarehouseDeliveryRecordActivity;
import com.tellarix.app.commodity.warehouse.view.WarehouseGoodsListActivity;
import com.tellarix.app.common.view.CommonWebActivity;
import com.tellarix.app.function.accountmanagement.AccountManagementActivity;
import com.tellarix.app.function.accountmanagement.InitialamounttListActivity;
import com.tellarix.app.function.accountmanagement.view.AccountDetailActivity;
import com.tellarix.app.function.accountmanagement.view.AddInitalDetailActivity;
import com.tellarix.app.function.commodityinitial.CommodityInitialActivity;
import com.tellarix.app.function.commodityinitial.view.CommodityInitialDetailActivity;
import com.tellarix.app.function.inventoryplan.InventoryPlanListActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanChooiceActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanClassifyChooiceActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanDetailClassifyActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanKuQuChooiceActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryVerificationActivity;
import com.tellarix.app.function.inventoryplan.view.PlanChooiceClassifyConfirmActivity;
import com.tellarix.app.function.offline.view.ChooseSaleGoodsListActivity;
import com.tellarix.app.function.offline.view.ConfirmSaleReturnOrderActivity;
import com.tellarix.app.function.offline.view.ConfirmationSaleOrderActivity;
import com.tellarix.app.function.offline.view.SaleOrderSuccessActivity;
import com.tellarix.app.function.otherspending.view.FundTransferOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.AssemblydisassemblyOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.ConfirmAssemblyDisassOrderActivity;
import com.tellarix.app.function.outinwarehouse.view.InWarehouseOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.OutWarehouseOrderListActivity;
import com.tellarix.app.function.paybill.PayBillListActivity;
import com.tellarix.app.function.paybill.view.PayBillDetailActivity;
import com.tellarix.app.function.paybillrefund.view.GeneratePayBillReceiptActivity;
import com.tellarix.app.function.paybillrefund.view.PayBillReceiptDetailActivity;
import com.tellarix.app.function.paybillrefund.view.PayBillReceiptListActivity;
import com.tellarix.app.function.purchase.view.AssemBlyGoodsListActivity;
import com.tellarix.app.function.purchase.view.ChoiceGoodsDetailActivity;
import com.tellarix.app.function.purchase.view.ConfirmOfferLossOrderActivity;
import com.tellarix.app.function.purchase.view.InventoryClassifyActivity;
import com.tellarix.app.function.purchase.view.InventoryDetailActivity;
import com.tellarix.app.function.purchase.view.InventoryGoodsListActivity;
import com.tellarix.app.function.purchase.view.InventoryListActivity;
import com.tellarix.app.function.purchase.view.InventoryTypeChoiceActivity;
import com.tellarix.app.function.purchase.view.PurachseOrderActivity;
import com.tellarix.app.function.purchase.view.PurchaseClassifyActivity;
import com.tellarix.app.function.purchase.view.PurchaseConfirmOrderActivity;
import com.tellarix.app.function.purchase.view.PurchaseEditOrderActivity;
import com.tellarix.app.function.purchase.view.PurchaseGoodsListActivity;
import com.tellarix.app.function.purchase.view.PurchaseOrderListActivity;
import com.tellarix.app.function.purchase.view.PurchaseRukuClassifyActivity;
import com.tellarix.app.function.purchase.view.PurchaseRukuGoodsListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSalesReturnActivity;
import com.tellarix.app.function.purchase.view.PurchaseStorageDetailActivity;
import com.tellarix.app.function.purchase.view.PurchaseStorageListActivity;
import com.tellarix.app.function.purchase.view.SaoMaActivity;
import com.tellarix.app.function.purchase.view.TransferIssueConfirmOrderActivity;
import com.tellarix.app.function.purchase.view.TransferreceiptChooseBillListActivity;
import com.tellarix.app.function.purchase.view.TransferreceiptConfirmOrderActivity;
import com.tellarix.app.function.purchasereturn.PurchaseReturnListActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnClassifyActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnConfirmAddOrderActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnConfirmOrderActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnDetailActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnGoodsListActivity;
import com.tellarix.app.function.receipt.ReceiptListActivity;
import com.tellarix.app.function.receipt.view.ReceiptDetailActivity;
import com.tellarix.app.function.receiptrefund.view.GenerateRefundReceiptActivity;
import com.tellarix.app.function.receiptrefund.view.ReceiptRefundDetailActivity;
import com.tellarix.app.function.receiptrefund.view.ReceiptRefundListActivity;
import com.tellarix.app.function.verificationsheet.VerificationSheetListActivity;
import com.tellarix.app.function.verificationsheet.view.VerificationDetailActivity;
import com.tellarix.app.home.view.GoodsDetailActivity;
import com.tellarix.app.inappliy.AppliyFillBankInfoActivity;
import com.tellarix.app.inappliy.AppliyFillInfoActivity;
import com.tellarix.app.inappliy.AppliyFillInfoTwoActivity;
import com.tellarix.app.inappliy.AppliyFillStoreInfoActivity;
import com.tellarix.app.inappliy.AppliyInStatusActivity;
import com.tellarix.app.login.LoginActivity;
import com.tellarix.app.login.view.BuyProjectActivity;
import com.tellarix.app.login.view.ChangePasswordActivity;
import com.tellarix.app.login.view.FastLoginActivity;
import com.tellarix.app.login.view.NoLoginActivity;
import com.tellarix.app.login.view.RegisterActivity;
import com.tellarix.app.login.view.SelectProjectActivity;
import com.tellarix.app.mine.administrator.AdministratorListActivity;
import com.tellarix.app.mine.administrator.view.AdministratorChangPwdActivity;
import com.tellarix.app.mine.administrator.view.AdministratorQuanXianNewActivity;
import com.tellarix.app.mine.offlinecustomer.MemberManagementActivity;
import com.tellarix.app.mine.offlinecustomer.MemorandumListActivity;
import com.tellarix.app.mine.offlinecustomer.OfflineCustomerActivity;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.MallReturnOrdersActivity;
import com.tellarix.app.mine.offlineorder.ManagementinvoicesActivity;
import com.tellarix.app.mine.offlineorder.OnlineOrderDetailActivity;
import com.tellarix.app.mine.offlineorder.OnlineOrdersActivity;
import com.tellarix.app.mine.offlineorder.ShoppingMallExchangeOrdersActivity;
import com.tellarix.app.mine.offlineorder.view.AddServiceOrderActivity;
import com.tellarix.app.mine.offlineorder.view.InvoicesListActivity;
import com.tellarix.app.mine.offlineorder.view.MallExchangeOrderDetailActivity;
import com.tellarix.app.mine.offlineorder.view.MallReturnOrderDetailActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderActivity1;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderActivity2;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderActivityNew2;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderClassifyActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderDetailActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrdersListActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineSuccessActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineSuppliersActivity;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.mine.offlineorder.view.RefundGoodsActivity;
import com.tellarix.app.mine.offlineorder.view.SalesReturnOrdersDetailsActivity;
import com.tellarix.app.mine.offlineorder.view.ServiceOrderListActivity;
import com.tellarix.app.mine.project.CloudHousekeeperActivity;
import com.tellarix.app.mine.supplier.SupplierInitialColumnTableListActivity;
import com.tellarix.app.mine.supplier.view.SupplierInitialColumnAddActivity;
import com.tellarix.app.mine.supplier.view.SupplierInitialColumnDetailActivity;
import com.tellarix.app.mine.tenpay.TenPayActivity;
import com.tellarix.app.mine.user.UserInitialColumnTableListActivity;
import com.tellarix.app.mine.user.view.UserInitialColumnAddActivity;
import com.tellarix.app.mine.user.view.UserInitialColumnDetailActivity;
import com.tellarix.app.mine.view.AboutAppActivity;
import com.tellarix.app.mine.view.AccountSecurityActivity;
import com.tellarix.app.mine.view.AddAnQuanMiMaActivity;
import com.tellarix.app.mine.view.BindingCustomerServiceActivity;
import com.tellarix.app.mine.view.ChangeLoginPwdActivity;
import com.tellarix.app.mine.view.ChangePhoneOneActivity;
import com.tellarix.app.mine.view.ChangePhoneTwoActivity;
import com.tellarix.app.mine.view.LogoutOneActivity;
import com.tellarix.app.mine.view.LogoutTwoActivity;
import com.tellarix.app.mine.view.MineProjectActivity;
import com.tellarix.app.mine.view.PermissionActivity;
import com.tellarix.app.mine.view.PersonalInfoActivity;
import com.tellarix.app.mine.view.ProblemDetailActivity;
import com.tellarix.app.mine.view.ProblemFeedbackActivity;
import com.tellarix.app.mine.view.SettingActivity;
import com.tellarix.app.mine.view.ShopQRCodeActivity;
import com.tellarix.app.mine.view.SoundNotificationActivity;
import com.tellarix.app.mine.view.SwitchAccountActivity;
import com.tellarix.app.mine.view.YunKeActivity;
import com.tellarix.app.mine.wechatpayment.InputWeChatPayment;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.view.VisitCallRecordActivity;
import com.tellarix.app.mine.yukeaccount.view.VisitMemoRecordActivity;
import com.tellarix.app.mine.yukeaccount.view.VisitRecordActivity;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.persionchat.ChatComplainActivity;
import com.tellarix.app.persionchat.OtherUserInfoActivity;
import com.tellarix.app.persionchat.SearchActivity;
import com.tellarix.app.zoomimg.ZoomImageActivity;

/**
 * Holds nothing but static launchers and no instance state, so callers use it without creating an
 * object; adding a destination means copying the guard, setClass and startActivity pattern with a
 * new class literal.
 */
public class IntentManager {

    /**
     * Launch helper for MainActivity. The method returns void, so a caller cannot tell a skipped
     * launch from a started one.
     */
    public static void mainActivity(Context mContext, Intent mIntent) {
        // Both arguments are checked before either is used. setClass needs the context to build
        // the component name, and a null intent would fail on the setClass call itself. A fragment
        // that has been detached gets null from getContext or getActivity, and that case lands
        // here and quietly does nothing.
        if (mContext == null || mIntent == null) {
            return;
        }
        // setClass replaces whatever component the intent already named but keeps its action,
        // data, flags and extras, so a caller can fill extras first and pick the destination here.
        // Because the caller's own Intent object is changed, reusing it later still points at
        // MainActivity unless its class is set again.
        mIntent.setClass(mContext, MainActivity.class);
        // The launch uses the given context as is. When that context is not an Activity, for
        // example an application context, Android requires FLAG_ACTIVITY_NEW_TASK on the intent;
        // this method does not add it, so the caller has to. A target class missing from the
        // manifest makes this call throw ActivityNotFoundException.
        mContext.startActivity(mIntent);
    }

    /**
     * Same guard-then-launch shape as mainActivity, targeting NoLoginActivity; extras the caller
     * attached reach that screen unchanged.
     */
    public static void noLoginActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, NoLoginActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens LoginActivity. No flags are added here, so whether earlier screens stay on the back
     * stack depends entirely on flags the caller put on the intent, such as clearing the task
     * before showing login.
     */
    public static void loginActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, LoginActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens FastLoginActivity, a sibling of NoLoginActivity and RegisterActivity in the login view
     * package.
     */
    public static void fastLoginActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, FastLoginActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Targets ChangePasswordActivity from the login view package, a different class from the
     * ChangeLoginPwdActivity that changeLoginPwdActivity opens from the mine view package.
     */
    public static void changePasswordActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChangePasswordActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens RegisterActivity; with a null context or intent nothing is started and no error
     * reaches the caller.
     */
    public static void registerActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, RegisterActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * 跳转到聊天页 单人聊天
     */
    public static void jumpToChatRight(Context mContext, Intent mIntent) {
        // jumpToChatRight and jumpToChat below run identical code and both open ChatActivity, so
        // the two names are interchangeable; anything that should differ between the two entries
        // has to be carried in the intent's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChatActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * A second entry point to ChatActivity with the same null guard; changing the target here does
     * not change jumpToChatRight.
     */
    public static void jumpToChat(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChatActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens OtherUserInfoActivity from the persionchat package. No extras are added here, so
     * whatever identifies the user to show has to be on the caller's intent already.
     */
    public static void jumpToOtherUserInfo(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OtherUserInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Launches ChatComplainActivity with the caller's intent unchanged apart from its component.
     */
    public static void jumpToChatComplain(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChatComplainActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens SearchActivity from the persionchat package. An action string the caller may have set
     * does not change the destination, because an explicit component takes precedence over intent
     * resolution.
     */
    public static void jumpToSearch(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SearchActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens TenPayActivity from the mine tenpay package, using the caller's intent and flags as
     * given.
     */
    public static void tenPayActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, TenPayActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens OfflineSuppliersActivity from the mine offlineorder view package.
     */
    public static void offlineSuppliersActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineSuppliersActivity.class);
        mContext.startActivity(mIntent);
    }

    //线下客户
    public static void offlineCustomerActivity(Context mContext, Intent mIntent) {
        // Opens OfflineCustomerActivity, which sits directly in the offlinecustomer package, while
        // CustomerListActivity below comes from its view subpackage.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineCustomerActivity.class);
        mContext.startActivity(mIntent);
    }

    //备忘录
    public static void MemorandumListActivity(Context mContext, Intent mIntent) {
        // The guard runs before the extra is written, so a null intent is never touched and a null
        // context leaves the caller's intent without the extra.
        if (mContext == null || mIntent == null) {
            return;
        }
        // Forces the int extra "type" to 1. Extras keep one value per key, so a caller that had
        // already done putExtra("type", 3) ends up sending 1, and getIntExtra("type", 0) on the
        // receiving side reads 1. The write comes before startActivity so it travels with the
        // launch, and it stays on the caller's Intent object afterwards.
        mIntent.putExtra("type", 1);
        // The method shares its name with the MemorandumListActivity class; Java keeps method and
        // type names apart, so the class literal here still refers to the activity.
        mIntent.setClass(mContext, MemorandumListActivity.class);
        mContext.startActivity(mIntent);
    }

    //会员管理跳转
    public static void MemberManageActivity(Context mContext, Intent mIntent) {
        // Opens MemberManagementActivity; the launcher's shorter name means a search for the class
        // name alone does not find it.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, MemberManagementActivity.class);
        mContext.startActivity(mIntent);
    }

    //会员列表跳转
    public static void customerListActivity(Context mContext, Intent mIntent) {
        // Opens CustomerListActivity from the offlinecustomer view package; list filters, if the
        // screen uses any, come from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CustomerListActivity.class);
        mContext.startActivity(mIntent);
    }

    //零售单跳转
    public static void offlineOrdersActivity(Context mContext, Intent mIntent) {
        // Named offlineOrdersActivity but opens OfflineOrdersListActivity, not
        // OfflineOrderDetailActivity or the numbered OfflineOrderActivity screens, which have
        // their own launchers further down.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineOrdersListActivity.class);
        mContext.startActivity(mIntent);
    }

    //发票管理入口
    public static void InvoiceActivity(Context mContext, Intent mIntent) {
        // Opens InvoicesListActivity; MangeVoiceActivity further down targets a different class,
        // ManagementinvoicesActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InvoicesListActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens PickingListActivity with whatever extras the caller set; no defaults are filled in.
     */
    public static void PickingListActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PickingListActivity.class);
        mContext.startActivity(mIntent);
    }

    //售后/维修单入口
    public static void ServiceActivity(Context mContext, Intent mIntent) {
        // Opens ServiceOrderListActivity; ServiceAddOrderActivity below leads to
        // AddServiceOrderActivity in the same offlineorder view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ServiceOrderListActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * 添加售后/维修单入口
     */
    public static void ServiceAddOrderActivity(Context mContext, Intent mIntent) {
        // Opens AddServiceOrderActivity. If the caller passes the same Intent it used for
        // ServiceActivity, setClass simply redirects it here and its extras come along.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AddServiceOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //商城订单入口
    public static void olineOrdersActivity(Context mContext, Intent mIntent) {
        // Opens OnlineOrdersActivity, the list screen; the matching detail screen has its own
        // launcher, olineOrdersDetailsActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OnlineOrdersActivity.class);
        mContext.startActivity(mIntent);
    }

    //商城退单
    public static void MallReturnOrdersActivity(Context mContext, Intent mIntent) {
        // Opens MallReturnOrdersActivity; its detail counterpart is MallReturnDetailsActivity,
        // which targets MallReturnOrderDetailActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, MallReturnOrdersActivity.class);
        mContext.startActivity(mIntent);
    }

    //商城发票
    public static void MangeVoiceActivity(Context mContext, Intent mIntent) {
        // Opens ManagementinvoicesActivity from the offlineorder package itself rather than its
        // view subpackage.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ManagementinvoicesActivity.class);
        mContext.startActivity(mIntent);
    }

    //进入商城换货订单
    public static void MallExchangeOrdersActivity(Context mContext, Intent mIntent) {
        // Opens ShoppingMallExchangeOrdersActivity, whose details open through
        // MallExchangeDetailsActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ShoppingMallExchangeOrdersActivity.class);
        mContext.startActivity(mIntent);
    }

    //进入资金转帐单
    public static void FundTransFerOrdersActivity(Context mContext, Intent mIntent) {
        // Opens FundTransferOrderListActivity from the otherspending view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, FundTransferOrderListActivity.class);
        mContext.startActivity(mIntent);
    }

    //商城订单详情
    public static void olineOrdersDetailsActivity(Context mContext, Intent mIntent) {
        // Opens OnlineOrderDetailActivity. This helper adds no record key and cannot report a
        // missing one, so the order to show has to be on the caller's intent.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OnlineOrderDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //进入商城退单详情
    public static void MallReturnDetailsActivity(Context mContext, Intent mIntent) {
        // Opens MallReturnOrderDetailActivity; as with the other detail launchers, the record to
        // show comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, MallReturnOrderDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //进入商城换货详情
    public static void MallExchangeDetailsActivity(Context mContext, Intent mIntent) {
        // Opens MallExchangeOrderDetailActivity with the same guard as its list launcher above.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, MallExchangeOrderDetailActivity.class);
        mContext.startActivity(mIntent);
    }


    //供货商进入线下商城1
    public static void offlineOrderActivity1(Context mContext, Intent mIntent) {
        // Opens OfflineOrderActivity1. The numbered screens 1, 2 and New2 each have a separate
        // launcher, so retargeting one leaves the others untouched.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineOrderActivity1.class);
        mContext.startActivity(mIntent);
    }

    //供货商进入线下商城2
    public static void offlineOrderActivity2(Context mContext, Intent mIntent) {
        // Opens OfflineOrderActivity2 from the offlineorder view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineOrderActivity2.class);
        mContext.startActivity(mIntent);
    }

    //供货商进入线下商城2
    public static void offlineOrderActivityNew2(Context mContext, Intent mIntent) {
        // Opens OfflineOrderActivityNew2, a separate class from the one offlineOrderActivity2
        // opens even though both launchers sit under the same label; callers choose between them
        // by method name.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineOrderActivityNew2.class);
        mContext.startActivity(mIntent);
    }

    //供货商进入线下商城3
    public static void offlineOrderClassifyActivity(Context mContext, Intent mIntent) {
        // Opens OfflineOrderClassifyActivity; commodityActivity further down opens this same
        // class, so either method reaches the same screen.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineOrderClassifyActivity.class);
        mContext.startActivity(mIntent);
    }

    //下单完成
    public static void offlineSuccessActivity(Context mContext, Intent mIntent) {
        // Opens OfflineSuccessActivity from the offlineorder view package;
        // saleOrderSuccessActivity below opens a different success screen from the offline view
        // package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineSuccessActivity.class);
        mContext.startActivity(mIntent);
    }

    //零售开单完成
    public static void saleOrderSuccessActivity(Context mContext, Intent mIntent) {
        // Opens SaleOrderSuccessActivity. Flags that clear the order screens behind it, if wanted,
        // have to be set by the caller.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SaleOrderSuccessActivity.class);
        mContext.startActivity(mIntent);
    }

    //安全设置
    public static void accountSecurityActivity(Context mContext, Intent mIntent) {
        // Opens AccountSecurityActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AccountSecurityActivity.class);
        mContext.startActivity(mIntent);
    }

    //预课
    public static void yunKeActivity(Context mContext, Intent mIntent) {
        // Opens YunKeActivity; yuKeAccountActivity further down targets YuKeAccountActivity in the
        // yukeaccount package, so the two similar names lead to different screens.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, YunKeActivity.class);
        mContext.startActivity(mIntent);
    }

    //设置
    public static void settingActivity(Context mContext, Intent mIntent) {
        // Opens SettingActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SettingActivity.class);
        mContext.startActivity(mIntent);
    }

    //个人信息
    public static void personalInfoActivity(Context mContext, Intent mIntent) {
        // Opens PersonalInfoActivity with the caller's intent as prepared.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PersonalInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    //线下订单详情
    public static void offlineOrderDetailActivity(Context mContext, Intent mIntent) {
        // Opens OfflineOrderDetailActivity, distinct from the OfflineOrdersListActivity that
        // offlineOrdersActivity opens.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineOrderDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //进销存退单详情
    public static void saleReturnDetailActivity(Context mContext, Intent mIntent) {
        // Opens SalesReturnOrdersDetailsActivity from the offlineorder view package, although the
        // method name says saleReturnDetail.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SalesReturnOrdersDetailsActivity.class);
        mContext.startActivity(mIntent);
    }

    //仓库管理视图:仓库列表，已用/可用等
    public static void warehouseListActivity(Context mContext, Intent mIntent) {
        // Opens WarehouseListActivity from the commodity warehouse package; most of the warehouse
        // launchers after it target that package's view subpackage.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, WarehouseListActivity.class);
        mContext.startActivity(mIntent);
    }

    //录入微信账号页
    public static void InputWxPaymentActivity(Context mContext, Intent mIntent) {
        // Opens InputWeChatPayment, whose class name lacks the Activity suffix; setClass accepts
        // any Class object, so the name has no effect on the launch.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InputWeChatPayment.class);
        mContext.startActivity(mIntent);
    }

    //仓库管理视图:可用货位
    public static void warehouseAvailableAreaActivity(Context mContext, Intent mIntent) {
        // Opens WarehouseAvailableAreaActivity. No warehouse selection is added here, so it has to
        // be among the caller's extras if the screen reads one.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, WarehouseAvailableAreaActivity.class);
        mContext.startActivity(mIntent);
    }

    //仓库管理视图:仓库商品列表
    public static void warehouseGoodsListActivity(Context mContext, Intent mIntent) {
        // Opens WarehouseGoodsListActivity from the warehouse view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, WarehouseGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //仓库管理视图:仓库配货记录
    public static void warehouseDeliveryRecordActivity(Context mContext, Intent mIntent) {
        // Opens WarehouseDeliveryRecordActivity from the warehouse view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, WarehouseDeliveryRecordActivity.class);
        mContext.startActivity(mIntent);
    }

    //仓库管理视图:库存预警
    public static void warehouseInventoryWarningActivity(Context mContext, Intent mIntent) {
        // Opens InventoryWarningGoodsListActivity; warehouseInventoryIndexActivity below targets
        // the separate InventoryWarningIndexGoodsListActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryWarningGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //仓库管理视图:库存指标
    public static void warehouseInventoryIndexActivity(Context mContext, Intent mIntent) {
        // Opens InventoryWarningIndexGoodsListActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryWarningIndexGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //仓库管理视图:储区
    public static void warehouseReservoidAreaActivity(Context mContext, Intent mIntent) {
        // Opens ReservoirAreaActivity, which sits in the warehouse package itself rather than its
        // view subpackage.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ReservoirAreaActivity.class);
        mContext.startActivity(mIntent);
    }

    //分类商品管理添加商品
    public static void classifyAddActivity1(Context mContext, Intent mIntent) {
        // Opens ClassifyAddActivity1; ClassifyAddActivity2 has its own launcher just below.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ClassifyAddActivity1.class);
        mContext.startActivity(mIntent);
    }

    //分类商品管理重命名
    public static void classifyAddActivity2(Context mContext, Intent mIntent) {
        // Opens ClassifyAddActivity2 from the classify view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ClassifyAddActivity2.class);
        mContext.startActivity(mIntent);
    }

    //商品管理品牌
    public static void brandListActivity(Context mContext, Intent mIntent) {
        // Opens BrandListActivity from the commodity brand package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, BrandListActivity.class);
        mContext.startActivity(mIntent);
    }

    //供货商下单列表
    public static void commodityActivity(Context mContext, Intent mIntent) {
        // Opens OfflineOrderClassifyActivity, the same class as offlineOrderClassifyActivity, not
        // CommodityActivity; commodityGoodsActivity is the launcher that reaches
        // CommodityActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OfflineOrderClassifyActivity.class);
        mContext.startActivity(mIntent);
    }

    //商品管理商品列表
    public static void commodityGoodsActivity(Context mContext, Intent mIntent) {
        // Opens CommodityActivity from the commodity package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CommodityActivity.class);
        mContext.startActivity(mIntent);
    }

    //编辑下级分类
    public static void classifyNextEdiatActivity(Context mContext, Intent mIntent) {
        // Opens ClassifyNextEdiatActivity; the record to edit comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ClassifyNextEdiatActivity.class);
        mContext.startActivity(mIntent);
    }

    //添加下级分类
    public static void addClassifyNextActivity(Context mContext, Intent mIntent) {
        // Opens AddClassifyNextActivity from the classify view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AddClassifyNextActivity.class);
        mContext.startActivity(mIntent);
    }

    //查看图片
    public static void viewPagerDetailImageActivity(Context mContext, Intent mIntent) {
        // Opens ViewPagerDetailImageActivity. Extras cross the Binder transaction buffer when
        // startActivity runs, so large bitmaps placed in the intent can make it throw
        // TransactionTooLargeException; paths or URLs keep the intent small.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ViewPagerDetailImageActivity.class);
        mContext.startActivity(mIntent);
    }

    //分类信息
    public static void categoryInfoActivity(Context mContext, Intent mIntent) {
        // Opens CategoryInfoActivity from the classify view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CategoryInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    //下级分类信息

    public static void categoryJuniorInfoActivity(Context mContext, Intent mIntent) {
        // Opens CategoryJuniorInfoActivity; the PinTai variant below has a separate launcher and
        // class.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CategoryJuniorInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    //平台下级分类信息
    public static void categoryJuniorPinTaiInfoActivity(Context mContext, Intent mIntent) {
        // Opens CategoryJuniorPinTaiInfoActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CategoryJuniorPinTaiInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    //添加商品信息
    public static void commodityAddActivity(Context mContext, Intent mIntent) {
        // commodityAddActivity and commodityAddproduct below run identical code and both open
        // AddProductInformationActivity, so either name reaches the same screen.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AddProductInformationActivity.class);
        mContext.startActivity(mIntent);
    }

    //商品添加信息
    public static void commodityAddproduct(Context mContext, Intent mIntent) {
        // The second entry point to AddProductInformationActivity; retargeting one of the pair
        // does not change the other.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AddProductInformationActivity.class);
        mContext.startActivity(mIntent);
    }

    //放大图片页
    public static void zoomImageActivity(Context mContext, Intent mIntent) {
        // Opens ZoomImageActivity from the zoomimg package; the same size limit on extras applies
        // as for viewPagerDetailImageActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ZoomImageActivity.class);
        mContext.startActivity(mIntent);
    }

    //我的中我的项目入口
    public static void mineProjectActivity(Context mContext, Intent mIntent) {
        // Opens MineProjectActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, MineProjectActivity.class);
        mContext.startActivity(mIntent);
    }

    //我的中我的项目 切换项目
    public static void selectProjectActivity(Context mContext, Intent mIntent) {
        // Opens SelectProjectActivity, which is imported from the login view package rather than
        // mine.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SelectProjectActivity.class);
        mContext.startActivity(mIntent);
    }


    //购买项目
    public static void buyProjectActivity(Context mContext, Intent mIntent) {
        // Opens BuyProjectActivity, also from the login view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, BuyProjectActivity.class);
        mContext.startActivity(mIntent);
    }

    //我的中我的项目 切换项目界面中 云管家
    public static void cloudHousekeeperActivity(Context mContext, Intent mIntent) {
        // Opens CloudHousekeeperActivity from the mine project package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CloudHousekeeperActivity.class);
        mContext.startActivity(mIntent);
    }

    //	 通用webView
    public static void commonWebActivity(Context mContext, Intent mIntent) {
        // Opens CommonWebActivity. No URL or extra is set here, so whatever the web screen reads
        // has to be on the intent already.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CommonWebActivity.class);
        mContext.startActivity(mIntent);
    }

    //	 预课历史
    public static void yuKeAccountActivity(Context mContext, Intent mIntent) {
        // Opens YuKeAccountActivity from the mine yukeaccount package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, YuKeAccountActivity.class);
        mContext.startActivity(mIntent);
    }

    //	 切换账号
    public static void switchAccountActivity(Context mContext, Intent mIntent) {
        // Opens SwitchAccountActivity; as with the login launchers, the caller's flags alone
        // decide what stays on the back stack.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SwitchAccountActivity.class);
        mContext.startActivity(mIntent);
    }

    //	 修改登录密码
    public static void changeLoginPwdActivity(Context mContext, Intent mIntent) {
        // Opens ChangeLoginPwdActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChangeLoginPwdActivity.class);
        mContext.startActivity(mIntent);
    }

    //管理员列表
    public static void administratorListActivity(Context mContext, Intent mIntent) {
        // Opens AdministratorListActivity from the mine administrator package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AdministratorListActivity.class);
        mContext.startActivity(mIntent);
    }

    //邀请店铺二维码
    public static void shopQRCodeActivity(Context mContext, Intent mIntent) {
        // Opens ShopQRCodeActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ShopQRCodeActivity.class);
        mContext.startActivity(mIntent);
    }

    //修改绑定手机号
    public static void changePhoneActivity(Context mContext, Intent mIntent) {
        // Despite its generic name, this launcher opens ChangePhoneTwoActivity;
        // ChangePhoneOneActivity has its own launcher just below.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChangePhoneTwoActivity.class);
        mContext.startActivity(mIntent);
    }

    //修改绑定手机号
    public static void changePhoneOneActivity(Context mContext, Intent mIntent) {
        // Opens ChangePhoneOneActivity. Whatever the Two screen needs from this one has to be
        // copied into the next intent by the caller.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChangePhoneOneActivity.class);
        mContext.startActivity(mIntent);
    }

    //我的专属客服
    public static void bindingCustomerServiceActivity(Context mContext, Intent mIntent) {
        // Opens BindingCustomerServiceActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, BindingCustomerServiceActivity.class);
        mContext.startActivity(mIntent);
    }

    //关于应用
    public static void aboutAppActivity(Context mContext, Intent mIntent) {
        // Opens AboutAppActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AboutAppActivity.class);
        mContext.startActivity(mIntent);
    }

    //管理员修改密码
    public static void administratorChangPwdActivity(Context mContext, Intent mIntent) {
        // Opens AdministratorChangPwdActivity from the administrator view package; the
        // administrator to change comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AdministratorChangPwdActivity.class);
        mContext.startActivity(mIntent);
    }

    //修改管理员权限
    public static void administratorQuanXianActivity(Context mContext, Intent mIntent) {
        // The method name drops the New suffix, but the class opened is
        // AdministratorQuanXianNewActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AdministratorQuanXianNewActivity.class);
        mContext.startActivity(mIntent);
    }

    //添加安全密码
    public static void addAnQuanMiMaActivity(Context mContext, Intent mIntent) {
        // Opens AddAnQuanMiMaActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AddAnQuanMiMaActivity.class);
        mContext.startActivity(mIntent);
    }

    //客户跟进
    public static void visitRecordActivity(Context mContext, Intent mIntent) {
        // Opens VisitRecordActivity; the call and memo record screens below come from the same
        // yukeaccount view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, VisitRecordActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens VisitCallRecordActivity with the caller's intent as prepared.
     */
    public static void visitCallRecordActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, VisitCallRecordActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens VisitMemoRecordActivity from the yukeaccount view package.
     */
    public static void visitMemoRecordActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, VisitMemoRecordActivity.class);
        mContext.startActivity(mIntent);
    }

    //注销账号
    public static void logoutOneActivity(Context mContext, Intent mIntent) {
        // Opens LogoutOneActivity; LogoutTwoActivity is a separate class with its own launcher.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, LogoutOneActivity.class);
        mContext.startActivity(mIntent);
    }

    //注销账号
    public static void logoutTwoActivity(Context mContext, Intent mIntent) {
        // Opens LogoutTwoActivity. Clearing earlier screens from the task depends on flags the
        // caller adds.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, LogoutTwoActivity.class);
        mContext.startActivity(mIntent);
    }

    //提示音管理
    public static void soundNotificationActivity(Context mContext, Intent mIntent) {
        // Opens SoundNotificationActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SoundNotificationActivity.class);
        mContext.startActivity(mIntent);
    }

    //查看权限
    public static void permissionActivity(Context mContext, Intent mIntent) {
        // Opens PermissionActivity from the mine view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PermissionActivity.class);
        mContext.startActivity(mIntent);
    }

    //退货申请
    public static void refundGoodsActivity(Context mContext, Intent mIntent) {
        // Opens RefundGoodsActivity from the offlineorder view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, RefundGoodsActivity.class);
        mContext.startActivity(mIntent);
    }

    //问题反馈
    public static void problemFeedbackActivity(Context mContext, Intent mIntent) {
        // Opens ProblemFeedbackActivity; ProblemDetailActivity below has a separate launcher.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ProblemFeedbackActivity.class);
        mContext.startActivity(mIntent);
    }

    //问题反馈详情
    public static void problemDetailActivity(Context mContext, Intent mIntent) {
        // Opens ProblemDetailActivity; the entry to show comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ProblemDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购列表
    public static void purchaseStorageActivity(Context mContext, Intent mIntent) {
        // Named purchaseStorageActivity but opens PurchaseStorageListActivity; the detail screen
        // is reached through purchaseStorageDetailActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseStorageListActivity.class);
        mContext.startActivity(mIntent);
    }

    //入仓管理
    public static void InWarehouseOrderListActivity(Context mContext, Intent mIntent) {
        // Opens InWarehouseOrderListActivity from the outinwarehouse view package, as
        // OutWarehouseOrderListActivity below does for its screen.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InWarehouseOrderListActivity.class);
        mContext.startActivity(mIntent);
    }

    //出仓管理
    public static void OutWarehouseOrderListActivity(Context mContext, Intent mIntent) {
        // Opens OutWarehouseOrderListActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, OutWarehouseOrderListActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购订单列表
    public static void purchaseOrderActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseOrderListActivity, a different class from the PurachseOrderActivity
        // reached through purachseOrderActivity further down.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseOrderListActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购单详情
    public static void purchaseStorageDetailActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseStorageDetailActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseStorageDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点列表
    public static void inventoryListActivity(Context mContext, Intent mIntent) {
        // Opens InventoryListActivity from the purchase view package; the inventory plan screens
        // come from the inventoryplan package instead.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryListActivity.class);
        mContext.startActivity(mIntent);
    }

    //装配单列表
    public static void AssemblydisassemblyOrderListActivity(Context mContext, Intent mIntent) {
        // Opens AssemblydisassemblyOrderListActivity from the outinwarehouse view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AssemblydisassemblyOrderListActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点分类选择
    public static void inventoryTypeChoiceActivity(Context mContext, Intent mIntent) {
        // Opens InventoryTypeChoiceActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryTypeChoiceActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点分类
    public static void inventoryClassifyActivity(Context mContext, Intent mIntent) {
        // Opens InventoryClassifyActivity, separate from the InventoryPlanClassifyChooiceActivity
        // used by the plan launchers.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryClassifyActivity.class);
        mContext.startActivity(mIntent);
    }

    //装配单确认
    public static void assemblyConfimActivity(Context mContext, Intent mIntent) {
        // Opens ConfirmAssemblyDisassOrderActivity, although the method is named
        // assemblyConfimActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ConfirmAssemblyDisassOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点商品列表
    public static void inventoryGoodsListActivity(Context mContext, Intent mIntent) {
        // Opens InventoryGoodsListActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //选择零售订单商品
    public static void chooseSaleGoodsListActivity(Context mContext, Intent mIntent) {
        // Opens ChooseSaleGoodsListActivity from the offline view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChooseSaleGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //提交盘盈单
    public static void confirmOfferLossOrderActivity(Context mContext, Intent mIntent) {
        // Opens ConfirmOfferLossOrderActivity; selections gathered on earlier screens reach it
        // only through the caller's intent.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ConfirmOfferLossOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点详情
    public static void inventoryDetailActivity(Context mContext, Intent mIntent) {
        // Opens InventoryDetailActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购分类
    public static void purchaseClassifyActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseClassifyActivity; purchaseRukuClassifyActivity below targets the separate
        // PurchaseRukuClassifyActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseClassifyActivity.class);
        mContext.startActivity(mIntent);
    }

    //入库分类
    public static void purchaseRukuClassifyActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseRukuClassifyActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseRukuClassifyActivity.class);
        mContext.startActivity(mIntent);
    }

    //调拨入库单选择单据
    public static void TransferreceiptChooseBillListActivity(Context mContext, Intent mIntent) {
        // Opens TransferreceiptChooseBillListActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, TransferreceiptChooseBillListActivity.class);
        mContext.startActivity(mIntent);
    }

    //调拨入库单确认
    public static void TransferreceiptConfirmOrderActivity(Context mContext, Intent mIntent) {
        // Opens TransferreceiptConfirmOrderActivity; the bill chosen on the previous screen has to
        // be in the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, TransferreceiptConfirmOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购选择商品
    public static void purchaseGoodsListActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseGoodsListActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //入仓选择商品
    public static void purchaseRuKuGoodsListActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseRukuGoodsListActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseRukuGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //装配
    public static void AssemBlyGoodsListActivity(Context mContext, Intent mIntent) {
        // Opens AssemBlyGoodsListActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AssemBlyGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购单确认
    public static void purchaseConfirmOrderActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseConfirmOrderActivity with the caller's extras carried over unchanged.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseConfirmOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //调拨出库单确认
    public static void transfelssueConfirmOrderActivity(Context mContext, Intent mIntent) {
        // Opens TransferIssueConfirmOrderActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, TransferIssueConfirmOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购单
    public static void purachseOrderActivity(Context mContext, Intent mIntent) {
        // Opens PurachseOrderActivity, not the PurchaseOrderListActivity reached by
        // purchaseOrderActivity; the two method names differ by two transposed letters.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurachseOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购单修改
    public static void purchaseEditOrderActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseEditOrderActivity; the order being edited comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseEditOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //零售开单
    public static void confirmationSaleOrderActivity(Context mContext, Intent mIntent) {
        // Opens ConfirmationSaleOrderActivity from the offline view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ConfirmationSaleOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //零售退货
    public static void ConfirmSaleReturnOrderActivity(Context mContext, Intent mIntent) {
        // Opens ConfirmSaleReturnOrderActivity from the offline view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ConfirmSaleReturnOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //扫描
    public static void saoMaActivity(Context mContext, Intent mIntent) {
        // Opens SaoMaActivity. Because startActivity is used rather than startActivityForResult,
        // no result from this screen is routed back to the caller through onActivityResult.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SaoMaActivity.class);
        mContext.startActivity(mIntent);
    }

    //采购列表选择
    public static void choiceGoodsDetailActivity(Context mContext, Intent mIntent) {
        // Opens ChoiceGoodsDetailActivity from the purchase view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ChoiceGoodsDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //商品详情
    public static void goodsDetailActivity(Context mContext, Intent mIntent) {
        // Opens GoodsDetailActivity from the home view package; the goods to show come from the
        // caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, GoodsDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //退货列表
    public static void purchaseReturnActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseReturnListActivity from the purchasereturn package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseReturnListActivity.class);
        mContext.startActivity(mIntent);
    }

    //退货单详情
    public static void purchaseReturnDetailActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseReturnDetailActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseReturnDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //退货分类
    public static void purchaseReturnClassifyActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseReturnClassifyActivity from the purchasereturn view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseReturnClassifyActivity.class);
        mContext.startActivity(mIntent);
    }

    //退货选择商品
    public static void purchaseReturnGoodsListActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseReturnGoodsListActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseReturnGoodsListActivity.class);
        mContext.startActivity(mIntent);
    }

    //销售退货选择
    public static void purchaseSalesReturnActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseSalesReturnActivity, which is imported from the purchase view package
        // rather than purchasereturn.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseSalesReturnActivity.class);
        mContext.startActivity(mIntent);
    }

    //提交退货单
    public static void purchaseReturnConfirmOrderActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseReturnConfirmOrderActivity; purchaseReturnConfirmAddOrderActivity below
        // targets the separate Add variant.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseReturnConfirmOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //提交新增退货单
    public static void purchaseReturnConfirmAddOrderActivity(Context mContext, Intent mIntent) {
        // Opens PurchaseReturnConfirmAddOrderActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PurchaseReturnConfirmAddOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点方案
    public static void inventoryPlanActivity(Context mContext, Intent mIntent) {
        // Opens InventoryPlanListActivity from the inventoryplan package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryPlanListActivity.class);
        mContext.startActivity(mIntent);
    }

    //新增方案
    public static void inventoryPlanChooiceActivity(Context mContext, Intent mIntent) {
        // Opens InventoryPlanChooiceActivity; the classify, KuQu and confirm choosers that follow
        // have launchers of their own.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryPlanChooiceActivity.class);
        mContext.startActivity(mIntent);
    }

    //新增方案-选择分类
    public static void inventoryPlanClassifyChooiceActivity(Context mContext, Intent mIntent) {
        // Opens InventoryPlanClassifyChooiceActivity from the inventoryplan view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryPlanClassifyChooiceActivity.class);
        mContext.startActivity(mIntent);
    }

    //新增方案-选择库区
    public static void inventoryPlanKuQuChooiceActivity(Context mContext, Intent mIntent) {
        // Opens InventoryPlanKuQuChooiceActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryPlanKuQuChooiceActivity.class);
        mContext.startActivity(mIntent);
    }

    //新增方案-确认
    public static void planChooiceClassifyConfirmActivity(Context mContext, Intent mIntent) {
        // Opens PlanChooiceClassifyConfirmActivity; choices from the earlier choosers reach it
        // only if the caller copies them into this intent.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PlanChooiceClassifyConfirmActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点分类管理
    public static void inventoryPlanDetailClassifyActivity(Context mContext, Intent mIntent) {
        // Opens InventoryPlanDetailClassifyActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryPlanDetailClassifyActivity.class);
        mContext.startActivity(mIntent);
    }

    //盘点审核
    public static void inventoryVerificationActivity(Context mContext, Intent mIntent) {
        // Opens InventoryVerificationActivity from the inventoryplan view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InventoryVerificationActivity.class);
        mContext.startActivity(mIntent);
    }

    //供应商初始数列表
    public static void supplierInitialColumnTableListActivity(Context mContext, Intent mIntent) {
        // Opens SupplierInitialColumnTableListActivity; the add and detail screens for the same
        // data have launchers below.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SupplierInitialColumnTableListActivity.class);
        mContext.startActivity(mIntent);
    }

    //添加供应商初始数
    public static void supplierInitialColumnAddActivity(Context mContext, Intent mIntent) {
        // Opens SupplierInitialColumnAddActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SupplierInitialColumnAddActivity.class);
        mContext.startActivity(mIntent);
    }

    //会员初始数列表
    public static void userInitialColumnTableListActivity(Context mContext, Intent mIntent) {
        // Opens UserInitialColumnTableListActivity, the user-side counterpart of the supplier list
        // above.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, UserInitialColumnTableListActivity.class);
        mContext.startActivity(mIntent);
    }

    //添加会员初始数
    public static void userInitialColumnAddActivity(Context mContext, Intent mIntent) {
        // Opens UserInitialColumnAddActivity from the mine user view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, UserInitialColumnAddActivity.class);
        mContext.startActivity(mIntent);
    }

    //会员初始数详情
    public static void userInitialColumnDetailActivity(Context mContext, Intent mIntent) {
        // Opens UserInitialColumnDetailActivity; the record shown comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, UserInitialColumnDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //供应商初始列表详情
    public static void supplierInitialColumnDetailActivity(Context mContext, Intent mIntent) {
        // Opens SupplierInitialColumnDetailActivity from the mine supplier view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, SupplierInitialColumnDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //商品初始入仓单列表
    public static void commodityInitialActivity(Context mContext, Intent mIntent) {
        // Opens CommodityInitialActivity from the commodityinitial package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CommodityInitialActivity.class);
        mContext.startActivity(mIntent);
    }

    //商品初始单详情
    public static void commodityInitialDetailActivity(Context mContext, Intent mIntent) {
        // Opens CommodityInitialDetailActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, CommodityInitialDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //账户管理
    public static void accountManagementActivity(Context mContext, Intent mIntent) {
        // Opens AccountManagementActivity from the accountmanagement package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AccountManagementActivity.class);
        mContext.startActivity(mIntent);
    }

    //初始单列表（账户）
    public static void InitialaMountActivity(Context mContext, Intent mIntent) {
        // Opens InitialamounttListActivity, which sits beside AccountManagementActivity in the
        // accountmanagement package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, InitialamounttListActivity.class);
        mContext.startActivity(mIntent);
    }

    //账户管理详情
    public static void accountDetailActivity(Context mContext, Intent mIntent) {
        // Opens AccountDetailActivity; the account to show comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AccountDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //添加初始单
    public static void initalDetailActivity(Context mContext, Intent mIntent) {
        // Opens AddInitalDetailActivity, although the method is named initalDetailActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AddInitalDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //收款单列表
    public static void receiptListActivity(Context mContext, Intent mIntent) {
        // Opens ReceiptListActivity from the receipt package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ReceiptListActivity.class);
        mContext.startActivity(mIntent);
    }

    //收款退款列表
    public static void receiptRefundListActivity(Context mContext, Intent mIntent) {
        // Opens ReceiptRefundListActivity from the receiptrefund view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ReceiptRefundListActivity.class);
        mContext.startActivity(mIntent);
    }

    //退款单详情
    public static void receiptRefundDetailActivity(Context mContext, Intent mIntent) {
        // Opens ReceiptRefundDetailActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ReceiptRefundDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //付款退款单详情
    public static void payBillRefundDetailActivity(Context mContext, Intent mIntent) {
        // Opens PayBillReceiptDetailActivity from the paybillrefund view package, although the
        // method name says Refund.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PayBillReceiptDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //收款详情
    public static void receiptDetailActivity(Context mContext, Intent mIntent) {
        // Opens ReceiptDetailActivity from the receipt view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, ReceiptDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //付款单列表
    public static void payBillListActivity(Context mContext, Intent mIntent) {
        // Opens PayBillListActivity from the paybill package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PayBillListActivity.class);
        mContext.startActivity(mIntent);
    }

    //付款单退款列表
    public static void payBillRefundListActivity(Context mContext, Intent mIntent) {
        // Opens PayBillReceiptListActivity, the list behind payBillRefundDetailActivity's detail
        // screen.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PayBillReceiptListActivity.class);
        mContext.startActivity(mIntent);
    }

    //新增退款单
    public static void generateRefundReceipt(Context mContext, Intent mIntent) {
        // Opens GenerateRefundReceiptActivity from the receiptrefund view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, GenerateRefundReceiptActivity.class);
        mContext.startActivity(mIntent);
    }

    //新增付款退款单
    public static void generatePayBillReceipt(Context mContext, Intent mIntent) {
        // Opens GeneratePayBillReceiptActivity from the paybillrefund view package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, GeneratePayBillReceiptActivity.class);
        mContext.startActivity(mIntent);
    }

    //付款单详情
    public static void payBillDetailActivity(Context mContext, Intent mIntent) {
        // Opens PayBillDetailActivity; the bill shown comes from the caller's extras.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, PayBillDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //核销单列表
    public static void verificationSheetListActivity(Context mContext, Intent mIntent) {
        // Opens VerificationSheetListActivity from the verificationsheet package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, VerificationSheetListActivity.class);
        mContext.startActivity(mIntent);
    }

    //核销单详情
    public static void verificationDetailActivity(Context mContext, Intent mIntent) {
        // Opens VerificationDetailActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, VerificationDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    //==============入住申请信息===================
    //入住申请 选择公司入住申请第一页
    public static void jumpToAppliyFillInfoActivity(Context mContext, Intent mIntent) {
        // Opens AppliyFillInfoActivity. The other Appliy screens below each have their own
        // launcher and none adds extras, so data entered on one page reaches the next only if the
        // caller copies it into the intent.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AppliyFillInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    //入住申请 注册公司企业银行账户信息
    public static void jumpToAppliyFillBankInfoActivity(Context mContext, Intent mIntent) {
        // Opens AppliyFillBankInfoActivity from the inappliy package.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AppliyFillBankInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    //入住申请 入住状态查看页
    public static void jumpToAppliyInStatus(Context mContext, Intent mIntent) {
        // Opens AppliyInStatusActivity; with no flags added, earlier Appliy pages stay on the back
        // stack unless the caller clears them.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AppliyInStatusActivity.class);
        mContext.startActivity(mIntent);
    }

    //入住申请 注册公司企业基本信息页
    public static void jumpToAppliyFillStoreInfo(Context mContext, Intent mIntent) {
        // Opens AppliyFillStoreInfoActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AppliyFillStoreInfoActivity.class);
        mContext.startActivity(mIntent);
    }

    //入住申请 第二页
    public static void jumpToAppliyFillInfoTwo(Context mContext, Intent mIntent) {
        // Opens AppliyFillInfoTwoActivity, the second numbered page alongside
        // AppliyFillInfoActivity.
        if (mContext == null || mIntent == null) {
            return;
        }
        mIntent.setClass(mContext, AppliyFillInfoTwoActivity.class);
        mContext.startActivity(mIntent);
    }


}

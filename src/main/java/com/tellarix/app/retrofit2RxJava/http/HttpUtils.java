package com.tellarix.app.retrofit2RxJava.http;

import android.content.Context;
import android.text.TextUtils;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.retrofit2RxJava.RetrofitHelper;
import com.tellarix.app.util.NetworkUtils;
import com.tellarix.app.util.ToastUtil;
import java.util.Map;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static request helpers that forward calls to the network service and attach a subscriber to each result.
 */
public class HttpUtils {

    /**
     * Created once when the class is initialised and shared by every helper below, so all requests
     * go through the same service instance. If getService throws here, class initialisation fails,
     * and every later use of HttpUtils fails with it, not just the first request.
     */
    private static INetService mService = getService();

    /**
     * page and size are passed through as ints without range checks, so zero or negative values
     * reach the service unchanged. lat and lng stay strings and are not parsed here.
     */
    public static void requestGetmerchantsByPost(int page, int size,
                                                 String order,
                                                 String lat, String lng,
                                                 Subscriber subscriber) {
        // Raw Observable and Subscriber types are used throughout, so the compiler does not check
        // that the subscriber's item type matches what the service emits. A mismatch only shows at
        // runtime, inside the subscriber.
        Observable mObservable = mService.getmerchantsPost(page, size, order, lat, lng);
        // Every helper ends this way. The observable and the caller's subscriber go to
        // setSubscriber and nothing is returned, so callers can react to or cancel a request only
        // through the subscriber they passed in.
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 公告
     */

    public static void requestNoticeListByGet(String curpage, Subscriber subscriber) {
        // Unlike the list helpers that take int page and size, the notice list takes the page as a
        // String and sends it as given.
        Observable mObservable = mService.getNoticeListGet(curpage);
        setSubscriber(mObservable, subscriber);
    }




    public static void requestLoginByPost(String username, String password, int source, Subscriber subscriber) {
        // source is forwarded unchanged as an int. The same argument is also sent by the register,
        // fast-login and login-notice calls.
        Observable mObservable = mService.getLoginInfoPost(username, password, source);
        setSubscriber(mObservable, subscriber);
    }


    public static void check_login_notice(String type, String username, String password, String mobile,
                                          String sms_mobile_code, int source, Subscriber subscriber) {
        // Both credential sets, username/password and mobile/sms_mobile_code, are forwarded
        // together with type. None of them is filtered or checked for null here.
        Observable mObservable = mService.check_login_notice(type, username, password, mobile, sms_mobile_code, source);
        setSubscriber(mObservable, subscriber);
    }

    public static Subscription subscription;


    public static void project_status(String rd3_key, Subscriber subscriber) {
        // rd3_key is the last service argument here and in most later helpers. No helper checks it
        // for null or empty before sending.
        Observable mObservable = mService.project_status(rd3_key);
        setSubscriber(mObservable, subscriber);

    }



    public static void login_experience(String industry, Subscriber subscriber) {
        Observable mObservable = mService.login_experience(industry);
        setSubscriber(mObservable, subscriber);
    }

    public static void requestRegisterByPost(String mobile, String sms_mobile_code, String password, String real_password,

                                             int source, Subscriber subscriber) {
        // password and real_password are forwarded as two separate values, with no comparison
        // between them here.
        Observable mObservable = mService.setRegisterPost(mobile, sms_mobile_code, password, real_password, source);
        setSubscriber(mObservable, subscriber);
    }


    public static void requestFastLoginByPost(String mobile, String sms_mobile_code, int source, Subscriber subscriber) {
        Observable mObservable = mService.getFastLoginInfoPost(mobile, sms_mobile_code, source);
        setSubscriber(mObservable, subscriber);
    }


    public static void requestForgetPasswordByPost(String mobile, String sms_mobile_code, String real_password, String password,

                                                   Subscriber subscriber) {
        // Here real_password comes before password, the reverse of requestRegisterByPost. The
        // service call keeps this same order, so callers must follow it.
        Observable mObservable = mService.getForgetPasswordPost(mobile, sms_mobile_code, real_password, password);
        setSubscriber(mObservable, subscriber);
    }


    public static void requestSendSmsByPost(String mobile, Subscriber subscriber) {
        // mobile is sent as given, with no format check in this helper.
        Observable mObservable = mService.getSendSmsPost(mobile);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 登出
     */

    public static void requestLogoutByPost(String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.getLogoutPost(rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    public static void set_offline_status(String aurora_para, String port_type, Subscriber subscriber) {
        // Unlike most calls in this class, this one carries no rd3_key.
        Observable mObservable = mService.set_offline_status(aurora_para, port_type);
        setSubscriber(mObservable, subscriber);
    }


//客户供应商

    /**
     * 1、客户列表
     */

    public static void requestOfflineSuppliersByPost(int page, int size, String keyword, String rd3_key,
                                                     Subscriber subscriber) {
        // page and size go first, then keyword and rd3_key. An empty keyword is sent as is rather
        // than dropped.
        Observable mObservable = mService.getOfflineSuppliersPost(page, size, keyword, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 2、供应商列表
     */

    public static void requestOfflineSuppliersInitByPost(int page, int size, String offline_id,
                                                         String audit_status, String offline_name,
                                                         String rd3_key,
                                                         Subscriber subscriber) {
        // All filters are Strings passed by position, so swapping a pair such as audit_status and
        // offline_name would still compile. Keep this order aligned with the service method.
        Observable mObservable = mService.getOfflineSuppliersInitPost(page, size, offline_id, audit_status, offline_name, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 3、供应商历史流水列表
     */

    public static void requestOfflineUserSuppliersInitByPost(int page, int size, String customer_id,
                                                             String audit_status, String user_name,
                                                             String rd3_key,
                                                             Subscriber subscriber) {
        // Same shape as the supplier list, but keyed by customer_id and user_name where that call
        // uses offline_id and offline_name.
        Observable mObservable = mService.getOfflineUserSuppliersInitPost(page, size, customer_id, audit_status, user_name, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 4、客户审核
     */
    public static void offline_curtomer_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        // The examine helpers share one shape: id, type and rd3_key, in that order. type is
        // forwarded as a string with no validation here.
        Observable mObservable = mService.offline_curtomer_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 5、客户删除
     */
    public static void offline_customer_del(String id, String rd3_key, Subscriber subscriber) {
        // The delete helpers take only id and rd3_key. Nothing here checks id or asks for
        // confirmation, so the request is sent as soon as this is called.
        Observable mObservable = mService.offline_customer_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 6、供应商审核
     */
    public static void offline_supplier_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_supplier_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 7、预收款单审核
     */
    public static void receipt_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.receipt_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 8、供应商删除
     */
    public static void offline_supplier_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_supplier_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 9、删除预收款单
     */
    public static void offline_receipt_order_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_receipt_order_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 10、付款单审核
     */
    public static void paymentslip_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.paymentslip_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 11、删除预付款单
     */
    public static void offline_paymentslip_order_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_paymentslip_order_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 12、销售订单审核
     */
    public static void offline_order_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_order_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 13、删除销售订单
     */
    public static void sale_order_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.sale_order_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    //进货管理
    /**
     * 1、采购单审核
     */
    public static void purchase_order_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.purchase_order_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 1、采购计划单审核
     */
    public static void PurchaseScheduleorder_examine(String purchase_order_schedule_id, String type, String rd3_key, Subscriber subscriber) {
        // Takes purchase_order_schedule_id where the other examine helpers take id. It lands in
        // the same first position of the service call.
        Observable mObservable = mService.PurchaseScheduleorder_examine(purchase_order_schedule_id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 2、删除采购单
     */
    public static void purchase_order_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.purchase_order_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 2、删除采购计划单
     */
    public static void PurchaseScheduledel(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.PurchaseScheduledel(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 3、采购退货单审核
     */
    public static void purchase_return_order_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.purchase_return_order_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 4、删除采购退货单
     */
    public static void purchase_order_return_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.purchase_order_return_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 5、核销单审核
     */
    public static void writeoff_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.writeoff_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 6、删除核销单
     */
    public static void offline_writeoff_order_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_writeoff_order_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }
    //销售管理 7,8,9,10
    /**
     * 7、分销客退货单审核
     */
    public static void offline_return_order_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_return_order_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 8、删除分销客退货单
     */
    public static void sale_order_return_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.sale_order_return_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 9、预收款退货单审核
     */
    public static void receiptreturn_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.receiptreturn_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 10、删除预收款退货单
     */
    public static void offline_receipt_order_return_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_receipt_order_return_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    //供应商 11,12
    /**
     * 11、预付款退货单审核
     */
    public static void paymentslipreturn_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.paymentslipreturn_examine(id, type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 12、删除预付款退货单
     */
    public static void offline_paymentslip_order_return_del(String id, String rd3_key, Subscriber subscriber) {
        Observable mObservable = mService.offline_paymentslip_order_return_del(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 收款列表数据------
     */

    public static void requestReceiptListByPost(int page, int size, String status, String keyword,

                                                String account_type, String start_time, String end_time,
                                                String customer_name, String remark,
                                                String add_user_id, String business_manager_id,
                                                String offset_status, String rd3_key,
                                                Subscriber subscriber) {
        // Thirteen arguments, eleven of them Strings, are forwarded by position in the same order
        // as this signature. Swapping two string filters still compiles, so the order must match
        // the service method exactly.
        Observable mObservable = mService.getReceiptListPost(page, size, status, keyword, account_type, start_time, end_time,
                customer_name, remark, add_user_id, business_manager_id, offset_status, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 付款单交易列表数据------
     */

    public static void requestPayBillListByPost(int page, int size, String status, String keyword, String account_type, String start_time, String end_time,
                                                String offline_user_name, String offline_tel, String remark, String add_user_id, String business_manager_id,
                                                String offset_status, String rd3_key,
                                                Subscriber subscriber) {
        // Supplier-side counterpart of the receipt list. customer_name is replaced by
        // offline_user_name plus offline_tel, and remark moves after offline_tel. The rest keeps
        // the same order.
        Observable mObservable = mService.getPayBillListPost(page, size, status, keyword, account_type, start_time, end_time,
                offline_user_name, offline_tel, remark, add_user_id, business_manager_id, offset_status, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 核销单数据------
     */

    public static void requestVerificationSheetListByPost(int page, int size, String status, String keyword, String type, String start_time,
                                                          String end_time, String customer_name,
                                                          String offline_supplier_name, String add_user_id,
                                                          String business_manager_id, String remark, String rd3_key,
                                                          Subscriber subscriber) {
        // Here remark comes after business_manager_id, later than in the receipt and payment
        // lists, and both customer_name and offline_supplier_name are sent.
        Observable mObservable = mService.getVerificationSheetListPost(page, size, status, keyword, type,
                start_time, end_time, customer_name, offline_supplier_name, add_user_id, business_manager_id, remark, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 3-1、收款单金额---待核销记录---
     */

    public static void requestReceiptChooiceBillByPost(int page, int size, String customer_id,
                                                       String rd3_key,
                                                       Subscriber subscriber) {
        // Customer-side pending-offset lookup keyed by customer_id. requestPayChooiceBillByPost is
        // the supplier-side one, keyed by offline_id.
        Observable mObservable = mService.getReceiptChooiceBillPost(page, size, customer_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 3-1、预收款退货单列表
     */

    public static void ReceiptreturnList(int page, int size, String customer_id,
                                         String rd3_key,
                                         Subscriber subscriber) {
        Observable mObservable = mService.ReceiptreturnList(page, size, customer_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 3-1、预付款退货单列表
     */

    public static void Paymentslipreturnnew_receipt_list(int page, int size, String offline_id,
                                                         String rd3_key,
                                                         Subscriber subscriber) {
        Observable mObservable = mService.Paymentslipreturnnew_receipt_list(page, size, offline_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 付款单---待核销记录----
     */

    public static void requestPayChooiceBillByPost(int page, int size, String offline_id,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        Observable mObservable = mService.getPayChooiceBillPost(page, size, offline_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }
    /**
     * 核销单---待核销金额---
     */

    public static void requestVerificationChooiceBillByPost(int page, int size, String offline_id, String customer_id,

                                                            String type, String mode, String rd3_key,
                                                            Subscriber subscriber) {
        // Sends offline_id and customer_id together in one call. type and mode are forwarded
        // unchecked.
        Observable mObservable = mService.getVerificationChooiceBillPost(page, size, offline_id, customer_id,
                type, mode, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 扫一扫搜索用户
     */
    public static void requestReceiptSksnByPost(String sk_sn, String rd3_key,
                                                Subscriber subscriber) {
        // The scanned sk_sn is sent with rd3_key only. No local lookup or format check happens
        // first.
        Observable mObservable = mService.getReceiptSksnPost(sk_sn, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 扫一扫搜索用户
     */
    public static void requestPayBillSksnByPost(String sk_sn, String rd3_key,
                                                Subscriber subscriber) {
        Observable mObservable = mService.getPayBillSksnPost(sk_sn, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 扫一扫搜索核销单
     */
    public static void requestVerificationSheetFkSnByPost(String fk_sn, String rd3_key,
                                                          Subscriber subscriber) {
        Observable mObservable = mService.getVerificationSheetFksnPost(fk_sn, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 提交收款记录数据
     */
    public static void requestReceiptSubmitByPost(String business_manager_id, String department_id,
                                                  String sk_sn, String id,
                                                  String customer_id, String account_id, String amount,
                                                  String order_date, String transaction_sn, String remark,
                                                  String ids, String rd3_key,
                                                  Subscriber subscriber) {

        // Twelve String arguments are forwarded by position in signature order.
        // business_manager_id and department_id lead here, unlike requestPayBillSubmitByPost,
        // where they come after ids.
        Observable mObservable = mService.setReceiptSubmitPost(business_manager_id, department_id, sk_sn, id, customer_id,
                account_id, amount, order_date, transaction_sn, remark, ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 提交
     */
    public static void new_submit_order(String business_manager_id, String department_id,
                                        String sk_sn, String id,
                                        String customer_id, String account_id, String amount,
                                        String discount_amount, String audit_type,
                                        String order_date, String transaction_sn, String remark,
                                        String ids, String account_id_ids,

                                        String rd3_key,
                                        Subscriber subscriber) {

        // Compared with requestReceiptSubmitByPost, this adds discount_amount and audit_type after
        // amount, and account_id_ids after ids. Amounts stay strings and are not parsed or summed
        // here.
        Observable mObservable = mService.new_submit_order(business_manager_id, department_id, sk_sn, id, customer_id,
                account_id, amount, discount_amount, audit_type, order_date, transaction_sn, remark, ids, account_id_ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 预收款单预存订单
     */
    public static void receipt_preserve_order(String business_manager_id, String department_id,
                                              String sk_sn, String id,
                                              String customer_id, String account_id, String amount,

                                              String order_date, String transaction_sn, String remark,
                                              String ids,

                                              String rd3_key,
                                              Subscriber subscriber) {

        // Takes the same arguments as requestReceiptSubmitByPost, but sends them to the
        // preserve-order service call instead of the submit one.
        Observable mObservable = mService.receipt_preserve_order(business_manager_id, department_id, sk_sn, id, customer_id,
                account_id, amount, order_date, transaction_sn, remark, ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 提交生成退款收款单数据
     */
    public static void requestGenerateRefundReceiptSubmitByPost(String receipt_order_return_id, String id,
                                                                String order_date, String order_sn,
                                                                String customer_id, String account_id, String amount,
                                                                String transaction_sn,
                                                                String remark, String ids,
                                                                String business_manager_id,
                                                                String department_id, String rd3_key,
                                                                Subscriber subscriber) {

        // receipt_order_return_id is sent first, ahead of the order's own id. Both are Strings, so
        // telling them apart relies on position alone.
        Observable mObservable = mService.setGenerateRefundReceiptSubmitPost(receipt_order_return_id, id, order_date, order_sn, customer_id,
                account_id, amount, transaction_sn, remark, ids, business_manager_id, department_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 预收款退货单预存订单
     */
    public static void receiptreturnPReserveOrder(String id, String order_date, String order_sn,
                                                  String customer_id, String account_id, String amount,
                                                  String transaction_sn, String remark, String ids,
                                                  String business_manager_id,
                                                  String department_id, String rd3_key,
                                                  Subscriber subscriber) {

        // Same arguments as the refund receipt submit, minus receipt_order_return_id.
        Observable mObservable = mService.receiptreturnPReserveOrder(id, order_date, order_sn, customer_id,
                account_id, amount, transaction_sn, remark, ids, business_manager_id, department_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 新的提交--分销客提交
     */
    public static void add_new_receipt_return(String id, String order_date, String order_sn,
                                              String customer_id, String account_id,
                                              String return_amount,
                                              String business_manager_id, String department_id,
                                              String transaction_sn,
                                              String discount_amount,
                                              String remark, String submit_type,
                                              String ids, String account_id_ids,
                                              String rd3_key,
                                              Subscriber subscriber) {

        Observable mObservable = mService.add_new_receipt_return
                (id, order_sn, order_date, customer_id, account_id, return_amount,
                        business_manager_id,
                        department_id, transaction_sn, discount_amount, remark, submit_type, ids, account_id_ids, rd3_key);

        setSubscriber(mObservable, subscriber);
    }

    /**
     * 编辑
     */
    public static void edit_new_receipt_return(String id, String order_date, String order_sn,
                                               String customer_id, String account_id, String return_amount,
                                               String business_manager_id, String department_id,
                                               String transaction_sn,
                                               String discount_amount,
                                               String remark, String submit_type,

                                               String ids, String account_id_ids,
                                               String rd3_key,
                                               Subscriber subscriber) {

        Observable mObservable = mService.edit_new_receipt_return
                (id, order_sn, order_date, customer_id, account_id, return_amount,
                        business_manager_id, department_id,
                        transaction_sn, discount_amount, remark, submit_type, ids, account_id_ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 提交生成付款收款单数据
     */
    public static void requestGeneratePayBillReceiptSubmitByPost(String paymentslip_return_order_id,
                                                                 String business_manager_id, String department_id, String id, String order_date,
                                                                 String order_sn, String offline_id, String account_id, String amount,
                                                                 String transaction_sn, String remark, String ids,
                                                                 String rd3_key,
                                                                 Subscriber subscriber) {
        // paymentslip_return_order_id leads, and business_manager_id and department_id come before
        // id. In the customer-side refund submit, those two sit near the end instead.
        Observable mObservable = mService.setGeneratePayBillReceiptSubmitPost(paymentslip_return_order_id, business_manager_id,
                department_id, id, order_date, order_sn, offline_id, account_id, amount, transaction_sn, remark, ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 新的提交--供应商提交
     */
    public static void add_new_paymentslip_return(String order_sn, String order_date,

                                                  String offline_supplier_id,
                                                  String account_id, String return_amount,
                                                  String business_manager_id, String department_id,
                                                  String transaction_sn,
                                                  String discount_amount,
                                                  String remark, String submit_type,
                                                  String ids, String account_id_ids,
                                                  String rd3_key,
                                                  Subscriber subscriber) {

        // Unlike the edit helper below, no id is sent with this call.
        Observable mObservable = mService.add_new_paymentslip_return(order_sn, order_date, offline_supplier_id, account_id,
                return_amount, business_manager_id, department_id, transaction_sn, discount_amount, remark, submit_type, ids,
                account_id_ids, rd3_key);

        setSubscriber(mObservable, subscriber);
    }


    /**
     * 编辑
     */
    public static void edit_new_paymentslip_return(String id, String order_sn, String order_date,
                                                   String offline_supplier_id, String account_id, String return_amount,
                                                   String business_manager_id, String department_id, String transaction_sn,
                                                   String discount_amount, String remark, String submit_type, String ids,
                                                   String account_id_ids, String rd3_key,
                                                   Subscriber subscriber) {

        // Same arguments as add_new_paymentslip_return, with id placed first.
        Observable mObservable = mService.edit_new_paymentslip_return(id, order_sn, order_date, offline_supplier_id,
                account_id, return_amount, business_manager_id, department_id, transaction_sn, discount_amount,
                remark, submit_type, ids, account_id_ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 付款单退货单预存订单
     */
    public static void Paymentslipreturnpreserve_order(String business_manager_id, String department_id,
                                                       String id, String order_date, String order_sn,
                                                       String offline_id, String account_id, String amount,
                                                       String transaction_sn, String remark, String ids,
                                                       String rd3_key,
                                                       Subscriber subscriber) {

        // Same arguments as requestGeneratePayBillReceiptSubmitByPost, minus
        // paymentslip_return_order_id.
        Observable mObservable = mService.Paymentslipreturnpreserve_order(business_manager_id, department_id, id,
                order_date, order_sn, offline_id, account_id, amount, transaction_sn,

                remark, ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 提交付款记录数据---新建付款单
     */
    public static void requestPayBillSubmitByPost(String sk_sn, String id, String offline_id,
                                                  String account_id, String amount,
                                                  String order_date, String transaction_sn, String remark,

                                                  String ids,
                                                  String business_manager_id, String department_id, String rd3_key,
                                                  Subscriber subscriber) {
        // sk_sn and id lead, and business_manager_id and department_id follow ids. This order
        // differs from the receipt submit, so argument lists cannot be copied between the two.
        Observable mObservable = mService.setPayBillSubmitPost(sk_sn, id, offline_id, account_id, amount,
                order_date, transaction_sn, remark, ids, business_manager_id, department_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 提交
     */
    public static void Paymentslipnew_submit_order(String sk_sn, String id, String offline_id,
                                                   String account_id, String amount,
                                                   String discount_amount, String audit_type,
                                                   String order_date, String transaction_sn, String remark,
                                                   String ids,

                                                   String business_manager_id, String department_id, String account_id_ids,
                                                   String rd3_key,
                                                   Subscriber subscriber) {

        // account_id_ids follows department_id here, whereas new_submit_order places it right
        // after ids.
        Observable mObservable = mService.Paymentslipnew_submit_order(sk_sn, id, offline_id,
                account_id, amount, discount_amount, audit_type, order_date, transaction_sn, remark, ids,
                business_manager_id, department_id, account_id_ids, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 付款单预存订单
     */
    public static void Paymentslippreserve_order(String sk_sn, String id, String offline_id,

                                                 String account_id, String amount,
                                                 String order_date, String transaction_sn, String remark,

                                                 String ids,
                                                 String business_manager_id, String department_id, String rd3_key,

                                                 Subscriber subscriber) {

        // Takes the same arguments as requestPayBillSubmitByPost, but sends them to the
        // preserve-order call.
        Observable mObservable = mService.Paymentslippreserve_order(sk_sn, id, offline_id, account_id, amount,
                order_date, transaction_sn, remark, ids, business_manager_id, department_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 提交核销单数据
     */
    public static void requestVerificationSubmitByPost(String id, String order_sn, String date, String type,
                                                       String customer_id, String offline_id, String remark,

                                                       String lids, String rids, String business_manager_id,
                                                       String department_id, String audit_type, String rd3_key,

                                                       Subscriber subscriber) {
        // lids and rids are forwarded as opaque strings. Whatever list format they use is built by
        // the caller, not here.
        Observable mObservable = mService.setVerificationSubmitPost(id, order_sn, date, type, customer_id, offline_id,
                remark, lids, rids, business_manager_id, department_id, audit_type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 核销单预存订单
     */
    public static void Writeoffpreserve_order(String order_sn, String date, String type,
                                              String customer_id, String offline_id, String remark,
                                              String lids, String rids, String business_manager_id,
                                              String department_id, String rd3_key,
                                              Subscriber subscriber) {
        // Compared with requestVerificationSubmitByPost, there is no id and no audit_type. The
        // remaining arguments keep the same relative order.
        Observable mObservable = mService.Writeoffpreserve_order(order_sn, date, type, customer_id,
                offline_id, remark, lids, rids, business_manager_id, department_id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 收款单详情
     */
    public static void requestReceiptDetailByPost(String id, String rd3_key,
                                                  Subscriber subscriber) {
        Observable mObservable = mService.getReceiptDetailPost(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 收款管理---新建收款单----主体选择
     */
    public static void auto_receipt_list(String customer_id, String account_money,
                                         String rd3_key,
                                         Subscriber subscriber) {
        // account_money is a string and is not parsed or checked for an empty or negative value
        // before sending.
        Observable mObservable = mService.auto_receipt_list(customer_id, account_money, rd3_key);
        setSubscriber(mObservable, subscriber);

    }

    /**
     * 收款管理---新建付款单----主体选择
     */
    public static void Payauto_receipt_list(String offline_id, String account_money,
                                            String rd3_key,
                                            Subscriber subscriber) {
        // Supplier-side counterpart of auto_receipt_list, keyed by offline_id.
        Observable mObservable = mService.Payauto_receipt_list(offline_id, account_money, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 结算模块-----账户列表
     */

    public static void get_settle_accounts(String type,

                                           String rd3_key,
                                           Subscriber subscriber) {
        // This call takes no page or size, only type and rd3_key.
        Observable mObservable = mService.get_settle_accounts(type, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 1-2付款收款列表
     */

    public static void Paymentreturn_receipt_list(String offline_id,

                                                  String account_money,
                                                  String rd3_key,
                                                  Subscriber subscriber) {
        Observable mObservable = mService.Paymentreturn_receipt_list(offline_id, account_money, rd3_key);
        setSubscriber(mObservable, subscriber);

    }

    /**
     * 1-3收款收款列表
     */

    public static void Receiptreturn_receipt_list(String customer_id,

                                                  String account_money,
                                                  String rd3_key,
                                                  Subscriber subscriber) {
        Observable mObservable = mService.Receiptreturn_receipt_list(customer_id, account_money, rd3_key);
        setSubscriber(mObservable, subscriber);

    }

    /**
     * 收款管理--退款收款单
     */

    public static void requestReceiptRefundListByPost(int page, int size, String status, String keyword,
                                                      String account_type, String start_time, String end_time,
                                                      String customer_name, String remark,
                                                      String add_user_id, String business_manager_id,
                                                      String offset_status,
                                                      String rd3_key,
                                                      Subscriber subscriber) {
        // Same argument order as requestReceiptListByPost, sent to the refund list call.
        Observable mObservable = mService.getReceiptRefundListPost(page, size, status, keyword, account_type,
                start_time, end_time, customer_name, remark, add_user_id, business_manager_id, offset_status, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 收款管理--退款付款单
     */

    public static void requestPayBillReceiptListByPost(int page, int size, String status, String keyword,
                                                       String account_type, String start_time, String end_time,
                                                       String offline_user_name, String offline_tel,
                                                       String remark,

                                                       String add_user_id, String business_manager_id,
                                                       String offset_status,
                                                       String rd3_key,
                                                       Subscriber subscriber) {
        // Same argument order as requestPayBillListByPost, sent to the refund list call.
        Observable mObservable = mService.getPayBillReceiptListPost(page, size, status, keyword,
                account_type, start_time, end_time, offline_user_name, offline_tel,
                remark, add_user_id, business_manager_id, offset_status, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 收款管理--退款收款单详情
     */
    public static void requestReceiptRefundDetailByPost(String id, String rd3_key,
                                                        Subscriber subscriber) {
        Observable mObservable = mService.getReceiptRefundDetailPost(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 收款管理--退款付款单详情
     */
    public static void requestPayBillReceiptDetailByPost(String id, String rd3_key,
                                                         Subscriber subscriber) {
        Observable mObservable = mService.getPayBillReceiptDetailPost(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 退款收款单---坏账销账
     */
    public static void requestGenerateRefundReceiptByPost(String id, String order_sn,
                                                          String rd3_key,
                                                          Subscriber subscriber) {
        // Sends both id and order_sn. Neither is checked against the other here.
        Observable mObservable = mService.getGenerateRefundReceiptPost(id, order_sn, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 退款付款单---坏账销账
     */
    public static void requestGeneratePayBillReceiptByPost(String id, String order_sn,
                                                           String rd3_key,
                                                           Subscriber subscriber) {
        Observable mObservable = mService.getGeneratePayBillReceiptPost(id, order_sn, rd3_key);
        setSubscriber(mObservable, subscriber);
    }

    /**
     * 付款单交易详情
     */
    public static void requestPayBillDetailByPost(String id, String rd3_key,
                                                  Subscriber subscriber) {
        Observable mObservable = mService.getPayBillDetailPost(id, rd3_key);
        setSubscriber(mObservable, subscriber);
    }


    /**
     * 获取核销详情
     */
    public static void requestVerificationDetailByPost(String id, String rd3_key, Subscriber Subscriber) {

        // Every method here takes the same two steps in the same order: build the Observable from
        // the service, then subscribe through setSubscriber. Nothing is returned, so results and
        // errors reach the caller only through the Subscriber it passed in. To cancel, the caller
        // keeps that Subscriber, which in RxJava 1 is itself a Subscription.
        Observable ob = mService.getVerificationDetailPost(id, rd3_key);

        // Subscriber and Observable are raw types throughout this class, so the compiler does not
        // check that the Subscriber expects what the service method emits. A mismatched Subscriber
        // still compiles and can fail with ClassCastException when an item is delivered.
        setSubscriber(ob, Subscriber);

    }

    /**
     * 商品初始化
     */
    public static void requestCommodityInitialInfoByPost(int page, int size, String goods_sn, String warehouse_id, String rd3_key, Subscriber Subscriber) {
        // page and size are passed through as given, so zero, negative or very large values reach
        // the service unchanged. The same holds for every paged method below.
        Observable ob = mService.getCommodityInitialInfoPost(page, size, goods_sn, warehouse_id, rd3_key);
        setSubscriber(ob, Subscriber);
    }


    /**
     * 商品初始化  删除
     */
    public static void goods_init_del(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.goods_init_del(id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 账户初始化  列表
     */
    public static void requestAccountManagementByPost(String rd3_key, Subscriber Subscriber) {

        // The description matches account_init_management, but this calls a different service
        // method, so the two are not interchangeable.
        Observable ob = mService.getAccountManagementPost(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 仓库信息  删除 (仓库id,登录获取的rd3_key)
     */
    public static void storage_area_del(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.storage_area_del(id, rd3_key);
        setSubscriber(ob, Subscriber);
    }


    /**
     * 账户初始化  列表
     */
    public static void account_init_management(String rd3_key, Subscriber Subscriber) {

        // Shares its description with requestAccountManagementByPost but calls
        // account_init_management on the service.
        Observable ob = mService.account_init_management(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 账户列表-状态修改
     *
     * @param account_id
     */
    public static void requestAccountManagementStateByPost(String account_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.setAccountManagementStatePost(account_id, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    /**
     * 账户类型 启用/禁用
     *
     * @param id
     * @param rd3_key
     * @param Subscriber
     */
    public static void account_type_state(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.account_type_state(id, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    /**
     * 账户类型 删除
     */
    public static void del_account_management(String id, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.del_account_management(id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 账户 删除
     */
    public static void accountdetaildel_account_management(String account_id, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.accountdetaildel_account_management(account_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 账户初始化  删除
     */
    public static void account_init_del(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.account_init_del(id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 收入分类  删除
     */
    public static void IncTypeinc_type_del(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.IncTypeinc_type_del(id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 支出分类  删除
     */
    public static void ExpTypeexp_type_del(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.ExpTypeexp_type_del(id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 出库分类  删除
     */
    public static void outstorage_type_del(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.outstorage_type_del(id, rd3_key);
        setSubscriber(ob, Subscriber);
    }


    /**
     * 账户管理 获取账户名称
     */
    public static void get_account_management_sn(String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.get_account_management_sn(rd3_key);

        setSubscriber(ob, Subscriber);


    }

    /**
     * 账户管理
     *
     * @param account_id
     * @param account_name
     */
    public static void requestAccountManagementAddByPost(String account_id, String account_name, String account_type, String bank_sn, String bank_user_name, String bank_name, String remark, String init_amount, String account_sn, String sort, String rd3_key, Subscriber Subscriber) {
        // Eleven String arguments go by position. The order must match setAccountAddPost exactly,
        // because swapping two of them, for example init_amount and account_sn, still compiles.
        Observable ob = mService.setAccountAddPost(account_id, account_name, account_type, bank_sn, bank_user_name, bank_name, remark, init_amount, account_sn, sort, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    /**
     * 获取收入分类单号
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void IncTypeget_cat_sn(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.IncTypeget_cat_sn(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取支出分类单号
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void IExpTypet_cat_sn(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.IExpTypet_cat_sn(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取出库分类单号
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void OutstorageTypeget_cat_sn(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.OutstorageTypeget_cat_sn(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 账户初始化  添加
     */
    public static void add_account_init_management(String init_id, String account_id, String init_amount, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.add_account_init_management(init_id, account_id, init_amount, rd3_key);

        setSubscriber(ob, Subscriber);

    }


    /**
     * 账户类型 添加
     */
    public static void add_account_type(String id, String name, String status, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.add_account_type(id, name, status, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 收入分类  添加
     */
    public static void IncTypeinc_inc_type_add(String cat_sn, String cat_name, String state, String sort, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.IncTypeinc_inc_type_add(cat_sn, cat_name, state, sort, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 支出分类  添加
     */
    public static void ExpTypeexp_type_add(String cat_sn, String cat_name, String state, String sort, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.ExpTypeexp_type_add(cat_sn, cat_name, state, sort, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 仓库信息 添加
     */
    public static void storage_area_save(String storage_area_id, String warehouse_id, String storage_area_name, String remark, String status, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.storage_area_save(storage_area_id, warehouse_id, storage_area_name, remark, status, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 出库分类 添加
     */
    public static void outstorage_type_save(String id, String cat_sn, String cat_name, String state, String sort, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.outstorage_type_save(id, cat_sn, cat_name, state, sort, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 收入分类 修改
     */
    public static void IncTypeinc_inc_type_edit(String id, String cat_sn, String cat_name, String state, String sort, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.IncTypeinc_inc_type_edit(id, cat_sn, cat_name, state, sort, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 支出分类 修改
     */
    public static void ExpTypeexp_type_edit(String id, String cat_sn, String cat_name, String state, String sort, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.ExpTypeexp_type_edit(id, cat_sn, cat_name, state, sort, rd3_key);

        setSubscriber(ob, Subscriber);

    }


    /**
     * 获取账户类型里面的账户名称
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void account_type_info(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.account_type_info(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取账户初始化详情
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void account_init_list(String type, String init_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.account_init_list(type, init_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 账户类型 列表
     */
    public static void account_type_list(String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.account_type_list(rd3_key);

        setSubscriber(ob, Subscriber);

    }


    /**
     * 收入分类 列表
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void IncTypeinc_type_list(String rd3_key, int page, int pagesize, Subscriber Subscriber) {

        // rd3_key comes first here, while most methods take it last. Because the arguments are
        // positional, each method's own order has to be followed.
        Observable ob = mService.IncTypeinc_type_list(rd3_key, page, pagesize);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 出库分类 列表
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void outstorage_type_list(String rd3_key, int page, int pagesize, Subscriber Subscriber) {

        Observable ob = mService.outstorage_type_list(rd3_key, page, pagesize);

        setSubscriber(ob, Subscriber);


    }


    /**
     * 消息列表
     */
    public static void msg_list(String push_rule_id, String rd3_key, int page, int pagesize, Subscriber Subscriber) {

        // push_rule_id goes before rd3_key, and page and pagesize come after it.
        Observable ob = mService.msg_list(push_rule_id, rd3_key, page, pagesize);
        setSubscriber(ob, Subscriber);

    }

    /**
     * 消息数量统计
     */
    public static void msg_count_list(String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.msg_count_list(rd3_key);
        setSubscriber(ob, Subscriber);

    }


    /**
     * 发票列表
     */
    public static void invoice_list(String keyword, String status, String start_time, String end_time, String rd3_key, int page, int pagesize, Subscriber Subscriber) {

        // start_time and end_time are sent as Strings. Nothing here parses them, checks their
        // format or checks that the start comes before the end.
        Observable ob = mService.invoice_list(keyword, status, start_time, end_time, rd3_key,page,pagesize);
        setSubscriber(ob, Subscriber);

    }

    /**
     * 发票详情
     */
    public static void invoice_detail(String invoice_id, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.invoice_detail(invoice_id, rd3_key);
        setSubscriber(ob, Subscriber);

    }

    /**
     * 上传发票图片
     */
    public static void invoice_submit(String invoice_id, String invoice_file, String rd3_key ,Subscriber Subscriber) {

        // invoice_file is forwarded as the String the caller supplies. Nothing here reads,
        // converts or checks it.
        Observable ob = mService.invoice_submit(invoice_id,invoice_file,rd3_key);
        setSubscriber(ob, Subscriber);

    }


    /**
     * 支出分类 列表
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void ExpTypeexp_type_list(String rd3_key, String keywords, int page, int pagesize, Subscriber Subscriber) {

        // keywords goes after rd3_key, the reverse of Merchantsunitget_list below, where keyword
        // comes first.
        Observable ob = mService.ExpTypeexp_type_list(rd3_key, keywords, page, pagesize);

        setSubscriber(ob, Subscriber);


    }

    /**
     * 单位管理-列表
     *
     * @param keyword
     * @param rd3_key
     */
    public static void Merchantsunitget_list(String keyword, String rd3_key, int page, int pagesize, Subscriber subscriber) {

        Observable ob = mService.Merchantsunitget_list(keyword, rd3_key, page, pagesize);
        setSubscriber(ob, subscriber);


    }

    /**
     * 单位-添加/修改
     *
     * @param id
     * @param name
     * @param sort
     * @param rd3_key
     */
    public static void Merchantsunitsubmit_data(String id, String name, String sort, String rd3_key, Subscriber subscriber) {

        // One call serves both add and edit. This method does not tell them apart; it only
        // forwards id with the other fields.
        Observable ob = mService.Merchantsunitsubmit_data(id, name, sort, rd3_key);
        setSubscriber(ob, subscriber);
    }

    /**
     * 单位 - 删除
     *
     * @param id
     * @param rd3_key
     */
    public static void MerchantsunitDel(String id, String rd3_key, Subscriber subscriber) {

        Observable ob = mService.MerchantsunitDel(id, rd3_key);
        setSubscriber(ob, subscriber);
    }


    /**
     * 账户管理
     *
     * @param account_id
     */
    public static void requestAccountManagementDetailByPost(String account_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getAccountDetailByPost(account_id, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    /**
     * 获取账户初始化详情
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void account_init_management_info(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.account_init_management_info(id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 商品初始化  详情
     *
     * @param init_goods_id
     */
    public static void requestCommodityInitialDetailByPost(String init_goods_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getCommodityInitialDetailInfoPost(init_goods_id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 添加离线供应商管理信息
     *
     * @param offline_id
     * @param init_amount
     * @param amount_type
     */
    public static void requestAddOfflineSuppliersInitByPost(String offline_id, String init_amount, String amount_type, String order_date, String init_order_id, String rd3_key, Subscriber Subscriber) {
        // Shares its description with preserve_offline_supplier_init. This one also sends
        // order_date and init_order_id, and calls setAddOfflineSuppliersInitPost.
        Observable ob = mService.setAddOfflineSuppliersInitPost(offline_id, init_amount, amount_type, order_date, init_order_id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 添加离线供应商管理信息
     *
     * @param offline_id
     * @param init_amount
     * @param amount_type
     */
    public static void preserve_offline_supplier_init(String offline_id, String init_amount, String amount_type, String date_time, String rd3_key, Subscriber Subscriber) {
        // This one sends date_time where the other sends order_date, and it has no init_order_id.
        Observable ob = mService.preserve_offline_supplier_init(offline_id, init_amount, amount_type, date_time, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 获取离线供应商初始化详情
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void requestOfflineSuppliersInitDetailByPost(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getOfflineSuppliersInitDetailPost(id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 离线客户初始化  添加
     *
     * @param customer_id
     * @param init_amount
     * @param amount_type
     */
    public static void requestAddUserInitByPost(String customer_id, String init_amount, String amount_type, String order_date, String rd3_key, Subscriber Subscriber) {
        // The order here is init_amount then amount_type. edit_offline_customer_init below puts
        // amount_type before init_amount, so callers switching between the two must reorder.
        Observable ob = mService.setAddUserOfflineSuppliersInitPost(customer_id, init_amount, amount_type, order_date, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 离线客户初始化  编辑
     *
     * @param customer_id
     * @param init_amount
     * @param amount_type
     */
    public static void edit_offline_customer_init(String customer_id, String init_order_id, String amount_type, String init_amount, String order_date, String rd3_key, Subscriber Subscriber) {
        // The order differs from requestAddUserInitByPost: init_order_id comes second and
        // amount_type precedes init_amount. All are Strings, so a wrong order compiles.
        Observable ob = mService.edit_offline_customer_init(customer_id, init_order_id, amount_type, init_amount, order_date, rd3_key);
        setSubscriber(ob, Subscriber);
    }


    /**
     * 获取订单初始化时间配置
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void get_init_order_date(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.get_init_order_date(rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 离线客户初始化  详情
     *
     * @param id
     * @param rd3_key
     * @param Subscriber
     */
    public static void requestOfflineCustomerDetail(String id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getOfflineCustomerDetailInitPost(id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取线下供货商列表
     */
    public static void requestPurchaseOfflineSuppliersByPost(String keyword, int page, int size, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getPurchaseOfflineSuppliersPost(keyword, page, size, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 采购退货单
     *
     * @param purchase_order_id
     */
    public static void requestPurchaseSalesReturnByPost(String purchase_order_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getPurchaseSalesReturnPost(purchase_order_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 采购退货单添加/编辑中的应收账户的加载
     */
    public static void requestPurchaseAccountsByPost(String rd3_key, Subscriber Subscriber) {
        // Sends only rd3_key. Compare requestPureAccountsByPost, which calls a different service
        // method with a fixed extra argument.
        Observable ob = mService.getPurchaseAccountPost(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 采购付款单中的应付账户加载
     */
    public static void requestPureAccountsByPost(String rd3_key, Subscriber Subscriber) {
        // The second argument is always "1". Callers of this method cannot choose another value.
        Observable ob = mService.getPureAccountPost(rd3_key, "1");

        setSubscriber(ob, Subscriber);

    }

    /**
     * 其他支出-添加/修改 所属账户的加载(其他支出退款单)
     */
    public static void Otherexpreturnaccount_list(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.Otherexpreturnaccount_list(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 其他收入-添加/修改 所属账户的加载(退款单)
     */
    public static void Otherincreturnaccount_list(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.Otherincreturnaccount_list(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 管理员列表商信息
     */
    public static void requestAdministratorInfoByPost(int page, int size, String keyword, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getAdministratorPost(page, size, keyword, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取外销账号
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void security_privilege_seller_all(String rd3_key, Subscriber subscriber) {
        Observable ob = mService.security_privilege_seller_all(rd3_key);

        setSubscriber(ob, subscriber);
    }

    /**
     * 添加或更新雲同管理帳號信息
     *
     * @param yuntong_user_id
     * @param yuntong_user_name
     * @param mobile
     * @param is_view_cost
     * @param offline_role_id
     * @param warehouse_ids
     * @param remarks
     */
    public static void update_yuntong_user(String yuntong_user_id, String yuntong_user_name, String mobile, String mobile_code, String is_view_cost, String is_discover, String offline_role_id, String yunke_user_id, String warehouse_ids, String remarks, String sales_unit_price_greater_than_cost_price, String sales_order_discount_disable,
                                           String otherincome_order_price_greater_than_cost_price, String is_app_login, String is_web_login, String gift_disable, String is_update_price, String is_audit_other_order, String is_forbidden, String bind_customer_id, String is_kefu_open, String rd3_key, Subscriber subscriber) {
        // Twenty-two Strings are passed by position. The order must match update_yuntong_user on
        // the service exactly, since a transposed pair of flags still compiles. Unlike
        // requestAddAdministratorByPost, this sends no password or source, and is_view_cost is a
        // String here.
        Observable ob = mService.update_yuntong_user(yuntong_user_id, yuntong_user_name, mobile, mobile_code, is_view_cost, is_discover, offline_role_id, yunke_user_id, warehouse_ids, remarks, sales_unit_price_greater_than_cost_price,
                sales_order_discount_disable,
                otherincome_order_price_greater_than_cost_price,
                is_app_login,
                is_web_login,
                gift_disable,
                is_update_price,
                is_audit_other_order,
                is_forbidden,
                bind_customer_id,
                is_kefu_open,
                rd3_key);

        setSubscriber(ob, subscriber);
    }

    /**
     * 可绑定管理员账号列表
     */
    public static void requestAdministratorInfoUsableByPost(int page, int size, String keyword, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getAdministratorUsablePost(page, size, keyword, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 管理员删除
     */
    public static void requestDelAdministratorByPost(String id, String rd3_key, Subscriber Subscriber) {

        Observable ob = mService.setDelAdministratorPost(id, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    /**
     * 管理员对应权限
     */
    public static void requestAdministratorAdmListByPost(String yuntong_user_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getAdministratorAdminListPost(yuntong_user_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取管理员导航权限列表
     *
     * @param yuntong_user_id 账号id
     * @param rd3_key
     * @param subscriber
     */
    public static void admin_nav_list_newt(String yuntong_user_id, String rd3_key, Subscriber subscriber) {
        Observable ob = mService.admin_nav_list_newt(yuntong_user_id, rd3_key);
        setSubscriber(ob, subscriber);
    }

    /**
     * 编辑分配的权限页面时调的接口
     *
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void offline_role_add_new(String id, String rd3_key, Subscriber subscriber) {
        Observable ob = mService.offline_role_add_new(id, rd3_key);

        setSubscriber(ob, subscriber);
    }

    /**
     * 新版本分配权限
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void children_nav_list_new(String rd3_key, Subscriber subscriber) {
        Observable ob = mService.children_nav_list_new(rd3_key);

        setSubscriber(ob, subscriber);
    }

    /**
     * 给管理员分配权限
     *
     * @param ids
     * @param yuntong_user_id
     */
    public static void requestAdministratorAdmASavePost(String ids, String yuntong_user_id, String rd3_key, Subscriber Subscriber) {

        // Sends the permission selection as ids. save_admin_nav_new below sends it as action_code
        // for the same yuntong_user_id.
        Observable ob = mService.setAdministratorAdminASavePost(ids, yuntong_user_id, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    public static void save_admin_nav_new(String action_code, String yuntong_user_id, String rd3_key, Subscriber Subscriber) {

        // Same shape as requestAdministratorAdmASavePost, but it sends action_code to
        // save_admin_nav_new instead of ids to setAdministratorAdminASavePost.
        Observable ob = mService.save_admin_nav_new(action_code, yuntong_user_id, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    /**
     * 云科账号信息
     */
    public static void requestYuKeAccountInfoByPost(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getYuKeAccountInfoPost(rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 雲科賬號信息 修改初始化
     */
    public static void yunke_user_list_all(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.yunke_user_list_all(rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 访问列表
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void requestVisitRecordInfoByPost(int page, int size, String mobile_phone, String user_name, String start_time, String end_time, String rd3_key, Subscriber Subscriber) {

        // The filters are passed as Strings. Empty values are not dropped here, so an empty filter
        // reaches the service as an empty string.
        Observable ob = mService.getVisitRecordInfoPost(page, size, mobile_phone, user_name, start_time, end_time, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 通话记录
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void requestVisitCallRecordInfoByPost(int page, int size, String mobile_phone, String user_name, String start_time, String end_time, String dialer_id, String months, String rd3_key, Subscriber Subscriber) {

        // dialer_id and months come between end_time and rd3_key, and are forwarded unparsed.
        Observable ob = mService.getVisitCallRecordInfoPost(page, size, mobile_phone, user_name, start_time, end_time, dialer_id, months, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 商务便签
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void requestVisitMemoRecordInfoByPost(int page, int size, String mobile_phone, String user_name, String start_time, String end_time, String user_type, String dialer_id, String rd3_key, Subscriber Subscriber) {

        // user_type comes before dialer_id here, so the order differs from
        // requestVisitCallRecordInfoByPost even though the leading arguments match.
        Observable ob = mService.getVisitMemoRecordInfoPost(page, size, mobile_phone, user_name, start_time, end_time, user_type, dialer_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 云科账号删除
     */
    public static void requestYuKeAccountDelByPost(String user_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.setYuKeAccountDelPost(user_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 云科账号信息添加编辑
     */
    public static void requestYuKeAccountInsertByPost(String user_id, String type, String user_name, String mobile_phone, String password, String action_code, String warehouse_list, String department_list, String user_sn,
                                                      String sex, String birthday, String is_app_login, String sms_mobile_code, String credit_amount,
                                                      String grade, String is_update_price,
                                                      String is_forbidden, String discount_disable,
                                                      String gift_disable, String remark,
                                                      String credit_amount_status, String rd3_key, Subscriber Subscriber) {
        // Twenty-two positional Strings, including password, sms_mobile_code and credit_amount, go
        // through without parsing. credit_amount's numeric format is whatever the caller supplies.
        // The order must match setYuKeAccountInsertPost exactly.
        Observable ob = mService.setYuKeAccountInsertPost(user_id, type, user_name, mobile_phone, password, action_code, warehouse_list, department_list, user_sn,
                sex, birthday, is_app_login, sms_mobile_code, credit_amount, grade, is_update_price, is_forbidden, discount_disable, gift_disable, remark, credit_amount_status, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    public static void yunke_user_app_login(String user_id, String mobile_phone, String sms_mobile_code, String password, String warehouse_list, String is_app_login,
                                            String grade, String discount_disable, String gift_disable, String is_update_price, String rd3_key, Subscriber Subscriber) {
        // Sends a subset of the insert fields in a different order: sms_mobile_code comes before
        // password here, while in requestYuKeAccountInsertByPost password comes earlier. Callers
        // must follow this method's own order.
        Observable ob = mService.yunke_user_app_login(user_id, mobile_phone, sms_mobile_code, password, warehouse_list, is_app_login, grade, discount_disable, gift_disable, is_update_price, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 云科账号信息修改初始化
     *
     * @param user_id
     */
    public static void requestYuKeAccountDetailByPost(String user_id, String type, String rd3_key, Subscriber Subscriber) {

        // type is forwarded with user_id, the same field that requestYuKeAccountInsertByPost sends
        // second.
        Observable ob = mService.setYuKeAccountDetailPost(user_id, type, rd3_key);

        setSubscriber(ob, Subscriber);
    }

    public static void get_yunke_user_sn(String rd3_key, Subscriber Subscriber) {
        // Sends only rd3_key.
        Observable ob = mService.get_yunke_user_sn(rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 修改管理员密码(一系统)
     */
    public static void requestAdministratorChangePwdByPost(String yuntong_user_id, String password, String auth_password, String rd3_key, Subscriber Subscriber) {
        // password and auth_password are both forwarded as given. Nothing here compares them.
        Observable ob = mService.setAdministratorChangePwdPost(yuntong_user_id, password, auth_password, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 添加管理员
     */
    public static void requestAddAdministratorByPost(String yuntong_user_name, String mobile, String mobile_code,
                                                     String password, String auth_password, int source, int is_view_cost, String is_discover,
                                                     String offline_role_id, String yunke_user_id, String warehouse_ids, String remarks,
                                                     String sales_unit_price_greater_than_cost_price, String sales_order_discount_disable,
                                                     String otherincome_order_price_greater_than_cost_price,
                                                     String is_app_login,
                                                     String is_web_login,
                                                     String gift_disable,
                                                     String is_update_price,
                                                     String is_audit_other_order,
                                                     String is_forbidden,
                                                     String bind_customer_id,
                                                     String is_kefu_open,
                                                     String rd3_key,
                                                     Subscriber Subscriber) {
        // source and is_view_cost are ints here, while update_yuntong_user takes is_view_cost as a
        // String. Callers moving between add and update must convert. The remaining arguments keep
        // the same positional order as the update call from
        // sales_unit_price_greater_than_cost_price on.
        Observable ob = mService.setAddAdministratorPost(yuntong_user_name, mobile, mobile_code, password, auth_password, source,
                is_view_cost, is_discover, offline_role_id, yunke_user_id, warehouse_ids, remarks,
                sales_unit_price_greater_than_cost_price,
                sales_order_discount_disable,
                otherincome_order_price_greater_than_cost_price,
                is_app_login,
                is_web_login,
                gift_disable,
                is_update_price,
                is_audit_other_order,
                is_forbidden,
                bind_customer_id,
                is_kefu_open,
                rd3_key);

        setSubscriber(ob, Subscriber);

    }

    public static void yuntong_user_edit(String yuntong_user_id, String rd3_key, Subscriber Subscriber) {
        // Sends only the account id and rd3_key.
        Observable ob = mService.yuntong_user_edit(yuntong_user_id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 可绑定商城账号列表
     */
    public static void get_bind_account_list(String admin_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.get_bind_account_list(admin_id, rd3_key);
        setSubscriber(ob, Subscriber);
    }

    /**
     * 离线客户
     */
    public static void requestOfflineCustomerByPost(int page, int size, String province,
                                                    String city, String district, String keyword,
                                                    String grade, String tag_type, String demand_status,
                                                    String week_time, String is_drain, String rd3_key, Subscriber Subscriber) {
        // The filter arguments go in the same positional order as the parameters. Nothing here
        // drops empty filters or checks that province, city and district agree.
        Observable ob = mService.getOfflineCustomerPost(page, size, province, city, district,
                keyword, grade, tag_type, demand_status,
                week_time, is_drain, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 客户拜访列表
     */
    public static void admin_offline_customer_list(int page, int size, String admin_id, String province,
                                                   String city, String district, String keyword,
                                                   String start_time, String end_time, String rd3_key, Subscriber Subscriber) {
        // admin_id sits between size and province, a position that requestOfflineCustomerByPost
        // does not have. The two argument lists are not aligned.
        Observable ob = mService.admin_offline_customer_list(page, size, admin_id, province, city, district,
                keyword, start_time, end_time, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 备忘录列表
     */
    public static void offline_memorandum_line_list(int page, int size, String customer_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.offline_memorandum_line_list(page, size, customer_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 供应商管理
     */
    public static void requestBrandInfoByPost(int page, int size, String keyword, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getBrandInfoPost(page, size, keyword, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 创建供应商中的关联品牌数据加载
     */
    public static void requestBrandGuanLianInfoByPost(Subscriber Subscriber) {
        // The only method here that sends no rd3_key and takes nothing but the Subscriber.
        Observable ob = mService.getBrandGuanLianInfoPost();

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取品牌信息
     *
     * @param brand_id
     */
    public static void requestBrandDetailByPost(String brand_id, String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getBrandDetailPost(brand_id, rd3_key);

        setSubscriber(ob, Subscriber);

    }

    /**
     * 获取功能action
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void requestFunctionActionByPost(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getFunctionActionPost(rd3_key);

        setSubscriber(ob, Subscriber);

    }


    /**
     * 物流运输方式列表
     *
     * @param rd3_key
     * @param Subscriber
     */
    public static void requestShippingTypeInfoByPost(String rd3_key, Subscriber Subscriber) {
        Observable ob = mService.getShippingTypeInfoPost(rd3_key);

        setSubscriber(ob, Subscriber);

    }




    /**
     * Every helper below follows one pattern: build the observable from the shared service, then
     * hand it and the subscriber to setSubscriber. Arguments are passed by position, and nearly
     * all of them are Strings, so swapping two neighbours still compiles. rd3_key is always the
     * last value before the subscriber. Subscriber is a raw type, so the compiler does not check
     * it against the type the service call emits; a mismatch shows up only when the response
     * arrives.
     */
    public static void requestOfflineOrderByPost(int page, int size, String keyword, String user_name,
                                                 String account_id, String audit_status, String offset_status,
                                                 String stime, String etime, String warehouse_id, String shipping_status,
                                                 String customer_name, String order_sn, String original_order_sn,
                                                 String remark, String add_user_type, String add_user_id, String business_manager_id,
                                                 String department_id, String status, String rd3_key,
                                                 Subscriber subscriber) {
        // Forwarded in declaration order. page and size are the only int parameters, so any other
        // swap is not caught by the compiler.
        setSubscriber(mService.getOfflineOrderPost(page, size, keyword, user_name,
                account_id, audit_status, offset_status,
                stime, etime, warehouse_id, shipping_status,
                customer_name, order_sn, original_order_sn,
                remark, add_user_type, add_user_id,
                business_manager_id, department_id, status, rd3_key), subscriber);
    }

    //编辑/新增品牌
    public static void requestBrandAddEditByPost(String brand_logo, String brand_name, String brand_name_e,
                                                 String link_brand_id, String brand_desc, String brand_id,
                                                 String online_is_show, String qualification_image,
                                                 String rd3_key, Subscriber subscriber) {
        // brand_id comes near the end, after brand_desc, both here and in the service. Reordering
        // these Strings would still compile.
        setSubscriber(mService.getBrandAddEditPost(brand_logo, brand_name, brand_name_e,
                link_brand_id,
                brand_desc, brand_id, online_is_show, qualification_image, rd3_key), subscriber);
    }

    //删除品牌
    public static void requestBrandDellByPost(String brand_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getBrandDelPost(brand_id, rd3_key), subscriber);
    }

    //品牌名称
    public static void requestBrandAddNamePost(String brand_name, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getBrandAddNamePost(brand_name, rd3_key), subscriber);
    }

    //客户下的全部设备
    public static void offline_customer_machine_list_all(String customer_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_customer_machine_list_all(customer_id, rd3_key), subscriber);
    }

    //保存地址
    public static void add_address(String city_name, String district_name, String address_name, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.add_address(city_name, district_name, address_name, rd3_key), subscriber);
    }

    //新增维修单获取基本信息
    public static void get_add_info(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_add_info(rd3_key), subscriber);
    }

    //维修单地址
    public static void address_list(int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.address_list(page, size, rd3_key), subscriber);
    }

    //现场服务地点
    public static void service_place(String type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.service_place(type, rd3_key), subscriber);
    }

    //维修单选配件
    public static void add_order_goods(String wg_ids, String price_rank, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.add_order_goods(wg_ids, price_rank, rd3_key), subscriber);
    }

    //订单列表
    public static void order_list(int page, int size, String order_status, String order_pay_status, String payment,
                                  String mobile_phone, String user_name, String order_sn, String consignee, String start_time, String end_time,
                                  String is_settle, String warehouse_id, String wl_invoice_no, String wl_name, String wl_address,
                                  String wl_telephone, String keywords, String user_id, String rd3_key, Subscriber subscriber) {
        // page and size are the only int parameters. The 18 Strings after them are forwarded in
        // declaration order, ending with rd3_key.
        setSubscriber(mService.order_list(page, size, order_status, order_pay_status, payment,
                mobile_phone, user_name, order_sn, consignee, start_time, end_time, is_settle, warehouse_id, wl_invoice_no,
                wl_name, wl_address, wl_telephone, keywords, user_id, rd3_key), subscriber);
    }

    //新增维修单
    public static void Serviceadd_order(String service_id, String order_sn, String order_date, String service_place_type, String remark,
                                        String customer_id, String customer_name, String customer_mobile,
                                        String customer_country, String customer_province, String customer_city, String customer_district, String customer_address,
                                        String service_equipment, String service_name, String business_manager_id, String business_manager_name,
                                        String guarantee_date, String reservation_service_date, String reservation_service_place, String car_desc,
                                        String departure_mileage, String end_mileage, String departure_place_time, String departure_place_country, String departure_place_province,
                                        String departure_place_city, String departure_place_district, String departure_place_address, String end_place_time,
                                        String end_place_country, String end_place_province, String end_place_city, String end_place_district,
                                        String end_place_address, String projects, String good_ids, String end_time,
                                        String end_country, String end_province, String end_city, String end_district, String end_address,
                                        String start_time, String start_country, String start_province, String start_city, String start_district,
                                        String start_address, String audit_type, String rd3_key,
                                        Subscriber subscriber) {
        // All 51 Strings are forwarded in exactly the order they are declared. There are four
        // similar location groups (customer_*, departure_place_*, end_place_*, plus end_* and
        // start_*), and a value placed in the wrong group still compiles. Any parameter added to
        // the declaration must go into this call at the same position.
        setSubscriber(mService.Serviceadd_order(service_id, order_sn, order_date, service_place_type, remark,
                customer_id, customer_name, customer_mobile,
                customer_country, customer_province, customer_city, customer_district, customer_address,
                service_equipment, service_name, business_manager_id, business_manager_name,
                guarantee_date, reservation_service_date, reservation_service_place, car_desc,
                departure_mileage, end_mileage, departure_place_time, departure_place_country, departure_place_province,
                departure_place_city, departure_place_district, departure_place_address, end_place_time,
                end_place_country, end_place_province, end_place_city, end_place_district,
                end_place_address, projects, good_ids, end_time,
                end_country, end_province, end_city, end_district, end_address,
                start_time, start_country, start_province, start_city, start_district,
                start_address, audit_type, rd3_key), subscriber);
    }

    //删除维修单
    public static void delete_order(String service_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.delete_order(service_id, rd3_key), subscriber);
    }

    //维修单详情
    public static void ServiceOrderorder_info(String service_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.ServiceOrderorder_info(service_id, rd3_key), subscriber);
    }

    //维修订单列表
    public static void ServiceOrderList(int page, int size, String start_time, String end_time, String keywords, String service_place_type, String order_status, String rd3_key, Subscriber subscriber) {
        // The order matches the service exactly. page and size come first, and they are the only
        // int parameters.
        setSubscriber(mService.ServiceOrderList(page, size, start_time, end_time, keywords, service_place_type, order_status, rd3_key), subscriber);
    }

    //拣货列表
    public static void pcik_order_list(String stime, String etime, String order_type, int page, int size, String pick_status,
                                       String order_sn, String user_name, String rd3_key,
                                       Subscriber subscriber) {
        // page and size sit between order_type and pick_status, both here and in the service call.
        // The order matches, so it must change on both sides together.
        setSubscriber(mService.pcik_order_list(stime, etime, order_type, page, size, pick_status, order_sn,
                user_name, rd3_key), subscriber);
    }

    //操作菜单
    public static void pick_action_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.pick_action_list(rd3_key), subscriber);
    }

    //快递发货
    public static void order_shipping_list(int page, int size, String user_name, String stime, String etime, String shipping_status,
                                           String order_sn, String shipping_id, String rd3_key,
                                           Subscriber subscriber) {
        // The service takes these in a different order from this method's parameters. stime, etime
        // and user_name come before page and size, and shipping_id comes before shipping_status.
        // Keep this mapping when either signature changes. shipping_id and shipping_status are
        // both Strings, so swapping them compiles silently.
        setSubscriber(mService.order_shipping_list(stime, etime, user_name, page, size, shipping_id, shipping_status,
                order_sn, rd3_key), subscriber);
    }

    //标记拣货完成
    public static void pick_goods_all_order(String order_type, String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.pick_goods_all_order(order_type, order_id, pick_image, rd3_key), subscriber);
    }

    //搜素货品筛选条件
    public static void search_type(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.search_type(rd3_key), subscriber);
    }

    //订单详情
    public static void order_info(String order_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.order_info(order_id, rd3_key), subscriber);
    }

    //修改订单金额
    public static void change_order_amount(String order_id, String order_amount, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.change_order_amount(order_id, order_amount, rd3_key), subscriber);
    }

    //一键发货
    public static void one_delivery(String order_id, String invoice_no, String action_note, String logistics_name,
                                    String telephone, String shipping_image, String delivery, String rd3_key,
                                    Subscriber subscriber) {
        setSubscriber(mService.one_delivery(order_id, invoice_no, action_note, logistics_name, telephone, shipping_image, delivery, rd3_key), subscriber);
    }

    //退货退款列表，每页15条
    public static void OrderReturnList(String is_settle, String handle_type, String keyword, int page, String rd3_key,
                                       Subscriber subscriber) {
        // The page size is fixed at 15, and callers have no size parameter. Paging on the caller
        // side must assume 15 rows per page; for example, 40 rows need ceil(40 / 15) = 3 pages.
        setSubscriber(mService.OrderReturnList(is_settle, handle_type, keyword, page, 15, rd3_key), subscriber);
    }

    //售后订单列表，每页15条
    public static void OrderReturnList2(String handle_type, String keyword, int page, String rd3_key,
                                        Subscriber subscriber) {
        // Same fixed page size of 15 as OrderReturnList, so the same paging arithmetic applies.
        setSubscriber(mService.OrderReturnList2(handle_type, keyword, page, 15, rd3_key), subscriber);
    }

    //售后订单详情
    public static void Orderreturn_detail(String ret_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.Orderreturn_detail(ret_id, rd3_key), subscriber);
    }

    //售后订单详情
    public static void Orderreturn_detail2(String ret_id, String rd3_key, Subscriber subscriber) {
        // Same arguments as Orderreturn_detail, but this calls the separate service method
        // Orderreturn_detail2. Switching between the two changes which request is made.
        setSubscriber(mService.Orderreturn_detail2(ret_id, rd3_key), subscriber);
    }

    //审核退货退款
    public static void return_agree_apply_tuihuo(String ret_id, String order_id, String operation, String action_note, String rd3_key,
                                                 Subscriber subscriber) {
        // Takes the same parameters as return_agree_apply below. Only the service method called
        // here differs.
        setSubscriber(mService.return_agree_apply_tuihuo(ret_id, order_id, operation, action_note, rd3_key), subscriber);
    }

    //审核退款
    public static void return_agree_apply(String ret_id, String order_id, String operation, String action_note, String rd3_key,
                                          Subscriber subscriber) {
        // Same arguments as return_agree_apply_tuihuo, but this calls a different service method.
        // The two are not substitutes for each other, even though their signatures match.
        setSubscriber(mService.return_agree_apply(ret_id, order_id, operation, action_note, rd3_key), subscriber);
    }

    //售后单操作退款
    public static void operate_refound(String ret_id, String order_id, String action_note, String refound_amount, String refund, String refund_note, String rd3_key,
                                       Subscriber subscriber) {
        // refound_amount, refund and refund_note are separate Strings with similar names, and they
        // are forwarded in this order. Keep them aligned with the service call.
        setSubscriber(mService.operate_refound(ret_id, order_id, action_note, refound_amount, refund, refund_note, rd3_key), subscriber);
    }

    //售后退货退款提交
    public static void getSaleOrderReturnPostSubmit(String id, String order_sn, String ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getSaleOrderReturnPostSubmit(id, order_sn, ids, rd3_key), subscriber);
    }

    //售后退货退款保存
    public static void requestSetSaleOrderReturnByPost(String id, String order_sn, String account_id,
                                                       String warehouse_id, String amount, String income_amount,
                                                       String order_date, String remark, String ids, String rd3_key,
                                                       Subscriber subscriber) {
        // The order matches the service call. amount and income_amount are both Strings next to
        // each other, so swapping them compiles.
        setSubscriber(mService.setSaleOrderReturnPost(id, order_sn, account_id,
                warehouse_id, amount, income_amount,
                order_date, remark, ids, rd3_key), subscriber);
    }

    //售后退货退款货品
    public static void requestGetSaleOrderReturnByPost(String id, String order_sn, String ids, String price_rank, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getSaleOrderReturnPost(id, order_sn, ids, price_rank, rd3_key), subscriber);
    }

    //新增线下订单--搜索商品
    public static void requestOfflineSearchGoodsByPost(int page, int size, String cat_id, String brand_id, String excavator_id, String keyword,
                                                       String warehouse_id, String price_rank, String back_id, String rd3_key, Subscriber subscriber) {
        // page and size are the only ints. The other eight values follow in declaration order,
        // ending with rd3_key.
        setSubscriber(mService.getOfflineSearchGoodsPost(page, size, cat_id, brand_id, excavator_id, keyword, warehouse_id, price_rank, back_id, rd3_key), subscriber);
    }

    //获取商品入库列表
    public static void income_goods_list(int page, int size, String cat_id, String brand_id, String keyword,
                                         String warehouse_id, String back_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.income_goods_list(page, size, cat_id, brand_id, keyword, warehouse_id, back_id, rd3_key), subscriber);
    }

    //初始化入库货品列表
    public static void warehouse_init_goods_list(int page, int size, String cat_id, String brand_id, String keyword,
                                                 String warehouse_id, String back_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_init_goods_list(page, size, cat_id, brand_id, keyword, warehouse_id, back_id, rd3_key), subscriber);
    }

    //更换货品仓库
    public static void change_warehouse_goods(String wg_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.change_warehouse_goods(wg_id, warehouse_id, rd3_key), subscriber);
    }

    //调整成本列表
    public static void cost_adjust_goods_list(int page, int size, String cat_id, String brand_id, String keyword,
                                              String warehouse_id, String back_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.cost_adjust_goods_list(page, size, cat_id, brand_id, keyword, warehouse_id, back_id, rd3_key), subscriber);
    }

    //获取系统仓库信息
    public static void requestWarehouseInfoByPost(int page, int size, String type, String rd3_key, Subscriber subscriber) {
        // The paged variant. The key-only overload of the same name is further down and makes a
        // different service call.
        setSubscriber(mService.getWarehouseInfoPost(page, size, type, rd3_key), subscriber);
    }

    //库区管理列表
    public static void Warestorage_area_list(int page, int size, String warehouse_id, String storage_area_name,
                                             String status, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.Warestorage_area_list(page, size, warehouse_id, storage_area_name, status, rd3_key), subscriber);
    }

    //获取系统所有仓库信息
    public static void get_wareshouse_all_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_wareshouse_all_list(rd3_key), subscriber);
    }

    //设置仓库货品状态
    public static void requestWarehouseGoodsStatusByPost(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setWarehouseGoodsStatusPost(wg_id, rd3_key), subscriber);
    }

    //设置货品云店状态
    public static void warehouse_goods_yundian_status(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_goods_yundian_status(wg_id, rd3_key), subscriber);
    }

    //设置货品线上状态
    public static void warehouse_goods_online_status(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_goods_online_status(wg_id, rd3_key), subscriber);
    }

    //获取仓库日志信息
    public static void requestWarehouseLogsInfoByPost(int page, int size, String type, String warehouse_id, String keyword,
                                                      String order_sn, String start_time, String end_time,
                                                      String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseLogsInfoPost(page, size, type, warehouse_id, keyword,
                order_sn, start_time, end_time, rd3_key), subscriber);
    }

    //获取仓库详情
    public static void requestWarehouseDetailByPost(String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseDetailPost(warehouse_id, rd3_key), subscriber);
    }

    //生成仓库编码
    public static void get_warehouse_sn(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_warehouse_sn(rd3_key), subscriber);
    }

    //编辑系统仓库信息
    public static void requestWarehouseAddEditByPost(String id, String type, String warehouse_name, String contact_user, String mobile_phone,
                                                     String country, String province, String city, String district, String address,
                                                     String is_synchron, String lng, String lat, String collection_wx_code,
                                                     String collection_zfb_code, String status, String straight_warehouse, String is_zero_stock,
                                                     String is_default, String is_store, String is_yuncang, String warehouse_sn,
                                                     String credit_amount, String credit_amount_status, String rd3_key, Subscriber subscriber) {
        // All 25 values are Strings and are forwarded in declaration order. lng comes before lat,
        // and swapping them still compiles. The boolean-like flags (is_synchron, is_zero_stock,
        // is_default, is_store, is_yuncang) are passed as text, not booleans.
        setSubscriber(mService.getWarehouseAddEditPost(id, type, warehouse_name, contact_user,
                mobile_phone, country, province, city, district, address, is_synchron, lng, lat, collection_wx_code,
                collection_zfb_code, status, straight_warehouse, is_zero_stock, is_default, is_store,
                is_yuncang, warehouse_sn, credit_amount, credit_amount_status, rd3_key), subscriber);
    }

    //获取仓库货品列表
    public static void requestWarehouseGoodsListByPost(int page, int size, String warehouse_id, String one_category,
                                                       String two_category, String brand_id, String keyword,
                                                       String is_page, String is_goods_number, String is_goods_erp_number,
                                                       String is_storage_location, String rd3_key,
                                                       Subscriber subscriber) {
        // The literal "1" fills the slot between keyword and is_page, and callers have no way to
        // override it. If the service signature shifts, keep this constant at the same position.
        // Every neighbour is a String, so an off-by-one compiles without complaint.
        setSubscriber(mService.getWarehouseGoodsListPost(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword, "1", is_page, is_goods_number,
                is_goods_erp_number, is_storage_location, rd3_key), subscriber);
    }

    //仓库预警货品信息
    public static void warehouse_warning_goods(int page, int size, String warehouse_id, String one_category,
                                               String two_category, String brand_id, String keyword,
                                               String warning_type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_warning_goods(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword,
                warning_type, rd3_key), subscriber);
    }

    //全线预警货品信息
    public static void warehouse_warning_goods_all(int page, int size, String warehouse_id, String one_category,
                                                   String two_category, String brand_id, String keyword,
                                                   String warning_type, String is_goods_erp_number, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_warning_goods_all(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword,
                warning_type, is_goods_erp_number, rd3_key), subscriber);
    }

    //负库存货品信息
    public static void negative_stock_list(int page, int size, String warehouse_id, String one_category,
                                           String two_category, String brand_id, String keyword,
                                           String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.negative_stock_list(page, size, warehouse_id, one_category,
                two_category, brand_id, keyword,
                rd3_key), subscriber);
    }

    //仓库货品分类下拉菜单
    public static void requestWarehouseGoodsCategoryByPost(String category_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseGoodsCategoryPost(category_id, rd3_key), subscriber);
    }

    //删除货品库存
    public static void requestWarehouseGoodsDelByPost(String wg_ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setWarehouseGoodsDelPost(wg_ids, rd3_key), subscriber);
    }

    //货品库存详情
    public static void requestWarehouseGoodsDetailByPost(String wg_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseGoodsDetailPost(wg_id, rd3_key), subscriber);
    }

    //编辑货品库存
    public static void requestWarehouseGoodsEditByPost(String wg_id, String shop_price, String dealer_price, String agent_two_price,
                                                       String agent_one_price, String purchase_price, String storage_location,
                                                       String goods_number, String alarm_goods_number, String alarm_goods_max_number,
                                                       String storage_area_id, String online_min_buy_num, String is_activity_goods,
                                                       String rd3_key, Subscriber subscriber) {
        // This overload takes 14 Strings plus the subscriber. It forwards every price tier and
        // both alarm thresholds. The overload below takes 9 Strings and omits them. Since every
        // parameter is a String, the choice between the two depends only on the argument count.
        // Keep the two counts distinct, or callers become ambiguous.
        setSubscriber(mService.getWarehouseGoodsEditPost(wg_id, shop_price, dealer_price, agent_two_price,
                agent_one_price, purchase_price, storage_location, goods_number, alarm_goods_number,
                alarm_goods_max_number, storage_area_id, online_min_buy_num, is_activity_goods, rd3_key), subscriber);
    }

    //编辑货品库存
    public static void requestWarehouseGoodsEditByPost(String wg_id, String shop_price, String purchase_price, String storage_location,
                                                       String goods_number, String storage_area_id, String online_min_buy_num,
                                                       String is_activity_goods, String rd3_key, Subscriber subscriber) {
        // The shorter overload sends no dealer_price, agent prices or alarm thresholds. It goes
        // through a separate service overload with the same 9 values, in the same order.
        setSubscriber(mService.getWarehouseGoodsEditPost(wg_id, shop_price, purchase_price, storage_location,
                goods_number, storage_area_id, online_min_buy_num, is_activity_goods, rd3_key), subscriber);
    }


    //获取系统仓库信息
    public static void requestWarehouseInfoByPost(String rd3_key, Subscriber subscriber) {
        // This overload of the paged requestWarehouseInfoByPost sends only rd3_key, with no page,
        // size or type, and it reaches a different service overload.
        setSubscriber(mService.getWarehouseInfoPost(rd3_key), subscriber);
    }

    //系统所有仓库信息
    public static void warehouse_list_all(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_list_all(rd3_key), subscriber);
    }

    //获取价格类型信息
    public static void requestPriceRankInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getPriceRankInfoPost(rd3_key), subscriber);
    }

    //获取仓库可售区域信息
    public static void requestWarehouseAvailableAreaInfoByPost(int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseAvailableAreaInfoPost(page, size, warehouse_id, rd3_key), subscriber);
    }

    //删除仓库可售区域
    public static void requestWarehouseAvailableAreaDelByPost(String wr_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseAvailableAreaDelPost(wr_id, rd3_key), subscriber);
    }

    //新增仓库可售区域
    public static void requestWarehouseAvailableAreaAddByPost(String warehouse_id, String country, String province,
                                                              String city, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getWarehouseAvailableAreaAddPost(warehouse_id, country, province,
                city, rd3_key), subscriber);
    }

    //判断是否显示成本价
    public static void check_view_cost_status(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.check_view_cost_status(rd3_key), subscriber);
    }

    //分类管理列表
    public static void requesCategoryInfoByPost(int page, int size, String keyword, String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryInfoByPost(page, size, keyword, cat_id, rd3_key), subscriber);
    }

    //平台分类列表
    public static void requesCategoryPinTaiInfoByPost(int page, int size, String keyword, String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryPinTaiInfoByPost(page, size, keyword, cat_id, rd3_key), subscriber);
    }

    //分类列表信息
    public static void requesCategoryAllInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryAllInfoByPost(type, rd3_key), subscriber);
    }

    //商品分类检查新建
    public static void requesCheckFirstCreateCategoryByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCheckFirstCreateCategoryPost(rd3_key), subscriber);
    }

    //品类列表编辑单位选择列表
    public static void requesCategoryAddModelByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryAddModelByPost(rd3_key), subscriber);
    }

    //删除分类
    public static void requesCategoryDelByPost(String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setCategoryDelByPost(cat_id, rd3_key), subscriber);
    }

    //编辑/新增分类
    public static void requesCategoryAddEditByPost(String touch_icon, String cat_name, String parent_id, String measure_unit,
                                                   String index_sort_order, String sort_order, String is_show, String is_online_show,
                                                   String is_top_show, String keywords, String cat_desc,
                                                   String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setCategoryAddEditByPost(touch_icon, cat_name, parent_id,
                measure_unit, index_sort_order, sort_order, is_show, is_online_show, is_top_show, keywords,
                cat_desc, cat_id, rd3_key), subscriber);
    }

    //分类详情
    public static void requesCategoryDetailByPost(String cat_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryDetailByPost(cat_id, rd3_key), subscriber);
    }

    //平台 是否显示、上下架
    public static void requesCategoryShowByPost(String cat_id, int is_show, String rd3_key, Subscriber subscriber) {
        // is_show is an int here, while the other show flags in this class (is_show,
        // is_online_show, is_top_show in requesCategoryAddEditByPost) are Strings. Callers must
        // pass a number.
        setSubscriber(mService.setCategoryShowByPost(cat_id, is_show, rd3_key), subscriber);
    }

    //获取二三级分类
    public static void requesCategoryModelByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getCategoryModelByPost(id, rd3_key), subscriber);
    }

    //批量创建分类
    public static void requesCategoryBatchCreationByPost(String cat_ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setCategoryBatchCreationByPost(cat_ids, rd3_key), subscriber);
    }


    /**
     * 期初添加商品
     */
    public static void warehouse_goods_erp_init_add(String warehouse_id,
                                                    String wg_ids,
                                                    String init_goods_number,
                                                    String init_purchase_price,
                                                    String goods_unit,
                                                    String rd3_key, Subscriber subscriber) {
        // The argument order must match the service method's parameters. Apart from subscriber,
        // all of them are Strings, so swapping two still compiles and sends the wrong values.
        Observable observable = mService.warehouse_goods_erp_init_add(warehouse_id,
                wg_ids,
                init_goods_number,
                init_purchase_price,
                goods_unit,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     *期初编辑商品
     */
    public static void warehouse_goods_erp_init_edit(String init_goods_id,
                                                     String warehouse_id,
                                                     String goods_id,
                                                     String init_goods_number,
                                                     String init_purchase_price,
                                                     String goods_unit,
                                                     String rd3_key, Subscriber subscriber) {
        Observable observable = mService.warehouse_goods_erp_init_edit(init_goods_id,
                warehouse_id,
                goods_id,
                init_goods_number,
                init_purchase_price,
                goods_unit,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单快递公司
     */
    public static void requestOfflineOrderShippingByPost(String customer_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOfflineOrderShipping(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取快递公司
     */
    public static void logistics_list(String name, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.logistics_list(name, rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 线下订单快递公司
     */
    public static void offlinelogistics_list(String keyword, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offlinelogistics_list(keyword, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 线下订单回头件单品列表
     */
    public static void requestOfflineOrderGoodsBackByPost(String order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOfflineOrderGoodsBack(order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单回头件单品数据
     */
    public static void requestOfflineOrderGoodsBackItemByPost(String order_id, String cog_id, String rd3_key, Subscriber subscriber) {
        // order_id goes before cog_id.
        Observable observable = mService.getOfflineOrderGoodsBackItem(order_id, cog_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单确准回头件
     */
    public static void requestOfflineOrderGoodsBackApplyByPost(String cog_id,
                                                               String number,
                                                               String amount,
                                                               String remark,
                                                               String rd3_key,
                                                               Subscriber subscriber) {
        // number and amount are sent as Strings, unparsed and unchecked.
        Observable observable = mService.setOfflineOrderGoodsBackApply(cog_id,
                number,
                amount,
                remark,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Only rd3_key is forwarded, so this request carries no filter and no paging.
     */
    public static void requestPartnerTotalByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPartnerTotal(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单列表
     */
    public static void requestInventoryListByPost(int page,
                                                  int size,
                                                  String type,
                                                  String warehouse_id,
                                                  String keyword,
                                                  String order_sn,
                                                  String start_time,
                                                  String end_time,
                                                  String audit_status,
                                                  String admin_user_id,
                                                  String remark,
                                                  String business_manager_id,
                                                  String rd3_key,
                                                  Subscriber subscriber) {
        // page and size are ints, while every filter is a String. All 13 service arguments are
        // forwarded, and empty filters are not dropped here.
        Observable observable = mService.getInventoryList(page,
                size,
                type,
                warehouse_id,
                keyword,
                order_sn,
                start_time,
                end_time,
                audit_status,
                admin_user_id,
                remark,
                business_manager_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单列表审核
     */
    public static void inventory_order_examine(String id,
                                               String type,
                                               String rd3_key,
                                               Subscriber subscriber) {
        // id goes first and type second, as in Transferdocadd_submit_examine and
        // inventory_plan_examine.
        Observable observable = mService.inventory_order_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除盘点单
     */
    public static void offline_inventory_order_del(String id,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        Observable observable = mService.offline_inventory_order_del(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单详情
     */
    public static void requestInventoryDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInventoryDetail(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除单详情
     */
    public static void AssemblyDemountget_details(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.AssemblyDemountget_details(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取品牌
     */
    public static void requestPurchaseBrandInfoByPost(String cat_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getPurchaseBrandInfo(cat_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 预盘单、组装拆除-下一步
     */
    public static void requestAddInventoryInfoByPost(int type,
                                                     String ids,
                                                     String pd_sn,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // type is an int here, while the list methods take type as a String. ids and pd_sn go
        // through unchanged.
        Observable observable = mService.getAddInventoryInfo(type,
                ids,
                pd_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除-生成单号
     */
    public static void AssemblyDemountget_order_sn(int type,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // type is an int, as in requestAddInventoryInfoByPost, and it is the only argument besides
        // rd3_key.
        Observable observable = mService.AssemblyDemountget_order_sn(type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购单、预盘单-立即到货
     */
    public static void requestAddPurchaseInfoByPost(String cg_order_sn,
                                                    String wg_ids,
                                                    String rd3_key,
                                                    Subscriber subscriber) {
        Observable observable = mService.getAddPurchaseInfo(cg_order_sn,
                wg_ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货单详情
     */
    public static void PurchaseScheduleOrderinfo(String purchase_order_schedule_id,
                                                 String rd3_key,
                                                 Subscriber subscriber) {
        // Shares its doc line with PurchaseScheduleDetails and requestPurchaseDetailByPost, but it
        // sends only purchase_order_schedule_id and rd3_key to PurchaseScheduleOrderinfo. Choose
        // among the three by the service method called, not by the doc line.
        Observable observable = mService.PurchaseScheduleOrderinfo(purchase_order_schedule_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货提交
     */
    public static void receipt_goods_add(String cg_order_sn,
                                         String wg_ids,
                                         String rd3_key,
                                         Subscriber subscriber) {
        Observable observable = mService.receipt_goods_add(cg_order_sn,
                wg_ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点单提交
     */
    public static void requestAddInventoryByPost(int type,
                                                 String id,
                                                 String order_date,
                                                 String business_manager_id,
                                                 String department_id,
                                                 String ids,
                                                 String remark,
                                                 String order_sn,
                                                 String audit_type,
                                                 String rd3_key, Subscriber subscriber) {
        // Same ten-argument shape as save_assemblyDemount, but the ninth argument is audit_type
        // here and audit_status there. Keep the names straight when copying between the two.
        Observable observable = mService.setAddInventory(type,
                id,
                order_date,
                business_manager_id,
                department_id,
                ids,
                remark,
                order_sn,
                audit_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除保存
     */
    public static void save_assemblyDemount(int type,
                                            String id,
                                            String order_date,
                                            String business_manager_id,
                                            String department_id,
                                            String ids,
                                            String remark,
                                            String order_sn,
                                            String audit_status,
                                            String rd3_key, Subscriber subscriber) {
        // The ninth argument is audit_status, where requestAddInventoryByPost passes audit_type.
        Observable observable = mService.save_assemblyDemount(type,
                id,
                order_date,
                business_manager_id,
                department_id,
                ids,
                remark,
                order_sn,
                audit_status,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 预盘保存
     */
    public static void Inventorypreserve_order(int type,
                                               String order_date,
                                               String business_manager_id,
                                               String department_id,
                                               String ids,
                                               String remark,
                                               String order_sn,
                                               String rd3_key, Subscriber subscriber) {
        // Unlike requestAddInventoryByPost, this sends no id and no audit argument, so it has
        // eight service arguments.
        Observable observable = mService.Inventorypreserve_order(type,
                order_date,
                business_manager_id,
                department_id,
                ids,
                remark,
                order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购单新增-选择商品
     */
    public static void requestReceiptGoodslistByPost(int page,
                                                     int size,
                                                     String type,
                                                     String bill_type,
                                                     String keyword,
                                                     String cat_id,
                                                     String brand_id,
                                                     String warehouse_id,
                                                     String back_id,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // bill_type, in fourth place, is the one argument that AssemblyDemountget_goods_list and
        // TransferdocChooseGoods do not take. The other arguments appear in the same order in all
        // three.
        Observable observable = mService.getReceiptGoodslist(page,
                size,
                type,
                bill_type,
                keyword,
                cat_id,
                brand_id,
                warehouse_id,
                back_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 组装拆除选商品
     */
    public static void AssemblyDemountget_goods_list(int page,
                                                     int size,
                                                     String type,
                                                     String keyword,
                                                     String cat_id,
                                                     String brand_id,
                                                     String warehouse_id,
                                                     String back_id,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // Same parameters, in the same order, as TransferdocChooseGoods. The two differ only in
        // the service method called.
        Observable observable = mService.AssemblyDemountget_goods_list(page,
                size,
                type,
                keyword,
                cat_id,
                brand_id,
                warehouse_id,
                back_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单添加商品
     */
    public static void TransferdocChooseGoods(int page,
                                              int size,
                                              String type,
                                              String keyword,
                                              String cat_id,
                                              String brand_id,
                                              String warehouse_id,
                                              String back_id,
                                              String rd3_key, Subscriber subscriber) {
        // Same parameters, in the same order, as AssemblyDemountget_goods_list. The two differ
        // only in the service method called.
        Observable observable = mService.TransferdocChooseGoods(page,
                size,
                type,
                keyword,
                cat_id,
                brand_id,
                warehouse_id,
                back_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单生成单号
     */
    public static void Transferdocadd_issue_order(String order_sn,
                                                  String rd3_key, Subscriber subscriber) {
        // Only order_sn and rd3_key are sent.
        Observable observable = mService.Transferdocadd_issue_order(order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨收货单生成单号
     */
    public static void add_receipt_order(String order_sn,
                                         String rd3_key, Subscriber subscriber) {
        // Only order_sn and rd3_key are sent, the same shape as Transferdocadd_add_issue_order.
        Observable observable = mService.add_receipt_order(order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单提交
     */
    public static void Transferdocadd_submit_issue_order(String order_id,
                                                         String audit_type,
                                                         String business_type,
                                                         String order_sn,
                                                         String order_date,
                                                         String business_manager_id,
                                                         String department_id,
                                                         String remark,
                                                         String ids,
                                                         String goods_warehouse_id,
                                                         String enter_warehouse_id,
                                                         String rd3_key, Subscriber subscriber) {
        // goods_warehouse_id and enter_warehouse_id are adjacent Strings, so swapping them still
        // compiles and sends the wrong values. Keep all 12 service arguments in this order.
        Observable observable = mService.Transferdocadd_submit_issue_order(order_id,
                audit_type,
                business_type,
                order_sn,
                order_date,
                business_manager_id,
                department_id,
                remark,
                ids,
                goods_warehouse_id,
                enter_warehouse_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨单审核入库
     */

    public static void Transferdocadd_submit_examine(String id, String type,
                                                     String rd3_key, Subscriber subscriber) {
        // id goes before type, and both are Strings.
        Observable observable = mService.Transferdocadd_submit_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 调拨收货单审核入库
     */

    public static void transfer_receipt_doc_examine(String id, String type,
                                                    String rd3_key, Subscriber subscriber) {
        // id goes before type, the same order as Transferdocadd_submit_examine.
        Observable observable = mService.transfer_receipt_doc_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 组装拆除审核入库
     */

    public static void assemblyDemount_audit(String type,
                                             String id,
                                             String order_type,
                                             String rd3_key, Subscriber subscriber) {
        // type comes first, then id, then order_type. That is the reverse of del_assemblyDemount,
        // which takes id before type, so check positions when calling either.
        Observable observable = mService.assemblyDemount_audit(type,
                id,
                order_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 删除调拨确认
     */

    public static void Transferdocadd_submit_del(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Transferdocadd_submit_del(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除调拨收货单
     */

    public static void transferdoc_receipt_del(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.transferdoc_receipt_del(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 删除组装拆除单
     */

    public static void del_assemblyDemount(String id, String type, String rd3_key, Subscriber subscriber) {
        // id comes before type here, unlike assemblyDemount_audit.
        Observable observable = mService.del_assemblyDemount(id,
                type, rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 出库单详情
     */
    public static void Transferdocadd_submit_Details(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Transferdocadd_submit_Details(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     *                             订单商品切换仓库
     */
    public static void order_change_warehouse(
                                               String order_type,
                                               String goods_id,
                                               String warehouse_id,
                                               String rd3_key, Subscriber subscriber) {
        // order_type comes first and goods_id second. warehouse_id is forwarded as given.
        Observable observable = mService.order_change_warehouse(order_type,
                goods_id,
                warehouse_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     *                           调拨收货单详情
     */
    public static void transferreceiptdoc_detail(
            String id,
            String rd3_key, Subscriber subscriber) {
        Observable observable = mService.transferreceiptdoc_detail(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 扫描添加商品
     */

    public static void requestGoodsDetailByPost(String goods_sn,
                                                String warehouse_id,
                                                String goods_id,
                                                String bill_type,
                                                String rd3_key,
                                                Subscriber subscriber) {
        // goods_sn and goods_id are both sent, and nothing here checks that they agree or that
        // either is set.
        Observable observable = mService.getSaoGoodsDetail(goods_sn,
                warehouse_id,
                goods_id,
                bill_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 扫描提交
     */

    public static void requestGoodsQrCodeAddByPost(String wg_id,
                                                   String warehouse_id,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // Only wg_id, warehouse_id and rd3_key are sent.
        Observable observable = mService.setSaoGoodsQrcodeAdd(wg_id,
                warehouse_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购收货单列表
     */
    public static void requestPurchaseRecepitByPost(int page,
                                                    int size,
                                                    String storage_state,
                                                    String audit_status,
                                                    String pay_state,
                                                    String goods_sn,
                                                    String offline_name,
                                                    String offline_order_sn,
                                                    String account_type,
                                                    String start_time,
                                                    String end_time,
                                                    String warehouse_id,
                                                    String remark,
                                                    String business_manager_id,
                                                    String admin_user_id,
                                                    String rd3_key,
                                                    Subscriber subscriber) {
        // There are 16 service arguments. start_time and end_time are forwarded as given, with no
        // check on their format or that start precedes end.
        Observable observable = mService.getPurchaseRecepitList(page,
                size,
                storage_state,
                audit_status,
                pay_state,
                goods_sn,
                offline_name,
                offline_order_sn,
                account_type,
                start_time,
                end_time,
                warehouse_id,
                remark,
                business_manager_id,
                admin_user_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 采购收货单列表
     */
    public static void PurchaseScheduleOrderList(int page,
                                                 int size,
                                                 String audit_status,
                                                 String order_sn,
                                                 String goods_sn,
                                                 String type,
                                                 String start_time,
                                                 String end_time,
                                                 String supplier_name,
                                                 String warehouse_id,
                                                 String admin_user_id,
                                                 String business_manager_id,
                                                 String remark,
                                                 String into_status,
                                                 String rd3_key,
                                                 Subscriber subscriber) {
        // Shares its doc line with requestPurchaseRecepitByPost, but it calls a different service
        // method with a different filter set (order_sn, supplier_name, into_status, type). The 15
        // service arguments follow the order declared here.
        Observable observable = mService.PurchaseScheduleOrderList(page,
                size,
                audit_status,
                order_sn,
                goods_sn,
                type,
                start_time,
                end_time,
                supplier_name,
                warehouse_id,
                admin_user_id,
                business_manager_id,
                remark,
                into_status,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 采购收货退货单列表
     */
    public static void requestPurchaseReturnByPost(int page,
                                                   int size,
                                                   String audit_status,
                                                   String return_state,
                                                   String order_status,
                                                   String goods_sn,
                                                   String offline_name,
                                                   String offline_order_sn,
                                                   String offline_return_order_sn,
                                                   String account_type,
                                                   String start_time,
                                                   String end_time,
                                                   String warehouse_id,
                                                   String admin_user_id,
                                                   String business_manager_id,
                                                   String remark,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // There are 17 service arguments. offline_order_sn and offline_return_order_sn are
        // adjacent Strings, so keep their order.
        Observable observable = mService.getPurchaseReturnList(page,
                size,
                audit_status,
                return_state,
                order_status,
                goods_sn,
                offline_name,
                offline_order_sn,
                offline_return_order_sn,
                account_type,
                start_time,
                end_time,
                warehouse_id,
                admin_user_id,
                business_manager_id,
                remark,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划列表
     */
    public static void requestInventoryPlanByPost(int page,
                                                  int size,
                                                  String keyword,
                                                  String order_sn,
                                                  String mode,
                                                  String type,
                                                  String status,
                                                  String start_time,
                                                  String end_time,
                                                  String warehouse_id,
                                                  String inventory_user_name,
                                                  String audit_status,
                                                  String admin_user_id,
                                                  String remark,
                                                  String rd3_key,
                                                  Subscriber subscriber) {
        // There are 15 service arguments. mode, type and status sit next to each other and are all
        // Strings.
        Observable observable = mService.getInventoryPlanList(page,
                size,
                keyword,
                order_sn,
                mode,
                type,
                status,
                start_time,
                end_time,
                warehouse_id,
                inventory_user_name,
                audit_status,
                admin_user_id,
                remark,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除盘点计划
     */
    public static void del_inventory_plan_info(String id,
                                               String rd3_key,
                                               Subscriber subscriber) {
        Observable observable = mService.del_inventory_plan_info(id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 审核 关闭
     */
    public static void inventory_plan_examine(String id,
                                              String type,
                                              String rd3_key,
                                              Subscriber subscriber) {
        Observable observable = mService.inventory_plan_examine(id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除盘点计划的商品
     */
    public static void del_inventory_goods(String schedule_order_id,
                                           String schedule_goods_id,
                                           String rd3_key,
                                           Subscriber subscriber) {
        // schedule_order_id goes before schedule_goods_id. Both are Strings, so swapping them
        // still compiles.
        Observable observable = mService.del_inventory_goods(schedule_order_id,
                schedule_goods_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 盘点计划详情
     */
    public static void requestInventoryPlanDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInventoryPlanDetailInfo(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划核账
     */
    public static void requestInventoryVerificationByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getInventoryVerificationInfo(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 所有库区
     */
    public static void inventory_storage_area(String storage_area_name, String wg_id, String rd3_key, Subscriber subscriber) {
        // The first argument is storage_area_name, a name rather than an id.
        Observable observable = mService.inventory_storage_area(storage_area_name, wg_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 选择产品列表
     */
    public static void inventory_choose_schedule_goods(String schedule_order_id, String wg_id, String rd3_key, Subscriber subscriber) {
        // schedule_order_id goes before wg_id.
        Observable observable = mService.inventory_choose_schedule_goods(schedule_order_id, wg_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 盘点计划 执行盘点
     */
    public static void inventory_exec_goods_status(String type,
                                                   String schedule_order_id,
                                                   String wg_id,
                                                   String num,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // num stays a String and is not parsed, so non-numeric or negative values reach the
        // service unchanged.
        Observable observable = mService.inventory_exec_goods_status(type,
                schedule_order_id,
                wg_id,
                num,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 创建盘点计划
     */
    public static void requestInventoryPlanInfoByPost(String warehouse_id, String type, String pd_sn, String ids, String rd3_key, Subscriber subscriber) {
        // There are five arguments, passed in the order declared here, with type in second place.
        Observable observable = mService.getInventoryPlanInfo(warehouse_id, type, pd_sn, ids, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创建盘点计划提交计划
     */
    public static void requestSubmitInventoryPlanPost(String id,
                                                      String type,
                                                      String is_on_sale,
                                                      String ids,
                                                      String cats,
                                                      String storage_ids,
                                                      String xhids,
                                                      String warehouse_id,
                                                      String time,
                                                      String order_sn,
                                                      String remark,
                                                      String inventory_user_id,
                                                      String rd3_key,
                                                      Subscriber subscriber) {
        // ids, cats, storage_ids and xhids each go over as a single string. Joining several ids
        // into one string, and choosing its format, is the caller's job.
        Observable observable = mService.setSubmitInventoryPlanList(id,
                type,
                is_on_sale,
                ids,
                cats,
                storage_ids,
                xhids,
                warehouse_id,
                time,
                order_sn,
                remark,
                inventory_user_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 创建盘点计划选择零件、立即计划
     */
    public static void requestSubmitInventoryPlanGoodsPost(String id,
                                                           String ids,
                                                           String rd3_key,
                                                           Subscriber subscriber) {
        // Only id, ids and rd3_key are sent.
        Observable observable = mService.setSubmitInventoryPlanGoods(id,
                ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货退货选择商品列表
     */
    public static void requestPurchaseReturnChooseByPost(String wg_ids,
                                                         String purchase_goods_id,
                                                         String th_order_sn,
                                                         String purchase_order_id,
                                                         String rd3_key,
                                                         Subscriber subscriber) {
        // wg_ids and purchase_goods_id are both sent as given, with no check that either is set.
        Observable observable = mService.getPurchaseReturnChooseList(wg_ids,
                purchase_goods_id,
                th_order_sn,
                purchase_order_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货退货选择添加商品
     */
    public static void requestPurchaseReturnChooseAddByPost(String wg_ids,
                                                            String th_order_sn,
                                                            String rd3_key,
                                                            Subscriber subscriber) {
        // This sends wg_ids and th_order_sn but no purchase_order_id, unlike
        // requestPurchaseReturnChooseByPost.
        Observable observable = mService.getPurchaseReturnChooseAdd(wg_ids,
                th_order_sn,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购退货单过账
     */
    public static void requestPurchaseReturnConfirmByPost(String purchase_order_id,
                                                          String goods_ids,
                                                          String goods_prices,
                                                          String goods_nums,
                                                          String goods_total_price,
                                                          String return_time,
                                                          String account_id,
                                                          String remark,
                                                          String th_order_sn,
                                                          String warehouse_id,
                                                          String offline_id,
                                                          String income_amount,
                                                          String order_date,
                                                          String account_date,
                                                          String discounts_rate,
                                                          String goods_unit,
                                                          String is_gift,
                                                          String business_manager_id,
                                                          String department_id,
                                                          String discounts,
                                                          String order_discount,
                                                          String account_id_arr,
                                                          String warehouse_ids,
                                                          String rd3_key,
                                                          Subscriber subscriber) {
        // goods_ids, goods_prices, goods_nums, discounts, goods_unit, is_gift and warehouse_ids
        // each go over as a single string. This method does not split, count or line them up, so
        // keeping them in step is the caller's job. goods_total_price and income_amount are sent
        // as given and are not recomputed from the goods lines here. There are 24 service
        // arguments, almost all Strings, so a swap still compiles and sends the wrong values.
        Observable observable = mService.setPurchaseReturnConfirm(purchase_order_id,
                goods_ids,
                goods_prices,
                goods_nums,
                goods_total_price,
                return_time,
                account_id,
                remark,
                th_order_sn,
                warehouse_id,
                offline_id,
                income_amount,
                order_date,
                account_date,
                discounts_rate,
                goods_unit,
                is_gift,
                business_manager_id,
                department_id,
                discounts,
                order_discount,
                account_id_arr,
                warehouse_ids,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购退货单编辑
     */
    public static void recepit_return_edit(
                                           String purchase_return_id,
                                           String purchase_order_id,
                                           String goods_ids,
                                           String goods_prices,
                                           String goods_nums,
                                           String goods_total_price,
                                           String return_time,
                                           String account_id,
                                           String remark,
                                           String th_order_sn,
                                           String warehouse_id,
                                           String offline_id,
                                           String income_amount,
                                           String order_date,
                                           String account_date,
                                           String discounts_rate,
                                           String goods_unit,
                                           String is_gift,
                                           String business_manager_id,
                                           String department_id,
                                           String discounts,
                                           String order_discount,
                                           String account_id_arr,
                                           String warehouse_ids,
                                           String audit_type,
                                           String rd3_key,
                                           Subscriber subscriber) {
        // Same arguments in the same order as requestPurchaseReturnConfirmByPost, with
        // purchase_return_id added first and audit_type added just before rd3_key. Keep the two
        // lists aligned when one of them changes.
        Observable observable = mService.recepit_return_edit(
                purchase_return_id,
                purchase_order_id,
                goods_ids,
                goods_prices,
                goods_nums,
                goods_total_price,
                return_time,
                account_id,
                remark,
                th_order_sn,
                warehouse_id,
                offline_id,
                income_amount,
                order_date,
                account_date,
                discounts_rate,
                goods_unit,
                is_gift,
                business_manager_id,
                department_id,
                discounts,
                order_discount,
                account_id_arr,
                warehouse_ids,
                audit_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购入库单过账
     */
    public static void requestPurchaseConfimByPost(String cg_order_sn,
                                                   String purchase_order_schedule_id,
                                                   String offline_id,
                                                   String account_id,
                                                   String pic_list,
                                                   String remark,
                                                   String wg_ids,
                                                   String goods_prices,
                                                   String goods_nums,
                                                   String discounts,
                                                   String discounts_rate,
                                                   String goods_unit,
                                                   String is_gift,
                                                   String goods_total_price,
                                                   String order_discount,
                                                   String order_date,
                                                   String account_date,
                                                   String business_manager_id,
                                                   String department_id,
                                                   String income_amount,
                                                   String account_id_arr,
                                                   String rd3_key,
                                                   Subscriber subscriber) {
        // The goods fields (wg_ids, goods_prices, goods_nums, discounts, discounts_rate,
        // goods_unit, is_gift) each go over as one string, unsplit and unchecked.
        // goods_total_price and order_discount are not recomputed here. Keep the 22 arguments in
        // exactly this order; a swap between Strings still compiles.
        Observable observable = mService.setPurchaseConfim(cg_order_sn,
                purchase_order_schedule_id,
                offline_id,
                account_id,
                pic_list,
                remark,
                wg_ids,
                goods_prices,
                goods_nums,
                discounts,
                discounts_rate,
                goods_unit,
                is_gift,
                goods_total_price,
                order_discount,
                order_date,
                account_date,
                business_manager_id,
                department_id,
                income_amount,
                account_id_arr,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购收货单提交
     */

    public static void PurchaseScheduleAddOder(String purchase_order_schedule_id,
                                               String audit_type,
                                               String supplier_id,
                                               String warehouse_id,
                                               String remark,
                                               String ids,
                                               String business_manager_id,
                                               String department_id,
                                               String order_date,
                                               String order_sn,
                                               String goods_amount,
                                               String paid_amount,
                                               String total_discount_value,
                                               String rd3_key, Subscriber subscriber) {
        // goods_amount, paid_amount and total_discount_value are sent as Strings. No arithmetic is
        // done on them here and their consistency is not checked.
        Observable observable = mService.PurchaseScheduleAddOder(purchase_order_schedule_id,
                audit_type,
                supplier_id,
                warehouse_id,
                remark,
                ids,
                business_manager_id,
                department_id,
                order_date,
                order_sn,
                goods_amount,
                paid_amount,
                total_discount_value,
                rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 采购收货单详情
     */

    public static void PurchaseScheduleDetails(String purchase_order_schedule_id,
                                               String type,
                                               String rd3_key, Subscriber subscriber) {
        // Unlike PurchaseScheduleOrderinfo, this also sends type, between the id and rd3_key.
        Observable observable = mService.PurchaseScheduleDetails(purchase_order_schedule_id,
                type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 成本调整单详情
     */

    public static void cost_adjust_info(String adjust_order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.cost_adjust_info(adjust_order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购入库单编辑提交
     */
    public static void recepit_order_edit(String purchase_order_id,
                                          String purchase_order_schedule_id,
                                          String cg_order_sn,
                                          String offline_id,
                                          String account_id,
                                          String pic_list,
                                          String remark,
                                          String wg_ids,
                                          String goods_prices,
                                          String goods_nums,
                                          String discounts,
                                          String discounts_rate,
                                          String goods_unit,
                                          String is_gift,
                                          String goods_total_price,
                                          String order_discount,
                                          String order_date,
                                          String account_date,
                                          String business_manager_id,
                                          String department_id,
                                          String income_amount,
                                          String account_id_arr,
                                          String audit_type,
                                          String rd3_key, Subscriber subscriber) {
        // Same arguments as requestPurchaseConfimByPost, with purchase_order_id added first and
        // audit_type just before rd3_key. Keep the two lists aligned when one of them changes.
        Observable observable = mService.recepit_order_edit(purchase_order_id,
                purchase_order_schedule_id,
                cg_order_sn,
                offline_id,
                account_id,
                pic_list,
                remark,
                wg_ids,
                goods_prices,
                goods_nums,
                discounts,
                discounts_rate,
                goods_unit,
                is_gift,
                goods_total_price,
                order_discount,
                order_date,
                account_date,
                business_manager_id,
                department_id,
                income_amount,
                account_id_arr,
                audit_type,
                rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 采购收货单详情
     */
    public static void requestPurchaseDetailByPost(String purchase_order_id, String rd3_key, Subscriber subscriber) {
        // The key sent here is purchase_order_id, not the schedule id used by the two other
        // methods with the same doc line.
        Observable observable = mService.getPurchaseDetail(purchase_order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }
    /**
     * 获取商品在仓库中的库位id
     */
    public static void get_goods_wgid(String warehouse_id, String goods_id, String rd3_key, Subscriber subscriber) {
        // warehouse_id goes before goods_id.
        Observable observable = mService.get_goods_wgid(warehouse_id, goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购收货退货单详情
     */
    public static void requestPurchaseReturnDetailByPost(String purchase_return_id, String type, String rd3_key, Subscriber subscriber) {
        // type goes between purchase_return_id and rd3_key.
        Observable observable = mService.getPurchaseReturnDetail(purchase_return_id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单发货
     */
    public static void requestOfflineOrderDeliverByPost(String order_id,
                                                        String invoice_no,
                                                        String shipping_id,
                                                        String logistics_name,
                                                        String telephone,
                                                        String shipping_image,
                                                        String logistics_id,
                                                        String rd3_key,
                                                        Subscriber subscriber) {
        // shipping_id, logistics_id and logistics_name are all sent, and nothing here checks that
        // they agree.
        Observable observable = mService.getOfflineOrderDeliver(order_id,
                invoice_no,
                shipping_id,
                logistics_name,
                telephone,
                shipping_image,
                logistics_id,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 检测零件库存
     */
    public static void requestCheckGoodsNumberByPost(String goods_id,
                                                     String warehouse_id,
                                                     String number,
                                                     String rd3_key,
                                                     Subscriber subscriber) {
        // number stays a String and is not parsed, so its range is not checked here.
        Observable observable = mService.setCheckGoodsNumber(goods_id,
                warehouse_id,
                number,
                rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 线下订单详情
     */
    public static void requestOfflineOrderDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOfflineOrderDetail(id, rd3_key);
        setSubscriber(observable, subscriber);
    }



    //销售管理详情
    public static void requestSaleOrderDetailByPost(String id, String is_uninventory, String type, String rd3_key, Subscriber subscriber) {
        // Every helper follows the same two steps: build the Observable from the service, then
        // hand it to setSubscriber. None of them subscribes on its own, so whatever starts the
        // request and picks its threads happens inside setSubscriber. The methods return void, so
        // callers get results only through the Subscriber they pass in.
        Observable observable = mService.getSaleOrderDetail(id, is_uninventory, type, rd3_key);
        // Observable and Subscriber are raw types, so the compiler does not check that the
        // subscriber's item type matches what the service emits. A mismatch shows up only when an
        // item is delivered, not at compile time.
        setSubscriber(observable, subscriber);
    }

    //销货单 - 新增信息
    public static void requestSaleOrderListByPost(String wg_ids, String xh_order_sn, String price_rank, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getSaleOrderList(wg_ids, xh_order_sn, price_rank, rd3_key), subscriber);
    }

    //销货单 - 新增
    public static void addSaleOrder(String xh_order_sn, String offline_order_id, String customer_id, String account_id, String price_rank,
                                    String ids, String income_amount, String order_discount, String shipping_id, String order_date,
                                    String account_date, String business_manager_id, String department_id, String discounts,
                                    String goods_total_price, String remark, String customer_addr, String account_money,
                                    String account_money_sn, String account_remark, String audit_type, String quotation_order_id,
                                    String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.addSaleOrder(xh_order_sn, offline_order_id, customer_id, account_id, price_rank, ids, income_amount,
                order_discount, shipping_id, order_date, account_date, business_manager_id, department_id, discounts,
                goods_total_price, remark, customer_addr, account_money, account_money_sn, account_remark, audit_type,
                quotation_order_id, rd3_key), subscriber);
    }

    //销货单 - 编辑
    public static void EditSaleOrder(String xh_order_sn, String offline_order_id, String customer_id, String account_id, String price_rank,
                                     String ids, String income_amount, String order_discount, String shipping_id, String order_date,
                                     String account_date, String business_manager_id, String department_id, String discounts,
                                     String goods_total_price, String customer_addr, String remark, String account_money,
                                     String account_money_sn, String account_remark, String audit_type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.EditSaleOrder(xh_order_sn, offline_order_id, customer_id, account_id, price_rank, ids, income_amount,
                order_discount, shipping_id, order_date, account_date, business_manager_id, department_id, discounts,
                goods_total_price, customer_addr, remark, account_money, account_money_sn, account_remark, audit_type, rd3_key), subscriber);
    }

    //销售退货单 - 提交
    public static void submit_return_order(String id, String offline_return_id, String warehouse_id, String order_sn, String customer_id,
                                           String account_id, String price_rank, String ids, String amount, String income_amount,
                                           String order_date, String account_date, String business_manager_id, String department_id,
                                           String discounts, String order_discount, String remark, String account_money,
                                           String account_money_sn, String account_remark, String audit_type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.submit_return_order(id, offline_return_id, warehouse_id, order_sn, customer_id, account_id, price_rank,
                ids, amount, income_amount, order_date, account_date, business_manager_id, department_id, discounts, order_discount,
                remark, account_money, account_money_sn, account_remark, audit_type, rd3_key), subscriber);
    }

    //出库拣货完成
    public static void pick_goods(String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.pick_goods(order_id, pick_image, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //调拨入库拣货
    public static void Transferdocpick_goods(String type, String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Transferdocpick_goods(type, order_id, pick_image, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //入库拣货完成
    public static void return_order_pick_goods(String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.return_order_pick_goods(order_id, pick_image, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //组装拆卸入库拣货完成
    public static void AssemblyDemountpick_goods(String type, String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.AssemblyDemountpick_goods(type, order_id, pick_image, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //采购入库拣货完成
    public static void purchasepick_goods(String type, String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.purchasepick_goods(type, order_id, pick_image, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入入库拣货完成
    public static void Otherincomepick_goods(String order_id, String pick_image, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Otherincomepick_goods(order_id, pick_image, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //销售打印
    public static void order_print(String goods_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.order_print(goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //销售退货打印
    public static void order_return_print(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.order_return_print(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //采购打印
    public static void purchaseorder_print(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.purchaseorder_print(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //采购退货打印
    public static void purchasereturn_print(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.purchasereturn_print(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //排期单打印
    public static void order_schedule_print(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.order_schedule_print(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //报价单打印
    public static void Quotationorder_print(String goods_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Quotationorder_print(goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品管理-调价单列表
    public static void cost_adjust_list(int page, int size, String keywords, String order_sn, String start_time, String end_time, String audit_status, String warehouse_id, String admin_user_id, String business_manager_id, String rd3_key, Subscriber subscriber) {
        // page and size are the only typed arguments; everything else is a String passed through
        // unchanged. No paging range or empty value is checked here, so the service receives
        // whatever the caller supplies.
        Observable observable = mService.cost_adjust_list(page, size, keywords, order_sn, start_time, end_time, audit_status, warehouse_id, admin_user_id, business_manager_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品管理-调价单审核
    public static void cost_adjust_audit(String adjust_order_id, int type, String rd3_key, Subscriber subscriber) {
        // type is an int here, while the other audit helpers in this class take it as a String.
        // Callers moving between them must convert.
        Observable observable = mService.cost_adjust_audit(adjust_order_id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品管理-调价单删除
    public static void cost_adjust_del(String adjust_order_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.cost_adjust_del(adjust_order_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //获取仓库列表 POST请求
    public static void requestWarehouseListByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getWarehouseList(page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //通用 文件上传接口
    public static void requestCommonUploadImageByPost(String filedir, String rd3_key, RequestBody parts, Subscriber subscriber) {
        // This is one of four requestCommonUploadImageByPost overloads, told apart only by
        // parameter count and types. This one and the (RequestBody, String, String, Subscriber)
        // form both take four arguments. A bare null literal in the first position matches both
        // and will not compile without a cast.
        Observable observable = mService.getUpLoadImagePost(filedir, rd3_key, parts);
        setSubscriber(observable, subscriber);
    }

    //通用 文件上传接口
    public static void requestCommonUploadImageByPost(RequestBody parts, String uploadFileName, String type, Subscriber subscriber) {
        // Unlike the filedir form above, this overload sends no rd3_key.
        Observable observable = mService.getCommonUploadImagePost(parts, uploadFileName, type);
        setSubscriber(observable, subscriber);
    }

    //通用 文件上传接口
    public static void requestCommonUploadImageByPost(RequestBody parts, Subscriber subscriber) {
        // This takes only the body: no file name, no type, no rd3_key.
        Observable observable = mService.getCommonUploadImagePost(parts);
        setSubscriber(observable, subscriber);
    }

    //通用 文件上传接口 Multipart
    public static void upload_imgs_file(String path, String rd3_key, Map<String, RequestBody> map, Subscriber subscriber) {
        // Each map entry is forwarded as given. The keys are decided by the caller, not built
        // here.
        Observable observable = mService.upload_imgs_file(path, rd3_key, map);
        setSubscriber(observable, subscriber);
    }

    //通用 文件上传接口
    public static void requestCommonUploadImageByPost(RequestBody parts, String uploadFileName, Subscriber subscriber) {
        // This is the two-argument variant: a body plus uploadFileName, with no type and no
        // rd3_key.
        Observable observable = mService.getCommonUploadImagePost(parts, uploadFileName);
        setSubscriber(observable, subscriber);
    }

    //申请开通责任人填写资料
    public static void requestAppliyFillTwoInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillTwoInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //申请开通责任人填写资料 提交
    public static void requestAppliyFillTwoSubmitByPost(String type, String companyName, String license_fileImg, String organization_code, String legal_person, String legal_person_fileImg, String legal_person_fileImg_back, String hard_idcard_img, String region_scope, String company_address, String lng, String lat, String establish_date, String business_term, String license_address, String personal_start_date, String personal_end_date, String personalNo, String rd3_key, Subscriber subscriber) {
        // All 19 arguments are Strings forwarded by position. Swapping two, for example lng and
        // lat or personal_start_date and personal_end_date, still compiles and silently sends the
        // wrong field. Keep this order in step with getAppliyFillTwoSubmitPost.
        Observable observable = mService.getAppliyFillTwoSubmitPost(type, companyName, license_fileImg, organization_code, legal_person, legal_person_fileImg, legal_person_fileImg_back, hard_idcard_img, region_scope, company_address, lng, lat, establish_date, business_term, license_address, personal_start_date, personal_end_date, personalNo, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //版本检测
    public static void requestVersionInfoByPost(String appVersionType, String appVersionCode, Subscriber subscriber) {
        // This call sends no rd3_key, so it can be made before any key is available.
        Observable observable = mService.getVersionInfo(appVersionType, appVersionCode);
        setSubscriber(observable, subscriber);
    }


    //图片上传 Multipart
    public static void requestUpLoadImageMultipartByPost(String filedir, String rd3_key, Map<String, RequestBody> map, Subscriber subscriber) {
        // Same argument order as requestCommonUploadImageByPost with filedir: directory first,
        // then key, then body.
        Observable observable = mService.getUpLoadImageMultipartPost(filedir,rd3_key, map);
        setSubscriber(observable, subscriber);
    }




    //货品 - 货品列表
    public static void requestGoodsListByPost(int page, int size, int type, String keyword, String cat_id,String cate_type,String brand_id,String status,String warehouse_id,String back_id,String rd3_key, Subscriber subscriber) {
        // Only page, size and type are ints. The filter values cat_id through back_id are all
        // Strings in a fixed order that must match getGoodsListByPost.
        Observable observable = mService.getGoodsListByPost(page, size, type, keyword,cat_id,cate_type,brand_id,status,warehouse_id,back_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 货品出入库记录
    public static void goods_record_list(int page, int size, String goods_id, String order_type, String start_time,String end_time,String warehouse_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.goods_record_list(page, size, goods_id, order_type, start_time,end_time, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品详情
    public static void requestGoodsDetailByPost(String goods_id,String device, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getGoodsDetailByPost(goods_id,device, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //服务标签 列表
    public static void service_tag_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.service_tag_list(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //包邮标签 列表
    public static void free_shipping_tag_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.free_shipping_tag_list(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //物流公司列表
    public static void wlgz_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.wlgz_list(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品信息设置
    public static void get_goods_field_custom(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_goods_field_custom(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品信息设置
    public static void goods_field_custom_save(String goods_fields, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.goods_field_custom_save(goods_fields, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 货品 上架/下架
    public static void requestGoodsToggleByPost(String goods_id,String is_show, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setGoodsToggleByPost(goods_id,is_show, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //统计 - 首页
    public static void requestHomeIndexStatByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getHomeIndexStatByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //一盘货 - 首页
    public static void check_index(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.check_index(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //统计 - 销量
    public static void requestHomeSalesVolumeByPost(String user_type, String date_type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getHomeSalesVolumeByPost(user_type, date_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //统计 - 文章轮播图
    public static void requestHomeArticleCarouselByPost(int page, int size, Subscriber subscriber) {
        // This call sends no rd3_key; only paging is passed.
        Observable observable = mService.getHomeArticleCarouselByPost(page, size);
        setSubscriber(observable, subscriber);
    }

    //统计 - 常用功能列表
    public static void requestHomeCommonActionByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getHomeCommonActionByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //统计 - 二级功能列表
    public static void get_two_action_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_two_action_list(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //设置--我的常用功能列表
    public static void common_actionMY(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.common_actionMY(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //设置--设置常用功能列表
    public static void requestSetHomeCommonActionByPost(String actions, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setHomeCommonActionByPost(actions, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //设置--删除常用功能列表
    public static void requestDelHomeCommonActionByPost(String actions, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setDelHomeCommonActionByPost(actions, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //统计 - 三阶页面列表
    public static void requestThirdActionByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getThirdActionByPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 货品编辑/新增
    public static void requestGoodsAddByPost(String goods_id,String warehouse_ids,String type,String cat_id,String m_cat_id, String goods_sn, String goods_name,
                                             String goods_name_en,String goods_spec, String brand_id, String goods_unit, String warranty, String goods_weight,
                                             String goods_suttle, String goods_length, String goods_width, String goods_height, String origin_place,
                                             String ids, String imgs, String is_detail, String shop_price, String dealer_price, String agent_two_price, String agent_one_price,
                                             String goods_origin_sn, String name_extend, String vcode_extend, String oem_code_extend, String purchase_price,
                                             String copy_goods_id,String online_min_buy_num,String is_activity_goods,String service_tag,String free_shipping_tag ,
                                             String pack_num,String wkc_notice_status,String wkc_notice,String ykc_notice_status,String ykc_notice,String rd3_key, Subscriber subscriber) {
        // This passes 41 positional Strings before rd3_key, in exactly the order of the parameter
        // list above. Since every one is a String, adding, removing or reordering a field here or
        // in the caller compiles cleanly but shifts every later value onto the wrong field.
        Observable observable = mService.getGoodsAddByPost(goods_id,warehouse_ids,type,cat_id,m_cat_id, goods_sn, goods_name, goods_name_en, goods_spec,brand_id, goods_unit, warranty, goods_weight, goods_suttle, goods_length,
                goods_width, goods_height, origin_place, ids, imgs, is_detail, shop_price, dealer_price, agent_two_price, agent_one_price,
                goods_origin_sn, name_extend, vcode_extend, oem_code_extend, purchase_price,copy_goods_id,online_min_buy_num,is_activity_goods,service_tag,free_shipping_tag,pack_num,wkc_notice_status,wkc_notice,ykc_notice_status,ykc_notice,rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 货品编辑/新增 编辑价格
    public static void goods_price_save(String goods_id, String warehouse_ids, String shop_price, String dealer_price, String agent_two_price, String agent_one_price, String purchase_price ,String rd3_key, Subscriber subscriber) {
        // The price fields follow the same order as in requestGoodsAddByPost, with purchase_price
        // last before the key.
        Observable observable = mService.goods_price_save(goods_id,warehouse_ids, shop_price, dealer_price, agent_two_price, agent_one_price, purchase_price,rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 货品编辑/新增 状态修改
    public static void requestGoodsUpdateStatusByPost(String ids, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setGoodsUpdateStatusByPost(ids, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 清空回收站
    public static void clear_recycle_bin_goods(String goods_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.clear_recycle_bin_goods(goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 是否关联活动
    public static void is_activity_goods(String goods_id, String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.is_activity_goods(goods_id, warehouse_id, rd3_key), subscriber);
    }

    //货品 - 货品编辑/新增 修改图片
    public static void requestGoodsUpdateImgByPost(String goods_id, String imgs, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setGoodsUpdateImgByPost(goods_id, imgs, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //货品 - 货品编辑/新增 图片上传
    public static void requestGoodsUpLoadImgByPost(Map<String, RequestBody> map, String rd3_key, Subscriber subscriber) {
        // The helper takes (map, rd3_key), but the service takes (rd3_key, map). The swap is
        // deliberate in this call, so change both sides together.
        Observable observable = mService.setGoodsUpLoadImgByPost(rd3_key, map);
        setSubscriber(observable, subscriber);
    }


    //单押-上传机型 图片上传 Multipart
    public static void upload_machine_file(Map<String, RequestBody> map, String rd3_key, Subscriber subscriber) {
        // This has the same parameter swap as the goods image upload: the helper receives the map
        // first, and the service receives the key first.
        Observable observable = mService.upload_machine_file(rd3_key, map);
        setSubscriber(observable, subscriber);
    }

    //单押-上传备忘页面 图片上传 Multipart
    public static void upload_memorandum_file(Map<String, RequestBody> map, String rd3_key, Subscriber subscriber) {
        // This is swapped the same way: map first in the helper, key first in the service.
        Observable observable = mService.upload_memorandum_file(rd3_key, map);
        setSubscriber(observable, subscriber);
    }
 //线下客户机型 图片上传 Multipart
    public static void insert_offline_customer_machine_img(Map<String, RequestBody> map,String id, String rd3_key, Subscriber subscriber) {
        // The helper order is (map, id, rd3_key), while the service gets (id, rd3_key, map).
        Observable observable = mService.insert_offline_customer_machine_img(id,rd3_key, map);
        setSubscriber(observable, subscriber);
    }

    //客户信息新建/客户丢失 - 客户信息新建-添加图片
    public static void upload_company_file(Map<String, RequestBody> map, String rd3_key, Subscriber subscriber) {
        // This is swapped the same way as the other multipart uploads above.
        Observable observable = mService.upload_company_file(rd3_key, map);
        setSubscriber(observable, subscriber);
    }

    //供应商信息新建/失联 - 客户信息新建-添加图片
    public static void upload_supplier_company_file(Map<String, RequestBody> map, String rd3_key, Subscriber subscriber) {
        // This is swapped the same way as the other multipart uploads above.
        Observable observable = mService.upload_supplier_company_file(rd3_key, map);
        setSubscriber(observable, subscriber);
    }


    //货品 - 货品编辑/新增 回复起初
    public static void requestGoodsReturnByPost(String goods_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.setGoodsReturnByPost(goods_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 - 收款管理 - 其他收入列表
    public static void requestOtherIncomeOrderListByPost(String status, String keyword, String account_type,String start_time, String end_time, String customer_name,String add_user_id,String business_manager_id,String offset_status,String cat_id,String remark,int page, int size, String rd3_key, Subscriber subscriber) {
        // The filters are forwarded with offset_status before cat_id, then remark, page and size.
        Observable observable = mService.getOtherIncomeOrderListPost(status, keyword, account_type, start_time, end_time, customer_name,add_user_id,business_manager_id,offset_status,cat_id,remark, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入退货 列表
    public static void OtherincreturngetList(String status, String keyword, String account_type,String start_time, String end_time, String customer_name,String add_user_id,String business_manager_id,String cat_id,String offset_status,String remark,int page, int size, String rd3_key, Subscriber subscriber) {
        // Here cat_id comes before offset_status, the reverse of
        // requestOtherIncomeOrderListByPost. Both are Strings, so a caller copying arguments from
        // that method swaps the two filters without a compile error.
        Observable observable = mService.OtherincreturngetList(status, keyword, account_type, start_time, end_time, customer_name,add_user_id,business_manager_id,cat_id,offset_status,remark, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 - 收款管理 - 审核完成
    public static void otherinc_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.otherinc_examine(id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }


    //其他收入退货 - 审核
    public static void Otherincreturnotherinc_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Otherincreturnotherinc_examine(id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 - 收款管理 - 删除
    public static void offline_otherinc_order_del(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_otherinc_order_del(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入退货 - 删除
    public static void offline_otherinc_return_order_del(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_otherinc_return_order_del(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 - 收款管理 - 其他收入详情
    public static void requestOtherIncomeOrderDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOtherIncomeOrderDetailPost(id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入退货 - 详情
    public static void Otherincreturnotherinc_detail(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Otherincreturnotherinc_detail(id, rd3_key);
        setSubscriber(observable, subscriber);
    }


    //入库/出库 - 生成其他收入订单
    public static void requestAddIncomeOrderByPost(String sk_sn, String id, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAddIncomeOrderPost(sk_sn, id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 - 收款管理 - 获取其他收入单号
    public static void requestAddOtherIncomeOrderByPost(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAddOtherIncomeOrderPost(order_sn, rd3_key);
        setSubscriber(observable, subscriber);
    }


    //其他收入退货 - 获取其他收入单号
    public static void OtherincreturnAddOrder(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.OtherincreturnAddOrder(order_sn, rd3_key);
        setSubscriber(observable, subscriber);
    }


    //其他收入 - 收款管理 - 其他收入 提交
    public static void requestSubmitOtherIncomeOrderByPost(String order_sn, String order_date,String account_date, String customer_id,String account_id,String cat_id,String amount,String should_amount,String remark, String ids, String business_manager_id,String department_id, String rd3_key, Subscriber subscriber) {
        // The parameter list matches Otherincreturnsubmit_order field for field. The two differ
        // only in which service method receives them.
        Observable observable = mService.setOtherIncomeOrderSubmitPost(order_sn, order_date,account_date, customer_id,account_id,cat_id,amount,should_amount,remark, ids, business_manager_id,department_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入退货 - 提交
    public static void Otherincreturnsubmit_order(String order_sn, String order_date,String account_date, String customer_id,String account_id,String cat_id,String amount,String should_amount,String remark, String ids, String business_manager_id,String department_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Otherincreturnsubmit_order(order_sn, order_date,account_date, customer_id,account_id,cat_id,amount,should_amount,remark, ids, business_manager_id,department_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 编辑订单
    public static void OtherincEditOther(String otherinc_order_id,String order_date,String account_date,String order_sn,String customer_id,String account_id,String cat_id,String amount,String should_amount,String remark,String ids,String business_manager_id,String department_id, String rd3_key, Subscriber subscriber) {
        // The edit form puts the order id first and order_sn fourth, unlike the submit form, which
        // starts with order_sn.
        Observable observable = mService.OtherincEditOther(otherinc_order_id,order_date,account_date,order_sn,customer_id,account_id,cat_id,amount,should_amount,remark,ids,business_manager_id,department_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 审核页面 提交订单
    public static void Otherincnew_submit_order(String otherinc_order_id,String order_date,String account_date,String order_sn,String customer_id,String account_id,String cat_id,String amount,String should_amount,String remark,String ids,String business_manager_id,String department_id,String audit_type, String rd3_key, Subscriber subscriber) {
        // This is the edit argument list plus audit_type, inserted just before rd3_key.
        Observable observable = mService.Otherincnew_submit_order(otherinc_order_id,order_date,account_date,order_sn,customer_id,account_id,cat_id,amount,should_amount,remark,ids,business_manager_id,department_id,audit_type,rd3_key);
        setSubscriber(observable, subscriber);
    }


    //其他收入退货 编辑订单
    public static void Otherincreturnedit_order(String otherinc_return_order_id,String order_date,String account_date,String order_sn,String customer_id,String account_id,String cat_id,String amount,String should_amount,String remark,String ids,String business_manager_id,String department_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Otherincreturnedit_order(otherinc_return_order_id,order_date,account_date,order_sn,customer_id,account_id,cat_id,amount,should_amount,remark,ids,business_manager_id,department_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入退货 审核页面 提交订单
    public static void Otherincreturnnew_submit_order(String otherinc_return_order_id,String order_date,String account_date,String order_sn,String customer_id,String account_id,String cat_id,String amount,String should_amount,String remark,String ids,String business_manager_id,String department_id,String audit_type, String rd3_key, Subscriber subscriber) {
        // This mirrors Otherincnew_submit_order for return orders, with audit_type in the same
        // position.
        Observable observable = mService.Otherincreturnnew_submit_order(otherinc_return_order_id,order_date,account_date,order_sn,customer_id,account_id,cat_id,amount,should_amount,remark,ids,business_manager_id,department_id,audit_type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入 - 收款管理 - 其他收入类型
    public static void requestOtherIncomeTypeByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getOtherIncomeTypePost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他支出 - 付款管理 - 其他支出列表
    public static void requestOtherSpendingOrderListByPost(String status, String keyword, String account_type,String start_time, String end_time, String offline_supplier_name,String add_user_id,String business_manager_id,String offset_status,String cat_id,String remark,int page, int size, String rd3_key, Subscriber subscriber) {
        // remark sits between cat_id and the paging values, as in the return-order list below.
        Observable observable = mService.getOtherSpendingOrderListPost(status, keyword, account_type, start_time, end_time, offline_supplier_name,add_user_id,business_manager_id,offset_status,cat_id,remark, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他支出退货 列表
    public static void Otherexpreturnget_list(String status, String keyword, String account_type,String start_time, String end_time, String offline_supplier_name,String add_user_id,String business_manager_id,String offset_status,String cat_id,String remark,int page, int size, String rd3_key, Subscriber subscriber) {
        // offset_status comes before cat_id here, then remark, as in the spending list.
        Observable observable = mService.Otherexpreturnget_list(status, keyword, account_type, start_time, end_time, offline_supplier_name,add_user_id,business_manager_id,offset_status,cat_id,remark, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //资金调拨 列表
    public static void FundTransfergetList(String audit_status, String order_sn, String pay_settacct_id,String rec_settacct_id, String start_time, String end_time, String business_manager_id,String department_id,int page, int size, String rd3_key, Subscriber subscriber) {
        // The paying account comes before the receiving account. Both are Strings, so reversing
        // them compiles and sends the accounts swapped.
        Observable observable = mService.FundTransfergetList(audit_status, order_sn, pay_settacct_id, rec_settacct_id, start_time, end_time, business_manager_id,department_id,page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

     //其他支出 - 付款管理 - 审核完成
    public static void otherexp_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        // type is forwarded as a String, as in the other examine helpers. Only cost_adjust_audit
        // takes it as an int.
        Observable observable = mService.otherexp_examine(id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //资金调拨 - 审核
    public static void FundTransferfunds_transfer_audit(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.FundTransferfunds_transfer_audit(id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }


    //其他支出退货 - 审核
    public static void Otherexpreturnotherexp_examine(String id, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.Otherexpreturnotherexp_examine(id, type, rd3_key);
        setSubscriber(observable, subscriber);
    }



    // 其它费用单批量删除
    public static void offline_otherexp_order_del(String id, String rd3_key, Subscriber subscriber
                                                 ) {
        setSubscriber(mService.offline_otherexp_order_del(id, rd3_key), subscriber);
    }


    /**
     * 资金转账批量删除订单
     */
    public static void FundTransferdel_fundsTransfer(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.FundTransferdel_fundsTransfer(id, rd3_key), subscriber);
    }

    /**
     * 其它费用退回单批量删除
     */
    public static void offline_otherexp_return_order_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_otherexp_return_order_del(id, rd3_key), subscriber);
    }

    // 其它费用退回单详情
    public static void Otherexpreturnotherexp_detail(String id, String rd3_key, Subscriber subscriber){
        setSubscriber(mService.Otherexpreturnotherexp_detail(id, rd3_key), subscriber);
    }

    // 资金转账详情
    public static void FundTransferget_details(String id, String rd3_key, Subscriber subscriber
                                               ) {
        setSubscriber(mService.FundTransferget_details(id, rd3_key), subscriber);
    }

    /**
     * 资金转账单号
     */
    public static void FundTransferget_get_order_sn(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.FundTransferget_get_order_sn(rd3_key), subscriber);
    }

    /**
     * 资金转账保存新增或者编辑订单
     */
    public static void FundTransfersave_fundsTransfer(String id, String order_sn, String order_date, String order_remark,
                                         String business_manager_id, String department_id, String account_list,
                                         String audit_status,
                                         String rd3_key, Subscriber subscriber) {

        setSubscriber(mService.FundTransfersave_fundsTransfer(id, order_sn, order_date, order_remark,
                business_manager_id, department_id, account_list, audit_status, rd3_key), subscriber);
    }

    // 新增付款单

    public static void requestAddPaymentOrderByPost(String fk_sn, String id, String type, String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getAddPaymentOrderPost(fk_sn,id,type,rd3_key), subscriber);
    }

    // 其它费用单保存获取订单
    public static void requestAddOtherSpendingOrderByPost(String order_sn, String rd3_key, Subscriber subscriber
                                                      ) {
        setSubscriber(mService.getAddOtherSpendingOrderPost( order_sn, rd3_key), subscriber);
    }
    // 其它费用退回单保存获取订单
    public static void Otherexpreturnadd_order(String order_sn, String rd3_key, Subscriber subscriber){
        setSubscriber(mService.Otherexpreturnadd_order( order_sn, rd3_key), subscriber);
    }
    // 新增其它费用单保存订单
    public static void requestSubmitOtherSpendingOrderByPost(String business_manager_id, String department_id,
                                                     String order_sn,String offline_id,
                                                             String account_id,String cat_id,
                                                             String amount, String should_amount, String remark,String order_date,
                                                             String account_date, String ids,
                                                             String rd3_key, Subscriber subscriber
                                                             ) {
        setSubscriber(mService.setOtherSpendingOrderSubmitPost(business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key), subscriber);
    }

    // 新增其它费用退回单保存订单
    public static void Otherexpreturnsubmit_order(String business_manager_id, String department_id,
                                                     String order_sn,String offline_id,
                                                     String account_id,String cat_id,
                                                     String amount, String should_amount, String remark,String order_date,
                                                     String account_date, String ids,
                                                     String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpreturnsubmit_order(business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key), subscriber);
    }

    // 编辑其它费用单保存订单
    public static void Otherexpedit_order(String otherexp_order_id,
                                             String business_manager_id, String department_id,
                                             String order_sn, String offline_id,
                                             String account_id, String cat_id,
                                             String amount, String should_amount, String remark, String order_date,
                                             String account_date, String ids,
                                             String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpedit_order(otherexp_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key),
                subscriber);
    }

    // 编辑其它费用单提交审核订单
    public static void Otherexpnew_submit_order(String otherexp_order_id,
                                              String business_manager_id, String department_id,
                                              String order_sn, String offline_id,
                                              String account_id, String cat_id,
                                              String amount, String should_amount, String remark, String order_date,
                                              String account_date, String ids,String audit_type,
                                              String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpnew_submit_order(otherexp_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,audit_type,rd3_key),
                subscriber);
    }

    // 编辑其它费用退回单保存订单
    public static void Otherexpreturnedit_order(String otherexp_return_order_id,
                                           String business_manager_id, String department_id,
                                           String order_sn, String offline_id,
                                           String account_id, String cat_id,
                                           String amount, String should_amount, String remark, String order_date,
                                           String account_date, String ids,
                                           String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpreturnedit_order(otherexp_return_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,rd3_key),
                subscriber);
    }

    // 编辑其它费用退回单提交审核订单
    public static void Otherexpreturnnew_submit_order(String otherexp_return_order_id,
                                                 String business_manager_id, String department_id,
                                                 String order_sn, String offline_id,
                                                 String account_id, String cat_id,
                                                 String amount, String should_amount, String remark, String order_date,
                                                 String account_date, String ids,String audit_type,
                                                 String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.Otherexpreturnnew_submit_order(otherexp_return_order_id,
                business_manager_id,department_id,
                order_sn,offline_id,account_id,cat_id,amount,should_amount,remark,order_date,account_date,ids,audit_type,rd3_key),
                subscriber);
    }

    // 新增其它费用单获取费用类型
    public static void requestOtherSpendingTypeByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getOtherSpendingTypePost(rd3_key), subscriber);
    }
    // 其它费用单详情
    public static void requestOtherSpendingOrderDetailByPost(String id,String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getOtherSpendingOrderDetailPost( id,rd3_key), subscriber);
    }

    // 出入库单列表
    public static void requestOutInWarehouseOrderListByPost(String type,String warehouse_id,
                                                           String keyword, String order_sn, String start_time,
                                                           String end_time, String audit_status,String customer_keyword,
                                                            String remark, String add_user_name,String business_manager_id,String cat_id, String supplier_keyword,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getOutInWarehouseOrderListPost(type,warehouse_id,keyword,
                order_sn,start_time,end_time,audit_status,customer_keyword,remark,add_user_name,business_manager_id,
                cat_id,supplier_keyword,page,size,rd3_key), subscriber);
    }
    // 单据列表点击审核
    public static void otherincome_examine(String type,String id, String order_type, String rd3_key, Subscriber subscriber) {
        // type, id and order_type are forwarded in this order for the review request on an order
        // list.
        setSubscriber(mService.otherincome_examine(type,id,order_type,rd3_key), subscriber);
    }

    // 其它收入订单批量删除
    public static void offline_otherincome_order_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_otherincome_order_del(id, rd3_key), subscriber);
    }

    // 出入库单详情

    public static void requestOutInWarehouseOrderDetailByPost(String id,String type, String rd3_key, Subscriber subscriber) {
        // id comes before type here, the opposite of the list call above.
        setSubscriber(mService.getOutInWarehouseOrderDetailPost(id,type,rd3_key), subscriber);
    }

    // 新增出库单获取
    public static void requestOutInWarehouseOrderAddByPost(String type,String order_sn,
                                                           String ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAddOutInWarehouseOrderPost(type,order_sn,ids,rd3_key), subscriber);
    }
    // 获取客户强制设置
    public static void get_is_customer_required(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_is_customer_required(rd3_key), subscriber);
    }
    // 新增出库保存获取
    public static void requestOutInWarehouseOrderSubmitByPost(String type,String order_date,
                                                           String business_manager_id, String department_id,
                                                              String customer_id, String offline_supplier_id,String ids,
                                                              String order_sn,String remark,String cat_id,
                                                              String rd3_key, Subscriber subscriber) {
        // Every argument is a String, so swapping two of them still compiles and the request goes
        // out with wrong values. Keep this order exactly as in setOutInWarehouseOrderSubmitPost:
        // customer_id comes before offline_supplier_id, and cat_id comes after remark.
        setSubscriber(mService.setOutInWarehouseOrderSubmitPost
                (type,order_date,business_manager_id,department_id,customer_id,offline_supplier_id,ids,order_sn,remark,cat_id,rd3_key),
                subscriber);
    }

    // 其它收入单编辑提交
    public static void OtherIncomenew_submit_order( int order_id,String type,String audit_type,String order_date,
                                                              String customer_id, String offline_supplier_id,
                                                              String business_manager_id, String department_id,
                                                              String ids,
                                                              String order_sn,String remark,
                                                              String cat_id,
                                                              String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.OtherIncomenew_submit_order
                ( order_id,type,audit_type,order_date,customer_id,offline_supplier_id,business_manager_id,department_id,ids,order_sn,remark,cat_id,rd3_key),
                subscriber);
    }

    /**
     * Submits a receipt order. order_id and audit_type are Strings here and are passed unchanged.
     * The argument order must follow submit_receipt_order in the service.
     */
    public static void submit_receipt_order(String order_id,String audit_type,String business_type, String  order_date,
                                                              String business_manager_id, String department_id,
                                                              String ids,
                                                              String order_sn,
                                                              String remark,
                                                              String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.submit_receipt_order
                ( order_id,
                  audit_type,
                  business_type,  order_date,
                  business_manager_id,  department_id,
                  ids,
                  order_sn,
                  remark,
                 rd3_key), subscriber);
    }

    // 移仓单列表
    public static void TransferdocgetList(String order_sn, String business_type, String audit_status,String order_status,
                                          String keyword, String start_time,
                                          String end_time, String add_user_id,String business_manager_id,
                                          String warehouse_id,
                                          String remark,
                                          int page, int size,
                                          String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.TransferdocgetList
                ( order_sn,business_type,audit_status,order_status,keyword,start_time,end_time,
                  add_user_id,business_manager_id,warehouse_id,
                  remark,
                  page,size, rd3_key), subscriber);
    }
    // 调货单列表
    public static void Transferdocget_issue_list(String order_sn, String business_type,
                                          String keyword, String start_time,String end_time,
                                          int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.Transferdocget_issue_list
                ( order_sn,business_type,keyword,start_time,end_time,page,size, rd3_key), subscriber);
    }

// 移仓收货单列表
    public static void get_transfer_receipt_list(String order_sn, String business_type, String audit_status,String order_status,
                                          String keyword, String start_time,
                                          String end_time, String add_user_id,String business_manager_id,
                                          String warehouse_id,
                                          String remark,
                                          int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_transfer_receipt_list
                ( order_sn,business_type,audit_status,order_status,keyword,start_time,end_time,
                  add_user_id,business_manager_id,warehouse_id,
                 remark,
                  page,size, rd3_key), subscriber);
    }


    // 组装拆卸单列表
    public static void AssemblyDemountGetList(String type, String keyword, String order_sn,
                                              String audit_status, String start_time, String end_time,
                                              int page, int size,
                                              String remark, String warehouse_id, String admin_user_id,
                                              String business_manager_id,
                                              String rd3_key, Subscriber subscriber) {
        // page and size sit in the middle of this list, after end_time and before remark, not at
        // the end as in the other list calls.
        setSubscriber(mService.AssemblyDemountGetList
                ( type, keyword, order_sn, audit_status, start_time, end_time, page, size,
                        remark, warehouse_id, admin_user_id,
                        business_manager_id,
                        rd3_key), subscriber);
    }

    // 报价单列表
    public static void requestQuotationOrderListByPost(String order_sn, String keyword,
                                                           String start_time, String end_time, String remark,String add_user_type,
                                                           String add_user_id, String user_name, String customer_name, String warehouse_id,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getQuotationOrderListPost(order_sn,
                keyword,start_time,end_time,remark,add_user_type,add_user_id,user_name,customer_name,
                warehouse_id,page,size,rd3_key), subscriber);
    }

    // 报价单批量删除
    public static void offline_quotation_order_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.offline_quotation_order_del(id, rd3_key), subscriber);
    }


    // 报价单详情
    public static void requestQuotationOrderDetailByPost(String id,String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getQuotationOrderDetailPost( id,rd3_key), subscriber);
    }

    // 报价单已开单的销货单列表
    public static void requestQuotationSaleOrderByPost(String quo_id,String order_sn,String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.getQuotationSaleOrderListPost( quo_id,order_sn,rd3_key), subscriber);
    }

    /**
     * 根据商品id，仓库id，客户id，查询商品上一次出售价格
     */

    public static void search_goods_prev_price(String goods_id,String warehouse_id,
                                              String customer_id,
                                              String rd3_key,
                                              Subscriber subscriber) {
        setSubscriber(mService.search_goods_prev_price(goods_id,warehouse_id,customer_id,rd3_key), subscriber);

    }

    // 新增报价单获取数据
    public static void requestConfirmQuotationAddByPost(String wg_ids, String xh_order_sn, int price_rank,
                                                           String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getConfirmQuotationAddPost(wg_ids,xh_order_sn,
                price_rank,rd3_key), subscriber);
    }

    // 报价单保存订单
    public static void requestConfirmQuotationSubmitByPost(String id,String order_sn,
                                                              String customer_id, String price_rank, String ids, String order_discount,
                                                              String customer_addr, String remark,
                                                              String order_date,
                                                              String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setConfirmQuotationSubmitPost(id,order_sn,
                customer_id,price_rank,ids,order_discount,customer_addr,remark,order_date,rd3_key), subscriber);
    }

    // 报价单生效
    public static void requestGenerateQuotationSubmitByPost(String order_id,String order_sn,
                                                           String customer_id, String price_rank, String ids, String order_discount,
                                                           String customer_addr, String remark,
                                                           String order_date,
                                                           String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setGenerateQuotationSubmitPost(order_id,order_sn,
                customer_id,price_rank,ids,order_discount,customer_addr,remark,order_date,rd3_key), subscriber);
    }

    // 营业状态
    public static void requestCheckShopStatusByPost(String rd3_key, String type, Subscriber subscriber) {
        // rd3_key comes first and type second here, the reverse of the usual trailing-rd3_key
        // order, so check the position when adding an argument.
        setSubscriber(mService.getCheckShopStatusPost(rd3_key,type), subscriber);
    }
    // 云店状态
    public static void get_yundian_status(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_yundian_status(rd3_key), subscriber);
    }
    // 店铺状态
    public static void get_shop_status(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_shop_status(rd3_key
        ), subscriber);
    }

    // 商家状态
    public static void merchant_status(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.merchant_status(rd3_key), subscriber);
    }

    // 功能权限检测
    public static void check_auth(String nav_name, String auth_type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.check_auth(nav_name, auth_type, rd3_key), subscriber);
    }

    // 盘点单列表
    public static void requestManualOutInOrderListByPost(int order_type, String warehouse_id,
                                                         String goods_field, String order_sn, String start_time,
                                                         String end_time,
                                                         int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getManualOutInOrderListPost
                (order_type,warehouse_id,goods_field,order_sn,start_time,end_time,page,size,rd3_key), subscriber);
    }

    // 盘点单详情
    public static void requestManualOutInOrderDetailByPost(String manual_inventory_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getManualOutInOrderDetailPost
                (manual_inventory_id,rd3_key), subscriber);
    }

    // 广告管理列表
    public static void requestAdListByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAdListPost(page, size, rd3_key), subscriber);
    }

    // 广告详情
    public static void requestAdDetailByPost(String article_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAdDetailPost(article_id, rd3_key), subscriber);
    }

    // 搜索
    public static void requestSearchByPost(String keyword, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getSearchListPost(keyword, rd3_key), subscriber);
    }

    // 商家基本信息
    public static void requestMerchantBasicInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getMerchantBasicInfoPost(rd3_key), subscriber);
    }
    // 商家基本信息修改
    public static void requestMerchantChangeBasicInfoByPost(String rz_shopName, String contactName, String contactPhone,int is_watermark,
                                                                 String goods_sort_rule,String customer_sn_pre,
                                                            String is_costing_tail_autoadjust,
                                                            String costing_tail_autoadjust_range,
                                                            String credit_amount_status,
                                                            String credit_amount,String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setMerchantBasicInfoPost(rz_shopName, contactName, contactPhone,is_watermark,
                goods_sort_rule,customer_sn_pre,is_costing_tail_autoadjust,costing_tail_autoadjust_range,credit_amount_status,credit_amount,rd3_key),
                subscriber);
    }




    // 商家功能设置
    public static void requestMerchantFunctionInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getMerchantFunctionInfoPost(rd3_key), subscriber);
    }
    // 修改商家功能设置
    public static void requestMerchantChangeFunctionInfoByPost(String field, String rd3_key, Subscriber subscriber) {
        // field is forwarded as a single String.
        setSubscriber(mService.setMerchantFunctionInfoPost(field, rd3_key), subscriber);
    }



    // 商家价格列表
    public static void requestPriceSettingListByPost(String seller_shopauth_id, String type,String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getPriceSettingListPost(seller_shopauth_id, type, rd3_key), subscriber);
    }
    // 启动停用商家价格
    public static void requestPriceStateByPost(String seller_shopauth_bid,String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setPriceStatePost(seller_shopauth_bid, rd3_key), subscriber);
    }

    // 统计表列表
    public static void requestStatisticMenuListByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticMenuListPost(rd3_key), subscriber);
    }

    // 销售收款
    public static void requestStatisticReceiptListByPost(String end_balance, String customer_name,
                                                         String start_time, String end_time, String unpaidStr,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticReceiptListPost(end_balance,customer_name,start_time,end_time,
                unpaidStr,page, size, rd3_key), subscriber);
    }
    // 账户资金流水列表
    public static void seller_account_statement_list( String keyword,
                                                         String start_time, String end_time,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.seller_account_statement_list(keyword,start_time,end_time,
                page, size, rd3_key), subscriber);
    }


    // 账户资金流水列表详情
    public static void seller_account_statement_detail(String account_id, String type,
                                                       String start_time, String end_time,
                                                       int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.seller_account_statement_detail(account_id,type,start_time,end_time,
                page, size, rd3_key), subscriber);
    }


    // 其它收入流水汇总
    public static void inc_statement_list( String cat_name,
                                                         String start_time, String end_time,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.inc_statement_list(cat_name,start_time,end_time,
                page, size, rd3_key), subscriber);
    }
    //其它支出流水汇总
    public static void exp_statement_list( String cat_name,
                                       String start_time, String end_time,
                                       int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.exp_statement_list(cat_name,start_time,end_time,
                page, size, rd3_key), subscriber);
    }



    // 其它收入流水详情
    public static void inc_statement_detail(String cat_id, String keyword,
                                            String order_type, String start_time,
                                                         String end_time,
                                                        int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.inc_statement_detail
                (cat_id,keyword,order_type,start_time,end_time,
                page, size, rd3_key), subscriber);
    }
// 其它支出流水详情
    public static void exp_statement_detail(String cat_id, String keyword,
                                            String order_type, String start_time,
                                            String end_time,
                                            int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.exp_statement_detail
                (cat_id,keyword,order_type,start_time,end_time,
                        page, size, rd3_key), subscriber);
    }

    // 收支对账客户流水汇总
    public static void get_customer_statement1( String customer_name,
                                               String start_time, String end_time,
                                               int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_customer_statement1(customer_name,start_time,end_time,
                page, size, rd3_key), subscriber);
    }
    // 销售收款详情
    public static void requestStatisticReceiptDetailByPost(String type_id, String customer_id,
                                                           String start_time, String end_time,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticReceiptDetailPost
                (type_id,customer_id,start_time,end_time,page, size, rd3_key), subscriber);
    }
    // 统计表--往来账款--付款列表
    public static void requestStatisticPaymentListByPost(String end_balance, String offline_supplier_name,
                                                         String start_time, String end_time, String unpaidStr,
                                                         int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticPaymentListPost(end_balance,offline_supplier_name,
                start_time,end_time,unpaidStr,page, size, rd3_key), subscriber);
    }
    // 统计表--往来账款--付款列表详情
    public static void requestStatisticPaymentDetailByPost(String type_id, String offline_supplier_id,
                                                           String start_time, String end_time,
                                                           int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getStatisticPaymentDetailPost
                (type_id,offline_supplier_id,start_time,end_time,page, size, rd3_key), subscriber);
    }
    // 角色列表
    public static void requestMineRoleListByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getMineRoleListPost(rd3_key), subscriber);
    }

    /**
     * 部门管理
     */
    public static void department_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.department_list(rd3_key), subscriber);
    }  public static void department_list_all(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.department_list_all(rd3_key), subscriber);
    }

    // 新增、编辑角色获取角色全部权限
    public static void requestMineAddOrEditRoleByPost(String id, String rd3_key, Subscriber subscriber) {
        // TextUtils.isEmpty is true for both null and "", so either one selects the add-role
        // request and any other id selects the edit request. Even on the add path the empty or
        // null id is still passed along.
        if (TextUtils.isEmpty(id)) {
            setSubscriber(mService.getMineAddRolePost(id, rd3_key), subscriber);
        } else {
            setSubscriber(mService.getMineEditRolePost(id, rd3_key), subscriber);
        }
    }

    /**
     * 编辑、新增部门
     */

    public static void department_eidt(String id, String name, String department_sn, String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.department_eidt(id, name, department_sn, rd3_key), subscriber);
    }


    /**
     * 生成部门编号
     */

    public static void get_department_sn(String rd3_key, Subscriber subscriber
    ) {
        setSubscriber(mService.get_department_sn(rd3_key), subscriber);
    }

    // 保存角色
    public static void requestMineSaveRoleByPost(String id, String name, String department_id,
                                                 String action_list, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setMineSaveRolePost(id, name,department_id,
                action_list, rd3_key), subscriber);
    }

    // 删除角色
    public static void requestMineDeleteRoleByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.deleteMineRolePost(id, rd3_key), subscriber);
    }

    /**
     * 删除部门
     */
    public static void department_del(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.department_del(id, rd3_key), subscriber);
    }

    /**
     * Takes only rd3_key and forwards it to add_goods_action.
     */
    public static void add_goods_action(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.add_goods_action(rd3_key), subscriber);
    }

    /**
     * 客户流水
     */
    public static void customer_statement(String keywords, String type_id,
                                                         String start_time, String end_time,
                                                         int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.customer_statement
                (keywords, type_id, start_time, end_time, page, size, rd3_key), subscriber);
    }


    /**
     * 获取对账单明细（线下客户）
     *
     * @param type_id
     * @param customer_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_customer_statement_detail1(String type_id, String customer_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_customer_statement_detail1(type_id, customer_id, start_time, end_time, rd3_key);
        // This method returns nothing, so the response reaches the caller only through the
        // subscriber handed to setSubscriber here. Nothing in this class checks arguments: null
        // Strings, empty keywords and any page or size values reach the service as given.
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下未对账分页数据（线下客户新）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_new_customer_statement_total(String keywords, String type_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_new_customer_statement_total(keywords, type_id, start_time, end_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下未对账分页数据（线下供应商新）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_new_supplier_statement_total(String keywords, String type_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_new_supplier_statement_total(keywords, type_id, start_time, end_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下供应商对账单首页
     *
     * @param offline_supplier_name
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void get_supplier_statement1(String offline_supplier_name, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_supplier_statement1(offline_supplier_name, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 供应商的对账单
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void supplier_statement(String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        // page and size are ints passed on unchanged. No check for zero or negative values is made
        // here.
        Observable observable = mService.supplier_statement(keywords, type_id, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下供应商对账单首页（新）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void get_new_supplier_statement(String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_new_supplier_statement(keywords, type_id, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取供应商对账单明细（线下供货商）
     *
     * @param offline_supplier_id
     * @param type_id
     * @param start_time
     * @param end_time
     * @param rd3_key
     * @param subscriber
     */
    public static void get_supplier_statement_detail1(String offline_supplier_id, String type_id, String start_time, String end_time, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_supplier_statement_detail1(offline_supplier_id, type_id, start_time, end_time, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户列表（销售明细按客户维度）
     *
     * @param keywords
     * @param type_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_list(String keywords, String type_id, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_customer_list(keywords, type_id, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户明细（销售明细按客户维度）
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param customer_name
     * @param business_manager_id
     * @param department_id
     * @param lt_amount
     * @param is_total
     * @param order_sn
     * @param page
     * @param size
     * @param audit_type
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_details(String keywords, String order_type, String start_time, String end_time, String customer_name, String business_manager_id, String department_id, String lt_amount, String is_total, String order_sn, int page, int size, String audit_type, String rd3_key, Subscriber subscriber) {
        // Ten Strings in a row come before page and size, so the order must match the service
        // exactly. Swapping, say, keywords and customer_name still compiles and sends each value
        // under the other's name. lt_amount comes before is_total here, while
        // sales_profit_Totaldetails takes is_total first.
        Observable observable = mService.sales_customer_details(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id, lt_amount, is_total, order_sn, page, size, audit_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户明细(最新版销售明细按客户维度)
     */
    public static void sales_customer_details_new(String keywords, String order_type, String start_time, String end_time, String customer_name, String business_manager_id, String department_id, String lt_amount, String is_total, String order_sn, int page, int size, String audit_type, String rd3_key, Subscriber subscriber) {
        // Takes the same arguments in the same order as sales_customer_details. Only the service
        // method differs, so a call site can move between the two by changing the method name
        // alone.
        Observable observable = mService.sales_customer_details_new(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id, lt_amount, is_total, order_sn, page, size, audit_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购供应商明细（销售明细按供应商维度）
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param offline_name
     * @param business_manager_id
     * @param department_id
     * @param order_sn
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_purchase_supplier_list(String keywords, String order_type, String start_time, String end_time, String offline_name, String business_manager_id, String department_id, String order_sn, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_supplier_list(keywords, order_type, start_time, end_time, offline_name, business_manager_id, department_id, order_sn, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取新版采购供应商明细
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param offline_name
     * @param business_manager_id
     * @param department_id
     * @param order_sn
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void get_sales_purchase_supplier_list_new(String keywords, String order_type, String start_time, String end_time, String offline_name, String business_manager_id, String department_id, String order_sn, int page, int size, String rd3_key, Subscriber subscriber) {
        // Same arguments and order as sales_purchase_supplier_list; only the service method
        // differs.
        Observable observable = mService.get_sales_purchase_supplier_list_new(keywords, order_type, start_time, end_time, offline_name, business_manager_id, department_id, order_sn, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取销售-销售排名
     *
     * @param keywords
     * @param bill_type
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_ranking(String keywords, String bill_type, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_ranking(keywords, bill_type, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取销售-销售利润排名
     *
     * @param keywords
     * @param bill_type
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_profit_ranking(String keywords, String bill_type, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_profit_ranking(keywords, bill_type, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售客户明细（汇总）（销售明细按客户维度）
     *
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param customer_name
     * @param business_manager_id
     * @param department_id
     * @param lt_amount
     * @param is_total
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_Totaldetails(String keywords, String order_type, String start_time, String end_time, String customer_name, String business_manager_id, String department_id, String lt_amount, String is_total, int page, int size, String audit_type, String rd3_key, Subscriber subscriber) {
        // Unlike sales_customer_details, this takes no order_sn. is_total is followed directly by
        // page and size, and audit_type comes after size, just before rd3_key.
        Observable observable = mService.sales_customer_Totaldetails(keywords, order_type, start_time, end_time, customer_name, business_manager_id, department_id, lt_amount, is_total, page, size, audit_type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售利润明细（销售利润按订单维度）
     *
     * @param order_sn
     * @param customer_name
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param business_manager_id
     * @param department_id
     * @param lt_amount
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_profit_details(String order_sn, String customer_name, String keywords, String order_type, String start_time, String end_time, String business_manager_id, String department_id, String lt_amount, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_profit_details(order_sn, customer_name, keywords, order_type, start_time, end_time, business_manager_id, department_id, lt_amount, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 利润明细（汇总）（销售利润按订单维度）
     *
     * @param order_sn
     * @param customer_name
     * @param keywords
     * @param order_type
     * @param start_time
     * @param end_time
     * @param business_manager_id
     * @param department_id
     * @param is_total
     * @param lt_amount
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_profit_Totaldetails(String order_sn, String customer_name, String keywords, String order_type, String start_time, String end_time, String business_manager_id, String department_id, String is_total, String lt_amount, int page, int size, String rd3_key, Subscriber subscriber) {
        // is_total comes before lt_amount here, the reverse of sales_customer_details and
        // sales_customer_Totaldetails. Check this when copying arguments from one call site to
        // another.
        Observable observable = mService.sales_profit_Totaldetails(order_sn, customer_name, keywords, order_type, start_time, end_time, business_manager_id, department_id, is_total, lt_amount, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 销售指标（销售）
     *
     * @param bill_type
     * @param customer_id
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_customer_info(String bill_type, String customer_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_customer_info(bill_type, customer_id, start_time, end_time, page, size, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购供应商列表（采购明细按供应商维度）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_purchase_supplier(String keywords, String start_time, String end_time, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_supplier(keywords, start_time, end_time, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 采购供应商明细(采购指标)
     */
    public static void sales_purchase_supplier_info(String bill_type, String customer_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_supplier_info(bill_type, customer_id, start_time, end_time, page, size, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void sales_cost_details(String keywords, int type_id, String start_time, String end_time, int page, int size, String warehouse_id, String rd3_key, Subscriber subscriber) {
        // type_id is an int here, while the other statement and sales wrappers take type_id as a
        // String. It cannot be null, so callers must always supply a number.
        Observable observable = mService.sales_cost_details(keywords, type_id, start_time, end_time, page, size, warehouse_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收发货汇总（采购）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param is_total
     * @param warehouse_id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void goods_receipt_summary(String keywords, String start_time, String end_time, String is_total, String warehouse_id, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.goods_receipt_summary(keywords, start_time, end_time, is_total, warehouse_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收发货汇总（销售）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param warehouse_id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_goods_receipt_summary(String keywords, String start_time, String end_time, String warehouse_id, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_goods_receipt_summary(keywords, start_time, end_time, warehouse_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 收发货汇总（汇总）（采购）
     *
     * @param keywords
     * @param start_time
     * @param end_time
     * @param is_total
     * @param warehouse_id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void goods_receipt_summaryTotal(String keywords, String start_time, String end_time, String is_total, String warehouse_id, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.goods_receipt_summaryTotal(keywords, start_time, end_time, is_total, warehouse_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * @param rd3_key
     * @param mode
     * @param user_name
     * @param stime
     * @param etime
     * @param keyword
     * @param remark
     * @param business_manager_id
     * @param warehouse_id
     * @param offset_status
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_return_order_lists(String rd3_key, String mode, String user_name, String stime, String etime, String keyword, String remark, String add_user_type, String add_user_id, String business_manager_id, String account_id, String warehouse_id, String offset_status, int page, int size, Subscriber subscriber) {
        // rd3_key comes first here and page and size last, unlike most wrappers in this class,
        // which end with rd3_key. Thirteen Strings precede the two ints, so only position tells
        // them apart.
        Observable observable = mService.offline_return_order_lists(rd3_key, mode, user_name, stime, etime, keyword, remark, add_user_type, add_user_id, business_manager_id, account_id, warehouse_id, offset_status, page, size);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取线下退款单明细
     *
     * @param rd3_key
     * @param id
     * @param subscriber
     */
    public static void offline_returnorder_detail(String rd3_key, String id, Subscriber subscriber) {
        Observable observable = mService.offline_returnorder_detail(rd3_key, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提交搬仓（搬仓）
     *
     * @param warehouse_id
     * @param type
     * @param day
     * @param rd3_key
     * @param subscriber
     */
    public static void submit_calculation(String warehouse_id, String type, String day, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.submit_calculation(warehouse_id, type, day, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 编辑搬仓（前）（搬仓）
     *
     * @param new_status
     * @param order_date
     * @param rd3_key
     * @param subscriber
     */
    public static void to_calculation(String new_status, String order_date, String rd3_key, Subscriber subscriber) {
        // All three arguments are Strings in the order new_status, order_date, rd3_key, so only
        // position separates them.
        Observable observable = mService.to_calculation(new_status, order_date, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 搬仓单列表（搬仓）
     *
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void calculation_list(int page, int size, String rd3_key, Subscriber subscriber) {
        // The paging values come first and rd3_key last.
        Observable observable = mService.calculation_list(page, size, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 搬仓单详情
     *
     * @param id
     * @param page
     * @param size
     * @param goods_sn
     * @param goods_keyword
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void calculation_detail(String rd3_key, String id, int page, int size, String goods_sn, String goods_keyword, String warehouse_id, Subscriber subscriber) {
        // rd3_key and id come before the paging values. The filters goods_sn, goods_keyword and
        // warehouse_id come after them, and rd3_key is first rather than last.
        Observable observable = mService.calculation_detail(rd3_key, id, page, size, goods_sn, goods_keyword, warehouse_id);
        setSubscriber(observable, subscriber);

    }

    /**
     * 搬仓商品详情
     *
     * @param id
     * @param page
     * @param size
     * @param rd3_key
     * @param subscriber
     */
    public static void calculation_goods_detail(String rd3_key, String id, int type, int page, int size, Subscriber subscriber) {
        // type is an int placed between id and page. With three adjacent ints, passing them as
        // page, size, type instead of type, page, size still compiles.
        Observable observable = mService.calculation_goods_detail(rd3_key, id, type, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 线下供应商列表
     *
     * @param rd3_key
     * @param keyword
     * @param subscriber
     */
    public static void offline_supplier_list_all(String rd3_key, String keyword, Subscriber subscriber) {
        Observable observable = mService.offline_supplier_list_all(rd3_key, keyword);
        setSubscriber(observable, subscriber);

    }

    /**
     * 品牌列表
     *
     * @param rd3_key
     * @param keyword
     * @param subscriber
     */
    public static void merchants_brand_list_all(String rd3_key, String keyword, Subscriber subscriber) {
        Observable observable = mService.merchants_brand_list_all(rd3_key, keyword);
        setSubscriber(observable, subscriber);

    }

    /**
     * 线下客户列表
     *
     * @param rd3_key
     * @param keyword
     * @param subscriber
     */
    public static void offline_customer_list_all(String rd3_key, String keyword, Subscriber subscriber) {
        Observable observable = mService.offline_customer_list_all(rd3_key, keyword);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取客户基本信息列表
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void get_customer_info(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_customer_info(rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取客户地址列表
     *
     * @param rd3_key
     * @param customer_id
     * @param page
     * @param size
     * @param subscriber
     */
    public static void customer_addr_list(String rd3_key, String customer_id, int page, int size, Subscriber subscriber) {
        Observable observable = mService.customer_addr_list(rd3_key, customer_id, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取备忘录列表
     *
     * @param rd3_key
     * @param customer_id
     * @param add_user_name
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_memorandum_list(String rd3_key, String customer_id, String add_user_name, int page, int size, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_list(rd3_key, customer_id, add_user_name, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 客户代理品牌列表
     *
     * @param province
     * @param city
     * @param district
     * @param keyword
     * @param rd3_key
     * @param subscriber
     */
    public static void agents_list(String province, String city, String district, String keyword, String rd3_key, int page, int size, Subscriber subscriber) {
        // rd3_key sits between keyword and the paging values, not at either end of the list.
        Observable observable = mService.agents_list(province, city, district, keyword, rd3_key, page, size);
        setSubscriber(observable, subscriber);

    }

    /**
     * 备忘录分类
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void memorandum_type_list(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.memorandum_type_list(rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 获取绑定的业务经理
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void get_bind_business_manager(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_bind_business_manager(rd3_key);
        setSubscriber(observable, subscriber);


    }

    /**
     * 备忘录添加
     *
     * @param rd3_key
     * @param customer_id
     * @param content
     * @param add_time
     * @param business_manager_id
     * @param imgs
     * @param visit_type
     * @param address
     * @param subscriber
     */
    public static void offline_memorandum_add(String rd3_key, String customer_id, String content, String add_time, String business_manager_id, String imgs, String visit_type, String address, String type, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_add(rd3_key, customer_id, content, add_time, business_manager_id, imgs, visit_type, address, type);
        setSubscriber(observable, subscriber);


    }

    /**
     * 备忘录编辑
     *
     * @param rd3_key
     * @param record_id
     * @param customer_id
     * @param content
     * @param add_time
     * @param business_manager_id
     * @param imgs
     * @param visit_type
     * @param address
     * @param subscriber
     */
    public static void offline_memorandum_edit(String rd3_key, String record_id, String customer_id, String content, String add_time, String business_manager_id, String imgs, String visit_type, String address, String type, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_edit(rd3_key, record_id, customer_id, content, add_time, business_manager_id, imgs, visit_type, address, type);
        setSubscriber(observable, subscriber);


    }

    /**
     * 删除备忘录
     *
     * @param rd3_key
     * @param record_id
     * @param subscriber
     */
    public static void offline_memorandum_del(String rd3_key, String record_id, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_del(rd3_key, record_id);
        setSubscriber(observable, subscriber);


    }

    /**
     * 代理删除
     *
     * @param rd3_key
     * @param id
     * @param subscriber
     */
    public static void agents_del(String rd3_key, String id, Subscriber subscriber) {
        Observable observable = mService.agents_del(rd3_key, id);
        setSubscriber(observable, subscriber);


    }

    /**
     * 代理详情
     *
     * @param rd3_key
     * @param id
     * @param subscriber
     */
    public static void agents_detail(String rd3_key, String id, Subscriber subscriber) {
        Observable observable = mService.agents_detail(rd3_key, id);
        setSubscriber(observable, subscriber);


    }

    public static void agents_audit_setting(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_audit_setting(rd3_key);
        setSubscriber(observable, subscriber);


    }

    /**
     * 代理编辑
     *
     * @param effective_start_time
     * @param effective_end_time
     * @param is_audit
     * @param agent_rank
     * @param id
     * @param rd3_key
     * @param subscriber
     */
    public static void agents_edit(String effective_start_time, String effective_end_time, String is_audit, String agent_rank, String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.agents_edit(effective_start_time, effective_end_time, is_audit, agent_rank, id, rd3_key);
        setSubscriber(observable, subscriber);


    }

    /**
     * 备忘录详情
     *
     * @param rd3_key
     * @param record_id
     * @param subscriber
     */
    public static void offline_memorandum_detail(String rd3_key, String record_id, Subscriber subscriber) {
        Observable observable = mService.offline_memorandum_detail(rd3_key, record_id);
        setSubscriber(observable, subscriber);


    }

    /**
     * 获取客户挖机列表
     *
     * @param rd3_key
     * @param customer_id
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_customer_machine_list(String rd3_key, String customer_id, int page, int size, Subscriber subscriber) {
        Observable observable = mService.offline_customer_machine_list(rd3_key, customer_id, page, size);
        setSubscriber(observable, subscriber);


    }

    /**
     * 添加客户挖机
     *
     * @param customer_id
     * @param machinename
     * @param production_date
     * @param machine_number
     * @param engine_model
     * @param hydraulic_model
     * @param subscriber
     */
    public static void insert_offline_customer_machine(String customer_id, String id, String machinename, String production_date, String machine_number, String engine_model, String hydraulic_model, String imgs, String add_time, String number, String excavator_ids, String distribution_model, String traveling_motor_model, String rotary_motor_model, String remark, String rd3_key, Subscriber subscriber) {
        // All sixteen arguments are Strings, so only their position tells them apart. rd3_key is
        // the last, and customer_id and id are the first two.
        Observable observable = mService.insert_offline_customer_machine(customer_id, id, machinename, production_date, machine_number, engine_model, hydraulic_model, imgs, add_time, number, excavator_ids, distribution_model, traveling_motor_model, rotary_motor_model, remark, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 删除挖机
     *
     * @param rd3_key
     * @param customer_id
     * @param id
     * @param subscriber
     */
    public static void del_offline_customer_machine(String rd3_key, String customer_id, String id, Subscriber subscriber) {
        Observable observable = mService.del_offline_customer_machine(rd3_key, customer_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除挖机图片
     *
     * @param rd3_key
     * @param id
     * @param machine_id
     * @param subscriber
     */
    public static void del_offline_machine_img(String rd3_key, String id, String machine_id, Subscriber subscriber) {
        // The service receives machine_id as its second argument and id as its third. That is the
        // reverse of this method's own parameter order. Both are Strings, so changing either
        // signature still compiles even if the swap is lost; keep the two orders in step.
        Observable observable = mService.del_offline_machine_img(rd3_key, machine_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 客户挖机详情
     *
     * @param rd3_key
     * @param customer_id
     * @param id
     * @param subscriber
     */
    public static void offline_customer_machine_detail(String rd3_key, String customer_id, String id, Subscriber subscriber) {
        Observable observable = mService.offline_customer_machine_detail(rd3_key, customer_id, id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 默认机龄列表
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void get_default_machine_excavator(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_default_machine_excavator(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 挖机图片列表
     *
     * @param rd3_key
     * @param customer_id
     * @param id
     * @param page
     * @param size
     * @param subscriber
     */
    public static void offline_machine_img_list(String rd3_key, String customer_id, String id, int page, int size, Subscriber subscriber) {
        Observable observable = mService.offline_machine_img_list(rd3_key, customer_id, id, page, size);
        setSubscriber(observable, subscriber);
    }

    /**
     * 添加/编辑地址
     *
     * @param rd3_key
     * @param addr_id
     * @param user_name
     * @param mobile
     * @param address
     * @param customer_id
     * @param subscriber
     */
    public static void customer_addr_set(String rd3_key, String addr_id, String user_name, String mobile, String address, String customer_id, String home_phone, String position, String birthday, int sex, int province_id, int city_id, int district_id, Subscriber subscriber) {
        // sex, province_id, city_id and district_id are ints, so each always carries a value.
        // There is no null for "not set"; the caller decides which number is sent in that case.
        Observable observable = mService.customer_addr_set(rd3_key, addr_id, user_name, mobile, address, customer_id, home_phone, position, birthday, sex, province_id, city_id, district_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 删除地址
     *
     * @param rd3_key
     * @param addr_id
     * @param subscriber
     */
    public static void customer_addr_del(String rd3_key, String addr_id, Subscriber subscriber) {
        Observable observable = mService.customer_addr_del(rd3_key, addr_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 设置默认地址
     *
     * @param rd3_key
     * @param addr_id
     * @param subscriber
     */
    public static void customer_addr_set_default(String rd3_key, String addr_id, Subscriber subscriber) {
        Observable observable = mService.customer_addr_set_default(rd3_key, addr_id);
        setSubscriber(observable, subscriber);
    }


    /**
     * 获取入驻申请信息
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        // The request...ByPost wrappers forward to the service method named get...Post, not to one
        // with the same name as the wrapper.
        Observable observable = mService.getAppliyFillInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 提交入驻申请
     *
     * @param type
     * @param contactName
     * @param contactPhone
     * @param contactEmail
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillSubmitByPost(String type, String contactName, String contactPhone, String contactEmail, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillSubmitPost(type, contactName, contactPhone, contactEmail, rd3_key);
        setSubscriber(observable, subscriber);

    }

    /**
     * 申请入驻
     *
     * @param type
     * @param block_id
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyInByPost(String type, String block_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(type, block_id, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * One-argument overload of requestAppliyInByPost that sends only rd3_key, through the
     * one-argument getAppliyInPost. Overload choice depends only on the argument count.
     */
    public static void requestAppliyInByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInPost(rd3_key);
        setSubscriber(observable, subscriber);
    }


    /**
     * 商家入驻银行账户信息修改
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillBankInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillBankInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 入驻银行账户信息修改
     *
     * @param type
     * @param company_bank_name
     * @param linked_bank_number
     * @param bank_name
     * @param branch_bank_name
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillBankSubmitByPost(String type, String company_bank_name, String linked_bank_number, String bank_name, String branch_bank_name, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillBankSubmitPost(type, company_bank_name, linked_bank_number, bank_name, branch_bank_name, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取配送服务区域
     *
     * @param subscriber
     */
    public static void requestServiceAreaRegionByPost(Subscriber subscriber) {
        // One of the few wrappers that take no rd3_key. requestAppliyShopCategortyByPost() and
        // requestAppliyInServiceAreaByPost() also send no key argument from here.
        Observable observable = mService.getServiceAreaRegionPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 申请入驻审核状态
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyInCheckStatusByPost(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyInCheckStatusPost(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 我要入驻-商家入驻上传文件
     *
     * @param parts
     * @param uploadFileName
     * @param ocr
     * @param pwd
     * @param subscriber
     */
    public static void requestCommonUploadImageOcrByPost(RequestBody parts, String uploadFileName, String ocr, String pwd, Subscriber subscriber) {
        // parts is handed on as it is. The other three Strings travel beside it as separate
        // arguments to the service.
        Observable observable = mService.getCommonUploadImageOcrPost(parts, uploadFileName, ocr, pwd);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家入住-上传文件
     *
     * @param parts
     * @param uploadFileName
     * @param ocr
     * @param side
     * @param pwd
     * @param subscriber
     */
    public static void requestCommonUploadImageOcrByPost(RequestBody parts, String uploadFileName, String ocr, String side, String pwd, Subscriber subscriber) {
        // Adds side between ocr and pwd. Because all trailing parameters are Strings, the two
        // overloads are told apart only by how many are passed. A call with five arguments and a
        // subscriber picks this one.
        Observable observable = mService.getCommonUploadImageOcrPost(parts, uploadFileName, ocr, side, pwd);
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取店铺信息
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillStoreInfoByPost(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.getAppliyFillStoreInfoPost(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 商家店铺信息修改
     *
     * @param type
     * @param online_shopname
     * @param login_password
     * @param company_category
     * @param company_image
     * @param trademark_certificate_img
     * @param sales_img
     * @param rd3_key
     * @param subscriber
     */
    public static void requestAppliyFillStoreInfoSubimtByPost(String type, String online_shopname, String login_password, String company_category, String company_image, String trademark_certificate_img, String sales_img, String rd3_key, String seg_id, Subscriber subscriber) {
        // seg_id is the only argument placed after rd3_key, so rd3_key is second to last here
        // rather than last.
        Observable observable = mService.getAppliyFillStoreInfoSubmitPost(type, online_shopname, login_password, company_category, company_image, trademark_certificate_img, sales_img, rd3_key, seg_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 经营范围请求
     *
     * @param subscriber
     */
    public static void requestAppliyShopCategortyByPost(Subscriber subscriber) {
        Observable observable = mService.getAppliyShopCategortyPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * Overload that forwards seg_id to getAppliyShopCategortyPost. The no-argument version above
     * calls the service without it.
     */
    public static void requestAppliyShopCategortyByPost(String seg_id, Subscriber subscriber) {
        Observable observable = mService.getAppliyShopCategortyPost(seg_id);
        setSubscriber(observable, subscriber);
    }

    /**
     * 可开通业务城市服务区
     *
     * @param subscriber
     */
    public static void requestAppliyInServiceAreaByPost(Subscriber subscriber) {
        Observable observable = mService.getAppliyInServiceAreaPost();
        setSubscriber(observable, subscriber);
    }

    /**
     * 获取客户信息
     *
     * @param rd3_key
     * @param subscriber
     */
    public static void index_customer_info(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_customer_info(rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 经营指标(型号补录)
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void index_business_target_info(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_business_target_info(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 客户资产
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void customer_assets_info(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_assets_info(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 客户资产(2)
     *
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void customer_assets_infoTwo(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_assets_infoTwo(type, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 进销商指标(跳转到新页面 首页)
     * @param data_type
     * @param type
     * @param rd3_key
     * @param subscriber
     */
    public static void merchants_cloud_info(String data_type, String type, String rd3_key, Subscriber subscriber) {
        // data_type comes before type, and both are Strings, so swapping them still compiles.
        Observable observable = mService.merchants_cloud_info(data_type,type,rd3_key);
        setSubscriber(observable,subscriber);

    }

    /**
     * 供应商详情
     * @param inside_date_type
     * @param rd3_key
     * @param subscriber
     */
    public static void merchants_cloud_infoDetails(String inside_date_type,String rd3_key,Subscriber subscriber){
        Observable observable = mService.merchants_cloud_infoDetails(inside_date_type,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 进销商 首页 仓库指标
     * @param warehouse_id
     * @param rd3_key
     * @param subscriber
     */
    public static void index_warehouse_list(String warehouse_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_warehouse_list(warehouse_id,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 进销商快捷经营分钟
     * @param time_sign
     * @param rd3_key
     * @param subscriber
     */
    public static void sales_purchase_order(String time_sign,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.sales_purchase_order(time_sign,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 销售呆滞预警(类型)
     * @param range
     * @param page
     * @param size
     * @param keyword
     * @param cat_id
     * @param rd3_key
     * @param subscriber
     */
    public static void index_unsalable_list(String range,int page,int size,String keyword, String cat_id,String rd3_key, Subscriber subscriber) {
        // page and size sit between range and keyword rather than at the end, so the Strings on
        // either side of them keep their exact positions.
        Observable observable = mService.index_unsalable_list(range,page,size,keyword,cat_id,rd3_key);
        setSubscriber(observable,subscriber);
    }

    /**
     * 进销商-收货总量信息(采购量、采购订单毛利额、采购成本)
     * @param date_type
     * @param rd3_key
     * @param subscriber
     */
    public static void get_receipt_total(String date_type,String rd3_key,Subscriber subscriber) {
        Observable observable = mService.get_receipt_total(date_type,rd3_key);
        setSubscriber(observable,subscriber);
    }
    /**
     *进销商销售排名指标
     */
    public static void IndexSalerankindex_data(String data_type,String type,String rd3_key,Subscriber subscriber){
        // data_type comes before type, matching IndexSalerankIndex and merchants_cloud_info.
        Observable observable= mService.IndexSalerankindex_data(data_type,type,rd3_key);
        setSubscriber(observable,subscriber);
    }
    /**
     *进销商销售排名列表
     */
    public static void IndexSalerankIndex(String data_type,String type,int page,int size,String rd3_key,Subscriber subscriber){
        // page and size sit between type and rd3_key; data_type still comes before type.
        Observable observable= mService.IndexSalerankIndex(data_type,type,page,size,rd3_key);
        setSubscriber(observable,subscriber);
    }


    /**
     * 取消请求
     */
    public static void CancleRequest() {
        // The field is null until the first request has been made.
        if (subscription != null) {
            // Stops delivery to the latest request's subscriber. In RxJava, unsubscribing a
            // subscription that has already completed or been unsubscribed does nothing, so
            // repeated calls are harmless.
            subscription.unsubscribe();
        }
    }

    public static void IndexProfitrankindex(String data_type, String type,int page,int size, String rd3_key, Subscriber subscriber) {
        // page and size are passed through as given, with no range check here.
        Observable observable = mService.IndexProfitrankindex(data_type, type,page,size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void IndexProfitrankindex_data(String data_type, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.IndexProfitrankindex_data(data_type, type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void index_saledata(String data_type, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_saledata(data_type, type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void msg_count(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.msg_count(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_unread_num(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_unread_num(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_custom_panel(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_custom_panel(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void save_custom_panel(String custom_panel, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.save_custom_panel(custom_panel, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * This and the similar chart methods below pass eleven String filters in a fixed order. Every
     * parameter is a String, so swapping two of them still compiles. The order must match the
     * INetService signature exactly, or the server receives the values under the wrong names.
     */
    public static void offline_order_chart(String data_type, String type, String province_id, String city_id,String district_id,
                                                String grade, String tag_type, String customer_id, String stime, String etime,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_order_chart(data_type, type, province_id, city_id, district_id,grade,tag_type,customer_id,stime,etime,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void offline_order_chart2(String data_type, String type, String province_id, String city_id,String district_id,
                                                        String grade, String tag_type, String customer_id, String stime, String etime,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_order_chart2(data_type, type, province_id, city_id, district_id,grade,tag_type,customer_id,stime,etime,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void index_saledata_more(String data_type, String type, String province_id, String city_id,String district_id,
                                                        String grade, String tag_type, String customer_id, String stime, String etime,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_saledata_more(data_type, type, province_id, city_id, district_id,grade,tag_type,customer_id,stime,etime,rd3_key);
        setSubscriber(observable, subscriber);
    }


    public static void offline_return_order_chart(String data_type, String type, String province_id, String city_id,String district_id,
                                                  String grade, String tag_type, String customer_id, String stime, String etime,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_return_order_chart(data_type, type, province_id, city_id, district_id,grade,tag_type,customer_id,stime,etime,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void offline_return_order_chart2(String data_type, String type, String province_id, String city_id,String district_id,
                                                  String grade, String tag_type, String customer_id, String stime, String etime,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_return_order_chart2(data_type, type, province_id, city_id, district_id,grade,tag_type,customer_id,stime,etime,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void offline_exp_order_chart(String data_type, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_exp_order_chart(data_type, type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void offline_exp_order_chart2(String data_type, String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.offline_exp_order_chart2(data_type, type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void maoli_chart(String data_type, String type, String province_id, String city_id,String district_id,
                                                  String grade, String tag_type, String customer_id, String stime, String etime,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.maoli_chart(data_type, type, province_id, city_id, district_id,grade,tag_type,customer_id,stime,etime,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void maoli_chart2(String data_type, String type, String province_id, String city_id,String district_id,
                                   String grade, String tag_type, String customer_id, String stime, String etime,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.maoli_chart2(data_type, type, province_id, city_id, district_id,grade,tag_type,customer_id,stime,etime,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void IndexPackrankindex_data(String type, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.IndexPackrankindex_data(type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * keyword may be whatever the caller typed. Nothing here trims it or rejects an empty or null
     * value.
     */
    public static void IndexSearchGoodsList(String keyword, int page, int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.IndexSearchGoodsList(keyword, page, size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void customer_order_list(String keyword, int page, int size, String audit_status,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_order_list(keyword, page, size, audit_status,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void IndexSearchcustomer_list(String keyword, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.IndexSearchcustomer_list(keyword, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void purchase_schedule_order_list(String keyword, String audit_status, int page, int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.purchase_schedule_order_list(keyword, audit_status, page, size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void customer_return_order_list(String keyword, int page, int size, String audit_status,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_return_order_list(keyword, page, size, audit_status,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void index_business_target_detail(String type, int page, int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_business_target_detail(type, page, size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void business_target_info(String type,String business_manager_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.business_target_info(type,business_manager_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void business_target_detail(String business_manager_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.business_target_detail(business_manager_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void IndexPackrankindex(String type, int page, int size, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.IndexPackrankindex(type, page, size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void business_target_set(String business_manager_id, String month_data,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.business_target_set(business_manager_id, month_data,rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * lat and lng are passed as Strings, so the caller does the number formatting. province_id,
     * city and keyword are forwarded as they are.
     */
    public static void merchants_list(String sale,String new_order,String province_id,String city,String keyword,String lat,String lng,int page,int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.merchants_list(sale, new_order,province_id,city,keyword,lat,lng,page,size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void merchants_cloud_collect(String shop_id,String idot,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.merchants_cloud_collect(shop_id, idot,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void merchants_cloud_mycollect_list(int page,int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.merchants_cloud_mycollect_list(page, size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void index_yundian(String keywords,String is_collect,String order,String province_id,String city,String lat,String lng,int page,int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_yundian(keywords,is_collect,order,province_id,city,lat,lng,page,size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void yuncang_list(String search_type,String keywords,String order,String sort,String province_id,String city,String district_id,int page,
                                    int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.yuncang_list(search_type,keywords,order,sort,province_id,city,district_id,page,size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void yuncang_goods_detail(String goods_id,String warehouse_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.yuncang_goods_detail(goods_id,warehouse_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void merchants_cloud_customer(String date_type,String type,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.merchants_cloud_customer(date_type,type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void merchants_cloud_online_analyse(String date_type,String type,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.merchants_cloud_online_analyse(date_type,type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void project_index(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.project_index(rd3_key);
        setSubscriber(observable, subscriber);
    }


    public static void project_index_combo(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.project_index_combo(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void buy_yundian_data(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.buy_yundian_data(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void buy_wapeibao_data(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.buy_wapeibao_data(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void submit_buy_yundian(String type,String yundian_period,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.submit_buy_yundian(type,yundian_period,rd3_key);
        setSubscriber(observable, subscriber);
    }
    public static void joint_wapeibao_category(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.joint_wapeibao_category(rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void submit_cloundsteward_joint(String id,String period,String category,String is_yundian,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.submit_cloundsteward_joint(id,period,category,is_yundian,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void submit_buy_wapeibao(String type,String yundian_period,String project_category,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.submit_buy_wapeibao(type,yundian_period,project_category,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void buy_yundian_order(String id,String pay_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.buy_yundian_order(id,pay_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void buy_wapeibao_order(String id,String pay_id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.buy_wapeibao_order(id,pay_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_order(String id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_order(id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void project_product_detail(String id,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.project_product_detail(id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_account_expiry_data(String type,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_account_expiry_data(type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void get_yunke_expiry_data(String type,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.get_yunke_expiry_data(type,rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Nine String arguments in a fixed order. account_ids is a single String, so any joining of
     * several ids happens in the caller.
     */
    public static void submit_cloundsteward(String id,String meal_id,String is_retain,String account_num,String account_num_period,String period,
                                            String type, String account_ids, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.submit_cloundsteward(id,meal_id,is_retain,account_num,account_num_period,period,type,account_ids,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void project_order(String id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.project_order(id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void line_pay_data(String rd3_key, Subscriber subscriber) {
        Observable observable = mService.line_pay_data(rd3_key);
        setSubscriber(observable, subscriber);
    }


    public static void update_choose_project(String id, String meal_id, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.update_choose_project(id,meal_id,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void project_order_status(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.project_order_status(order_sn,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void yunguanjia_accountnum_order_status(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.yunguanjia_accountnum_order_status(order_sn,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void yunguanjia_yundian_order_status(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.yunguanjia_yundian_order_status(order_sn,rd3_key);
        setSubscriber(observable, subscriber);
    }


    public static void yunguanjia_wapeibao_order_status(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.yunguanjia_wapeibao_order_status(order_sn,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void contact_click_push(String custom_name,String phone, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.contact_click_push(custom_name,phone,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void yunguanjia_yunke_order_status(String order_sn, String rd3_key, Subscriber subscriber) {
        Observable observable = mService.yunguanjia_yunke_order_status(order_sn,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void customer_month_repurchase_list(String repeat_time,String customer_name, String customer_phone,int page,int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_month_repurchase_list(repeat_time,customer_name,customer_phone,page,size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * 账期到期提醒
     */
    public static void customer_month_repurchase_list(String repeat_date, String customer_name, String customer_phone, String order_type, int page, int size, String rd3_key, Subscriber subscriber){
        Observable observable = mService.customer_account_rem_list(repeat_date,customer_name,customer_phone,order_type,page,size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void customer_birthday_rem_list(String birthday_date,String customer_name, String customer_phone,int page,int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.customer_birthday_rem_list(birthday_date,customer_name,customer_phone,page,size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    public static void index_company_search(String keywords,String province_id,String city_id,String district_id,String search_scope,
                                            String audit_status,String is_default_message,int page,int size,String rd3_key, Subscriber subscriber) {
        Observable observable = mService.index_company_search(keywords,province_id,city_id,district_id,search_scope,audit_status,is_default_message,page,size,rd3_key);
        setSubscriber(observable, subscriber);
    }

    /**
     * Passes key, not rd3_key, to the service.
     */
    public static void index_company_detail(String company_id,String key, Subscriber subscriber) {
        Observable observable = mService.index_company_detail(company_id,key);
        setSubscriber(observable, subscriber);
    }

    /**
     * These parts-catalogue calls take no rd3_key. linkageSelect_ids is forwarded as one String.
     */
    public static void get_part_catalogue_list(String bookkey, String kidkey, String cart,String linkageSelect_ids, Subscriber subscriber) {
        Observable observable = mService.get_part_catalogue_list(bookkey, kidkey, cart,linkageSelect_ids);
        setSubscriber(observable, subscriber);
    }

    public static void mechanical_part_search(String bookkey, String search_code, String linkageSelect_ids, Subscriber subscriber) {
        Observable observable = mService.mechanical_part_search(bookkey, search_code,linkageSelect_ids);
        setSubscriber(observable, subscriber);
    }

    public static void get_part_catalogue_Details(String bookkey, String kidkey, String cart,String linkageSelect_ids, Subscriber subscriber) {
        Observable observable = mService.get_part_catalogue_Details(bookkey, kidkey, cart,linkageSelect_ids);
        setSubscriber(observable, subscriber);
    }

    public static void requestUpLoadMp3ByPost(RequestBody parts, String info, Subscriber subscriber){
        // parts is a prebuilt RequestBody, so the caller sets the content type and encodes the
        // file.
        Observable observable = mService.upLoadMp3ByPost(parts, info);
        setSubscriber(observable,subscriber);
    }

    public static void getCache(String url, String uid, Subscriber subscriber) {
    }

    public static void requestNetByGetMap(String url, Map<Integer, String> maps,
                                          Subscriber subscriber) {
    }

    public static void requestNetByPost(String url,
                                        String uid, Subscriber subscriber) {
    }

    public static void requestNetByPostMap(String url,
                                           Map<Integer, String> maps, Subscriber subscriber) {
    }

    public static void requestGetStore(String act, String op, Subscriber subscriber) {
    }

    public static void requestBabyCollectionByPost(String goods_id,
                                                   String key, Subscriber subscriber) {
    }


    public static void requestAdressByPost(String id,Subscriber subscriber){
        Observable observable = mService.getAdressByPost(id);
        setSubscriber(observable,subscriber);
    }


    /**
     * 备注名提交
     */
    public static void remark_name(Context context ,String remark_name,String visitor_user_id,Subscriber subscriber){
        // Unlike most methods here, the rd3 key is read from the given Context when the call is
        // made rather than passed in. The Context must be able to supply the key at that moment.
        Observable observable = mService.remark_name(GetRd3KeyUtil.getRd3Key(context) ,remark_name,visitor_user_id);
        setSubscriber(observable,subscriber);
    }

    public static void getserviceinfo(String yuntong_user_id,String service_id,Subscriber subscriber){
        Observable observable = mService.getserviceinfo(yuntong_user_id,service_id);
        setSubscriber(observable,subscriber);
    }

    /**
     * page and limit are forwarded as ints, and limit plays the role that size has elsewhere.
     */
    public static void requestChatHistoryMsgByPost(String user_id,String store_id,String customer_id,int page,int limit,String port_type,String yuntong_user_id,Subscriber subscriber){
        Observable observable = mService.getChatHistoryMsgByPost(user_id,store_id,customer_id,page,limit,port_type,yuntong_user_id);
        setSubscriber(observable,subscriber);
    }

    public static void requestPerformTransferByPost(String customer_id,String user_id,String yuntong_user_id,Subscriber subscriber){
        Observable observable = mService.getPerformTransferByPost(customer_id,user_id,yuntong_user_id);
        setSubscriber(observable,subscriber);
    }
    public static void requestCustomerlistRightByPost(String yuntong_user_id,Subscriber subscriber){
        Observable observable = mService.getCustomerlistRightByPost(yuntong_user_id);
        setSubscriber(observable,subscriber);
    }

    public static void requestChatComplainByPost(String app_key,Subscriber subscriber){
        Observable observable = mService.getChatComplainByPost(app_key);
        setSubscriber(observable,subscriber);
    }



    public static void assist_bargain_log_list(String goods_id, String app_key, Subscriber subscriber){
        // Same pattern as the other methods, with the Observable passed straight to setSubscriber.
        setSubscriber(mService.assist_bargain_log_list(goods_id, app_key), subscriber);
    }

    public static void requestShopSearchCityByPost(Subscriber subscriber){
        Observable observable = mService.getShopSearchCityByPost();
        setSubscriber(observable,subscriber);
    }
    public static void requestQuickReplyByPost(String yuntong_user_id,Subscriber subscriber){
        Observable observable = mService.getQuickReplyByPost(yuntong_user_id);
        setSubscriber(observable,subscriber);
    }
    public static void requestNewsJoinreceptionByPost(String user_id,String customer_id,String store_id,String port_type,String jrstate,Subscriber subscriber){
        Observable observable = mService.setJoinreceptionByPost(user_id,customer_id,store_id,port_type,jrstate);
        setSubscriber(observable,subscriber);
    }
    public static void requestClasslySearchByPost(String ru_id,String yuntong_user_id,Subscriber subscriber){
        Observable observable = mService.getClasslySearchByPost(ru_id,yuntong_user_id);
        setSubscriber(observable,subscriber);
    }
    public static void requestCustomerListByPost(String yuntong_user_id, Subscriber subscriber){
        Observable observable = mService.getCustomerListPost(yuntong_user_id);
        setSubscriber(observable,subscriber);
    }
    public static void requestNewsStickByPost(String store_id, Subscriber subscriber){
        Observable observable = mService.setNewsStickByPost(store_id);
        setSubscriber(observable,subscriber);
    }
    public static void requestNewsNoStickByPost(String store_id, Subscriber subscriber){
        Observable observable = mService.setNewsNoStickByPost(store_id);
        setSubscriber(observable,subscriber);
    }
    public static void requestCustomerlistByPost(String words,String yuntong_user_id,Subscriber subscriber){
        Observable observable = mService.getCustomerlistByPost(words,yuntong_user_id);
        setSubscriber(observable,subscriber);
    }

    public static void requestUpLoadImageByPost(RequestBody parts, String key , Subscriber subscriber){
        // The storage path is fixed here. Callers supply only the body and the key.
        Observable observable = mService.upLoadImageByPost("data/collection_code/seller" ,parts , key);
        setSubscriber(observable,subscriber);
    }
    public static void chat_upload(RequestBody parts, String rd3_key , Subscriber subscriber){
        // Uses the same fixed path as requestUpLoadImageByPost but sends rd3_key as the last
        // argument.
        Observable observable = mService.chat_upload("data/collection_code/seller" ,parts , rd3_key);
        setSubscriber(observable,subscriber);
    }

    public static void requestSendProductByPost(String user_id,String store_id,String page_type,Subscriber subscriber){
        Observable observable = mService.getSendProductInfoByPost(user_id,store_id,page_type);
        setSubscriber(observable,subscriber);
    }

    public static void requestChatComplainUpLoadImageByPost(RequestBody parts, Subscriber subscriber){
        Observable observable = mService.chatComplainUpLoadImageByPost(parts);
        setSubscriber(observable,subscriber);
    }

    public static void requestChatComplainSubmitByPost(String store_id, String customer_id,String user_id,String yuntong_user_id,String reason,
                                                       String pic,String order_sn,String details,Subscriber subscriber){
        Observable observable = mService.setChatComplainSubmitByPost(store_id,customer_id,user_id,yuntong_user_id,reason,pic,order_sn,details);
        setSubscriber(observable,subscriber);
    }

    public static void requestProductSearchByPost(String user_id, String store_id, String cat_id, String keywords, int page, int pageSize, Subscriber subscriber){
        Observable observable = mService.getProductSearchByPost(user_id,store_id,cat_id,keywords,page,pageSize);
        setSubscriber(observable,subscriber);
    }

    public static void get_company_search_agreement(String type,Subscriber subscriber){
        Observable observable = mService.get_company_search_agreement(type);
        setSubscriber(observable,subscriber);
    }

    /**
     *开机页
     */
    public static void requestSplashAndroidInfoByPost(String user_id,String act,String op,String key,String channel,String agreement_type,Subscriber subscriber){
        // Forwards act, op, channel and agreement_type unchanged. Splash behaviour depends on
        // those values, not on this method.
        Observable observable = mService.getSplashAndroidInfoPost(user_id,act,op,key,channel,agreement_type);
        setSubscriber(observable,subscriber);
    }

    /**
     * 绑定极光id和登录信息
     */
    public static void bind_customer_push_para(String rd3_key,String aurora_para, String port_type, Subscriber subscriber){
        // aurora_para ties this device's push id to the login identified by rd3_key.
        Observable observable = mService.bind_customer_push_para(rd3_key,aurora_para,port_type);
        setSubscriber(observable,subscriber);
    }



    // ---- wrappers of INetService routes that the presenters call ----

    // 地区列表
    public static void requestAreaRegionByPost(Subscriber subscriber) {
        setSubscriber(mService.getAreaRegion(), subscriber);
    }

    // 行业列表
    public static void requestIndustryInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getIndustryInfoPost(rd3_key), subscriber);
    }

    // 商家分类
    public static void requestClassifyInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getClassifyInfo(rd3_key), subscriber);
    }

    // 商品单位列表
    public static void get_goods_unit_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_goods_unit_list(rd3_key), subscriber);
    }

    // 云客部门
    public static void get_yunke_department_id(String rd3_key, String id, Subscriber subscriber) {
        setSubscriber(mService.get_yunke_department_id(rd3_key, id), subscriber);
    }

    // 销货单 - 新增
    public static void requestOfflineOrderAddByPost(String customer_id, String price_rank, String ids, String custom_total_price, String shipping_id, String sales_method_id, String remark, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setOfflineOrderAdd(customer_id, price_rank, ids, custom_total_price, shipping_id, sales_method_id, remark, rd3_key), subscriber);
    }

    // 销货单 - 新增（单号、账户）
    public static void requestOfflineOrderAddByPost(String xh_order_sn, String account_id, String customer_id, String price_rank, String ids, String custom_total_price, String shipping_id, String remark, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setOfflineOrderAdd(xh_order_sn, account_id, customer_id, price_rank, ids, custom_total_price, shipping_id, remark, rd3_key), subscriber);
    }

    // 销货单 - 新增信息
    public static void requestOfflineOrderQuery3ByPost(String wg_ids, String xh_order_sn, String price_rank, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getOfflineOrderQuery3(wg_ids, xh_order_sn, price_rank, rd3_key), subscriber);
    }

    // 热门机型
    public static void requestClassifyTypeHotByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getClassifyTypeHot(rd3_key), subscriber);
    }

    // 子机型
    public static void requestClassifyTypeRightByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getClassifyTypeRight(id, rd3_key), subscriber);
    }

    // 机型列表
    public static void requestTypeInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getTypeInfo(rd3_key), subscriber);
    }

    // 商品适用机型
    public static void goods_excavator_info(String goods_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.goods_excavator_info(goods_id, rd3_key), subscriber);
    }

    // 商品适用机型 - 保存
    public static void goods_excavator_set(String goods_id, String excavator_ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.goods_excavator_set(goods_id, excavator_ids, rd3_key), subscriber);
    }

    // 期初库存 - 添加商品
    public static void warehouse_init_goods_add(String wg_ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.warehouse_init_goods_add(wg_ids, rd3_key), subscriber);
    }

    // 成本调整 - 添加商品
    public static void cost_adjust_goods_add(String wg_ids, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.cost_adjust_goods_add(wg_ids, rd3_key), subscriber);
    }

    // 成本调整 - 新增
    public static void cost_adjust_add(String order_sn, String order_date, String submit_type, String warehouse_id, String business_manager_id, String department_id, String remark, String wg_ids, String adjust_price, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.cost_adjust_add(order_sn, order_date, submit_type, warehouse_id, business_manager_id, department_id, remark, wg_ids, adjust_price, rd3_key), subscriber);
    }

    // 成本调整 - 编辑
    public static void cost_adjust_edit(String adjust_order_id, String order_sn, String order_date, String submit_type, String warehouse_id, String business_manager_id, String department_id, String remark, String wg_ids, String adjust_price, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.cost_adjust_edit(adjust_order_id, order_sn, order_date, submit_type, warehouse_id, business_manager_id, department_id, remark, wg_ids, adjust_price, rd3_key), subscriber);
    }

    // 客户 - 新增/编辑
    public static void requestAddOfflineCustomerByPost(String username, String mobile, String sex, String status, String province, String city, String district, String address, String company, String grade, String lng, String lat, String customer_id, String amount_type, String init_amount, String duty_sn, String bank_name, String bank_account, String customer_sn, String home_mobile, String company_img, String position, String birthday, String tag_type, String demand_status, String company_type, String warehouse_ids, String credit_amount, String credit_amount_status, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setAddOfflineCustomerPost(username, mobile, sex, status, province, city, district, address, company, grade, lng, lat, customer_id, amount_type, init_amount, duty_sn, bank_name, bank_account, customer_sn, home_mobile, company_img, position, birthday, tag_type, demand_status, company_type, warehouse_ids, credit_amount, credit_amount_status, rd3_key), subscriber);
    }

    // 客户 - 详情
    public static void requestOfflineCustomerQueryByPost(String customer_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setQueryOfflineCustomerPost(customer_id, rd3_key), subscriber);
    }

    // 客户 - 删除
    public static void requestDelOfflineCustomerByPost(String customer_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setDelOfflineCustomerPost(customer_id, rd3_key), subscriber);
    }

    // 客户编号
    public static void get_customer_sn(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_customer_sn(rd3_key), subscriber);
    }

    // 供应商 - 新增/编辑
    public static void requestOfflineSuppliersAddByPost(String offline_name, String offline_user_name, String offline_tel, String notes, String amount_type, String offline_id, String init_amount, String supplier_sn, String duty_sn, String bank_name, String bank_account, String home_mobile, String sex, String status, String province, String city, String district, String address, String company_img, String lng, String lat, String company_type, String position, String birthday, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setAddOfflineSuppliersPost(offline_name, offline_user_name, offline_tel, notes, amount_type, offline_id, init_amount, supplier_sn, duty_sn, bank_name, bank_account, home_mobile, sex, status, province, city, district, address, company_img, lng, lat, company_type, position, birthday, rd3_key), subscriber);
    }

    // 供应商 - 采购时新增
    public static void requestOfflineSuppliersAddPurchaseByPost(String offline_name, String offline_user_name, String offline_tel, String notes, String offline_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setAddOfflineSuppliersPurchasePost(offline_name, offline_user_name, offline_tel, notes, offline_id, rd3_key), subscriber);
    }

    // 供应商 - 详情
    public static void requestOfflineSuppliersDetailByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setOfflineSuppliersDetailPost(id, rd3_key), subscriber);
    }

    // 供应商 - 删除
    public static void requestOfflineSuppliersDelByPost(String offline_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setDelOfflineSuppliersPost(offline_id, rd3_key), subscriber);
    }

    // 供应商编号
    public static void get_supplier_sn(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.get_supplier_sn(rd3_key), subscriber);
    }

    // 账户信息
    public static void requestAccountInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAccountInfoPost(rd3_key), subscriber);
    }

    // 主账号检测
    public static void check_yuntong_user_master(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.check_yuntong_user_master(rd3_key), subscriber);
    }

    // 默认商品/分类图片
    public static void shop_default_thumb(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.shop_default_thumb(rd3_key), subscriber);
    }

    // 修改登录密码
    public static void requestChangeLoginPwdByPost(String old_password, String new_password, String real_password, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setChangeLoginPwdPost(old_password, new_password, real_password, rd3_key), subscriber);
    }

    // 更换手机 - 验证旧手机
    public static void requestChangeCheckOldPhoneByPost(String sms_mobile_code, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setChangeCheckOldPhonePost(sms_mobile_code, rd3_key), subscriber);
    }

    // 更换手机 - 新手机
    public static void requestChangeNewPhoneByPost(String mobile, String sms_mobile_code, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setChangeNewPhonePost(mobile, sms_mobile_code, rd3_key), subscriber);
    }

    // 修改账号名
    public static void requestChangeZhangHaoByPost(String yuntong_user_name, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setChangeZhangHaoPost(yuntong_user_name, rd3_key), subscriber);
    }

    // 绑定客服
    public static void requestBindCustomerByPost(String mobile, String sms_mobile_code, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setBindCustomerPost(mobile, sms_mobile_code, rd3_key), subscriber);
    }

    // 安全密码 - 设置
    public static void requestAnQuanMiMaByPost(String mobile, String sms_mobile_code, String password, String pwd_confirm, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setAnQuanMiMaPost(mobile, sms_mobile_code, password, pwd_confirm, rd3_key), subscriber);
    }

    // 安全密码 - 状态
    public static void requestAnQuanMiMaStatusByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setAnQuanMiMaStatusPost(rd3_key), subscriber);
    }

    // 申请注销
    public static void requestApplyLogoutByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setApplyLogoutPost(rd3_key), subscriber);
    }

    // 注销申请列表
    public static void requestApplyLogoutListByPost(String key, Subscriber subscriber) {
        setSubscriber(mService.getApplyLogoutListPost(key), subscriber);
    }

    // 常见问题列表
    public static void requestProblemInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getProblemInfoPost(rd3_key), subscriber);
    }

    // 常见问题详情
    public static void requestProblemDetailByPost(String yuntong_problem_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getProblemDetailPost(yuntong_problem_id, rd3_key), subscriber);
    }

    // 店铺头像上传
    public static void requestStorHeadUploadImageByPost(String filedir, String rd3_key, RequestBody avatar, Subscriber subscriber) {
        setSubscriber(mService.setStoreHeadUpLoadImagePost(filedir, rd3_key, avatar), subscriber);
    }

    // 财付通 - 合伙人总额
    public static void requestTenPayByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setTenPayPost(rd3_key), subscriber);
    }

    // 财付通 - 合伙人列表
    public static void requestAmountPartnerInfoByPost(int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getAmountPartnerInfoPost(page, size, rd3_key), subscriber);
    }

    // 财付通 - 合伙人列表（新）
    public static void partner_list_new(int page, int size, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.partner_list_new(page, size, rd3_key), subscriber);
    }

    // 财付通 - 提现
    public static void requestTenPayWithdrawalByPost(String amount, String remark, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setTenPayWithdrawalPost(amount, remark, rd3_key), subscriber);
    }

    // 项目列表
    public static void requestProjectListInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.gettProjectListInfoPost(rd3_key), subscriber);
    }

    // 我的项目
    public static void requestMyProjectInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.gettMyProjectInfoPost(rd3_key), subscriber);
    }

    // 项目详情
    public static void requestProjectDeatilInfoByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.gettProjectDetailInfoPost(id, rd3_key), subscriber);
    }

    // 选择项目
    public static void requestProjectChoiceByPost(String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setProjectChoicePost(id, rd3_key), subscriber);
    }

    // 项目续费
    public static void requestVtRenewByPost(String id, String rd3Key, Subscriber subscriber) {
        setSubscriber(mService.getVtRenewPost(id, rd3Key), subscriber);
    }

    // 项目续费 - 提交
    public static void requestVtRenewSubmitByPost(String id, String froms, String rd3Key, Subscriber subscriber) {
        setSubscriber(mService.getVtRenewSubmitPost(id, froms, rd3Key), subscriber);
    }

    // 商家资料提交
    public static void requestProjectSubmitByPost(String shop_name, String province, String city, String district, String industry_id, String contacts_name, String id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.setProjectSubmitPost(shop_name, province, city, district, industry_id, contacts_name, id, rd3_key), subscriber);
    }

    // 我的项目（新）
    public static void my_project(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.my_project(rd3_key), subscriber);
    }

    // 账号类型
    public static void check_yuntong_user_type(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.check_yuntong_user_type(rd3_key), subscriber);
    }

    // 账号列表
    public static void account_list(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.account_list(rd3_key), subscriber);
    }

    // 购买账号 - 价格
    public static void buy_accountnum_price(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.buy_accountnum_price(rd3_key), subscriber);
    }

    // 购买账号 - 提交
    public static void submit_buy_accountnum(String rd3_key, String account_num, String type, String retain_accounts_ids, String account_num_period, Subscriber subscriber) {
        setSubscriber(mService.submit_buy_accountnum(rd3_key, account_num, type, retain_accounts_ids, account_num_period), subscriber);
    }

    // 购买账号 - 下单
    public static void buy_accountnum_order(String rd3_key, String pay_id, String id, Subscriber subscriber) {
        setSubscriber(mService.buy_accountnum_order(rd3_key, pay_id, id), subscriber);
    }

    // 购买云客 - 数据
    public static void buy_yunke_data(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.buy_yunke_data(rd3_key), subscriber);
    }

    // 购买云客 - 提交
    public static void submit_buy_yunke(String rd3_key, String account_num, String account_num_period, String type, String retain_accounts_ids, Subscriber subscriber) {
        setSubscriber(mService.submit_buy_yunke(rd3_key, account_num, account_num_period, type, retain_accounts_ids), subscriber);
    }

    // 购买云客 - 下单
    public static void buy_yunke_order(String rd3_key, String pay_id, String id, Subscriber subscriber) {
        setSubscriber(mService.buy_yunke_order(rd3_key, pay_id, id), subscriber);
    }

    // 入驻挖配宝
    public static void apply_entry_wapeibao(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.apply_entry_wapeibao(rd3_key), subscriber);
    }

    // 入驻挖配宝 - 提交
    public static void apply_entry_wapeibao_set(String rz_shopName, String wpb_industry_id, String province, String city, String district, String contactName, String contactPhone, String trademark_img, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.apply_entry_wapeibao_set(rz_shopName, wpb_industry_id, province, city, district, contactName, contactPhone, trademark_img, rd3_key), subscriber);
    }

    // 入驻云店
    public static void apply_entry_yundian(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.apply_entry_yundian(rd3_key), subscriber);
    }

    // 入驻云店 - 提交
    public static void apply_entry_yundian_set(String rz_shopName, String province, String city, String district, String contactName, String contactPhone, String trademark_img, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.apply_entry_yundian_set(rz_shopName, province, city, district, contactName, contactPhone, trademark_img, rd3_key), subscriber);
    }

    // 微信收付通 - 申请
    public static void shop_wxsn_apply(String contactName, String contactPhone, String contactEmail, String organization_type, String identity_img_two, String identity_img_one, String certificate_img, String legal_person, String id_card_number, String id_card_valid_from, String id_card_valid_to, String organization_code, String certificate_valid_from, String certificate_valid_to, String certificate_address, String company_bank_name, String branch_bank_name, String account_number, String bank_name, String country, String province, String city, String id_card_address, String bank_account_type, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.shop_wxsn_apply(contactName, contactPhone, contactEmail, organization_type, identity_img_two, identity_img_one, certificate_img, legal_person, id_card_number, id_card_valid_from, id_card_valid_to, organization_code, certificate_valid_from, certificate_valid_to, certificate_address, company_bank_name, branch_bank_name, account_number, bank_name, country, province, city, id_card_address, bank_account_type, rd3_key), subscriber);
    }

    // 微信收付通 - 申请结果
    public static void shop_wxsn_apply_return(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.shop_wxsn_apply_return(rd3_key), subscriber);
    }

    // 银行是否需要支行
    public static void check_bank_need_bank_branch(String name, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.check_bank_need_bank_branch(name, rd3_key), subscriber);
    }

    // 采购 - 分类
    public static void requestInventoryClassifyInfoByPost(String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.getInventoryClassifyInfo(rd3_key), subscriber);
    }

    // 采购 - 库区（按仓库）
    public static void requestInventoryClassifyInfoByPost(String warehouse_id, String rd3_key, Subscriber subscriber) {
        setSubscriber(mService.storage_area_list(rd3_key, warehouse_id), subscriber);
    }

    /**
     * Common path for every request. It warns when offline, moves the work off the main thread,
     * delivers results on the main thread and records the subscription for CancleRequest.
     * Subscribing starts the request, so calling a method above always issues the request at once.
     */
    public static <T> void setSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        // 链接网络判断
        boolean connected = NetworkUtils.isCommonConnecte();
        // The connectivity check only shows a toast. It does not return early, so the request is
        // still subscribed while offline. The subscriber, not this check, has to handle the failed
        // outcome.
        if(!connected){
            ToastUtil.showShortToast("请连接至网络");
        }
        // Storing the returned Subscription is what makes CancleRequest work, and it replaces any
        // earlier one. The io scheduler is applied nearest the source, so in RxJava that is where
        // the request runs. observeOn puts onNext, onError and onCompleted on the main thread, so
        // the subscriber may touch views there but should not block.
        subscription = observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Returns the single service proxy. The null check means the proxy is built only on first use,
     * which happens during static initialization. Later calls return that same instance.
     */
    private static INetService getService() {
        if (mService == null) {
            mService = RetrofitHelper.getInstance().getRetrofit()
                    .create(INetService.class);
        }
        return mService;
    }
}

package com.tellarix.app.retrofit2RxJava.http;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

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

}

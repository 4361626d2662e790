package com.tellarix.app.retrofit2RxJava.http;

import rx.Observable;
import rx.Subscriber;

/**
 * Static entry point for the network calls. Every method forwards its arguments unchanged to the
 * shared service and hands the resulting Observable, with the caller's Subscriber, to
 * setSubscriber. No argument is checked for null or emptiness here.
 */
public class HttpUtils {
    /**
     * Created once, when the class is first initialized, and used by every method. If getService()
     * throws, class initialization fails with ExceptionInInitializerError, and every later use of
     * HttpUtils fails with NoClassDefFoundError.
     */
    private static INetService mService = getService();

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
                                           String otherincome_order_price_greater_than_cost_price, String is_app_login, String is_web_login, String gift_disable, String is_update_price, String is_forbidden, String bind_customer_id, String is_kefu_open, String rd3_key, Subscriber subscriber) {
        // Twenty-one Strings are passed by position. The order must match update_yuntong_user on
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


}

package com.tellarix.app.retrofit2RxJava.http;

import java.util.Map;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;

/**
 * Static request helpers that forward each call to the shared network service
 * and attach the given subscriber.
 */
public class HttpUtils {
    /**
     * Assigned once, when the class is first initialized, and every helper below reads it. Nothing
     * in this class reassigns it. If getService() throws here, class initialization fails, and
     * from then on any call to HttpUtils fails for the life of the process.
     */
    private static INetService mService = getService();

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
    public static void requestOtherIncomeOrderListByPost(String status, String keyword, String account_type,String start_time, String end_time, String customer_name,String add_user_id,String business_manager_id,String offset_status,String cat_id,int page, int size, String rd3_key, Subscriber subscriber) {
        // The filters are forwarded with offset_status before cat_id, then page and size.
        Observable observable = mService.getOtherIncomeOrderListPost(status, keyword, account_type, start_time, end_time, customer_name,add_user_id,business_manager_id,offset_status,cat_id, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他收入退货 列表
    public static void OtherincreturngetList(String status, String keyword, String account_type,String start_time, String end_time, String customer_name,String add_user_id,String business_manager_id,String cat_id,String offset_status,int page, int size, String rd3_key, Subscriber subscriber) {
        // Here cat_id comes before offset_status, the reverse of
        // requestOtherIncomeOrderListByPost. Both are Strings, so a caller copying arguments from
        // that method swaps the two filters without a compile error.
        Observable observable = mService.OtherincreturngetList(status, keyword, account_type, start_time, end_time, customer_name,add_user_id,business_manager_id,cat_id,offset_status, page, size, rd3_key);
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
        // remark sits between cat_id and the paging values. The return-order list below has no
        // remark, so the two are not interchangeable by position.
        Observable observable = mService.getOtherSpendingOrderListPost(status, keyword, account_type, start_time, end_time, offline_supplier_name,add_user_id,business_manager_id,offset_status,cat_id,remark, page, size, rd3_key);
        setSubscriber(observable, subscriber);
    }

    //其他支出退货 列表
    public static void Otherexpreturnget_list(String status, String keyword, String account_type,String start_time, String end_time, String offline_supplier_name,String add_user_id,String business_manager_id,String offset_status,String cat_id,int page, int size, String rd3_key, Subscriber subscriber) {
        // offset_status comes before cat_id here, as in the spending list, without the remark
        // filter.
        Observable observable = mService.Otherexpreturnget_list(status, keyword, account_type, start_time, end_time, offline_supplier_name,add_user_id,business_manager_id,offset_status,cat_id, page, size, rd3_key);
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


}

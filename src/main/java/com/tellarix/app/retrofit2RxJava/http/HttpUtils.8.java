package com.tellarix.app.retrofit2RxJava.http;

import android.content.Context;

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
 * Static entry point for the network calls. Each method forwards its arguments unchanged to the
 * matching INetService method and hands the resulting Observable to setSubscriber. The caller's
 * Subscriber therefore receives the result on the Android main thread. Methods declare raw
 * Observable and Subscriber types, so the compiler does not check that a subscriber's type matches
 * the response type. A mismatch shows up only at runtime, as a ClassCastException when the result
 * is delivered.
 */
public class HttpUtils {

    /**
     * This initializer calls getService() while mService still holds its default null, so the null
     * check there passes and the Retrofit proxy is created once, during class initialization. The
     * JVM runs static initialization only once, under its own lock, so concurrent first callers
     * share one instance.
     */
    private static INetService mService = getService();
    /**
     * Holds only the subscription from the most recent setSubscriber call. Each new request
     * overwrites it, so earlier requests cannot be cancelled through this field and keep running
     * to completion.
     */
    public static Subscription subscription;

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



    /**
     * Common path for every request. It warns when offline, moves the work off the main thread,
     * delivers results on the main thread and records the subscription for CancleRequest.
     * Subscribing starts the request, so calling a method above always issues the request at once.
     */
    public static <T> void setSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        // 链接网络判断
        boolean con = NetworkUtils.isCommonConnecte();
        // The connectivity check only shows a toast. It does not return early, so the request is
        // still subscribed while offline. The subscriber, not this check, has to handle the failed
        // outcome.
        if(!con){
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

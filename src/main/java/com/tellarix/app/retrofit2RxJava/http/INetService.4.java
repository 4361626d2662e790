package com.tellarix.app.retrofit2RxJava.http;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.brand.bean.BrandAddNameBean;
import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.commodity.brand.bean.BrandGuanLianBean;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryDetailBean;
import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryModelBean;
import com.tellarix.app.commodity.classify.bean.CheckFirstCreateBean;
import com.tellarix.app.commodity.classify.bean.ModelCategory2Bean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.accountmanagement.bean.AccountDetailBean;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialBean;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialDetailBean;
import com.tellarix.app.function.otherincome.bean.GenerateIncomeOrderBean;
import com.tellarix.app.function.otherspending.bean.GeneratePaymentOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.home.bean.AdDetailBean;
import com.tellarix.app.home.bean.AdListBean;
import com.tellarix.app.inappliy.bean.AppliyFillBankInfoBean;
import com.tellarix.app.inappliy.bean.AppliyFillInfoBean;
import com.tellarix.app.inappliy.bean.AppliyFillStoreInfoBean;
import com.tellarix.app.inappliy.bean.AppliyFillTwoInfoBean;
import com.tellarix.app.inappliy.bean.AppliyInCheckSuccessBean;
import com.tellarix.app.inappliy.bean.AppliyInServiceAreaBean;
import com.tellarix.app.inappliy.bean.AppliyInV2Bean;
import com.tellarix.app.inappliy.bean.BusinessLicenseBean;
import com.tellarix.app.inappliy.bean.CommonUploadImgBean;
import com.tellarix.app.inappliy.bean.IDCardBean;
import com.tellarix.app.inappliy.bean.ShopCategortyBean;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianBean;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.LogoutBean;
import com.tellarix.app.mine.offlineorder.bean.TypeHotBean;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerBean;
import com.tellarix.app.persionchat.bean.AdressBean;
import com.tellarix.app.persionchat.bean.ChatComplainBean;
import com.tellarix.app.persionchat.bean.ChatHistoryMsgBean;
import com.tellarix.app.persionchat.bean.ClasslySearchBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/*
 * 接口在这  请求参数在这 返回数据在这
 * */
public interface INetService {

	@FormUrlEncoded
	@POST("index.php/Home/account/department_list_all ")
	Observable<RoleBean> department_list_all( @Field("rd3_key") String rd3_key);
	

	@FormUrlEncoded
	@POST("index.php/Home/Receiptreturn/edit_new_receipt_return")
	Observable<com.tellarix.app.common.CommonSuccessBean> edit_new_receipt_return(@Field("id") String id, 
																						@Field("order_sn") String order_sn, 
																						@Field("order_date") String order_date, 
																						@Field("customer_id") String customer_id,
																						@Field("account_id") String account_id, 
																						@Field("return_amount") String return_amount,
																						@Field("business_manager_id") String business_manager_id, 
																						@Field("department_id") String department_id,
																						@Field("transaction_sn") String transaction_sn, 
																						@Field("discount_amount") String discount_amount,
																						@Field("remark") String remark,
																						@Field("submit_type") String submit_type,
																						@Field("ids") String ids,
																						@Field("account_id_ids") String account_id_ids,
																						@Field("rd3_key") String rd3_key);
	

	/**
	 * Same field layout and order as edit_new_receipt_return, except the fourth value is posted as
	 * offline_supplier_id. Keep the two in step when adding or renaming fields. The String-only,
	 * positional and null-omission rules above apply here too.
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Paymentslipreturn/edit_new_paymentslip_return")
	Observable<com.tellarix.app.common.CommonSuccessBean> edit_new_paymentslip_return (@Field("id") String id, 
			@Field("order_sn") String order_sn, 
			@Field("order_date") String order_date, 
			@Field("offline_supplier_id") String offline_supplier_id,
			@Field("account_id") String account_id, 
			@Field("return_amount") String return_amount,
			@Field("business_manager_id") String business_manager_id, 
			@Field("department_id") String department_id,
			@Field("transaction_sn") String transaction_sn, 
			@Field("discount_amount") String discount_amount,
			@Field("remark") String remark,
			@Field("submit_type") String submit_type,
			@Field("ids") String ids,
			@Field("account_id_ids") String account_id_ids,
			@Field("rd3_key") String rd3_key);


	@FormUrlEncoded
	@POST("index.php/Home/offline/edit_offline_customer_init")
	Observable<com.tellarix.app.common.CommonSuccessBean> edit_offline_customer_init(@Field("customer_id") String customer_id, 
																							@Field("init_order_id") String init_order_id, 
																							@Field("amount_type") String amount_type, 
																							@Field("init_amount") String init_amount,
																							@Field("order_date") String order_date, 
																							@Field("rd3_key") String rd3_key);

	/**
	 * 统计--支出报表明细
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/Statistics/exp_statement_detail")
	Observable<ReceiptListBean> exp_statement_detail(@Field("cat_id") String cat_id,
			@Field("keyword") String keyword,
			@Field("order_type") String order_type,
			@Field("start_time") String start_time,
			@Field("end_time") String end_time,
			@Field("page") int page,
			@Field("size") int size,
			@Field("rd3_key") String rd3_key);

	/**
	 * 统计--支出报表列表
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/Statistics/exp_statement_list")
	Observable<ReceiptListBean> exp_statement_list(@Field("cat_name") String cat_name,
			@Field("start_time") String start_time,
			@Field("end_time") String end_time,
			@Field("page") int page,
			@Field("size") int size,
			@Field("rd3_key") String rd3_key);
	

	/**
	 * 首页广告/文章列表
	 */
	@FormUrlEncoded
	@POST("index.php/Home/article/article_carousel")
	Observable<AdListBean> getAdListPost(@Field("page") int page,
			@Field("size") int size, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 首页广告/文章详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/article/article_carousel_info")
	Observable<AdDetailBean> getAdDetailPost(@Field("article_id") String article_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 服务商品列表信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/free_shipping_tag_list")
	Observable<SafeguardListBean> free_shipping_tag_list(@Field("rd3_key") String rd3_key);
	
	
	/**
	 * 个人聊天地址
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/getuserregion.html")
	Observable<AdressBean> getAdressByPost(@Field("user_id") String user_id);
	
	/**
	 * 个人聊天复制投诉
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/get_customer_report.html")
	Observable<ChatComplainBean> getChatComplainByPost(@Field("source_type") String source_type);
	
	/**
	 * 个人聊天搜索分类
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/storecatelist.html")
	Observable<ClasslySearchBean> getClasslySearchByPost(@Field("ec_shop_id") String ec_shop_id,
			@Field("yuntong_user_id") String yuntong_user_id);
	
	/**
	 * 个人聊天 历史消息列表
	 */
	@FormUrlEncoded
	@Headers({ "domain:https://chat.example"})
	@POST("app.php/Index/getvisitirmsg.html")
	Observable<ChatHistoryMsgBean> getChatHistoryMsgByPost(@Field("user_id") String user_id,
			@Field("ec_shop_id") String ec_shop_id,
			@Field("customer_id") String customer_id,
			@Field("page") int page,
			@Field("limit") int limit,
			@Field("port_type") String port_type,
			@Field("yuntong_user_id") String yuntong_user_id);
	
	/**
	 * 加入购物车
	 * @param map
	 */
	@FormUrlEncoded
	@POST("mobile/index.php?act=member_cart&op=cart_add")
	Observable<CommonSuccessBean> getAddCartGoodsPost(@FieldMap Map<String, String> map);
	
	/**
	 * 品牌 新增 编辑
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/add_merchants_brand")
	Observable<CommonSuccessBean> getBrandAddEditPost(@Field("brand_logo") String brand_logo,
			@Field("brand_name") String brand_name,
			@Field("brand_name_e") String brand_name_e,
			@Field("link_brand_id") String link_brand_id,
			@Field("brand_desc") String brand_desc,
			@Field("brand_id") String brand_id,
			@Field("online_is_show") String online_is_show,
			@Field("qualification_image") String qualification_image,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 品牌 删除
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/del_merchanats_brand")
	Observable<CommonSuccessBean> getBrandDelPost(@Field("brand_id") String brand_id,
			@Field("rd3_key") String rd3_key);

	/**
	 * 购物车加减
	 * @param map
	 */
	@FormUrlEncoded
	@POST("mobile/index.php?act=member_cart")
	Observable<CommonSuccessBean> getCartAddSubtractPost(@FieldMap Map<String, String> map);

	/**
	 * 商家入驻-验证行业分类状态
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/merchants_status_v1")
	Observable<AppliyInCheckSuccessBean> getAppliyInCheckStatusPost(@Field("rd3_key") String rd3_key);

	
	/**
	 * 商家入驻-种类历史获取
	 */
	@FormUrlEncoded
	@POST("index.php/Home/offline/customer_addr_set_default")
	Observable<AppliyInV2Bean> getAppliyInPost(@Field("rd3_key") String rd3_key);
	
	/**
	 * 商家入驻-种类提交及历史修改
	 */
	@FormUrlEncoded
	@POST("index.php/Home/offline/customer_addr_set_default")
	Observable<AppliyInV2Bean> getAppliyInPost(@Field("type") String type, 
			@Field("block_id") String block_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 获取商家服务经营类目
	 */
	@POST("index.php/Home/merchants/get_industry_segments_v1")
	Observable<AppliyInServiceAreaBean> getAppliyInServiceAreaPost();
	
	/**
	 * 获取商家所有行业信息
	 */
	@POST("index.php/Home/merchants/get_shop_categorty_v1")
	Observable<ShopCategortyBean> getAppliyShopCategortyPost();
	
	/**
	 * 获取商家行业信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/get_shop_categorty_v2")
	Observable<ShopCategortyBean> getAppliyShopCategortyPost(@Field("seg_id") String seg_id);

	/**
	 * 入驻信息填写-企业信息数据获取
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_companyinfo_v2")
	Observable<AppliyFillTwoInfoBean> getAppliyFillTwoInfoPost(@Field("type") String type, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-企业信息提交
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_companyinfo_v2")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillTwoSubmitPost(@Field("type") String type, 
			@Field("companyName") String companyName, 
			@Field("license_fileImg") String license_fileImg, 
			@Field("organization_code") String organization_code, 
			@Field("legal_person") String legal_person, 
			@Field("legal_person_fileImg") String legal_person_fileImg, 
			@Field("legal_person_fileImg_back") String legal_person_fileImg_back, 
			@Field("hard_idcard_img") String hard_idcard_img, 
			@Field("region_scope") String region_scope, 
			@Field("company_address") String company_address, 
			@Field("lng") String lng, 
			@Field("lat") String lat, 
			@Field("establish_date") String establish_date, 
			@Field("business_term") String business_term, 
			@Field("license_address") String license_address, 
			@Field("personal_start_date") String personal_start_date, 
			@Field("personal_end_date") String personal_end_date, 
			@Field("personalNo") String personalNo,
			@Field("rd3_key") String rd3_key);

	/**
	 * 入驻信息填写-店铺信息数据获取
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_shopinfo_v2")
	Observable<AppliyFillStoreInfoBean> getAppliyFillStoreInfoPost(@Field("type") String type,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-店铺信息提交
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_shopinfo_v2")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillStoreInfoSubmitPost(@Field("type") String type, 
			@Field("online_shopname") String online_shopname, 
			@Field("login_password") String login_password, 
			@Field("company_category") String company_category, 
			@Field("company_image") String company_image, 
			@Field("trademark_certificate_img") String trademark_certificate_img,
			@Field("sales_img") String sales_img,
			@Field("rd3_key") String rd3_key,
			@Field("seg_id") String seg_id);
	
	/**
	 * 注销账号-审核状态
	 * @param key
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/apply_logout_off_list")
	Observable<LogoutBean> getApplyLogoutListPost(@Field("rd3_key") String key);

	/**
	 * 地区层级信息
	 */
	@POST("index.php/Home/Region/region_level")
	Observable<AreaRegionBean> getAreaRegion();
	
	/**
	 * 商品--品牌 品牌信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/merchants_brand_list")
	Observable<BrandBean> getBrandInfoPost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String keyword,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--品牌 品牌详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Brand/merchants_brand_detail")
	Observable<BrandDetailsBean> getBrandDetailPost(@Field("brand_id") String brand_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--品牌 关联品牌信息
	 */
	@POST("index.php/Home/Brand/brand_list")
	Observable<BrandGuanLianBean> getBrandGuanLianInfoPost();
	
	/**
	 * 商品--品牌-添加品牌名称
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/add_merchants_brand_toname")
	Observable<BrandAddNameBean> getBrandAddNamePost(@Field("brand_name") String brand_name,
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品--分类--自营平台分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/category_list")
	Observable<CategoryInfoBean> getCategoryPinTaiInfoByPost(@Field("page") int page, 
			@Field("size") int size, 
			@Field("keyword") String keyword, 
			@Field("cat_id") String cat_id,
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品--分类--模版分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/model_categorys")
	Observable<ModelCategory2Bean> getCategoryModelByPost( @Field("id") String id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 获取店铺绑定的模板分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/add_category_model")
	Observable<CategoryModelBean> getCategoryAddModelByPost(@Field("rd3_key") String rd3_key);
	

	/**
	 * 商品--分类--分类详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/merchants_category_detail")
	Observable<CategoryDetailBean> getCategoryDetailByPost(@Field("cat_id") String cat_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--分类--判断是否为首次创建
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/check_firstcreate_category")
	Observable<CheckFirstCreateBean> getCheckFirstCreateCategoryPost(@Field("rd3_key") String rd3_key);
	
	
	/**
	 * 商品--分类--本店分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/merchants_category_list")
	Observable<CategoryInfoBean> getCategoryInfoByPost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String keyword,
			@Field("cat_id") String cat_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品--分类--获取分类创建弹框信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/all_merchants_category_list")
	Observable<CategoryAllInfoBean> getCategoryAllInfoByPost(@Field("type") String type, 
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品--分类--全部本店分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Category/all_merchants_category_list")
	Observable<ClassifyBean> getClassifyInfo(@Field("rd3_key") String rd3_key);

	/**
	 * 店铺项目状态检查
	 */
	@FormUrlEncoded
	@POST("index.php/Home/shop/check_project_status")
	Observable<CheckShopStatusBean> getCheckShopStatusPost(@Field("rd3_key") String rd3_key,
			@Field("type") String type);

	/**
	 * 热门机型
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Excavator/hotexcavator")
	Observable<TypeHotBean> getClassifyTypeHot(@Field("rd3_key") String rd3_key);

	/**
	 * 机型下级分类
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Excavator/getchildexcavator")
	Observable<TypeRightBean> getClassifyTypeRight(@Field("id") String id,
			@Field("rd3_key") String rd3_key);

	
	/**
	 * 后台的  公共图片上传
	 * @param image
	 */
	@Multipart
	@POST("index.php/Home/merchants/upload_file")
	Observable<CommonUploadImgBean> getCommonUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody image);
	

	/**
	 * 商家入驻 信息填写 身份证识别
	 * @param image
	 */
	@Multipart
	@POST("index.php/Home/merchants/upload_file")
	Observable<IDCardBean> getCommonUploadImageOcrPost(@Part("file\"; filename=\"avatar.jpg") RequestBody image, @Part("filedir") String filedir, @Part("ocr") String ocr, @Part("side") String side, @Part("pwd") String pwd);

	/**
	 * 商家入驻 信息填写 营业执照识别
	 * @param image
	 */
	@Multipart
	@POST("index.php/Home/merchants/upload_file")
	Observable<BusinessLicenseBean> getCommonUploadImageOcrPost(@Part("file\"; filename=\"avatar.jpg") RequestBody image, @Part("filedir") String filedir, @Part("ocr") String ocr,  @Part("pwd") String pwd);

	/**
	 * 信息填写--基本信息
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/merchants/apply_merchants_userinfo_v1")
	Observable<AppliyFillInfoBean> getAppliyFillInfoPost(@Field("type") String type,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-银行信息数据获取
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_banknumberinfo_v2")
	Observable<AppliyFillBankInfoBean> getAppliyFillBankInfoPost(@Field("type") String type, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 入驻信息填写-银行信息数据提交
	 * @param type
	 */
	@FormUrlEncoded
	@POST("index.php/Home/merchants/apply_merchants_banknumberinfo_v2")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillBankSubmitPost(@Field("type") String type, 
			@Field("company_bank_name") String company_bank_name, 
			@Field("linked_bank_number") String linked_bank_number,
			@Field("bank_name") String bank_name,
			@Field("branch_bank_name") String branch_bank_name, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 信息填写 联系信息提交
	 */
	@FormUrlEncoded
	@POST("/index.php/Home/merchants/apply_merchants_userinfo_v1")
	Observable<com.tellarix.app.common.CommonSuccessBean> getAppliyFillSubmitPost(@Field("type") String type,
			@Field("contactName") String contactName,
			@Field("contactPhone") String contactPhone,
			@Field("contactEmail") String contactEmail,
			@Field("rd3_key") String rd3_key);

	/**
	 * 出/入库单--新增--全渠道为收货单号
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Otherincome/add_otherincome_info")
	Observable<OutInWarehouseOrderAddBean> getAddOutInWarehouseOrderPost(@Field("type") String type,
			@Field("order_sn") String order_sn,
			@Field("ids") String ids,
			@Field("rd3_key") String rd3_key);

	/**
	 * 收款单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Receipt/add_order")
	Observable<GenerateIncomeOrderBean> getAddIncomeOrderPost(@Field("sk_sn") String sk_sn,
			@Field("id") String id,
			@Field("type") String type,
			@Field("rd3_key") String rd3_key);

	/**
	 * 付款单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Paymentslip/add_order")
	Observable<GeneratePaymentOrderBean> getAddPaymentOrderPost(@Field("fk_sn") String fk_sn,
			@Field("id") String id,
			@Field("type") String type,
			@Field("rd3_key") String rd3_key);

	/**
	 * 其他收入单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Otherinc/add_order")
	Observable<ReceiptSkSnBean> getAddOtherIncomeOrderPost(@Field("order_sn") String order_sn,
			@Field("rd3_key") String rd3_key);

	/**
	 * 其他支出单--新增
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Otherexp/add_order")
	Observable<ReceiptSkSnBean> getAddOtherSpendingOrderPost(@Field("order_sn") String order_sn,
			@Field("rd3_key") String rd3_key);

	
	/**
	 * 新增-获采购商品信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/purchase/receipt_goods_add")
	Observable<AddPurchaseInfoBean> getAddPurchaseInfo(@Field("cg_order_sn") String cg_order_sn, 
			@Field("wg_ids") String wg_ids,
			@Field("rd3_key") String rd3_key);

	/**
	 * 账户信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/account_info")
	Observable<AccountInfoBean> getAccountInfoPost(@Field("rd3_key") String rd3_key);

	
	/**
	 * 账户管理-加载
	 */
	@FormUrlEncoded
	@POST("index.php/Home/accountdetail/account_management")
	Observable<AccountManagementBean> getAccountManagementPost(@Field("rd3_key") String rd3_key);

	
	/**
	 * 账户管理-账户详情
	 */
	@FormUrlEncoded
	@POST("index.php/Home/accountdetail/account_management_info")
	Observable<AccountDetailBean> getAccountDetailByPost(@Field("account_id") String account_id, 
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 商品初始化 --全渠道改为 商品初始化列表
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/warehouse_goods_erp_init")
	Observable<CommodityInitialBean> getCommodityInitialInfoPost(@Field("page") int page, 
			@Field("size") int size, 
			@Field("goods_sn") String goods_sn, 
			@Field("warehouse_id") String warehouse_id,
			@Field("rd3_key") String rd3_key);

	/**
	 * 商品初始化--初始商品列表
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Goods/warehouse_goods_erp_init_info")
	Observable<CommodityInitialDetailBean> getCommodityInitialDetailInfoPost(@Field("init_goods_id") String init_goods_id, 
			@Field("rd3_key") String rd3_key);

	/**
	 * 盘点--新增--获取商品信息
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Inventory/add_inventory_info")
	Observable<AddInventoryInfoBean> getAddInventoryInfo(@Field("type") int type,
			@Field("ids") String ids,
			@Field("pd_sn") String pd_sn,
			@Field("rd3_key") String rd3_key);

	/**
	 * 盘点--操作人
	 * @param page
	 * @param size
	 * @param key
	 */
	@FormUrlEncoded
	@POST("index.php/Home/Inventory/choose_inventory_operator")
	Observable<AdministratorBean> getAdministratorUsablePost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String key,
			@Field("rd3_key") String rd3_key);

	/**
	 * 管理员列表信息
	 * @param page
	 * @param size
	 * @param key
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/security_privilege_seller")
	Observable<AdministratorBean> getAdministratorPost(@Field("page") int page,
			@Field("size") int size,
			@Field("keyword") String key,
			@Field("rd3_key") String rd3_key);

	/**
	 * 管理员权限列表
	 * @param yuntong_user_id
	 */
	@FormUrlEncoded
	@POST("index.php/Home/account/admin_nav_list")
	Observable<AdministratorQuanXianBean> getAdministratorAdminListPost(@Field("yuntong_user_id") String yuntong_user_id,
			@Field("rd3_key") String rd3_key);
	
	/**
	 * 支付账户查询--信息列表
	 * @param page
	 * @param size
	 */
	@FormUrlEncoded
	@POST("index.php/Home/amount/partner_list")
	Observable<AmountPartnerBean> getAmountPartnerInfoPost(@Field("page") int page,
			@Field("size") int size,
			@Field("rd3_key") String rd3_key);

}

/*
 * Resolves a function code string, mostly lower-case identifiers such as goods_manage or
 * order_purchase, to the drawable resource id of its icon. Like FunctionIconFactory, it fills a
 * private static HashMap once during class initialization and exposes a single lookup,
 * getFunctionIcon. That lookup returns no_image for a null, empty or unlisted key. Many codes
 * reuse the drawables of the label-keyed table. A few keys here are still Chinese labels, so this
 * table answers both kinds of key, but only where each one is listed.
 */
package com.tellarix.app.function.dataprocess;

import com.tellarix.app.R;

import java.util.HashMap;
import java.util.Map;

public class FunctionIconNameFactory {
	
	/**
	 * The keys are a mix: most are snake_case codes, but nine are the Chinese labels also used in
	 * FunctionIconFactory. A code passed for one of those nine functions finds no key and gets
	 * no_image.
	 */
	private static Map fillFunctionIconMap=new HashMap();

	static {
		// 商品功能
		fillFunctionIconMap.put("goods_manage", R.drawable.icon_function_shangpinziliao);
		fillFunctionIconMap.put("cat_manage", R.drawable.icon_function_shangpinfenlei);
		fillFunctionIconMap.put("merchants_brand", R.drawable.icon_function_shangpinpinpai);
		fillFunctionIconMap.put("gallery_album", R.drawable.icon_function_shangpintupianku);
		// goods_init sits with the product functions here, while its label entry in
		// FunctionIconFactory is in the warehouse group. The placement is only for reading.
		fillFunctionIconMap.put("goods_init", R.drawable.icon_function_shangpinchusishuju);
		
		//仓库管理
		fillFunctionIconMap.put("warehouse_manage", R.drawable.icon_function_cangkuguanli);
		fillFunctionIconMap.put("storage_out", R.drawable.icon_function_chukujilu);
		fillFunctionIconMap.put("storage_put", R.drawable.icon_function_rukujilu);

		
		//商城订单
		fillFunctionIconMap.put("order_view", R.drawable.icon_function_scdingdanliebiao);
		fillFunctionIconMap.put("order_back_apply", R.drawable.icon_function_sctuihuanhuo);
		fillFunctionIconMap.put("refund_abnormal", R.drawable.icon_function_tuihuanhuoyicang);

		
		
		//销售单
		fillFunctionIconMap.put("offline_customer_order", R.drawable.icon_function_xxdingdanliebiao);
		fillFunctionIconMap.put("offline_order_add", R.drawable.icon_function_xianxiakaidan);
		fillFunctionIconMap.put("offline_order_return", R.drawable.icon_function_xxdingdantuihuo);
		fillFunctionIconMap.put("quotation",R.drawable.icon_function_baojiadan);
		// quotation_add has its own drawable, icon_function_baojia_add, and FunctionIconFactory
		// has no label entry that uses it.
		fillFunctionIconMap.put("quotation_add",R.drawable.icon_function_baojia_add);//报价单新增
		fillFunctionIconMap.put("order_invoice",R.drawable.icon_function_fapiaoguanli);



		//商城营销

		fillFunctionIconMap.put("coupons_manage", R.drawable.icon_function_youhuiquan);
		fillFunctionIconMap.put("redenvelope_manage", R.drawable.icon_function_hongbao);
		fillFunctionIconMap.put("activity_rookie", R.drawable.icon_function_xinrenzhuanxiang);

		fillFunctionIconMap.put("selected_products_goods", R.drawable.icon_function_jingxuanshangpin);
		fillFunctionIconMap.put("block_products_goods", R.drawable.icon_function_baikuaishangpin);
		fillFunctionIconMap.put("activity_bursting", R.drawable.icon_function_baokuanshangpin);

		//特集处理

		fillFunctionIconMap.put("activity_onsale", R.drawable.icon_function_qingcang);
		fillFunctionIconMap.put("activity_olddisparts", R.drawable.icon_function_jiujian);
		fillFunctionIconMap.put("activity_newdisparts", R.drawable.icon_function_chaixinjian);
		fillFunctionIconMap.put("activity_promote", R.drawable.icon_function_chuxiao);
		fillFunctionIconMap.put("index_sellergoods", R.drawable.icon_function_shouyetuijian);
		fillFunctionIconMap.put("activity_local", R.drawable.icon_function_shujvtuijian);
		fillFunctionIconMap.put("activity_brandgoods", R.drawable.icon_function_wajuejituijian);



		//商城客户
		fillFunctionIconMap.put("offline_customer", R.drawable.icon_function_xianxiakehu);

		// Only offline_customer, agents_audit and offline_customer_init cover the customer group.
		// The mall-customer and customer-category icons have no code key here, so a code for those
		// functions would fall back to no_image.
		fillFunctionIconMap.put("agents_audit",R.drawable.icon_function_jingxiaoshang);//审核加盟商
		fillFunctionIconMap.put("offline_customer_init",R.drawable.customerinitialdata);


		
		//供应商
		fillFunctionIconMap.put("offline_supplier",R.drawable.icon_function_gongyingshang);
		fillFunctionIconMap.put("offline_supplier_init",R.drawable.supplierinitialdata);
		
		//供应管理

		fillFunctionIconMap.put("order_purchase_schedule",R.drawable.icon_function_caigoujihua);
		//采购
		fillFunctionIconMap.put("order_purchase", R.drawable.icon_function_caigourukudan);
		fillFunctionIconMap.put("order_purchase_return", R.drawable.icon_function_caigoutuihuodan);
		fillFunctionIconMap.put("stocktake", R.drawable.icon_function_pandiandan);
		// The stocktake plan icon is keyed by code here, while FunctionIconFactory lists its label
		// under financial management.
		fillFunctionIconMap.put("stocktake_schedule", R.drawable.icon_function_pandianjihua);

		fillFunctionIconMap.put("other_outstorage",R.drawable.icon_function_qitachukudan);

		// The keys from here to the transfer entry are Chinese labels, not codes, so they match
		// only when the caller passes that exact label text.
		fillFunctionIconMap.put("销售计划", R.drawable.icon_function_xiaoshoujihua);
		fillFunctionIconMap.put("销货出库单", R.drawable.icon_function_xiaoshouchukudan);
		fillFunctionIconMap.put("商城出库单",R.drawable.icon_function_shangchengchukudan);
		fillFunctionIconMap.put("调拨单", R.drawable.icon_function_tiaobodan);

		fillFunctionIconMap.put("other_instorage",R.drawable.icon_function_qitarukudan);


		fillFunctionIconMap.put("cost_adjustment",R.drawable.icon_function_chengbentiaozhengdan);

		//财务管理
		fillFunctionIconMap.put("settle_account", R.drawable.icon_function_financialsettlement);
		fillFunctionIconMap.put("receipt", R.drawable.icon_function_shouhuodan);
		fillFunctionIconMap.put("receipt_refund", R.drawable.icon_function_shoukuantuikuandan);
		fillFunctionIconMap.put("paymentslip", R.drawable.icon_function_fukuandan);
		fillFunctionIconMap.put("paymentslip_refund", R.drawable.icon_function_fukuantuikuandan);
		fillFunctionIconMap.put("write_off", R.drawable.icon_function_hexiaodan);
		fillFunctionIconMap.put("other_income", R.drawable.icon_function_qtshourudan);
		// The income and expense return entries, like the assembly and disassembly orders below,
		// use drawables named after their codes rather than with the icon_function_ prefix.
		fillFunctionIconMap.put("other_income_return", R.drawable.other_income_return);

		fillFunctionIconMap.put("other_expend", R.drawable.icon_function_qtzhichudan);
		fillFunctionIconMap.put("other_expend_return", R.drawable.other_expend_return);

		fillFunctionIconMap.put("funds_transfer",R.drawable.icon_function_zjzhuanzhangdan);

		fillFunctionIconMap.put("manual_inventory", R.drawable.icon_function_shougongchurukudan);
		fillFunctionIconMap.put("cost_accounting", R.drawable.icon_function_chengbenhesuan);

		// Transfer issue and receipt documents, assembly and disassembly orders, and the two
		// return entries above appear only in this code-keyed table. FunctionIconFactory has no
		// labels for them.
		fillFunctionIconMap.put("transfer_issue_doc", R.drawable.icon_function__issue_doc);
		fillFunctionIconMap.put("transfer_receipt_doc", R.drawable.icon_function__receipt_doc);

		fillFunctionIconMap.put("assembly_order", R.drawable.assembly_order);
		fillFunctionIconMap.put("disassembly_order", R.drawable.disassembly_order);



		fillFunctionIconMap.put("ship_manage", R.drawable.icon_function_peisongfangshi);
		fillFunctionIconMap.put("logistics", R.drawable.icon_function_wuliuguanli);
		// The bank account entry is keyed by its Chinese label. In this settings group, it is the
		// one entry a code will not reach.
		fillFunctionIconMap.put("银行账户",R.drawable.icon_function_yinhangzhanghu);

		fillFunctionIconMap.put("inc_type",R.drawable.icon_function_shouruleixing);
        fillFunctionIconMap.put("exp_type",R.drawable.icon_function_hichuleixing);
		fillFunctionIconMap.put("seller_type_manage", R.drawable.icon_function_jieshuanfanshi);
		fillFunctionIconMap.put("account",R.drawable.icon_function_zhanghuguanli);
		// account_init is the only key pointing at icon_function_chushizhanghu.
		fillFunctionIconMap.put("account_init",R.drawable.icon_function_chushizhanghu);
		//店铺
		fillFunctionIconMap.put("modules_seller", R.drawable.icon_function_dpmubanzujian);
		fillFunctionIconMap.put("template_seller", R.drawable.icon_function_dpmubanshichang);
		fillFunctionIconMap.put("seller_store_informa", R.drawable.icon_function_dpjibenshezhi);
			
		//用户授信
		fillFunctionIconMap.put("merchants_creditgranting", R.drawable.icon_function_shouxinliebiao);
		fillFunctionIconMap.put("credit_record", R.drawable.icon_function_shouxinlsjilu);
		fillFunctionIconMap.put("merchants_credit_audit", R.drawable.icon_function_yonghusxshengqing);
		
		//我的账户
		fillFunctionIconMap.put("merchants_income", R.drawable.icon_function_chongzhi);
		fillFunctionIconMap.put("recharge_balance_seller", R.drawable.icon_function_chongzhijine);
		fillFunctionIconMap.put("rule_money_recovery", R.drawable.icon_function_chongzhihuishou);
		fillFunctionIconMap.put("wx_withdrawal", R.drawable.icon_function_wxshoufutong);
		// The Alipay and gold-coin purchase entries, and the two entries in the last group, are
		// keyed by Chinese labels as in FunctionIconFactory. The four account entries above them
		// use codes.
		fillFunctionIconMap.put("支付宝支付通", R.drawable.icon_function_zfbzhifutong);
		fillFunctionIconMap.put("购买金币", R.drawable.icon_function_goumaijinbi);
		
		//其它
		fillFunctionIconMap.put("整理仓库", R.drawable.icon_function_zhenglicangku);
		fillFunctionIconMap.put("商品拍照", R.drawable.icon_function_shangpinpaizhao);
	}
	
	/**
	 * 根据功能编号获取图标
	 * @param functionName 功能编号
	 * @return 图标id
	 */
	public static int getFunctionIcon(String functionName){
		// The lookup uses the same short-circuit order as the label-keyed version: null and empty
		// codes are rejected before get runs, and an unlisted code yields null and therefore
		// no_image. For example, getFunctionIcon("receipt") returns icon_function_shouhuodan.
		// getFunctionIcon("收款单") returns no_image, because that label is not a key here. "Receipt"
		// with a capital letter also misses.
		if(functionName==null||"".equals(functionName)||
				fillFunctionIconMap.get(functionName)==null||
				"".equals(fillFunctionIconMap.get(functionName))){
			return R.drawable.no_image;
		}else{
			// This unboxes the stored Integer. It cannot throw NullPointerException, because null
			// values were filtered out by the condition above.
			return (int) fillFunctionIconMap.get(functionName);
		}
	}

}

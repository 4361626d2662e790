/*
 * Resolves a function's display label, a Chinese text such as 商品资料, to the drawable resource id of
 * its icon. A private static HashMap is filled once, in the static initializer, with
 * label-to-R.drawable pairs grouped by business area. getFunctionIcon is the only reader: it looks
 * the label up and falls back to the no_image drawable for anything the table lacks. Nothing
 * writes the map after class initialization, so every later lookup reads the same fixed table.
 */
package com.tellarix.app.function.dataprocess;

import com.tellarix.app.R;

import java.util.HashMap;
import java.util.Map;

public class FunctionIconFactory {
	
	/**
	 * Raw Map from a label String to an autoboxed Integer resource id. Because the type is raw,
	 * get returns Object and the caller must cast it back to int. Keys are matched with
	 * String.equals, so a label must match exactly, including any whitespace, to find its icon.
	 */
	private static Map fillFunctionIconMap=new HashMap();

	static {
		// 商品功能
		fillFunctionIconMap.put("商品资料", R.drawable.icon_function_shangpinziliao);
		// The comment groups only aid reading. A HashMap keeps no insertion order, and each key
		// maps on its own.
		fillFunctionIconMap.put("商品分类", R.drawable.icon_function_shangpinfenlei);
		fillFunctionIconMap.put("商品品牌", R.drawable.icon_function_shangpinpinpai);
		fillFunctionIconMap.put("商品图片库", R.drawable.icon_function_shangpintupianku);
		
		//仓库管理
		fillFunctionIconMap.put("仓库管理", R.drawable.icon_function_cangkuguanli);
		fillFunctionIconMap.put("出库记录", R.drawable.icon_function_chukujilu);
		fillFunctionIconMap.put("入库记录", R.drawable.icon_function_rukujilu);
		// The product initial-data label sits in the warehouse group here, while
		// FunctionIconNameFactory lists its code key with the product functions. The grouping has
		// no effect on lookup.
		fillFunctionIconMap.put("商品初始数据", R.drawable.icon_function_shangpinchusishuju);
		
		//商城订单
		fillFunctionIconMap.put("订单列表", R.drawable.icon_function_scdingdanliebiao);
		fillFunctionIconMap.put("商城退换货", R.drawable.icon_function_sctuihuanhuo);
		fillFunctionIconMap.put("退换货异常",R.drawable.icon_function_tuihuanhuoyicang);
		
		
		//销售单
		fillFunctionIconMap.put("销货单", R.drawable.icon_function_xxdingdanliebiao);
		fillFunctionIconMap.put("线下开单", R.drawable.icon_function_xianxiakaidan);
		fillFunctionIconMap.put("销货退货单", R.drawable.icon_function_xxdingdantuihuo);
		fillFunctionIconMap.put("报价单",R.drawable.icon_function_baojiadan);
		fillFunctionIconMap.put("发票管理",R.drawable.icon_function_fapiaoguanli);
		
		//商城营销
		fillFunctionIconMap.put("优惠券", R.drawable.icon_function_youhuiquan);
		fillFunctionIconMap.put("红包", R.drawable.icon_function_hongbao);
		fillFunctionIconMap.put("新人专享", R.drawable.icon_function_xinrenzhuanxiang);

		// Featured, section and best-seller products follow, and then clearance and promotion
		// entries. Each is a separate key, so adding or removing one never shifts another's icon.
		fillFunctionIconMap.put("精选商品", R.drawable.icon_function_jingxuanshangpin);
		fillFunctionIconMap.put("版块商品", R.drawable.icon_function_baikuaishangpin);
		fillFunctionIconMap.put("爆款商品", R.drawable.icon_function_baokuanshangpin);
		
		fillFunctionIconMap.put("清仓", R.drawable.icon_function_qingcang);
		fillFunctionIconMap.put("旧件",R.drawable.icon_function_jiujian);
		fillFunctionIconMap.put("拆新件",R.drawable.icon_function_chaixinjian);
		fillFunctionIconMap.put("促销",R.drawable.icon_function_chuxiao);
		fillFunctionIconMap.put("首页推荐", R.drawable.icon_function_shouyetuijian);
		fillFunctionIconMap.put("属具推荐", R.drawable.icon_function_shujvtuijian);
		fillFunctionIconMap.put("挖掘机推荐", R.drawable.icon_function_wajuejituijian);


		//商城客户
		fillFunctionIconMap.put("商城客户", R.drawable.icon_function_shangchengkehu);
		fillFunctionIconMap.put("线下客户", R.drawable.icon_function_xianxiakehu);
		fillFunctionIconMap.put("线下客户分类",R.drawable.icon_function_xxkehufenlei);
		fillFunctionIconMap.put("经销商",R.drawable.icon_function_jingxiaoshang);
		// This entry and the supplier initial-data entry use drawables outside the icon_function_
		// naming pattern. Lookup treats them like any other int id.
		fillFunctionIconMap.put("客户初始数据",R.drawable.customerinitialdata);
		
		//供应商
		fillFunctionIconMap.put("供应商",R.drawable.icon_function_gongyingshang);
		fillFunctionIconMap.put("供应商分类",R.drawable.icon_function_gongyingshangfenlei);
		fillFunctionIconMap.put("供应商初始数据",R.drawable.supplierinitialdata);
		
		//供应管理
		fillFunctionIconMap.put("采购计划",R.drawable.icon_function_caigoujihua);
		fillFunctionIconMap.put("采购入库单", R.drawable.icon_function_caigourukudan);
		fillFunctionIconMap.put("销售计划", R.drawable.icon_function_xiaoshoujihua);
		fillFunctionIconMap.put("销货出库单", R.drawable.icon_function_xiaoshouchukudan);
		fillFunctionIconMap.put("商城出库单",R.drawable.icon_function_shangchengchukudan);
		fillFunctionIconMap.put("调拨单", R.drawable.icon_function_tiaobodan);
		fillFunctionIconMap.put("盘点单", R.drawable.icon_function_pandiandan);
		fillFunctionIconMap.put("其他出库单",R.drawable.icon_function_qitachukudan);
		fillFunctionIconMap.put("其他入库单", R.drawable.icon_function_qitarukudan);
		fillFunctionIconMap.put("成本调整单",R.drawable.icon_function_chengbentiaozhengdan);
		
		//财务管理
		fillFunctionIconMap.put("财务结账", R.drawable.icon_function_financialsettlement);
		fillFunctionIconMap.put("收款单", R.drawable.icon_function_shouhuodan);
		fillFunctionIconMap.put("收款退款单", R.drawable.icon_function_shoukuantuikuandan);
		fillFunctionIconMap.put("付款单", R.drawable.icon_function_fukuandan);
		fillFunctionIconMap.put("付款退款单", R.drawable.icon_function_fukuantuikuandan);
		fillFunctionIconMap.put("核销单", R.drawable.icon_function_hexiaodan);
		fillFunctionIconMap.put("其他收入单", R.drawable.icon_function_qtshourudan);
		fillFunctionIconMap.put("其他支出单", R.drawable.icon_function_qtzhichudan);
		fillFunctionIconMap.put("资金转账单",R.drawable.icon_function_zjzhuanzhangdan);
		fillFunctionIconMap.put("盘点计划",R.drawable.icon_function_pandianjihua);
		fillFunctionIconMap.put("手工出入库单", R.drawable.icon_function_shougongchurukudan);
		fillFunctionIconMap.put("采购退货单", R.drawable.icon_function_caigoutuihuodan);
		fillFunctionIconMap.put("成本核算", R.drawable.icon_function_chengbenhesuan);

		fillFunctionIconMap.put("配送方式", R.drawable.icon_function_peisongfangshi);
		fillFunctionIconMap.put("物流管理", R.drawable.icon_function_wuliuguanli);
		fillFunctionIconMap.put("银行账户",R.drawable.icon_function_yinhangzhanghu);
		fillFunctionIconMap.put("收入类别",R.drawable.icon_function_shouruleixing);
		fillFunctionIconMap.put("支出类别",R.drawable.icon_function_hichuleixing);
		fillFunctionIconMap.put("结算方式", R.drawable.icon_function_jieshuanfanshi);
		fillFunctionIconMap.put("账户管理",R.drawable.icon_function_zhanghuguanli);
		
		//店铺
		fillFunctionIconMap.put("模板组件", R.drawable.icon_function_dpmubanzujian);
		fillFunctionIconMap.put("模板市场", R.drawable.icon_function_dpmubanshichang);
		fillFunctionIconMap.put("店铺基本设置", R.drawable.icon_function_dpjibenshezhi);
			
		//用户授信
		fillFunctionIconMap.put("授信列表", R.drawable.icon_function_shouxinliebiao);
		fillFunctionIconMap.put("授信历史列表", R.drawable.icon_function_shouxinlsjilu);
		fillFunctionIconMap.put("用户授信申请", R.drawable.icon_function_yonghusxshengqing);
		
		//我的账户
		fillFunctionIconMap.put("充值", R.drawable.icon_function_chongzhi);
		fillFunctionIconMap.put("充值余额", R.drawable.icon_function_chongzhijine);
		fillFunctionIconMap.put("充值回收", R.drawable.icon_function_chongzhihuishou);
		fillFunctionIconMap.put("微信收付通", R.drawable.icon_function_wxshoufutong);
		fillFunctionIconMap.put("支付宝支付通", R.drawable.icon_function_zfbzhifutong);
		fillFunctionIconMap.put("购买金币", R.drawable.icon_function_goumaijinbi);
		
		//其它
		fillFunctionIconMap.put("整理仓库", R.drawable.icon_function_zhenglicangku);
		fillFunctionIconMap.put("商品拍照", R.drawable.icon_function_shangpinpaizhao);
	}
	
	/**
	 * 根据功能名称获取图标
	 * @param functionName 功能名称
	 * @return 图标id
	 */
	public static int getFunctionIcon(String functionName){
		// The checks short-circuit from left to right, so a null label stops before equals or get
		// runs, and an empty label is rejected before any lookup. For example,
		// getFunctionIcon("红包") finds a non-null Integer and passes the empty-string test, because
		// an Integer never equals a String, so it reaches the cast. getFunctionIcon("unknown")
		// gets null from the map and returns no_image.
		if(functionName==null||"".equals(functionName)||
				fillFunctionIconMap.get(functionName)==null||
				"".equals(fillFunctionIconMap.get(functionName))){
			// This fallback id covers null, empty and unlisted labels, so callers get a drawable
			// id instead of an exception from unboxing a missing value.
			return R.drawable.no_image;
		}else{
			// Casting the Object straight to int unboxes the stored Integer. The line runs only
			// after the null check above, so the unboxing cannot throw NullPointerException.
			return (int) fillFunctionIconMap.get(functionName);
		}
	}

}

package com.tellarix.app.constant;

import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailGoodsBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants and the state shared between screens (chosen goods, cached order keys,
 * shop status, unread counts).
 */
public class Constants {

    /** Success code of the shop API (index.php/Home/...). */
    public static final int RESULT_CODE_SUCCESS = 200;
    /** Success code of the plain ThinkPHP answers. */
    public static final int DEFAULT_CODE_SUCCESS = 1;
    /** Success code of the chat API (app.php/Index/...). */
    public static final int DEFAULT_ChatCODE_SUCCESS = 100;
    /** Token expired: BaseSubscriber shows nothing for it. */
    public static final int TOKEN_EXPRIED = 4002;

    public static final String serverInternalError = "服务器内部错误";
    public static final String cannotConnectedServer = "无法连接服务器，请检查网络";

    /** Third-party app ids; the real ones are not part of the source. */
    public static final String WEIXIN_APP_ID = "";
    public static final String Oppo_AppKey = "";
    public static final String Oppo_AppSecret = "";

    /** Version check: app type and the version this build reports. */
    public static final String appVersionType = "1";
    public static final String appVersionCode = "1.0";

    /** Chat port type sent to the chat server ("1" = this app). */
    public static final String port_type = "1";

    /** Current login: token cache (see GetRd3KeyUtil), push token, Honor push id. */
    public static String rd3_key = "";
    /**
     * Static fields go back to these defaults when the process is recreated. rd3_key can be read
     * again from SPUtils through GetRd3KeyUtil.
     */
    public static String tokenId = "";
    public static String honorId = "";

    /** Shop state from the server. */
    public static String status = "";
    /**
     * Shop states start as "" until they are set, and are compared as strings.
     */
    public static String account_type = "";
    public static String lineshop_status = "";
    public static String wapeibao_status = "";
    public static String yundian_status = "";
    public static String wapeibao_exceedLimit = "";
    public static String yundian_exceedLimit = "";

    /** Chat: the visitor whose chat is open, unread counts. */
    public static String chat_user_id = "";
    /**
     * Unread counts start at 0 and live only in memory.
     */
    public static int allNewsInfo = 0;
    public static int leftNewsInfo = 0;
    public static int rightNewsInfo = 0;
    public static int GroupChatInfo = 0;

    /** Order screens: warehouse chosen for the order, purchase order number, unit choice. */
    public static String GlobalWarehouseId = "";
    public static String cg_order_sn = "";
    public static boolean isChooseDanwei = false;
    public static boolean isDownLoadAppGoing = false;
    /** Paths of the saved default goods / category images ("" when not saved). */
    public static String default_goods_image = "";
    public static String default_category_image = "";

    /** Goods chosen across the picking screens. */
    public static List<String> choiceIds = new ArrayList<>();
    public static List<ReceiptGoodsItemBean> choiceGoods = new ArrayList<>();
    public static List<OfflineSearchGoodsItemBean> itemBeans = new ArrayList<>();
    public static List<OfflineSearchGoodsItemBean> purchaseitemBeans = new ArrayList<>();
    public static List<OfflineSearchGoodsItemBean> saleReturnitemBeans = new ArrayList<>();
    public static List<InventoryPlanDetailGoodsBean> inventoryPlanDetailGoodsBeans = new ArrayList<>();

    /** SPUtils keys of the order drafts (CacheSaleOrderBean). */
    public static final String cacheSaleOrderBean = "cacheSaleOrderBean";
    public static final String cacheSaleReturnOrderBean = "cacheSaleReturnOrderBean";
    public static final String cacheSaleServiceOrderBean = "cacheSaleServiceOrderBean";
    public static final String purchaseConfirmBean = "purchaseConfirmBean";
    public static final String purchaseReturnConfirmBean = "purchaseReturnConfirmBean";
    public static final String baojiaOrderBean = "baojiaOrderBean";
    public static final String OutWareHouseBean = "OutWareHouseBean";
    public static final String TransferIssueBean = "TransferIssueBean";
    public static final String TransferReceiptIssueBean = "TransferReceiptIssueBean";
    public static final String AssemblyDisassBean = "AssemblyDisassBean";
    public static final String planChooiceClassifyBean = "planChooiceClassifyBean";
}

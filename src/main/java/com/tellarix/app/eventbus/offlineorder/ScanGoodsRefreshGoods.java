package com.tellarix.app.eventbus.offlineorder;

import java.io.Serializable;

/**
 * Modify：扫条码刷新该条商品的数据
 */
public class ScanGoodsRefreshGoods implements Serializable {
}

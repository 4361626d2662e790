package com.tellarix.app.print;

import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsItemBean;

import java.util.List;

/**
 * Prints goods labels: one goods' label (extra "html"), or the labels of all goods of a warehouse
 * list (extra "bean", the loaded rows, each with its label html; "cp_name" the warehouse).
 */
public class MainActivity extends PrintWebViewActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected String getHtml() {
        String html = getIntent().getStringExtra("html");
        if (html != null) {
            return html;
        }
        if (getIntent().getExtras() == null) {
            return null;
        }
        List<WarehouseGoodsItemBean> list = (List<WarehouseGoodsItemBean>) getIntent().getExtras().getSerializable("bean");
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (WarehouseGoodsItemBean item : list) {
            if (item.html != null) {
                sb.append(item.html);
            }
        }
        return sb.toString();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setTitle("打印标签");
    }
}

/*
 * Shows product search results with a checkbox on each row and tracks which rows the agent has
 * selected, allowing at most ten. Selections live in a map keyed by row position, so a key stands
 * for whatever product sits at that index in data. removeAll clears the map together with the
 * data. getMapSize reports how many rows are checked, and getIds turns those rows into one
 * comma-separated string of goods ids.
 */
package com.tellarix.app.persionchat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.persionchat.bean.ProductSearchItemBean;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSearchAdapter extends BaseAdapter {
    private static final String TAG = "NewsRightAdapter";
    private Activity context;
    private List<ProductSearchItemBean> data;
    private String user_id;
    private String customer_id;
    private Boolean is_AccessToNews;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setIsAccessToNews(Boolean is_AccessToNews) {
        this.is_AccessToNews = is_AccessToNews;
    }

    public ProductSearchAdapter(Activity context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    public ProductSearchAdapter(Activity context, List<ProductSearchItemBean> brandListVOList) {
        this.context = context;

        if (brandListVOList == null) {
            this.data = new ArrayList<>();
        } else {
            // The list is kept by reference, so the adapter and the caller share the same list
            // object.
            this.data = brandListVOList;
        }
    }

    public void addAll(List<ProductSearchItemBean> brandListVOList) {
        if (brandListVOList == null) {
            return;
        }
        this.data.addAll(brandListVOList);
        this.notifyDataSetChanged();
    }


    public void removeAll() {
        this.data.clear();
        if (map != null) {
            // The map is cleared with the data, because its position keys would otherwise point at
            // the rows of the next result set.
            map.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_product_search, null);
            viewTag.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            viewTag.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewTag.tv_kuwei = (TextView) convertView.findViewById(R.id.tv_kuwei);
            viewTag.tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            viewTag.agent_one_price = (TextView) convertView.findViewById(R.id.agent_one_price);
            viewTag.tv_kucun = (TextView) convertView.findViewById(R.id.tv_kucun);
            viewTag.tv_pinpai = (TextView) convertView.findViewById(R.id.tv_pinpai);
            viewTag.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            viewTag.tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
            viewTag.tv_old_goods_price = (TextView) convertView.findViewById(R.id.tv_old_goods_price);
            viewTag.cb_select = (CheckBox) convertView.findViewById(R.id.cb_select);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        GlideHelper.setImageViewUrl(context, data.get(position).goods_img, viewTag.iv_);
        viewTag.tv_goods_name.setText("" + data.get(position).goods_name);
        viewTag.tv_kuwei.setText("商品编号：" + data.get(position).goods_sn);
        viewTag.tv_guige.setText("规格：" + data.get(position).goods_spec);
        viewTag.tv_kucun.setText("库存：" + data.get(position).goods_number + "    销量：" + data.get(position).sales_volume);
        viewTag.tv_pinpai.setText("品牌：" + (data.get(position).goods_brand == null ? "" : data.get(position).goods_brand));

        viewTag.tv_store_name.setText("" + data.get(position).store_name);

        viewTag.tv_goods_price.setText("¥ " + data.get(position).user_price);
        viewTag.agent_one_price.setText("¥ " + data.get(position).agent_one_price);
        viewTag.tv_old_goods_price.setVisibility(View.GONE);

        // The listener is replaced before the checkbox state is restored below, so the setChecked
        // calls report this row's position and not the one the recycled view showed before.
        // Restoring a checked row puts the same key again, which changes nothing, and restoring an
        // unchecked row finds no key to remove.
        viewTag.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // With ten rows already selected the size is 10, which is greater than 9, so
                    // checking an eleventh new row is refused and the box is unchecked.
                    // Re-checking a position that is already selected passes. The
                    // setChecked(false) call re-enters this listener with isChecked false, and it
                    // finds no key to remove.
                    if (map.size() > 9 && !map.containsKey(position)) {
                        ToastUtil.showShortToast("一次最多可以选择10个商品发送");
                        viewTag.cb_select.setChecked(false);
                    } else {
                        map.put(position, true);
                    }

                } else {
                    if (map != null) {

                        if (map.containsKey(position)) {
                            map.remove(position);
                        }
                    }

                }
            }
        });
        if (map != null && map.containsKey(position)) {
            viewTag.cb_select.setChecked(true);
        } else {
            viewTag.cb_select.setChecked(false);
        }

        return convertView;
    }

    /**
     * Only whether a key is present matters here; every stored value is true.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public int getMapSize() {
        if (map == null) {
            return 0;
        }
        return map.size();
    }

    /**
     * Each selected position is looked up in data, so this must be called against the same list
     * the positions were recorded for.
     */
    public String getIds() {
        if (map == null) {
            return "";
        }
        String ids = "";

        // HashMap iteration order is unspecified, so the ids need not follow the screen order or
        // the order of selection.
        for (Object s : map.keySet()) {
            System.out.println("键值：" + s.toString());
            ids += data.get((Integer) s).goods_id + ",";
        }

        // With nothing selected, this returns the empty string.
        if (ids.isEmpty()) {
            return ids;
        }
        //截取字符串末尾逗号
        ids = ids.substring(0, (ids.length() - 1));
        return ids;

    }

    class ItemViewTag {
        protected ImageView iv_;
        protected TextView tv_goods_name;
        protected TextView tv_kuwei;
        protected TextView tv_guige;
        protected TextView agent_one_price;
        protected TextView tv_kucun;
        protected TextView tv_pinpai;
        protected TextView tv_store_name;
        protected TextView tv_goods_price;
        protected TextView tv_old_goods_price;
        protected CheckBox cb_select;
    }
    //选中的位置
    private int selectPosition = -1;

    /**
     * 设置选中位置
     */
    private void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}

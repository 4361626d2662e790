/*
 * Supplies rows for a list widget from a list of ShopSearchItemBean, showing each entry's
 * shop_name in a reused row view. Callers fill the list through a constructor, addAll or addItem,
 * and empty it with removeAll. Each of these changes calls notifyDataSetChanged so the attached
 * list redraws. getView inflates a row only when no recycled view is offered, and it caches the
 * row's child views in an ItemViewTag stored as the view's tag.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.persionchat.bean.ShopSearchItemBean;
import com.tellarix.app.persionchat.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSearchAdapter extends BaseAdapter {
    private static final String TAG = "NewsRightAdapter";
    private List<ShopSearchItemBean> data;
    private Context context;
    private Map<Integer, Boolean> map = new HashMap<>();

    // 构造函数
    public ShopSearchAdapter(Context context) {
        this.context = context;
        data = new ArrayList<ShopSearchItemBean>();
    }

    // 构造函数
    public ShopSearchAdapter(Context context, List<ShopSearchItemBean> data) {
        this.context = context;
        if (data == null) {
            this.data = new ArrayList<ShopSearchItemBean>();
        } else {
            // The caller's list is kept by reference, not copied, so later adds and clears on the
            // adapter change that same list object.
            this.data = data;
        }
    }

    /**
     * 增加数据
     */
    public void addAll(List<ShopSearchItemBean> data) {
        if (data == null) {
            return;
        }
        this.data.addAll(data);
        // notifyDataSetChanged makes the bound list re-query getCount and getView; without it the
        // appended rows would not show until something else forced a redraw.
        notifyDataSetChanged();
    }

    public void addItem(ShopSearchItemBean bean) {
        if (bean == null) {
            return;
        }
        this.data.add(bean);
        notifyDataSetChanged();
    }

    /**
     * 删除全部数据
     */
    public void removeAll() {
        data.clear();
        if (map != null) {
            map.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when the map reference is null instead of throwing.
     */
    public int getMapSize() {
        if (map == null) {
            return 0;
        }
        return map.size();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the row id, so an entry's id changes whenever rows before it are
        // inserted or removed.
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ItemViewTag viewTag;
        // A null convertView means no recycled row is available. Otherwise the recycled row's tag
        // already holds the ItemViewTag built below, so the findViewById lookups are skipped.
        if (convertView == null) {
            // 构造一个convertView的实例
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_search,
                    null);

            viewTag.iv_ = convertView.findViewById(R.id.iv_);
            viewTag.tv_name = convertView.findViewById(R.id.tv_name);

            convertView.setTag(viewTag);

        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // Prefixing an empty string turns a null shop_name into the text "null" rather than
        // throwing.
        viewTag.tv_name.setText("" + data.get(position).shop_name);
        return convertView;
    }

    /**
     * Caches a row's child views so each recycled row looks them up only once, when it is first
     * inflated.
     */
    class ItemViewTag {
        protected RoundCornerImageView iv_;
        protected TextView tv_name;
    }


}

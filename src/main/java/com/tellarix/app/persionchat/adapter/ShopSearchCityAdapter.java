/*
 * Backs a list widget with ShopSearchCityItemBean entries and shows each entry's region_name in a
 * recycled row. Entries arrive through a constructor, addAll or addItem, and leave through
 * removeAll or removeItem. Each of these calls notifyDataSetChanged when it changes the list, so
 * the list redraws. getData exposes the backing list itself, so callers reading it see the
 * adapter's current entries.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.eventbus.bean.LeftRecListBean;
import com.tellarix.app.persionchat.bean.ShopSearchCityItemBean;
import com.tellarix.app.persionchat.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchCityAdapter extends BaseAdapter {
    private static final String TAG = "ShopSearchCityAdapter";
    private List<ShopSearchCityItemBean> data;
    private Context context;

    // 构造函数
    public ShopSearchCityAdapter(Context context) {
        this.context = context;
        data = new ArrayList<ShopSearchCityItemBean>();
    }

    // 构造函数
    public ShopSearchCityAdapter(Context context, List<ShopSearchCityItemBean> data) {
        this.context = context;
        if (data == null) {
            this.data = new ArrayList<ShopSearchCityItemBean>();
        } else {
            // The given list is kept by reference, so the caller and the adapter share one list
            // object.
            this.data = data;
        }
    }

    /**
     * 增加数据
     */
    public void addAll(List<ShopSearchCityItemBean> data) {
        if (data == null) {
            return;
        }
        if (this.data == null) {
            return;
        }
        // Returns early, without notifying, when either the argument or the backing list is null;
        // otherwise the entries are appended after any existing ones.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 删除全部数据
     */
    public void removeAll() {
        data.clear();
        notifyDataSetChanged();
    }

    public void removeItem(LeftRecListBean bean) {
        if (bean == null) {
            return;
        }
        this.data.remove(bean);
        notifyDataSetChanged();
    }

    public void addItem(ShopSearchCityItemBean bean) {
        if (bean == null) {
            return;
        }
        this.data.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Changing it directly skips notifyDataSetChanged,
     * so the caller has to trigger the redraw itself.
     */
    public List<ShopSearchCityItemBean> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ItemViewTag viewTag;
        // Inflates and tags a new row only when no recycled view is passed in; a recycled row
        // reuses the ItemViewTag stored in its tag.
        if (convertView == null) {
            // 构造一个convertView的实例
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_search_city,
                    null);


            viewTag.tv_name = convertView.findViewById(R.id.tv_name);


            convertView.setTag(viewTag);

        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // The empty-string prefix renders a null region_name as "null" instead of throwing.
        viewTag.tv_name.setText("" + data.get(position).region_name);

        return convertView;
    }


    /**
     * getView fills only tv_name; iv_ and tv_content stay null for every row.
     */
    class ItemViewTag {
        protected RoundCornerImageView iv_;
        protected TextView tv_content;
        protected TextView tv_name;


    }


}

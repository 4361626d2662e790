/*
 * Lists second-level categories, each with a check box, and records the checked states in a map
 * keyed by row position. Rows added through addAllData, addData or the two-argument constructor
 * start checked. Toggling a box writes its new state into the map, and callers read the selection
 * through getCheckMap and isCheckItem. The detail link on each row opens a ClassifyDetailDialog
 * for that row's item.
 */
package com.tellarix.app.commodity.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.bean.ModelCategory2ItemBean;
import com.tellarix.app.dialog.ClassifyDetailDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassiftAdd2Adapter extends BaseAdapter {
    private List<ModelCategory2ItemBean> mlist;
    private Context context;
    /**
     * The keys are list positions, so they line up with rows only while items are appended at the
     * end. clear empties the list, but the map entries stay.
     */
    private Map<Integer, Boolean> checkMap = new HashMap<>();

    public ClassiftAdd2Adapter(Context context) {
        this.mlist = new ArrayList<>();
        this.context = context;
        if (checkMap == null) checkMap = new HashMap<>();
    }

    /**
     * Marks the given rows checked, as addAllData does.
     */
    public ClassiftAdd2Adapter(Context context, List<ModelCategory2ItemBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        for (int i = 0; i < mlist.size(); i++) {
            checkMap.put(i, true);
        }
    }

    public Map<Integer, Boolean> getCheckMap() {
        return checkMap;
    }

    /**
     * 是否选择了
     *
     * @return
     */
    public boolean isCheckItem() {
        if (checkMap == null) return false;
        // Looks up keys 0 to size minus 1 and returns at the first checked one. For example,
        // {0:false, 1:true} returns true when i is 1.
        for (int i = 0; i < checkMap.size(); i++) {
            if (checkMap.get(i)) {
                return true;
            }
        }
        return false;
    }

    public List<ModelCategory2ItemBean> getMlist() {
        return mlist;
    }

    public void clear() {
        if (mlist == null) return;
        mlist.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ModelCategory2ItemBean> list) {
        if (list == null) return;
        if (checkMap == null) checkMap = new HashMap<>();
        //默认选中
        for (int i = 0; i < list.size(); i++) {
            // The new keys continue from the current list size, so with 3 rows and 2 added, keys 3
            // and 4 are set to true before the items are appended.
            checkMap.put(mlist.size() + i, true);
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(ModelCategory2ItemBean list) {
        if (list == null) return;
        checkMap.put(mlist.size(), true);
        mlist.add(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemViewTag mTag;
        if (convertView == null) {
            mTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classift_add_2, null);
            mTag.cb_ = (CheckBox) convertView.findViewById(R.id.cb_);
            mTag.tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
            convertView.setTag(mTag);
        } else {
            mTag = (ItemViewTag) convertView.getTag();
        }
        mTag.cb_.setText(mlist.get(position).cat_name + "");
        // The listener is replaced before setChecked so that a recycled view's old listener cannot
        // write this row's state under the previous row's key.
        mTag.cb_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkMap.put(position, isChecked);
            }
        });
        // setChecked fires the new listener, which stores the same value for this position again.
        mTag.cb_.setChecked(checkMap.get(position));

        mTag.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassifyDetailDialog dialog = new ClassifyDetailDialog(context, mlist.get(position));
                dialog.showDialog();
            }
        });
        return convertView;
    }

    class ItemViewTag {
        protected CheckBox cb_;
        protected TextView tv_detail;
    }
}

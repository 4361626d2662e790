/*
 * Shows category names in a list and highlights one row: the row whose position equals the static
 * mPosition of InventoryPlanClassifyChooiceActivity. getView reads that field on every bind, so
 * after the activity changes it, the highlight moves only when notifyDataSetChanged or another
 * redraw rebinds the rows. Data comes in through addAllData and is emptied by clear, and both
 * refresh the list. setIsClassifyLeft picks between two branches in getView for first-level and
 * second-level lists, and both branches apply the same selected and unselected styling.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanClassifyChooiceActivity;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class PlanChooiceClassifyLeftActAdapter extends BaseAdapter {
    private List<InventoryClassifyBean.DataBean> mlist = new ArrayList<>();
    private boolean isClassifyLeft = true;//true是一级分类，false是二级分类
    /**
     * Public and static, so it is shared by every instance. getView writes into it the position
     * being bound, so it holds the last row built, not the selected row.
     */
    public static int mPosition;
    private Context context;

    public PlanChooiceClassifyLeftActAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    public PlanChooiceClassifyLeftActAdapter(Context context, List<InventoryClassifyBean.DataBean> mlist) {
        this.context = context;
        // Keeps the caller's list itself, so clear and addAllData then change that list.
        this.mlist = mlist;
    }

    //是不是一级分类？
    public void setIsClassifyLeft(boolean isClassify) {
        isClassifyLeft = isClassify;
    }


    //清空数据
    public void clear() {
        // Returns without change when the list is null.
        if (mlist == null) return;
        this.mlist.clear();
        this.notifyDataSetChanged();
    }

    //传数据
    public void addAllData(List<InventoryClassifyBean.DataBean> mlist) {
        if (mlist == null) return;
        this.mlist.addAll(mlist);
        this.notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag; //当前需要显示的控件
        //判断是否有缓存
        if (convertView == null) {
            // Rows are inflated once and reused; the holder stored in the tag carries the text
            // view for later binds.
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_left, null);
            //findViewById初始化赋值
            viewTag.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        mPosition = position;
        viewTag.tv.setText("" + mlist.get(position).cat_name);

        //判断是不是一级分类？
        if (isClassifyLeft) {//一级分类
            //判断position是不是一个选项
            if (position == InventoryPlanClassifyChooiceActivity.mPosition) {//当前position是一个选项
                // Selected row: the highlight text color and the shape_classify_left_bg drawable
                // as background.
                viewTag.tv.setTextColor(Color.parseColor("#177BE4"));
                convertView.setBackgroundResource(R.drawable.shape_classify_left_bg);
            } else {//当前position不是一个选项
                // Unselected rows reset both the text color and the background, so a recycled row
                // that was highlighted loses its highlight.
                viewTag.tv.setTextColor(Color.parseColor("#111111"));
                convertView.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }


        } else {//二级分类
            if (position == InventoryPlanClassifyChooiceActivity.mPosition) {//当前position是一个选项
                viewTag.tv.setTextColor(Color.parseColor("#177BE4"));
                convertView.setBackgroundResource(R.drawable.shape_classify_left_bg);
            } else {//当前position不是一个选项
                viewTag.tv.setTextColor(Color.parseColor("#111111"));
                convertView.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        }
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv;
    }

}

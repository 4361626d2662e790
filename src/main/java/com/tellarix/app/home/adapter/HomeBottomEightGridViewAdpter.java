/*
 * Shows one page of a larger list of function items as a grid. mIndex picks the page and
 * mPargerSize sets the items per page, so local position p maps to list index p +
 * mIndex*mPargerSize. Each cell shows the item's name, an icon loaded from a remote path and an
 * unread-count badge. Tapping a cell passes the item's icon name to FunctionDataIconJumpProcess
 * for navigation. Several instances can share one list, each reading its own slice.
 */
package com.tellarix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.dataprocess.FunctionDataIconJumpProcess;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.home.bean.ThirdActionItemBean;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class HomeBottomEightGridViewAdpter extends BaseAdapter {

    private Context context;
    private List<ThirdActionItemBean> lists;
    private  int mIndex;
    private  int mPargerSize;

    @Override
    public int getCount() {
        // Full pages report mPargerSize and the last page reports what remains. For example, with
        // 19 items and 8 per page, pages 0 and 1 give 8 and page 2 gives 19 - 16 = 3.
        if (lists.size() <= (mIndex+1)*mPargerSize){
            return (lists.size()-(mIndex)*mPargerSize);
        }else {
            return mPargerSize;
        }
    }


    public HomeBottomEightGridViewAdpter(Context context, List<ThirdActionItemBean> lists, int mIndex, int mPargerSize) {
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    @Override
    public ThirdActionItemBean getItem(int position) {
        // Positions are local to the page, so they are offset to index the shared list; getItemId
        // returns the same global index.
        return lists.get(position+mIndex*mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position+mIndex*mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bottom_eight_grid, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.tv_remove = (TextView) convertView.findViewById(R.id.tv_remove);
            holder.item_image = (ImageView)convertView.findViewById(R.id.item_image);
            holder.right_count = (FrameLayout)convertView.findViewById(R.id.right_count);
            // The badge is created and attached to the count frame only when the cell is first
            // inflated, with a small vertical offset.
            holder.badge = new QBadgeView(context);
            holder.badge.bindTarget(holder.right_count).setGravityOffset(0,4,true);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This is final so the click listener can capture it and open the item this bind
        // displayed.
        final int pos = position + mIndex * mPargerSize;
        holder.tv_name.setText(""+lists.get(pos).mark_name);

        // The badge view is bound once per cell; each bind only updates its number.
        holder.badge.setBadgeNumber(lists.get(pos).msg_num);

        // The icon path is appended to a fixed image host prefix.
        GlideHelper.setImageViewUrl(context,"https://images.example/" + lists.get(pos).icon_url,holder.item_image);


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up at click time, so it is whatever sits at pos in the list
                // at that moment.
                FunctionDataIconJumpProcess.JumpType(context, lists.get(pos).icon_name);
            }
        });
        return convertView;
    }


    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_remove;
        private ImageView item_image;
        private FrameLayout right_count;
        private QBadgeView badge;

    }
}

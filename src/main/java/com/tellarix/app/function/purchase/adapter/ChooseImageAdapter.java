/*
 * Feeds a grid of image paths followed by one extra "add" cell, and lets the user remove or
 * preview images. Cells below mlist.size() show an image with a close button, and the cell at
 * mlist.size() shows the add picture. Tapping the add cell calls RefreshItem.onCamera, while
 * tapping an image opens the zoom viewer with the whole list and the tapped position. Close
 * removes the path at once unless showDeleteDialog(true) was set; in both cases onRefresh is
 * called.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseImageAdapter extends BaseAdapter {

    /**
     * Stored image paths. The two-argument constructor swaps this for the caller's list.
     */
    private List<String> mlist = new ArrayList<>();
    private Context context;
    public static int mPosition = 0;
    /**
     * Host callback for close and add taps; when it is null those taps only do the local work.
     */
    private RefreshItem refreshItem;
    /**
     * 是否显示弹框（为true时点击关闭不直接删除）
     */
    boolean isShowDialog;
    private int width;
    private int type;//2:预览时按本地图片打开

    public ChooseImageAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Uses the caller's list directly, so clear, add and remove change that list.
     */
    public ChooseImageAdapter(Context context, List<String> list) {
        super();
        this.context = context;
        mlist = list;
    }

    /**
     * Does nothing when the list is null; otherwise it empties the list and redraws.
     */
    public void clear(){
        if (mlist == null) return;
        mlist.clear();
        notifyDataSetChanged();
    }

    public List<String> getMlist() {
        return mlist;
    }

    public void addAllData(List<String> list) {
        if (list == null) return;
        mlist.addAll(list);
        notifyDataSetChanged();
    }
    public void addData(String list) {
        if (list == null) return;
        mlist.add(list);
        notifyDataSetChanged();
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * One more than the paths, for the trailing add cell. Example: 3 paths give 4 cells, positions
     * 0 to 2 show images and 3 shows add.
     */
    @Override
    public int getCount() {
        return mlist.size() + 1;
    }

    /**
     * Valid only for image positions; asking for the add cell's position (mlist.size()) throws
     * IndexOutOfBoundsException.
     */
    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setwidth(int width) {
        this.width = width;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // For position 0 with a recycled view, the view is returned without rebinding unless
        // position equals the parent's child count. Example: with an empty parent the count is 0,
        // so position 0 is still bound.
        if (position != parent.getChildCount() && position == 0 && convertView != null) {
            return convertView;
        }
        ItemViewTag itemViewTag = null;
        // A new view is inflated and its children cached in the tag; a recycled view reuses that
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_purchase_image, null);
            itemViewTag = new ItemViewTag();
            itemViewTag.iv_close = (ImageView) convertView.findViewById(R.id.iv_close);
            itemViewTag.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            itemViewTag.fragment_layout = (FrameLayout) convertView.findViewById(R.id.fragment_layout);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        Log.e("jgy","item里面" + mlist.size() + "1---" + mlist.toString() + "----" + position);
        // With no paths, the only cell (position 0) is the add cell.
        if (mlist.size() == 0) {
            itemViewTag.iv_close.setVisibility(View.GONE);
            itemViewTag.iv_img.setImageResource(R.drawable.add_image);
        } else {
            // The position just past the last path is the trailing add cell.
            if (position == mlist.size()) {
                itemViewTag.iv_close.setVisibility(View.GONE);
                itemViewTag.iv_img.setImageResource(R.drawable.add_image);
            }else{
                itemViewTag.iv_close.setVisibility(View.VISIBLE);
                // Stored strings are relative paths joined to the image host prefix, except for type 2, where they are local paths.
                GlideHelper.setImageViewUrl(context, type == 2 ? mlist.get(position) : "https://images.example/" + mlist.get(position), itemViewTag.iv_img);
            }
        }

        // Forces a 70dp square. The image's layout params must be FrameLayout.LayoutParams, or the
        // cast throws ClassCastException.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) itemViewTag.iv_img.getLayoutParams();
        linearParams.width = DisplayUtil.dip2px(context, 70);
        linearParams.height = DisplayUtil.dip2px(context, 70);
        itemViewTag.iv_img.setLayoutParams(linearParams);
        // In dialog mode the close tap only reports the position, leaving removal to the host. In
        // the default mode the path is already removed when onRefresh runs.
        itemViewTag.iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (!isShowDialog) {
                    remove(position);
                }
                if (refreshItem != null) {
                    refreshItem.onRefresh(position);
                }
            }
        });
        itemViewTag.iv_img.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // An empty list or the trailing position means the add cell was tapped.
                if (mlist.size() == 0 || position == mlist.size()) {
                    if (refreshItem != null) {
                        refreshItem.onCamera(position);
                    }
                } else {
                    Intent data = new Intent();
                    data.putExtra("position", position);
                    data.putExtra("data", (Serializable) mlist);
                    // The "local" extra tells the viewer that the paths are local files and not
                    // relative host paths.
                    if(type == 2){
                        data.putExtra("type", "local");
                    }
                    IntentManager.zoomImageActivity(context, data);
                }
            }
        });
        return convertView;
    }


    /**
     * Cached child views of one grid cell, stored in the cell's tag.
     */
    class ItemViewTag {
        protected FrameLayout fragment_layout;
        protected ImageView iv_close;
        protected ImageView iv_img;


        ItemViewTag() {
        }
    }

    /**
     * 显示弹框
     *
     * @param isShow
     */
    public void showDeleteDialog(boolean isShow) {
        this.isShowDialog = isShow;
    }

    /**
     * position must be a valid image index, or List.remove throws.
     */
    private void remove(final int position) {
        if (mlist == null) {
            return;
        }
        mlist.remove(position);
        notifyDataSetChanged();
    }

    /**
     * onRefresh follows a close tap and onCamera follows an add-cell tap; both get the tapped
     * position.
     */
    public interface RefreshItem {
        void onRefresh(int position);

        void onCamera(int position);
    }

    public void setRefreshItem(RefreshItem refreshItem) {
        this.refreshItem = refreshItem;
    }

}

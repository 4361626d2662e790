/*
 * Shows a list of subcategory entries as rows with an icon, a name and a remove button, and reuses
 * row views through a holder kept in each view's tag. Callers fill or trim the list with addAll,
 * clear or remove, and each of these calls notifyDataSetChanged so the list view redraws. Tapping
 * remove does not change the list here; it only posts a sticky event carrying the row's cat_id.
 * The list changes only when one of the adapter's own mutators is called.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.PlanClassifyConfirmRemoveItemEvent;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class PlanChooiceClassifyConfirmItemAdapter extends BaseAdapter {
    /**
     * Backing list, never null after either constructor. The second constructor keeps the caller's
     * list itself, so later addAll, clear and remove also change that caller-held list.
     */
    private List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> mData;
    private Context context;
    private boolean isShowImage = true; //是否显示图片

    public PlanChooiceClassifyConfirmItemAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    public PlanChooiceClassifyConfirmItemAdapter(Context context, List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> mData) {
        this.context = context;
        this.mData = mData;
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
    }

    public void setImageShow(boolean showImage) {
        isShowImage = showImage;
    }

    public void clear() {
        if (mData == null) {
            return;
        }
        this.mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy, so edits made through it are not shown until
     * notifyDataSetChanged runs.
     */
    public List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> getDataList() {
        return mData;
    }


    public void addAll(List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> glist) {
        if (glist == null) {
            return;
        }
        this.mData.addAll(glist);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the ids of later rows shift down by one when an earlier
        // row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // A null context from the constructor is replaced by the parent's on the first bind, and
        // later rows then inflate with it too.
        if (context == null) {
            context = parent.getContext();
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_planchooice_classify_confirm_item, null);
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon), (ImageView) convertView.findViewById(R.id.iv_remove), (TextView) convertView.findViewById(R.id.grid_name));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        //加载赋值
        String imagePath = "https://img.example/" + mData.get(position).touch_icon;
        // The icon URL is the fixed prefix followed by the row's touch_icon, so a touch_icon of
        // a/b.png loads the prefix plus a/b.png.
        GlideHelper.showImageView(context, imagePath, viewTag.grid_icon);
        // Prefixing an empty string turns the name into text, so a null cat_name shows as the word
        // null instead of throwing.
        viewTag.grid_name.setText("" + mData.get(position).cat_name);

        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row reports the cat_id of the item it now shows.
        viewTag.iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.postSticky(new PlanClassifyConfirmRemoveItemEvent(mData.get(position).cat_id));
            }
        });

        return convertView;
    }

    /**
     * position must lie in 0 to getCount()-1; the null check only guards against a null list.
     */
    public void remove(int position) {
        if (mData == null) {
            return;
        }
        this.mData.remove(position);
        notifyDataSetChanged();

    }

    /**
     * Holds the three child views found once at inflation, so rebinding a recycled row skips
     * findViewById.
     */
    class ItemViewTag {
        protected ImageView grid_icon, iv_remove;
        protected TextView grid_name;

        public ItemViewTag(ImageView grid_icon, ImageView iv_remove, TextView grid_name) {
            this.grid_icon = grid_icon;
            this.iv_remove = iv_remove;
            this.grid_name = grid_name;
        }

    }


}

/*
 * Lists blocks, each row showing a banner image above a nested list of that block's packages. Each
 * row's package adapter is cached in v2AdapterS by row position, so selections survive redraws.
 * When a package is clicked, its callback stores the block id in prantId and the package id in
 * mealId, then redraws. On that redraw, every row whose block id differs from prantId has its
 * nested selection cleared, so only one package across all blocks stays highlighted. Tapping a
 * banner opens the zoom screen with all big-image URLs and the tapped row's position.
 */
package com.tellarix.app.inappliy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.inappliy.bean.AppliyInChoosePackageItemBean;
import com.tellarix.app.inappliy.bean.MerchantsBlockBean;
import com.tellarix.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppliyInV2Adapter extends BaseAdapter {
    private Activity context;
    private List<MerchantsBlockBean> mLists;
    /**
     * Filled only by addAllData, so blocks passed to the constructor get no entry here.
     */
    private List<String> mImageUrls;
    private String mealId="";
    /**
     * Keyed by row position, so an adapter stays tied to a position even if the block list
     * changes.
     */
    private Map<Integer, AppliyInChoosePackageV2Adapter> v2AdapterS;
    /**
     * Stays null until a package is clicked; while null, no row's selection is reset.
     */
    public String prantId;

    public AppliyInV2Adapter(Activity context, List<MerchantsBlockBean> objects) {
        this.context = context;
        if (objects == null) {
            mLists = new ArrayList<>();
        } else {
            mLists = objects;

        }
        mImageUrls= new ArrayList<>();
        v2AdapterS=new HashMap<>();


    }


    public AppliyInV2Adapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
        mImageUrls= new ArrayList<>();
        v2AdapterS=new HashMap<>();
    }

    public void setMealId(String mealId) {
        if (mealId == null) {
            return;
        }
        this.mealId = mealId;
    }

    public String getMealId() {
        return mealId;
    }

    public String getprantId(){
        return prantId;
    }


    /**
     * The merchants_meal list of every added block must be non-null, because its size is read.
     */
    public void addAllData(List<MerchantsBlockBean> objects) {
        if (objects == null) {
            return;
        }
        mLists.addAll(objects);
        for (int i=0;i<objects.size();i++){
            mImageUrls.add("https://images.store.example/"+objects.get(i).block_bigimg);
                List<AppliyInChoosePackageItemBean> datas= objects.get(i).merchants_meal;
                // mealId ends as the last choose == 1 package seen in block order: with "a"
                // flagged in block 0 and "b" in block 1, it becomes "b".
                for (int j=0;j<datas.size();j++){
                    if(datas.get(j).choose==1){
                        mealId=datas.get(j).id;
                    }
                }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mLists.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliy_in_v2, null);
            // construct the item view
            viewTag.iv_bg = convertView.findViewById(R.id.iv_bg);
            viewTag.lv_item = convertView.findViewById(R.id.lv_item);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        GlideHelper.showImageView(context, "https://images.store.example/" + mLists.get(position).block_img_new, viewTag.iv_bg,R.drawable.icon_plhoder_head);
        // A nested adapter is built on every bind, but it is kept only when none is cached for
        // this position; otherwise it is discarded.
        final AppliyInChoosePackageV2Adapter adapter=new AppliyInChoosePackageV2Adapter(context,mLists.get(position).merchants_meal,mLists.get(position).id);

        if(v2AdapterS.get(position)==null){
            v2AdapterS.put(position,adapter);
            // The callback is registered once per position, together with the cached adapter.
            adapter.setRefeshId(new AppliyInChoosePackageV2Adapter.RefeshId() {
                @Override
                public void refeshId(String prantd,String mealID) {
                    prantId=prantd;
                    mealId=mealID;
                    // Redrawing every row is what lets the check below clear the selections of
                    // other blocks.
                    notifyDataSetChanged();
                }
            });

        }
        viewTag.lv_item.setAdapter(v2AdapterS.get(Integer.valueOf(position)));
        // For example, with prantId "7", the row for block "3" gets setItemPosition(-1), while the
        // row for block "7" keeps its highlight.
        if(prantId!=null&&!prantId.equals(mLists.get(position).id)){
            if(v2AdapterS.get(position)!=null){
                v2AdapterS.get(position).setItemPosition(-1);
            }
        }

        viewTag.iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The list is put in as Serializable because that is how the extra is added.
                // Position n matches URL n only when the blocks came through addAllData.
                intent.putExtra("data", (Serializable) mImageUrls);
                IntentManager.zoomImageActivity(context, intent);
            }
        });
        return convertView;
    }


    class ItemViewTag {
        private ImageView iv_bg;
        private MyListView lv_item;
    }
}

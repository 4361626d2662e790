/*
 * Supplies grid cells for category children, each showing a ClassifyChildTreeBean's icon (a fixed
 * image host plus cat_icon) and its name. Both constructors leave mData non-null, so getCount
 * works on an empty adapter. The host refreshes the grid through clear and addAll, both of which
 * notify the view.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyRightGridViewdapter extends BaseAdapter {

	private Context context;
	private List<ClassifyChildTreeBean> mData;

	public void clear() {
		if (mData == null) {
			return;
		}

		mData.clear();
		notifyDataSetChanged();
	}

	public void addAll(List<ClassifyChildTreeBean> data) {
		if (data == null) {
			return;
		}

		mData.addAll(data);

		notifyDataSetChanged();
	}

	public ClassifyRightGridViewdapter(Context context) {
		this.context = context;
		mData = new ArrayList<>();
	}

	/**
	 * A null list becomes an empty one; a non-null list is kept by reference, so clear empties the
	 * caller's list too.
	 */
	public ClassifyRightGridViewdapter(Context context, List<ClassifyChildTreeBean> mData) {
		this.context = context;
		this.mData = mData;
		if (mData == null) {
			this.mData = new ArrayList<>();
		}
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Falls back to the parent's context when the adapter was given none.
		if(context==null){
			context = parent.getContext();
		}

		ItemViewTag viewtag;
		// Views are looked up once per inflated cell, and recycled cells reach them through the
		// tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_classify_right_gridview, null);
			viewtag = new ItemViewTag(
					(ImageView) convertView.findViewById(R.id.grid_icon),
					(TextView) convertView.findViewById(R.id.grid_name));
			convertView.setTag(viewtag);
		} else {
			viewtag = (ItemViewTag) convertView.getTag();
		}

		// The icon and name are rebound on every call, so a reused cell never shows a previous
		// item.
		GlideHelper.showCateGoryImageView(context, "https://oss.images.example/" + mData.get(position).cat_icon, viewtag.mIcon);

		viewtag.mName.setText(""+mData.get(position).name);

		return convertView;
	}

	class ItemViewTag {
		protected ImageView mIcon;
		protected TextView mName;

		public ItemViewTag(ImageView icon, TextView name) {
			this.mIcon = icon;
			this.mName = name;
		}
	}

}

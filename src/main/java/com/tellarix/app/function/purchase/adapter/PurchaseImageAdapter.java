/*
 * Shows a grid or list of purchase images from a list of strings, each row with an image and a
 * close button. Callers fill it with addData, addAllData or a constructor, and set a mode with
 * setType and a size with setwidth before rows are drawn. Tapping an image opens a zoom screen
 * with the whole list and the tapped index. Tapping close removes the entry here, or only reports
 * it through RefreshItem when the delete dialog is enabled.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
import android.content.Intent;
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

 public class PurchaseImageAdapter extends BaseAdapter {
	private Context context;
	private List<String> mlist = new ArrayList<>();
	public static int mPosition;
	private RefreshItem refreshItem;
	/**
	 * 1 hides the close button; 2 loads entries as local paths; any other value loads them as
	 * remote keys appended to a fixed base address.
	 */
	int type;

	public PurchaseImageAdapter(Context context) {
		this.mlist = new ArrayList<>();
		this.context = context;
	}

	public void clear() {
		if (mlist == null) {
			return;
		}
		mlist.clear();
		notifyDataSetChanged();
	}

	public List<String> getMlist() {
		return mlist;
	}

	/**
	 * A null list is ignored; entries are appended, never replacing what is already there.
	 */
	public void addAllData(List<String> list) {
		if (list == null) {
			return;
		}
		mlist.addAll(list);
		notifyDataSetChanged();
	}

	public void addData(String list) {
		if (list == null) {
			return;
		}
		mlist.add(list);
		notifyDataSetChanged();
	}

	/**
	 * Keeps the caller's list itself, so later adds and removals through this adapter change that
	 * same list.
	 */
	public PurchaseImageAdapter(Context context, List<String> mlist) {
		this.context = context;
		this.mlist = mlist;
	}

	public void setType(int type) {
		this.type = type;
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

	int width;

	/**
	 * Given in dp; zero falls back to 70dp in getView.
	 */
	public void setwidth(int width) {
		this.width = width;
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ItemViewTag itemViewTag = null;
		// Reuses the holder stored in the tag of a recycled row, so views are looked up once per
		// inflated row.
		if (view == null) {
			itemViewTag = new ItemViewTag();
			view = LayoutInflater.from(context).inflate(R.layout.item_purchase_image, null);
			itemViewTag.iv_close = view.findViewById(R.id.iv_close);
			itemViewTag.iv_img = view.findViewById(R.id.iv_img);
			itemViewTag.fragment_layout = view.findViewById(R.id.fragment_layout);
			view.setTag(itemViewTag);
		} else {
			itemViewTag = (ItemViewTag) view.getTag();
		}
		if (type == 1) {
			itemViewTag.iv_close.setVisibility(View.GONE);
		} else {
			itemViewTag.iv_close.setVisibility(View.VISIBLE);
		}
		if (type == 2) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemViewTag.iv_img.getLayoutParams();
			layoutParams.width = DisplayUtil.dip2px(context, 80);
			layoutParams.height = DisplayUtil.dip2px(context, 80);
			itemViewTag.iv_img.setLayoutParams(layoutParams);
			GlideHelper.setImageViewPath(context, mlist.get(position), itemViewTag.iv_img);
		} else {
			GlideHelper.setImageViewUrl(context, "https://ossalbum.example/" + mlist.get(position), itemViewTag.iv_img);
		}
		// This runs after the type 2 block, so its size always wins: type 2 with width 0 ends at
		// 70dp, and width 100 gives 100dp.
		if (width != 0) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemViewTag.iv_img.getLayoutParams();
			layoutParams.width = DisplayUtil.dip2px(context, width);
			layoutParams.height = DisplayUtil.dip2px(context, width);
			itemViewTag.iv_img.setLayoutParams(layoutParams);
		} else {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemViewTag.iv_img.getLayoutParams();
			layoutParams.width = DisplayUtil.dip2px(context, 70);
			layoutParams.height = DisplayUtil.dip2px(context, 70);
			itemViewTag.iv_img.setLayoutParams(layoutParams);
		}
		itemViewTag.iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With showDeleteDialog(true) nothing is removed here; the callback gets the
				// position so its owner can confirm and remove.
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
				Intent it = new Intent();
				it.putExtra("position", position);
				// Sends the live list and the tapped index; the cast holds for the ArrayList the
				// default constructor creates.
				it.putExtra("data", (Serializable) mlist);
				if (type == 2) it.putExtra("type", "local");
				IntentManager.zoomImageActivity(context, it);
			}
		});
		return view;
	}

	boolean isShowDialog;

	public void showDeleteDialog(boolean isShowDialog) {
		this.isShowDialog = isShowDialog;
	}

	private void remove(int position) {
		if (null == mlist) {
			return;
		}
		mlist.remove(position);
		// Redrawing rebinds every row, so the listeners capture the shifted positions after a
		// removal.
		notifyDataSetChanged();
	}
	class ItemViewTag {
		protected ImageView iv_close, iv_img;
		protected FrameLayout fragment_layout;
	}

	/**
	 * 设置点击删除按钮后的刷新回调
	 */
	 public void setRefreshItem(RefreshItem refreshItem) {
		this.refreshItem = refreshItem;
	}

	public interface RefreshItem {
		void onRefresh(int position);
	}

}

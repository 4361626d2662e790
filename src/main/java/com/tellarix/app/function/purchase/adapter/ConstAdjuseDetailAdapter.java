/*
 * Shows the goods lines of a cost adjustment as read-only rows in a list. getView reuses the
 * purchase-storage item layout and shows the cost total, the adjustment amount and the total after
 * adjustment, computed from the two string amounts. The only interaction is a tap on the goods
 * image, which passes its thumbnail path to an optional OnImageSelect listener.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstAdjuseDetailAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Backing list of goods lines; getMlist hands out this same list.
	 */
	private List<ConsAdjustmentDetailsBean.DataBean.OrderGoodsBean> mlist = new ArrayList<>();
	public static int mPosition;

	public ConstAdjuseDetailAdapter(Context context) {
		mlist = new ArrayList<>();
		this.context = context;
	}

	/**
	 * Keeps the caller's list object, so clear and the add methods also change the caller's list.
	 */
	public ConstAdjuseDetailAdapter(Context context, List<ConsAdjustmentDetailsBean.DataBean.OrderGoodsBean> mlist) {
		this.context = context;
		this.mlist = mlist;
	}
	public void clear() {
		if (mlist == null) {
			return;
		}
		mlist.clear();
		notifyDataSetChanged();
	}
	public List<ConsAdjustmentDetailsBean.DataBean.OrderGoodsBean> getMlist() {
		return mlist;
	}

	public void addAllData(List<ConsAdjustmentDetailsBean.DataBean.OrderGoodsBean> list) {
		if (list == null) {
			return;
		}
		mlist.addAll(list);
		notifyDataSetChanged();
	}

	public void addData(ConsAdjustmentDetailsBean.DataBean.OrderGoodsBean list) {
		if (list == null) {
			return;
		}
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
		ItemViewTag itemViewTag;
		View view;
		if (convertView == null) {
			itemViewTag = new ItemViewTag();
			// Reuses the storage-detail layout, so its price, quantity and subtotal views hold
			// cost total, adjustment amount and adjusted total here.
			view = LayoutInflater.from(context).inflate(R.layout.item_purchase_storage_detail, null);
			itemViewTag.iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            itemViewTag.tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            itemViewTag.tv_cgdh = (TextView) view.findViewById(R.id.tv_cgdh);
            itemViewTag.tv_cangku = (TextView) view.findViewById(R.id.tv_cangku);
            itemViewTag.tv_guige = (TextView) view.findViewById(R.id.tv_guige);
            itemViewTag.tv_pinpai = (TextView) view.findViewById(R.id.tv_pinpai);
            itemViewTag.tv_danjia = (TextView) view.findViewById(R.id.tv_danjia);
            itemViewTag.tv_shuliang = (TextView) view.findViewById(R.id.tv_shuliang);
            itemViewTag.tv_yitui = (TextView) view.findViewById(R.id.tv_yitui);
            itemViewTag.tv_xiaoji = (TextView) view.findViewById(R.id.tv_xiaoji);

			view.setTag(itemViewTag);
		} else {
			view = convertView;
			// Recycled rows get every text and the image listener set again for the current
			// position.
			itemViewTag = (ItemViewTag) view.getTag();
		}
		GlideHelper.setImageViewUrl(context, "https://img.example/" + mlist.get(position).goods_thumb, itemViewTag.iv_goods);
		itemViewTag.tv_goods_name.setText("" + mlist.get(position).goods_name);
		itemViewTag.tv_cgdh.setText("订货编码："+mlist.get(position).goods_sn);
		itemViewTag.tv_cangku.setText(""+mlist.get(position).warehouse_name);
		itemViewTag.tv_danjia.setText("成本总额：¥"+mlist.get(position).purchase_price_total);
		itemViewTag.tv_shuliang.setText("调整金额：¥"+mlist.get(position).adjust_price);
		// Adjusted total is cost total minus adjustment, e.g. "100.00" minus "12.50" gives 87.5
		// before formatting. Either value failing to parse as a number throws out of getView.
		itemViewTag.tv_xiaoji.setText("调整后成本总额：¥" + ConvertUtil.formatFloatDouble((Double.parseDouble(mlist.get(position).purchase_price_total)) - Double.parseDouble(mlist.get(position).adjust_price)));
		itemViewTag.tv_guige.setText("规格："+mlist.get(position).goods_spec);
		// A null brand name shows as an empty label instead of "null".
		itemViewTag.tv_pinpai.setText("品牌："+(mlist.get(position).brandname != null ? mlist.get(position).brandname : ""));

		itemViewTag.iv_goods.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onImageSelect != null) {
					// Passes the raw goods_thumb path, not the prefixed URL loaded above, so the
					// listener builds its own address if it needs one.
					onImageSelect.imageClick(mlist.get(position).goods_thumb);
				}
			}
		});
		return view;
	}

	class ItemViewTag {
		protected ImageView iv_goods;
		protected TextView tv_goods_name;
		protected TextView tv_cgdh;
		protected TextView tv_guige;
		protected TextView tv_pinpai;
		protected TextView tv_cangku,tv_danjia,tv_shuliang,tv_yitui,tv_xiaoji;
	}

	//商品图片点击放大
	public interface OnImageSelect {
		void imageClick(String imgUrl);
	}

	/**
	 * Optional; without a listener, image taps do nothing.
	 */
	public void setOnImageSelect(OnImageSelect onImageSelect) {
		this.onImageSelect = onImageSelect;
	}

	OnImageSelect onImageSelect;

}

/*
 * Backs a RecyclerView list of goods, turning each GoodsListItemBean in dataList into a swipeable
 * row and connecting each row action to a presenter request or a new screen. Rows are inflated in
 * onCreateViewHolder, their views are cached by MyViewHolder, and they are refilled in
 * onBindViewHolder, where click listeners capture the bound position and read dataList at that
 * index when tapped. Sale toggling and deletion go through presenters whose success callbacks
 * update the row, the item and the list in place. Editing first asks the server whether the goods
 * is an activity item. The list is changed through addAllData, deleteAllData and removeData, and
 * each of these ends with a full refresh.
 */
package com.tellarix.app.commodity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.commodity.PurchaseSalesRecordsActivity;
import com.tellarix.app.commodity.bean.GoodsListItemBean;
import com.tellarix.app.commodity.fragment.CommodityFragment;
import com.tellarix.app.commodity.presenter.GoodsTogglePresenter;
import com.tellarix.app.commodity.presenter.GoodsUpdateStatusPresenter;
import com.tellarix.app.commodity.view.GoodsImageEditActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CommodityFrgOnlyRefreshEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.view.TypeActivity;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityRecyclerAdapter extends RecyclerView.Adapter<CommodityRecyclerAdapter.MyViewHolder> {
    /**
     * Must be an Activity, not just a Context, because the model action calls
     * startActivityForResult on it.
     */
    private Activity context;
    /**
     * Holds the rows in display order; getItemCount and every bound listener index into it, so it
     * must not be null.
     */
    private List<GoodsListItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * drawableCheckS marks a row whose is_on_sale is "1"; drawableCheck marks every other value.
     */
    private Drawable drawableCheck, drawableCheckS;
    /**
     * Defaults to true, so the adder name and time block is shown unless setShowAddTime(false) is
     * called.
     */
    private boolean isShowAddTime = true;

    public CommodityRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        this.drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        this.drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // setCompoundDrawables draws a drawable within its current bounds, so without these calls
        // the icons would have empty bounds and would not show.
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight()); //设置边界
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight()); //设置边界
    }

    /**
     * The given list is stored as is, not copied, so the caller and the adapter share it and it
     * must be non-null.
     */
    public CommodityRecyclerAdapter(Activity context, List<GoodsListItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
        this.drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        this.drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight()); //设置边界
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight()); //设置边界
    }

    /**
     * Returns the live list; changing it needs a matching notify call, or the RecyclerView falls
     * out of step.
     */
    public List<GoodsListItemBean> getDataList() {
        return dataList;
    }

    /**
     * Only stores the flag, which takes effect when rows are next bound; callers need to trigger a
     * refresh for visible rows to change.
     */
    public void setShowAddTime(boolean showAddTime) {
        isShowAddTime = showAddTime;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the root are resolved.
        View view = layoutInflater.inflate(R.layout.item_commodity_recycler, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Fills the texts and the sale icon, then sets every click listener again, each closing over
     * this position and this holder. Listeners look up dataList.get(position) when they run, not
     * when they are bound, so they depend on the list still matching the bound positions;
     * removeData does a full rebind for this reason.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_spbm.setText("订货编码：" + dataList.get(position).goods_sn);
        if ("1".equals(dataList.get(position).is_on_sale)) {
            holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheckS, null);
        } else {
            holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheck, null);
        }
        // The tag holds the row's current sale state so the click handler can flip it, together
        // with the bound item in dataList, after a successful toggle. A null is_on_sale becomes the
        // string "null", which is treated as not on sale.
        holder.tv_zuantai.setTag("" + dataList.get(position).is_on_sale);
        // The image URL is a fixed prefix followed by goods_thumb; GlideHelper loads it into the
        // row's image view.
        GlideHelper.setImageViewUrl(context, "https://album.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        // Prefixing with "" turns a null goods_name into the text "null" rather than passing null
        // to setText.
        holder.tv_goods_name.setText("" + dataList.get(position).goods_name);

        holder.tv_time.setText(dataList.get(position).time + "");
        holder.add_user_name.setText("添加人：" + dataList.get(position).add_user_name);
        holder.add_time.setText("添加时间：" + dataList.get(position).add_time);
        holder.tv_guige.setText("规格：" + dataList.get(position).goods_spec);
        // A null brandname leaves only the label prefix, so the text "null" never appears here.
        if(dataList.get(position).brandname != null){
            holder.tv_pinpai.setText("品牌：" + dataList.get(position).brandname);
        }else{
            holder.tv_pinpai.setText("品牌：");
        }

        if(isShowAddTime){
            holder.add_layout.setVisibility(View.VISIBLE);
        }else{
            holder.add_layout.setVisibility(View.GONE);
        }
        // Tapping the sale icon sends the opposite state to the server. For example, a tag of "1"
        // sends "0", and on success the icon becomes drawableCheck, the tag becomes "0" and the
        // bean becomes "0".
        holder.tv_zuantai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsTogglePresenter presenter = new GoodsTogglePresenter();
                // The bean is captured when the tap happens, so the success callback updates that
                // same object even if it returns later.
                final GoodsListItemBean item = dataList.get(position);
                // Concatenating with "" makes a null tag compare as "null", which then takes the
                // put-on-sale branch.
                if ("1".equals("" + holder.tv_zuantai.getTag())) {
                    presenter.setGoodsToggle(context,
                            dataList.get(position).goods_id, "0", GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean bean) {
                                    if (bean == null) {
                                        return;
                                    }
                                    // For a null bean or any other code, the icon, tag and item
                                    // keep their old state, so the row still shows what was there
                                    // before the tap.
                                    if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                        holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheck, null);
                                        holder.tv_zuantai.setTag("0");
                                        item.is_on_sale = "0";
                                    }
                                }
                            });
                } else {
                    presenter.setGoodsToggle(context,
                            dataList.get(position).goods_id, "1", GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean bean) {
                                    if (bean == null) {
                                        return;
                                    }
                                    if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                        holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheckS, null);
                                        holder.tv_zuantai.setTag("1");
                                        item.is_on_sale = "1";
                                    }
                                }
                            });
                }
            }
        });
        // Editing first asks the server, through CheckAuthPresenter, whether the goods is an
        // activity item, then opens the add-product screen in edit mode.
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that isFastDoubleClick reports as too quick, so two checks
                // and two screens are not started.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }

                CheckAuthPresenter checkAuthPresenter = new CheckAuthPresenter(new CheckAuthModel(){
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        try {
                            // The response data must be JSON with an integer is_activity_goods; if
                            // it is missing or not a number, the JSONException is only printed and
                            // no screen opens.
                            int is_activity_goods = new JSONObject(bean.data.toString()).getInt("is_activity_goods");
                            // A positive count shows the server's message in a confirmation
                            // dialog, and the screen opens only once the user presses OK; zero or
                            // less opens it at once.
                            if (is_activity_goods > 0){
                                SureConfirmDialog dialog = new SureConfirmDialog(context,bean.msg);
                                dialog.show();
                                dialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        holder.swipeLayout.close();
                                        dialog.dismiss();
                                        // The clicked position and goods id are stored in static
                                        // fields of CommodityFragment before navigating, so they
                                        // are available after the edit screen returns.
                                        CommodityFragment.selectPosition = position;
                                        CommodityFragment.back_id = dataList.get(position).goods_id;
                                        Intent intent1 = new Intent();
                                        intent1.putExtra("goods_id", dataList.get(position).goods_id);
                                        // The count is sent as a string extra, so the edit screen
                                        // receives "0", "2" and so on, not an int.
                                        intent1.putExtra("is_activity_goods", "" + is_activity_goods);
                                        IntentManager.commodityAddproduct(context, intent1);
                                    }
                                });
                            }  else {
                                holder.swipeLayout.close();
                                CommodityFragment.selectPosition = position;
                                CommodityFragment.back_id = dataList.get(position).goods_id;
                                Intent intent = new Intent();
                                intent.putExtra("goods_id", dataList.get(position).goods_id);
                                intent.putExtra("is_activity_goods", "" + is_activity_goods);
                                IntentManager.commodityAddproduct(context, intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Sends goods_id and warehouse_id with the rd3 key; the result arrives in the
                // CheckAuthModel callback above.
                checkAuthPresenter.is_activity_goods(context,dataList.get(position).goods_id,dataList.get(position).warehouse_id, GetRd3KeyUtil.getRd3Key(context));
            }
        });

        holder.tv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The extra key is "gooods_id" as written; the image edit screen must read that
                // same key.
                intent.putExtra("gooods_id", dataList.get(position).goods_id);
                intent.setClass(context, GoodsImageEditActivity.class);
                context.startActivity(intent);
            }
        });
        // Deleting asks for confirmation first, then sends status "1" for the goods through
        // GoodsUpdateStatusPresenter.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is sent, so it is gone whether or
                        // not the delete then succeeds.
                        dialog.dismiss();
                        GoodsUpdateStatusPresenter presenter = new GoodsUpdateStatusPresenter();
                        final GoodsListItemBean item = dataList.get(position);
                        presenter.setGoodsUpdateStatus(context, item.goods_id, "1", GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean == null) {
                                    return;
                                }
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(context, "删除成功");
                                    // The deleted item is looked up again, since rows may have
                                    // shifted while the request was in flight.
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
                                    // After a successful delete, the fragment is also told to
                                    // refresh, with false as the event argument.
                                    EventBusUtils.post(new CommodityFrgOnlyRefreshEvent(false));

                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
        // Tapping the row body opens goods detail with isEdit set to true.
        holder.ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                intent.putExtra("isEdit", true);
                IntentManager.goodsDetailActivity(context, intent);
            }
        });
        holder.record_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                intent.setClass(context, PurchaseSalesRecordsActivity.class);
                context.startActivity(intent);
            }
        });
        holder.tv_jixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                intent.setClass(context, TypeActivity.class);
                // Request code 0 sends the picked result back to the host Activity's
                // onActivityResult, not to this adapter.
                context.startActivityForResult(intent, 0);
            }
        });
        //复制商品
        holder.tv_cody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Both extras carry the same id; copy_goods_id is what lets the add-product screen
                // tell a copy apart from a plain edit.
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                intent.putExtra("copy_goods_id", dataList.get(position).goods_id);
                IntentManager.commodityAddproduct(context, intent);
            }
        });

        //industry_id 不为 1 时隐藏机型标签
        if(!"1".equals(SPUtils.get(context,"industry_id","0").toString())){
            holder.tv_jixing.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument is ignored; otherwise items are appended after the current ones and every
     * row is rebound.
     */
    public void addAllData(List<GoodsListItemBean> mData) {
        if (mData == null) {
            return;
        }
        this.dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, so a list shared through the constructor or getDataList is
     * emptied as well.
     */
    public void deleteAllData() {
        if (this.dataList != null) {
            this.dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index, or List.remove throws. The full refresh after
     * notifyItemRemoved rebinds the remaining rows, so their listeners capture their new
     * positions.
     */
    public void removeData(int position) {
        if (this.dataList == null) {
            return;
        }
        this.dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets content and
     * listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_view;
        private TextView tv_spbm;
        private TextView tv_time;
        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_guige;
        private TextView tv_pinpai;
        private TextView tv_zuantai;
        private TextView tv_icon;
        private TextView tv_edit;
        private TextView tv_detle;
        private TextView tv_jixing;
        private LinearLayout add_layout;
        private SwipeLayout swipeLayout;
        private TextView record_list,add_user_name,add_time;
        private TextView tv_cody;
        MyViewHolder(View convertView) {
            super(convertView);

            ll_view = (LinearLayout) convertView.findViewById(R.id.ll_view);
            tv_spbm = (TextView) convertView.findViewById(R.id.tv_spbm);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            tv_pinpai = (TextView) convertView.findViewById(R.id.tv_pinpai);
            iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            tv_zuantai = (TextView) convertView.findViewById(R.id.tv_zuantai);
            add_layout = (LinearLayout) convertView.findViewById(R.id.add_layout);
            tv_icon = (TextView) convertView.findViewById(R.id.tv_icon);
            tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            tv_jixing = (TextView) convertView.findViewById(R.id.tv_jixing);
            record_list = (TextView) convertView.findViewById(R.id.record_list);
            add_user_name = (TextView) convertView.findViewById(R.id.add_user_name);
            add_time = (TextView) convertView.findViewById(R.id.add_time);
            tv_cody = (TextView) convertView.findViewById(R.id.tv_cody);

            // The swipe layout is kept so the edit action can close the swiped-open row before it
            // navigates away.
            swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swipe_layout);


        }
    }
}

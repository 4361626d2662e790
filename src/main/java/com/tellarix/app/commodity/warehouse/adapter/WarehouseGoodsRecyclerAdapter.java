/*
 * Adapter that fills a RecyclerView with a warehouse's goods, one row per item. Each row shows
 * codes, prices, stock, location, spec, brand, image and three toggles: the main status, the
 * online-store status and the cloud-store status. Binding copies each status string into the
 * toggle's view tag. A click reads that tag to decide which way the row flips when the server
 * reports success, and it writes the new value back to the tag and to the item. Edit, records and
 * print open other screens. Delete confirms first, calls the server, then removes the item from
 * the shared list.
 */
package com.tellarix.app.commodity.warehouse.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.PurchaseSalesRecordsActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsItemBean;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseGoodsDelPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseGoodsStatusPresenter;
import com.tellarix.app.commodity.warehouse.view.WarehouseGoodsEditActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.print.MainActivity;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are backed by dataList. Every click handler created in onBindViewHolder reads the item at
 * the position captured when that row was bound.
 */
public class WarehouseGoodsRecyclerAdapter extends RecyclerView.Adapter<WarehouseGoodsRecyclerAdapter.MyViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context because the edit flow calls
     * startActivityForResult on it.
     */
    private Activity context;
    /**
     * The list every row reads from. The second constructor replaces it with the caller's list
     * object, so changes on either side are seen by both.
     */
    private List<WarehouseGoodsItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * Warehouse id sent as the "warehouse_id" extra and to the activity-goods check. It stays null
     * until setWahoseId is called, so call that before rows become clickable.
     */
    private String id;
    /**
     * Drawable pairs for the three toggles: the plain check icon means off and the "_s" icon means
     * on.
     */
    private Drawable drawableCheck;
    private Drawable drawableCheckS;
    private Drawable yundianCheckS;
    private Drawable yundiandrawableCheckS;
    private Drawable linedrawableCheck;
    private Drawable linedrawableCheckS;

    /**
     * Loads a separate copy of both check icons for each toggle kind, so each kind can carry its
     * own bounds.
     */
    public WarehouseGoodsRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // setCompoundDrawables draws a drawable at the bounds already set on it, so without these
        // calls the icons would have empty bounds and not appear.
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
//        云店
        yundianCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check);
        // Cloud-store pair: yundianCheckS holds the plain icon and yundiandrawableCheckS holds the
        // "_s" icon, despite the names.
        yundiandrawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        yundianCheckS.setBounds(0, 0, yundianCheckS.getMinimumWidth(), yundianCheckS.getMinimumHeight());
        yundiandrawableCheckS.setBounds(0, 0, yundiandrawableCheckS.getMinimumWidth(), yundiandrawableCheckS.getMinimumHeight());
//        线上店
        linedrawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        linedrawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        linedrawableCheck.setBounds(0, 0, linedrawableCheck.getMinimumWidth(), linedrawableCheck.getMinimumHeight());
        linedrawableCheckS.setBounds(0, 0, linedrawableCheckS.getMinimumWidth(), linedrawableCheckS.getMinimumHeight());
    }

    /**
     * Runs the one-argument constructor for the drawables, then replaces its empty list with the
     * given one.
     */
    public WarehouseGoodsRecyclerAdapter(Activity context, List<WarehouseGoodsItemBean> dataList) {
        this(context);
        this.dataList = dataList;
    }

    /**
     * Stores the warehouse id that later clicks pass on. It has no effect on rows already drawn.
     */
    public void setWahoseId(String id) {
        this.id = id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_warehouse_goods_recycler, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Binding sets every field on each call, because recycled holders still carry the previous
     * row's text, icons, tags and listeners.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_spbm.setText("订货编码：" + dataList.get(position).goods_sn);
        holder.tv_time.setText("" + dataList.get(position).add_time);

        // Main status "1" shows the "_s" icon. Any other value, including null, shows the plain
        // icon.
        if ("1".equals(dataList.get(position).status)) {
            holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheckS, null);
        } else {
            holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheck, null);
        }
        // Concatenating with "" turns a null status into the text "null", so later tag checks
        // compare strings and never see a null tag.
        holder.tv_zuantai.setTag("" + dataList.get(position).status);

        // The online stock line is hidden only when online_status is not "1" and yundian_status is
        // "2". For example, online "0" with cloud "2" hides it and left-aligns the offline stock,
        // while online "1" with cloud "2" keeps it shown.
        if (!"1".equals(dataList.get(position).online_status) && "2".equals(dataList.get(position).yundian_status)) {
            holder.goods_number.setVisibility(View.GONE);
            holder.tv_kc.setGravity(Gravity.LEFT);
        } else {
            holder.goods_number.setVisibility(View.VISIBLE);
        }

        // Online toggle has three cases: "1" shows on, "0" shows off, and any other value hides
        // the toggle.
        if ("1".equals(dataList.get(position).online_status)) {
            holder.tv_onLine_zuantai.setVisibility(View.VISIBLE);
            holder.tv_onLine_zuantai.setCompoundDrawables(null, null, linedrawableCheckS, null);
        } else if ("0".equals(dataList.get(position).online_status)) {
            holder.tv_onLine_zuantai.setVisibility(View.VISIBLE);
            holder.tv_onLine_zuantai.setCompoundDrawables(null, null, linedrawableCheck, null);
        } else {
            holder.tv_onLine_zuantai.setCompoundDrawables(null, null, linedrawableCheck, null);
            holder.tv_onLine_zuantai.setVisibility(View.GONE);
        }
        // Cloud toggle is hidden for "2". Otherwise "1" shows on and every other value shows off.
        if ("2".equals(dataList.get(position).yundian_status)) {
            holder.tv_yundian_status.setVisibility(View.GONE);
        } else {
            holder.tv_yundian_status.setVisibility(View.VISIBLE);
            if ("1".equals(dataList.get(position).yundian_status)) {
                holder.tv_yundian_status.setCompoundDrawables(null, null, yundiandrawableCheckS, null);
            } else {
                holder.tv_yundian_status.setCompoundDrawables(null, null, yundianCheckS, null);
            }
        }
        // These tags carry the raw statuses into the click handlers below. A hidden toggle still
        // gets its tag, which is harmless because it cannot be clicked.
        holder.tv_yundian_status.setTag("" + dataList.get(position).yundian_status);
        holder.tv_onLine_zuantai.setTag("" + dataList.get(position).online_status);
        holder.tv_yjjxs.setText("一级价格：¥" + dataList.get(position).agent_one_price);
        holder.tv_ejjxs.setText("二级价格：¥" + dataList.get(position).agent_two_price);
        holder.tv_kc.setText("线下库存：" + dataList.get(position).goods_number);
        holder.goods_number.setText("线上库存：" + dataList.get(position).goods_online_number);
        holder.tv_kw.setText("库位：" + dataList.get(position).storage_location);
        holder.goods_spec.setText("规格：" + dataList.get(position).goods_spec);
        holder.brand_name.setText("品牌：" + dataList.get(position).brand_name);
        holder.tv_fws.setText("三级价格：¥" + dataList.get(position).dealer_price);
        // The reference cost price is shown only when the shared Constants.status equals "1". Its
        // text is still set either way.
        if ("1".equals(Constants.status)) {
            holder.tv_cgj.setVisibility(View.VISIBLE);
        } else {
            holder.tv_cgj.setVisibility(View.GONE);
        }
        holder.tv_cgj.setText("参考成本价：¥" + dataList.get(position).purchase_price);
        holder.tv_lsj.setText("零售价：¥" + dataList.get(position).shop_price);
        // goods_thumb is a relative path joined onto a fixed base address before Glide loads it.
        GlideHelper.setImageViewUrl(context, "https://album.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText("" + dataList.get(position).goods_name);

        // Passes the item's html string to the print screen under the "html" extra.
        holder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("html", dataList.get(position).html);
                intent.setClass(context, MainActivity.class);
                context.startActivity(intent);
            }
        });
        // Cloud-store toggle. Both branches send the same request with wg_id and a key from
        // GetRd3KeyUtil. The tag only decides whether a success response turns the row off ("0")
        // or on ("1").
        holder.tv_yundian_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new presenter is created for each click, and its callback refers to this
                // holder and the item fetched here.
                final WarehouseGoodsStatusPresenter presenter = new WarehouseGoodsStatusPresenter();
                final WarehouseGoodsItemBean item = dataList.get(position);
                // Tag "1" means currently on, so success switches it off. Any other tag, such as
                // "0" or "null", switches it on.
                if ("1".equals("" + holder.tv_yundian_status.getTag())) {
                    presenter.warehouse_goods_yundian_status(context, item.wg_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            // A null bean or a code other than RESULT_CODE_SUCCESS leaves the
                            // icon, tag and item unchanged, and no toast is shown.
                            if (bean == null) {
                                return;
                            }
                            // Icon, tag and item are updated together, so a later rebind of this
                            // item and the next click on this holder both see the new state.
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                holder.tv_yundian_status.setCompoundDrawables(null, null, yundianCheckS, null);
                                holder.tv_yundian_status.setTag("0");
                                item.yundian_status = "0";
                                ToastUtil.showShortToast(bean.msg);
                            }
                        }
                    });
                } else {
                    presenter.warehouse_goods_yundian_status(context, item.wg_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                holder.tv_yundian_status.setCompoundDrawables(null, null, yundiandrawableCheckS, null);
                                holder.tv_yundian_status.setTag("1");
                                item.yundian_status = "1";
                                ToastUtil.showShortToast(bean.msg);
                            }
                        }
                    });
                }
            }
        });
        // Main status toggle. It works like the cloud toggle but calls setWarehouseGoodsStatus:
        // tag "1" flips to "0" on success, and anything else flips to "1".
        holder.tv_zuantai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WarehouseGoodsStatusPresenter presenter = new WarehouseGoodsStatusPresenter();
                final WarehouseGoodsItemBean item = dataList.get(position);
                // The decision comes from the view tag, not from item.status. Both were set from
                // the same value at bind time and are updated together on success.
                if ("1".equals("" + holder.tv_zuantai.getTag())) {
                    presenter.setWarehouseGoodsStatus(context, item.wg_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheck, null);
                                holder.tv_zuantai.setTag("0");
                                item.status = "0";
                                ToastUtil.showShortToast(bean.msg);
                            }
                        }
                    });
                } else {
                    presenter.setWarehouseGoodsStatus(context, item.wg_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                holder.tv_zuantai.setCompoundDrawables(null, null, drawableCheckS, null);
                                holder.tv_zuantai.setTag("1");
                                item.status = "1";
                                ToastUtil.showShortToast(bean.msg);
                            }
                        }
                    });
                }
            }

        });
        // Online-store toggle, calling warehouse_goods_online_status. It only receives clicks
        // while visible, which means its status was "1" or "0" when bound.
        holder.tv_onLine_zuantai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WarehouseGoodsStatusPresenter presenter = new WarehouseGoodsStatusPresenter();
                final WarehouseGoodsItemBean item = dataList.get(position);
                // Tag "1" flips to "0" with the plain icon, and tag "0" flips to "1" with the "_s"
                // icon.
                if ("1".equals("" + holder.tv_onLine_zuantai.getTag())) {
                    presenter.warehouse_goods_online_status(context, item.wg_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                holder.tv_onLine_zuantai.setCompoundDrawables(null, null, linedrawableCheck, null);
                                holder.tv_onLine_zuantai.setTag("0");
                                item.online_status = "0";
                                ToastUtil.showShortToast(bean.msg);
                            }
                        }
                    });
                } else {
                    presenter.warehouse_goods_online_status(context, item.wg_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                holder.tv_onLine_zuantai.setCompoundDrawables(null, null, linedrawableCheckS, null);
                                holder.tv_onLine_zuantai.setTag("1");
                                item.online_status = "1";
                                ToastUtil.showShortToast(bean.msg);
                            }
                        }
                    });
                }
            }

        });

        // Before editing, the server is asked whether the goods take part in an activity, keyed by
        // goods_id and the warehouse id.
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WarehouseGoodsItemBean item = dataList.get(position);
                // The callback opens WarehouseGoodsEditActivity with wg_id, warehouse_id and the
                // activity flag as a string, using request code 100 in both paths so the host
                // activity handles one result.
                new CheckAuthPresenter(new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        JSONObject jo = null;
                        try {
                            // bean.data is parsed as JSON through its toString. If
                            // "is_activity_goods" is missing or not a number, getInt throws, the
                            // catch logs it, and the editor never opens.
                            jo = new JSONObject(bean.data.toString());
                            final int isActivityGoods = jo.getInt("is_activity_goods");
                            // A positive value, for example 1, first shows the server's msg in a
                            // confirm dialog and opens the editor only after OK. A value of 0 or
                            // less opens it at once.
                            if (isActivityGoods > 0) {
                                final SureConfirmDialog dialog = new SureConfirmDialog(WarehouseGoodsRecyclerAdapter.this.context, bean.msg);
                                dialog.show();
                                dialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.putExtra("wg_id", item.wg_id);
                                        intent.putExtra("warehouse_id", id);
                                        intent.putExtra("is_activity_goods", isActivityGoods + "");
                                        intent.setClass(context, WarehouseGoodsEditActivity.class);
                                        context.startActivityForResult(intent, 100);
                                    }
                                });
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("wg_id", item.wg_id);
                                intent.putExtra("warehouse_id", id);
                                intent.putExtra("is_activity_goods", isActivityGoods + "");
                                intent.setClass(context, WarehouseGoodsEditActivity.class);
                                context.startActivityForResult(intent, 100);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).is_activity_goods(context, item.goods_id, id, GetRd3KeyUtil.getRd3Key(context));
            }
        });
        // Opens the purchase and sales records for this goods_id within the current warehouse id.
        holder.record_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                intent.putExtra("warehouse_id", id);
                intent.setClass(context, PurchaseSalesRecordsActivity.class);
                context.startActivity(intent);

            }

        });
        // Delete happens in two steps: a confirm dialog, then a server call made only after OK is
        // pressed.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancel is called before show, and OK dismisses the dialog before the request
                // starts, so a slow response does not leave the dialog open.
                final SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        WarehouseGoodsDelPresenter presenter = new WarehouseGoodsDelPresenter();
                        final WarehouseGoodsItemBean item = dataList.get(position);
                        // The item is fetched when OK is pressed. Its index is looked up again on
                        // success, because the list may have shifted while the request was
                        // running.
                        presenter.setDelWarehouseGoods(context, item.wg_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean commonSuccessBean) {
                                if (commonSuccessBean == null) {
                                    return;
                                }
                                if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(context, "删除成功");
                                    // removeData uses the item's current index in the list.
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
    }


    /**
     * Caches each row's child views once per inflated layout, so binding does not search the view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spbm;
        private TextView tv_time;
        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_yjjxs;
        private TextView tv_kc;
        private TextView goods_number;
        private TextView tv_ejjxs;
        private TextView tv_kw;
        private TextView tv_fws;
        private TextView tv_cgj;
        private TextView tv_lsj;
        private TextView tv_zuantai;
        private TextView tv_onLine_zuantai;
        private TextView tv_yundian_status;
        private TextView tv_edit;
        private TextView tv_detle;
        private TextView print;
        private TextView goods_spec;
        private TextView brand_name;
        private TextView record_list;

        /**
         * Each id must exist in item_warehouse_goods_recycler. A missing one leaves its field
         * null, and binding would then throw.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            tv_spbm = (TextView) convertView.findViewById(R.id.tv_spbm);
            print = (TextView) convertView.findViewById(R.id.print);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tv_yjjxs = (TextView) convertView.findViewById(R.id.tv_yjjxs);
            tv_kc = (TextView) convertView.findViewById(R.id.tv_kc);
            goods_number = (TextView) convertView.findViewById(R.id.goods_number);
            tv_ejjxs = (TextView) convertView.findViewById(R.id.tv_ejjxs);
            tv_kw = (TextView) convertView.findViewById(R.id.tv_kw);
            tv_fws = (TextView) convertView.findViewById(R.id.tv_fws);
            tv_cgj = (TextView) convertView.findViewById(R.id.tv_cgj);
            tv_lsj = (TextView) convertView.findViewById(R.id.tv_lsj);
            tv_zuantai = (TextView) convertView.findViewById(R.id.tv_zuantai);
            tv_onLine_zuantai = (TextView) convertView.findViewById(R.id.tv_onLine_zuantai);
            tv_yundian_status = (TextView) convertView.findViewById(R.id.tv_yundian_status);
            tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            goods_spec = (TextView) convertView.findViewById(R.id.goods_spec);
            brand_name = (TextView) convertView.findViewById(R.id.brand_name);
            record_list = (TextView) convertView.findViewById(R.id.record_list);
        }
    }

    /**
     * Appends to the current list and redraws everything. A null argument is ignored, but an empty
     * list still triggers a redraw.
     */
    public void addAllData(List<WarehouseGoodsItemBean> mData) {
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so callers who change it must notify the adapter
     * themselves.
     */
    public List<WarehouseGoodsItemBean> getDataList() {
        return dataList;
    }

    /**
     * Empties the shared list in place, so a list passed to the constructor is cleared as well.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Expects an index within the list. List.remove throws IndexOutOfBoundsException for anything
     * outside 0 to size minus 1.
     */
    public void removeData(int position) {
        if (dataList == null) return;
        dataList.remove(position);
        // Both notifications are sent: the removal lets the row animate, and the full refresh
        // rebinds the remaining rows.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Row count is the current size of dataList, so changes made through getDataList show up only
     * after a notify call.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }
}

/*
 * Lists offline customers in a swipeable RecyclerView with actions on each row: opening the
 * customer's edit screen, contacts, memos or visits, and equipment, and deleting the customer on
 * the server after a confirmation dialog. Two values set by the host change what rows show.
 * isAdminsList replaces grade, tag and device count with serial number, address and latest visit,
 * and hides the visit, equipment, contact and delete controls. is_drain picks between last order
 * time and creation time. Rows whose Pinyin is non-empty act as letter headers instead of customer
 * entries. The host must be a BaseTitleActivity, because binding casts the context to it.
 */
package com.tellarix.app.mine.offlinecustomer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeRefreshCustomerEvent;
import com.tellarix.app.mine.bean.OfflineSupplierItemNewBean;
import com.tellarix.app.mine.offlinecustomer.ContactListActivity;
import com.tellarix.app.mine.offlinecustomer.EquipmentListActivity;
import com.tellarix.app.mine.offlinecustomer.ManageCustomerVisitActivity;
import com.tellarix.app.mine.offlinecustomer.MemorandumListActivity;
import com.tellarix.app.mine.offlinecustomer.view.EditUserActivity;
import com.tellarix.app.mine.presenter.OfflineCustomerDelPresenter;

import java.util.ArrayList;
import java.util.List;

public class OfflineCustomerRecyclerAdapter extends RecyclerView.Adapter<OfflineCustomerRecyclerAdapter.MyViewHolder> {
    private Activity context;
    private List<OfflineSupplierItemNewBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * This flag is read when a row is bound and again when its memorandum control is tapped. A
     * change therefore shows on rows already on screen only after they are rebound.
     */
    private boolean isAdminsList;
    /**
     * Only the exact string "1" switches the time line to the last order time. Null or any other
     * value shows the creation time.
     */
    private String is_drain;


    /**
     * Returns the live list, not a copy. Changes made through it skip the notify calls, so the
     * caller must tell the adapter to redraw.
     */
    public List<OfflineSupplierItemNewBean> getDataList() {
        return dataList;
    }

    public void setAdminsList(boolean adminsList) {
        isAdminsList = adminsList;
    }

    public void setIs_drain(String is_drain) {
        this.is_drain = is_drain;
    }


    public OfflineCustomerRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<OfflineSupplierItemNewBean>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so addAllData, deleteAllData and removeData change
     * that same list.
     */
    public OfflineCustomerRecyclerAdapter(Activity context, List<OfflineSupplierItemNewBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_offline_customer_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The phone, time and address lines carry fixed Chinese labels in front of the bean
        // fields. Only the user name is shown bare.
        holder.tv_user_name.setText("" + dataList.get(position).user_name);
        holder.tv_phone.setText("联系电话：" + dataList.get(position).mobile_phone);
        holder.tv_time.setText("添加时间：" + dataList.get(position).add_time);
        // With a province, all four address parts are joined by spaces after the label: "P", "C",
        // "D", "A" gives "P C D A". Without a province, only the address follows the label.
        if (dataList.get(position).province != null) {
            holder.tv_address.setText("地        址：" + dataList.get(position).province +
                    " " + dataList.get(position).city
                    + " " + dataList.get(position).district + " " + dataList.get(position).address);
        } else {
            holder.tv_address.setText("地        址：" + dataList.get(position).address);
        }
        // Admin mode reuses the grade, tag and device-count views for the serial number, the
        // address and a latest-visit line, and that line shows add_time. It hides four controls,
        // but the non-admin branch makes only visits_count visible again.
        if (isAdminsList) {
            holder.tv_vip.setText(dataList.get(position).customer_sn);
            holder.tag_type.setText("地址：" + dataList.get(position).address);
            holder.machine_num.setText("最近拜访时间：" + dataList.get(position).add_time);
            holder.visits_count.setVisibility(View.GONE);
            holder.equipment.setVisibility(View.GONE);
            holder.contacts.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.GONE);
        } else {
            holder.tv_vip.setText(dataList.get(position).grade);
            holder.tag_type.setText("客户标签：" + dataList.get(position).tag_type);
            holder.machine_num.setText("设备数量：" + dataList.get(position).machine_num);
            holder.visits_count.setVisibility(View.VISIBLE);
        }
        // This is filled in both modes. In admin mode the view is hidden, so the text is simply
        // not seen.
        holder.visits_count.setText("拜访次数：" + dataList.get(position).visit_num);
        holder.demand_status.setText("需求状态：" + dataList.get(position).demand_status);
        holder.add_user_name.setText("添加人：" + dataList.get(position).add_user_name);
        holder.add_time_user.setText("添加时间：" + dataList.get(position).add_time);
        // For example, is_drain "1" shows last_order_time, while null or "0" shows add_time.
        if ("1".equals(is_drain)) {
            holder.add_time.setText("最近交易：" + dataList.get(position).last_order_time);
        } else {
            holder.add_time.setText("创建时间：" + dataList.get(position).add_time);
        }


        // Pinyin decides the row's role. An empty value shows the swipeable customer row and hides
        // the letter header. A non-empty value shows the header, carrying that text in tv_zimu,
        // and hides the customer row.
        if (TextUtils.isEmpty(dataList.get(position).Pinyin)) {
            holder.zimu.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
        } else {
            holder.zimu.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.GONE);
        }

        holder.tv_zimu.setText(dataList.get(position).Pinyin);
        // Every listener below captures the position at bind time. removeData's full refresh
        // rebinds the rows so these values stay in step with the list.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, EditUserActivity.class);
                intent.putExtra("id", dataList.get(position).customer_id);
                // Request code 100 sends the edit screen's result back to the host Activity's
                // onActivityResult.
                context.startActivityForResult(intent, 100);
            }
        });
        holder.contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).customer_id);
                intent.setClass(context, ContactListActivity.class);
                context.startActivity(intent);

            }
        });
        holder.memorandum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In admin mode the same control opens the visit management screen instead of the
                // memo list. Both screens receive the customer id under "id".
                if (isAdminsList) {
                    Intent intent = new Intent();
                    intent.setClass(context, ManageCustomerVisitActivity.class);
                    intent.putExtra("id", dataList.get(position).customer_id);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", dataList.get(position).customer_id);
                    intent.setClass(context, MemorandumListActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        holder.equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).customer_id);
                intent.setClass(context, EquipmentListActivity.class);
                context.startActivity(intent);

            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog stays open until the server answers; it is closed only in
                        // onSuccess. The customer is captured now and looked up again when the
                        // server replies, since the list may change in between.
                        final OfflineSupplierItemNewBean item = dataList.get(position);
                        // The delete request carries the customer id and the key returned by
                        // GetRd3KeyUtil. The anonymous ICommonModel receives the server's answer.
                        new OfflineCustomerDelPresenter().setDelOfflineCustomer(context, item.customer_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                // Dismissing first closes the dialog even when the answer has no
                                // body.
                                dialog.dismiss();
                                if (bean == null) {
                                    return;
                                }
                                // Only the success code removes the row. Any other code leaves the
                                // list unchanged. Posting HomeRefreshCustomerEvent lets event-bus
                                // subscribers reload their customer data.
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    EventBusUtils.post(new HomeRefreshCustomerEvent());
                                    // The row is found by object, not by the bound position. If
                                    // the item was at 3 and row 1 was deleted first, indexOf
                                    // returns 2. A value of -1 means the item is already gone, so
                                    // nothing is removed.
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
        // This control runs the same delete flow as tv_detle, but it does not post
        // HomeRefreshCustomerEvent after a successful delete. The admin branch does not hide it.
        holder.tv_beiwanglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final OfflineSupplierItemNewBean item = dataList.get(position);
                        // The item was taken from the list when OK was pressed. Matching by object
                        // below keeps the removal correct if the list changed while the request
                        // was running.
                        new OfflineCustomerDelPresenter().setDelOfflineCustomer(context, item.customer_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                dialog.dismiss();
                                if (bean == null) {
                                    return;
                                }
                                // Only a success code triggers the object lookup and removal.
                                // Other codes leave the row in place.
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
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

        // The cast throws ClassCastException unless the host extends BaseTitleActivity. When
        // isDustry returns false, the equipment control is hidden in either mode.
        if (!((BaseTitleActivity) context).isDustry())
            holder.equipment.setVisibility(View.GONE);

    }

    /**
     * Maps grade codes to display labels: "1" gives the level-one user label, "2" the level-two
     * label, "3" "VIP", and anything else, including null, the premium user label. Calling equals
     * on the literal keeps a null grade from throwing.
     */
    public String getGrade(String grade) {
        String target = "";
        if ("1".equals(grade)) {
            target = "一级用户";
        } else if ("2".equals(grade)) {
            target = "二级用户";
        } else if ("3".equals(grade)) {
            target = "VIP";
        } else {
            target = "尊贵用户";
        }
        return target;
    }

    /**
     * All views are looked up once per inflated row. name is the SwipeLayout holding the customer
     * entry, and zimu is the letter-header layout. Binding toggles between the two.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_user_name, tv_phone, tv_vip, tv_time, tv_address, tv_shebei, tv_beiwanglu,
                tv_detle, contacts, memorandum, equipment, tv_zimu, tag_type, machine_num, demand_status, add_user_name, add_time_user,
                visits_count, add_time;
        private LinearLayout item_view, zimu;
        private SwipeLayout name;


        MyViewHolder(View convertView) {
            super(convertView);
            tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            tv_vip = (TextView) convertView.findViewById(R.id.tv_vip);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            tv_shebei = (TextView) convertView.findViewById(R.id.tv_shebei);
            tv_beiwanglu = (TextView) convertView.findViewById(R.id.tv_beiwanglu);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            contacts = (TextView) convertView.findViewById(R.id.contacts);
            item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            memorandum = (TextView) convertView.findViewById(R.id.memorandum);
            equipment = (TextView) convertView.findViewById(R.id.equipment);
            zimu = (LinearLayout) convertView.findViewById(R.id.zimu);
            name = (SwipeLayout) convertView.findViewById(R.id.name);
            tv_zimu = (TextView) convertView.findViewById(R.id.tv_zimu);
            tag_type = (TextView) convertView.findViewById(R.id.tag_type);
            demand_status = (TextView) convertView.findViewById(R.id.demand_status);
            visits_count = (TextView) convertView.findViewById(R.id.visits_count);
            machine_num = (TextView) convertView.findViewById(R.id.machine_num);
            add_time = (TextView) convertView.findViewById(R.id.add_time);
            add_user_name = (TextView) convertView.findViewById(R.id.add_user_name);
            add_time_user = (TextView) convertView.findViewById(R.id.add_time_user);

        }
    }

    /**
     * 添加多条数据
     *
     * @param mData 要添加的数据
     */
    public void addAllData(List<OfflineSupplierItemNewBean> mData) {
        // Null input is ignored. Otherwise the items are appended after the current ones and all
        // rows are rebound.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 删除所有数据
     */
    public void deleteAllData() {
        // dataList can only be null here when the second constructor was given null.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除 Item
     *
     * @param position 位置
     */
    public void removeData(int position) {
        // position must lie inside the list, or List.remove throws IndexOutOfBoundsException. The
        // delete callbacks pass an index found with indexOf, so it is always in range. The full
        // refresh after notifyItemRemoved rebinds the remaining rows so their captured positions
        // shift down.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The row count follows the list, including any letter-header rows that carry Pinyin.
        return dataList.size();
    }


}

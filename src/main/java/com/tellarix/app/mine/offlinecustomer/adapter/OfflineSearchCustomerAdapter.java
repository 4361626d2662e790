/*
 * Shows offline-customer search results as RecyclerView rows, each with the customer's name,
 * phone, add time, address and grade, plus tap targets for the customer's edit screen and contact,
 * memorandum and equipment lists. Every target passes customer_id as the "id" extra. Two delete
 * controls share a flow: a confirm dialog, a call to OfflineCustomerDelPresenter with the rd3 key,
 * and removal of that same item object from the backing list when the server answers with the
 * success code. Only the tv_detle path also posts HomeRefreshCustomerEvent. The list is filled and
 * emptied through addAllData and deleteAllData.
 */
package com.tellarix.app.mine.offlinecustomer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeRefreshCustomerEvent;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.offlinecustomer.ContactListActivity;
import com.tellarix.app.mine.offlinecustomer.EquipmentListActivity;
import com.tellarix.app.mine.offlinecustomer.MemorandumListActivity;
import com.tellarix.app.mine.offlinecustomer.view.EditUserActivity;
import com.tellarix.app.mine.presenter.OfflineCustomerDelPresenter;

import java.util.ArrayList;
import java.util.List;

public class OfflineSearchCustomerAdapter extends RecyclerView.Adapter<OfflineSearchCustomerAdapter.MyViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context because the row tap calls
     * startActivityForResult on it.
     */
    private Activity context;
    private List<OfflineCustomerItemBean> dataList;
    private LayoutInflater layoutInflater;

    public OfflineSearchCustomerAdapter(Activity context) {
        this.context = context;
        // Starts with an empty mutable list so addAllData and removeData work without a
        // caller-supplied list.
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public OfflineSearchCustomerAdapter(Activity context, List<OfflineCustomerItemBean> dataList) {
        this.context = context;
        // Keeps the caller's list reference itself, so removals and additions made here also
        // change the caller's list, and the reverse.
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_offline_customer_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Concatenating with an empty string turns the field into text; a null field is shown as
        // the word null.
        holder.tv_user_name.setText(dataList.get(position).user_name + "");
        holder.tv_phone.setText(dataList.get(position).mobile_phone + "");
        holder.tv_time.setText("添加时间：" + dataList.get(position).add_time);

        // With a non-null province the label is followed by province, city, district and address
        // joined by single spaces, e.g. "A", "B", "C", "D" gives "A B C D". Otherwise only the
        // address is shown.
        if (dataList.get(position).province != null){
            holder.tv_address.setText("地        址：" +
                    dataList.get(position).province + " " +
                    dataList.get(position).city + " " +
                    dataList.get(position).district + " " +
                    dataList.get(position).address );
        }else {
            holder.tv_address.setText("地        址：" +
                    dataList.get(position).address);
        }

        // The grade is shown exactly as stored in the bean.
        holder.tv_vip.setText(dataList.get(position).grade);
        // Request code 100 routes the edit screen's result back to the hosting Activity's
        // onActivityResult.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, EditUserActivity.class);
                intent.putExtra("id", dataList.get(position).customer_id);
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
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).customer_id);
                intent.setClass(context, MemorandumListActivity.class);
                context.startActivity(intent);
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
                final OfflineCustomerItemBean item = dataList.get(position);
                // The dialog only starts the delete request once OK is tapped; cancel just closes
                // it.
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The customer is taken when delete is tapped and looked up again when the
                        // server replies, since the list may change in between.
                        new OfflineCustomerDelPresenter().setDelOfflineCustomer(context, item.customer_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                // Dismissed on any reply, including a null one, before the result
                                // code is checked.
                                dialog.dismiss();
                                if (bean == null) return;
                                // Only the success code changes anything. It posts the home
                                // refresh event first and then drops the row.
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    EventBusUtils.post(new HomeRefreshCustomerEvent());
                                    // indexOf gives -1 when the item has already left the list,
                                    // for example after a search reload, and the check below then
                                    // skips removal.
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

        // Runs the same confirm-and-delete flow as tv_detle but posts no home refresh event on
        // success.
        holder.tv_beiwanglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final OfflineCustomerItemBean item = dataList.get(position);
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new OfflineCustomerDelPresenter().setDelOfflineCustomer(context, item.customer_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                dialog.dismiss();
                                if (bean == null) return;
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
    }

    /**
     * Maps "1", "2" and "3" to their labels. Any other value, including null, falls through to the
     * last label, because "x".equals(null) is false.
     */
    public String getGrade(String grade) {      //客户等级：1 = 一级用户|2 = 二级用户|3 = VIP
        String s = null;
        if ("1".equals(grade)) {
            s = "一级用户";
        } else if ("2".equals(grade)) {
            s = "二级用户";
        } else if ("3".equals(grade)) {
            s = "VIP";
        } else {
            s = "尊贵用户";
        }
        return s;
    }


    /**
     * A null argument is ignored. Otherwise the items are appended after the existing ones and
     * every row is redrawn.
     */
    public void addAllData(List<OfflineCustomerItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so a list shared through the second constructor is emptied too. The redraw
     * notice is sent even when nothing was cleared.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException. notifyDataSetChanged after
     * notifyItemRemoved makes the visible rows bind again, so their click listeners pick up the
     * shifted positions.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row views once per inflated item_offline_customer_search layout, so
     * onBindViewHolder only sets text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_zimu;
        private TextView tv_user_name;
        private TextView tv_phone;
        private TextView tv_vip;
        private TextView tv_time;
        private TextView tv_address;
        private TextView tv_shebei;
        private TextView tv_beiwanglu;
        private TextView tv_detle;
        private TextView contacts;
        private LinearLayout item_view;
        private TextView memorandum;
        private TextView equipment;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_user_name = convertView.findViewById(R.id.tv_user_name);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_vip = convertView.findViewById(R.id.tv_vip);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_address = convertView.findViewById(R.id.tv_address);
            tv_shebei = convertView.findViewById(R.id.tv_shebei);
            tv_beiwanglu = convertView.findViewById(R.id.tv_beiwanglu);
            tv_detle = convertView.findViewById(R.id.tv_detle);
            contacts = convertView.findViewById(R.id.contacts);
            item_view = convertView.findViewById(R.id.item_view);
            memorandum = convertView.findViewById(R.id.memorandum);
            equipment = convertView.findViewById(R.id.equipment);
        }
    }
}

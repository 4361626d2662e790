/*
 * Shows a drop-down popup listing customers, each row with an avatar, a name and an online or
 * offline label, and reports taps back to the caller. The constructor only stores the list.
 * initPopupContent later finds the RecyclerView, attaches an empty adapter and then adds the
 * stored items. A listener set through setOnPopClick receives the adapter position of the tapped
 * row, so the caller looks up the entry in its own copy of the list.
 */
package com.tellarix.app.mine.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.persionchat.bean.CustomerListItemBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChooseOrderPop extends PartShadowPopupView {
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    OnPopClick onPopClick;

    public interface OnPopClick {
        void clcik(final int position);
    }

    List<CustomerListItemBean> customerListItemBeans;
    private ServiceListAdapter couPonAdapter;
    RecyclerView list_user;

    public ChooseOrderPop(Context context, List<CustomerListItemBean> customerListItemBeans) {
        super(context);
        this.customerListItemBeans = customerListItemBeans;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        list_user = findViewById(R.id.list_user);
        couPonAdapter = new ServiceListAdapter(getContext(), new ArrayList<>());
        list_user.setAdapter(couPonAdapter);
        list_user.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list given to the constructor is read only here, when the popup content is first
        // built, after the adapter and layout manager are attached.
        couPonAdapter.addData(customerListItemBeans);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_order_pop;
    }

    public void setOnPopClick(OnPopClick onPopClick) {
        this.onPopClick = onPopClick;
    }

    public class ServiceListAdapter extends BaseQuickAdapter<CustomerListItemBean, BaseViewHolder> {
        public ServiceListAdapter(Context context, List<CustomerListItemBean> data) {
            super(R.layout.layout_chat_join_up_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, CustomerListItemBean data) {
            ImageView iv_icon = holder.getView(R.id.chat_icon);
            GlideHelper.setImageViewUrl(getContext(), data.customer_icon, iv_icon);
            // Appending "" turns a null name into the text "null" rather than passing null to
            // setText.
            holder.setText(R.id.tv_name, data.customer_name + "");
            // Only the exact string "1" counts as online; any other value, including null, falls
            // to the grey offline label.
            if ("1".equals(data.online_status)) {
                holder.setText(R.id.tv_state, "在线");
                holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_16AF13));
            } else {
                holder.setText(R.id.tv_state, "离线");
                holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_65));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPopClick != null) {
                        // The position is read at click time rather than captured during binding,
                        // so it stays correct after rows move; RecyclerView reports NO_POSITION
                        // (-1) for a row that is being removed.
                        onPopClick.clcik(holder.getAdapterPosition());
                    }

                }
            });
        }
    }

}

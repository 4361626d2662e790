/*
 * Binds a list of stock transfer orders into recycler rows, as either transfer-out issue orders or
 * transfer-in receipt orders depending on type. Callers fill the list with addAllData, clear it
 * with deleteAllData, and must call setType and setAuth before rows bind, because onBindViewHolder
 * reads type for every label and id choice and reads the auth bean's flags for button visibility.
 * Each row builds a nested GoodsAdapter over that order's goods. Row and goods taps open the
 * details activity with the chosen id and type. The delete, audit, edit and reverse-audit buttons
 * pass that id and the row position to the registered onItemClick listener.
 */
package com.tellarix.app.function.outinwarehouse.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ShapeUtil;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransferIssOrderListAdapter extends RecyclerView.Adapter<TransferIssOrderListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing rows, created empty by the constructor. getData returns this same list, so a caller
     * that changes it directly must notify the adapter itself.
     */
    private List<TransFerissUrOrderListBean.DataBean.ListBean> mList;

    int type;  // 1 = 调拨出库 , 2 = 调拨入库单

    /**
     * A null batch is ignored. Otherwise rows are appended rather than replaced, so repeated loads
     * accumulate, and a refresh needs deleteAllData first.
     */
    public void addAllData(List<TransFerissUrOrderListBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * mList is only assigned in the constructor, so the guard never skips in practice. The redraw
     * runs either way.
     */
    public void deleteAllData() {
        if (mList != null)
            mList.clear();
        notifyDataSetChanged();
    }

    public List<TransFerissUrOrderListBean.DataBean.ListBean> getData() {
        return mList;
    }

    public TransferIssOrderListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_in_warehouse_order, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Permission flags read while binding: del, audit and edit gate the delete, audit and edit
     * buttons, and return_audit gates reverse-audit. It has no default, so setAuth must be called
     * before any row whose audit status is 0 to 4 is bound.
     */
    AuthBean bean;


    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {


        // A null entry returns early and leaves the recycled holder showing whatever it last
        // displayed.
        final TransFerissUrOrderListBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        // Only type 2 selects the receipt label. Any other value, including the unset default 0,
        // gets the issue label.
        viewHolder.mTvInOrder.setText(String.format(Locale.ENGLISH, type == 2 ? "调拨入库单号：%s" : "调拨出库单号：%s", listBean.getOrder_sn()));
        // Shows how many goods entries the order has, not a summed quantity. The goods list must
        // be non-null here and further down.
        viewHolder.mTvGoodsNumber.setText(String.format(Locale.ENGLISH, "%d", listBean.getGoods_list().size()));
        viewHolder.mTvInTime.setText(String.format(Locale.ENGLISH, "单据日期：%s", listBean.getOrder_date()));

        if (type == 2) {//入库单
            viewHolder.business_type_text.setText("调拨状态：" + listBean.getBusiness_type_text());
            viewHolder.order_status_text.setText("业务员：" + listBean.getBusiness_manager_name());
            viewHolder.transfer_title.setText("实际入库总额：");

        } else { // 出库单
            // Issue orders fill the status label from order_status_text, while receipts use
            // business_type_text.
            viewHolder.business_type_text.setText("调拨状态：" + listBean.getOrder_status_text());
            viewHolder.order_status_text.setText("业务员：" + listBean.getBusiness_manager_name());
            viewHolder.transfer_title.setText("实际出库总额：");
        }
        // Null or empty totals show blank. Otherwise the string is parsed and shown with two
        // decimals, for example "12.5" becomes "¥12.50". Locale.ENGLISH keeps the dot separator,
        // and a non-numeric string throws NumberFormatException.
        if (TextUtils.isEmpty(listBean.getGoods_total_price())) {
            viewHolder.goods_total_price.setText("");
        } else {
            viewHolder.goods_total_price.setText("¥" + String.format(Locale.ENGLISH, "%.2f", (Double.parseDouble(listBean.getGoods_total_price()))));
        }

        // A fresh nested adapter is built on every bind. It is given the same id that a row tap
        // uses, so tapping a good opens the same order as tapping the row.
        GoodsAdapter goodsAdapter = new GoodsAdapter(listBean.getGoods_list(), type == 2 ? listBean.getTransfer_receipt_id() : listBean.getTransfer_issue_id());
        viewHolder.goods_list.setAdapter(goodsAdapter);
        // Item decorations stay on a recycled RecyclerView, so adding one on every bind would
        // stack extra 4dp gaps between goods.
        if (viewHolder.goods_list.getItemDecorationCount() == 0) {
            viewHolder.goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 4), R.color.gray3));
        }
        viewHolder.goods_list.setLayoutManager(new LinearLayoutManager(mContext));

        // Statuses 0, 2 and 3 share one treatment: reverse-audit is hidden, and the three VISIBLE
        // defaults are immediately overridden by the auth flags, so del, audit and edit alone
        // decide those buttons. A status outside 0 to 4 matches no branch and leaves the recycled
        // label and buttons unchanged.
        if ("0".equals(listBean.getAudit_status())) {
            viewHolder.tv_staus.setText("未审核");
            viewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
            viewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
            viewHolder.Deapproval.setVisibility(View.GONE);
            viewHolder.tv_detle.setVisibility(View.VISIBLE);
            viewHolder.dan_examine.setVisibility(View.VISIBLE);
            viewHolder.dan_edit.setVisibility(View.VISIBLE);

            if (bean.del == 1) {
                viewHolder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                viewHolder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                viewHolder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dan_edit.setVisibility(View.GONE);
            }

        } else if ("1".equals(listBean.getAudit_status())) {
            // Audited rows hide delete, audit and edit. Reverse-audit appears only when
            // return_audit is 1.
            viewHolder.tv_staus.setText("已审核");
            viewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            viewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
            viewHolder.Deapproval.setVisibility(View.VISIBLE);
            viewHolder.tv_detle.setVisibility(View.GONE);
            viewHolder.dan_examine.setVisibility(View.GONE);
            viewHolder.dan_edit.setVisibility(View.GONE);

            if (bean.return_audit == 1) {
                viewHolder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                viewHolder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(listBean.getAudit_status())) {
            // Rejected rows use an orange label but the same button rules as status 0.
            viewHolder.tv_staus.setText("审核失败");
            viewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
            viewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
            viewHolder.Deapproval.setVisibility(View.GONE);
            viewHolder.tv_detle.setVisibility(View.VISIBLE);
            viewHolder.dan_examine.setVisibility(View.VISIBLE);
            viewHolder.dan_edit.setVisibility(View.VISIBLE);

            if (bean.del == 1) {
                viewHolder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                viewHolder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                viewHolder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("3".equals(listBean.getAudit_status())) {
            // Reverse-audited rows can be deleted, audited or edited again under the same auth
            // flags as status 0.
            viewHolder.tv_staus.setText("反审核");
            viewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
            viewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
            viewHolder.Deapproval.setVisibility(View.GONE);
            viewHolder.tv_detle.setVisibility(View.VISIBLE);
            viewHolder.dan_examine.setVisibility(View.VISIBLE);
            viewHolder.dan_edit.setVisibility(View.VISIBLE);

            if (bean.del == 1) {
                viewHolder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                viewHolder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                viewHolder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("4".equals(listBean.getAudit_status())) {
            //自动审核
            viewHolder.tv_staus.setText("自动审核");
            // Auto-audit reuses the status 1 green styling and reverse-audit rule.
            viewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            viewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
            viewHolder.Deapproval.setVisibility(View.VISIBLE);
            viewHolder.tv_detle.setVisibility(View.GONE);
            viewHolder.dan_examine.setVisibility(View.GONE);
            viewHolder.dan_edit.setVisibility(View.GONE);

            if (bean.return_audit == 1) {
                viewHolder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                viewHolder.Deapproval.setVisibility(View.GONE);
            }
        }

        // Only the first good supplies the warehouse name and the thumbnail. An empty goods list
        // clears the text and passes an empty URL to the image helper.
        if (listBean.getGoods_list().size() > 0) {
            if (!TextUtils.isEmpty(listBean.getGoods_list().get(0).getOut_warehouse()))
                viewHolder.out_warehouse.setText("调出仓库:" + listBean.getGoods_list().get(0).getOut_warehouse());
            else
                viewHolder.out_warehouse.setText("");
            // The goods_thumb path is appended to a fixed image host prefix.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + listBean.getGoods_list().get(0).getGoods_thumb(), viewHolder.iv_goods);

        } else {
            viewHolder.out_warehouse.setText("");
            GlideHelper.setImageViewUrl(mContext, "", viewHolder.iv_goods);

        }
        // 调拨不显示仓库
        viewHolder.out_warehouse.setVisibility(View.GONE);

        // The listener captures this bind's listBean but reads type when tapped, so a later
        // setType changes which id is sent.
        viewHolder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    String transfer_receipt_id = listBean.getTransfer_receipt_id();
                    TransFerIssueOrdersDetailsActivity.start(mContext, transfer_receipt_id, type);
                } else {
                    String transfer_issue_id = listBean.getTransfer_issue_id();
                    TransFerIssueOrdersDetailsActivity.start(mContext, transfer_issue_id, type);
                }
            }
        });

        // The position is the value passed to this bind. It is sent with the receipt id for type
        // 2, and otherwise with the issue id.
        viewHolder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    if (type == 2) {
                        onItemClick.onapproval(listBean.getTransfer_receipt_id(), position);
                    } else {
                        onItemClick.onapproval(listBean.getTransfer_issue_id(), position);
                    }

                }
            }
        });

        // Delete is delegated entirely to the listener. No row is removed here.
        viewHolder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    if (type == 2) {
                        onItemClick.ondelete(listBean.getTransfer_receipt_id(), position);
                    } else {
                        onItemClick.ondelete(listBean.getTransfer_issue_id(), position);
                    }
                }
            }
        });

        // The audit action goes to the listener with the same id choice.
        viewHolder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    if (type == 2) {
                        onItemClick.examine(listBean.getTransfer_receipt_id(), position);
                    } else {
                        onItemClick.examine(listBean.getTransfer_issue_id(), position);
                    }
                }
            }
        });


        // The edit action goes to the listener with the same id choice.
        viewHolder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    if (type == 2) {
                        onItemClick.edit(listBean.getTransfer_receipt_id(), position);
                    } else {
                        onItemClick.edit(listBean.getTransfer_issue_id(), position);
                    }
                }
            }
        });

    }

    /**
     * Rows that are already bound keep their old labels until they are rebound, so the adapter
     * needs notifying after a change.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stored by reference and read on every bind, so later changes to the bean's flags show up on
     * rebinding.
     */
    public void setAuth(AuthBean auth) {
        bean = auth;
    }

    /**
     * Looks up the row's views once per inflated layout, so rebinding only updates their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvInOrder, business_type_text, order_status_text;
        private LinearLayout item_view;
        TextView mTvWarehouse;
        TextView mTvGoodsName;
        TextView mTvGoodsNumber;
        TextView mTvInTime;
        private TextView dan_examine;
        private TextView Deapproval;
        private TextView dan_edit;
        private TextView tv_detle;
        private TextView tv_staus;

        private RecyclerView goods_list;
        private TextView goods_total_price;
        private TextView transfer_title;
        private TextView out_warehouse;
        private ImageView iv_goods;
        private LinearLayout diaobo_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvInOrder = (TextView) itemView.findViewById(R.id.tv_in_order);

            mTvWarehouse = (TextView) itemView.findViewById(R.id.tv_warehouse);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsNumber = (TextView) itemView.findViewById(R.id.tv_goods_number);
            mTvInTime = (TextView) itemView.findViewById(R.id.tv_in_time);

            Deapproval = (TextView) itemView.findViewById(R.id.Deapproval);
            tv_detle = (TextView) itemView.findViewById(R.id.tv_detle);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            dan_examine = (TextView) itemView.findViewById(R.id.dan_examine);
            dan_edit = (TextView) itemView.findViewById(R.id.dan_edit);
            tv_staus = (TextView) itemView.findViewById(R.id.tv_staus);


            business_type_text = (TextView) itemView.findViewById(R.id.business_type_text);
            order_status_text = (TextView) itemView.findViewById(R.id.order_status_text);
            goods_list = (RecyclerView) itemView.findViewById(R.id.goods_list);
            goods_total_price = (TextView) itemView.findViewById(R.id.goods_total_price);
            transfer_title = (TextView) itemView.findViewById(R.id.transfer_title);
            out_warehouse = (TextView) itemView.findViewById(R.id.out_warehouse);
            iv_goods = (ImageView) itemView.findViewById(R.id.iv_goods);
            diaobo_layout = (LinearLayout) itemView.findViewById(R.id.diaobo_layout);


        }
    }

    /**
     * Each callback receives the order id chosen by type and the row position captured at bind
     * time.
     */
    public interface onItemClick {
        public void edit(String id, int position);

        public void examine(String id, int position);

        public void ondelete(String id, int position);

        public void onapproval(String id, int position);
    }

    /**
     * While null, the four action buttons do nothing when tapped.
     */
    onItemClick onItemClick;

    public void setOnItemClick(TransferIssOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Inner class, so it uses the outer adapter's mContext and reads its current type when a good
     * is tapped.
     */
    public class GoodsAdapter extends BaseQuickAdapter<TransFerissUrOrderListBean.DataBean.ListBean.GoodsListBean, BaseViewHolder> {
        String id;


        public GoodsAdapter(List<TransFerissUrOrderListBean.DataBean.ListBean.GoodsListBean> data, String id) {
            super(R.layout.item_goods_layout, data);
            this.id = id;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, TransFerissUrOrderListBean.DataBean.ListBean.GoodsListBean item) {
            viewHolder.setText(R.id.tv_goods_name, item.getGoods_name());
            // The price string is shown as received, prefixed with ¥, without the two-decimal
            // formatting used for the total.
            viewHolder.setText(R.id.goods_price, "¥" + item.getGoods_price());

            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every good in the list opens the same parent order, not a per-good page.
                    TransFerIssueOrdersDetailsActivity.start(mContext, id, type);
                }
            });


        }
    }


}

/*
 * Lists the goods names of one quotation order. The given list is copied at construction, so
 * adding or removing items in the caller's list does not affect the adapter. Tapping any row opens
 * QuotationOrderDetailActivity with the order id and order_sn passed to the constructor, so every
 * row leads to the same order.
 */
package com.tellarix.app.function.quotationorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;
import com.tellarix.app.function.quotationorder.view.QuotationOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsNameAdapter extends RecyclerView.Adapter<GoodsNameAdapter.MyViewHolder> {
    private Context mContext;
    private List<QuotationOrderBean.DataBean.ListBean.GoodsListBean> mList;
    /**
     * Order id and order number shared by every row, set once in the constructor.
     */
    private String id,order_sn;

    public GoodsNameAdapter(Context context, List<QuotationOrderBean.DataBean.ListBean.GoodsListBean> list, String id, String order_sn) {
        mList = new ArrayList<>();
        this.id=id;
        this.order_sn=order_sn;
        mContext = context;
        mList.clear();
        // The passed list must not be null, since ArrayList.addAll throws on a null argument.
        mList.addAll(list);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsName;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QuotationOrderBean.DataBean.ListBean.GoodsListBean bean = mList.get(position);
        if (bean == null) return;
        holder.mTvGoodsName.setText(bean.getGoods_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuotationOrderDetailActivity.start(mContext,id,order_sn);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

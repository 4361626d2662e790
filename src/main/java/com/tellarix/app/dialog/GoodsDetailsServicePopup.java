/*
 * Bottom XPopup that lists the goods service entries passed to its constructor. initPopupContent
 * sizes the RecyclerView to full window width and part of the window height, attaches an adapter
 * over the list and makes the close button dismiss the popup. The isGive flag sets both that
 * height share and the row form: a tag-name-only row with dividers, or a row with icon, remark and
 * tag name. The confirm and dismiss listeners are only stored by their setters.
 */
package com.tellarix.app.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.commodity.bean.GoodsDetailWarehouseBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsServicePopup extends BottomPopupView {
    private TextView title_pop;
    private RecyclerView coupon_list;
    private CouPonAdapter couPonAdapter;
    List<GoodsDetailWarehouseBean> coupon_listBean = new ArrayList<>();
    OnComfimClick onComfimClick;
    private ImageView close_pop;


    public GoodsDetailsServicePopup(Context context, List<GoodsDetailWarehouseBean> coupon_listBean, boolean isGive) {
        super(context);
        // Replaces the field's empty default list with the caller's list.
        this.coupon_listBean = coupon_listBean;
        this.isGive = isGive;
    }

    private boolean isGive = false;

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_service_shuoming_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        coupon_list = findViewById(R.id.coupon_list);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coupon_list.getLayoutParams();
        layoutParams.width = DisplayUtil.getWindowWidth(getContext());
        // Height is a share of window height, e.g. a 2000 px window gives 800 px when isGive and
        // 1400 px otherwise.
        layoutParams.height = (int) (DisplayUtil.getWindowHight(getContext()) * (isGive ? 0.4 : 0.7));
        coupon_list.setLayoutParams(layoutParams);
        couPonAdapter = new CouPonAdapter(coupon_listBean);
        coupon_list.setAdapter(couPonAdapter);
        if (isGive) {
            // Dividers are added only for the give form; the other form's rows are not separated.
            coupon_list.addItemDecoration(new ListItemDecoration(getContext()));
        }

        coupon_list.setLayoutManager(new LinearLayoutManager(getContext()));
        close_pop.setOnClickListener(new OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             dismiss();
                                         }
                                     }
        );
    }

    OnDismisListen onDismisListen;

    public void setOnComfimClick(OnComfimClick onComfimClick) {
        this.onComfimClick = onComfimClick;
    }

    public void setTitle(String title) {
        title_pop = findViewById(R.id.title_pop);
        title_pop.setText(title);
    }

    public void setOnDismissListen(OnDismisListen onDismissListen) {
        onDismisListen = onDismissListen;
    }

    @Override
    public int getMinimumHeight() {
        // Half the window height, e.g. 1000 px for a 2000 px window.
        return (int) (DisplayUtil.getWindowHight(getContext()) * 0.5);

    }

    /**
     * Binds each entry into item_service_shuoming and reads isGive from the enclosing popup.
     * Because rows are recycled, every bind sets the visibility of both layouts.
     */
    public class CouPonAdapter extends BaseQuickAdapter<GoodsDetailWarehouseBean, BaseViewHolder> {

        public CouPonAdapter(List<GoodsDetailWarehouseBean> data) {
            super(R.layout.item_service_shuoming, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailWarehouseBean item) {
            //服务说明
            if (isGive) {
                // setGone with false sets the service layout to GONE, so only the give layout,
                // showing the tag name, stays on screen.
                helper.setGone(R.id.baozhang_layout, false);
                helper.setVisible(R.id.is_give_layout, true);
                helper.setText(R.id.give_name, item.tag_name);

            } else {
                helper.setVisible(R.id.baozhang_layout, true);
                // This time the give layout is collapsed and the service layout shows icon, remark
                // and tag name.
                helper.setGone(R.id.is_give_layout, false);
                // The icon is loaded from the item's URL into the row's ImageView through
                // GlideHelper.
                GlideHelper.showImageView(mContext, item.icon_url, (ImageView) helper.getView(R.id.icon_url));
                helper.setText(R.id.remark, item.remark);
            helper.setText(R.id.tag_name, item.tag_name);
            }

        }
    }


    public interface
    OnComfimClick {
        void onClick(int id, String state, int len);
    }

    public interface OnDismisListen {
        void dismiss();
    }
}

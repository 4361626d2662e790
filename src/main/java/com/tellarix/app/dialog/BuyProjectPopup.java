/*
 * Bottom sheet that lists line items, each with a category name and a total price, plus a close
 * icon and one action button labelled with the money text passed in. The constructor only stores
 * the list and the text. The base popup calls initPopupContent when it builds the layout, and that
 * is where the views are found, filled in and given the list adapter. Tapping the action button
 * calls the OnConfimClick callback if one is set, and only the close icon dismisses the sheet.
 */
package com.tellarix.app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class BuyProjectPopup extends BottomPopupView {
    /**
     * The constructor replaces this with the caller's list, so the adapter shows that same list
     * object.
     */
    private List<YunKeDataListBean.DataBean.YunkeAdminUserListBean> CheckList = new ArrayList<>();

    ImageView close_pop;

    RecyclerView recyclerView;
    TextView title_pop;
    TextView tv_liji_fabu;
    String money_value;

    OnConfimClick onConfimClick;
    public BuyProjectPopup(@NonNull Context context,List<YunKeDataListBean.DataBean.YunkeAdminUserListBean> data,String money_value) {
        super(context);
        CheckList = data;
        this.money_value = money_value;

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        recyclerView = findViewById(R.id.recyclerView);
        tv_liji_fabu = findViewById(R.id.tv_liji_fabu);
        // The money text becomes the button label; it is fixed at construction and nothing here
        // updates it later.
        tv_liji_fabu.setText(money_value);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_liji_fabu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after the callback runs, so the callback must dismiss it if
                // the sheet should close.
                if (onConfimClick!=null){
                    onConfimClick.click();
                }

            }
        });

        setAdapter();
    }

    /**
     * The title view is looked up on every call, so this only works once the popup layout has been
     * built.
     */
    public void setTitle(String title){
        title_pop = findViewById(R.id.title_pop);
        title_pop.setText(title);
    }
    private void setAdapter() {
        OptionListAdapter adapter = new OptionListAdapter(CheckList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    public void setOnConfim(OnConfimClick onConfim) {
        this.onConfimClick = onConfim;
    }
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 45% of the value in DisplayUtil.screenhightPx. For example, 2000 px
        // gives (int)(900.0) = 900 px.
        return (int) (DisplayUtil.screenhightPx * 0.45);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.buy_project_popup;
    }


    public interface OnConfimClick {
        void click();
    }


    public class OptionListAdapter extends BaseQuickAdapter<YunKeDataListBean.DataBean.YunkeAdminUserListBean, BaseViewHolder> {
        public OptionListAdapter(@Nullable List<YunKeDataListBean.DataBean.YunkeAdminUserListBean> data) {
            super(R.layout.item_show_wapeibao_option, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, YunKeDataListBean.DataBean.YunkeAdminUserListBean item) {
            // Both fields are set directly as text, so all_price is shown exactly as received,
            // with no formatting.
            helper.setText(R.id.cat_name, item.cat_name);
            helper.setText(R.id.cat_price,item.all_price);

        }
    }
}

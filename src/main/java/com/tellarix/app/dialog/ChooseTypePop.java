/*
 * Bottom sheet that shows three fixed Chinese order-type labels in a list, built when
 * setListAdapter is called after the layout exists. The close icon does not dismiss the sheet; it
 * calls OnClickListen.Confirm and leaves the caller to react and close it. The rows have no click
 * handling, so the sheet never reports which label was chosen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ChooseTypePop extends BottomPopupView {

    ImageView close_pop;

    RecyclerView recyclerView;
    OnClickListen onClickListen;
    public ChooseTypePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               // Without a listener, tapping the close icon does nothing at all.
               if (onClickListen!=null){
                   onClickListen.Confirm();
               }

            }
        });

    }



    public void setListAdapter() {
        recyclerView = findViewById(R.id.recyclerView);
        setAdapter();
    }

    /**
     * The adapter receives the list before the labels are added and draws its rows from that same
     * list object. Each call creates a fresh list and adapter, so repeated calls do not duplicate
     * the labels.
     */
    private void setAdapter() {
        List<String> dataBeans = new ArrayList<>();
        SettlementAccountAdapter adapter = new SettlementAccountAdapter(dataBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBeans.add("全部订单");
        dataBeans.add("已到账订单");
        dataBeans.add("冻结中订单");
    }

    @Override
    protected int getMaxHeight() {
        // The height limit is 45% of DisplayUtil.screenhightPx; for example, 1600 px gives 720 px.
        return (int) (DisplayUtil.screenhightPx * 0.45);
    }
    public void setOnConfirmLisen(OnClickListen onConfirmLisen) {
        this.onClickListen=onConfirmLisen;
    }
    @Override
    protected int getImplLayoutId() {
        // Uses the same layout as ChooseUserListPopup, so both depend on the same close_pop and
        // recyclerView ids.
        return R.layout.choose_user_popup;
    }


    public interface OnClickListen {
       void Confirm();
    }


    public class SettlementAccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SettlementAccountAdapter(@Nullable List<String> data) {
            super(R.layout.item_choose_type_list, data);
        }



        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.user_name, item);
        }
    }
}

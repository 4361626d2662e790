/*
 * Bottom sheet for picking several people from a list, where each row shows a name, a phone number
 * and a check mark. setListAdapter copies the given items into the popup's own list. Tapping a row
 * flips that item's isCheck flag in place and redraws the list. The close_pop text works as the
 * confirm button: it passes the whole list, checked and unchecked items alike, to
 * OnClickListen.Confirm, so the caller must filter on isCheck and close the sheet.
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
import com.tellarix.app.login.bean.ProjectProductBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ChooseUserListPopup extends BottomPopupView {

    TextView close_pop;

    RecyclerView recyclerView;
    TextView title_pop;
    /**
     * Holds the same item objects the caller passed in, so isCheck changes made here are also
     * visible through the caller's own references.
     */
    private List<ProjectProductBean.DataBean> dataList = new ArrayList<>();
    private boolean isNull = false;
    OnClickListen onClickListen;

    public ChooseUserListPopup(@NonNull Context context) {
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
              if (onClickListen!=null){
                  // This passes the popup's own list object, not a copy, and a later
                  // setListAdapter call clears and refills it.
                  onClickListen.Confirm(dataList);
              }
            }
        });

    }


    /**
     * Must be called after the layout is built. Each call creates a new adapter and replaces the
     * list contents, and each item keeps the isCheck value it arrived with.
     */
    public void setListAdapter( List<ProjectProductBean.DataBean> data) {
        recyclerView = findViewById(R.id.recyclerView);
        setAdapter();
        this.dataList.clear();
        dataList.addAll(data);
        recyclerView.getAdapter().notifyDataSetChanged();


    }

    public void setTitle(String title){
        title_pop = findViewById(R.id.title_pop);
        title_pop.setText(title);
    }
    private void setAdapter() {
        SettlementAccountAdapter adapter = new SettlementAccountAdapter(dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    protected int getMaxHeight() {
        return (int) (DisplayUtil.screenhightPx * 0.45);
    }


    public void setOnConfirmLisen(OnClickListen onConfirmLisen) {
        this.onClickListen=onConfirmLisen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_user_popup;
    }


    public interface OnClickListen {
       void Confirm(List<ProjectProductBean.DataBean> dataList);
    }


    public class SettlementAccountAdapter extends BaseQuickAdapter<ProjectProductBean.DataBean, BaseViewHolder> {
        public SettlementAccountAdapter(@Nullable List<ProjectProductBean.DataBean> data) {
            super(R.layout.item_choose_user_list, data);
        }



        @Override
        protected void convert(BaseViewHolder helper, ProjectProductBean.DataBean item) {
            helper.setText(R.id.user_name, item.user_name);
            helper.setText(R.id.mobile, item.mobile_phone);
            ImageView imageView = helper.getView(R.id.ch_argment);

            // The check image follows isCheck on every bind, so a toggled row shows its new image
            // when the list is redrawn.
            imageView.setImageResource(item.isCheck ? R.drawable.check_user_s : R.drawable.check_user);
            helper.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flipping the flag and redrawing every row allows any number of items to be
                    // checked at once. For example, tapping the same row twice returns it to
                    // unchecked.
                    item.isCheck = !item.isCheck;
                    notifyDataSetChanged();
                }
            });

        }
    }
}

/*
 * Bottom sheet that lists plain strings and reports which one the user taps. initPopupContent
 * wires up only the close icon. The list and title are filled in later by setListAdapter and
 * setTitle, and both look up their views on the layout that is already built. A tap on a row's
 * text passes that row's string to OnPopClick.getType, and the sheet does not close itself.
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
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ChooseCopyOrderPop extends BottomPopupView {

    ImageView close_pop;
    private ListAdapter adapter;
    RecyclerView recyclerView;
    TextView title_pop;
    /**
     * Owned by the popup. Each setListAdapter call copies the caller's items into this list, so
     * later changes to the caller's list do not appear here.
     */
    private List<String> dataList = new ArrayList<>();
    private boolean isNull = false;
    OnPopClick onPopClick;


    public ChooseCopyOrderPop(@NonNull Context context) {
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

                dismiss();

            }
        });

    }

    /**
     * Builds a new adapter over dataList on every call, then clears and refills the list. A second
     * call therefore replaces the old rows rather than appending to them, and passing null makes
     * addAll throw.
     */
    public void setListAdapter(List<String> data) {
        recyclerView = findViewById(R.id.recyclerView);
        setAdapter();
        this.dataList.clear();
        dataList.addAll(data);
        this.adapter.notifyDataSetChanged();

    }

    public void setTitle(String title) {
        title_pop = findViewById(R.id.title_pop);
        title_pop.setText(title);
    }

    private void setAdapter() {
        adapter = new ListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setOnPopClick(OnPopClick onPopClick) {
        this.onPopClick = onPopClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_choose_copy_popup;
    }


    public interface OnPopClick {
        void getType(String datlist);
    }

    public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ListAdapter(@Nullable List<String> data) {
            super(R.layout.choose_copy_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.title, item);
            // The listener is attached to the title view rather than the whole row, so only taps
            // on the text are reported. item is the string bound to this row in this pass.
            helper.setOnClickListener(R.id.title, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPopClick != null) {
                        onPopClick.getType(item);
                    }
                }
            });
        }
    }

}

/*
 * Lets the user pick a search mode from a drop-down and opens YunCangSearchActivity with the
 * chosen mode. ButterKnife binds the label and the layout and routes their clicks to the two
 * handlers. search_type is the only state the handlers share; it stays "1" until another entry is
 * picked.
 */
package com.tellarix.app.homenew.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellarix.app.R;
import com.tellarix.app.homenew.YunCangSearchActivity;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class YunCangFragment extends Fragment {
    private String search_type = "1";//云仓搜索类型 1=模糊搜索，2=精准搜索，3=零件编号

    @BindView(R.id.search_yuncang)
    TextView search_yuncang;

    @BindView(R.id.yuncang_layout)
    LinearLayout yuncang_layout;
    /**
     * Returned by ButterKnife.bind; the view bindings are released through it.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_yuncang, container, false);

        unbinder = ButterKnife.bind(this, inflate);

        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {


    }

    @OnClick(R.id.search_yuncang)
    void search_yuncang() {//搜索类型
        // The entries are added in a fixed order, so the popup's selected index maps straight into
        // mList; a pick stores that entry's id in search_type and shows its text on the label.
        final List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("模糊搜索", "1"));
        mList.add(new DLPopItem("精准搜索", "2"));
        mList.add(new DLPopItem("零件编号", "3"));
        DLPopupWindow dlp = new DLPopupWindow(getContext(), mList, 100);
        dlp.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int selector) {
                search_type = mList.get(selector).getId();
                search_yuncang.setText(mList.get(selector).getText());
            }
        });
        // The popup opens directly below yuncang_layout, with no offset.
        dlp.showAsDropDown(yuncang_layout, 0, 0);

    }

    @OnClick(R.id.yuncang_layout)
    void yuncang_layout() {
        Intent intent = new Intent();
        // Sends the current search_type as the "search_type" extra, which is "1" if the user made
        // no pick.
        intent.putExtra("search_type", search_type);
        intent.setClass(getContext(), YunCangSearchActivity.class);
        startActivity(intent);
    }
}

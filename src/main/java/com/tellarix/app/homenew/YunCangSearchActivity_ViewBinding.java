/*
 * Links YunCangSearchActivity's annotated fields to views in its layout and attaches debounced
 * click listeners that call its handler methods. Views such as the search and back buttons, which
 * have handlers but no field, are looked up only to attach listeners. unbind reverses all of this:
 * it clears the fields, removes the listeners and can run only once.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YunCangSearchActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind call is detected.
     */
    private YunCangSearchActivity target;

    public YunCangSearchActivity_ViewBinding(YunCangSearchActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public YunCangSearchActivity_ViewBinding(final YunCangSearchActivity target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws at bind time, and the quoted description
        // names the field in the error.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        View view;
        view = Utils.findRequiredView(source, R.id.all_pro, "field 'all_pro' and method 'setChangeLisen'");
        target.all_pro = Utils.castView(view, R.id.all_pro, "field 'all_pro'", RadioButton.class);
        // Kept so unbind can later detach this listener.
        allProClickView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler serves all three buttons and tells them apart by the clicked
                // view's id.
                target.setChangeLisen(p0);
            }
        });
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", FrameLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.yuncang_layout = Utils.findRequiredViewAsType(source, R.id.yuncang_layout, "field 'yuncang_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_yuncang, "field 'search_yuncang' and method 'search_yuncang'");
        target.search_yuncang = Utils.castView(view, R.id.search_yuncang, "field 'search_yuncang'", TextView.class);
        searchYuncangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search_yuncang();
            }
        });
        view = Utils.findRequiredView(source, R.id.new_order_btn, "field 'new_order_btn' and method 'setChangeLisen'");
        target.new_order_btn = Utils.castView(view, R.id.new_order_btn, "field 'new_order_btn'", RadioButton.class);
        newOrderBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setChangeLisen(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_btn, "field 'sale_btn' and method 'setChangeLisen'");
        target.sale_btn = Utils.castView(view, R.id.sale_btn, "field 'sale_btn'", RadioButton.class);
        saleBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setChangeLisen(p0);
            }
        });
        // Bound only for its click handler; there is no activity field for this view.
        view = Utils.findRequiredView(source, R.id.index_search_finish, "method 'index_search_finish'");
        indexSearchFinishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.index_search_finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.index_search, "method 'index_search'");
        indexSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.index_search();
            }
        });
    }

    @Override
    public void unbind() {
        YunCangSearchActivity target = this.target;
        // Calling unbind a second time fails here instead of touching views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity code detect unbound views, as finishRefresh does
        // for refresh.
        target.et_search = null;
        target.xrv_content = null;
        target.emptyView = null;
        target.all_pro = null;
        target.ll_ = null;
        target.refresh = null;
        target.yuncang_layout = null;
        target.search_yuncang = null;
        target.new_order_btn = null;
        target.sale_btn = null;

        // Removing each listener drops the views' references to the activity's handlers.
        allProClickView.setOnClickListener(null);
        allProClickView = null;
        searchYuncangClickView.setOnClickListener(null);
        searchYuncangClickView = null;
        newOrderBtnClickView.setOnClickListener(null);
        newOrderBtnClickView = null;
        saleBtnClickView.setOnClickListener(null);
        saleBtnClickView = null;
        indexSearchFinishClickView.setOnClickListener(null);
        indexSearchFinishClickView = null;
        indexSearchClickView.setOnClickListener(null);
        indexSearchClickView = null;
    }

    private View allProClickView;
    private View searchYuncangClickView;
    private View newOrderBtnClickView;
    private View saleBtnClickView;
    private View indexSearchFinishClickView;
    private View indexSearchClickView;
}

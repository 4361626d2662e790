/*
 * Assigns ProductSearchActivity's six view fields, among them a TwinklingRefreshLayout, from views
 * looked up by id, and sets each back to null on unbind. The two constructors differ only in the
 * search root: the window's decor view or a given view. Every lookup is required, so a layout that
 * lacks any of these ids, or holds a view of another class, fails at construction rather than
 * leaving a field null.
 */
package com.tellarix.app.persionchat.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ProductSearchActivity_ViewBinding implements Unbinder {
    private ProductSearchActivity target;

    public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
        // The decor view only holds these views once the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ProductSearchActivity_ViewBinding(ProductSearchActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvLeft'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductSearchActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so fields
        // are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.etSearch = null;
        target.lvUser = null;
        target.refresh = null;
        target.tvSearch = null;
        target.tvSend = null;
    }
}

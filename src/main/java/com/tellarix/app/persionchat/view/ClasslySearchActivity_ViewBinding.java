/*
 * Assigns ClasslySearchActivity's four view fields from views looked up by id, and sets them back
 * to null on unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be set; the other accepts any root view. Each lookup is required, so a missing id
 * or a view of the wrong class fails during construction.
 */
package com.tellarix.app.persionchat.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ClasslySearchActivity_ViewBinding implements Unbinder {
    private ClasslySearchActivity target;

    public ClasslySearchActivity_ViewBinding(ClasslySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClasslySearchActivity_ViewBinding(ClasslySearchActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvLeft'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        ClasslySearchActivity target = this.target;
        // Clearing target first means a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.listView = null;
    }
}

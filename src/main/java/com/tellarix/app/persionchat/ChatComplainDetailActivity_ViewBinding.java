/*
 * Connects ChatComplainDetailActivity's views to its fields and sends taps on two of them to its
 * onViewClicked. The constructor looks each view up by ID and casts it to the field's type. It
 * keeps the two clickable views so that unbind can detach their listeners after nulling every
 * bound field. unbind may run only once per binding.
 */
package com.tellarix.app.persionchat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

public class ChatComplainDetailActivity_ViewBinding implements Unbinder {
    private ChatComplainDetailActivity target;

    private View tvNubmerView;
    private View tvSubmitView;

    public ChatComplainDetailActivity_ViewBinding(ChatComplainDetailActivity target) {
        // Searching from the window's decor view means the activity's layout must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChatComplainDetailActivity_ViewBinding(ChatComplainDetailActivity target, View source) {
        this.target = target;
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.tvImgNubmer = Utils.findRequiredViewAsType(source, R.id.tv_img_nubmer, "field 'tvImgNubmer'", TextView.class);
        target.gvContent = Utils.findRequiredViewAsType(source, R.id.gv_content, "field 'gvContent'", MyGridView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View view;
        // The lookup and the cast are done in separate steps so that one view can both fill a
        // field and receive a click listener.
        view = Utils.findRequiredView(source, R.id.tv_nubmer, "field 'tvNubmer' and method 'onViewClicked'");
        target.tvNubmer = Utils.castView(view, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
        tvNubmerView = view;
        // A debouncing listener drops a rapid repeat tap. Both listeners call the same handler and
        // pass it the tapped view, which is the only thing that tells the two taps apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind() {
        ChatComplainDetailActivity target = this.target;
        // A second call finds target null and throws, so unbinding twice raises an error instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_ = null;
        target.tvImgNubmer = null;
        target.gvContent = null;
        target.etContent = null;
        target.tvNubmer = null;
        target.tvSubmit = null;

        // The anonymous listeners capture the activity through the constructor's target parameter,
        // so removing them releases that reference.
        tvNubmerView.setOnClickListener(null);
        tvNubmerView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}

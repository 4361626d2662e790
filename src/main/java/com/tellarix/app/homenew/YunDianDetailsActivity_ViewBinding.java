/*
 * Binds a YunDianDetailsActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. For the clickable views it also attaches debounced listeners
 * that call the activity's handler methods, and keeps those views in its own fields. unbind
 * reverses all of this once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YunDianDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared, which unbind
     * checks before touching anything.
     */
    private YunDianDetailsActivity target;

    /**
     * Clickable views are held here, not read back from the activity, so unbind can still detach
     * their listeners after it has nulled the activity's fields.
     */
    private View yundianChooseView;
    private View onlineChooseView;
    private View onlineChooseFxView;
    private View rbAllView;
    private View rbDaifahuoView;
    private View rbYifahuoView;

    public YunDianDetailsActivity_ViewBinding(YunDianDetailsActivity target) {
        // Searches the window's decor view, so ids anywhere in the activity's content are found;
        // the lookups only succeed once the layout is inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    public YunDianDetailsActivity_ViewBinding(final YunDianDetailsActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.yundian_list = Utils.findRequiredViewAsType(source, R.id.yundian_list, "field 'yundian_list'", RecyclerView.class);

        target.yundian_list_fx = Utils.findRequiredViewAsType(source, R.id.yundian_list_fx, "field 'yundian_list_fx'", RecyclerView.class);


        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);

        target.vip_customer_num = Utils.findRequiredViewAsType(source, R.id.vip_customer_num, "field 'vip_customer_num'", TextView.class);
        target.customer_num = Utils.findRequiredViewAsType(source, R.id.customer_num, "field 'customer_num'", TextView.class);

        target.yundian_choose_tv = Utils.findRequiredViewAsType(source, R.id.yundian_choose_tv, "field 'yundian_choose_tv'", TextView.class);
        // The lookup and the cast are separate here because the same view fills a field and also
        // gets a click listener; the description names both for error messages.
        View view = Utils.findRequiredView(source, R.id.yundian_choose, "field 'yundian_choose' and method 'yundian_choose'");

        target.yundian_choose = Utils.castView(view, R.id.yundian_choose, "field 'yundian_choose'", LinearLayout.class);
        yundianChooseView = view;
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap reaches
        // yundian_choose once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yundian_choose();
            }
        });

        target.online_choose_tv = Utils.findRequiredViewAsType(source, R.id.online_choose_tv, "field 'online_choose_tv'", TextView.class);

        View view1 = Utils.findRequiredView(source, R.id.online_choose, "field 'online_choose' and method 'online_choose'");
        target.online_choose = Utils.castView(view1, R.id.online_choose, "field 'online_choose'", LinearLayout.class);
        onlineChooseView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.online_choose();
            }
        });

        target.online_choose_tv_fx = Utils.findRequiredViewAsType(source, R.id.online_choose_tv_fx, "field 'online_choose_tv_fx'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.online_choose_fx, "field 'online_choose_fx' and method 'online_choose_fx'");

        target.online_choose_fx = Utils.castView(view2, R.id.online_choose_fx, "field 'online_choose_fx'", LinearLayout.class);
        onlineChooseFxView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.online_choose_fx();
            }
        });


        // The three tabs rb_all, rb_daifahuo and rb_yifahuo share onViewClicked, which gets the
        // clicked view so it can tell them apart by id.
        View view3 = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
        target.rbAll = Utils.castView(view3, R.id.rb_all, "field 'rbAll'", TextView.class);
        rbAllView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        View view4 = Utils.findRequiredView(source, R.id.rb_daifahuo, "field 'rbDaifahuo' and method 'onViewClicked'");
        target.rbDaifahuo = Utils.castView(view4, R.id.rb_daifahuo, "field 'rbDaifahuo'", TextView.class);
        rbDaifahuoView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = Utils.findRequiredView(source, R.id.rb_yifahuo, "field 'rbYifahuo' and method 'onViewClicked'");
        target.rbYifahuo = Utils.castView(view5, R.id.rb_yifahuo, "field 'rbYifahuo'", TextView.class);
        rbYifahuoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The three line images are bound without listeners.
        target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
        target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
        target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);

    }

    @Override
    public void unbind() {
        YunDianDetailsActivity target = this.target;
        // A second unbind stops here instead of dereferencing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call trips the guard above.
        this.target = null;


        target.yundian_list = null;


        target.yundian_list_fx = null;


        target.refresh = null;
        target.vip_customer_num = null;
        target.customer_num = null;
        target.yundian_choose_tv = null;
        target.yundian_choose = null;
        target.online_choose_tv = null;
        target.online_choose = null;
        target.online_choose_tv_fx = null;
        target.online_choose_fx = null;
        target.rbAll = null;
        target.rbDaifahuo = null;
        target.rbYifahuo = null;
        target.ivLine1 = null;
        target.ivLine2 = null;
        target.ivLine3 = null;

        // Removing each listener drops that anonymous listener's reference to the activity, so a
        // view that outlives it no longer keeps it reachable.
        yundianChooseView.setOnClickListener(null);
        yundianChooseView = null;
        onlineChooseView.setOnClickListener(null);
        onlineChooseView = null;
        onlineChooseFxView.setOnClickListener(null);
        onlineChooseFxView = null;
        rbAllView.setOnClickListener(null);
        rbAllView = null;
        rbDaifahuoView.setOnClickListener(null);
        rbDaifahuoView = null;
        rbYifahuoView.setOnClickListener(null);
        rbYifahuoView = null;
    }
}

/*
 * Connects a HomeFragment to the views inside an inflated layout and later removes those
 * connections. The constructor looks up each required view in the source view by its resource id,
 * casts it and stores it in a field of the fragment. For sixteen of those views it also installs a
 * debouncing click listener that forwards every click to the fragment's single onViewClicked
 * method. Those sixteen views are also kept in fields of this object, so unbind can detach their
 * listeners and null every fragment field the constructor set; unbind may run at most once.
 */
package com.tellarix.app.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.tellarix.app.R;
import com.tellarix.app.customview.ObservableScrollView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.customview.textview.ScrollBanner;
import com.tellarix.app.customview.textview.VerticalScrollTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the fragment it wired up and the clickable views, and serves as the Unbinder used to undo
 * that wiring.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and relies on that to detect
     * a second call.
     */
    private HomeFragment target;

    /**
     * Each of these sixteen fields holds one view that received a click listener in the
     * constructor, kept only so unbind can clear it; views with a plain lookup have no entry here.
     */
    private View view7f090805;
    private View view7f090a19;
    private View view7f090a17;
    private View view7f090a13;
    private View view7f090a15;
    private View view7f090a08;
    private View view7f090a09;
    private View view7f090a06;
    private View view7f090a04;
    private View view7f090a0a;
    private View view7f090980;
    private View view7f090b16;
    private View view7f090946;
    private View view7f090a8a;
    private View view7f090a94;
    private View view7f090b24;

    /**
     * The source must contain every listed id; the first missing or wrongly typed view raises an
     * exception and leaves the fragment partly bound, since fields are assigned one by one in
     * order. The target is final because every anonymous listener below captures it.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts the view; the quoted text only names the
        // field in the error message raised when the id is absent or the view has another class.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refresh'", TwinklingRefreshLayout.class);
        target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", VerticalScrollTextView.class);
        // One local is reused for every clickable view, because each needs the raw View for its
        // listener and its stored reference while the typed cast goes into the fragment.
        View view;
        // Clickable views use a two-step lookup: findRequiredView fetches the raw View, then
        // castView checks it and narrows it to the field's type, so one lookup serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.sl_banner, "field 'slBanner' and method 'onViewClicked'");
        target.slBanner = Utils.castView(view, R.id.sl_banner, "field 'slBanner'", ScrollBanner.class);
        // Stored so unbind can remove this listener; the same lookup, cast, store and listener
        // pattern repeats for each clickable view below.
        view7f090805 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a quick
        // double tap does not reach the fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sixteen listeners call the same method with the clicked view, so the
                // fragment must tell them apart by the view's id; a new clickable view also needs
                // its id handled there.
                target.onViewClicked(v);
            }
        });
        target.vpBottom = Utils.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vpBottom'", ViewPager.class);
        target.llVpBottom = Utils.findRequiredViewAsType(source, R.id.ll_vp_bottom, "field 'llVpBottom'", LinearLayout.class);
        target.tvKyye = Utils.findRequiredViewAsType(source, R.id.tv_kyye, "field 'tvKyye'", TextView.class);
        target.tvDjye = Utils.findRequiredViewAsType(source, R.id.tv_djye, "field 'tvDjye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_online_wfh, "field 'tvOnlineWfh' and method 'onViewClicked'");
        target.tvOnlineWfh = Utils.castView(view, R.id.tv_online_wfh, "field 'tvOnlineWfh'", TextView.class);
        view7f090a19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOnlineWfhNumber = Utils.findRequiredViewAsType(source, R.id.tv_online_wfh_number, "field 'tvOnlineWfhNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_online_thh, "field 'tvOnlineThh' and method 'onViewClicked'");
        target.tvOnlineThh = Utils.castView(view, R.id.tv_online_thh, "field 'tvOnlineThh'", TextView.class);
        view7f090a17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOnlineThhNumber = Utils.findRequiredViewAsType(source, R.id.tv_online_thh_number, "field 'tvOnlineThhNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_online_dfk, "field 'tvOnlineDfk' and method 'onViewClicked'");
        target.tvOnlineDfk = Utils.castView(view, R.id.tv_online_dfk, "field 'tvOnlineDfk'", TextView.class);
        view7f090a13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOnlineDfkNumber = Utils.findRequiredViewAsType(source, R.id.tv_online_dfk_number, "field 'tvOnlineDfkNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_online_dsh, "field 'tvOnlineDsh' and method 'onViewClicked'");
        target.tvOnlineDsh = Utils.castView(view, R.id.tv_online_dsh, "field 'tvOnlineDsh'", TextView.class);
        view7f090a15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOnlineDshNumber = Utils.findRequiredViewAsType(source, R.id.tv_online_dsh_number, "field 'tvOnlineDshNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_offline_wfh, "field 'tvOfflineWfh' and method 'onViewClicked'");
        target.tvOfflineWfh = Utils.castView(view, R.id.tv_offline_wfh, "field 'tvOfflineWfh'", TextView.class);
        view7f090a08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the other number views, this one is both bound to a field and given a click
        // listener, so clicks on it also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_offline_wfh_number, "field 'tvOfflineWfhNumber' and method 'onViewClicked'");
        target.tvOfflineWfhNumber = Utils.castView(view, R.id.tv_offline_wfh_number, "field 'tvOfflineWfhNumber'", TextView.class);
        view7f090a09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_offline_thh, "field 'tvOfflineThh' and method 'onViewClicked'");
        target.tvOfflineThh = Utils.castView(view, R.id.tv_offline_thh, "field 'tvOfflineThh'", TextView.class);
        view7f090a06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOfflineThhNumber = Utils.findRequiredViewAsType(source, R.id.tv_offline_thh_number, "field 'tvOfflineThhNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_offline_all, "field 'tvOfflineAll' and method 'onViewClicked'");
        target.tvOfflineAll = Utils.castView(view, R.id.tv_offline_all, "field 'tvOfflineAll'", TextView.class);
        view7f090a04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOfflineAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_offline_all_number, "field 'tvOfflineAllNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_offline_yfh, "field 'tvOfflineYfh' and method 'onViewClicked'");
        target.tvOfflineYfh = Utils.castView(view, R.id.tv_offline_yfh, "field 'tvOfflineYfh'", TextView.class);
        view7f090a0a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOfflineYfhNumber = Utils.findRequiredViewAsType(source, R.id.tv_offline_yfh_number, "field 'tvOfflineYfhNumber'", TextView.class);
        // Plain lookups like these get no listener and no entry among this object's view fields,
        // so unbind only nulls them on the fragment.
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl_, "field 'sl'", ObservableScrollView.class);
        target.flCangku = Utils.findRequiredViewAsType(source, R.id.fl_cangku, "field 'flCangku'", AutoFlowLayout.class);
        target.tvWarhouseKc = Utils.findRequiredViewAsType(source, R.id.tv_warhouse_kc, "field 'tvWarhouseKc'", TextView.class);
        target.tvWarhouseYxj = Utils.findRequiredViewAsType(source, R.id.tv_warhouse_yxj, "field 'tvWarhouseYxj'", TextView.class);
        target.tvWarhouseKcyj = Utils.findRequiredViewAsType(source, R.id.tv_warhouse_kcyj, "field 'tvWarhouseKcyj'", TextView.class);
        target.tvWarhouseZxl = Utils.findRequiredViewAsType(source, R.id.tv_warhouse_zxl, "field 'tvWarhouseZxl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_function_edit, "field 'tvFunctionEdit' and method 'onViewClicked'");
        target.tvFunctionEdit = Utils.castView(view, R.id.tv_function_edit, "field 'tvFunctionEdit'", TextView.class);
        view7f090980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBenqiXse = Utils.findRequiredViewAsType(source, R.id.tv_benqi_xse, "field 'tvBenqiXse'", TextView.class);
        target.tvShangqiXse = Utils.findRequiredViewAsType(source, R.id.tv_shangqi_xse, "field 'tvShangqiXse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onViewClicked'");
        target.tvUserType = Utils.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        view7f090b16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_type, "field 'tvDateType' and method 'onViewClicked'");
        target.tvDateType = Utils.castView(view, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
        view7f090946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only found and stored here; nothing in this class configures the chart or the list.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_template, "field 'mChart'", BarChart.class);
        target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rvTemplate'", RecyclerView.class);
        target.llOnlineOrders = Utils.findRequiredViewAsType(source, R.id.ll_online_orders, "field 'llOnlineOrders'", LinearLayout.class);
        target.Offlineorder = Utils.findRequiredViewAsType(source, R.id.Offlineorder, "field 'Offlineorder'", LinearLayout.class);
        target.PaymentLayout = Utils.findRequiredViewAsType(source, R.id.PaymentLayout, "field 'PaymentLayout'", LinearLayout.class);
        target.cangku = Utils.findRequiredViewAsType(source, R.id.cangku, "field 'cangku'", LinearLayout.class);
        target.Commonfunctions = Utils.findRequiredViewAsType(source, R.id.Commonfunctions, "field 'Commonfunctions'", LinearLayout.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
        // The search field and title layout are the last plain lookups; the views after them are
        // clickable but have no fragment field at all.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
        // The description names only the method because these three views have no fragment field,
        // so the reference kept in this object is the only handle unbind has to them.
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        view7f090a8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        view7f090a94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last listener installed; unbind does not depend on this order, since it clears each
        // stored view separately.
        view = Utils.findRequiredView(source, R.id.tv_weixin_caifutong, "method 'onViewClicked'");
        view7f090b24 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes what the constructor set up; a second call throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the rest of the method
        // can still reach the fragment.
        HomeFragment target = this.target;
        // A null target means unbind already ran. Throwing here also stops a second pass from
        // calling setOnClickListener on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the check above catches a later call even if a step
        // below were to throw.
        this.target = null;

        // Nulls every fragment field the constructor set, in the same order, so the fragment keeps
        // no reference to the old views; the three listener-only views had no field and are absent
        // from this list.
        target.refresh = null;
        target.tvGonggao = null;
        target.slBanner = null;
        target.vpBottom = null;
        target.llVpBottom = null;
        target.tvKyye = null;
        target.tvDjye = null;
        target.tvOnlineWfh = null;
        target.tvOnlineWfhNumber = null;
        target.tvOnlineThh = null;
        target.tvOnlineThhNumber = null;
        target.tvOnlineDfk = null;
        target.tvOnlineDfkNumber = null;
        target.tvOnlineDsh = null;
        target.tvOnlineDshNumber = null;
        target.tvOfflineWfh = null;
        target.tvOfflineWfhNumber = null;
        target.tvOfflineThh = null;
        target.tvOfflineThhNumber = null;
        target.tvOfflineAll = null;
        target.tvOfflineAllNumber = null;
        target.tvOfflineYfh = null;
        target.tvOfflineYfhNumber = null;
        target.sl = null;
        target.flCangku = null;
        target.tvWarhouseKc = null;
        target.tvWarhouseYxj = null;
        target.tvWarhouseKcyj = null;
        target.tvWarhouseZxl = null;
        target.tvFunctionEdit = null;
        target.tvBenqiXse = null;
        target.tvShangqiXse = null;
        target.tvUserType = null;
        target.tvDateType = null;
        target.mChart = null;
        target.rvTemplate = null;
        target.llOnlineOrders = null;
        target.Offlineorder = null;
        target.PaymentLayout = null;
        target.cangku = null;
        target.Commonfunctions = null;
        target.data_layout = null;
        target.mEtSearch = null;
        target.mLlTitle = null;

        // Each clickable view loses its listener before its reference is dropped; the listeners
        // capture the fragment, so leaving them attached would keep the fragment reachable from
        // any view that outlives this binding.
        view7f090805.setOnClickListener(null);
        view7f090805 = null;
        view7f090a19.setOnClickListener(null);
        view7f090a19 = null;
        view7f090a17.setOnClickListener(null);
        view7f090a17 = null;
        view7f090a13.setOnClickListener(null);
        view7f090a13 = null;
        view7f090a15.setOnClickListener(null);
        view7f090a15 = null;
        view7f090a08.setOnClickListener(null);
        view7f090a08 = null;
        view7f090a09.setOnClickListener(null);
        view7f090a09 = null;
        view7f090a06.setOnClickListener(null);
        view7f090a06 = null;
        view7f090a04.setOnClickListener(null);
        view7f090a04 = null;
        view7f090a0a.setOnClickListener(null);
        view7f090a0a = null;
        view7f090980.setOnClickListener(null);
        view7f090980 = null;
        view7f090b16.setOnClickListener(null);
        view7f090b16 = null;
        view7f090946.setOnClickListener(null);
        view7f090946 = null;
        view7f090a8a.setOnClickListener(null);
        view7f090a8a = null;
        view7f090a94.setOnClickListener(null);
        view7f090a94 = null;
        // After the last pair this object holds no views and no target, so any further unbind call
        // only reports that the bindings were already cleared.
        view7f090b24.setOnClickListener(null);
        view7f090b24 = null;
    }
}

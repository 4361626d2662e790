/*
 * Entry screen for adding product categories, offering either manual creation or creation from
 * server-supplied templates shown in a pager. On start-up it colours parts of the heading, asks
 * the presenter for the template list and registers for events. onSuccess fills the pager and
 * records the first template's g_id in id, and page changes then update id from list. Tapping the
 * auto-create option passes id to the next screen. A sticky CategoryRefershEvent closes this
 * screen, and onDestroy removes that sticky event before unregistering.
 */
package com.tellarix.app.commodity.classify.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.classify.adapter.ClassifyVpAdapter;
import com.tellarix.app.commodity.classify.bean.CategoryModelBean;
import com.tellarix.app.commodity.classify.bean.CategoryModelItemBean;
import com.tellarix.app.commodity.classify.model.ICategoryModel;
import com.tellarix.app.commodity.classify.presenter.CategoryAddModelPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CategoryRefershEvent;
import com.tellarix.app.indicator.HomeBottomPageIndicator;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyAddActivity1 extends BaseTitleActivity implements ICategoryModel {
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.ll_vp_bottom)
    LinearLayout llVpBottom;
    @BindView(R.id.tv_shoudongchuangjian)
    TextView tvShoudongchuangjian;
    @BindView(R.id.tv_shoudongchuangjian_explain)
    TextView tvShoudongchuangjianExplain;


    @BindView(R.id.tv_zidongchuangjian)
    TextView tvZidongchuangjian;
    @BindView(R.id.tv_zidongchuangjian_explain)
    TextView tvZidongchuangjianExplain;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Rebuilt with the full template list each time a successful response arrives.
     */
    private ClassifyVpAdapter vpAdapter;
    private CategoryAddModelPresenter modelPresenter;
    /**
     * g_id of the template on the current pager page; null until templates arrive.
     */
    private String id;
    /**
     * Templates kept in pager order so onPageSelected can map a position to its g_id.
     */
    public List<CategoryModelItemBean> list;

    @Override
    protected void initEventAndData() {
        setTitle("商品分类");
        SpannableString spannableString = new SpannableString("推荐您使用下面的商品分类模板自动创建分类，更快捷");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1777E4"));
        // The 24-character heading gets its first span over indices 14 to 17 (length 24 minus 10
        // and minus 6), which covers "自动创建".
        spannableString.setSpan(colorSpan, spannableString.length() - 10, spannableString.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#1777E4"));
        // The second span covers the last two characters, indices 22 and 23, which are "快捷".
        spannableString.setSpan(colorSpan1, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
        modelPresenter = new CategoryAddModelPresenter(this);
        modelPresenter.getCategoryAddModelInfo(this, GetRd3KeyUtil.getRd3Key(this));
        // The subscriber is sticky, so a CategoryRefershEvent that is still stored when this runs
        // is delivered straight away and closes the screen.
        EventBusUtils.register(this);

        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes that happen before templates have loaded leave id as it is.
                if (list == null) {
                    return;
                }
                id = list.get(position).g_id;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classify_add_1;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    /**
     * The two explain labels are bound to this handler, but they reach the default case and do
     * nothing.
     */
    @OnClick({R.id.tv_shoudongchuangjian, R.id.tv_shoudongchuangjian_explain, R.id.tv_zidongchuangjian, R.id.tv_zidongchuangjian_explain})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_shoudongchuangjian:
                IntentManager.categoryInfoActivity(this, intent);
                break;
            case R.id.tv_zidongchuangjian:
                // id holds the g_id of the visible template, or null if no template has been
                // received yet.
                intent.putExtra("id", id);
                IntentManager.classifyAddActivity2(this, intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(CategoryModelBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }
            vpAdapter = new ClassifyVpAdapter(this, bean.data.list);
            vpContent.setAdapter(vpAdapter);
            // The indicator gets one dot per template and follows page changes alongside the
            // listener set during start-up.
            vpContent.addOnPageChangeListener(new HomeBottomPageIndicator(this, llVpBottom, bean.data.list.size()));
            // An empty list still installs the adapter but leaves id unset.
            if (!bean.data.list.isEmpty()) {
                id = bean.data.list.get(0).g_id;
            }

            // list is created once and then appended to, keeping positions aligned with the pager
            // for the first load.
            if (list == null) {
                list = new ArrayList<>();
            }
            list.addAll(bean.data.list);

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(CategoryRefershEvent categoryRefershEvent) {
        if (categoryRefershEvent == null) {
            return;
        }
        // Any non-null CategoryRefershEvent closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed here; otherwise a later instance of this screen would
        // receive it on registering and close at once.
        EventBusUtils.removeStickyEvent(CategoryRefershEvent.class);
        EventBusUtils.unregister(this);
    }

}

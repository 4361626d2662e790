/*
 * Hosts a basic-settings page and a function-settings page (FunctionFragment) in a pager that
 * cannot be swiped. The "type" extra picks which page opens and which title is set. A radio group
 * then switches pages and shows the underline image of the chosen tab.
 */
package com.tellarix.app.mine.merchant.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本设置与功能设置
 */
public class MerchantActivity extends BaseTitleActivity {
    @BindView(R.id.iv_line1)
    ImageView mIvLine1;
    @BindView(R.id.iv_line2)
    ImageView mIvLine2;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Page index read from the "type" extra: 0 opens basic settings, and the title treats every
     * other value as function settings.
     */
    int type;
    @BindView(R.id.rg_)
    RadioGroup rg;

    /**
     * Callers pass 0 for the basic page or 1 for the function page; the value becomes the pager's
     * starting item.
     */
    public static void start(Context context,int type) {
        Intent starter = new Intent(context, MerchantActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initEventAndData() {
        // Falls back to 0, the basic page, when the extra is absent. The fragment list order must
        // match the indexes used by setCurrentItem here and in the radio listener.
        type = getIntent().getIntExtra("type",0);
        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        fragments.add(BasicInfoFragment.getInstance());
        fragments.add(FunctionFragment.getInstance());
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(mainViewPagerAdapter);
        // Swiping is disabled, so pages change only through the radio group or the starting type.
        vpContent.setNoScroll(true);//false 为启用滑动切换
        vpContent.setCurrentItem(type);
        // The title is set once from the starting type and is not changed when the tabs are
        // switched.
        setTitle(type == 0 ?"基本设置":"功能设置");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab shows its own underline, hides the other, and moves the pager to index
                // 0 or 1.
                switch (checkedId) {
                    case R.id.rb_basic:
                        mIvLine1.setVisibility(View.VISIBLE);
                        mIvLine2.setVisibility(View.GONE);
                        if (null != vpContent) {
                            vpContent.setCurrentItem(0);
                        }
                        break;
                    case R.id.rb_function:
                        mIvLine1.setVisibility(View.GONE);
                        mIvLine2.setVisibility(View.VISIBLE);
                        if (null != vpContent) {
                            vpContent.setCurrentItem(1);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}

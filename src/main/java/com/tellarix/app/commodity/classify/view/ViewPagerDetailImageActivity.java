/*
 * Shows a full-screen pager of CategoryModelItemBean images passed in the "data" extra. It opens
 * at the "position" extra and keeps a "current/total" counter in step with the selected page. The
 * adapter is given this activity as its IMagnifyImageView callback. onFinish, which the back key
 * also uses, closes the screen with the zoom_exit animation.
 */
package com.tellarix.app.commodity.classify.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.classify.adapter.ClassifyVpDetailAdapter;
import com.tellarix.app.commodity.classify.bean.CategoryModelItemBean;
import com.tellarix.app.commodity.classify.impl.IMagnifyImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerDetailImageActivity extends BaseActivity implements IMagnifyImageView {
    @BindView(R.id.tv_nubmer)
    TextView tvNubmer;
    private List<CategoryModelItemBean> photos;
    @BindView(R.id.vp_preview)
    ViewPager vpPreview;
    private int position;
    private ClassifyVpDetailAdapter imageViewAdapter;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_viewpager_detail_image;
    }

    @Override
    protected void initEventAndData() {
        position = getIntent().getIntExtra("position", 0);
        //需要预览的图片集合
        photos = (List<CategoryModelItemBean>)getIntent().getSerializableExtra("data");
        // A missing extra becomes an empty list so the adapter and the counter never see null.
        if (photos == null) {
            photos = new ArrayList<>();
        }

        // The counter is one-based: position 0 with three photos shows "1/3".
        tvNubmer.setText(position + 1 + "/" + photos.size());

        imageViewAdapter = new ClassifyVpDetailAdapter(this, photos);
        vpPreview.setAdapter(imageViewAdapter);
        vpPreview.setCurrentItem(position);
        imageViewAdapter.setIMagnifyImageView(this);
        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the listener's own position parameter, which shadows the field; the field
                // keeps the starting index.
                tvNubmer.setText(position + 1 + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 图片预览退出事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false after onFinish skips super.onKeyDown, so the default back handling
            // does not also finish the activity.
            onFinish();
            //调用onFinsh后，不再执行父类方法,截断安卓系统Back事件
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onFinish() {
        finish();
        // Called right after finish() to replace the default exit animation with zoom_exit and no
        // enter animation.
        overridePendingTransition(0, R.anim.zoom_exit);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

}

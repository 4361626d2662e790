/*
 * Full-screen image pager: reads a start index, a type string and a list of image strings from the
 * launching intent, feeds the list to ZoomImageViewAdapter and keeps a 1-based counter in step
 * with the visible page. Back presses go through onFinish, which closes with the zoom_exit
 * animation.
 */
package com.tellarix.app.zoomimg;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.classify.impl.IMagnifyImageView;
import com.tellarix.app.zoomimg.adapter.ZoomImageViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZoomImageActivity extends BaseActivity implements IMagnifyImageView {


    @BindView(R.id.vp_preview)
    ViewPager vpPreview;
    @BindView(R.id.tv_nubmer)
    TextView tvNubmer;
    private List<String> photos;
    private int position;
    private ZoomImageViewAdapter imageViewAdapter;
    private String type;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail_image;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getStringExtra("type");

        // The data extra must be a Serializable List of strings; a missing extra becomes an empty
        // list so the adapter still gets a list.
        photos = (List<String>) getIntent().getSerializableExtra("data");

        if (photos == null) {
            photos = new ArrayList<>();
        }
        // The counter is 1-based: position 2 with five photos reads 3/5.
        tvNubmer.setText((position + 1) + "/" + photos.size());

        imageViewAdapter = new ZoomImageViewAdapter(ZoomImageActivity.this, photos);
        imageViewAdapter.setType(type);

        vpPreview.setAdapter(imageViewAdapter);
        // Must follow setAdapter, since the pager has no pages to select before that.
        vpPreview.setCurrentItem(position);
        imageViewAdapter.setIMagnifyImageView(this);

        vpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Uses the callback's own index, which shadows the field, so the field keeps the
                // start index.
                tvNubmer.setText((position + 1) + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键时调用
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed through onFinish so the zoom_exit animation replaces the default
            // transition.
            onFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish() {
        finish();
        // Called right after finish() so this screen leaves with zoom_exit and no enter animation.
        overridePendingTransition(0, R.anim.zoom_exit);
    }
}

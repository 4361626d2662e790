/*
 * Reads an `id` string extra when the screen starts and offers two buttons. One opens the offline
 * order detail activity with that `id` and finishes this screen. The other opens the main activity
 * with `position` 0 and `FLAG_ACTIVITY_CLEAR_TOP` and also finishes this screen.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.intentmanager.IntentManager;

public class OfflineSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_look_detail)
    TextView tvLookDetail;
    @BindView(R.id.tv_retrun)
    TextView tvRetrun;
    /**
     * Set from the launching intent. It is null if the caller supplied no `id` extra and is passed
     * on unchanged.
     */
    private String id;

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_success;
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
    protected void initEventAndData() {
        // Runs before any click is possible, so `onViewClicked` always sees the value read here.
        id = getIntent().getStringExtra("id");

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_look_detail, R.id.tv_retrun})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Both branches call `finish()` after starting the next activity, so this screen is never
        // left in the back stack. A click on any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_look_detail:
                intent.putExtra("id",id);
                IntentManager.offlineOrderDetailActivity(OfflineSuccessActivity.this, intent);
                finish();
                break;
            case R.id.tv_retrun:
                intent.putExtra("position", 0);
                // If the main activity is already in the task, the activities above it are
                // finished and it is brought to the front instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentManager.mainActivity(OfflineSuccessActivity.this, intent);
                finish();
                break;
        }
    }
}

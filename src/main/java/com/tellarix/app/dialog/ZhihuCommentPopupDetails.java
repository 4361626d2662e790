/*
 * A bottom popup showing a heading over body text, with a close icon that dismisses it. It has two
 * heading views, and setTitle or setWuLiuTitle shows one and hides the other before filling in the
 * text. Both setters look their views up each time, so the content must be inflated before they
 * are called.
 */
package com.tellarix.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.uuzuche.lib_zxing.DisplayUtil;

public class ZhihuCommentPopupDetails extends BottomPopupView {
    ImageView close_pop;
    TextView title_pop, title_content, title_pop_wuliu;

    public ZhihuCommentPopupDetails(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        close_pop = findViewById(R.id.close_pop);
        close_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the plain heading and hides the logistics one; setWuLiuTitle does the reverse and both
     * set the same body text.
     */
    public void setTitle(String titleNmae, String contentName) {
        title_pop = findViewById(R.id.title_pop); //不是物流的
        title_content = findViewById(R.id.title_content);
        title_pop_wuliu = findViewById(R.id.title_pop_wuliu); //物流的
        title_pop.setVisibility(View.VISIBLE);
        title_pop_wuliu.setVisibility(View.GONE);
        title_pop.setText(titleNmae);
        title_content.setText(contentName);
    }

    public void setWuLiuTitle(String titleNmae, String contentName) {
        title_pop = findViewById(R.id.title_pop); //不是物流的
        title_content = findViewById(R.id.title_content);
        title_pop_wuliu = findViewById(R.id.title_pop_wuliu); //物流的
        title_pop.setVisibility(View.GONE);
        title_pop_wuliu.setVisibility(View.VISIBLE);
        title_pop_wuliu.setText(titleNmae);
        title_content.setText(contentName);
    }

    @Override
    public int getMinimumHeight() {
        // Reports the full screen height in pixels as the minimum height.
        return DisplayUtil.screenhightPx;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup_details;
    }
}

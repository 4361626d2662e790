/*
 * Shows a quotation order received through an Intent and saves or shares it as a JPEG image.
 * initEventAndData reads the bean and inflates a second, detached copy of the layout. It measures
 * and lays out that copy by hand, fills its text, and then lays it out again at the screen width.
 * When save or share is tapped, permissions are requested first. On success, getBitmap draws the
 * detached copy at its full content height, and DonwloadSaveImg writes the result.
 */
package com.tellarix.app.function.quotationorder.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.function.quotationorder.adapter.SaveShareAdapter;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.util.DonwloadSaveImg;

import java.io.IOException;
import java.util.Locale;

public class SaveShareActivity extends BaseTitleActivity {


    /**
     * These bound fields belong to the visible layout. The saved image is drawn from
     * mNestedScrollView, a separate inflated copy that fillShareContent writes into.
     */
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_goods_number)
    TextView mTvGoodsNumber;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_quotation)
    TextView mTvQuotation;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    /**
     * Created in initEventAndData, but only after the Intent and bean checks pass.
     */
    private MPermissionHelper permissionHelper;

    /**
     * Not bound by the binder. It is the detached copy built in initEventAndData and read later by
     * the click callbacks for rendering.
     */
    NestedScrollView mNestedScrollView;

    /**
     * The bean goes under the key "data" and is read back with getSerializableExtra, so it must be
     * Serializable.
     */
    public static void start(Context context, QuotationOrderDetailBean.DataBean mBean) {
        Intent starter = new Intent(context, SaveShareActivity.class);
        starter.putExtra("data", mBean);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_save_share;
    }

    @Override
    protected void initEventAndData() {
        setTitle("");
        Intent intent = getIntent();
        setTitle("报价单详情");
        if (intent == null) {
            return;
        }
        QuotationOrderDetailBean.DataBean mBean = (QuotationOrderDetailBean.DataBean) intent.getSerializableExtra("data");
        if (mBean == null) {
            return;
        }

        // Inflating with a null parent gives a view that is never attached to a window. No layout
        // pass runs for it on its own, so it needs the manual measure and layout below.
        mNestedScrollView = (NestedScrollView) LayoutInflater.from(SaveShareActivity.this).inflate(R.layout.activity_save_share, null).findViewById(R.id.view_root);
        // UNSPECIFIED on both axes lets the view report its natural content size. The layout call
        // then gives the child a real height, which layoutView later reads.
        mNestedScrollView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mNestedScrollView.layout(0, 0, mNestedScrollView.getMeasuredWidth(), mNestedScrollView.getMeasuredHeight());


        permissionHelper = new MPermissionHelper(this);
        new SaveShareAdapter(mContext);
        // Without a customer, the detached copy stays unfilled and keeps only the natural-size
        // layout from above.
        if (mBean.getCustomer() == null) {
            return;
        }
        fillShareContent(mNestedScrollView, mBean);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int maxHeight = displayMetrics.heightPixels;
        // Lays the copy out again, now at the screen width, so the image is as wide as the
        // display.
        layoutView(mNestedScrollView, screenWidth, maxHeight);


    }

    private void fillShareContent(NestedScrollView mNestedScrollView, QuotationOrderDetailBean.DataBean mBean) {
        QuotationOrderDetailBean.DataBean.CustomerBean customerBean = mBean.getCustomer();
        // Assumes the scroll view's first child is a LinearLayout that contains every field looked
        // up below.
        LinearLayout ll = (LinearLayout) mNestedScrollView.getChildAt(0);
        TextView tv_shop_name=(TextView)ll.findViewById(R.id.tv_shop_name);
        TextView tv_user_name=(TextView)ll.findViewById(R.id.tv_user_name);
        TextView tv_address=(TextView)ll.findViewById(R.id.tv_address);
        LinearLayout ll_add_view=(LinearLayout)ll.findViewById(R.id.ll_add_view);
        TextView tv_goods_number=(TextView)ll.findViewById(R.id.tv_goods_number);
        TextView tv_total_money=(TextView)ll.findViewById(R.id.tv_total_money);
        TextView tv_quotation=(TextView)ll.findViewById(R.id.tv_quotation);
        TextView tv_time=(TextView)ll.findViewById(R.id.tv_time);
        TextView tv_admin=(TextView)ll.findViewById(R.id.tv_admin);
        TextView tv_remark=(TextView)ll.findViewById(R.id.tv_remark);

       // "%s" turns a null getter result into the text "null" rather than failing.
       tv_shop_name.setText(String.format(Locale.ENGLISH, "%s", mBean.getShop_name()));

        // Name and phone are joined by two spaces.
        tv_user_name.setText(String.format(Locale.ENGLISH, "%s  %s", customerBean.getUser_name(), customerBean.getMobile_phone()));
        // The address parts are joined with no separators. For example, parts "A", "B", "C" and
        // "D" give "ABCD".
        tv_address.setText(String.format(Locale.ENGLISH, "%s%s%s%s", customerBean.getProvince(), customerBean.getCity(), customerBean.getDistrict(), customerBean.getAddress()));
        tv_total_money.setText(String.format(Locale.ENGLISH, "实际总额：¥ %s", mBean.getOrder_amount()));
        tv_quotation.setText(String.format(Locale.ENGLISH, "%s", mBean.getOrder_sn()));
        tv_time.setText(String.format(Locale.ENGLISH, "%s", mBean.getAdd_time()));
        tv_admin.setText(String.format(Locale.ENGLISH, "%s", mBean.getAdd_user_name()));
        tv_remark.setText(String.format(Locale.ENGLISH, "%s", mBean.getRemark()));
        // Clears ll_add_view, so the rendered image contains no rows in that container.
        ll_add_view.removeAllViews();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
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
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Both branches request camera and storage permissions and do nothing if they are denied. On
     * success, the image file is named from the current millisecond time, for example
     * "123456789.jpg". An IOException is only printed, so the user gets no message. Only the save
     * branch shows a success toast.
     */
    @OnClick({R.id.tv_save, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Bitmap share_bitmap = getBitmap(mNestedScrollView);
                        try {
                            DonwloadSaveImg.saveFile(mContext, share_bitmap, (System.currentTimeMillis()) + ".jpg");
                            ToastUtil.shortShow(SaveShareActivity.this, "保存成功");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_share:
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Bitmap share_bitmap = getBitmap(mNestedScrollView);
                        try {
                            DonwloadSaveImg.saveFileShare(mContext, share_bitmap, (System.currentTimeMillis()) + ".jpg");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }


    /**
     * Sums the children's heights to get the full content height. For example, a 1080-wide view
     * with a 2400-tall child gives a 1080×2400 ARGB_8888 bitmap, which is about 10.4 MB at 4 bytes
     * per pixel. createBitmap throws if the width or the total height is 0. The white fill stops
     * the image from keeping the bitmap's initial transparent pixels. Laying the view out at the
     * full height before drawing makes sure all of the content is drawn, not just the screen-sized
     * area.
     */
    private Bitmap
    getBitmap(NestedScrollView scrollView) {
        int h = 0;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();

        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        //画一个白色背景
        canvas.drawColor(Color.WHITE);
        scrollView.layout(0, 0, scrollView.getWidth(), h);
        scrollView.draw(canvas);
        return bitmap;
    }


    //将NestedScrollView作为一个view，然后测量并设置布局。
    private void layoutView(NestedScrollView scrollView, int screenWidth, int maxHeight) {
        // This layout call places the child using its size from the earlier natural-size pass.
        // That gives getChildAt(0).getHeight() on the next line a real value.
        scrollView.layout(0, 0, screenWidth, maxHeight);
        // The width is fixed to the screen, and the height is capped by the child's previous
        // height. For example, with a 1080-wide screen and a 2400-tall child, the scroll view
        // measures at width 1080 and height at most 2400. The final layout then applies those
        // measured sizes.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(scrollView.getChildAt(0).getHeight(), View.MeasureSpec.AT_MOST));
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
    }

}

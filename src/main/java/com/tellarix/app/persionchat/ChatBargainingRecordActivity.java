/*
 * Shows the bargaining log for one record and the final goods price. initEventAndData reads
 * push_main_id from the launching intent, sets up an empty list adapter and a presenter, then asks
 * the presenter for the log list along with a key from GetRd3KeyUtil. The presenter is handed this
 * activity as its callback. The list result lands in onSuccess(SpecialSubjectListBean), which
 * refills the adapter and the price label, and failures reach showError as a toast.
 */
package com.tellarix.app.persionchat;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.persionchat.bean.ChatComplainBean;
import com.tellarix.app.persionchat.bean.SpecialSubjectListBean;
import com.tellarix.app.persionchat.model.IChatComplainModel;
import com.tellarix.app.persionchat.presenter.ChatComplainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲砍价低价买
 */
public class ChatBargainingRecordActivity extends BaseTitleActivity implements IChatComplainModel {
    /**
     * Bound fields are left package-visible because ChatBargainingRecordActivity_ViewBinding
     * assigns them directly; they are null until that binding runs and again after unbind.
     */
    @BindView(R.id.rv_bargain_content)
    RecyclerView rv_bargain_content;
    @BindView(R.id.price_all)
    TextView price_all;
    private ServiceListAdapter userAdapter;
    private String push_main_id;
    private ChatComplainPresenter indexNewHttpPresenter;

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
        setTitle("砍价低价买");
        push_main_id = getIntent().getStringExtra("push_main_id");
        indexNewHttpPresenter = new ChatComplainPresenter(this);
        // The adapter starts with an empty list so the RecyclerView has one before any data
        // arrives; onSuccess later refills this same list.
        userAdapter = new ServiceListAdapter(new ArrayList<SpecialSubjectListBean.DataBean.ListBean>());
        rv_bargain_content.setAdapter(userAdapter);
        rv_bargain_content.setLayoutManager(new LinearLayoutManager(mContext));
        getDetails();
    }

    private void getDetails() {
      // The log is requested once each time initEventAndData runs; no paging or refresh path
      // reaches this call.
      indexNewHttpPresenter.assist_bargain_log_list(push_main_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_bargaining;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean indexNewBean) {
        // Clearing the backing list in place before addData makes each response replace the shown
        // rows instead of appending to rows from an earlier load.
        userAdapter.getData().clear();
        userAdapter.addData(indexNewBean.data.activity_log);
        // The total is shown as the raw server string, without the ¥ prefix that each row's amount
        // gets.
        price_all.setText(indexNewBean.data.finish_goods_price);

    }

    @Override
    public void onSuccess(ChatComplainBean bean) {

    }

    public class ServiceListAdapter extends BaseQuickAdapter<SpecialSubjectListBean.DataBean.ListBean, BaseViewHolder> {

        public ServiceListAdapter(List<SpecialSubjectListBean.DataBean.ListBean> data) {
            super(R.layout.item_user_bargain_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpecialSubjectListBean.DataBean.ListBean item) {
            ImageView image = helper.getView(R.id.user_picture);
            GlideHelper.showImageView(mContext, item.user_picture, image);
            helper.setText(R.id.user_name, item.user_name);
            helper.setText(R.id.add_time, item.add_time);
            TextView is_first = helper.getView(R.id.is_first);
            // Only the exact string "1" marks a first bargain, and any other value, null included,
            // gets the repeat label. The background and text color below use the same test, and
            // calling equals on the literal keeps a null field from throwing.
            is_first.setText("1".equals(item.is_first_bargain) ? "首次砍价" : "重复砍价");
            is_first.setBackgroundResource("1".equals(item.is_first_bargain) ? R.drawable.shouci_bg : R.drawable.chongfu_bg);
            is_first.setTextColor("1".equals(item.is_first_bargain) ? ContextCompat.getColor(mContext, R.color.ce53f29) : ContextCompat.getColor(mContext, R.color.c5B86F6));
            helper.setText(R.id.bargain_money, "¥" + item.bargain_price);
        }
    }


}

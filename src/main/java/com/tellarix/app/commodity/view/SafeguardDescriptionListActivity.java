/*
 * Shows a selectable list of rules of one of three kinds, chosen by the "type" extra, and returns
 * the user's picks to the caller. initEventAndData reads the extras and lets getType pick the
 * visible panel and build the adapters. It then asks GoodsDetailPresenter for the matching list,
 * and the result comes back through an onSuccess callback that fills the adapters and pre-checks
 * items named by the "tag" or notice-status extras. Taps in SafeGuardListAdapter flip isCheck
 * flags, and the confirm button reads those flags back into a result Intent with code 102.
 */
package com.tellarix.app.commodity.view;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
import com.tellarix.app.commodity.presenter.GoodsDetailPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 放心购服务说明
 */
public class SafeguardDescriptionListActivity extends BaseTitleActivity implements IGoodsDetailModel {

    /**
     * Kind of list shown: "1" and "2" use safeguard_list, "3" uses top_list and bottom_list under
     * wuliu_list; it also decides tap and confirm behaviour.
     */
    private String type = "";

    /**
     * Comma-separated ids to pre-check when a type "1" or "2" list arrives, for example "5,9".
     */
    private String tag = "";

    @BindView(R.id.safeguard_list)
    RecyclerView safeguard_list;

    /**
     * Shown instead of safeguard_list for type "3", the mode in which top_list and bottom_list are
     * filled.
     */
    @BindView(R.id.wuliu_list)
    NestedScrollView wuliu_list;

    @BindView(R.id.top_list)
    RecyclerView top_list;

    @BindView(R.id.bottom_list)
    RecyclerView bottom_list;

    /**
     * Adapter for safeguard_list, created only for types "1" and "2".
     */
    private SafeGuardListAdapter adapter;

    /**
     * Adapters for top_list and bottom_list, created only for type "3"; they hold the first and
     * second groups of the logistics response.
     */
    private SafeGuardListAdapter topAdapter;

    private SafeGuardListAdapter BottomAdapter;


    private GoodsDetailPresenter goodsDetailPresenter;

    /**
     * notice_status values to pre-check in the top and bottom groups; when empty, the first item
     * of that group is checked instead.
     */
    private String wkc_notice_status;

    private String ykc_notice_status;

    @Override
    protected void initEventAndData() {
        // Any of these extras may be absent; tag and the two status fields are then null, which
        // TextUtils.isEmpty treats as empty.
        type = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");
        wkc_notice_status = getIntent().getStringExtra("wkc_notice_status");
        ykc_notice_status = getIntent().getStringExtra("ykc_notice_status");
        // getType must run before getData, because it creates the adapters that the presenter's
        // onSuccess callbacks write into.
        setTitle(getType());
        getData();
    }

    /**
     * Besides returning the title, sets which panel is visible and creates the adapters for the
     * chosen type; any other value leaves both panels and all adapters untouched and yields an
     * empty title.
     */
    private String getType() {
        switch (type) {
            case "1":
                wuliu_list.setVisibility(View.GONE);
                safeguard_list.setVisibility(View.VISIBLE);
                setAdapter();
                return "放心购 有保障";
            case "2":
                wuliu_list.setVisibility(View.GONE);
                safeguard_list.setVisibility(View.VISIBLE);
                setAdapter();
                return "包邮规则";
            case "3":
                wuliu_list.setVisibility(View.VISIBLE);
                safeguard_list.setVisibility(View.GONE);
                setWuLiuAdapter();
                return "物流规则";
        }

        return "";
    }

    /**
     * Chooses the presenter request by type; any value other than "1" or "2" requests the
     * logistics list, whose answer arrives in onSuccess(WuLIuBean).
     */
    private void getData() {
        goodsDetailPresenter = new GoodsDetailPresenter(this);
        if ("1".equals(type)) {
            goodsDetailPresenter.service_tag_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        } else if ("2".equals(type)) {
            goodsDetailPresenter.free_shipping_tag_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            goodsDetailPresenter.wlgz_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    private void setAdapter() {
        // Starts empty; onSuccess(SafeguardListBean) fills this same backing list later.
        adapter = new SafeGuardListAdapter(new ArrayList<>());
        safeguard_list.setAdapter(adapter);
        safeguard_list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setWuLiuAdapter() {
        topAdapter = new SafeGuardListAdapter(new ArrayList<>());
        top_list.setAdapter(topAdapter);
        top_list.setLayoutManager(new LinearLayoutManager(this));

        BottomAdapter = new SafeGuardListAdapter(new ArrayList<>());
        bottom_list.setAdapter(BottomAdapter);
        bottom_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.tv_cancle)
    void tv_cancle() {
        // Closes without setting a result.
        finish();
    }


    @OnClick(R.id.tv_comfim)
    void tv_comfim() {
        // For type "3" each group is a single choice, so the loops keep the notice_status, notice
        // and remark of the last checked item; a group with nothing checked sends empty strings.
        if ("3".equals(type)) {

            String ids = "";
            String names = "";
            String remark = "";

            for (int i = 0; i < topAdapter.getData().size(); i++) {
                if (topAdapter.getData().get(i).isCheck) {
                    ids = topAdapter.getData().get(i).notice_status;
                    names = topAdapter.getData().get(i).notice;
                    remark = topAdapter.getData().get(i).remark;
                }
            }

            String ids_two = "";
            String names_two = "";
            String remark_two = "";

            for (int i = 0; i < BottomAdapter.getData().size(); i++) {
                if (BottomAdapter.getData().get(i).isCheck) {
                    ids_two = BottomAdapter.getData().get(i).notice_status;
                    names_two = BottomAdapter.getData().get(i).notice;
                    remark_two = BottomAdapter.getData().get(i).remark;
                }
            }

            Intent intent = new Intent();
            intent.putExtra("ids", ids);
            intent.putExtra("name", names);
            intent.putExtra("remark_top", remark);
            intent.putExtra("ids_two", ids_two);
            intent.putExtra("name_two", names_two);
            intent.putExtra("remark_two", remark_two);
            intent.putExtra("type", type);

            // Both branches return result code 102 and echo the type so the caller can tell which
            // list answered.
            setResult(102, intent);
            finish();

        } else {
            // Other types allow several picks, joined as comma-separated lists in adapter order:
            // with items 5 and 9 checked, id becomes "5,9," and then "5,9" once the trailing comma
            // is cut.
            StringBuffer id = new StringBuffer();
            StringBuffer name = new StringBuffer();

            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isCheck) {
                    id.append(adapter.getData().get(i).id + ",");
                    name.append(adapter.getData().get(i).tag_name + ",");
                }
            }
            Intent intent = new Intent();
            // The empty check avoids substring(0, -1) when nothing is checked.
            intent.putExtra("ids", TextUtils.isEmpty(id) ? "" : id.toString().substring(0, id.toString().length() - 1));
            intent.putExtra("name", TextUtils.isEmpty(name.toString()) ? "" : name.toString().substring(0, name.toString().length() - 1));
            intent.putExtra("type", type);
            setResult(102, intent);
            finish();
        }

    }

    @Override
    public void onSuccess(GoodsDetailBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    /**
     * Clears the current rows, checks each returned item whose id appears in tag, then shows the
     * list; with tag "5,9" split to ["5","9"], the items with id 5 and 9 are checked, and a tag
     * without commas is matched as one id.
     */
    @Override
    public void onSuccess(SafeguardListBean bean) {
        adapter.getData().clear();
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.contains(",")) {
                // Arrays.asList gives a fixed-size list; it is only read below.
                list = Arrays.asList(tag.split(","));
            } else {
                list.add(tag);
            }

            for (int i = 0; i < bean.data.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (bean.data.get(i).id.equals(list.get(j))) {
                        bean.data.get(i).isCheck = true;
                    }
                }
            }
        }

        adapter.getData().addAll(bean.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(WuLIuBean bean) {
        // Needs at least two groups: group 0 fills the top list and group 1 the bottom; a response
        // with fewer groups changes nothing.
        if (bean.data.size() > 1) {
            topAdapter.getData().clear();
            topAdapter.getData().addAll(bean.data.get(0));
            topAdapter.notifyDataSetChanged();

            // Checks the first item whose notice_status equals the passed status; with no status
            // the first item is checked so the single choice starts with a default, while a status
            // that matches nothing leaves the group unchecked.
            if (!TextUtils.isEmpty(wkc_notice_status)) {
                for (int i = 0; i < topAdapter.getData().size(); i++) {
                    if (topAdapter.getData().get(i).notice_status.equals(wkc_notice_status)) {
                        topAdapter.getData().get(i).isCheck = true;
                        break;
                    }
                }
            } else {
                if (topAdapter.getData().size() > 0) {
                    topAdapter.getData().get(0).isCheck = true;
                }

            }

            BottomAdapter.getData().clear();
            BottomAdapter.getData().addAll(bean.data.get(1));
            BottomAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(ykc_notice_status)) {
                for (int i = 0; i < BottomAdapter.getData().size(); i++) {
                    if (BottomAdapter.getData().get(i).notice_status.equals(ykc_notice_status)) {
                        BottomAdapter.getData().get(i).isCheck = true;
                        break;
                    }
                }
            } else {
                if (BottomAdapter.getData().size() > 0) {
                    BottomAdapter.getData().get(0).isCheck = true;
                }

            }

        }
    }

    @Override
    public void onSuccess(GetGoodsCustomBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_safeguarddescript;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }


    /**
     * Row adapter shared by all three lists; it reads the outer type field, so its tap behaviour
     * follows the activity's mode.
     */
    public class SafeGuardListAdapter extends BaseQuickAdapter<SafeguardListBean.DataBean, BaseViewHolder> {

        public SafeGuardListAdapter(List<SafeguardListBean.DataBean> data) {
            super(R.layout.item_safeguard_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SafeguardListBean.DataBean item) {
            // Logistics items carry notice instead of tag_name, so the title falls back to it.
            holder.setText(R.id.tag_name, TextUtils.isEmpty(item.tag_name) ? item.notice : item.tag_name);
            holder.setText(R.id.remark, item.remark);
            // setGone(id, visible) shows the remark row only when it has text.
            if (TextUtils.isEmpty(item.remark)) {
                holder.setGone(R.id.remark, false);
            } else {
                holder.setGone(R.id.remark, true);
            }
            holder.setImageResource(R.id.isCheck, item.isCheck ? R.drawable.icon_adduser_cheeck_s : R.drawable.icon_adduser_cheeck);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "1" is a free multi-select toggle; type "3" is radio-style, where a tap
                    // always leaves only the tapped item checked; otherwise it is a single choice
                    // that is cleared by tapping the checked item again.
                    if ("1".equals(type)) {
                        item.isCheck = !item.isCheck;
                        notifyDataSetChanged();
                    } else if ("3".equals(type)) {
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).isCheck = false;
                        }
                        item.isCheck = true;
                        notifyDataSetChanged();
                    } else {
                        if (item.isCheck) {
                            item.isCheck = false;
                        } else {
                            for (int i = 0; i < getData().size(); i++) {
                                getData().get(i).isCheck = false;
                            }
                            item.isCheck = true;
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}

/*
 * Shows a store's categories in a list, with a fragment beside it for the chosen category. On
 * start it reads the store item from the intent extra "bean" and asks the presenter for that
 * store's categories, along with the user id stored under "userBean". The data arrives in
 * onSuccess, which fills the list adapter and shows the fragment for the entry at mPosition.
 * Tapping a row stores its index in mPosition and swaps in a fragment for that row. The read-only
 * search field opens ProductSearchActivity, and a result from it with code 100 is passed straight
 * back to this activity's caller.
 */
package com.tellarix.app.persionchat.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.bean.ExitLoginEvent;
import com.tellarix.app.persionchat.Fragment.ClasslyFragment;
import com.tellarix.app.persionchat.adapter.ClassifyLeftAdapter;
import com.tellarix.app.persionchat.bean.ChatItemBean;
import com.tellarix.app.persionchat.bean.ClasslySearchBean;
import com.tellarix.app.persionchat.bean.ClasslySearchItemBean;
import com.tellarix.app.persionchat.model.IClasslySearchModel;
import com.tellarix.app.persionchat.presenter.ClasslySearchPresenter;
import com.tellarix.app.util.ClearUserInfoUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClasslySearchActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener, IClasslySearchModel {
    @BindView(R.id.tv_titlebar_left)
    TextView tvLeft;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Static, so it is shared across instances and keeps the last store item after this screen
     * closes; initEventAndData overwrites it on each start.
     */
    public static ChatItemBean itemBean;
    private int page = 1;
    private ClasslyFragment productRightFragment;
    /**
     * Static index of the selected category row; onSuccess uses it to pick the first category
     * shown, and onDestroy resets it to 0.
     */
    public static int mPosition = 0;
    private ClasslySearchPresenter searchPresenter;
    private SureConfirmDialog confirmDialog;
    private ClassifyLeftAdapter adapter;
    /**
     * Sent as an extra to ProductSearchActivity; nothing in this class changes it from true.
     */
    public static boolean isAccessToNews = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_classly_search;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The starting intent must carry a ChatItemBean under "bean", because the presenter call
        // below reads store_id from it.
        itemBean = (ChatItemBean) getIntent().getSerializableExtra("bean");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The search button is hidden, so searching is reached only by tapping the search field.
        tvSearch.setVisibility(View.GONE);
        adapter = new ClassifyLeftAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        searchPresenter = new ClasslySearchPresenter(this, this);
        // The activity itself is passed to the presenter as its IClasslySearchModel, the interface
        // that declares onSuccess and showError.
        searchPresenter.getClasslySearchData(itemBean.store_id,SPUtils.getUserInfo(mContext,"userBean").user_id+"");
        // A non-focusable EditText cannot take input or raise the keyboard, so a tap only fires
        // the click listener below.
        etSearch.setFocusable(false);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClasslySearchActivity.this, ProductSearchActivity.class);
                intent.putExtra("bean", itemBean);
                intent.putExtra("isAccessToNews", isAccessToNews);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100);
            }
        });
        // Because the subscriber below is sticky, an ExitLoginEvent posted before this call is
        // delivered as soon as registration happens.
        EventBusUtils.register(this);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is forwarded; pressing back there returns RESULT_CANCELED (0) and
        // leaves this screen open.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            // Hands the same Intent up to this activity's caller, then closes, so both screens
            // return together.
            setResult(100, data);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void queryData(final String keyword) {
        if (searchPresenter == null) {
            return;
        }
        if (itemBean == null) {
            return;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored and the list redrawn before the null check, so even a row with no
        // item is recorded as selected.
        mPosition = position;
        adapter.notifyDataSetChanged();
        ClasslySearchItemBean bean = (ClasslySearchItemBean) parent.getItemAtPosition(position);
        if (bean == null) {
            return;
        }
        // 创建fragment
        productRightFragment = new ClasslyFragment();
        // 在activity中设置fragment，使用support
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 使用replace()方法添加fragment
        transaction.replace(R.id.fragment_container, productRightFragment);
        // The category goes under the key ClasslyFragment's simple class name, the same key
        // onSuccess uses.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ClasslyFragment.class.getSimpleName(), bean);
        productRightFragment.setArguments(bundle);
        // replace removes whatever fragment was in fragment_container, so only the newest
        // category's fragment stays.
        transaction.commit();
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onSuccess(ClasslySearchBean searchBean) {
        if (searchBean == null) {
            return;
        }
        // An empty or missing list shows the "no category information" toast and leaves the list
        // and fragment area unchanged.
        if (searchBean.data == null || searchBean.data.size() == 0) {
            ToastUtil.showShortToast("暂无分类相关信息");
            return;
        }
        adapter.addAllData(searchBean.data);
        // 创建fragment
        productRightFragment = new ClasslyFragment();
        // 在activity中设置fragment，使用support
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 使用replace()方法添加fragment
        transaction.replace(R.id.fragment_container, productRightFragment);
        Bundle bundle = new Bundle();
        // mPosition must index into data; at its usual value 0, a list of three categories gives
        // the fragment data.get(0).
        bundle.putSerializable(ClasslyFragment.class.getSimpleName(), searchBean.data.get(mPosition));
        productRightFragment.setArguments(bundle);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared selection so the next opening of this screen starts from the first
        // row.
        mPosition = 0;
        // Removing the sticky event stops it from being redelivered to subscribers that register
        // later.
        EventBusUtils.removeStickyEvent(ExitLoginEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * ThreadMode.MAIN runs this on the UI thread, whichever thread posted the event, before
     * clearing stored user info and closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ExitLoginEvent bean) {
        ClearUserInfoUtil.clear(this);
        finish();
    }
}

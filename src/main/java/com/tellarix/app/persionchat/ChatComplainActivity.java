/*
 * Lists complaint reasons and hands the chosen one to ChatComplainDetailActivity. initEventAndData
 * copies the user, store, customer and phone extras, attaches an adapter and asks the presenter
 * for the reason list with "2"; the result arrives in onSuccess(ChatComplainBean). Tapping a row
 * forwards the row's id as report_id together with the copied extras and waits for a result. When
 * the detail screen answers with result code 100, which it sets after a successful submit, this
 * screen closes as well.
 */
package com.tellarix.app.persionchat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.persionchat.adapter.ChatComplainAdapter;
import com.tellarix.app.persionchat.bean.ChatComplainBean;
import com.tellarix.app.persionchat.bean.SpecialSubjectListBean;
import com.tellarix.app.persionchat.model.IChatComplainModel;
import com.tellarix.app.persionchat.presenter.ChatComplainPresenter;
import com.tellarix.app.persionchat.view.BasePresenterTitleActivity;

public class ChatComplainActivity extends BasePresenterTitleActivity implements IChatComplainModel {
    @BindView(R.id.lv_content)
    MyListView lvContent;
    private ChatComplainPresenter complainPresenter;
    private ChatComplainAdapter complainAdapter;
    private String user_id;
    private String store_id;
    private String customer_id;
    /**
     * The empty default is overwritten in initEventAndData, and getStringExtra yields null when
     * the extra is absent.
     */
    private String phone="";

    @Override
    protected void initEventAndData() {
        setTitle("投诉");
        setWhiteBack();
        user_id = getIntent().getStringExtra("user_id");
        store_id = getIntent().getStringExtra("store_id");
        customer_id = getIntent().getStringExtra("customer_id");
        phone = getIntent().getStringExtra("phone");

        complainAdapter = new ChatComplainAdapter(this);
        lvContent.setAdapter(complainAdapter);
        complainPresenter = new ChatComplainPresenter(this);
        complainPresenter.getChatComplainData("2");
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChatComplainBean.DataBean item = (ChatComplainBean.DataBean) parent.getItemAtPosition(position);
                // A null row is ignored rather than opening the detail screen without a report_id.
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("report_id", item.id);
                intent.putExtra("store_id", store_id);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("user_id", user_id);
                intent.putExtra("phone", phone);
                intent.setClass(ChatComplainActivity.this, ChatComplainDetailActivity.class);
                startActivityForResult(intent, 100);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100; backing out of the detail screen returns RESULT_CANCELED, so the
        // reason list stays open.
        if (requestCode == 100 && resultCode == 100) {
            finish();
        }
    }

    @Override
    public void onSuccess(ChatComplainBean bean) {
        // A null response is dropped and leaves the list as it was.
        if (bean == null) {
            return;
        }
        if (complainAdapter != null) {
            complainAdapter.addAllData(bean.data);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_complain;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean signInResultBean) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

   

}

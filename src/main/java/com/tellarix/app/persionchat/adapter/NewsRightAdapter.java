/*
 * Shows visitors waiting to be served, one row each, and lets the signed-in service agent accept a
 * visitor by tapping a row's button. The host fills the list through addAll, addItem and
 * removeItem, and each of these refreshes the view. An accept tap sends a join request through the
 * presenter and then registers two socket listeners. One opens the chat screen when the first
 * offline-content reply after the tap matches. The other reports that another agent already took
 * the visitor and asks the host, through IUpData, to reload. The adapter keeps only the latest
 * tap's listeners, and release detaches them.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.eventbus.bean.RightRecListBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.persionchat.bean.ChatItemBean;
import com.tellarix.app.persionchat.bean.JoinreceptionBean;
import com.tellarix.app.persionchat.model.IJoinreceptionModel;
import com.tellarix.app.persionchat.presenter.presenter.JoinreceptionPresenter;
import com.tellarix.app.persionchat.view.RoundCornerImageView;
import com.tellarix.app.socketio.bean.DropReceptionUserBean;
import com.tellarix.app.socketio.bean.OfflinecontentBean;
import com.tellarix.app.socketio.bean.SocketReengageBean;
import com.tellarix.app.util.LoginEmitUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

public class NewsRightAdapter extends BaseAdapter {
    private static final String TAG = "NewsRightAdapter";
    private Context context;
    private List<RightRecListBean> data;

    public NewsRightAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        // The field has no initializer, so it is always null here; the check gives each adapter
        // one presenter, which every tap reuses.
        if (joinPresenter == null) {
            joinPresenter = new JoinreceptionPresenter();
        }
    }

    public NewsRightAdapter(Context context, List<RightRecListBean> brandListVOList) {
        this.context = context;

        if (brandListVOList == null) {
            this.data = new ArrayList<>();
        } else {
            // The given list is kept by reference and not copied, so addAll here also grows the
            // caller's list, and the caller's own edits show after the next refresh.
            this.data = brandListVOList;
        }
        if (joinPresenter == null) {
            joinPresenter = new JoinreceptionPresenter();
        }
    }

    public void addAll(List<RightRecListBean> brandListVOList) {
        if (brandListVOList == null) {
            return;
        }
        this.data.addAll(brandListVOList);
        this.notifyDataSetChanged();
    }

    public void addItem(RightRecListBean rightRecListBean) {
        if (rightRecListBean == null) {
            return;
        }
        // Inserting at index 0 puts the newest visitor at the top of the list.
        data.add(0, rightRecListBean);
        this.notifyDataSetChanged();
    }

    public void removeItem(RightRecListBean rightRecListBean) {
        if (rightRecListBean == null) {
            return;
        }
        // Removal goes by the bean's equals. If no item matches, data stays the same, but the view
        // still refreshes.
        data.remove(rightRecListBean);
        this.notifyDataSetChanged();
    }

    public void removeAll() {
        this.data.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it appear only after the adapter is
     * notified.
     */
    public List<RightRecListBean> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ItemViewTag viewTag;
        // The first inflation looks up the child views once and stores them in the tag, and
        // recycled rows reuse them. Because of that, every bind below must set each view again, or
        // the previous row's values would show.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_news_right, null);
            viewTag.iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewTag.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewTag.tv_jie = (TextView) convertView.findViewById(R.id.tv_jie);
            viewTag.tv_obligation_num = (TextView) convertView.findViewById(R.id.tv_obligation_num);
            viewTag.tv_visitor_real_province = (TextView) convertView.findViewById(R.id.tv_visitor_real_province);
            viewTag.iv_circle = (ImageView) convertView.findViewById(R.id.iv_circle);
            viewTag.tv_visitor_real_city = (TextView) convertView.findViewById(R.id.tv_visitor_real_city);
            viewTag.tv_from = (TextView) convertView.findViewById(R.id.tv_from);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // A null or empty URL falls back to the default head image. Setting it explicitly also
        // replaces a photo left over from a recycled row.
        if (data.get(position).visitor_img != null && !("".equals(data.get(position).visitor_img))) {
            GlideHelper.setImageViewUrl(context, data.get(position).visitor_img, viewTag.iv_);
        } else {
            viewTag.iv_.setImageResource(R.drawable.icon_defult_head);
        }

        viewTag.tv_name.setText("" + data.get(position).visitor_name);

        viewTag.tv_time.setText("" + data.get(position).add_time);
        // Content types other than 1 to 4 show no text.
        if ("1".equals(data.get(position).content_type)) {
            viewTag.tv_content.setText("" + data.get(position).content);
        } else if ("2".equals(data.get(position).content_type)) {
            viewTag.tv_content.setText("[图片]");
        } else if ("3".equals(data.get(position).content_type)) {
            viewTag.tv_content.setText("[语音]");
        }else if ("4".equals(data.get(position).content_type)) {
            viewTag.tv_content.setText("[商品]");
        }else{
            viewTag.tv_content.setText("");
        }

        // The label is made visible first, because a recycled row may have been hidden by the else
        // branch for an item with an unknown source type. Source types 1 to 4 each map to a fixed
        // label.
        viewTag.tv_from.setVisibility(View.VISIBLE);
        if ("1".equals(data.get(position).source_type)) {
            viewTag.tv_from.setText("购买产品");
        } else if ("2".equals(data.get(position).source_type)) {
            viewTag.tv_from.setText("加入挖配宝");
        } else if ("3".equals(data.get(position).source_type)) {
            viewTag.tv_from.setText("广告宣传");
        } else if ("4".equals(data.get(position).source_type)) {
            viewTag.tv_from.setText("平台入驻");
        } else {
            viewTag.tv_from.setVisibility(View.GONE);
        }

        // This counter view is always hidden in this list.
        viewTag.tv_obligation_num.setVisibility(View.GONE);
        viewTag.tv_visitor_real_province.setText("" + data.get(position).visitor_real_province);
        viewTag.tv_visitor_real_city.setText("" + data.get(position).visitor_real_city);
        if (data.get(position).visitor_real_province == null) {

        } else {
            if ("".equals(data.get(position).visitor_real_province)) {

            } else {

            }
        }


        // A new listener is set on each bind so that a recycled row's button acts on the position
        // it shows now.
        viewTag.tv_jie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-element array lets the anonymous socket listener below increment a counter
                // owned by this single tap. Each tap starts a fresh count at 0.
                int[] isClickData = new int[]{0};
                // The item is read at tap time from the live list, by the position captured at
                // bind time.
                final RightRecListBean item = data.get(position);
                // With no stored agent profile, the tap does nothing: no request is sent and no
                // listener is registered.
                ChooseSupplierListBean loginBean = SPUtils.getKefuUserInfo(context, "kefu");
                if (loginBean == null) {
                    return;
                }
                //接入会话
                SocketReengageBean joinBean = new SocketReengageBean(
                        loginBean.data.ec_shop_id,
                        loginBean.data.customer_id,
                        item.visitor_user_id,
                        item.visitor_user_id
                );
                // State 2 is sent with the join request, and the offline-content listener below
                // acts only on replies carrying that same value.
                joinBean.jrstate = 2;

                if (joinPresenter == null) {
                    joinPresenter = new JoinreceptionPresenter();
                }
                // The arguments go in this order: visitor id, agent id, shop id, port type, then
                // the state as a string. Only the success callback is handled here.
                joinPresenter.setJoinreception(
                        joinBean.user_id,
                        joinBean.customer_id,
                        joinBean.ec_shop_id,
                        Constants.port_type,
                        "" + joinBean.jrstate,
                        new IJoinreceptionModel() {
                            @Override
                            public void onJoinSuccess(JoinreceptionBean bean) {
                                if (bean == null) {
                                    return;
                                }
                                // Any code other than success shows the server's message as a
                                // short toast.
                                if (bean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
                                    if (bean.data == null) {
                                        return;
                                    }
                                    // When the agent is online (1), the visitor currently being
                                    // served is dropped over the socket before the chat screen
                                    // opens for the tapped visitor. When the agent is offline (0),
                                    // the login is emitted again instead. Any other value does
                                    // nothing.
                                    if (bean.data.customer_online == 1) {
                                        //重新接入游客，取消正在服务游客
                                        //发送取消当前接入游客操作
                                        DropReceptionUserBean reception = new DropReceptionUserBean(bean.data.user_id);
                                        App.getInstance().getSocket().emit("drop_reception_user", JsonUtil.getJSONObjectToBean(reception));

                                        Intent intent;
                                        intent = new Intent();
                                        ChatItemBean spBean = new ChatItemBean(loginBean.data.ec_shop_id,
                                                loginBean.data.customer_id,
                                                item.visitor_user_id,
                                                item.visitor_name);
                                        spBean.unread_count = item.unread_count;
                                        spBean.visitor_img = item.visitor_img;
                                        intent.putExtra("bean", spBean);
                                        IntentManager.jumpToChatRight(context, intent);
                                    } else if (bean.data.customer_online == 0) {
                                        LoginEmitUtil.loginEmit();
                                    }
                                } else {
                                    ToastUtil.showShortToast(bean.msg + "");
                                }
                            }
                        }
                );

                //待接入以后返回的结果
                if (offlineListener != null) {
                    // The previous tap's listener is detached first, so one event is not handled
                    // twice and only the latest tapped visitor can be opened.
                    App.getInstance().getSocket().off("offlinecontent", offlineListener);
                }
                offlineListener = new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        if (args == null) {
                            return;
                        }
                        if (args[0] == null) {
                            return;
                        }
                        // The count rises for every non-null event, so only the first event after
                        // this tap can open the chat, and only if its state is 2. For example, if
                        // a reply with state 1 arrives and then one with state 2, the counts are 1
                        // and 2, and neither opens the chat.
                        isClickData[0]++;
                        System.out.println("待接入以后返回的结果1111----------" + args[0]);

                        OfflinecontentBean offlinecontentBean = JsonUtil.parseJsonToBean("" + args[0], OfflinecontentBean.class);
                        //只处理本次点击后的第一次返回
                        if (offlinecontentBean.jrstate == 2 && isClickData[0] == 1) {
                            Intent intent = new Intent();
                            ChatItemBean spBean = new ChatItemBean(loginBean.ec_shop_id,
                                    loginBean.customer_id,
                                    item.visitor_user_id,
                                    item.visitor_name);
                            spBean.unread_count = item.unread_count;
                            spBean.visitor_img = item.visitor_img;
                            intent.putExtra("bean", spBean);

                            IntentManager.jumpToChatRight(context, intent);
                            System.out.println("待接入以后返回的结果1111----------intent" + args[0]);
                        }
                    }
                };
                App.getInstance().getSocket().on("offlinecontent", offlineListener);

                //已有客服接入
                if (pluggedListener != null) {
                    // Same replacement as above, so at most one taken-by-another-agent listener
                    // from this adapter is registered.
                    App.getInstance().getSocket().off("beingplugged", pluggedListener);
                }
                pluggedListener = new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // Socket callbacks run off the main thread; the toast and the refresh go to the
                        // main thread (a loop on the socket's event thread would stop all further events).
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ToastUtil.showShortToast("抱歉,该用户已有客服接入！");
                            //通知刷新数据
                            if (iUpData != null) {
                                iUpData.updateData();
                            }
                        });
                    }
                };
                // The listener stays registered until the next tap or release, so each later event
                // shows the toast and reloads again.
                App.getInstance().getSocket().on("beingplugged", pluggedListener);

            }
        });

        return convertView;
    }

    /**
     * Removes the socket listeners of the last accept tap; the host calls it when it is destroyed.
     */
    public void release() {
        // Setting the fields to null makes repeated calls harmless, and a later tap then finds
        // nothing stale to detach.
        if (offlineListener != null) {
            App.getInstance().getSocket().off("offlinecontent", offlineListener);
            offlineListener = null;
        }
        if (pluggedListener != null) {
            App.getInstance().getSocket().off("beingplugged", pluggedListener);
            pluggedListener = null;
        }
    }

    public void setIUpData(IUpData iUpData) {
        this.iUpData = iUpData;
    }

    class ItemViewTag {
        protected RoundCornerImageView iv_;
        protected ImageView iv_circle;
        protected TextView tv_name;
        protected TextView tv_content;
        protected TextView tv_time;
        protected TextView tv_jie;
        protected TextView tv_obligation_num;
        protected TextView tv_visitor_real_province;
        protected TextView tv_visitor_real_city;
        protected TextView tv_from;
    }

    /**
     * The host sets this through setIUpData; when it is null, the reload after a
     * taken-by-another-agent event is skipped.
     */
    public IUpData iUpData;

    public interface IUpData {
        void updateData();
    }

    private JoinreceptionPresenter joinPresenter;

    /**
     * Holds the listeners from the most recent accept tap. All rows share them, which is what lets
     * each new tap detach the one before.
     */
    private Emitter.Listener offlineListener;

    private Emitter.Listener pluggedListener;
}

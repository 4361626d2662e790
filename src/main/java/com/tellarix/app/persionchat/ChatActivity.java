/*
 * Runs a one-to-one customer-service chat screen for a single visitor. The visitor's ChatItemBean
 * comes from the launching intent, and the screen listens for Socket.IO events on the app-wide
 * socket. It loads paged history through ChatHistoryMsgPresenter and shows every message in a
 * ChatNewsAdapter. Text, quick replies, technology answers, images, voice clips and products are
 * each emitted as a "customerMessage" and echoed into the list with send_type 2. The static
 * is_reception value is set by history loads and socket events and passed to setHistoryData, which
 * chooses between the input bar and the re-join footer. Listeners attached in initEventAndData are
 * detached in onDestroy.
 */
package com.tellarix.app.persionchat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.emoji.EmojiPagerAdapter;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.bean.ChatJoinReceptionEventBean;
import com.tellarix.app.eventbus.bean.ExitLoginEvent;
import com.tellarix.app.eventbus.bean.UpdateNewsRightFragmentEvent;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.leftmark.DesktopCornerUtil;
import com.tellarix.app.mine.view.ChooseOrderPop;
import com.tellarix.app.persionchat.adapter.ChatNewsAdapter;
import com.tellarix.app.persionchat.adapter.QuickReplyLeftAdapter;
import com.tellarix.app.persionchat.adapter.TechnologyRightAdapter;
import com.tellarix.app.persionchat.bean.AdressBean;
import com.tellarix.app.persionchat.bean.ChatHistoryMsgBean;
import com.tellarix.app.persionchat.bean.ChatItem;
import com.tellarix.app.persionchat.bean.ChatItemBean;
import com.tellarix.app.persionchat.bean.ChatJoinUpBean;
import com.tellarix.app.persionchat.bean.ChatNewsBean;
import com.tellarix.app.persionchat.bean.CustomerListBean;
import com.tellarix.app.persionchat.bean.CustomerListItemBean;
import com.tellarix.app.persionchat.bean.DeviceDetailsBean;
import com.tellarix.app.persionchat.bean.JoinreceptionBean;
import com.tellarix.app.persionchat.bean.MsgDataBean;
import com.tellarix.app.persionchat.bean.PerformTransferBean;
import com.tellarix.app.persionchat.bean.ProductSendBean;
import com.tellarix.app.persionchat.bean.ProductSendItemBean;
import com.tellarix.app.persionchat.bean.QuickReplyBean;
import com.tellarix.app.persionchat.bean.QuickReplyItemBean;
import com.tellarix.app.persionchat.bean.TechnologyAnswersBean;
import com.tellarix.app.persionchat.bean.TechnologyAnswersItemBean;
import com.tellarix.app.persionchat.bean.UpLoadChatImageBean;
import com.tellarix.app.persionchat.bean.UpLoadImageBean;
import com.tellarix.app.persionchat.bean.UpLoadMp3Bean;
import com.tellarix.app.persionchat.listener.SoftKeyBoardListener;
import com.tellarix.app.persionchat.model.IAdressModel;
import com.tellarix.app.persionchat.model.IChatHistoryMsgModel;
import com.tellarix.app.persionchat.model.IJoinreceptionModel;
import com.tellarix.app.persionchat.model.IPerformTransferModel;
import com.tellarix.app.persionchat.model.IQuickReplyModel;
import com.tellarix.app.persionchat.model.ITechnologyAnswersModel;
import com.tellarix.app.persionchat.model.IUpLoadImageModel;
import com.tellarix.app.persionchat.model.IUpLoadMp3Model;
import com.tellarix.app.persionchat.presenter.AdressPresenter;
import com.tellarix.app.persionchat.presenter.ChatHistoryMsgPresenter;
import com.tellarix.app.persionchat.presenter.CustomerListPresenter;
import com.tellarix.app.persionchat.presenter.PerformTransferPresenter;
import com.tellarix.app.persionchat.presenter.QuickReplyPresenter;
import com.tellarix.app.persionchat.presenter.TechnologyAnswersPresenter;
import com.tellarix.app.persionchat.presenter.UpLoadImagePresenter;
import com.tellarix.app.persionchat.presenter.UpLoadMp3Presenter;
import com.tellarix.app.persionchat.presenter.model.ICustomerListModel;
import com.tellarix.app.persionchat.presenter.presenter.JoinreceptionPresenter;
import com.tellarix.app.persionchat.socketiobean.MsgReadStatesIoBean;
import com.tellarix.app.persionchat.socketiobean.SaveMsgStatesMsgBean;
import com.tellarix.app.persionchat.util.SensitivewordFilter;
import com.tellarix.app.persionchat.view.ClasslySearchActivity;
import com.tellarix.app.persionchat.view.ShopSearchCityActivity;
import com.tellarix.app.persionchat.view.XCRecyclerView;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.record.AnimationDrawableManager;
import com.tellarix.app.record.MediaManager;
import com.tellarix.app.record.RecordTextView;
import com.tellarix.app.socketio.bean.CustomerMessageBean;
import com.tellarix.app.socketio.bean.DropReceptionUserBean;
import com.tellarix.app.socketio.bean.LoginIoBean;
import com.tellarix.app.socketio.bean.OfflinecontentBean;
import com.tellarix.app.socketio.bean.SocketLoginBean;
import com.tellarix.app.socketio.bean.SocketReengageBean;
import com.tellarix.app.socketio.bean.UpdateAccessBean;
import com.tellarix.app.socketio.bean.YoukemessageBean;
import com.tellarix.app.socketio.view.SocketIoUtil;
import com.tellarix.app.util.ClearUserInfoUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.LoginEmitUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.NetworkUtils;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.TopSmoothScroller;
import com.tellarix.app.util.json.JsonUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that is also the callback target for several presenters and views. Image upload results
 * arrive through IUpLoadImageModel, visitor profile data through IAdressModel, history pages
 * through IChatHistoryMsgModel and join results through IJoinreceptionModel. CommonPopWindow calls
 * back into getChildView to fill whichever popup layout it inflated, and ChatNewsAdapter reports
 * avatar taps through OnClickHead.
 */
public class ChatActivity extends ChatPresenterTitleActivity implements CommonPopWindow.ViewClickListener,
        IUpLoadImageModel, IAdressModel, IChatHistoryMsgModel, IJoinreceptionModel, ChatNewsAdapter.OnClickHead {
    /**
     * 启动相机
     */
    private static final int TAKE_PHOTO = 1;
    /**
     * 从相册选取
     */
    private static final int PICK_PHOTO = 2;
    private Uri imageUri;
    private LinearLayoutManager layoutManager;
    /**
     * Quick-reply items, filled once by QuickReplyPresenter in initPlus and handed to
     * QuickReplyLeftAdapter each time the reply popup opens. Items are appended and never cleared,
     * so the list reflects the single fetch made at start-up.
     */
    private List<QuickReplyItemBean> replyItemBeenS = new ArrayList<>();
    /**
     * Technology-answer items, filled once by TechnologyAnswersPresenter in initPlus and shown by
     * TechnologyRightAdapter on the popup's right tab. Like the quick-reply list, it is only
     * appended to.
     */
    private List<TechnologyAnswersItemBean> answersBeenS = new ArrayList<>();
    /**
     * History page number, starting at 1 for the first load in initEventAndData. Each pull-down
     * refresh increments it before requesting, so the second pull asks for page 3.
     * onHistoryMsgSuccess compares it with 1 to decide between jumping to the newest message and
     * scrolling to the top of the older batch.
     */
    private int page = 1;
    private UpLoadImagePresenter imagePresenter;
    private ArrayList<ChatItem> mData;
    private EditText editText;
    private ChatNewsAdapter mAdapter;
    private RecordTextView mRecordText;
    /**
     * 软键盘管理
     */
    private InputMethodManager mImm;
    private ViewPager viewPager;
    private View mEmojiLayout;
    private View mPlusLayout;
    private ImageView mImageEmoji;
    /**
     * 接收传递的名字
     */
    String mName;
    /**
     * The conversation being shown, read from the "bean" intent extra. Its user_id is the key for
     * every socket payload, history request and incoming-message filter on this screen. When the
     * extra is missing, initEventAndData stops before any socket listener or history request is
     * set up.
     */
    private ChatItemBean bean;
    private String mTempPhotoPath;
    /**
     * Payload for the "msgListCustomer" emit. It starts from the visitor's store, customer and
     * user ids, and the signed-in agent's shop and customer ids then replace the first two when
     * the agent's stored profile exists.
     */
    private SocketLoginBean ioLoginBean;
    private ChooseSupplierListBean loginBean;
    /**
     * Payload reused for every "joinReception" emit and for the HTTP join call. Each caller sets
     * jrstate to 1 just before sending, so the value is the same on every attempt.
     */
    private SocketReengageBean reengageBean;
    /**
     * socket连接成功
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("SessionDetailActivity连接成功 ");
        }
    };
    private TextView tv_foot;
    private TextView tv_foot_;
    private MPermissionHelper permissionHelper;
    private TextView tv_send;
    private View footView;
    private String user_id = "";
    private String visitor_name = "";
    /**
     * Allows exactly one automatic retry of the join request. When onJoinSuccess sees
     * customer_online 0, it retries only while this is true and then clears it, so a second
     * customer_online 0 response leads to a re-login emit alone.
     */
    private boolean isJoinreception = true;
    private JoinreceptionPresenter joinPresenter;
    private SureConfirmDialog confirmDialog;
    /**
     * join_reception 接收历史数据返回的数据
     */
    private Emitter.Listener onHistoryConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("接收的历史数据返回的数据开始---------");
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            // Socket.IO invokes listeners on its own event thread, so all adapter and view work is
            // posted to the main thread. The args check above runs on the socket thread before
            // posting.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("接收的历史数据返回的数据---------arge=" + args[0]);
                    ChatNewsBean bean = JsonUtil.parseJsonToBean("" + args[0], ChatNewsBean.class);
                    if (bean == null) {
                        return;
                    }
                    mAdapter.addAllData(bean.msg_data);
                    if (bean.msg_data != null && bean.msg_data.size() > 1) {
                        if (layoutManager != null) {
                            // Integer.MIN_VALUE is LinearLayoutManager's "no explicit offset"
                            // value, so the call simply brings the last item into view rather than
                            // pinning it at a given pixel offset.
                            layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                    // Writes the static field, so the value outlives this instance and is also
                    // read by the quick-reply popup and onHistoryMsgSuccess.
                    is_reception = bean.is_reception;
                    setHistoryData(is_reception);
                }
            });
        }
    };
    /**
     * 用户等级名称
     */
    private String userRank = "尊贵用户";

    /**
     * Stays true until the first "msg_read_states" emit with type "2" for this visitor. After
     * that, onJoinSuccess and setHistoryData skip their own emit, so a successful join followed by
     * a history load still reports read state only once. An incoming message emits regardless of
     * this flag and then clears it.
     */
    private boolean isMsgReadStates = true;
    /**
     * Lets onResume resume voice playback on the first resume only; later resumes return early.
     */
    private boolean isFristResume = true;
    /**
     * 滚动到最新一条消息
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (recyclerView == null) {
                    return;
                }
                if (mAdapter != null) {
                    // With zero or one message there is nothing to scroll, so the jump is skipped.
                    // For example, a fresh chat holding only the first greeting stays where it is.
                    if (mAdapter.getData().size() > 1) {
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                }
            }
        }
    };
    /**
     * 聊天输入框
     */
    private LinearLayout chatEditbar;
    /**
     * Created lazily as a TopSmoothScroller in onHistoryMsgSuccess and reused for every later
     * page. Each use only resets its target position before starting it.
     */
    private LinearSmoothScroller smoothScroller;
    /**
     * customerMsgOne 事件监听
     */
    private Emitter.Listener oncustomerMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };
    /**
     * Handles a single new message pushed by the server under "youkemessage". Messages for other
     * visitors are dropped. For this visitor it first reports read state, then copies the payload
     * into a MsgDataBean, appends it and scrolls to it. When the agent profile is loaded, it
     * finally switches the screen to its joined layout.
     */
    private Emitter.Listener youkemessageMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("接收单条消息返回的结果成功ChatActivity----------");
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("接收单条消息返回的结果ChatActivity----------" + args[0]);
                    YoukemessageBean bean = JsonUtil.parseJsonToBean("" + args[0], YoukemessageBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.msg_data == null) {
                        return;
                    }
                    // The socket is shared by the whole app and carries messages for every
                    // visitor. Only payloads whose visitor_user_id matches this screen's user_id
                    // go any further.
                    if (!bean.msg_data.visitor_user_id.equals(ChatActivity.this.bean.user_id)) {
                        return;
                    }
                    MsgReadStatesIoBean readStatesBean = new MsgReadStatesIoBean();
                    readStatesBean.type = "2";
                    if (loginBean != null) {
                        readStatesBean.customer_id = loginBean.data.customer_id;
                    }
                    if (ChatActivity.this.bean != null) {
                        readStatesBean.user_id = ChatActivity.this.bean.user_id;
                    }
                    // The message is shown right away, so it is reported read before being added
                    // to the list. Clearing the flag stops the join and history paths from
                    // emitting a second read-state report.
                    isMsgReadStates = false;
                    App.getInstance().getSocket().emit("msg_read_states", JsonUtil.getJSONObjectToBean(readStatesBean));
                    MsgDataBean msgData = new MsgDataBean();
                    msgData.msg_type = Integer.parseInt(bean.msg_data.msg_type);
                    msgData.send_type = bean.msg_data.send_type;
                    msgData.msg_content = bean.msg_data.msg_content;
                    msgData.send_time_format = bean.msg_data.send_time;
                    msgData.visitor_user_id = bean.user_id;
                    msgData.goods_name = bean.msg_data.goods_name;
                    msgData.msg_source = bean.msg_data.msg_source;
                    msgData.goods_price = bean.msg_data.goods_price;
                    msgData.audio_time = bean.msg_data.audio_time;
                    // A missing or non-numeric goods_id makes parseInt throw. The exception is
                    // swallowed, so goods_id keeps its default and the message is still shown.
                    try {
                        msgData.goods_id = Integer.parseInt(bean.msg_data.goods_id);
                    } catch (Exception e) {
                    }
                    msgData.goods_sn = bean.msg_data.goods_sn;
                    msgData.goods_brand = bean.msg_data.goods_brand;
                    msgData.goods_number = bean.msg_data.goods_number;
                    // Prefers the visitor name taken from the history response's userinfo. The
                    // name inside the message is used only while no history has loaded, which
                    // leaves visitor_name empty.
                    msgData.visitor_name = TextUtils.isEmpty(visitor_name) ? bean.msg_data.visitor_name : visitor_name;
                    msgData.read_status = bean.msg_data.read_status;
                    msgData.visitor_img = bean.msg_data.visitor_img;
                    mAdapter.addItemData(msgData);

                    if (mAdapter != null) {
                        if (mAdapter.getData().size() > 1) {
                            if (layoutManager != null) {
                                layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                            }
                        }
                    }
                    if (loginBean == null) {
                        return;
                    }
                    System.out.println("currentmodify--------ChatActivity--------------bean.user_id=" + Constants.chat_user_id + "visitor_user_id=" + msgData.visitor_user_id);
                    // A message arriving live means the session is active, so the footer views go
                    // away and the input bar appears.
                    footView.setVisibility(View.GONE);
                    chatEditbar.setVisibility(View.VISIBLE);
                    viewBottom.setVisibility(View.GONE);
                }
            });
        }
    };
    /**
     * Applies read-state changes pushed under "save_msg_states" to this conversation's bubbles. A
     * payload with type 1 calls the adapter's setLeftPosition, and any other type calls
     * setRightPosition. In both cases the payload's user_id must match this screen's visitor.
     */
    private Emitter.Listener saveMsgStatesMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("saveMsgStatesMsgConnect----------args=");
            Log.e("jgy","saveMsgStatesMsgConnect"+args);
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SaveMsgStatesMsgBean bean = JsonUtil.parseJsonToBean("" + args[0], SaveMsgStatesMsgBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.type == 1) {
                        if (ChatActivity.this.bean.user_id.equals(bean.user_id)) {
                            if (mAdapter != null) {
                                mAdapter.setLeftPosition();
                            }
                        }
                    } else {
                        if (ChatActivity.this.bean.user_id.equals(bean.user_id)) {
                            if (mAdapter != null) {
                                mAdapter.setRightPosition();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * 接入以后返回的结果
     */
    private Emitter.Listener offlinecontentMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("接入以后返回的结果成功ChatActivity----------");
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    is_reception = 2;
                    System.out.println("接入以后返回的结果ChatActivity----------" + args[0]);
                    OfflinecontentBean bean = JsonUtil.parseJsonToBean("" + args[0], OfflinecontentBean.class);
                    if (bean == null) {
                        return;
                    }
                    // The "" + prefix turns visitor_user_id into a string whatever its declared
                    // type, so it can be compared with the String user_id.
                    if (ChatActivity.this.bean.user_id.equals("" + bean.visitor_user_id)) {
                        chatEditbar.setVisibility(View.VISIBLE);
                        viewBottom.setVisibility(View.GONE);
                    }
                    EventBusUtils.postSticky(new UpdateNewsRightFragmentEvent());
                    if (ChatActivity.this.bean == null) {
                        return;
                    }
                    UpdateAccessBean accessBean = new UpdateAccessBean();
                    accessBean.store_id = ChatActivity.this.bean.store_id;
                    // Both store_id and ec_shop_id are filled from the visitor bean's store_id, so
                    // the server receives the same value twice.
                    accessBean.ec_shop_id = ChatActivity.this.bean.store_id;
                    accessBean.customer_id = ChatActivity.this.bean.customer_id;
                    accessBean.visitor_user_id = ChatActivity.this.bean.user_id;
                    App.getInstance().getSocket().emit("updateAccess", JsonUtil.getJSONObjectToBean(accessBean));
                }
            });
        }
    };
    /**
     * socket 重新接入以后,返回的数据
     */
    private Emitter.Listener clickOfflinecontentMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("重新接入以后返回的结果成功----------");
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("重新接入以后返回的结果----------" + args[0]);
                }
            });
        }
    };
    /**
     * 被接入判断
     */
    private Emitter.Listener beingpluggedMsgConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // On the main thread: a loop on the socket's event thread would stop all further socket events.
            runOnUiThread(() -> ToastUtil.showShortToast("抱歉,该用户已有客服接入！"));
        }
    };
    private TextView tvBottomFoot;
    private TextView tv_address;
    private XCRecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * socket断开连接
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("SessionDetailActivity断开连接 " + args[0]);
        }
    };
    /**
     * socket连接失败
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("SessionDetailActivity连接 失败" + args[0]);
        }
    };
    private UpLoadMp3Presenter loadMp3Presenter;
    /**
     * socket连接超时
     */
    private Emitter.Listener onConnectTimeoutError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println(" SessionDetailActivity连接 超时" + args[0]);
        }
    };
    String mTime;
    private CustomerListPresenter customerPresenter;
    private List<CustomerListItemBean> customerData;
    private TextView tv_edit_emty;
    private TwinklingRefreshLayout refresh;
    private TechnologyAnswersPresenter answersPresenter;
    private ChatHistoryMsgPresenter historyMsgPresenter;
    private ChooseOrderPop choosePlatformTypePopupView;
    private CustomerMessageBean messageBean;
    private SensitivewordFilter filter;
    private PerformTransferPresenter transferPresenter;
    private QuickReplyPresenter replyPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_1;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mTime = intent.getStringExtra("time");
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        chatEditbar = findViewById(R.id.chat_editbar);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAll();
                finish();
            }
        });
        bean = (ChatItemBean) getIntent().getSerializableExtra("bean");
        // Order matters here. initRecyclerView creates refresh, viewBottom and the adapter that
        // the socket listeners and history callback touch. initEdit must come before initEmoji
        // because EmojiPagerAdapter is handed the editText that initEdit looks up.
        initRecyclerView();
        initEdit();
        initEmoji();
        initRecord();
        initPlus();
        initTopBar();
        getIsPlus();
        EventBusUtils.register(this);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", "" + bean.visitor_name);
                intent.putExtra("image", "" + bean.visitor_img);
                intent.putExtra("id", "" + bean.user_id);
                intent.putExtra("store_id", "" + bean.store_id);
                intent.putExtra("customer_id", "" + bean.customer_id);
                IntentManager.jumpToOtherUserInfo(ChatActivity.this, intent);
            }
        });
        customerData = new ArrayList<>();
        customerPresenter = new CustomerListPresenter();
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the agent list on every tap, replaces customerData with the new result
                // and opens the transfer popup. A null response or null data leaves the previous
                // list and opens nothing.
                customerPresenter.getCustomerListData("" + SPUtils.getUserInfo(mContext, "userBean").user_id, new ICustomerListModel() {
                    @Override
                    public void onSuccess(CustomerListBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.data == null) {
                            return;
                        }
                        customerData.clear();
                        customerData.addAll(bean.data);
                        popList(customerData);
                    }
                });
            }
        });
        transferPresenter = new PerformTransferPresenter(this);
        permissionHelper = new MPermissionHelper(this);
        imagePresenter = new UpLoadImagePresenter(this);
        // Without a visitor bean the title, socket registration, join presenter, footer view and
        // history load are all skipped, and the screen shows an empty list.
        if (bean == null) {
            return;
        }
        // Static marker of the conversation currently open. onJoinSuccess uses it as the
        // read-state user_id, and onDestroy resets it to an empty string.
        Constants.chat_user_id = bean.user_id;
        setTitle("" + bean.visitor_name);
        ioLoginBean = new SocketLoginBean(bean.store_id, bean.customer_id, bean.user_id);
        loginBean = SPUtils.getKefuUserInfo(this, "kefu");
        if (loginBean != null) {
            //登陆
            ioLoginBean.ec_shop_id = loginBean.data.ec_shop_id;
            ioLoginBean.customer_id = loginBean.data.customer_id;
        }
        reengageBean = new SocketReengageBean(bean.store_id, bean.customer_id, bean.user_id, bean.user_id);
        System.out.println("ioLoginBean-" + JsonUtil.getJSONObjectToBean(ioLoginBean));
        // connect is called before the emit. The Socket.IO client buffers emits made while it is
        // not yet connected, so "msgListCustomer" is sent once the connection is up.
        App.getInstance().getSocket().connect();
        App.getInstance().getSocket().emit("msgListCustomer", JsonUtil.getJSONObjectToBean(ioLoginBean));
        // Each listener is a field so the same instance can be passed to off in onDestroy. Without
        // that, the app-wide socket would keep calling into a finished activity.
        App.getInstance().getSocket().on("customerMsgOne", oncustomerMsgConnect);
        App.getInstance().getSocket().on("offlinecontent", offlinecontentMsgConnect);//掉线重新连接
        App.getInstance().getSocket().on("youkemessage", youkemessageMsgConnect);//接收新消息
        App.getInstance().getSocket().on("save_msg_states", saveMsgStatesMsgConnect);//读取消息
        App.getInstance().getSocket().on(Socket.EVENT_CONNECT, onConnect);
        App.getInstance().getSocket().on(Socket.EVENT_DISCONNECT, onDisconnect);
        App.getInstance().getSocket().on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        App.getInstance().getSocket().on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeoutError);
        joinPresenter = new JoinreceptionPresenter(this);
        footView = LayoutInflater.from(this).inflate(R.layout.layout_chat_recycler_foot, recyclerView, false);
        tv_foot = footView.findViewById(R.id.tv_foot);
        tv_foot_ = footView.findViewById(R.id.tv_foot_);
        tv_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reengageBean == null) {
                    return;
                }
                // Uses the HTTP join through JoinreceptionPresenter, whose answer arrives in
                // onJoinSuccess. The bottom footer's button instead emits "joinReception" over the
                // socket directly.
                reengageBean.jrstate = 1;
                //接入
                joinPresenter.setJoinreception(reengageBean.user_id, reengageBean.customer_id, reengageBean.ec_shop_id, Constants.port_type, reengageBean.jrstate + "");
                //被接入判断
                App.getInstance().getSocket().off("beingplugged", beingpluggedMsgConnect);
                // Calling off before on keeps exactly one "beingplugged" listener, no matter how
                // many times the join button is tapped.
                App.getInstance().getSocket().on("beingplugged", beingpluggedMsgConnect);
            }
        });
        if (bean != null && loginBean != null) {
            historyMsgPresenter = new ChatHistoryMsgPresenter(this);
            // History is requested only when both the visitor bean and the agent profile exist,
            // and always starts at page 1. historyMsgPresenter stays null otherwise, which also
            // disables pull-to-refresh loading.
            historyMsgPresenter.getChatHistoryMsgData(bean.user_id, loginBean.data.ec_shop_id, loginBean.data.customer_id, page, "" + SPUtils.getUserInfo(mContext, "userBean").user_id);
            filter = new SensitivewordFilter(this);
        }
    }

    /**
     * Shows the transfer popup anchored at tv_address. A tap is refused when the chosen agent's
     * online_status is "0", or while the input bar is hidden, meaning this agent has not joined
     * the visitor. Otherwise the popup closes and the transfer is requested. A 402 answer shows
     * the server's message, while the success code updates the push switch, confirms, and closes
     * this screen. Any other code does nothing.
     */
    private void popList(List<CustomerListItemBean> customerData) {
        choosePlatformTypePopupView = new ChooseOrderPop(mContext, customerData);
        choosePlatformTypePopupView.setOnPopClick(new ChooseOrderPop.OnPopClick() {
            @Override
            public void clcik(int position) {
                if ("0".equals(customerData.get(position).online_status)) {
                    ToastUtil.showShortToast("离线客服不支持转接！");
                    return;
                }
                if (chatEditbar.getVisibility() == View.GONE) {
                    ToastUtil.showShortToast("请重新接入该用户再试！");
                    return;
                }
                choosePlatformTypePopupView.dismiss();
                transferPresenter.setPerformTransfer(customerData.get(position).customer_id, bean.user_id, "" + SPUtils.getUserInfo(mContext, "userBean").user_id, new IPerformTransferModel() {
                    @Override
                    public void onSuccess(PerformTransferBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == 402) {
                            ToastUtil.showShortToast(bean.msg + "");
                        } else if (bean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
                            SocketIoUtil.setPushSwitch(bean.data);
                            ToastUtil.showShortToast("转接成功");
                            finish();
                        }
                    }
                });
            }
        });
        XPopup.get(mContext)
                .asCustom(choosePlatformTypePopupView)
                .atView(tv_address)
                .show();
    }

    @Override
    public void setOnClickHead() {
        if (bean == null) {

        }
    }

    /**
     * Handles the HTTP join result. With customer_online 1, it emits "drop_reception_user" for the
     * visitor, shows the input bar, refreshes the conversation list and reports read state if not
     * yet done. With customer_online 0, it re-announces the login and retries the join once. A
     * non-success code only shows the server's msg.
     */
    @Override
    public void onJoinSuccess(JoinreceptionBean joinreceptionBean) {
        if (joinreceptionBean == null) {
            return;
        }
        if (joinreceptionBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
            if (joinreceptionBean.data == null) {
                return;
            }
            if (joinreceptionBean.data.customer_online == 1) {
                DropReceptionUserBean bean = new DropReceptionUserBean(reengageBean.user_id);
                App.getInstance().getSocket().emit("drop_reception_user", JsonUtil.getJSONObjectToBean(bean));
                //已经接入了
                chatEditbar.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.GONE);
                //改变消息列表数
                EventBusUtils.postSticky(new UpdateNewsRightFragmentEvent());
                if (isMsgReadStates) {
                    MsgReadStatesIoBean readStatesBean = new MsgReadStatesIoBean();
                    readStatesBean.type = "2";
                    if (loginBean != null) {
                        readStatesBean.customer_id = loginBean.data.customer_id;
                    }
                    readStatesBean.user_id = Constants.chat_user_id;
                    isMsgReadStates = false;
                    App.getInstance().getSocket().emit("msg_read_states", JsonUtil.getJSONObjectToBean(readStatesBean));
                }
            } else if (joinreceptionBean.data.customer_online == 0) {//重新登录
                LoginEmitUtil.loginEmit();
                // Trace: the first response has customer_online 0 while the flag is true, so a
                // retry is sent and the flag turns false. If the retry also answers 0, only
                // loginEmit runs, and no further join is attempted.
                if (isJoinreception) {
                    //接入
                    if (joinPresenter == null) {
                        return;
                    }
                    if (reengageBean == null) {
                        return;
                    }
                    joinPresenter.setJoinreception(reengageBean.user_id, reengageBean.customer_id, reengageBean.ec_shop_id, Constants.port_type, reengageBean.jrstate + "");
                }
                isJoinreception = false;
            }
        } else {
            ToastUtil.showShortToast("" + joinreceptionBean.msg);
        }
    }

    private boolean isLeftCheck = true;

    /**
     * 重新接入用户
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ChatJoinReceptionEventBean event) {
        System.out.println("ChatActivity-------发送商品商品重新接入-------receiveEventBus");
        if (event == null) {
            return;
        }
        if (event.isAccessToNews) {
            if (reengageBean == null) {
                return;
            }
            reengageBean.jrstate = 1;
            System.out.println("ChatActivity-------发送商品商品重新接入-------receiveEventBus-isAccessToNews");
            App.getInstance().getSocket().emit("joinReception", JsonUtil.getJSONObjectToBean(reengageBean));
            //被接入判断
            App.getInstance().getSocket().off("beingplugged", beingpluggedMsgConnect);
            App.getInstance().getSocket().on("beingplugged", beingpluggedMsgConnect);
        }
    }

    /**
     * 取消接收消息
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constants.chat_user_id = "";
        System.out.println("ChatActivity--------onDestroy()");
        EventBusUtils.removeStickyEvent(ExitLoginEvent.class);
        EventBusUtils.unregister(this);
        App.getInstance().getSocket().off("customerMsgOne", oncustomerMsgConnect);
        App.getInstance().getSocket().off("offlinecontent", offlinecontentMsgConnect);
        App.getInstance().getSocket().off("youkemessage", youkemessageMsgConnect);
        App.getInstance().getSocket().off("save_msg_states", saveMsgStatesMsgConnect);
        App.getInstance().getSocket().off(Socket.EVENT_CONNECT, onConnect);
        App.getInstance().getSocket().off(Socket.EVENT_DISCONNECT, onDisconnect);
        App.getInstance().getSocket().off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        App.getInstance().getSocket().off(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeoutError);
        App.getInstance().getSocket().off("beingplugged", beingpluggedMsgConnect);
        MediaManager.release();
        //释放播放语音大小喇叭动画控制器及语音播放
        AnimationDrawableManager.destroy();

    }

    /**
     * 初始化windows 的中的view
     *
     * @param popupWindow
     * @param contentView
     * @param layoutResId
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View contentView, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_selector_chat_join_up:
                LinearLayout llSide = contentView.findViewById(R.id.ll_side);
                final LinearLayout llContent = contentView.findViewById(R.id.ll_content);
                List<ChatJoinUpBean> beanList = new ArrayList<>();
                beanList.add(new ChatJoinUpBean("客服1"));
                // One row per entry in customerData, so the rows show whatever the last agent-list
                // fetch returned. online_status "1" is shown as online, and any other value as
                // offline in a gray color.
                for (int i = 0; i < customerData.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_chat_join_up_item, null);
                    final TextView tv_name = view.findViewById(R.id.tv_name);
                    TextView tv_state = view.findViewById(R.id.tv_state);
                    TextView tv_action = view.findViewById(R.id.tv_action);
                    tv_name.setText(customerData.get(i).customer_name + "");
                    if ("1".equals(customerData.get(i).online_status)) {
                        tv_state.setText("在线");
                    } else {
                        tv_state.setText("离线");
                        tv_state.setTextColor(getResources().getColor(R.color.color_65));
                    }
                    llContent.addView(view);
                    final int index = i;
                    tv_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same refusal rules as popList: offline agents cannot receive
                            // transfers, and nothing is sent while the input bar is hidden.
                            if ("0".equals(customerData.get(index).online_status)) {
                                ToastUtil.showShortToast("离线客服不支持转接！");
                                return;
                            }
                            if (chatEditbar.getVisibility() == View.GONE) {
                                ToastUtil.showShortToast("请重新接入该用户再试！");
                                return;
                            }
                            transferPresenter.setPerformTransfer(customerData.get(index).customer_id, bean.user_id, "" + SPUtils.getUserInfo(mContext, "userBean").user_id, new IPerformTransferModel() {
                                @Override
                                public void onSuccess(PerformTransferBean bean) {
                                    if (bean == null) {
                                        return;
                                    }
                                    if (bean.code == 402) {
                                        ToastUtil.showShortToast(bean.msg + "");
                                    } else if (bean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
                                        SocketIoUtil.setPushSwitch(bean.data);
                                        ToastUtil.showShortToast("转接成功");
                                        finish();
                                    }
                                }
                            });

                        }
                    });
                }
                llSide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                break;
            case R.layout.pop_selector_idea_bottom:
                QuickReplyLeftAdapter adapter = null;
                TechnologyRightAdapter adapter1 = null;
                final RadioGroup group = contentView.findViewById(R.id.rg);
                RadioButton rb_left = contentView.findViewById(R.id.rb_left);
                RadioButton rb_right = contentView.findViewById(R.id.rb_right);
                final ImageView iv_left = contentView.findViewById(R.id.iv_left);
                final ImageView iv_right = contentView.findViewById(R.id.iv_right);
                final ListView lvContent = contentView.findViewById(R.id.l_content);
                // isLeftCheck remembers the tab chosen last time, so the popup reopens on it with
                // the matching adapter and indicator.
                if (isLeftCheck) {
                    rb_left.setChecked(true);
                    iv_left.setVisibility(View.VISIBLE);
                    iv_right.setVisibility(View.GONE);
                    adapter = new QuickReplyLeftAdapter(ChatActivity.this, replyItemBeenS);
                    lvContent.setAdapter(adapter);
                } else {
                    rb_right.setChecked(true);
                    iv_left.setVisibility(View.GONE);
                    iv_right.setVisibility(View.VISIBLE);
                    adapter1 = new TechnologyRightAdapter(ChatActivity.this, answersBeenS);
                    lvContent.setAdapter(adapter1);
                }
                System.out.println("快速回复的接口-----执行了2");
                lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                        // When the input bar is hidden and is_reception is not 1, the tap opens a
                        // dialog instead of sending. Its OK button posts
                        // ChatJoinReceptionEventBean(true), which receiveEventBus turns into a
                        // socket join. When is_reception is 1, the dialog is skipped and the tap
                        // goes on to send.
                        if (chatEditbar.getVisibility() == View.GONE) {
                            if (is_reception != 1) {
                                confirmDialog = new SureConfirmDialog(ChatActivity.this, "需要重新连接用户");
                                confirmDialog.setCancel();
                                confirmDialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        EventBusUtils.post(new ChatJoinReceptionEventBean(true));
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();
                                return;
                            }
                        }
                        // The checked radio button decides how the tapped row is cast. It matches
                        // the adapter because every tab switch installs the corresponding adapter.
                        if (rb_left.isChecked()) {
                            QuickReplyItemBean itemAtPosition = (QuickReplyItemBean) parent.getItemAtPosition(position);
                            if (itemAtPosition == null) {
                                return;
                            }
                            sendNews(itemAtPosition.quick_msg + "");
                            CommonPopWindow.dismiss();
                        } else {
                            TechnologyAnswersItemBean itemAtPosition = (TechnologyAnswersItemBean) parent.getItemAtPosition(position);
                            if (itemAtPosition == null) {
                                return;
                            }
                            // A technology answer is sent as content_type "5", with the file URL
                            // as content and the file name as its title.
                            sendTechnologyNews(itemAtPosition.file_url, itemAtPosition.file_name);
                            CommonPopWindow.dismiss();
                        }
                    }
                });
                // Switching tabs rebuilds the adapter over the same backing list and stores the
                // choice in isLeftCheck for the next time the popup opens.
                group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    QuickReplyLeftAdapter adapter = null;
                    TechnologyRightAdapter adapter1 = null;

                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        switch (i) {
                            case R.id.rb_left:
                                isLeftCheck = true;
                                adapter = new QuickReplyLeftAdapter(ChatActivity.this, replyItemBeenS);
                                lvContent.setAdapter(adapter);
                                iv_left.setVisibility(View.VISIBLE);
                                iv_right.setVisibility(View.GONE);
                                break;
                            case R.id.rb_right:
                                isLeftCheck = false;
                                adapter1 = new TechnologyRightAdapter(ChatActivity.this, answersBeenS);
                                lvContent.setAdapter(adapter1);
                                iv_left.setVisibility(View.GONE);
                                iv_right.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * 初始化聊天列表
     */
    private void initRecyclerView() {
        refresh = findViewById(R.id.refresh);
        //设置是否可以上拉加载
        refresh.setEnableLoadmore(false);
        SinaRefreshView headerView1 = new SinaRefreshView(this);
        refresh.setHeaderView(headerView1);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page++;
                // historyMsgPresenter exists only when both bean and loginBean were present in
                // initEventAndData. So bean and loginBean are set whenever this request runs.
                if (historyMsgPresenter != null) {
                    historyMsgPresenter.getChatHistoryMsgData(bean.user_id, loginBean.data.ec_shop_id, loginBean.data.customer_id, page, "" + SPUtils.getUserInfo(mContext, "userBean").user_id);
                }
            }

            /**
             * 加载更多
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });
        recyclerView = (XCRecyclerView) findViewById(R.id.chat_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new ChatNewsAdapter(this));
        mAdapter.setOnClickHead(this);
        if (bean != null) {
            mAdapter.setUserId(bean.user_id);
        }
        //拖动列表时隐藏软键盘
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //该方法当RecyclerView的滑动状态发生改变时会回调！滑动状态分为SCROLL_STATE_IDLE、SCROLL_STATE_DRAGGING和SCROLL_STATE_SETTLING
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Starting a drag closes the soft keyboard so the list gets the full
                        // height while the user scrolls.
                        softInputHide();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The list is not stacked from the end; reaching the newest message relies on the explicit
        // scrollToPositionWithOffset calls after each load or send.
        layoutManager.setStackFromEnd(false);
        tv_address = findViewById(R.id.tv_address);
        tv_address.setVisibility(View.GONE);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //强制隐藏输入法键盘
                KeyboardUtil.hideKeyboard(editText);
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });
        tv_edit_emty = (TextView) findViewById(R.id.tv_edit_emty);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The spacer view takes the keyboard's height so the input bar stays above it. The
                // delayed message 0 then scrolls to the last message once the new layout has been
                // applied.
                tv_edit_emty.setHeight(height);
                tv_edit_emty.setVisibility(View.VISIBLE);
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                tv_edit_emty.setVisibility(View.GONE);
            }
        });
        // Bottom footer shown when is_reception is 0. Its button emits both "joinReception" and
        // "updateAccess" with reengageBean over the socket, then re-arms the "beingplugged"
        // listener.
        viewBottom = findViewById(R.id.view_bottom);
        tvBottomFoot = viewBottom.findViewById(R.id.tv_foot);
        tvBottomFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reengageBean == null) {
                    return;
                }
                reengageBean.jrstate = 1;
                App.getInstance().getSocket().emit("joinReception", JsonUtil.getJSONObjectToBean(reengageBean));
                App.getInstance().getSocket().emit("updateAccess", JsonUtil.getJSONObjectToBean(reengageBean));
                //被接入判断
                App.getInstance().getSocket().off("beingplugged", beingpluggedMsgConnect);
                App.getInstance().getSocket().on("beingplugged", beingpluggedMsgConnect);
            }
        });
    }

    /**
     * 判断是否是plus会员
     */
    private void getIsPlus() {
        AdressPresenter adressPresenter = new AdressPresenter(this, this);
        adressPresenter.getAdressData(bean.user_id);
    }

    @Override
    public void onSuccessAddress(AdressBean adressBean) {
        if (adressBean == null) {
            return;
        }
        if (adressBean.data == null) {
            return;
        }
        // is_plus 1 gives the plus-member subtitle, and any other value gives the default rank
        // label.
        if (adressBean.data.is_plus == 1) {
            setTitleBottom("plus会员");
        } else {
            setTitleBottom("尊贵用户");
        }
        int is_city = adressBean.data.is_city;
    }

    @Override
    public void onSuccessAddress(DeviceDetailsBean adressBean) {

    }

    private LinearLayout ll_chat;

    /**
     * 初始化输入框以及send
     */
    private void initEdit() {
        tv_send = findViewById(R.id.tv_send);
        editText = (EditText) findViewById(R.id.chat_edit);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == true) {
                    //获取焦点
                    if (mData != null && mData.size() > 1) {
                        recyclerView.smoothScrollToPosition(mData.size() - 1);
                    }
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = editText.getText().toString();
                //键盘的回车键也变成发送
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Both branches return true, so the IME send action is always consumed. An
                    // empty field shows a toast instead of sending.
                    if (content != null && !"".equals(content)) {
                        sendNews(content);
                        v.setText("");
                        return true;
                    } else {
                        Toast.makeText(ChatActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
                return false;
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("DEBUG", "hide all");
                hideAll();
                editText.setVisibility(View.VISIBLE);
                softInputShow();
            }
        });
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditTextUtil.isEditTextEmpty(editText)) {
                    Toast.makeText(ChatActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    sendNews(EditTextUtil.getTextViewContent(editText));
                    editText.setText("");

                }
            }
        });
    }

    /**
     * Sends a text message. It returns without doing anything when there is no visitor bean or no
     * network. The raw text is emitted to the server. Only the locally shown copy goes through
     * SensitivewordFilter.replaceSensitiveWord with arguments 2 and "*".
     */
    private void sendNews(String content) {
        if (bean == null) {
            return;
        }
        if (!NetworkUtils.isCommonConnecte(this)) {
            ToastUtil.shortShow(this, "请连接网络");
            return;
        }
        // messageBean is a shared field that every send method overwrites. Each call therefore
        // emits a fully rebuilt payload, not one carrying leftovers from an earlier send.
        messageBean = new CustomerMessageBean();
        messageBean.ec_shop_id = bean.store_id;
        messageBean.customer_id = bean.customer_id;
        messageBean.user_id = bean.user_id;
        messageBean.content = content;
        // content_type codes match the local msg_type values throughout this screen: "1" text, "2"
        // image, "3" voice, "4" product, "5" technology answer.
        messageBean.content_type = "1";
        messageBean.nickname = bean.visitor_name;
        if (loginBean == null && loginBean != null) {
            messageBean.phone = loginBean.data.phone;
        }
        App.getInstance().getSocket().emit("customerMessage", JsonUtil.getJSONObjectToBean(messageBean));
        MsgDataBean bean = new MsgDataBean();
        bean.msg_type = 1;
        // send_type 2 marks a message as sent from this side. Incoming messages keep the send_type
        // the server sent with them.
        bean.send_type = 2;
        if (filter == null) {
            filter = new SensitivewordFilter(this);
        }
        bean.msg_content = filter.replaceSensitiveWord(content, 2, "*");
        bean.send_time_format = DateUtils.getCurrentTime();
        if (loginBean != null) {
            bean.customer_name = loginBean.data.customer_name;
            bean.customer_icon = loginBean.data.customer_icon;
        }
        mAdapter.addItemData(bean);
        if (mAdapter != null) {
            if (mAdapter.getData().size() > 1) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
        }
    }

    /**
     * Sends a technology answer as content_type "5". Unlike sendNews, it does no network check and
     * shows the content unfiltered, with the file name kept as goods_name for the bubble.
     */
    private void sendTechnologyNews(String content, String title) {
        if (bean == null) {
            return;
        }
        messageBean = new CustomerMessageBean();
        messageBean.ec_shop_id = bean.store_id;
        messageBean.customer_id = bean.customer_id;
        messageBean.user_id = bean.user_id;
        messageBean.content = content;
        messageBean.content_type = "5";
        messageBean.nickname = bean.visitor_name;
        if (loginBean == null && loginBean != null) {
            messageBean.phone = loginBean.data.phone;
        }
        messageBean.goods_name = title;
        App.getInstance().getSocket().emit("customerMessage", JsonUtil.getJSONObjectToBean(messageBean));
        MsgDataBean bean = new MsgDataBean();
        bean.msg_type = 5;
        bean.send_type = 2;
        bean.msg_content = content;
        bean.goods_name = title;
        bean.send_time_format = DateUtils.getCurrentTime();
        if (loginBean != null) {
            bean.customer_name = loginBean.data.customer_name;
            bean.customer_icon = loginBean.data.customer_icon;
        }
        mAdapter.addItemData(bean);
        if (mAdapter != null) {
            if (mAdapter.getData().size() > 1) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
        }
    }

    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();

    @Override
    public void showError(String msg) {

    }

    /**
     * Runs after each chat image upload. The uploaded file's URL, at data.url.file.url, becomes a
     * content_type "2" message, and an identical local bubble is appended. Selecting several
     * images therefore produces one upload and one message per image.
     */
    @Override
    public void onSuccess(UpLoadChatImageBean loadImageBean) {
        if (loadImageBean == null) {
            return;
        }
        if (loadImageBean.data == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        messageBean = new CustomerMessageBean();
        messageBean.ec_shop_id = bean.store_id;
        messageBean.customer_id = bean.customer_id;
        messageBean.user_id = bean.user_id;
        messageBean.content = loadImageBean.data.url.file.url;
        messageBean.content_type = "2";
        messageBean.nickname = bean.visitor_name;
        if (loginBean == null && loginBean != null) {
            messageBean.phone = loginBean.data.phone;
        }
        App.getInstance().getSocket().emit("customerMessage", JsonUtil.getJSONObjectToBean(messageBean));
        MsgDataBean bean = new MsgDataBean();
        bean.msg_type = 2;
        bean.send_type = 2;
        bean.msg_content = loadImageBean.data.url.file.url;
        bean.send_time_format = DateUtils.getCurrentTime();
        if (loginBean != null) {
            bean.customer_name = loginBean.data.customer_name;
            bean.customer_icon = loginBean.data.customer_icon;
        }
        mAdapter.addItemData(bean);
        if (mAdapter != null) {
            if (mAdapter.getData().size() > 1) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
        }
    }

    @Override
    public void onSuccess(UpLoadImageBean loadImageBean) {
    }

    /**
     * 发送商品
     */
    private void sendProduct(ProductSendBean.DataBeanX beanX) {
        if (bean == null) {
            return;
        }
        messageBean = new CustomerMessageBean();
        messageBean.ec_shop_id = bean.store_id;
        messageBean.customer_id = bean.customer_id;
        messageBean.user_id = bean.user_id;
        messageBean.content = beanX.msg_ids;
        messageBean.content_type = "4";
        messageBean.nickname = bean.visitor_name;
        if (loginBean == null && loginBean != null) {
            messageBean.phone = loginBean.data.phone;
        }
        App.getInstance().getSocket().emit("customerMessage", JsonUtil.getJSONObjectToBean(messageBean));
        List<ProductSendItemBean> data = beanX.data;
        for (int i = 0; i < data.size(); i++) {
            MsgDataBean bean = new MsgDataBean();
            bean.msg_type = 4;
            bean.send_type = 2;
            bean.msg_content = data.get(i).msg_content;
            // goods_id is parsed only when present and non-empty. A non-numeric value is ignored,
            // and the bubble is still added without it.
            if (data.get(i).goods_id != null && !"".equals(data.get(i).goods_id)) {
                try {
                    bean.goods_id = Integer.parseInt(data.get(i).goods_id);
                } catch (Exception e) {
                }
            }
            bean.goods_brand = data.get(i).goods_brand;
            bean.goods_name = data.get(i).goods_name;
            bean.goods_price = data.get(i).goods_price;
            bean.goods_sn = data.get(i).goods_sn;
            bean.goods_number = data.get(i).goods_number;
            bean.send_time_format = DateUtils.getCurrentTime();
            if (loginBean != null) {
                bean.customer_name = loginBean.data.customer_name;
                bean.customer_icon = loginBean.data.customer_icon;
            }
            mAdapter.addItemData(bean);
        }
        if (mAdapter != null) {
            if (mAdapter.getData().size() > 1) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
        }
    }

    /**
     * Sends a voice clip as content_type "3". It uses the uploaded audio URL and the duration
     * returned by the upload, not the length measured by the recorder.
     */
    private void sendMp3(String fileMp3, int audio_time) {
        if (bean == null) {
            return;
        }
        messageBean = new CustomerMessageBean();
        messageBean.ec_shop_id = bean.store_id;
        messageBean.customer_id = bean.customer_id;
        messageBean.user_id = bean.user_id;
        messageBean.content = fileMp3;
        messageBean.audio_time = audio_time;
        messageBean.content_type = "3";
        messageBean.nickname = bean.visitor_name;
        if (loginBean == null && loginBean != null) {
            messageBean.phone = loginBean.data.phone;
        }
        App.getInstance().getSocket().emit("customerMessage", JsonUtil.getJSONObjectToBean(messageBean));
        MsgDataBean bean = new MsgDataBean();
        bean.msg_type = 3;
        bean.send_type = 2;
        bean.msg_content = fileMp3;
        bean.audio_time = audio_time;
        bean.send_time_format = DateUtils.getCurrentTime();
        if (loginBean != null) {
            bean.customer_name = loginBean.data.customer_name;
            bean.customer_icon = loginBean.data.customer_icon;
        }
        mAdapter.addItemData(bean);
        if (mAdapter != null) {
            if (mAdapter.getData().size() > 1) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
        }
    }

    /**
     * 初始化拍照，图片，商品库
     */
    private void initPlus() {
        mPlusLayout = findViewById(R.id.chat_plus);
        ImageView plusImage = (ImageView) findViewById(R.id.chat_plusImage);
        plusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlusLayout.getVisibility() == View.GONE) {
                    hideAll();
                    editText.setVisibility(View.VISIBLE);
                    mPlusLayout.setVisibility(View.VISIBLE);
                } else {
                    hideAll();
                    editText.setVisibility(View.VISIBLE);
                    mPlusLayout.setVisibility(View.GONE);
                }
                setEditFocus();
            }
        });
        View camera = findViewById(R.id.chat_camera);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // CAMERA and WRITE_EXTERNAL_STORAGE are requested here. chooseImage then requests
                // CAMERA, READ and WRITE storage again before opening the picker.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        chooseImage(true);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
        View photo = findViewById(R.id.chat_album);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto(v);
            }
        });
        findViewById(R.id.ll_send_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginBean == null) {
                    return;
                }
                // An agent whose ec_shop_id is "0" searches by city. Otherwise the class search
                // opens, and the visitor bean's store_id is first overwritten with the agent's
                // shop id, which later messages then carry. Both searches return through
                // onActivityResult with request code 100.
                if ("0".equals(loginBean.data.ec_shop_id)) {
                    Intent intent = new Intent(ChatActivity.this, ShopSearchCityActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("isAccessToNews", true);
                    startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(ChatActivity.this, ClasslySearchActivity.class);
                    bean.store_id = loginBean.data.ec_shop_id;
                    intent.putExtra("bean", bean);
                    intent.putExtra("isAccessToNews", true);
                    startActivityForResult(intent, 100);
                }
            }
        });
        findViewById(R.id.ll_online_orders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // user_id stays an empty string until onHistoryMsgSuccess copies it from the
                // history response's userinfo.
                intent.putExtra("user_id", user_id);
                IntentManager.olineOrdersActivity(mContext, intent);
            }
        });
        replyPresenter = new QuickReplyPresenter();
        replyPresenter.getQuickReplyData("" + SPUtils.getUserInfo(mContext, "userBean").user_id, new IQuickReplyModel() {
            @Override
            public void onSuccess(QuickReplyBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.data == null) {
                    return;
                }
                replyItemBeenS.addAll(bean.data);
                System.out.println("快速回复的接口-----执行了1");
            }
        });
        answersPresenter = new TechnologyAnswersPresenter();
        answersPresenter.getechnologyData("" + SPUtils.getUserInfo(mContext, "userBean").user_id, new ITechnologyAnswersModel() {
            @Override
            public void onSuccess(TechnologyAnswersBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.data == null) {
                    return;
                }
                answersBeenS.addAll(bean.data);
            }
        });
        ll_chat = (LinearLayout) findViewById(R.id.ll_chat);
        findViewById(R.id.ll_idea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_idea_bottom)
                        //设置弹窗出入动画
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().heightPixels * 0.7))
                        .setViewOnClickListener(ChatActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ChatActivity.this)
                        .showAsBottom(ll_chat);
            }
        });
        findViewById(R.id.ll_qunchat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Timestamp-based name. A call at 1700000000000 ms returns "1700000000000.jpg".
     */
    private String getFileName() {
        return String.valueOf(System.currentTimeMillis()) + ".jpg";
    }

    /**
     * 打开相册
     */
    public void pickPhoto(View view) {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                chooseImage(false);
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 添加图片的item
     *
     * @param imageUri
     */
    private void addPictureItem(String imageUri) {
        ChatItem item = new ChatItem();
        item.setDirection(1);
        item.setPictureUri(imageUri);
        mData.add(item);
        mAdapter.notifyItemInserted(mData.size() - 1);
        recyclerView.smoothScrollToPosition(mData.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("DEBUG", "imageUri = " + imageUri);

        // The product search screen answers with request and result code 100 and a ProductSendBean
        // extra. This branch returns early, so the plus panel is not hidden and super is not
        // called for it.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            ProductSendBean serializableExtra = (ProductSendBean) data.getSerializableExtra("bean");
            if (serializableExtra == null) {
                return;
            }
            if (serializableExtra.data == null) {
                return;
            }
            if (serializableExtra.data.data == null) {
                return;
            }
            sendProduct(serializableExtra.data);
            return;
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The request code passed to PictureSelector.forResult. Each selected image
                // is uploaded on its own and sent from onSuccess.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    //图片选择结果回调
                    for (int i = 0; i < mSelectList.size(); i++) {
                        // Each selected path is uploaded separately with a fresh key from
                        // GetRd3KeyUtil. Every upload that succeeds arrives in
                        // onSuccess(UpLoadChatImageBean) and becomes its own message.
                        imagePresenter.chat_upload(mSelectList.get(i).getPath(), "" + GetRd3KeyUtil.getRd3Key(mContext), mContext);
                    }

                    break;
                default:
                    break;
            }
        }

        // Any other result, including a cancelled picker, closes the plus panel before passing the
        // result on.
        mPlusLayout.setVisibility(View.GONE);
        super.onActivityResult(requestCode, resultCode, data);

    }


    public void takePhoto(View view) {
    }

    /**
     * 初始化表情
     */
    private void initEmoji() {
        mEmojiLayout = findViewById(R.id.chat_emojilayout);

        viewPager = (ViewPager) findViewById(R.id.chat_viewpager);

        EmojiPagerAdapter adapter = new EmojiPagerAdapter(this, editText);

        viewPager.setAdapter(adapter);

        mImageEmoji = (ImageView) findViewById(R.id.chat_emojiImage);
        mImageEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmojiLayout.getVisibility() == View.GONE) {
                    hideAll();
                    editText.setVisibility(View.VISIBLE);
                    mEmojiLayout.setVisibility(View.VISIBLE);
                } else {
                    hideAll();
                    editText.setVisibility(View.VISIBLE);
                    softInputShow();
                }
                setEditFocus();
            }
        });

        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (content != null && !"".equals(content)) {
                    sendNews(content);
                    editText.setText("");
                } else {
                    Toast.makeText(ChatActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 语音请求接口
     *
     * @param filePath
     */
    private void upMp3File(String filePath) {
        if (loadMp3Presenter == null) {
            loadMp3Presenter = new UpLoadMp3Presenter();
        }
        loadMp3Presenter.upLoadMp3(filePath, "" + SPUtils.getUserInfo(mContext, "userBean").user_id, new IUpLoadMp3Model() {
            @Override
            public void onSuccess(UpLoadMp3Bean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.data == null) {
                    return;
                }
                if (bean.data.data == null) {
                    return;
                }
                sendMp3(bean.data.data.audio_url, bean.data.data.audio_time);
            }
        });

    }

    /**
     * 初始化录音
     */
    private void initRecord() {
        mRecordText = (RecordTextView) findViewById(R.id.chat_recordText);

        mRecordText.setOnFinishRecordListener(new RecordTextView.OnFinishRecordListener() {

            @Override
            public void onFinish(int time, String filePath) {
                upMp3File(filePath);
                System.out.println("mp3的录音time=" + time + "----filePath" + "=" + filePath);
            }

        });

        ImageView recordImage = (ImageView) findViewById(R.id.chat_recordImage);
        recordImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecordText.getVisibility() == View.GONE) {
                    hideAll();
                    editText.setVisibility(View.GONE);
                    ((ImageView) v).setImageResource(R.mipmap.chatting_softkeyboard);
                    mRecordText.setVisibility(View.VISIBLE);
                } else {
                    hideAll();
                    ((ImageView) v).setImageResource(R.mipmap.chatting_vodie);
                    editText.setVisibility(View.VISIBLE);
                    softInputShow();
                }
            }
        });
    }

    /**
     * 隐藏所有的控件
     */
    private void hideAll() {
        softInputHide();
        mEmojiLayout.setVisibility(View.GONE);
        mRecordText.setVisibility(View.GONE);
        mPlusLayout.setVisibility(View.GONE);
    }


    //设置输入框的焦点

    private void setEditFocus() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 显示软键盘
     */
    private void softInputShow() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SHOW_FORCED keeps the keyboard up even when the field already had focus, which a plain
        // show request may not do.
        mImm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘
     */
    private void softInputHide() {
        // Hiding uses the field's window token, so it works whichever view currently has focus in
        // that window.
        mImm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private View viewBottom;

    /**
     * 历史数据
     *
     * @param historyMsgBean
     */
    @Override
    public void onHistoryMsgSuccess(ChatHistoryMsgBean historyMsgBean) {
        finishRefresh();
        if (historyMsgBean == null) {
            return;
        }
        if (historyMsgBean.data == null) {
            return;
        }
        // Reads userinfo only when present, as is_reception below does.
        if (historyMsgBean.data.userinfo != null) {
            user_id = historyMsgBean.data.userinfo.user_id;
            visitor_name = historyMsgBean.data.userinfo.visitor_name;
        }
        mAdapter.addAllData(historyMsgBean.data.list);
        if (page == 1) {
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
        } else {
            if (historyMsgBean.data.list == null || historyMsgBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多记录");
            } else {
                if (smoothScroller == null) {
                    //setTargetPosition 要跳转的position，到顶部
                    smoothScroller = new TopSmoothScroller(this);
                }
                // Targets position size - 1 of the new batch. For example, a page of 20 older
                // messages scrolls position 19 to the top of the list.
                smoothScroller.setTargetPosition(historyMsgBean.data.list.size() - 1);
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }
        }
        if (historyMsgBean.data.customer_online == 0) {
            LoginEmitUtil.loginEmit();
        }
        if (historyMsgBean.data.userinfo != null) {
            is_reception = historyMsgBean.data.userinfo.is_reception;
        }
        // When the response has no userinfo, is_reception keeps its previous static value, which
        // may come from an earlier screen, and that value is applied.
        setHistoryData(is_reception);
    }

    /**
     * Stops the refresh spinner on failure; nothing else changes.
     */
    @Override
    public void onFail(String msg) {
        finishRefresh();
    }

    /**
     * Static, so it is shared by every instance and survives between screens. In setHistoryData, 0
     * shows the re-join footer, 1 adds a suffix to the subtitle and hides input, and 2 clears the
     * unread count and reports read state.
     */
    public static int is_reception;

    /**
     * 关闭刷新
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
        }
    }

    /**
     * Maps rank "0", "1" and "2" to a subtitle. Ranks "1" and "2" also replace userRank; any other
     * rank changes nothing.
     */
    private void setRole(String user_rank) {
        switch (user_rank) {
            case "0":
                setTitleBottom("(尊贵用户)");
                break;
            case "1":
                setTitleBottom("(服务商)");
                userRank = "服务商";
                break;
            case "2":
                setTitleBottom("(专营店)");
                userRank = "专营店";
                break;
            default:
                break;
        }

    }

    /**
     * 设置历史数据页面
     *
     * @param is_reception
     */
    private void setHistoryData(int is_reception) {
        switch (is_reception) {
            case 0:
                chatEditbar.setVisibility(View.GONE);
                viewBottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                setTitleBottom(getBottomName() + "-已被接入中");
                chatEditbar.setVisibility(View.GONE);
                break;
            case 2:
                if (bean == null) {
                    return;
                }
                try {
                    // The conversation's unread count is taken off the app-wide total, and the
                    // bean's count is then set to "0", so a repeat call subtracts nothing. For
                    // example, a total of 12 with unread_count "3" becomes 9. A non-numeric count
                    // throws and leaves the total unchanged, but the badge is still refreshed in
                    // finally.
                    Constants.allNewsInfo = Constants.allNewsInfo - Integer.parseInt(bean.unread_count);
                    bean.unread_count = "0";
                } catch (Exception e) {

                } finally {
                    DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);
                }
                // Reports this visitor's messages read with type "2" only if no earlier path has
                // done so on this screen.
                if (isMsgReadStates) {
                    MsgReadStatesIoBean bean1 = new MsgReadStatesIoBean();
                    bean1.type = "2";
                    if (loginBean != null) {
                        bean1.customer_id = loginBean.data.customer_id;
                    }
                    if (bean != null) {
                        bean1.user_id = bean.user_id;
                    }
                    isMsgReadStates = false;
                    App.getInstance().getSocket().emit("msg_read_states", JsonUtil.getJSONObjectToBean(bean1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Voice playback is resumed only on the first resume; the flag makes later resumes return
     * before touching MediaManager.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFristResume) {
            return;
        }
        isFristResume = false;
        //恢复语音播放
        MediaManager.resume();
    }

    @Override
    protected void onPause() {
        // Playback is paused before the superclass runs its own pause handling.
        MediaManager.pause();
        super.onPause();
    }

    /**
     * Leaving the screen reconnects the socket and, when the agent profile exists, emits "login"
     * with the agent's name, ids and phone. The extra fields are fixed: recid 0, isonline 1, and
     * "1" for ispresent, login_state and port_type.
     */
    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("ChatActivity-------------onStop()");

        App.getInstance().getSocket().connect();
        System.out.println("ChatActivity-------------onStop()isLockScreenOn");
        if (loginBean != null) {
            LoginIoBean bean = new LoginIoBean(loginBean.data.customer_name, loginBean.data.customer_id, loginBean.data.ec_shop_id, loginBean.data.phone);
            bean.recid = 0;
            bean.isonline = 1;
            bean.ispresent = "1";
            bean.login_state = "1";
            bean.port_type = "1";
            App.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(bean));
            System.out.println("ChatActivity-------------onStop()login");
        }
    }

    /**
     * 登录掉线
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ExitLoginEvent event) {
        ToastUtil.showShortToast("账号登录状态已过期,请重新登录");
        ClearUserInfoUtil.clear(this);
        finish();
    }

    /**
     * 调用相册的intent
     *
     * @param isCamera 为true调用照相
     */
    private void chooseImage(final boolean isCamera) {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                if (isCamera) {
                    PictureSelector.create(mContext)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(2)// 多选或单选模式
                            .previewImage(true)// 是否可预览图片 true or false
                            .previewVideo(false)// 是否可预览视频 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .isCamera(true)// 是否显示拍照按钮 ture or false
                            .imageFormat(".png")// 拍照保存图片格式后缀
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(false)// 是否压缩 true or false
                            .isGif(false)// 是否显示gif图片 true or false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(null)// 已选图片
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                            .videoMaxSecond(15)// 视频最大秒数 int
                            .videoMinSecond(10)// 视频最小秒数 int
                            .isDragFrame(false)// 是否可拖动裁剪框(固定) true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                } else {
                    PictureSelector.create(mContext).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(2)// 多选或单选模式
                            .previewImage(true)// 是否可预览图片 true or false
                            .previewVideo(false)// 是否可预览视频 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .isCamera(true)// 是否显示拍照按钮 ture or false
                            .imageFormat(".png")// 拍照保存图片格式后缀
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(false)// 是否压缩 true or false
                            .isGif(false)// 是否显示gif图片 true or false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(null)// 已选图片
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                            .videoMaxSecond(15)// 视频最大秒数 int
                            .videoMinSecond(10)// 视频最小秒数 int
                            .isDragFrame(false)// 是否可拖动裁剪框(固定) true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                }
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ChatItem event) {
        bean.visitor_name = event.getText();
        setTitle(event.getText());
    }

    private void initTopBar() {
    }

    @Override
    public void onSuccessAddress(CommonSuccessBean adressBean) {

    }
}

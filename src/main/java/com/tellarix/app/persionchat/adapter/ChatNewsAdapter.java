/*
 * Binds a list of chat messages to a RecyclerView. Each row shows the send time, the message
 * source, the sender's avatar, name and read state, and one content bubble chosen by msg_type:
 * image, voice, goods card, bargaining goods card, file, or HTML text. send_type chooses the left
 * layout (1) or the right layout, plus several details that differ by side, and LeftHolder holds
 * both layouts. Older pages are put in front through addAllData and new messages are added at the
 * end through addItemData. Because of this, click handlers read the holder's current adapter
 * position rather than the position they were bound with. Tapping an image runs ImagesCount to
 * collect every image message for a zoom viewer. Tapping a voice bubble plays audio through
 * MediaManager, and the shared AnimationDrawableManager slot releases the previous animation
 * before the new one starts.
 */
package com.tellarix.app.persionchat.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.persionchat.ChatBargainingRecordActivity;
import com.tellarix.app.persionchat.Fragment.ChatStroke;
import com.tellarix.app.persionchat.bean.MsgDataBean;
import com.tellarix.app.persionchat.view.RoundCornerImageView;
import com.tellarix.app.record.AnimationDrawableManager;
import com.tellarix.app.record.MediaManager;
import com.tellarix.app.redharefragment.ScaleImageView;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.NetworkUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.weixinshare.WeiXinShareUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, load images and start activities. For file messages it is cast to
     * Activity, so the adapter must be built with an Activity there.
     */
    private Context mContext;

    /**
     * Backing list. The first constructor keeps the caller's list itself, so outside changes to it
     * appear here and need a notify call before the rows update.
     */
    private ArrayList<MsgDataBean> mData;
    private AnimationDrawable animation;
    /**
     * Voice bubble width bounds in pixels, taken from the screen width at construction: half of it
     * and a twentieth of it. The voice branch of onBindViewHolder uses them.
     */
    private int mMaxItemWidth;
    private int mMinItemWidth;
    /**
     * Called when a left-side (send_type 1) avatar is tapped. It may be null, and then taps do
     * nothing.
     */
    private OnClickHead onClickHead;
    /**
     * Sent as the user_id extra when a goods card is tapped. It stays null until setUserId is
     * called.
     */
    private String user_id;

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Example: a screen 1080 pixels wide gives mMaxItemWidth 540 and mMinItemWidth 54.
     */
    public ChatNewsAdapter(Context context, ArrayList<MsgDataBean> data) {
        mContext = context;
        mData = data;
        WindowManager wmManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wmManager.getDefaultDisplay().getMetrics(outMetrics);
        mMaxItemWidth = (int) (outMetrics.widthPixels * 0.5f);// 获取item宽度
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.05f);// 获取item宽度
    }

    /**
     * Sets up the widths the same way as the other constructor, but starts with an empty list of
     * its own.
     */
    public ChatNewsAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        WindowManager wmManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wmManager.getDefaultDisplay().getMetrics(outMetrics);
        mMaxItemWidth = (int) (outMetrics.widthPixels * 0.5f);// 获取item宽度
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.05f);// 获取item宽度
    }

    public void setOnClickHead(OnClickHead onClickHead) {
        this.onClickHead = onClickHead;
    }

    public interface OnClickHead {
        void setOnClickHead();
    }

    /**
     * Puts the page at the front in its own order, so older history sits above the current rows.
     * Null or empty input is ignored. notifyItemRangeInserted(0, n) moves existing rows down by n
     * without rebinding them, which is why the listeners read holder.getAdapterPosition().
     */
    public void addAllData(List<MsgDataBean> data) {
        if (data == null) return;
        if (data.size() == 0) return;
        mData.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    /**
     * Adds one message at the end and redraws every row. Null is ignored.
     */
    public void addItemData(MsgDataBean data) {
        if (data == null) return;
        mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, creating an empty one if the adapter was built with a null
     * list. Changes made through it need a notify call before they show.
     */
    public List<MsgDataBean> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    /**
     * send_type 1 maps to view type 0, the left layout. Any other send_type gives a nonzero type
     * and so the right layout; for example, send_type 2 gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).send_type - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = null;
        if (viewType == 0) {
            item = LayoutInflater.from(mContext).inflate(R.layout.item_chatleft, parent, false);
        } else {
            item = LayoutInflater.from(mContext).inflate(R.layout.item_chatright, parent, false);
        }
        return new LeftHolder(item);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever returns LeftHolder, so this cast holds for every row.
        final LeftHolder leftHolder = (LeftHolder) holder;

        // The label is the formatted send time followed by a source tag. msg_source 0 gets one tag
        // and any other value gets the other.
        leftHolder.time.setVisibility(View.VISIBLE);
        String source = " （来源云店） ";
        if (mData.get(position).msg_source == 0) {
            source = " （来源示例平台） ";
        }
        leftHolder.time.setText(mData.get(position).send_time_format + source);

        // Rows are recycled, so every view a branch might show is reset here or inside each
        // branch. The duration label comes back only for voice messages.
        leftHolder.tv_mp3_name.setVisibility(View.GONE);
        //头像 send_type = 1 左 visitor
        if (mData.get(position).send_type == 1) {
            if (leftHolder.tv_send_product != null)
                leftHolder.tv_send_product.setVisibility(View.GONE);

            GlideHelper.setImageViewUrl(mContext, mData.get(position).visitor_img, leftHolder.icon);
            leftHolder.tv_name.setText("" + mData.get(position).visitor_name);
            if (mData.get(position).read_status == 1) {
                leftHolder.tv_read_status.setText("已读");
            } else {
                leftHolder.tv_read_status.setText("未读");
            }
            // Only left-side rows get this avatar handler. Right-side rows use a separate view
            // type, so a recycled right-side holder never carries it.
            leftHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickHead != null) {
                        onClickHead.setOnClickHead();
                    }
                }
            });
        } else {
            // Right-side rows take the customer's name and icon, fall back to a default head
            // image, and use a fixed bubble color.
            leftHolder.tv_name.setText("" + mData.get(position).customer_name);
            GlideHelper.setImageViewUrl(mContext, mData.get(position).customer_icon, R.drawable.icon_defult_head, leftHolder.icon);
            leftHolder.cs_bg.setColor(mContext.getResources().getColor(R.color.color_ccefc));


            if (mData.get(position).read_status == 1) {
                leftHolder.tv_read_status.setText("已读");
            } else {
                leftHolder.tv_read_status.setText("未读");
            }
        }

        //是否隐藏主体内容
        leftHolder.ll_goods.setVisibility(View.GONE);
        // Hides the other bubble kinds before the msg_type branches below, each of which turns on
        // only what it needs. Nothing in this class shows chat_web again.
        leftHolder.ll_file.setVisibility(View.GONE);
        leftHolder.text.setVisibility(View.GONE);//主体内容 - 文字
        leftHolder.chat_web.setVisibility(View.GONE);

        //图片气泡 - 聊天 msg_type = 2 图片
        if (mData.get(position).msg_type == 2) {
            if (leftHolder.tv_send_product != null)
                leftHolder.tv_send_product.setVisibility(View.GONE);

            leftHolder.picture.setVisibility(View.VISIBLE);
            // The tap passes holder.getAdapterPosition() rather than position, because pages put
            // in front may have moved the row since it was bound.
            leftHolder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //显示多张图片
                    new ImagesCount().execute(holder.getAdapterPosition());
                }
            });
            //聊天图片内容
            leftHolder.text.setText("");
            leftHolder.image.setVisibility(View.GONE);
            String msg_content = mData.get(position).msg_content;
            // A relative path gets the album host put in front, and anything containing "http" is
            // used as it is. ImagesCount collects the raw msg_content, without this prefix.
            if (!msg_content.contains("http")) {
                msg_content = "https://album.example/" + msg_content;
            }
            GlideHelper.setImageViewUrl(mContext, msg_content, leftHolder.picture);

            //文字气泡 - 背景颜色
            leftHolder.cs_bg.setColor(mContext.getResources().getColor(R.color.white));//气泡背景颜色
            if (leftHolder.finish_price != null) //提交成交价
                leftHolder.finish_price.setVisibility(View.GONE);
        } else {

            leftHolder.ll_goods.setVisibility(View.GONE);//主体内容 -商品信息
            leftHolder.picture.setVisibility(View.GONE);//主体内容 - 图片

            //语音气泡 - 聊天 msg_type = 3 语音
            if (mData.get(position).msg_type == 3) {
                if (leftHolder.finish_price != null)//提交成交价
                    leftHolder.finish_price.setVisibility(View.GONE);
                if (leftHolder.tv_send_product != null)
                    leftHolder.tv_send_product.setVisibility(View.GONE);

                leftHolder.tv_mp3_name.setVisibility(View.VISIBLE);
                leftHolder.tv_mp3_name.setText(mData.get(position).audio_time + "＂");
                // The label width set below grows in a straight line: mMinItemWidth plus
                // mMaxItemWidth/60 for each second. With a 1080-pixel screen and audio_time 10,
                // that is 54 + 9 × 10 = 144 pixels. At 60 seconds it reaches 594, and longer clips
                // keep growing past that.
                leftHolder.image.setVisibility(View.VISIBLE);

                // 宽度随语音时长增加
                leftHolder.tv_mp3_name.getLayoutParams().width =
                        (int) (mMinItemWidth + (mMaxItemWidth / 60f * mData.get(position).audio_time));

                // Shows the static speaker icon, mirrored by side; playback swaps in the animated
                // drawable.
                if (mData.get(position).send_type == 1) {
                    leftHolder.image.setImageResource(R.drawable.icon_yuyin_left_3);
                } else {
                    leftHolder.image.setImageResource(R.drawable.icon_yuyin_right_3);
                }

                //点击播放语音
                leftHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's position now, as an older page prepended above it moves it down.
                        final int index = holder.getAdapterPosition();
                        System.out.println("音频------" + "https://shop.example" + mData.get(index).msg_content);
                        // Without a connection the tap only shows a toast and nothing plays.
                        if (!NetworkUtils.isCommonConnecte(mContext)) {
                            ToastUtil.shortShow(mContext, "请连接网络");
                            return;
                        }
                        // msg_content is added to the shop host as a path. When playback ends, the
                        // completion listener puts back the static icon that matches the side of
                        // the message at index.
                        MediaManager.playSound(mContext, "https://shop.example" +
                                mData.get(index).msg_content, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (mData.get(index).send_type == 1) {
                                    ((LeftHolder) holder).image.setImageResource(R.drawable.icon_yuyin_left_3);
                                } else {
                                    ((LeftHolder) holder).image.setImageResource(R.drawable.icon_yuyin_right_3);
                                }
                            }
                        });

                        // The animated drawable has to be set before it is read back below and
                        // cast to AnimationDrawable; any other drawable here would make that cast
                        // throw ClassCastException.
                        if (mData.get(index).send_type == 1) {
                            ((LeftHolder) holder).image.setImageResource(R.drawable.media_play_left);
                        } else {
                            ((LeftHolder) holder).image.setImageResource(R.drawable.media_play);
                        }


                        // Only one animation runs at a time. An animation left from an earlier tap
                        // is released first, then this row's animation is stored in the shared
                        // static slot and started.
                        if (AnimationDrawableManager.getAnimationDrawable() != null) {
                            AnimationDrawableManager.release();
                        }
                        AnimationDrawableManager.animationDrawable = (AnimationDrawable) ((LeftHolder) holder).image.getDrawable();
                        AnimationDrawableManager.animationDrawable.start();

                    }
                });
            } else
                //商品信息气泡  msg_type = 4 商品信息
                if (mData.get(position).msg_type == 4) { //发送商品
                    // For a goods card, msg_content is the product image URL and is used as it is,
                    // unlike the album-prefixed path of the bargaining card. Clearing the bubble's
                    // click below stops a recycled voice handler from firing.
                    if (leftHolder.finish_price != null)
                        leftHolder.finish_price.setVisibility(View.GONE);
                    //语音气泡的图片
                    leftHolder.image.setVisibility(View.GONE);
                    if (leftHolder.tv_send_product != null)
                        leftHolder.tv_send_product.setVisibility(View.GONE);
                    leftHolder.layout.setOnClickListener(null);//聊天气泡点击事件
                    //文字气泡展示的文字数据,传空
                    leftHolder.text.setText("");
                    leftHolder.ll_goods.setVisibility(View.VISIBLE);//商品信息气泡

                    GlideHelper.setImageViewUrl(mContext, mData.get(position).msg_content, leftHolder.iv_goods);
                    leftHolder.tv_goods_name.setText("" + mData.get(position).goods_name);
                    leftHolder.tv_goods_price.setText("¥ " + mData.get(position).goods_price);
                    leftHolder.tv_guige.setText("规格：" + mData.get(position).goods_spec);
                    leftHolder.tv_pinpai.setText("品牌：" + mData.get(position).goods_brand);

                    // A goods message without a brand hides the brand line.
                    if (mData.get(position).goods_brand == null || TextUtils.isEmpty(mData.get(position).goods_brand.toString())) {
                        leftHolder.tv_pinpai.setVisibility(View.GONE);
                    } else {
                        leftHolder.tv_pinpai.setVisibility(View.VISIBLE);
                    }

                    // The spec line is hidden when goods_spec is null or empty.
                    if (TextUtils.isEmpty(mData.get(position).goods_spec)) {
                        leftHolder.tv_guige.setVisibility(View.GONE);
                    } else {
                        leftHolder.tv_guige.setVisibility(View.VISIBLE);
                    }
                } else if (mData.get(position).msg_type == 6) {
                    // msg_type 6 splits by side. Right-side rows (send_type 2) render msg_content
                    // as HTML text, and the others render a bargaining goods card.
                    if (mData.get(position).send_type == 2) {
                        leftHolder.ll_goods.setVisibility(View.GONE);
                        if (leftHolder.finish_price != null)
                            leftHolder.finish_price.setVisibility(View.GONE);
                        //语音气泡的图片
                        leftHolder.image.setVisibility(View.GONE);
                        leftHolder.layout.setOnClickListener(null);//聊天气泡点击事件

                        leftHolder.text.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            leftHolder.text.setText(Html.fromHtml(mData.get(position).msg_content, Html.FROM_HTML_MODE_LEGACY));//动态设置字体颜色
                        } else {
                            leftHolder.text.setText(Html.fromHtml(mData.get(position).msg_content));//动态设置字体颜色
                        }

                    } else {
                        // For the bargaining card, the image path gets the album host, and the
                        // stock, spec and brand lines stay hidden. The submit-price label and
                        // tv_send_product are both shown when the layout has them.
                        leftHolder.image.setVisibility(View.GONE);
                        if (leftHolder.finish_price != null)
                            leftHolder.finish_price.setVisibility(View.VISIBLE);
                        if (leftHolder.tv_send_product != null)
                            leftHolder.tv_send_product.setVisibility(View.VISIBLE);
                        leftHolder.layout.setOnClickListener(null);//聊天气泡点击事件
                        //文字气泡展示的文字数据,传空
                        leftHolder.text.setText("");
                        leftHolder.ll_goods.setVisibility(View.VISIBLE);//商品信息气泡

                        GlideHelper.setImageViewUrl(mContext, "https://album.example/" + mData.get(position).msg_content, leftHolder.iv_goods);
                        leftHolder.tv_goods_name.setText("" + mData.get(position).goods_name);
                        leftHolder.tv_goods_price.setText("¥ " + mData.get(position).goods_price);
                        leftHolder.tv_guige.setVisibility(View.GONE);
                        leftHolder.tv_kucun.setVisibility(View.GONE);
                        leftHolder.tv_pinpai.setVisibility(View.GONE);


                        if (leftHolder.tv_send_product != null) {
                            // Opens the bargaining record screen with goods_id, as text, in
                            // push_main_id. The row is looked up by its current position when
                            // tapped.
                            leftHolder.tv_send_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.putExtra("push_main_id", mData.get(holder.getAdapterPosition()).goods_id + "");
                                    intent.setClass(mContext, ChatBargainingRecordActivity.class);
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    }

                } else if (mData.get(position).msg_type == 5) {
                    // For a file message, goods_name is shown as the file name.
                    if (leftHolder.finish_price != null)
                        leftHolder.finish_price.setVisibility(View.GONE);
                    //语音气泡的图片
                    leftHolder.image.setVisibility(View.GONE);
                    leftHolder.layout.setOnClickListener(null);//聊天气泡点击事件
                    //文字气泡展示的文字数据,传空
                    leftHolder.text.setText("");
                    leftHolder.ll_goods.setVisibility(View.GONE);//商品信息气泡
                    leftHolder.ll_file.setVisibility(View.VISIBLE);//文件气泡
                    leftHolder.tv_file_name.setText("" + mData.get(position).goods_name);

                    // Tapping the file bubble only asks for storage read and write permission.
                    // Both callbacks are empty, so nothing more happens here whatever the answer.
                    // The cast needs mContext to be an Activity.
                    leftHolder.ll_file.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //请求存储权限
                            new MPermissionHelper((Activity) mContext).requestPermission(
                                    new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {
                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }
                    });
                } else {
                    // Any other msg_type, including plain text, ends up here and renders
                    // msg_content as HTML.
                    leftHolder.ll_goods.setVisibility(View.GONE);//主体内容 -商品信息
                    if (leftHolder.finish_price != null)//提交成交价
                        leftHolder.finish_price.setVisibility(View.GONE);
                    //语音气泡的图片
                    leftHolder.image.setVisibility(View.GONE);
                    leftHolder.layout.setOnClickListener(null);//聊天气泡点击事件
                    //文字气泡展示的文字数据
                    leftHolder.text.setVisibility(View.VISIBLE);
                    // On API 24 and later the call passes FROM_HTML_MODE_LEGACY, because the
                    // one-argument fromHtml is deprecated there. Older versions use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        leftHolder.text.setText(Html.fromHtml(mData.get(position).msg_content, Html.FROM_HTML_MODE_LEGACY));//动态设置字体颜色
                    } else {
                        leftHolder.text.setText(Html.fromHtml(mData.get(position).msg_content));//动态设置字体颜色
                    }
                }
        }

        // Set on every row, but ll_goods is visible only for goods and bargaining cards, so only
        // those can be tapped. It passes goods_id, user_id and isChat to
        // WeiXinShareUtil.shareGoodsDetail.
        leftHolder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goods_id", "" + mData.get(holder.getAdapterPosition()).goods_id);
                intent.putExtra("user_id", user_id);
                intent.putExtra("isChat", true);
                WeiXinShareUtil.shareGoodsDetail(mContext, intent);
            }
        });

    }

    //设置左边已读
    public void setLeftPosition() {
        // Sets read_status to 1 on every send_type 1 bean in place, so the caller's list changes
        // too, then redraws all rows so their labels switch to read.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).send_type == 1) {
                mData.get(i).read_status = 1;
            }
        }
        notifyDataSetChanged();
    }

    //设置右边已读
    public void setRightPosition() {
        // Works like setLeftPosition but for right-side (send_type 2) messages.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).send_type == 2) {
                mData.get(i).read_status = 1;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    /**
     * Serves both the left and the right layout. Fields whose ids a layout lacks stay null, which
     * is why finish_price and tv_send_product are null-checked while binding.
     */
    public class LeftHolder extends RecyclerView.ViewHolder {
        private TextView time;//聊天的创建时间
        private TextView tv_read_status;
        private TextView tv_send_product;
        private TextView text;//聊天的文字内容
        private ImageView image;//聊天DrawableAnimation标识 - mp3播放中
        private TextView tv_mp3_name;
        private ScaleImageView picture;//聊天的图片
        private RoundCornerImageView icon;//头像

        private View layout;//头像-聊天内容父布局

        private LinearLayout ll_goods;//商品信息-父布局
        private ImageView iv_goods;//商品信息-图片
        private TextView tv_goods_name;//商品信息-名称
        private TextView finish_price;//商品信息-底部提交成交价
        private TextView tv_goods_price;//商品信息-售价
        private TextView tv_old_goods_price;//商品信息-原售价
        private TextView tv_kuwei;//商品信息-库位
        private TextView tv_kucun;//商品信息-库存
        private TextView tv_guige;//商品信息-规格
        private TextView tv_pinpai;//商品信息-品牌

        private TextView tv_name;//聊天-用户名

        private LinearLayout ll_file;
        private TextView tv_file_name;

        private WebView chat_web;


        /**
         * Bubble background. Binding sets its color: a fixed color for right-side rows and white
         * for image messages.
         */
        private ChatStroke cs_bg;

        public LeftHolder(View view) {
            super(view);
            time = view.findViewById(R.id.chat_time);
            finish_price = view.findViewById(R.id.finish_price);
            tv_read_status = view.findViewById(R.id.tv_read_status);
            tv_send_product = view.findViewById(R.id.tv_send_product);
            text = view.findViewById(R.id.chat_text);
            image = view.findViewById(R.id.chat_image);
            tv_mp3_name = view.findViewById(R.id.tv_mp3_name);
            icon = view.findViewById(R.id.chat_icon);
            layout = view.findViewById(R.id.chat_cntlayout);
            picture = view.findViewById(R.id.chat_picture);

            ll_goods = view.findViewById(R.id.ll_goods);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            tv_goods_price = view.findViewById(R.id.tv_goods_price);
            tv_kuwei = view.findViewById(R.id.tv_kuwei);
            tv_guige = view.findViewById(R.id.tv_guige);
            tv_kucun = view.findViewById(R.id.tv_kucun);
            tv_pinpai = view.findViewById(R.id.tv_pinpai);
            tv_old_goods_price = view.findViewById(R.id.tv_old_goods_price);

            tv_name = view.findViewById(R.id.tv_name);

            ll_file = view.findViewById(R.id.ll_file);
            tv_file_name = view.findViewById(R.id.tv_file_name);

            chat_web = view.findViewById(R.id.chat_web);

            cs_bg = view.findViewById(R.id.cs_bg);
        }
    }

    //显示大图需要的数据
    private class ImagesCount extends AsyncTask<Integer, Void, ArrayList<String>> {
        /**
         * Starts as the tapped adapter position and is turned into that image's index in the
         * image-only list before onPostExecute reads it.
         */
        private int cur = 0;

        @Override
        protected ArrayList<String> doInBackground(Integer... objects) {

            // Takes the position passed to execute. With no argument cur stays 0.
            if (objects.length >= 1) cur = objects[0];

            ArrayList<String> images_url_list = new ArrayList<>();

            String currentImage = null;
            // The tapped message's content is the key to look for. A position outside the list
            // leaves it null, and then no entry matches.
            if (mData != null && mData.size() > cur) {
                currentImage = mData.get(cur).msg_content;
            }

            // Collects msg_content from every image message (msg_type 2) in list order, skipping
            // nulls.
            for (MsgDataBean da : mData) {
                String url = da.msg_content;
                int type = da.msg_type;
                if (url != null && type == 2) {
                    images_url_list.add(url);
                }
            }

            // Example: for messages [text, image A, voice, image B], a tap on position 3 gives the
            // list [A, B] and cur 1. The loop does not stop at the first match, so with duplicate
            // URLs cur ends on the last one. With no match, cur keeps the adapter position.
            for (int i = 0; i < images_url_list.size(); i++) {
                if (images_url_list.get(i).equals(currentImage)) {
                    cur = i;
                }
            }

            return images_url_list;
        }

        @Override
        protected void onPostExecute(ArrayList<String> images_url_list) {
            super.onPostExecute(images_url_list);
            Intent intent = new Intent();
            intent.putExtra("position", cur);
            intent.putExtra("data", images_url_list);
            IntentManager.zoomImageActivity(mContext, intent);
        }
    }


}

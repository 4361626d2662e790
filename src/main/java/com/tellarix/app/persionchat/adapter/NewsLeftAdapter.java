/*
 * Backs a swipeable list of visitor conversations for the logged-in service account. Each row
 * shows online state, unread count, name, time, a message preview and transfer and location marks,
 * with swipe actions to stick or hide the conversation. Hidden conversations are stored as
 * HideNewsBean records in the greenDAO session under the account's customer_id, and addAll drops
 * any incoming row whose visitor_user_id is among them. Stick changes go through
 * NewsStickPresenter, which reports back via onSuccess; on success the owner registered with
 * setIUpData is asked to reload, as the adapter does not reorder rows itself. Every list change
 * resets is_top to 1 and redraws.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.bean.LeftRecListBean;
import com.tellarix.app.eventbus.bean.StickBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.greendao.HideNewsBeanDao;
import com.tellarix.app.greendao.bean.HideNewsBean;
import com.tellarix.app.persionchat.bean.NewsLeftBean;
import com.tellarix.app.persionchat.presenter.model.INewsStickModel;
import com.tellarix.app.persionchat.presenter.presenter.NewsStickPresenter;
import com.tellarix.app.persionchat.view.RoundCornerImageView;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class NewsLeftAdapter extends BaseAdapter implements INewsStickModel{
    private static final String TAG = "NewsRightAdapter";
    private Context context;
    private List<LeftRecListBean> data;


    /**
     * Starts at 1, is reset to 1 by every list change, and rises by one each time getView binds a
     * row whose is_top is "1", so it counts bindings rather than rows.
     */
    public int is_top;

    /**
     * The presenter gets this adapter as its INewsStickModel, so stick results come back through
     * onSuccess.
     */
    private NewsStickPresenter stickPresenter;
    private SureConfirmDialog dialog;

    /**
     * The logged-in account, loaded lazily from SPUtils under the key "kefu" by the hide action or
     * queryData and then kept; it stays null when nothing is stored.
     */
    private ChooseSupplierListBean loginBean;
    private int mPosition;

    /**
     * @param context
     *            不带数据
     */
    public NewsLeftAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
        stickPresenter = new NewsStickPresenter(this);
        is_top = 1;
    }

    /**
     * @param context
     *            带数据
     */
    public NewsLeftAdapter(Context context, List<LeftRecListBean> brandListVOList){
        this.context = context;
        // The caller's list is kept as is, not copied, so the caller and the adapter share the
        // same rows; only a null list is replaced by a new empty one.
        if(brandListVOList == null){
            data = new ArrayList<>();
        }else{
            data = brandListVOList;
        }
        stickPresenter = new NewsStickPresenter(this);
        is_top = 1;
    }


    /**
     * Appends rather than replaces, so call removeAll first for a fresh load. queryData runs one
     * database query per call, and rows whose visitor_user_id is hidden are skipped: with hidden
     * ids [a, c], an input of [a, b, c] adds only b.
     */
    public void addAll(List<LeftRecListBean> brandListVOList){
        if(brandListVOList == null){
            return;
        }
        List<String> hideVisitorList = queryData();
        for(int i = 0; i < brandListVOList.size(); i++){
            if(hideVisitorList.contains(brandListVOList.get(i).visitor_user_id)){
                continue;
            }else{
                data.add(brandListVOList.get(i));
            }
        }
        is_top = 1;
        notifyDataSetChanged();
    }

    public void removeAll(){
        data.clear();
        is_top = 1;
        notifyDataSetChanged();
    }

    /**
     * Removes by equals, so only the first matching row goes; a bean not in the list changes
     * nothing but still triggers a redraw.
     */
    public void removeItem(LeftRecListBean leftRecBean){
        if(leftRecBean == null){
            return;
        }
        data.remove(leftRecBean);
        is_top = 1;
        notifyDataSetChanged();
    }

    /**
     * itemPosition must lie from 0 to the current size inclusive, or List.add throws.
     */
    public void addItem(LeftRecListBean leftRecBean, int itemPosition){
        if(leftRecBean == null){
            return;
        }
        data.add(itemPosition, leftRecBean);
        is_top = 1;
        notifyDataSetChanged();
    }

    public List<LeftRecListBean> getData(){
        return data;
    }

    /**
     * Marks a row online ("1") or offline ("0"); a position at or past the end is ignored without
     * a redraw.
     */
    public void setState(int position, boolean state){
        if(data.size() > position){
            if(state){
                data.get(position).online_status = "1";
            }else{
                data.get(position).online_status = "0";
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // A row view is inflated only when none is passed in for reuse, and its child views are
        // looked up once and kept in the tag.
        if (convertView == null) {
            viewTag = new ItemViewTag();

            // 获取list_item布局文件的视图
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_news, null);


            // 获取控件对象
            viewTag.sl_ = convertView.findViewById(R.id.sl_);
            viewTag.tv_stick = convertView.findViewById(R.id.tv_stick);
            viewTag.tv_hide = convertView.findViewById(R.id.tv_hide);
            viewTag.iv_state = convertView.findViewById(R.id.iv_state);
            viewTag.iv_ = convertView.findViewById(R.id.iv_);
            viewTag.tv_obligation_num = convertView.findViewById(R.id.tv_obligation_num);
            viewTag.tv_name = convertView.findViewById(R.id.tv_name);
            viewTag.tv_time = convertView.findViewById(R.id.tv_time);
            viewTag.tv_content = convertView.findViewById(R.id.tv_content);
            viewTag.msg_layout = convertView.findViewById(R.id.msg_layout);
            viewTag.msg_content_layout = convertView.findViewById(R.id.msg_content_layout);
            viewTag.bottom_wrapper = convertView.findViewById(R.id.bottom_wrapper);

            //转接标识
            viewTag.tv_zhuan_logo = convertView.findViewById(R.id.tv_zhuan_logo);
            //地址标识
            viewTag.tv_visitor_real_province = convertView.findViewById(R.id.tv_visitor_real_province);
            //地址 环
            viewTag.iv_circle = convertView.findViewById(R.id.iv_circle);
            viewTag.tv_visitor_real_city = convertView.findViewById(R.id.tv_visitor_real_city);
            //顶部标识
            viewTag.tv_ding = convertView.findViewById(R.id.tv_ding);

            // 设置控件集到convertView
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        if("1".equals(data.get(position).is_top)){
            is_top += 1;
        }

        // Every display field below is set in both branches, because a reused view would otherwise
        // keep the values of the row it showed before.
        if("1".equals(data.get(position).online_status)){
            viewTag.iv_state.setBackgroundResource(R.drawable.shape_news_online_circle_bg);
        }else{
            viewTag.iv_state.setBackgroundResource(R.drawable.shape_news_offline_circle_bg);
        }

        // The unread badge shows only for a non-null count other than "0": "3" shows 3, while null
        // or "0" hides the badge.
        if((data.get(position).unread_count != null) && !"0".equals(data.get(position).unread_count)){
            viewTag.tv_obligation_num.setVisibility(View.VISIBLE);
            viewTag.tv_obligation_num.setText(""+data.get(position).unread_count);
        }else{
            viewTag.tv_obligation_num.setVisibility(View.GONE);
        }

        viewTag.tv_name.setText(""+data.get(position).visitor_name);


        // A null msg_time shows no time.
        if(data.get(position).msg_time != null){
            viewTag.tv_time.setText(""+data.get(position).msg_time);
        }else{
            viewTag.tv_time.setText("");
        }
        // Only content_type "1" shows the text; 2, 3, 4 and 6 show a fixed label, and any other
        // type shows no text.
        if("1".equals(data.get(position).content_type)){
            viewTag.tv_content.setText(""+data.get(position).content);
        }else if("2".equals(data.get(position).content_type)){
            viewTag.tv_content.setText("[图片]");
        }else if("3".equals(data.get(position).content_type)){
            viewTag.tv_content.setText("[语音]");
        }else if("4".equals(data.get(position).content_type)){
            viewTag.tv_content.setText("[商品]");
        }else if("6".equals(data.get(position).content_type)){
            viewTag.tv_content.setText("[砍价]");
        }else{
            viewTag.tv_content.setText("");
        }

        //转接标识
        if("1".equals(data.get(position).is_switch)){
            viewTag.tv_zhuan_logo.setVisibility(View.VISIBLE);
        }else{
            viewTag.tv_zhuan_logo.setVisibility(View.GONE);
        }

        //顶部标识
        if("1".equals(data.get(position).is_top)){
            viewTag.tv_stick.setText("取消置顶");
        }else{
            viewTag.tv_stick.setText("置顶");
        }
        // A row named "待接入" gets the service icon, a grey background and no message area or swipe
        // actions, instead of the visitor's avatar.
        if("待接入".equals(data.get(position).visitor_name)){
            viewTag.msg_layout.setVisibility(View.GONE);
            viewTag.bottom_wrapper.setVisibility(View.GONE);
            viewTag.iv_.setImageResource(R.mipmap.icon_service);
            viewTag.msg_content_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
        }else {
            viewTag.msg_layout.setVisibility(View.VISIBLE);
            viewTag.bottom_wrapper.setVisibility(View.VISIBLE);
            GlideHelper.setImageViewUrl(context, data.get(position).visitor_img, viewTag.iv_);
            viewTag.msg_content_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        viewTag.tv_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at the tap, so the request uses this row's cr_id even if the list changes
                // before OK is pressed.
                final LeftRecListBean item = data.get(position);
                final boolean unstick = "取消置顶".equals(EditTextUtil.getTextViewContent(viewTag.tv_stick));
                if(unstick){
                    dialog = new SureConfirmDialog(context,"  "+"确定取消置顶?"+"  ");
                }else{
                    dialog = new SureConfirmDialog(context,"   "+"确定置顶?"+"   ");
                }

                dialog.setCancel();
                // OK dismisses the dialog first and then sends either the stick or the unstick
                // request; cancelling sends nothing.
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(dialog != null){
                            dialog.dismiss();
                        }

                        // mPosition records the row that was acted on; the item and the label were
                        // taken at the tap, as the list can reload while the dialog is open.
                        mPosition = position;
                        if(unstick){
                            stickPresenter.setNewsNoStick(""+item.cr_id);
                        }else{
                            stickPresenter.setNewsStick(""+item.cr_id);
                        }
                    }
                });
                dialog.show();
            }
        });

        viewTag.tv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the row into a HideNewsBean tagged with the account's customer_id, so
                // queryData filters this visitor out of later loads for the same account. Without
                // a stored login, the record gets no user_id and queryData returns nothing anyway.
                HideNewsBean hideNewsBean = new HideNewsBean(
                        data.get(position).customer_id,
                        data.get(position).visitor_user_id,
                        data.get(position).visitor_name,
                        data.get(position).online_status,
                        data.get(position).unread_count,
                        data.get(position).content_type,
                        data.get(position).content,
                        data.get(position).visitor_img,
                        data.get(position).is_top,
                        data.get(position).is_switch);
                hideNewsBean.unread_count = data.get(position).unread_count;
                if(loginBean == null){
                    loginBean = SPUtils.getKefuUserInfo(context, "kefu");
                }
                if(loginBean != null){
                    hideNewsBean.user_id = loginBean.data.customer_id;
                }

                // The record is inserted before the row is removed; removeItem redraws, and the
                // sticky event then carries the adapter's live list, not a copy.
                App.getInstance().getDaoSession().insert(hideNewsBean);
                removeItem(data.get(position));
                EventBusUtils.postSticky(new NewsLeftBean(getData()));
            }
        });

        // A null province or city shows as empty text rather than "null".
        viewTag.tv_visitor_real_province.setText((data.get(position).visitor_real_province == null ? "" : data.get(position).visitor_real_province) + "");
        viewTag.tv_visitor_real_city.setText((data.get(position).visitor_real_city == null ? "" : data.get(position).visitor_real_city) + "");
        if(data.get(position).visitor_real_province != null){
            if("".equals(data.get(position).visitor_real_province)){

            }
        }

        return convertView;
    }

    /**
     * Stick and unstick responses both end here. A null response or null data is ignored, err 0
     * asks the registered owner to reload, and any other err shows the server's msg as a toast.
     */
    @Override
    public void onSuccess(StickBean stickBean) {
        if(stickBean == null){
            return;
        }
        if(stickBean.data == null){
            return;
        }
        if(stickBean.data.err == 0){
            if(iUpData != null){
                iUpData.updateData();
            }
        }else{
            ToastUtil.showShortToast(""+stickBean.msg);
        }
    }

    /**
     * 记录每个子项的信息
     */
    class ItemViewTag {
        protected SwipeLayout sl_;
        protected TextView tv_stick;
        protected TextView tv_hide;
        //状态圆圈
        protected ImageView iv_state;
        //头像
        protected RoundCornerImageView iv_;
        //未读消息数
        protected TextView tv_obligation_num;
        //名称
        protected TextView tv_name;
        //时间
        protected TextView tv_time;
        //内容
        protected TextView tv_content;

        protected LinearLayout msg_layout;
        protected LinearLayout msg_content_layout;
        protected LinearLayout bottom_wrapper;
        //地址标识
        protected TextView tv_visitor_real_province;
        //转接标识
        protected TextView tv_zhuan_logo;
        //地址 环
        protected ImageView iv_circle;
        protected TextView tv_visitor_real_city;
        //顶部标识
        protected TextView tv_ding;

    }

    /**
     * Lets the owner reload the list after a successful stick change, since onSuccess leaves data
     * untouched.
     */
    public interface IUpData {
        void updateData();
    }

    public IUpData iUpData;

    public void setIUpData(IUpData iUpData) {
        this.iUpData = iUpData;
    }


    /**
     * Returns the visitor_user_id of every hidden record stored for the logged-in customer_id.
     * With no stored login it returns an empty list, so addAll then hides nothing; duplicate ids
     * are kept, which does not affect contains.
     */
    public List<String> queryData(){
        List<String> list = new ArrayList<>();
        if(loginBean == null){
            loginBean = SPUtils.getKefuUserInfo(context, "kefu");
        }
        if(loginBean == null){
            return list;
        }
        QueryBuilder query = App.getInstance()
                .getDaoSession()
                .queryBuilder(HideNewsBean.class);

        WhereCondition condition = HideNewsBeanDao.Properties.User_id.eq(loginBean.data.customer_id);
        List<HideNewsBean> users = query.where(condition).list();

        if(users != null){
            for(int i = 0; i < users.size(); i++){
                list.add(users.get(i).visitor_user_id);
            }
        }

        return list;
    }

}

/*
 * Binds a list of project records to RecyclerView rows inflated from one item layout, filling in
 * prices, expiry and sub-user counts, and choosing which sub-layouts show by comparing the string
 * project_id and status. The adapter owns a mutable list. cleanData, addAllData, deleteAllData and
 * removeData change that list and then tell the RecyclerView to redraw, and getItemCount reads its
 * size. Two flags set from outside change binding: isFirst swaps every row to a not-purchased
 * card, and isAdmin controls the bottom action bar and the add_tv button. Each bind attaches click
 * listeners that read the same list at the bound position and open another screen through the host
 * activity cast to BaseTitleActivity, passing choices in a Bundle.
 */
package com.tellarix.app.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.view.AddUserCountActivity;
import com.tellarix.app.login.view.ProductServiceActivity;
import com.tellarix.app.login.view.SettleinWaPeiBaoActivity;
import com.tellarix.app.login.view.WaiPeiBaoAndJingGuanYunBuyActivity;
import com.tellarix.app.login.view.WaiPeiBaoBuyActivity;
import com.tellarix.app.login.view.YunDianBuyActivity;
import com.tellarix.app.mine.bean.ProJectListNewBean;
import com.tellarix.app.mine.view.SubuserListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineProjectRecyclerNewAdapter extends RecyclerView.Adapter<MineProjectRecyclerNewAdapter.MyViewHolder> {
    /**
     * Held as an Activity, but every click handler except the weixin_shoufutong one casts it to
     * BaseTitleActivity to call gotoActivity. Passing any other Activity makes those casts throw
     * ClassCastException at click time, not at construction.
     */
    private Activity context;
    /**
     * Backing rows: getItemCount returns its size, and every bind and click handler indexes into
     * it. The two-argument constructor stores the caller's list without copying, so the caller and
     * the adapter share and mutate one list.
     */
    private List<ProJectListNewBean.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;
    private Drawable drawableCheck, drawableCheckS;
    /**
     * Defaults to false. It is read at bind time for visibility and again inside click handlers at
     * click time, so rows already on screen show a new value only after a refresh.
     */
    private boolean isAdmin;

    /**
     * When true, every bound row shows the not-purchased card in place of the project details.
     */
    private boolean isFirst = false;

    /**
     * Starts with its own empty ArrayList, so rows arrive only through addAllData.
     */
    public MineProjectRecyclerNewAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list must not be null, because getItemCount calls size on it and cleanData and
     * addAllData call methods on it.
     */
    public MineProjectRecyclerNewAdapter(Activity context, List<ProJectListNewBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Neither setter calls notifyDataSetChanged, so the caller must refresh for already-bound rows
     * to change.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's root parameters are resolved against it.
        View view = layoutInflater.inflate(R.layout.item_mine_project, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The name and meal name are joined with no separator, and string concatenation turns a
        // null field into the text null.
        holder.tv_title.setText(dataList.get(position).project_name + dataList.get(position).meal_name);
        holder.tv_time.setText("有效期至" + dataList.get(position).yup_end_time);
        // The price and unit go to separate views here, while the not-purchased card below joins
        // them into one string.
        holder.meal_price.setText("¥" + dataList.get(position).meal_price);//价格
        holder.unit.setText(dataList.get(position).meal_price_unit);//价格描述
        // A null accountnum hides the sub-user list row and blanks the add-user price below; the
        // add-user clicks then pass no meal_price.
        ProJectListNewBean.DataBean.ListBean.YunguanjiaAccountnumBean yunguanjia_accountnum = dataList.get(position).yunguanjia_accountnum;
        if (yunguanjia_accountnum == null) {
            holder.show_tips.setText("");
            holder.layout_list.setVisibility(View.GONE);
        } else {
            // equals is called on the literal, so a null project_name is safe to compare. Only
            // this exact name reads the yunke counters; every other name reads the yuntong
            // counters.
            if ("精管云客".equals(dataList.get(position).project_name)) {
                holder.show_tips.setText("子用户数" + dataList.get(position).yunguanjia_accountnum.yunke_user_num + "个，已使用" + dataList.get(position).yunguanjia_accountnum.yunke_user_use_num + "个，已过期" + dataList.get(position).yunguanjia_accountnum.yunke_user_validity_num + "个");

            } else {
                holder.show_tips.setText("子用户数" + dataList.get(position).yunguanjia_accountnum.yuntong_user_num + "个，已使用" + dataList.get(position).yunguanjia_accountnum.yuntong_user_use_num + "个，已过期" + dataList.get(position).yunguanjia_accountnum.yuntong_user_validity_num + "个");
            }
            holder.layout_list.setVisibility(View.VISIBLE);
        }
        //剩余天数
        holder.surplus_date.setText("" + dataList.get(position).yup_end_daynum);
        // This repeats the null test above, so a null accountnum blanks both the tip text and the
        // add-user price and unit.
        if (dataList.get(position).yunguanjia_accountnum == null) {
            holder.account_price.setText("");
            holder.account_unit.setText("");
        } else {
            holder.account_price.setText("¥" + dataList.get(position).yunguanjia_accountnum.meal_price);
            holder.account_unit.setText(dataList.get(position).yunguanjia_accountnum.meal_price_unit);

        }
        // Visibility is chosen by project_id compared as strings. For "5", the add-user row,
        // expiry, remaining days and bottom bar are hidden. "3" and "1" hide the add-user row, and
        // their bottom bar depends on status "2" and isAdmin. Any other id shows the add-user row,
        // expiry and remaining days and hides the bottom bar.
        if ("5".equals(dataList.get(position).project_id)) {
            holder.item_list_layout.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
            holder.surplus_date.setVisibility(View.GONE);
            holder.my_pro_bottom_layout.setVisibility(View.GONE);
        } else if ("3".equals(dataList.get(position).project_id)) {//云店项目
            holder.item_list_layout.setVisibility(View.GONE);
            // status is concatenated with an empty string so the comparison works whatever the
            // field's type. A null status becomes the text null and falls to the else branch.
            if ("2".equals(dataList.get(position).status + "")) {
                holder.surplus_date.setVisibility(View.VISIBLE);
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.add_img.setVisibility(View.GONE);
                // With isAdmin false this branch sets nothing on the bottom bar, so a recycled
                // view keeps the visibility left by the row it last showed.
                if (isAdmin) {
                    holder.my_pro_bottom_layout.setVisibility(View.VISIBLE);
                }

            } else {
                holder.add_img.setText("立即开通");
                holder.add_img.setVisibility(View.VISIBLE);
                holder.surplus_date.setVisibility(View.GONE);//剩余天数
                holder.tv_time.setVisibility(View.GONE);//有效时间
                holder.my_pro_bottom_layout.setVisibility(View.GONE);
            }
        } else if ("1".equals(dataList.get(position).project_id)) {
            holder.item_list_layout.setVisibility(View.GONE);
            holder.surplus_date.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats null and the empty string alike, hiding the expiry line for
            // both.
            if (TextUtils.isEmpty(dataList.get(position).yup_end_time)) {
                holder.tv_time.setVisibility(View.GONE);
            } else {
                holder.tv_time.setVisibility(View.VISIBLE);
            }

            holder.add_img.setVisibility(View.GONE);
            // As in the "3" branch, a non-admin leaves the bottom bar's visibility untouched here.
            if (isAdmin) {
                if ("2".equals(dataList.get(position).status + "")) {
                    holder.my_pro_bottom_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.my_pro_bottom_layout.setVisibility(View.GONE);
                }
            }
        } else {
            holder.my_pro_bottom_layout.setVisibility(View.GONE);
            holder.item_list_layout.setVisibility(View.VISIBLE);//增加用户布局显示
            holder.tv_time.setVisibility(View.VISIBLE);//有效时间
            holder.surplus_date.setVisibility(View.VISIBLE);//剩余天数
            holder.add_img.setVisibility(View.GONE);
        }

        // The per-id visibility above still runs in this mode; its views sit inside
        // project_layout, which is hidden here, so they only matter once isFirst is false again.
        if (isFirst) {
            holder.no_buy_layout.setVisibility(View.VISIBLE);
            holder.project_layout.setVisibility(View.GONE);
            //设置文字显示
            holder.project_name_no_buy.setText(dataList.get(position).project_name);
            holder.meal_price_no_buy.setText(dataList.get(position).meal_price + dataList.get(position).meal_price_unit);
            holder.tips.setText(dataList.get(position).tips);
            //设置背景
            switch (dataList.get(position).project_id) {
                case "1"://外配宝
                    holder.no_buy_layout.setBackgroundResource(R.drawable.mine_project_wapeibao_bg);
                    break;
                case "2" ://精管云
                    holder.no_buy_layout.setBackgroundResource(R.drawable.mine_project_jgy_bg);
                    break;
                case "3"://云店
                    holder.no_buy_layout.setBackgroundResource(R.drawable.mine_project_yundian_bg);
                    break;

            }
            // position is the final bind parameter captured by the handler, which reads dataList
            // at that index when clicked, not when bound.
            holder.no_buy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    BaseTitleActivity activity = (BaseTitleActivity) context;
                    // The cases here differ from the whole-row click below: "2" sends type "0"
                    // instead of "1", while "1" and "3" both open
                    // WaiPeiBaoAndJingGuanYunBuyActivity under different keys.
                    switch (dataList.get(position).project_id) {
                        case "2":
                            bundle.putString("id", dataList.get(position).project_id);
                            bundle.putString("type", "0");
                            bundle.putBoolean("isAdmin", isAdmin);
                            activity.gotoActivity(ProductServiceActivity.class, bundle);
                            break;
                        case "1":
                            // The "1" and "3" cases read some values from the first row,
                            // dataList.get(0), and the rest from the clicked row. For example,
                            // clicking the row at index 2 sends row 0's project_name as
                            // projectName and row 2's meal_price plus unit as wpbPrice. A first
                            // row must therefore exist.
                            bundle.putString("projectName", dataList.get(0).project_name);
                            bundle.putString("project_id", dataList.get(0).project_id);
                            bundle.putString("jgyPriceUnit", dataList.get(0).meal_price_unit);
                            bundle.putString("jgyPrice", dataList.get(0).meal_price);
                            bundle.putString("wpbPrice", dataList.get(position).meal_price + dataList.get(position).meal_price_unit);
                            bundle.putString("order_price", dataList.get(position).order_price);
                            activity.gotoActivity(WaiPeiBaoAndJingGuanYunBuyActivity.class, bundle);
                            break;
                        case "3":
                            bundle.putString("projectName", dataList.get(0).project_name);
                            bundle.putString("project_id", dataList.get(0).project_id);
                            bundle.putString("jgyPriceUnit", dataList.get(0).meal_price_unit);
                            bundle.putString("jgyPrice", dataList.get(0).meal_price);
                            // In this case the clicked row's order_price goes under yundian_price,
                            // and its joined price and unit text goes under yundianPriceUnit.
                            bundle.putString("yundian_price", dataList.get(position).order_price);
                            bundle.putString("yundianName", dataList.get(position).project_name);
                            bundle.putString("yundianPriceUnit", dataList.get(position).meal_price + dataList.get(position).meal_price_unit);
                            activity.gotoActivity(WaiPeiBaoAndJingGuanYunBuyActivity.class, bundle);
                            break;
                    }
                }
            });

        } else {
            holder.no_buy_layout.setVisibility(View.GONE);
            holder.project_layout.setVisibility(View.VISIBLE);
        }
        // add_img acts only for project_id "5" or "3", and any other id does nothing. The "3" case
        // opens YunDianBuyActivity with an empty Bundle, whereas the whole-row click passes type
        // "3".
        holder.add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("5".equals(dataList.get(position).project_id)) {
                    BaseTitleActivity activity = (BaseTitleActivity) context;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    activity.gotoActivity(AddUserCountActivity.class, bundle);
                }
                //如果是云店
                if ("3".equals(dataList.get(position).project_id)) {
                    Bundle bundle = new Bundle();
                    ((BaseTitleActivity) context).gotoActivity(YunDianBuyActivity.class, bundle);
                }
            }
        });
        holder.xufei_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //点击查看子账号列表
        holder.layout_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTitleActivity activity = (BaseTitleActivity) context;
                Bundle bundle = new Bundle();
                // The cast succeeds only if child's runtime type implements Serializable. This
                // listener is attached even when accountnum is null; the bind hides this row in
                // that case, but a click would throw NullPointerException.
                bundle.putSerializable("bean", (Serializable) dataList.get(position).yunguanjia_accountnum.child);
                activity.gotoActivity(SubuserListActivity.class, bundle);
            }
        });
        //点击增加子用户
        holder.item_list_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTitleActivity activity = (BaseTitleActivity) context;
                Bundle bundle = new Bundle();
                // Without accountnum no meal_price key is added, so the opened screen receives
                // only type "2".
                if (dataList.get(position).yunguanjia_accountnum != null) {
                    bundle.putString("meal_price", dataList.get(position).yunguanjia_accountnum.meal_price);
                }
                bundle.putString("type", "2");
                activity.gotoActivity(AddUserCountActivity.class, bundle);
            }
        });
        //点击整个条目，按项目跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are separate ifs rather than else-if, but project_id can equal only one
                // literal, so at most one screen opens. Ids "2", "3" and "5" send types "1", "3"
                // and "4". Id "1" sends an empty Bundle, and other ids do nothing.
                if ("2".equals(dataList.get(position).project_id)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataList.get(position).project_id);
                    bundle.putString("type", "1");
                    bundle.putBoolean("isAdmin", isAdmin);
                    ((BaseTitleActivity) context).gotoActivity(ProductServiceActivity.class, bundle);
                }
                if ("3".equals(dataList.get(position).project_id)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    ((BaseTitleActivity) context).gotoActivity(YunDianBuyActivity.class, bundle);
                }
                if ("1".equals(dataList.get(position).project_id)) {
                    Bundle bundle = new Bundle();
                    ((BaseTitleActivity) context).gotoActivity(WaiPeiBaoBuyActivity.class, bundle);
                }
                if ("5".equals(dataList.get(position).project_id)) {
                    BaseTitleActivity activity = (BaseTitleActivity) context;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "4");
                    activity.gotoActivity(AddUserCountActivity.class, bundle);
                }

            }
        });
        //点击完善资料
        holder.finish_ziliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTitleActivity activity = (BaseTitleActivity) context;
                Bundle bundle = new Bundle();
                // The raw project_id string is passed as type.
                bundle.putString("type", dataList.get(position).project_id);
                activity.gotoActivity(SettleinWaPeiBaoActivity.class, bundle);
            }
        });
        //微信收付通
        holder.weixin_shoufutong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //根据项目名称判定类型
                if (dataList.get(position).project_name.contains("精管云店")) {
                    intent.putExtra("type", "1");
                } else {
                    intent.putExtra("type", "2");
                }
                // Unlike the other handlers, this one builds an Intent and hands it with the
                // Activity to IntentManager instead of calling gotoActivity.
                IntentManager.InputWxPaymentActivity(context, intent);
            }
        });
        holder.add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-admins get no response. The check runs at click time, so a later setIsAdmin
                // call takes effect here without a rebind.
                if (!isAdmin) {
                    return;
                }
                BaseTitleActivity activity = (BaseTitleActivity) context;
                Bundle bundle = new Bundle();
                if (dataList.get(position).yunguanjia_accountnum != null) {
                    bundle.putString("meal_price", dataList.get(position).yunguanjia_accountnum.meal_price);
                }
                // This matches the item_list_layout bundle except for type "1" in place of "2".
                bundle.putString("type", "1");
                activity.gotoActivity(AddUserCountActivity.class, bundle);
            }
        });
    }

    /**
     * Clears the list in place, so a list passed to the two-argument constructor is emptied for
     * its owner too.
     */
    public void cleanData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ProJectListNewBean.DataBean.ListBean> mData) {
        // A null batch is ignored and leaves the list as it was. An empty batch still triggers a
        // full refresh.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 删除列表中所有item方法
     */
    public void deleteAllData() {

        //清空所有数据
        if (dataList != null) {
            // Apart from this null guard, deleteAllData has the same effect as cleanData.
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Sends both a removal notice and a full refresh. The full refresh rebinds every row, so each
     * listener's captured position is renewed after indexes shift. For example, removing index 1
     * of three rows moves the old index 2 to 1, and it is rebound as 1.
     */
    public void removeData(int position) {
        // List.remove(int) throws IndexOutOfBoundsException for an index outside 0 to size minus
        // one, before either notification runs.
        dataList.remove(position);
        //更新数据源。此处不是刷新
        notifyItemRemoved(position);
        //适配器收到可能发生改变的通知
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the live list, so every change must be followed by a
        // notify call, as each mutator here does.
        return dataList.size();
    }

    /**
     * An inner class, so it can be created only through an adapter instance. It looks up each view
     * once per inflated row, and every later bind reuses these references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private RecyclerView account_list;
        private TextView tv_staus;
        private TextView tv_time;
        private TextView meal_price;
        private ImageView xufei_img;
        private TextView meal_accountnum;
        private TextView surplus_date;
        private TextView unit;//时间的描述
        private TextView account_price;//增加用户的价格
        private TextView account_unit;//增加用户的时间的描述
        private LinearLayout item_list_layout;//增加用户的布局
        private LinearLayout project_layout;
        private TextView show_tips;//提示的内容
        private LinearLayout layout_list;
        private LinearLayout year_layout;
        private ImageView xufei_tv;
        private TextView add_tv;
        /**
         * Declared as a TextView despite the name. The bind sets its text and visibility only for
         * project "3" rows.
         */
        private TextView add_img;
        private RelativeLayout my_pro_bottom_layout;
        private LinearLayout no_buy_layout;
        private TextView finish_ziliao, weixin_shoufutong;
        private ImageView input_info;
        private LinearLayout add_user_count, add_user_count_title;
        private TextView project_name_no_buy, meal_price_no_buy, tips;

        /**
         * Each findViewById searches the inflated item_mine_project view. An id the layout lacks
         * yields null, and a later call on that field throws NullPointerException.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            tv_title = (TextView) convertView.findViewById(R.id.project_name);
            account_list = (RecyclerView) convertView.findViewById(R.id.account_list);
            tv_staus = (TextView) convertView.findViewById(R.id.tv_staus);
            tv_time = (TextView) convertView.findViewById(R.id.yup_end_time);
            meal_price = (TextView) convertView.findViewById(R.id.meal_price);
            xufei_img = (ImageView) convertView.findViewById(R.id.xufei_img);
            input_info = (ImageView) convertView.findViewById(R.id.input_info);
            add_user_count = (LinearLayout) convertView.findViewById(R.id.add_user_count);
            meal_accountnum = (TextView) convertView.findViewById(R.id.meal_accountnum);
            surplus_date = (TextView) convertView.findViewById(R.id.surplus_date);
            unit = (TextView) convertView.findViewById(R.id.unit);
            account_price = (TextView) convertView.findViewById(R.id.account_price);
            account_unit = (TextView) convertView.findViewById(R.id.account_unit);
            item_list_layout = (LinearLayout) convertView.findViewById(R.id.item_list_layout);
            project_layout = (LinearLayout) convertView.findViewById(R.id.project_layout);
            show_tips = (TextView) convertView.findViewById(R.id.show_tips);
            layout_list = (LinearLayout) convertView.findViewById(R.id.layout_list);
            year_layout = (LinearLayout) convertView.findViewById(R.id.year_layout);
            xufei_tv = (ImageView) convertView.findViewById(R.id.xufei_tv);
            add_tv = (TextView) convertView.findViewById(R.id.add_tv);
            add_img = (TextView) convertView.findViewById(R.id.add_img);
            my_pro_bottom_layout = (RelativeLayout) convertView.findViewById(R.id.my_pro_bottom_layout);
            finish_ziliao = (TextView) convertView.findViewById(R.id.finish_ziliao);
            weixin_shoufutong = (TextView) convertView.findViewById(R.id.weixin_shoufutong);
            no_buy_layout = (LinearLayout) convertView.findViewById(R.id.no_buy_layout);
            project_name_no_buy = (TextView) convertView.findViewById(R.id.project_name_no_buy);
            meal_price_no_buy = (TextView) convertView.findViewById(R.id.meal_price_no_buy);
            tips = (TextView) convertView.findViewById(R.id.tips);

        }

    }


}

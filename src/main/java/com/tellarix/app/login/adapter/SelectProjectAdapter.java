/*
 * Supplies the rows of a list of selectable projects, binding each SelectProjectItemBean to a
 * recycled row that shows the name, tips and a description collapsed to three lines. Tapping the
 * title or the description opens that project's home screen with its id and name. Tapping the join
 * label sends the choice through ProjectChoicePresenter and, on a success code, shows a HomeDialog
 * for that project. addAllData and addItemData append rows and refresh the list. setTextView is a
 * separate helper that waits for layout, then trims a TextView to three lines and appends a
 * clickable "learn more" label.
 */
package com.tellarix.app.login.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.HomeDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.SelectProjectItemBean;
import com.tellarix.app.login.util.TextToggleEllipsizeUtil;
import com.tellarix.app.mine.presenter.ProjectChoicePresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectProjectAdapter extends BaseAdapter {

    /**
     * Backs every row; the list passed to the first constructor is used as given, so the caller
     * and the adapter share it and the append methods change it.
     */
    private List<SelectProjectItemBean> lists;

    private Activity context;

    public SelectProjectAdapter(Activity context, List<SelectProjectItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Starts empty; rows arrive later through addAllData or addItemData.
     */
    public SelectProjectAdapter(Activity context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int arg0) {
        return lists.get(arg0);
    }

    /**
     * A null batch is ignored; otherwise the items go at the end and notifyDataSetChanged makes
     * the list redraw.
     */
    public void addAllData(List<SelectProjectItemBean> data) {
        if (data == null) {
            return;
        }
        lists.addAll(data);
        notifyDataSetChanged();
    }

    public void addItemData(SelectProjectItemBean data) {
        if (data == null) {
            return;
        }
        lists.add(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int arg0) {
        // The row position serves as id, so an id refers to a different item once rows are
        // inserted ahead of it.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Inflating and looking up views happens only for a new row; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            //获取布局（待定）
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_project, null);
            //绑定控件
            holder.fl_bg = (FrameLayout) convertView.findViewById(R.id.fl_bg);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_title_right = (TextView) convertView.findViewById(R.id.tv_title_right);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_jjgm = (TextView) convertView.findViewById(R.id.tv_jjgm);
            holder.tv_jrty = (TextView) convertView.findViewById(R.id.tv_jrty);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Backgrounds cycle through three drawables by position: position 4 gives 4 % 3 = 1, the
        // second image.
        int bgPosition = position % 3;

        if (bgPosition == 0) {
            holder.fl_bg.setBackgroundResource(R.drawable.icon_select_project_1);
        } else if (bgPosition == 1) {
            holder.fl_bg.setBackgroundResource(R.drawable.icon_select_project_2);
        } else if (bgPosition == 2) {
            holder.fl_bg.setBackgroundResource(R.drawable.icon_select_project_3);
        }

        // Appending "" shows a null field as the text "null" instead of throwing.
        holder.tv_title.setText(lists.get(position).project_name + "");
        holder.tv_title_right.setText(lists.get(position).tips + "");




        // Collapses the description to 3 lines and attaches the "learn more" label in the given
        // colour.
        TextToggleEllipsizeUtil.toggleEllipsize(context, holder.tv_content, 3, lists.get(position).project_detail + "", "了解详情>>", R.color.color_FFFE14, false);

        // Listeners are set again on every bind, so a recycled row uses the position it now shows,
        // not the one it was inflated for.
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击title // 去项目首页
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).project_id);
                intent.putExtra("title", lists.get(position).project_name);
                IntentManager.cloudHousekeeperActivity(context, intent);
            }
        });
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击内容 // 去项目首页
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).project_id);
                intent.putExtra("title", lists.get(position).project_name);
                IntentManager.cloudHousekeeperActivity(context, intent);
            }
        });

        holder.tv_jrty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击加入体验
                ProjectChoicePresenter projectChoicePresenter = new ProjectChoicePresenter();
                //设置选择项目
                projectChoicePresenter.setProjectChoice(context, lists.get(position).project_id, GetRd3KeyUtil.getRd3Key(context),new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            HomeDialog dialog = new HomeDialog(context);
                            // data is parsed as JSON only when its text contains the key; a parse
                            // error is printed and the dialog is still shown, just without a shop
                            // name.
                            if(bean.data.toString().contains("shop_name")){
                                try {
                                    JSONObject object = new JSONObject(bean.data.toString());
                                    String shop_name  = object.getString("shop_name");
                                    dialog.setShop_name(shop_name);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            // The dialog gets the id of the row that was tapped.
                            dialog.setId(lists.get(position).project_id);
                            dialog.show();
                        }

                    }
                });


            }
        });

        return convertView;
    }

    //长文本展示处理
    public void setTextView(final TextView tv_content) {
        // Waits for a global layout because line count and line end offsets are only known once
        // the TextView has been laid out.
        ViewTreeObserver vto = tv_content.getViewTreeObserver();
        if (vto != null) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 防止[OnGlobalLayoutListener]被多次回调
                    tv_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    System.out.println("item-----getLineCount=" + tv_content.getLineCount());
                    System.out.println("item-----length=" + EditTextUtil.getTextViewContent(tv_content).length());
                    // 判断行数是否超过规定行数
                    if (tv_content.getLineCount() > 3) {
                        // getLineEnd(2) is the end offset of the third line, since lines count
                        // from 0; 18 characters are cut from that point to leave room for the
                        // appended text.
                        int lineEndIndex = tv_content.getLayout().getLineEnd(2);
                        System.out.println("item-----lineEndIndex=" + lineEndIndex);
                        String text = EditTextUtil.getTextViewContent(tv_content).substring(0, lineEndIndex - 18) + "..." + "了解详情>>";
                        System.out.println("item-----textString=" + text.length());
                        System.out.println("item-----text=" + text);
                        //支持点击事件
                        SpannableString spannableString = new SpannableString(text);
                        // Span length 9 is the 3-character "..." plus the 6-character label, so
                        // the ellipsis is tappable too; a 60-character result gets a span from 51
                        // to 60.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(context.getResources().getColor(R.color.color_FAB124));
                                //不显示下划线
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View view) {//设置文字的可点击事件
                                ToastUtil.shortShow(context, "去了解详情");
                            }
                        }, text.length() - 9, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//多个字符

                        tv_content.setText(spannableString);
                        // Without LinkMovementMethod the ClickableSpan receives no taps.
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());


                    } else {
                        // Text of three lines or fewer keeps its full content, and the span covers
                        // only the 6-character label.
                        String text = EditTextUtil.getTextViewContent(tv_content) + "了解详情>>";
                        SpannableString spannableString = new SpannableString(text);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(context.getResources().getColor(R.color.color_FAB124));
                                //不显示下划线
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View view) {//设置文字的可点击事件
                                ToastUtil.shortShow(context, "去了解详情");
                            }
                        }, text.length() - 6, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//多个字符

                        tv_content.setText(spannableString);
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            });
        }
    }

    /**
     * Holds the views found once per inflated row; it is stored as the row's tag so later binds
     * skip findViewById.
     */
    static class ViewHolder {
        private FrameLayout fl_bg;
        private TextView tv_title;
        private TextView tv_title_right;
        private TextView tv_content;
        private TextView tv_jjgm;
        private TextView tv_jrty;
    }
}

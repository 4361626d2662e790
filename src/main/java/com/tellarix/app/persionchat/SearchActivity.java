/*
 * Searches locally stored chat visitors by name and opens a chat with the chosen one. Each text
 * change in et_search, and each tap on tv_search, runs queryData. queryData fetches SeachBean rows
 * whose visitor_name contains the text through a SQL LIKE query, wraps each case-insensitive
 * occurrence in a font-color tag with matcherSearchTitle, and replaces the adapter's contents.
 * Tapping a row builds a ChatItemBean from it, passes it to IntentManager.jumpToChat and closes
 * the screen.
 */
package com.tellarix.app.persionchat;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.greendao.SeachBeanDao;
import com.tellarix.app.greendao.bean.SeachBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.persionchat.adapter.NewsSearchAdapter;
import com.tellarix.app.persionchat.bean.ChatItemBean;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchActivity extends BaseActivity implements TextWatcher {
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.tv_titlebar_left)
  TextView tvLeft;

  @BindView(R.id.empty_view)
  LinearLayout empty_view;

  @BindView(R.id.lv_user)
  ListView lvUser;
  /**
   * Created in initEventAndData, so queryData relies on that having run first.
   */
  private NewsSearchAdapter searchAdapter;

  @Override
  public void useNightMode(boolean isNight) {
  }

  @Override
  public void showError(String msg) {

  }

  @Override
  protected int getLayout() {
    return R.layout.activity_search;
  }

  @Override
  protected void initEventAndData() {
    etSearch.addTextChangedListener(this);
    searchAdapter = new NewsSearchAdapter(this);
    lvUser.setAdapter(searchAdapter);
    lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items are SeachBean rows from queryData, whose visitor_name carries the
        // highlight markup; the chat gets the name without it.
        SeachBean itemAtPosition = (SeachBean)parent.getItemAtPosition(position);
        // A null row is ignored, so no chat is opened.
        if (itemAtPosition == null) return;
        Intent intent = new Intent();
        intent.putExtra("bean", new ChatItemBean(itemAtPosition.store_id,itemAtPosition.customer_id,itemAtPosition.visitor_user_id,itemAtPosition.visitor_name.replaceAll("</?font[^>]*>", "")));
        IntentManager.jumpToChat(SearchActivity.this,intent);
        // Closes the search screen once the chat has been handed the selected visitor.
        finish();
      }
    });
    tvLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hides the keyboard before closing so it does not stay up over the previous screen.
        KeyboardUtil.hideKeyboard(etSearch);
        finish();
      }
    });
  }

  @Override
  protected void createPresenter() {
  }

  @Override
  protected TransitionMode getOverridePendingTransitionMode() {
    return null;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Empty input only hides the empty view; the list keeps the results of the last non-empty
    // search.
    if (EditTextUtil.isEditTextEmpty(etSearch)){
      empty_view.setVisibility(View.GONE);
      return;
    }
    queryData(EditTextUtil.getEditTxtContent(etSearch));
  }

  @OnClick(R.id.tv_search)
  void start_search(){
    if (EditTextUtil.isEditTextEmpty(etSearch)){
      empty_view.setVisibility(View.GONE);
      return;
    }
    queryData(EditTextUtil.getEditTxtContent(etSearch));
  }

  /**
   * 模糊查询语句
   *
   * @param keyword
   */
  public void queryData(String keyword) {
    // The keyword is wrapped as %keyword%, so a name matches if it contains the text anywhere, and
    // a % or _ the user types acts as a LIKE wildcard.
    List<SeachBean> cityDao = App.getInstance().getDaoSession().queryBuilder(SeachBean.class).
        where(SeachBeanDao.Properties.Visitor_name.like("%" + keyword + "%")).list();
    // A null result returns before the adapter is cleared, so the previous results stay shown.
    if (cityDao == null) return;
    for (int i = 0; i < cityDao.size(); i++) {
      System.out.println("名字分别是-------" + cityDao.get(i).visitor_name);
    }
    // Clearing before adding makes each search replace the list instead of appending to it.
    searchAdapter.removeAll();
    for (int i = 0; i < cityDao.size(); i++) {
      // Highlighting reads the field's text again rather than using the keyword argument; both
      // callers pass that same text. Only the in-memory objects get the markup here.
      cityDao.get(i).visitor_name = matcherSearchTitle(cityDao.get(i).visitor_name, EditTextUtil.getEditTxtContent(etSearch)).toString();
    }
    searchAdapter.addAll(cityDao);
    if (cityDao.size()>0){
      lvUser.setVisibility(View.VISIBLE);
      empty_view.setVisibility(View.GONE);
    }else {
      // With no matches the list's visibility is left as it was, and the empty view appears.
      empty_view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 返回关键字着色的字符串
   *
   * @param color
   * @param text
   * @param patten
   * @return
   */
  private SpannableString matchSearchText(int color, String text, String patten) {
    // The pattern is used as a regex, not quoted, and each case-insensitive match gets its own
    // colored span; with no match the text comes back uncolored.
    SpannableString ss = new SpannableString(text);
    Pattern pattern = Pattern.compile(patten,
        Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(ss);
    while (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      ss.setSpan(new ForegroundColorSpan(color), start, end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return ss;
  }

  public static String matcherSearchTitle(String keyword, String htmlKeyword) {
    // Pattern.quote makes characters such as . or ( in the search term match literally, and (?i)
    // ignores case.
    String regex = "(?i)" + Pattern.quote(htmlKeyword);
    StringBuffer sb = new StringBuffer();
    Pattern compile = Pattern.compile(regex);
    Matcher matcher = compile.matcher(keyword);
    while (matcher.find()) {
      // Each match keeps its original case inside the tag: text "Alice" with term "LI" gives
      // A<font color="#177BE4">li</font>ce. quoteReplacement stops a $ or \ in the match being
      // read as a group reference.
      matcher.appendReplacement(sb, Matcher.quoteReplacement("<font color=\"#177BE4\">" + matcher.group() + "</font>"));
    }
    // Appends the text after the last match; with no match the whole input is returned unchanged.
    matcher.appendTail(sb);
    String string = sb.toString();
    Log.i("Utils", string);
    Log.i("Utils", string);
    return string;
  }
}

/*
 * Shows a letter-indexed brand list with a side ruler for jumping between letters, topped by a
 * paged grid of hot items. Tapping a brand or a hot item requests its models, and the reply opens
 * a right-side popup grid where models can be ticked. Confirming either returns the joined ids and
 * names to the caller, or, when a goods_id was passed in, sends them to the server and re-reads
 * the linked list. The single String callback serves both the brand-list reply and the reply to
 * that set request, and the isBand flag decides how it is parsed. checkList is the shared record
 * of chosen model ids: it is seeded from the intent, extended by the server, and rewritten on
 * confirm.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.RulerWidget;
import com.tellarix.app.customview.interf.OnTouchingLetterChangedListener;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.handle.BannerHandler;
import com.tellarix.app.indicator.PageIndicator;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyEightViewPagerAdpter;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyTypeHotEightGridViewAdpter;
import com.tellarix.app.mine.offlineorder.adapter.TypeLetterListViewAdapter;
import com.tellarix.app.mine.offlineorder.adapter.TypeScreenGridViewdapter;
import com.tellarix.app.mine.offlineorder.bean.GetCheckListBean;
import com.tellarix.app.mine.offlineorder.bean.TypeBrandBean;
import com.tellarix.app.mine.offlineorder.bean.TypeHotBean;
import com.tellarix.app.mine.offlineorder.bean.TypeHotItemBean;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.offlineorder.model.ITypeHotModel;
import com.tellarix.app.mine.offlineorder.model.ITypeModel;
import com.tellarix.app.mine.offlineorder.model.ITypeRightModel;
import com.tellarix.app.mine.offlineorder.presenter.ClassifyTypeHotPresenter;
import com.tellarix.app.mine.offlineorder.presenter.ClassifyTypeRightPresenter;
import com.tellarix.app.mine.offlineorder.presenter.TypePresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TypeActivity extends BaseTitleActivity implements ITypeModel, ITypeHotModel, ITypeRightModel, CommonPopWindow.ViewClickListener{

    /**
     * Used as the log tag when parsing the brand list fails.
     */
    public static final String TAG = "TypeFragment";
    private TypeLetterListViewAdapter adapter;
    private List<TypeBrandBean> typeBrands = new ArrayList<>();
    private ListView listView;
    private TextView textView;

    /**
     * Maps each letter header to its index in typeBrands. It stays null until the brand list has
     * loaded, and the ruler listener does nothing while it is null.
     */
    private Map<String, Integer> selector;
    private Handler handler;
    private OverlayThread overlayThread;
    private boolean flag = false;

    private RulerWidget ruler;
    private LinearLayout llType;
    private List<String> mSections = new ArrayList<>();

    private View myDeviceView;
    private ImageView ivAddDevice;
    private GridView gvDevice;

    private int totalPage;
    /**
     * Number of hot items on one grid page; totalPage is derived from it in initViewPager.
     */
    private int mPageSize = 10;
    private List<View> viewPagerList;
    private ViewPager viewTenPager;
    private LinearLayout dotTenHorizontal;
    private BannerHandler tenVpHandler;
    private View viewPagerTitleView; //列表轮播图布局
    private LinearLayout layout,layoutIndex;

    private List<TypeRightBean.DataBean> dataBeen;
    private String goods_id;
    private String excavatorId;
    private String excavatorImg,excavatorName;

    private List<String> listDatas;

    private ClassifyTypeHotPresenter typeHotPresenter;
    private ClassifyTypeRightPresenter typeRightPresenter;
    private TypePresenter typePresenter;
    /**
     * Ids of models counted as chosen. getChildView marks matching models as checked from it, it
     * is handed to TypeScreenGridViewdapter, and the confirm handler rebuilds it from the popup's
     * check flags.
     */
    private List<String> checkList = new ArrayList<>();
    private List<String> checkNameList = new ArrayList<>();
    /**
     * Set when confirm sends a request, so the next String reply is read as that request's result
     * rather than as the brand list.
     */
    private boolean isBand = false;
    private boolean isChooseOne;


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_type;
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
    protected void initEventAndData() {
        setTitle("链接机型");
        goods_id = getIntent().getStringExtra("goods_id");
        isChooseOne = getIntent().getBooleanExtra("isChooseOne",false);
        // getStringArrayListExtra returns null when the caller put no list, and later code calls
        // add and contains on checkList, so it falls back to an empty list.
        checkList = getIntent().getStringArrayListExtra("checkList");
        if (checkList == null) {
            checkList = new ArrayList<>();
        }

        llType = findViewById(R.id.ll_type);
        listView = (ListView) findViewById(R.id.listView);
        textView = (TextView) findViewById(R.id.tv);

        ruler = findViewById(R.id.sidrbar);
        // Must be registered after listView and textView are found, because the listener scrolls
        // the list and updates the label.
        ruler.setOnTouchingLetterChangedListener(new LetterListViewListener());
        initOverlay();
        initView();
    }

    /**
     * Hides the letter label until the ruler is first touched.
     */
    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        textView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * The header is added here, before onSuccess gives the list its adapter; on older Android
     * versions, calling addHeaderView after setAdapter throws.
     */
    private void initView() {
        viewPagerTitleView = LayoutInflater.from(this).inflate(R.layout.classify_type_hot_viewpager_title, null);
        viewTenPager = viewPagerTitleView.findViewById(R.id.vp_ten);
        dotTenHorizontal = viewPagerTitleView.findViewById(R.id.dot_ten_horizontal);
        listView.addHeaderView(viewPagerTitleView);
        typeHotPresenter = new ClassifyTypeHotPresenter(this);
        // The reply arrives in onSuccess(TypeHotBean), which builds the paged hot grid.
        typeHotPresenter.getClassifyTypeHot(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        typeRightPresenter = new ClassifyTypeRightPresenter(this);
        // Message 0 starts the automatic page rotation, and onDestroy removes that same message.
        tenVpHandler = new BannerHandler(viewTenPager);
        tenVpHandler.sendEmptyMessage(0); // 启动轮播


        typePresenter = new TypePresenter(this);
        // The brand-list reply is handled by onSuccess(String) while isBand is still false.
        typePresenter.getTypeInfo(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        getCheckList();
    }

    /**
     * Without a goods id there is nothing to look up, and the screen works only from the checkList
     * passed in the intent.
     */
    private void getCheckList() {
        if (!TextUtils.isEmpty(goods_id)){
            typePresenter.goods_excavator_info(mContext, goods_id,GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    //监听滑动
    private class LetterListViewListener implements OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            if (selector == null)
                return;


            if (selector.get(s) != null) {
                int position = selector.get(s);
                // ListView positions count the header view. For example, a letter stored at index
                // 5 with one header scrolls to position 6.
                position += listView.getHeaderViewsCount();
                listView.setSelection(position);
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
                // Removing the pending callback before posting restarts the 1.5-second hide timer
                // on every letter change, instead of letting an earlier timer hide the label
                // early.
                handler.removeCallbacks(overlayThread);
                // 延迟1.5秒后执行
                handler.postDelayed(overlayThread, 1500);
            }

        }
    }

    // 设置隐藏提示对话框
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // Runs on the main thread through handler, so it may touch the view directly.
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending rotation message so the handler no longer drives the pager after the
        // activity is gone.
        if (tenVpHandler != null) {
            tenVpHandler.removeMessages(0);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(String response) {
        try {

            // The flag is reset before parsing, so whatever happens here, the next String reply is
            // treated as a brand list again. On success, the linked models are fetched again
            // through getCheckList.
            if (isBand){
                isBand = false;
                CommonSuccessBean commonSuccessBean = new Gson().fromJson(response,CommonSuccessBean.class);
                if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS){
                    showToast("关联成功");
                    getCheckList();
                }
                return;
            }

            // Concatenating with an empty string turns a null response into the text "null", which
            // JSONObject rejects; the catch block below then logs the error.
            JSONObject json = new JSONObject("" + response);
            int code = json.getInt("code");
            if (code != Constants.RESULT_CODE_SUCCESS) {
                ToastUtil.showShortToast(json.getString("msg"));
                return;
            }
            // Each key of data is a letter, and its value is an array of brands. Every key adds a
            // header bean that carries only pinYing, followed by that letter's brands. For
            // example, {"A":[a1,a2],"B":[b1]} gives [A, a1, a2, B, b1].
            JSONObject data = json.getJSONObject("data");
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                TypeBrandBean pinInfBean = new TypeBrandBean();
                pinInfBean.pinYing = key;
                typeBrands.add(pinInfBean);
                List<TypeBrandBean> list1 = JsonUtil.jsonToList(data.optString(key), TypeBrandBean.class);
                typeBrands.addAll(list1);
            }

            // Records the index of each entry whose pinYing is set. With the example above, this
            // gives A→0 and B→3, which the ruler then uses to scroll.
            selector = new HashMap<String, Integer>();

            for (int j = 0; j < typeBrands.size(); j++) {
                if (typeBrands.get(j).pinYing != null) {
                    selector.put(typeBrands.get(j).pinYing, j);
                }
            }
            adapter = new TypeLetterListViewAdapter(TypeActivity.this, typeBrands);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The banner header was added with no data, so its position yields null here.
                    // Letter header beans have no excavator_id. Both kinds of row are ignored.
                    if (parent.getItemAtPosition(position) == null || ((TypeBrandBean) parent.getItemAtPosition(position)).excavator_id == null) {
                        return;
                    }
                    TypeBrandBean typeBrandBean = (TypeBrandBean) parent.getItemAtPosition(position);
                    // The model reply opens the popup in onSuccess(TypeRightBean), and the icon
                    // and name saved below fill that popup's header in getChildView.
                    typeRightPresenter.getClassifyTypeRightData(mContext, typeBrandBean.excavator_id, GetRd3KeyUtil.getRd3Key(mContext));
                    excavatorImg = ((TypeBrandBean) parent.getItemAtPosition(position)).touch_icon;
                    excavatorName = ((TypeBrandBean) parent.getItemAtPosition(position)).excavator_name;
                }
            });

            // These are created only after selector is set, which is why the ruler listener's null
            // check on selector also guards handler.
            handler = new Handler();
            overlayThread = new OverlayThread();
        } catch (Exception e) {
            // Any parse failure is logged, and the list keeps whatever it showed before.
            e.printStackTrace();
            Log.e(TAG, "报错: " + e.getMessage());
        }
    }

    @Override
    public void onSuccess(TypeHotBean funnyBean) {
        if (funnyBean == null) {
            return;
        }

        if (funnyBean.data == null) {
            return;
        }

        initViewPager(funnyBean.data);
    }

    @Override
    public void onSuccess(GetCheckListBean checkListBean) {
        // Appends the ids already linked on the server, so getChildView shows those models as
        // checked when the popup opens.
        for (int i = 0;i < checkListBean.data.data.size(); i++){
            checkList.add(checkListBean.data.data.get(i).excavator_id);
        }
    }

    private void initViewPager(List<TypeHotItemBean> items) {

        // Rounds up so the last page takes the remainder. For example, 23 items with a page size
        // of 10 give 3 pages holding 10, 10 and 3 items.
        totalPage = (int) Math.ceil(items.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            final GridView gvDevice = (GridView) LayoutInflater.from(this).inflate(R.layout.item_classify_ten_gongge_gridview, null);
            // Every page's adapter receives the full list plus its page index and page size.
            gvDevice.setAdapter(new ClassifyTypeHotEightGridViewAdpter(this, items, i, mPageSize));
            gvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object mAdapter = gvDevice.getItemAtPosition(position);
                    if (mAdapter != null) {
                        // The instanceof check guards the cast, in case the grid item is not a
                        // TypeHotItemBean.
                        if (mAdapter instanceof TypeHotItemBean) {
                            TypeHotItemBean item = (TypeHotItemBean) mAdapter;
                            excavatorId = item.excavator_id;
                            typeRightPresenter.getClassifyTypeRightData(mContext,
                                    item.excavator_id, GetRd3KeyUtil.getRd3Key(mContext));

                            excavatorImg = item.touch_icon;
                            excavatorName = item.excavator_name;
                        }
                    }
                }
            });
            viewPagerList.add(gvDevice);
        }
        viewTenPager.setAdapter(new ClassifyEightViewPagerAdpter(viewPagerList));
        // The indicator is built for totalPage dots and follows page changes.
        viewTenPager.addOnPageChangeListener(new PageIndicator(this, dotTenHorizontal, totalPage));
    }

    @Override
    public void onSuccess(TypeRightBean typeRightBean) {
        if (typeRightBean.data == null) {
            return;
        }

        // dataBeen is replaced even if the popup is already open, but in that case no new popup is
        // built.
        dataBeen = typeRightBean.data;

        if (CommonPopWindow.isShowing()){
            return;
        }
        CommonPopWindow.newBuilder()
                .setView(R.layout.classify_type_screen_pop)
                .setAnimationStyle(R.style.AnimationRighttFade)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(DisplayUtil.getWindowWidth(this) / 4 * 3, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                //变暗背景的透明度
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsRight(llType);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View contentView, int layoutResId) {
        if (layoutResId == R.layout.classify_type_screen_pop) {
            ImageView ivHead = (ImageView) contentView.findViewById(R.id.iv_head);
            TextView tvTypeScreenName = (TextView) contentView.findViewById(R.id.tv_type_screen_name);
            GridView gvTypeScreen = (GridView) contentView.findViewById(R.id.gv_type_screen);
            // Marks every model whose id is already in checkList, so earlier selections show as
            // checked.
            for (int i = 0;i < dataBeen.size();i++){
                if (checkList.contains(dataBeen.get(i).excavator_id)){
                    dataBeen.get(i).check = true;
                }
            }
            gvTypeScreen.setAdapter(new TypeScreenGridViewdapter(TypeActivity.this, dataBeen,checkList,isChooseOne));
            GlideHelper.showImageView(TypeActivity.this,"https://album.example/" + excavatorImg,ivHead);
            tvTypeScreenName.setText(""+ excavatorName);
            contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuffer checkIds = new StringBuffer();
                    StringBuffer checkNames = new StringBuffer();
                    boolean ischeck = false;
                    // checkList is rebuilt from the check flags, so after confirm it exactly
                    // mirrors the popup.
                    checkList.clear();
                    checkNameList.clear();
                    for (int i = 0; i < dataBeen.size(); i++) {
                        if (dataBeen.get(i).check) {
                            checkList.add(dataBeen.get(i).excavator_id);
                            checkNameList.add(dataBeen.get(i).excavator_name);
                            ischeck = true;
                        }
                    }

                    // Each id and name is followed by a comma, and the substrings below drop the
                    // final one. For example, ids 3 and 7 become "3,7," and then "3,7".
                    for (int i = 0;i < checkList.size();i++){
                        checkIds.append(checkList.get(i) + ",");
                        checkNames.append(checkNameList.get(i) + ",");
                    }

                    if (!ischeck){
                        checkList.clear();
                        checkNameList.clear();
                    }

                    // Set before any request, so the reply from goods_excavator_set is handled by
                    // the isBand branch of onSuccess(String).
                    isBand = true;
                    // Without a goods id, the selection goes back to the caller with result code
                    // 102; if nothing is ticked, the screen stays open and shows a toast. With a
                    // goods id, the joined ids are sent, or an empty string when nothing is
                    // ticked.
                    if (TextUtils.isEmpty(goods_id)){
                        if (ischeck){
                            Intent intent = new Intent();
                            intent.putExtra("id", checkIds.substring(0,checkIds.toString().length() - 1));
                            intent.putExtra("name",checkNames.substring(0,checkNames.toString().length() - 1));
                            setResult(102, intent);
                            finish();
                        }else{
                            showToast("请选择机型");
                        }
                    }else{
                        typePresenter.goods_excavator_set(mContext, goods_id, ischeck ? checkIds.substring(0,checkIds.toString().length() - 1) : "", GetRd3KeyUtil.getRd3Key(mContext));
                    }
                    CommonPopWindow.dismiss();
                }
            });

            gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap on a grid item bypasses the confirm step: that one model's name and
                    // wpbexcavator_id are returned with result code 100, and the screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("name", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).excavator_name);
                    intent.putExtra("id", ((TypeRightBean.DataBean) parent.getItemAtPosition(position)).wpbexcavator_id);
                    setResult(100, intent);
                    finish();
                    CommonPopWindow.dismiss();
                }
            });

        }

    }

}

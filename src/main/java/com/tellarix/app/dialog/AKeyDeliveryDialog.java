/*
 * Collects shipment details for an order in a dialog and hands them to the caller through
 * ISubmitData, either as a filled RDeliverGoodsBean (logistics mode) or as a comma-joined string
 * of uploaded image URLs (type 1, image mode). The constructor inflates the layout, sizes the
 * window, wires the buttons and creates the shipping-method presenter. Shipping methods are
 * fetched on the first tap on tv_mingchen and shown in a picker built in onSuccess. While the
 * online flag is set, each edit of et_dizhi starts a logistics lookup whose results open a second
 * picker that fills the name and phone. A non-null listBean, set by setLookLogistics, turns the
 * dialog into a read-only view whose confirm button only closes it.
 */
package com.tellarix.app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.function.bean.ShippingTypeBean;
import com.tellarix.app.function.model.IShippingTypeModel;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.inappliy.bean.AppliyInServiceAreaBean;
import com.tellarix.app.inappliy.model.IAppliyInServiceAreaModel;
import com.tellarix.app.inappliy.presenter.AppliyInServiceAreaPresenter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingItemBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderShippingPresenter;
import com.tellarix.app.mine.offlineorder.rbean.RDeliverGoodsBean;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the callback target for the shipping-method presenter created in the constructor, whose
 * results arrive through the onSuccess overloads below.
 */
public class AKeyDeliveryDialog implements IShippingTypeModel, IOfflineOrderShippingModel {
    /**
     * Sent with every shipping-method request, so setCustomerId must be called before the first
     * tap on tv_mingchen.
     */
    private String customer_id = "";
    /**
     * Set when a tap triggers the shipping-method fetch, so that onSuccess opens the picker as
     * soon as the list arrives; cleared once it has been shown.
     */
    private boolean isShowPicker = false;
    private String shipping_id;

    Context context;
    Dialog dialog;
    TextView btnContent;
    TextView btn_ok;
    TextView btn_canel;
    private LinearLayout bottom_btn;
    ImageView iv_line;
    // 上门自提隐藏底部
    private LinearLayout ll_bottom;
    TextView title_two;
    TextView title_three;
    TextView title_four;
    TextView tv_mingchen;
    // 可输入物流信息
    private LinearLayout input_wl;
    // 可输入物流地址
    private LinearLayout wl_address_layout;
    // 物流地址
    EditText wl_address;
    private View wl_type_line;
    private LinearLayout wl_type;

    EditText et_address;
    EditText et_dianhua;
    EditText et_dizhi;
    EditText et_danhao;
    private LinearLayout ll_;

    MyGridView gvImg;
    ImageView choose_camera;

    private OptionsPickerView shippingTypePickerView;
    private List<OfflineOrderShippingItemBean> shippingTypeBeanlist;
    private List<String> shippingTypelist;
    private OfflineOrderShippingPresenter shippingTypePresenter;

    /**
     * A value of 1 selects image mode in ok(); any other value selects logistics mode.
     */
    private int type;
    /**
     * Non-null only after setLookLogistics; ok() then just closes the dialog without validating or
     * submitting.
     */
    private OnLineOrderbean.DataBean.ListBean listBean;
    private PurchaseImageAdapter imageAdapter;

    /**
     * One instance is reused for every submit: the shipping picker fills shipping_id, and ok()
     * fills the text fields right before passing the same object to onGetData.
     */
    private RDeliverGoodsBean rDeliverGoodsBean;
    private MPermissionHelper permissionHelper;
    public ISubmitData iSubmitData;
    /**
     * True while the chosen shipping method's name contains the self-pickup text; the bottom
     * section is hidden in that case.
     */
    public boolean isShangMengZiTi = false;
    /**
     * Gates the logistics lookup in addInputListen; while false, typing in et_dizhi sends no
     * request.
     */
    boolean isOnline = false;

    // 最近一次物流匹配结果，供选择器回调使用
    private AppliyInServiceAreaBean serviceAreaBean;
    // 选择器回填物流名称时不再触发匹配
    private boolean isSelectingLogistics = false;

    /**
     * The context is cast to Activity for the permission helper and the image picker, so passing a
     * non-Activity context throws ClassCastException here.
     */
    public AKeyDeliveryDialog(final Context nContext, int type) {
        this.type = type;
        context = nContext;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_key_delivery, null);
        wl_address_layout = view.findViewById(R.id.wl_address_layout);
        wl_address = view.findViewById(R.id.wl_address);
        btn_ok = view.findViewById(R.id.btn_ok);
        gvImg = (MyGridView) view.findViewById(R.id.gv_img);
        choose_camera = (ImageView) view.findViewById(R.id.choose_camera);
        input_wl = (LinearLayout) view.findViewById(R.id.input_wl);
        bottom_btn = view.findViewById(R.id.bottom_btn);
        ll_ = view.findViewById(R.id.ll_);
        btn_canel = view.findViewById(R.id.btn_cancel);
        iv_line = view.findViewById(R.id.iv_line);
        btnContent = view.findViewById(R.id.btn_content);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        et_address = view.findViewById(R.id.et_address);
        wl_type_line = view.findViewById(R.id.wl_type_line);
        wl_type = view.findViewById(R.id.wl_type);

        title_two = view.findViewById(R.id.title_two);
        title_three = view.findViewById(R.id.title_three);
        title_four = view.findViewById(R.id.title_four);

        // INVISIBLE hides the input block but keeps its space in the layout; setType called later
        // does not change this visibility.
        if (type == 1) {
            input_wl.setVisibility(View.INVISIBLE);
        }

        tv_mingchen = view.findViewById(R.id.tv_mingchen);

        // 可编辑物流信息
        et_dianhua = view.findViewById(R.id.et_dianhua);
        et_dizhi = view.findViewById(R.id.et_dizhi);
        et_danhao = view.findViewById(R.id.et_danhao);

        // Needs an Activity, because permission results and picker results are delivered to it.
        permissionHelper = new MPermissionHelper((Activity) context);
        // 创建自定义样式Dialog
        dialog = new Dialog(context, R.style.dialogNoBg);
        // 填充对话框布局
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 去除弹你窗边框
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        int width = d.widthPixels;
        int height = d.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The window is 80% of the screen width, for example 864 px on a 1080 px wide screen, and
        // the full screen height.
        p.width = (int) (width * 0.8);    //宽度为屏幕80%
        p.height = height * 1; //对话框高度铺满全屏
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);    //设置生效
        // 设置取消按钮
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置确定按钮
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok();
            }
        });
        choose_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage();
            }
        });

        tv_mingchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap the list is still empty, so the list is fetched and onSuccess
                // opens the picker; if the server returns no items, each later tap fetches again.
                // The presenter is assigned further down in the constructor, but before any click
                // can run.
                if (shippingTypeBeanlist == null || shippingTypeBeanlist.size() == 0) {
                    if (shippingTypePresenter != null) {
                        isShowPicker = true;
                    }
                    //获取物流列表
                    shippingTypePresenter.getOfflineOrderShipping(context, customer_id, GetRd3KeyUtil.getRd3Key(context));
                } else {
                    // Hides the soft keyboard first so it does not cover the picker.
                    KeyboardUtil.hideKeyboard(v);
                    if (shippingTypePickerView != null) {
                        shippingTypePickerView.show();
                    }
                }
            }
        });

        shippingTypelist = new ArrayList<>();
        shippingTypeBeanlist = new ArrayList<>();

        shippingTypePresenter = new OfflineOrderShippingPresenter(this);
        rDeliverGoodsBean = new RDeliverGoodsBean();

        // Must run after the edit fields are looked up, since it attaches a watcher to et_dizhi.
        addInputListen();
    }

    public void setCustomerId(String customerId) {
        customer_id = customerId;
    }

    /**
     * Changes only the mode used by ok(); the input_wl visibility set in the constructor is not
     * updated.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnLineOrder(boolean online) {
        isOnline = online;
    }

    /**
     * Every text change in et_dizhi while online creates a new presenter and sends the whole
     * current text as the query, so each keystroke is a separate request; whichever response
     * arrives last replaces serviceAreaBean and the picker entries.
     */
    private void addInputListen() {
        et_dizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // isSelectingLogistics is true only while the picker writes the chosen name into
                // et_dizhi, so that write does not start a new lookup and reopen the picker.
                if (!isOnline || isSelectingLogistics) {
                    return;
                }

                AppliyInServiceAreaPresenter appliyInServiceAreaPresenter = new AppliyInServiceAreaPresenter(new IAppliyInServiceAreaModel() {
                    @Override
                    public void onServiceAreaSuccess(AppliyInServiceAreaBean bean) {
                        // An empty result leaves the previous result and picker unchanged.
                        if (bean.data.size() > 0) {
                            serviceAreaBean = bean;
                            KeyboardUtil.hideKeyboard(et_dizhi);
                            List<String> logisticsList = new ArrayList<>();
                            for (int i = 0; i < bean.data.size(); i++) {
                                // Each entry reads name-telephone, for example name A and
                                // telephone 123 give A-123; the entry at index i maps to
                                // serviceAreaBean.data item i.
                                logisticsList.add(bean.data.get(i).name + "-" + bean.data.get(i).telephone);
                            }

                            // The picker is built once and reused. Its listener reads
                            // serviceAreaBean when an option is chosen, and this callback updates
                            // that field and the picker entries together, so index options1 points
                            // at the matching item.
                            if (ChooseshippingTypePickerView == null) {
                                ChooseshippingTypePickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // The watcher runs synchronously inside setText, so
                                        // clearing the flag right after the call is enough to
                                        // suppress only this one change.
                                        isSelectingLogistics = true;
                                        et_dizhi.setText(serviceAreaBean.data.get(options1).name);
                                        isSelectingLogistics = false;
                                        // Filled after the flag is cleared; this class attaches no
                                        // watcher to et_dianhua.
                                        et_dianhua.setText(serviceAreaBean.data.get(options1).telephone);
                                    }
                                })
                                        .setDecorView(ll_)
                                        .build();
                                ChooseshippingTypePickerView.setTitleText("选择物流");
                            }
                            ChooseshippingTypePickerView.setPicker(logisticsList);
                            // When the picker is already open, only its entries are replaced.
                            if (!ChooseshippingTypePickerView.isShowing()) {
                                ChooseshippingTypePickerView.show();
                            }
                        }
                    }
                });
                appliyInServiceAreaPresenter.logistics_list(context, charSequence.toString(), GetRd3KeyUtil.getRd3Key(context));
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    /**
     * Asks for camera and storage permissions, then opens the media picker for up to 4 images with
     * request code 889; the selection is delivered to the Activity, and setImageList accepts a
     * MediaEntity list. A denied request does nothing.
     */
    private void chooseImage() {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissions) {
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)// 主题
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(4)// 最大选择数量
                        .minPickNumber(0)// 最小选择数量
                        .spanCount(4)// 每行显示个数
                        .enablePreview(true)// 是否开启预览
                        .enableCamera(true)// 是否开启相机
                        .enableAnimation(false)// 选择界面图片点击效果
                        .enableCompress(true)// 是否开启压缩
                        .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                        .thumbnailHeight(160)// 选择界面图片高度
                        .thumbnailWidth(160)// 选择界面图片宽度
                        .enableClickSound(false)// 是否开启点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频
                        .mediaFilterSize(0)//显示多少kb以内的图片或视频
                        .start((Activity) context, 1, 889);
            }

            @Override
            public void permissionRegisterError(String... permissions) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void setiISubmitData(ISubmitData iSubmitData) {
        this.iSubmitData = iSubmitData;
    }

    /**
     * Checks run in order: read-only view, then image mode, which needs at least one image, then
     * logistics mode. In logistics mode, while the shipping-method row is visible only a chosen
     * method is required; once setWl_addressShow hides it, a logistics name and a tracking number
     * are required instead.
     */
    private void ok() {
        if (listBean != null) {
            dismiss();
            return;
        }
        if (type == 1) {
            if (imageAdapter != null && imageAdapter.getMlist().size() > 0) {
                // The upload continues after the dialog closes, and its result reaches only
                // onUploadImage; onGetData is not called in image mode.
                uploadImageSend();
                dismiss();
            } else {
                ToastUtil.shortShow(context, "请选择图片");
                return;
            }

        } else {
            if (wl_type.getVisibility() == View.VISIBLE) {
                if (EditTextUtil.isTextViewEmpty(tv_mingchen)) {
                    ToastUtil.shortShow(context, "请选择配送方式");
                    return;
                }
            } else {
                if (EditTextUtil.isTextViewEmpty(et_dizhi)) {
                    ToastUtil.shortShow(context, "请输入物流名称");
                    return;
                }

                if (EditTextUtil.isTextViewEmpty(et_danhao)) {
                    ToastUtil.shortShow(context, "请输入物流单号");
                    return;
                }
            }

            // Text fields are copied into the shared bean only after validation passes;
            // shipping_id was already set by the shipping picker, if one was chosen.
            rDeliverGoodsBean.invoice_no = EditTextUtil.getEditTxtContent(et_danhao);
            rDeliverGoodsBean.logistics_name = EditTextUtil.getTextViewContent(et_dizhi);
            rDeliverGoodsBean.telephone = EditTextUtil.getEditTxtContent(et_dianhua);
            rDeliverGoodsBean.address = EditTextUtil.getEditTxtContent(et_address);

            // Hides the keyboard before closing so it does not stay on screen over the caller.
            KeyboardUtil.hideKeyboard(et_dizhi);
            dismiss();
            if (iSubmitData != null) {
                iSubmitData.onGetData(rDeliverGoodsBean);
            }
        }
    }

    //上传图片资源
    private void uploadImageSend() {
        // Each image is compressed to a file named with its index and sent as a multipart body.
        // The map key embeds a quoted filename part, so when it is written inside name="..." the
        // part becomes name file[] with a filename made of the current milliseconds plus the file
        // name.
        Map<String, RequestBody> mFiles = new HashMap<>();
        // 输出压缩文件类型
        for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
            File file = BitmapUtil.compressImage(imageAdapter.getMlist().get(i), "icon_updwon_" + i);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            mFiles.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestFile);
        }

        GoodsUpLoadImgPresenter imgPresenter = new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // URLs are joined with a trailing comma, for example a and b give a,b, which is
                // passed on as is.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < multipartBean.data.size(); i++) {
                    buffer.append(multipartBean.data.get(i) + ",");
                }
                if (iSubmitData != null) {
                    iSubmitData.onUploadImage(buffer.toString());
                }
            }
        });
        imgPresenter.setGoodsUpLoadImag(context, mFiles, GetRd3KeyUtil.getRd3Key(context));
    }

    /**
     * Each call builds a new adapter, so earlier images are replaced rather than appended. Local
     * file paths are stored, and the logistics input block is hidden because this list feeds image
     * mode.
     */
    public void setImageList(List<MediaEntity> mlist) {
        imageAdapter = new PurchaseImageAdapter(context);
        gvImg.setAdapter(imageAdapter);
        imageAdapter.setType(2);
        for (int i = 0; i < mlist.size(); i++) {
            imageAdapter.addData(mlist.get(i).getLocalPath());
        }
        input_wl.setVisibility(View.GONE);
    }

    /**
     * Runs only for a success code with non-null nested data. Both lists are cleared and refilled
     * in the same order, so picker index options1 maps a name to its bean, and a new picker
     * replaces the previous one on each response.
     */
    @Override
    public void onSuccess(OfflineOrderShippingBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.code == Constants.RESULT_CODE_SUCCESS && bean.data != null && bean.data.data != null) {
            if (shippingTypelist == null) {
                shippingTypelist = new ArrayList<>();
            }

            if (shippingTypeBeanlist == null) {
                shippingTypeBeanlist = new ArrayList<>();
            }
            shippingTypelist.clear();
            shippingTypeBeanlist.clear();

            shippingTypeBeanlist.addAll(bean.data.data);
            if (shippingTypeBeanlist == null) {
                return;
            }

            for (int i = 0; i < shippingTypeBeanlist.size(); i++) {
                // The empty-string prefix turns a null shipping_name into the text null instead of
                // throwing.
                shippingTypelist.add("" + shippingTypeBeanlist.get(i).shipping_name);
            }
            //条件选择器
            shippingTypePickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //选中的id和name
                    if (shippingTypelist.get(options1).contains("上门自提")) {
                        ll_bottom.setVisibility(View.GONE);
                        isShangMengZiTi = true;
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                        isShangMengZiTi = false;
                    }

                    tv_mingchen.setText("" + shippingTypelist.get(options1));
                    // Stored in the field and in the shared bean, so ok() submits the most
                    // recently chosen method.
                    shipping_id = "" + shippingTypeBeanlist.get(options1).shipping_id;
                    rDeliverGoodsBean.shipping_id = shipping_id;
                }
            }).setDecorView(ll_)
                    .build();
            shippingTypePickerView.setPicker(shippingTypelist);
            // Opens the picker only when the fetch came from a tap.
            if (isShowPicker && shippingTypePickerView != null) {
                shippingTypePickerView.show();
                isShowPicker = false;
            }
        }
    }

    /**
     * Picker for the logistics lookup results, separate from the shipping-method picker and
     * created lazily in the et_dizhi watcher.
     */
    private OptionsPickerView ChooseshippingTypePickerView;

    @Override
    public void onSuccess(ShippingTypeBean bean) {
        if (bean == null) {
            return;
        }
    }

    /**
     * Replaces the constructor's click listener, so the fetch and shipping picker no longer run on
     * tap.
     */
    public void setMingchen(View.OnClickListener listener) {
        tv_mingchen.setOnClickListener(listener);
    }

    /**
     * Clears the logistics fields, makes them non-focusable and hides the button row, leaving an
     * empty read-only form.
     */
    public void setlogistics() {
        tv_mingchen.setText("");
        et_dizhi.setText("");
        et_dizhi.setFocusable(false);
        et_dianhua.setText("");
        et_dianhua.setFocusable(false);
        et_danhao.setText("");
        et_danhao.setFocusable(false);
        bottom_btn.setVisibility(View.GONE);
    }

    /**
     * Puts the dialog into read-only mode. Shipping type 2 shows the stored images: a
     * comma-separated value such as a.jpg,b.jpg becomes two entries, a single value is added as
     * is, and an empty value shows none. Other types fill the logistics fields and make them
     * non-focusable. The cancel button and divider are hidden in both cases.
     */
    public void setLookLogistics(OnLineOrderbean.DataBean.ListBean bean) {
        listBean = bean;
        btnContent.setText("物流信息");
        setWl_addressShow();
        if ("2".equals(bean.shipping_type)) {
            input_wl.setVisibility(View.GONE);
            imageAdapter = new PurchaseImageAdapter(context);
            imageAdapter.setType(1);
            gvImg.setAdapter(imageAdapter);
            if (!TextUtils.isEmpty(bean.shipping_image)) {
                if (bean.shipping_image.contains(",")) {
                    List<String> strings = Arrays.asList(bean.shipping_image.split(","));
                    imageAdapter.clear();
                    imageAdapter.addAllData(strings);
                } else {
                    imageAdapter.addData(bean.shipping_image);
                }
            }
        } else {
            et_dizhi.setText(bean.wl_name);
            et_dizhi.setFocusable(false);
            et_dianhua.setText(bean.wl_telephone);
            et_dianhua.setFocusable(false);
            et_danhao.setText(bean.wl_invoice_no);
            et_danhao.setFocusable(false);
            wl_address.setText(bean.wl_address);
            wl_address.setFocusable(false);
        }
        setVisibilityLine();
    }

    public void setContent(String message) {
        if (message == null) {
            return;
        }
        btnContent.setText(message);
    }

    /**
     * Leaves the confirm button as the only action.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void setInputWlAddress() {
        setWl_addressShow();
    }

    /**
     * Hiding the shipping-method row also makes ok() require a logistics name and a tracking
     * number instead of a chosen method.
     */
    public void setWl_addressShow() {
        wl_type.setVisibility(View.GONE);
        wl_type_line.setVisibility(View.GONE);
        choose_camera.setVisibility(View.GONE);
    }


    public void show() {
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }

    /**
     * Restores the default behavior of closing the dialog, for example after setCanel installed
     * another listener.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the ok() handler, so no validation, submit or upload runs on confirm unless the
     * given listener does it.
     */
    public void setOk(View.OnClickListener listener) {
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String str, View.OnClickListener listener) {
        btn_ok.setText(str);
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String message, View.OnClickListener listener) {
        btn_canel.setText(message);
        btn_canel.setOnClickListener(listener);
    }

    public void setTuikuan() {
        title_two.setText("操作备注");
        title_three.setText("退款金额");
        title_four.setText("退款说明");
    }

    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * Does nothing when the dialog is not showing, so repeated calls or calls before show() have
     * no effect.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * onGetData receives the filled bean in logistics mode; onUploadImage receives the
     * comma-joined uploaded image URLs in image mode.
     */
    public interface ISubmitData {
        void onGetData(RDeliverGoodsBean rDeliverGoodsBean);

        void onUploadImage(String image);
    }

}

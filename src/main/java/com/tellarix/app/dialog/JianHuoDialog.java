/*
 * Shows an order-delivery dialog that is 80% of the screen wide and runs in one of two modes. In
 * image mode (type 1) the user attaches proof photos. In the other mode the user picks a shipping
 * method or enters logistics name, tracking number, phone and address. Shipping methods come from
 * OfflineOrderShippingPresenter through onSuccess(OfflineOrderShippingBean), and online logistics
 * names are searched as the user types in et_dizhi. ok() checks the input and reports it through
 * ISubmitData: onUploadImage gets a comma-joined image list, and onGetData gets the shared
 * rDeliverGoodsBean. Setters such as setLookLogistics and setlogistics turn the same layout into a
 * read-only view.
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
import android.view.Window;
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
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.function.bean.ShippingTypeBean;
import com.tellarix.app.function.model.IShippingTypeModel;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingItemBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderShippingPresenter;
import com.tellarix.app.mine.offlineorder.rbean.RDeliverGoodsBean;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both presenter callback interfaces so the presenters can report back to the dialog;
 * the ShippingTypeBean callback does nothing.
 */
public class JianHuoDialog implements IShippingTypeModel, IOfflineOrderShippingModel {

    /**
     * The dialog that show(), dismiss() and the cancel setters act on; after the constructor it is
     * the plain Dialog that holds the inflated view.
     */
    Dialog dialog;
    TextView btn_canel, btn_ok;
    Context context;
    ImageView iv_line, choose_camera;
    TextView btnContent, title_two, title_three, title_four;
    EditText et_dizhi, et_dianhua, et_address, et_danhao;

    EditText wl_address;

    /**
     * Receives the results of ok(); while it is null, ok() and uploadImageSend() validate and
     * close but deliver nothing.
     */
    public ISubmitData iSubmitData;
    /**
     * Set only by setLookLogistics; while it is non-null, ok() just closes the dialog, because the
     * dialog is then only a viewer.
     */
    private OnLineOrderbean.DataBean.ListBean listBean;
    private LinearLayout ll_, bottom_btn, ll_bottom, wl_type, wl_address_layout, input_wl;
    private View wl_type_line;
    private PurchaseImageAdapter imageAdapter;
    private ImageView choose_image;
    private MPermissionHelper permissionHelper;
    /**
     * Kept parallel to shippingTypelist: index i of each describes the same method, and the
     * picker's selected index is used in both lists.
     */
    private List<OfflineOrderShippingItemBean> shippingTypeBeanlist;
    /**
     * Set true when the chosen method's name contains "上门自提". Set false for other non-pickup
     * methods and when setSelectDefault gets "发货". Left unchanged for a plain "自提" choice.
     */
    public boolean isShangMengZiTi = false;
    private List<String> shippingTypelist;
    TextView tv_mingchen, mc_xx, sn_xx;

    /**
     * 1 selects image mode. The constructor reads it only once, for visibility, so setType later
     * changes only which branch ok() takes.
     */
    private int type;
    private String shipping_id, logistics_id, selectType;
    private OptionsPickerView shippingTypePickerView;

    private RDeliverGoodsBean rDeliverGoodsBean;
    MyGridView gvImg;
    /**
     * shippingTypeId and logisticsList are parallel lists of search results: ids and display names
     * at matching indexes.
     */
    private List<String> shippingTypeId = new ArrayList<>();
    private List<String> logisticsList = new ArrayList<>();

    private String customer_id = "";
    /**
     * Asks for the shipping-method picker to open once, when the next method list arrives;
     * onSuccess clears it after opening.
     */
    private boolean isShowPicker = false;
    private OfflineOrderShippingPresenter shippingTypePresenter;
    private OptionsPickerView ChooseshippingTypePickerView;
    /**
     * isOnline turns on the as-you-type logistics search. isSearch mutes that search while the
     * picker writes a chosen name back into the field.
     */
    boolean isOnline = false;
    boolean isSearch = false;

    public JianHuoDialog(Context context, int type, String shipping_id) {
        this.type = type;
        this.shipping_id = shipping_id;
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_key_delivery, null);
        wl_address_layout = view.findViewById(R.id.wl_address_layout);
        wl_address = view.findViewById(R.id.wl_address);
        btn_ok = view.findViewById(R.id.btn_ok);
        gvImg = view.findViewById(R.id.gv_img);
        choose_camera = view.findViewById(R.id.choose_camera);
        input_wl = view.findViewById(R.id.input_wl);
        bottom_btn = view.findViewById(R.id.bottom_btn);
        ll_ = view.findViewById(R.id.ll_);
        btn_canel = view.findViewById(R.id.btn_cancel);
        iv_line = view.findViewById(R.id.iv_line);
        btnContent = view.findViewById(R.id.btn_content);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        et_address = view.findViewById(R.id.et_address);
        wl_type_line = view.findViewById(R.id.wl_type_line);
        wl_type = view.findViewById(R.id.wl_type);
        choose_image = view.findViewById(R.id.choose_image);
        title_two = view.findViewById(R.id.title_two);
        title_three = view.findViewById(R.id.title_three);
        title_four = view.findViewById(R.id.title_four);
        mc_xx = view.findViewById(R.id.mc_xx);
        sn_xx = view.findViewById(R.id.sn_xx);
        // Image mode hides the logistics inputs but keeps their space (INVISIBLE). The other mode
        // removes the image grid and the image button entirely (GONE).
        if (type == 1) {
            input_wl.setVisibility(View.INVISIBLE);
            gvImg.setVisibility(View.VISIBLE);
            choose_image.setVisibility(View.VISIBLE);
        } else {
            choose_image.setVisibility(View.GONE);
            input_wl.setVisibility(View.VISIBLE);
            gvImg.setVisibility(View.GONE);
        }

        tv_mingchen = view.findViewById(R.id.tv_mingchen);
        et_dianhua = view.findViewById(R.id.et_dianhua);
        et_dizhi = view.findViewById(R.id.et_dizhi);
        et_danhao = view.findViewById(R.id.et_danhao);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        permissionHelper = new MPermissionHelper((Activity) context);
        // This plain Dialog is the one that gets the view and is shown. Its window background is
        // made transparent so only the layout's own drawing is visible.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //获取屏幕尺寸
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //获取Dialog的窗口
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the screen, and height is the full screen height; on a 1080x2340 px
        // screen the window is 864x2340 px.
        lp.width = (int) (screenWidth * 0.8);
        lp.height = screenHeight * 1;
        // Touching outside does not close the dialog; setCanceledOnTouchOutside and setCancelable
        // can change this later.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(lp);
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ok();
            }
        });
        choose_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage();
            }
        });
        choose_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage();
            }
        });
        // If shipping methods are already loaded, the keyboard is hidden and the picker is shown.
        // Otherwise the list is requested with isShowPicker set, so the picker opens as soon as
        // onSuccess receives it. setMingchen replaces this listener.
        tv_mingchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shippingTypeBeanlist != null && shippingTypeBeanlist.size() != 0) {
                    KeyboardUtil.hideKeyboard(v);
                    if (shippingTypePickerView != null)
                        shippingTypePickerView.show();
                } else {
                    if (shippingTypePresenter != null)
                        isShowPicker = true;
                    shippingTypePresenter.getOfflineOrderShipping(context, customer_id, GetRd3KeyUtil.getRd3Key(context));
                }
            }
        });
        // These are created after the listeners above, which only run on user actions after
        // construction, so they exist by then.
        shippingTypelist = new ArrayList<>();
        shippingTypeBeanlist = new ArrayList<>();
        shippingTypePresenter = new OfflineOrderShippingPresenter(this);
        rDeliverGoodsBean = new RDeliverGoodsBean();
        // The request bean starts with the constructor's shipping_id; picking a method in the
        // shipping picker overwrites it.
        rDeliverGoodsBean.shipping_id = shipping_id;
        addInputListen();
    }

    public void setCustomerId(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the id and also copies it into logistics_id and the bean's logistics_id. The bean's
     * shipping_id keeps its earlier value.
     */
    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
        logistics_id = shipping_id;
        this.shipping_id = shipping_id;
        rDeliverGoodsBean.logistics_id = shipping_id;
    }

    /**
     * Applies the preset method at once through setSelectDefault; an empty value changes nothing.
     */
    public void setSelectType(String selectType) {
        this.selectType = selectType;
        setSelectDefault();
    }

    public void setOnLineOrder(boolean isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * Wires the as-you-type logistics search on et_dizhi; it only acts in online mode.
     */
    private void addInputListen() {
        et_dizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search is skipped when the dialog is not online, when the text is empty, or
                // when the text was written by the picker rather than typed.
                if (!isOnline) {
                    return;
                }
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                if (isSearch) {
                    return;
                }
                // Each qualifying text change sends a new query with the full current text,
                // through a fresh presenter whose callback is this anonymous model.
                new OfflineOrderShippingPresenter(new IOfflineOrderShippingModel() {
                    @Override
                    public void onSuccess(OfflineOrderShippingBean bean) {
                        // An empty result list leaves the previous names, ids and picker as they
                        // were; a non-empty one replaces both lists.
                        if (bean.data.list.size() > 0) {
                            KeyboardUtil.hideKeyboard(et_dizhi);
                            logisticsList.clear();
                            shippingTypeId.clear();
                            for (int i = 0; i < bean.data.list.size(); i++) {
                                logisticsList.add(bean.data.list.get(i).name);
                                shippingTypeId.add(bean.data.list.get(i).id);
                            }
                            // The picker is built once and reused; setPicker below loads it with
                            // the latest names on every result.
                            if (ChooseshippingTypePickerView == null) {
                                ChooseshippingTypePickerView = new OptionsPickerBuilder(context,
                                        new OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                                // isSearch is raised around setText so that
                                                // afterTextChanged returns early; without it,
                                                // choosing a name would start a new search and
                                                // reopen the picker.
                                                isSearch = true;
                                                et_dizhi.setText(logisticsList.get(options1));
                                                isSearch = false;
                                                // The id comes from the same index as the name:
                                                // choosing option 2 writes logisticsList[2] into the
                                                // field and stores shippingTypeId[2].
                                                logistics_id = shippingTypeId.get(options1);
                                            }
                                        }).setDecorView(ll_).build();
                                ChooseshippingTypePickerView.setTitleText("选择物流");  //初始化没选择前的标题
                            }
                            ChooseshippingTypePickerView.setPicker(logisticsList);
                            if (!ChooseshippingTypePickerView.isShowing()) {
                                ChooseshippingTypePickerView.show();
                            }
                        }
                    }
                }).offlinelogistics_list(context, editable.toString(), GetRd3KeyUtil.getRd3Key(context));
            }
        });
    }

    @Override
    public void onSuccess(ShippingTypeBean shippingTypeBean) {
    }

    /**
     * "自提" hides the bottom logistics section. "发货" shows it and its extra labels and clears
     * isShangMengZiTi. Any other value only sets the displayed text.
     */
    private void setSelectDefault() {
        if (TextUtils.isEmpty(selectType))
            return;
        tv_mingchen.setText(selectType);
        if ("自提".equals(selectType))
            ll_bottom.setVisibility(View.GONE);
        if ("发货".equals(selectType)) {
            ll_bottom.setVisibility(View.VISIBLE);
            mc_xx.setVisibility(View.VISIBLE);
            sn_xx.setVisibility(View.VISIBLE);
            isShangMengZiTi = false;
        }
    }

    /**
     * Joins the adapter's images with commas and drops the trailing comma. For example, [a.jpg,
     * b.jpg] builds "a.jpg,b.jpg," and sends "a.jpg,b.jpg". When there is no adapter or no image,
     * an empty string is sent.
     */
    private void uploadImageSend() {
        StringBuffer sb = new StringBuffer();
        if (imageAdapter != null) {
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                sb.append(imageAdapter.getMlist().get(i) + ",");
            }
        }
        if (sb.toString().length() > 0) {
            if (iSubmitData != null)
                iSubmitData.onUploadImage(sb.toString().substring(0, sb.toString().length() - 1));
        } else {
            if (iSubmitData != null)
                iSubmitData.onUploadImage("");
        }

    }


    /**
     * Asks for camera and storage permissions; once they are granted, it opens the Phoenix picker
     * for up to 4 images with the camera enabled. The picked media are not returned to this
     * object; setImageList is how they are loaded into the grid.
     */
    private void chooseImage() {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)// 主题
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(4)// 最大选择数量
                        .minPickNumber(0)// 最小选择数量
                        .spanCount(4)// 每行显示个数
                        .enablePreview(true)// 是否开启预览
                        .enableCamera(true)// 是否开启拍照
                        .enableAnimation(false)// 选择界面图片点击效果
                        .enableCompress(true)// 是否开启压缩
                        .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)//多少kb以下的视频不压
                        .thumbnailHeight(160)// 选择界面图片高度
                        .thumbnailWidth(160)// 选择界面图片宽度
                        .enableClickSound(false)// 是否开启点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频
                        .mediaFilterSize(0)//显示多少kb以内的图片或视频
                        .start((Activity) context, 1, 0x379);
            }


            // When permission is denied, nothing happens and no message is shown.
            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Implemented by the host to receive results: onGetData for the logistics form and
     * onUploadImage for image mode.
     */
    public interface ISubmitData {
        void onGetData(RDeliverGoodsBean rDeliverGoodsBean);

        void onUploadImage(String img);
    }

    public void setiISubmitData(ISubmitData iSubmitData) {
        this.iSubmitData = iSubmitData;
    }

    /**
     * Creates a new adapter on each call, so earlier images are replaced. It shows local paths and
     * hides both the add-image button and the logistics inputs.
     */
    public void setImageList(List<MediaEntity> mediaEntities) {
        imageAdapter = new PurchaseImageAdapter(context);
        gvImg.setAdapter(imageAdapter);
        choose_image.setVisibility(View.GONE);
        imageAdapter.setType(2);
        for (int i = 0; i < mediaEntities.size(); i++) {
            imageAdapter.addData(mediaEntities.get(i).getLocalPath());
        }
        input_wl.setVisibility(View.GONE);
    }

    /**
     * Reuses an existing adapter, so the images are appended. The add-image button is hidden only
     * when at least one image is given.
     */
    public void setImageList(List<String> mediaEntities, int type) {
        if (imageAdapter == null) {
            imageAdapter = new PurchaseImageAdapter(context);
            gvImg.setAdapter(imageAdapter);
        }
        imageAdapter.setType(type);
        if (mediaEntities.size() > 0)
            choose_image.setVisibility(View.GONE);
        for (int i = 0; i < mediaEntities.size(); i++) {
            imageAdapter.addData(mediaEntities.get(i));
        }
        input_wl.setVisibility(View.GONE);
    }

    /**
     * Handles the shipping-method list. Only a success code with a non-null data list is used.
     * Both parallel lists are then rebuilt and a new picker replaces the old one.
     */
    @Override
    public void onSuccess(OfflineOrderShippingBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data != null && bean.data.data != null) {
                if (shippingTypelist == null) {
                    shippingTypelist = new ArrayList<>();
                }
                if (shippingTypeBeanlist == null) {
                    shippingTypeBeanlist = new ArrayList<>();
                }
                shippingTypelist.clear();
                shippingTypeBeanlist.clear();
                shippingTypeBeanlist.addAll(bean.data.data);
                if (shippingTypeBeanlist == null)
                    return;
                for (int i = 0; i < shippingTypeBeanlist.size(); i++) {
                    // Concatenating with "" always gives a String for the picker; a null name
                    // shows as "null".
                    shippingTypelist.add(shippingTypeBeanlist.get(i).shipping_name + "");
                }
                shippingTypePickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // "上门自提" is checked before "自提" because it contains it. In the other
                        // order, door pickup would take the plain pickup branch and never set
                        // isShangMengZiTi.
                        if (shippingTypelist.get(options1).contains("上门自提")) {
                            ll_bottom.setVisibility(View.GONE);
                            isShangMengZiTi = true;
                            mc_xx.setVisibility(View.GONE);
                            sn_xx.setVisibility(View.GONE);
                        } else if (shippingTypelist.get(options1).contains("自提")) {
                            ll_bottom.setVisibility(View.GONE);
                        } else {
                            ll_bottom.setVisibility(View.VISIBLE);
                            mc_xx.setVisibility(View.VISIBLE);
                            sn_xx.setVisibility(View.VISIBLE);
                            isShangMengZiTi = false;
                        }
                        tv_mingchen.setText(shippingTypelist.get(options1) + "");
                        // The id is taken from the bean at the same index as the chosen name and
                        // is written straight into the request bean.
                        shipping_id = shippingTypeBeanlist.get(options1).shipping_id + "";
                        rDeliverGoodsBean.shipping_id = shipping_id;
                    }
                }).setDecorView(ll_).build();
                shippingTypePickerView.setPicker(shippingTypelist);
                if (isShowPicker) {
                    if (shippingTypePickerView != null)
                        shippingTypePickerView.show();
                    isShowPicker = false;
                }
            }
        }
    }

    /**
     * The view-only case closes the dialog. Image mode with the label "拣货" sends whatever images
     * exist, even none; otherwise image mode needs at least one image. The logistics form needs a
     * chosen method while the method row is visible; when it is hidden, it needs a logistics name
     * and a tracking number instead.
     */
    private void ok() {
        if (listBean != null) {
            dismiss();
            return;
        }
        if (type == 1) {
            if ("拣货".equals(EditTextUtil.getTextViewContent(btnContent))) {
                uploadImageSend();
                dismiss();
            } else {
                if (imageAdapter != null) {
                    if (imageAdapter.getMlist().size() > 0) {
                        uploadImageSend();
                        dismiss();
                    } else {
                        ToastUtil.shortShow(context, "请选择图片");
                    }
                } else {
                    ToastUtil.shortShow(context, "请选择图片");
                }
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
            // The fields are copied even when they were not validated, so empty strings are
            // possible. logistics_id comes from the search picker or from setShipping_id.
            rDeliverGoodsBean.invoice_no = EditTextUtil.getEditTxtContent(et_danhao);
            rDeliverGoodsBean.logistics_name = EditTextUtil.getTextViewContent(et_dizhi);
            rDeliverGoodsBean.telephone = EditTextUtil.getEditTxtContent(et_dianhua);
            rDeliverGoodsBean.address = EditTextUtil.getEditTxtContent(et_address);
            rDeliverGoodsBean.logistics_id = logistics_id;
            KeyboardUtil.hideKeyboard(et_dizhi);
            // With the label "一键发货", the dialog stays open after the data is handed over; with any
            // other label it closes first.
            if (!"一键发货".equals(EditTextUtil.getTextViewContent(btnContent)))
                dismiss();
            if (iSubmitData != null)
                iSubmitData.onGetData(rDeliverGoodsBean);
        }
    }

    public void setMingchen(final View.OnClickListener onClickListener) {
        tv_mingchen.setOnClickListener(onClickListener);
    }

    /**
     * Clears the logistics fields, makes them non-focusable and hides the bottom buttons, leaving
     * a read-only form.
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
     * Switches to view-only mode, in which ok() just closes the dialog. When shipping_type is "2",
     * the comma-separated shipping_image is shown as a grid, for example "x.jpg,y.jpg" gives two
     * items. Otherwise the stored logistics values fill non-focusable fields. The cancel button is
     * hidden.
     */
    public void setLookLogistics(OnLineOrderbean.DataBean.ListBean listBean) {
        this.listBean = listBean;
        btnContent.setText("物流信息");
        setWl_addressShow();
        if ("2".equals(listBean.shipping_type)) {
            input_wl.setVisibility(View.GONE);
            imageAdapter = new PurchaseImageAdapter(context);
            imageAdapter.setType(1);
            gvImg.setAdapter(imageAdapter);
            if (!TextUtils.isEmpty(listBean.shipping_image)) {
                if (listBean.shipping_image.contains(",")) {
                    List<String> imagelist = Arrays.asList(listBean.shipping_image.split(","));
                    imageAdapter.clear();
                    imageAdapter.addAllData(imagelist);
                } else {
                    imageAdapter.addData(listBean.shipping_image);
                }
            }
        } else {
            et_dizhi.setText(listBean.wl_name);
            et_dizhi.setFocusable(false);
            et_dianhua.setText(listBean.wl_telephone);
            et_dianhua.setFocusable(false);
            et_danhao.setText(listBean.wl_invoice_no);
            et_danhao.setFocusable(false);
            wl_address.setText(listBean.wl_address);
            wl_address.setFocusable(false);
        }
        setVisibilityLine();
    }

    public void setContent(String content) {
        if (content == null)
            return;
        btnContent.setText(content);
    }

    /**
     * Hides the divider and the cancel button, leaving OK as the only action.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void setInputWlAddress() {
        setWl_addressShow();
    }

    /**
     * Hiding the method row also changes ok(): the logistics name and the tracking number are then
     * validated instead of the shipping method.
     */
    public void setWl_addressShow() {
        wl_type.setVisibility(View.GONE);
        wl_type_line.setVisibility(View.GONE);
        choose_camera.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean is) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(is);
        }

    }

    public void setCancelable(boolean is) {
        if (dialog != null) {
            dialog.setCancelable(is);
        }

    }

    /**
     * Puts back the plain dismiss action, for example after setCanel has replaced it.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener that calls ok(), so validation and ISubmitData delivery no longer run
     * unless the new listener does them.
     */
    public void setOk(final View.OnClickListener onClickListener) {
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setOk(String text, final View.OnClickListener onClickListener) {
        btn_ok.setText(text);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String value, final View.OnClickListener onClickListener) {
        btn_canel.setText(value);
        btn_canel.setOnClickListener(onClickListener);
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
     * Closes only a dialog that is showing; calling it while the dialog is hidden does nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

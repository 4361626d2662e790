/*
 * Wraps one HttpUtils request per public method for offline customers, memos, agents, machines,
 * contacts, uploads and monthly customer lists. Most methods show a loading dialog, start the
 * request with a BaseSubscriber, and in the callbacks close the dialog and pass the response bean
 * to IOfflineCustomerModel through onSuccess or signal onFail. All methods share one loadingDialog
 * field and one model. Callbacks read the field when they fire, not when their request started.
 * One onSuccess receives beans of several different classes, so the model must tell results apart
 * by their class or by which request it sent last.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Holds no per-request state beyond the dialog field and the model. Nothing stops two requests
 * from being in flight at once, and both then report to the same model and touch the same dialog
 * field.
 */
public class OfflineCustomerPresenter {
    /**
     * Two lifetimes coexist for this field. Some methods create the dialog once and reuse it.
     * Others replace it through newLoadingDialog on every call. Because callbacks dereference the
     * field when they run, a callback always closes whatever dialog the field holds at that
     * moment, which is not necessarily the one its own request showed.
     */
    private LoadingGifDialog loadingDialog;
    /**
     * Receives every result. Each callback checks it for null, so with the no-arg constructor
     * requests still run and the dialog still shows and closes, but no bean and no failure reaches
     * anyone.
     */
    private IOfflineCustomerModel successModel;

    /**
     * Stores the model as given. Passing null leads to the same silent behaviour as the no-arg
     * constructor.
     */
    public OfflineCustomerPresenter(IOfflineCustomerModel successModel) {
        this.successModel = successModel;
    }

    /** A new loading dialog for a request, closing the one an earlier request may have left open. */
    private LoadingGifDialog newLoadingDialog(Context context) {
        // On the first call the field is still null and nothing is closed. Callers store the
        // returned dialog in the field, and that stored dialog is the one the next call closes.
        if (null != loadingDialog) {
            loadingDialog.dismissDialog();
        }
        // The dialog is only constructed here. Callers set its text, where they do, and then call
        // showDialog themselves.
        return new LoadingGifDialog(context);
    }

    /**
     * Leaves successModel null, so every callback skips reporting.
     */
    public OfflineCustomerPresenter() {
    }

    //    获取线下客户列表
    public void getOfflineCustomer(Context mContext, int page, String province, String city, String district, String keyword, String grade, String tag_type, String demand_status, String week_time, String is_drain, String rd3_key) {
        // Lazy creation: the first call builds the dialog with this call's context, and later
        // calls reuse it even if they pass another context. This holds until a newLoadingDialog
        // method replaces the field. For example, calling this twice before either reply arrives
        // shows the same dialog twice, and the first reply closes it while the second request is
        // still pending.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // The text is reset on every call because a reused dialog would otherwise keep the text an
        // earlier call set on it. It is set before showDialog so the dialog appears with it.
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // The page size is fixed at 15, and only the page number comes from the caller. The ten
        // strings are forwarded unchanged and in declaration order, so swapping two String
        // arguments still compiles but sends the wrong filter.
        HttpUtils.requestOfflineCustomerByPost(page, 15, province, city, district, keyword, grade, tag_type, demand_status, week_time, is_drain, rd3_key, new BaseSubscriber<ChooseSupplierNewListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The dialog is closed before the base class handles the error. onFail is called
                // last, to tell the model this request ended without a bean.
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ChooseSupplierNewListBean bean) {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            // Completion does nothing. All reporting happens in onNext or onError, and this empty
            // pattern repeats in every subscriber below.
            @Override
            public void onCompleted() {

            }
        });
    }

    //    客户信息列表
    public void admin_offline_customer_list(Context mContext, int page, String admin_id, String province, String city, String district, String keyword, String start_time, String end_time, String rd3_key) {
        // Uses the same lazy dialog and the same fixed page size of 15 as the customer list.
        // start_time and end_time are sent as given, with no format check here.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // The reply is an EquipmentDetailsBean. The same class also comes back from
        // offline_memorandum_line_list, agents_detail and offline_customer_machine_detail, so the
        // model cannot tell these four responses apart by class alone.
        HttpUtils.admin_offline_customer_list(page, 15, admin_id, province, city, district, keyword, start_time, end_time, rd3_key, new BaseSubscriber<EquipmentDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(EquipmentDetailsBean bean) {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    客户备忘录线路
    public void offline_memorandum_line_list(Context mContext, int page, String customer_id, String rd3_key) {
        // Paged by the caller's page with a fixed size of 15. Only customer_id and rd3_key narrow
        // the query.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // The reply type matches admin_offline_customer_list, and so do the dialog handling and
        // the onFail on error.
        HttpUtils.offline_memorandum_line_list(page, 15, customer_id, rd3_key, new BaseSubscriber<EquipmentDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(EquipmentDetailsBean bean) {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    客户地址列表
    public void customer_addr_list(Context mContext, int page, String rd3_key, String customer_id) {
        // A new dialog replaces the field on every call; newLoadingDialog dismisses the earlier one.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // Forwarding reorders the arguments: rd3_key and customer_id go before page and the fixed
        // size of 15, although this method takes page second.
        HttpUtils.customer_addr_list(rd3_key, customer_id, page, 15, new BaseSubscriber<ConstactListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // Here super.onError runs before the dialog closes, the reverse of the order in
                // the methods above. The field is dereferenced without a null check, which holds
                // because this method assigned it just before and no shown code sets it back to
                // null.
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ConstactListBean bean) {
                // This reads the field at callback time, so if another replacing method ran since
                // this request started, the newer dialog is the one closed here.
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    代理商列表
    public void agents_list(Context mContext, String province, String city, String district, String keyword, String rd3_key, int page) {
        // Agents use the lazy, reused dialog. page comes last among this method's parameters, and
        // 15 is appended after it when forwarding.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.agents_list(province, city, district, keyword, rd3_key, page, 15, new BaseSubscriber<ConstactListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The error path keeps the super-first order and then reports onFail, unlike the
                // four agent methods further down.
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ConstactListBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //获取备忘录列表
    public void offline_memorandum_list(Context mContext, int page, String rd3_key, String customer_id, String add_user_name) {
        // Replaces the dialog. For example, if agents_list showed dialog A and this call now
        // closes A and shows B, then agents_list's reply, when it arrives, closes B because it
        // reads the field, and this request's own reply later closes B again.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // add_user_name is sent as a further filter between customer_id and the paging values.
        HttpUtils.offline_memorandum_list(rd3_key, customer_id, add_user_name, page, 15, new BaseSubscriber<ConstactListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ConstactListBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //添加备忘录
    public void offline_memorandum_add(Context mContext, String rd3_key, String customer_id, String content, String add_time, String business_manager_id, String imgs, String visit_type, String address, String type) {
        // Every field is a String, including add_time and imgs. They are forwarded in declaration
        // order with no checks, so empty or null values go to HttpUtils unchanged.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // The reply is a CommonSuccessBean, which is also the reply class of edit, delete and the
        // agent edit and delete calls.
        HttpUtils.offline_memorandum_add(rd3_key, customer_id, content, add_time, business_manager_id, imgs, visit_type, address, type, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //编辑备忘录
    public void offline_memorandum_edit(Context mContext, String rd3_key, String record_id, String customer_id, String content, String add_time, String business_manager_id, String imgs, String visit_type, String address, String type) {
        // record_id picks the memo. The remaining fields mirror offline_memorandum_add and are
        // forwarded in the same order right after it.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.offline_memorandum_edit(rd3_key, record_id, customer_id, content, add_time, business_manager_id, imgs, visit_type, address, type, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    删除备忘录
    public void offline_memorandum_del(Context mContext, String rd3_key, String record_id) {
        // Only the memo's record_id and rd3_key are sent. The delete result is reported through
        // onSuccess like every other bean.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.offline_memorandum_del(rd3_key, record_id, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    删除代理商
    public void agents_del(Context mContext, String rd3_key, String record_id) {
        // Uses the reused lazy dialog. In this method and in agents_detail, agents_audit_setting
        // and agents_edit, onError only closes the dialog and does not call onFail, so the model
        // hears from these four requests only when they succeed.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.agents_del(rd3_key, record_id, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                // A successful delete hands the CommonSuccessBean to the model, and any list
                // refresh is left to the model's own code.
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //  代理商详情
    public void agents_detail(Context mContext, String rd3_key, String record_id) {
        // The lazy dialog serves as in agents_del. The reply comes back as an
        // EquipmentDetailsBean.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.agents_detail(rd3_key, record_id, new BaseSubscriber<EquipmentDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(EquipmentDetailsBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //  代理商配置
    public void agents_audit_setting(Context mContext, String rd3_key) {
        // Takes no record id, only rd3_key. The reply is an OfflineCustomerBean, a class also used
        // by memo detail, machine images and the monthly lists.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.agents_audit_setting(rd3_key, new BaseSubscriber<OfflineCustomerBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(OfflineCustomerBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //编辑代理商
    public void agents_edit(Context mContext, String effective_start_time, String effective_end_time, String is_audit, String agent_rank, String id, String rd3_key) {
        // rd3_key goes last here, after the record id, the validity start and end, the audit flag
        // and the rank, all forwarded in declaration order.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.agents_edit(effective_start_time, effective_end_time, is_audit, agent_rank, id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //获取备忘录详情
    public void offline_memorandum_detail(Context mContext, String rd3_key, String record_id) {
        // Shows no dialog, so the shared field is left alone, and a dialog another request is
        // showing stays up until that request's callback closes it.
        HttpUtils.offline_memorandum_detail(rd3_key, record_id, new BaseSubscriber<OfflineCustomerBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OfflineCustomerBean bean) {
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    跟进方式
    public void memorandum_type_list(Context mContext, String rd3_key) {
        // Replaces the dialog. Errors still reach the model through onFail after the base
        // handling.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.memorandum_type_list(rd3_key, new BaseSubscriber<AddMemorAndTypeBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AddMemorAndTypeBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    商务经理
    public void get_bind_business_manager(Context mContext, String rd3_key) {
        // Uses the lazy dialog, yet its callbacks follow the super-first order and the onFail
        // reporting of the replacing methods.
        if (null == loadingDialog) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();

        HttpUtils.get_bind_business_manager(rd3_key, new BaseSubscriber<ConstactListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ConstactListBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    机械列表
    public void offline_customer_machine_list(Context mContext, int page, String rd3_key, String customer_id) {
        // rd3_key and customer_id are forwarded ahead of page and the fixed size of 15.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.offline_customer_machine_list(rd3_key, customer_id, page, 15, new BaseSubscriber<ConstactListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ConstactListBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    增加/编辑机械
    public void insert_offline_customer_machine(Context mContext, String customer_id, String id, String machinename, String production_date, String machine_number, String engine_model, String hydraulic_model, String imgs, String add_time, String number, String excavator_ids, String distribution_model, String traveling_motor_model, String rotary_motor_model, String remark, String rd3_key) {
        // Sixteen strings are forwarded in declaration order, with rd3_key last rather than first
        // as in most other calls. No argument is checked here.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        // The result comes back as ConstactListBean, the same class as the machine, address and
        // agent lists, so the model's handling must not assume it is a list page.
        HttpUtils.insert_offline_customer_machine(customer_id, id, machinename, production_date, machine_number, engine_model, hydraulic_model, imgs, add_time, number, excavator_ids, distribution_model, traveling_motor_model, rotary_motor_model, remark, rd3_key, new BaseSubscriber<ConstactListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ConstactListBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //删除机械
    public void del_offline_customer_machine(Context mContext, String rd3_key, String customer_id, String id) {
        // The reply is a DelteContactBean. The same class is returned by the image delete, the
        // address delete and default, and the two file uploads.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.del_offline_customer_machine(rd3_key, customer_id, id, new BaseSubscriber<DelteContactBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(DelteContactBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    删除挖机图片
    public void del_offline_machine_img(Context mContext, String rd3_key, String id, String machine_id) {
        // Forwarded as rd3_key, the image id, then machine_id. Keep this order when changing
        // either signature.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.del_offline_machine_img(rd3_key, id, machine_id, new BaseSubscriber<DelteContactBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(DelteContactBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //机械详情
    public void offline_customer_machine_detail(Context mContext, String rd3_key, String customer_id, String id) {
        // Replaces the dialog, and onFail follows any error, as in the machine list.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.offline_customer_machine_detail(rd3_key, customer_id, id, new BaseSubscriber<EquipmentDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(EquipmentDetailsBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //    默认获取机械列表
    public void get_default_machine_excavator(Context mContext, String rd3_key) {
        // Needs only rd3_key. It returns the same ChooseSupplierNewListBean class as
        // getOfflineCustomer, so the model sees identical types from these two requests.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.get_default_machine_excavator(rd3_key, new BaseSubscriber<ChooseSupplierNewListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ChooseSupplierNewListBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //挖机图片列表
    public void offline_machine_img_list(Context mContext, String rd3_key, String customer_id, String id, int page, int size) {
        // This is the only paged request here whose page size comes from the caller instead of the
        // fixed 15.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.offline_machine_img_list(rd3_key, customer_id, id, page, size, new BaseSubscriber<OfflineCustomerBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OfflineCustomerBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //添加/编辑客户联系人
    public void customer_addr_set(Context context, String addr_id, String user_name, String mobile, String address, String customer_id, String home_phone, String position, String birthday, int sex, int province_id, int city_id, int district_id, String rd3_key) {
        // Shows no dialog. rd3_key moves from last parameter to first argument when forwarded,
        // while sex and the three region ids are ints passed through as given.
        HttpUtils.customer_addr_set(rd3_key, addr_id, user_name, mobile, address, customer_id, home_phone, position, birthday, sex, province_id, city_id, district_id, new BaseSubscriber<ConstactListBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(ConstactListBean bean) {
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //删除客户地址
    public void customer_addr_del(Context context, String addr_id, String rd3_key) {
        // Shows no dialog. addr_id and rd3_key swap places when forwarded to HttpUtils.
        HttpUtils.customer_addr_del(rd3_key, addr_id, new BaseSubscriber<DelteContactBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(DelteContactBean bean) {
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //设为默认地址
    public void customer_addr_set_default(Context context, String addr_id, String rd3_key) {
        // Mirrors customer_addr_del: no dialog, arguments swapped on forwarding, and onFail on
        // error.
        HttpUtils.customer_addr_set_default(rd3_key, addr_id, new BaseSubscriber<DelteContactBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(DelteContactBean bean) {
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //挖机图片上传
    public void insert_offline_customer_machine_img(Context mContext, Map<String,RequestBody> map,String id,String rd3_key) {
        // The caller builds the multipart RequestBody map, and it is passed through as given.
        // Unlike most requests, no setTvLoadDialog call comes before showDialog.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.insert_offline_customer_machine_img(map,id, rd3_key, new BaseSubscriber<ConstactListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (null != loadingDialog){
                    loadingDialog.dismissDialog();
                }
                // Errors go to BaseExceptionUtil.onError instead of super.onError, and onFail is
                // not called, so the model hears only of a successful upload.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(ConstactListBean bean) {
                if (null != loadingDialog){
                    loadingDialog.dismissDialog();
                }
                if (null != successModel){
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //文件上传
    public void upload_company_file(Context mContext, Map<String,RequestBody> map, String rd3_key) {
        // This upload follows the same pattern as the machine image upload: a fresh dialog and no
        // text set.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.upload_company_file(map, rd3_key, new BaseSubscriber<DelteContactBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (null != loadingDialog){
                    loadingDialog.dismissDialog();
                }
                // This is the same error route as the machine image upload: BaseExceptionUtil
                // handles the error, and the model is not called.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(DelteContactBean bean) {
                if (null != loadingDialog){
                    loadingDialog.dismissDialog();
                }
                if (null != successModel){
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //文件上传(供应商专属)
    public void upload_supplier_company_file(Context mContext, Map<String,RequestBody> map, String rd3_key) {
        // This differs from upload_company_file only in the HttpUtils call it makes. The callbacks
        // are identical.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.upload_supplier_company_file(map, rd3_key, new BaseSubscriber<DelteContactBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (null != loadingDialog){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(DelteContactBean bean) {
                if (null != loadingDialog){
                    loadingDialog.dismissDialog();
                }
                if (null != successModel){
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //获取仓库列表
    public void get_wareshouse_all_list(Context mContext, String rd3_key) {
        // Shows no dialog and has no onError override, so a failure is handled only by
        // BaseSubscriber's own onError, and this method never calls onFail.
        HttpUtils.get_wareshouse_all_list(rd3_key, new BaseSubscriber<AddMemorAndTypeBean>(mContext) {
            @Override
            public void onNext(AddMemorAndTypeBean bean) {
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //本月复购列表
    public void customer_month_repurchase_list(Context mContext, String grade, String customer_name, String mobile_phone, int page, String rd3_key) {
        // This overload has no order type. It differs from the next one only by that extra String,
        // so callers pick one by argument count.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();

        HttpUtils.customer_month_repurchase_list(grade, customer_name, mobile_phone, page, 15, rd3_key, new BaseSubscriber<OfflineCustomerBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OfflineCustomerBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //本月复购列表(按订单类型)
    public void customer_month_repurchase_list(Context mContext, String grade, String customer_name, String mobile_phone, String order_type, int page, String rd3_key) {
        // order_type is forwarded between mobile_phone and page. Everything else, including the
        // fixed page size of 15, matches the overload above.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();

        HttpUtils.customer_month_repurchase_list(grade, customer_name, mobile_phone, order_type, page, 15, rd3_key, new BaseSubscriber<OfflineCustomerBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OfflineCustomerBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //本月生日提醒
    public void customer_birthday_rem_list(Context mContext, String grade, String customer_name, String mobile_phone, int page, String rd3_key) {
        // Takes the same parameters as the first repurchase overload and returns the same
        // OfflineCustomerBean class, so the model has to track which of these requests it sent.
        loadingDialog = newLoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();

        HttpUtils.customer_birthday_rem_list(grade, customer_name, mobile_phone, page, 15, rd3_key, new BaseSubscriber<OfflineCustomerBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OfflineCustomerBean bean) {
                loadingDialog.dismissDialog();
                if (null != successModel) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}

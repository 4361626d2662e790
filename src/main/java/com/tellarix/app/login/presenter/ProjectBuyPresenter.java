/*
 * Each method here runs one server request through HttpUtils and follows the same steps: show a
 * shared loading dialog, start the call with a BaseSubscriber bound to the caller's Context, then
 * close the dialog when onNext or onError arrives. A successful bean, of whichever type that
 * request returns, goes to the one ProjectBuyModel given to the constructor through its onSuccess
 * callback. Errors are handed to BaseSubscriber's own onError and never reach the model. The only
 * state shared between calls is the loadingDialog field, which the first request creates and every
 * later request reuses.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Presenter for the buy, reservation, order-status and entry-application screens. Each public
 * method is a thin wrapper: its String arguments go straight to the HttpUtils method of the same
 * name, and the reply goes back through projectBuyModel.
 */
public class ProjectBuyPresenter {
    /**
     * Receives every successful reply. It stays null when the no-argument constructor is used;
     * requests still run and the dialog still opens and closes, but each onNext then drops its
     * bean.
     */
    private ProjectBuyModel projectBuyModel;
    /**
     * Built lazily by the first request, using that call's Context, and never set back to null.
     * Later requests reuse this same dialog even when they pass a different Context. Because the
     * requests share one dialog, the first reply or error to arrive closes it, whichever request
     * it belongs to.
     */
    private LoadingGifDialog loadingDialog;


    /**
     * Stores the callback that onNext hands each bean to. No request is started here; nothing
     * happens until one of the request methods is called.
     */
    public ProjectBuyPresenter(ProjectBuyModel iModel) {
        this.projectBuyModel = iModel;

    }

    /**
     * Leaves projectBuyModel null. With this constructor the presenter only shows the dialog and
     * lets BaseSubscriber handle errors, because every onNext checks the model for null before
     * using it.
     */
    public ProjectBuyPresenter() {

    }

    /**
     * 我的服务商首页
     *
     * @param mContext
     * @param rd3_key
     */
    public void project_index(Context mContext, String rd3_key) {
        // The null check makes sure the dialog is built only once per presenter. This block recurs
        // unchanged at the start of every request method below.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // The dialog is shown before the request is started, so it is already visible while the
        // call is pending. Even if HttpUtils delivers its result at once, the dismiss in the
        // callback still runs after this show.
        loadingDialog.showDialog();
        // The BaseSubscriber is typed to the bean this endpoint returns, here ProjectIndexBean. It
        // also receives mContext, which its own error handling may use.
        HttpUtils.project_index(rd3_key, new BaseSubscriber<ProjectIndexBean>(mContext) {
            // Completion does nothing here. The dialog is closed in onNext or onError instead, so
            // a request that completes without emitting anything leaves the dialog open.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // loadingDialog is assigned before the request starts and is never cleared, so
                // this guard is only defensive. It stays in every callback.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // super.onError runs after the dialog is closed, so whatever BaseSubscriber does
                // with the failure happens with the dialog gone. The model is not told about
                // errors.
                super.onError(e);
            }

            @Override
            public void onNext(ProjectIndexBean bean) {
                // The dialog is closed before the model is called, so any screen change the model
                // makes in onSuccess happens without the dialog on top.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The null guard lets a presenter built with the no-argument constructor take
                // replies without a crash; the bean is simply discarded.
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 项目列表包含云点
     *
     * @param mContext
     * @param rd3_key
     */
    public void project_index_combo(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Replies come as Project_indexBean, which is a different class from ProjectIndexBean
        // despite the similar name. The same type is returned by account_list.
        HttpUtils.project_index_combo(rd3_key, new BaseSubscriber<Project_indexBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(Project_indexBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 购买云点数据
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_yundian_data(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Delivers a ProjectIndexBean to the model, the same type that project_index,
        // buy_wapeibao_data, get_order and both apply_entry checks deliver. The bean's class
        // therefore does not show which of these requests it came from.
        HttpUtils.buy_yundian_data(rd3_key, new BaseSubscriber<ProjectIndexBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Same failure path as every other method: close the dialog, then defer to
                // BaseSubscriber.
                super.onError(e);
            }

            @Override
            public void onNext(ProjectIndexBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 购买韭菜佩宝 获取用户信息
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_wapeibao_data(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Takes only the key, like buy_yundian_data, and returns the same ProjectIndexBean type.
        HttpUtils.buy_wapeibao_data(rd3_key, new BaseSubscriber<ProjectIndexBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectIndexBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 提交购买云点 获取APP
     *
     * @param mContext
     * @param rd3_key
     */
    public void submit_buy_yundian(Context mContext, String type, String yundian_period,
                                   String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // type, yundian_period and rd3_key are passed on in the order they are declared. All are
        // Strings, so swapping two of them would still compile and send the wrong values.
        HttpUtils.submit_buy_yundian(type, yundian_period, rd3_key, new BaseSubscriber<AddUserOrderBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AddUserOrderBean bean) {
                // The dialog closes before the AddUserOrderBean is handed on.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });

    }

    /**
     * 联合版韭菜佩宝线上品类列表
     *
     * @param mContext
     * @param rd3_key
     */
    public void joint_wapeibao_category(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Delivers a YunKeDataListBean, the same type that buy_yunke_data delivers.
        HttpUtils.joint_wapeibao_category(rd3_key, new BaseSubscriber<YunKeDataListBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(YunKeDataListBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * 联合版项目提交预约
     *
     * @param mContext
     * @param rd3_key
     */
    public void submit_cloundsteward_joint(Context mContext, String id, String period, String category, String is_yundian,
                                           String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The five Strings go to HttpUtils in the same order as the parameter list. is_yundian is
        // passed as text with no conversion.
        HttpUtils.submit_cloundsteward_joint(id, period, category,
                is_yundian, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // Here the success reply is a CommonSuccessBean, the type shared by the
                        // submit and order-status methods.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (projectBuyModel != null) {
                            projectBuyModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 提交购买联合版 获取APP
     *
     * @param mContext
     * @param rd3_key
     */
    public void submit_buy_wapeibao(Context mContext, String type, String yundian_period, String project_category,
                                    String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Has the same shape as submit_buy_yundian, with project_category added between
        // yundian_period and rd3_key. It returns the same AddUserOrderBean type.
        HttpUtils.submit_buy_wapeibao(type, yundian_period, project_category, rd3_key,
                new BaseSubscriber<AddUserOrderBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddUserOrderBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (projectBuyModel != null) {
                            projectBuyModel.onSuccess(bean);
                        }
                    }
                });

    }

    /**
     * 购买云点 从项目列表进入获取APP
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_yundian_order(Context mContext, String id, String pay_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // id comes before pay_id in both this method and the HttpUtils call. The purchase-order
        // methods near the end of the file take these two in the reverse order.
        HttpUtils.buy_yundian_order(id, pay_id, rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 购买韭菜佩宝 从项目列表进入获取APP
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_wapeibao_order(Context mContext, String id, String pay_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Matches buy_yundian_order in arguments and ProjectProductBean result, but calls the
        // wapeibao endpoint.
        HttpUtils.buy_wapeibao_order(id, pay_id, rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * 生成支付订单
     *
     * @param mContext
     * @param rd3_key
     */
    public void get_order(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Only id and the key are sent. The reply is typed as ProjectIndexBean, not one of the
        // order bean types.
        HttpUtils.get_order(id, rd3_key, new BaseSubscriber<ProjectIndexBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Closing the dialog before super.onError keeps the dialog from staying open
                // behind any error display that BaseSubscriber shows.
                super.onError(e);
            }

            @Override
            public void onNext(ProjectIndexBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取项目商品信息
     *
     * @param mContext
     * @param rd3_key
     */
    public void project_product_detail(Context mContext, String id,
                                       String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Returns a ProjectProductBean. That type is shared by most detail, order and
        // reservation-read methods in this class.
        HttpUtils.project_product_detail(id, rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取商品套餐信息
     *
     * @param mContext
     * @param rd3_key
     */
    public void get_account_expiry_data(Context mContext, String type,
                                        String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // type is passed through unchanged as a String. Nothing here checks its value, so any
        // validation happens on the server side.
        HttpUtils.get_account_expiry_data(type, rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取云客信息
     *
     * @param mContext
     * @param rd3_key
     */
    public void get_yunke_expiry_data(Context mContext, String type,
                                      String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Same signature and bean type as get_account_expiry_data; only the HttpUtils endpoint
        // differs.
        HttpUtils.get_yunke_expiry_data(type, rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 提交预约读取预约单信息
     *
     * @param mContext
     * @param rd3_key
     */
    public void submit_cloundsteward(Context mContext, String id, String meal_id,
                                     String is_retain, String account_num,
                                     String account_num_period, String period,
                                     String type, String account_ids,
                                     String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Nine String arguments are forwarded in exactly the declared order. Because they share
        // one type, the compiler cannot catch a swap such as account_num with account_num_period,
        // so any reordering must be made in both places together.
        HttpUtils.submit_cloundsteward(id, meal_id, is_retain, account_num, account_num_period,
                period, type, account_ids, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // The dialog closes before the CommonSuccessBean reaches the model, as in
                        // every other method.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (projectBuyModel != null) {
                            projectBuyModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 读取预约单信息
     *
     * @param mContext
     * @param rd3_key
     */
    public void project_order(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Reads one reservation by id and returns a ProjectProductBean.
        HttpUtils.project_order(id, rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 荺线预约数据
     *
     * @param mContext
     * @param rd3_key
     */
    public void line_pay_data(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Takes only the key, so the server chooses what to return. The reply is a
        // ProjectProductBean.
        HttpUtils.line_pay_data(rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 变更预约套餐
     *
     * @param mContext
     * @param rd3_key
     */
    public void update_choose_project(Context mContext, String id, String meal_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // id and meal_id keep their order from the parameter list to HttpUtils.
        HttpUtils.update_choose_project(id, meal_id, rd3_key, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 项目订单状态
     *
     * @param mContext
     * @param order_sn
     * @param rd3_key
     */
    public void project_order_status(Context mContext, String order_sn, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The lookup key here is order_sn rather than an id.
        HttpUtils.project_order_status(order_sn, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取购买账号订单状态
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void yunguanjia_accountnum_order_status(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The four yunguanjia status methods below are identical except for the HttpUtils
        // endpoint. Each sends an id and the key and returns a CommonSuccessBean.
        HttpUtils.yunguanjia_accountnum_order_status(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // A failed status check reaches only BaseSubscriber; the model gets no call, so it
                // cannot tell a failure from a request that is still pending.
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取云点订单状态
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void yunguanjia_yundian_order_status(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Same call as the account-number status check, against the yundian endpoint.
        HttpUtils.yunguanjia_yundian_order_status(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取韭菜佩宝订单状态
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void yunguanjia_wapeibao_order_status(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Same call as the other status checks, against the wapeibao endpoint.
        HttpUtils.yunguanjia_wapeibao_order_status(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 获取云客订单状态
     *
     * @param mContext
     * @param id
     * @param rd3_key
     */
    public void yunguanjia_yunke_order_status(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The last of the four status checks, against the yunke endpoint.
        HttpUtils.yunguanjia_yunke_order_status(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 账号列表
     *
     * @param mContext
     * @param rd3_key
     */
    public void account_list(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Returns a Project_indexBean, the same class as project_index_combo, so both replies
        // arrive at onSuccess with one type.
        HttpUtils.account_list(rd3_key, new BaseSubscriber<Project_indexBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(Project_indexBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 保留账号单价
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_accountnum_price(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The only method in this class whose reply is a UserListBean.
        HttpUtils.buy_accountnum_price(rd3_key, new BaseSubscriber<UserListBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(UserListBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });

    }

    /**
     * 购买云客数据
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_yunke_data(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Takes only the key and returns a YunKeDataListBean, as joint_wapeibao_category does.
        HttpUtils.buy_yunke_data(rd3_key, new BaseSubscriber<YunKeDataListBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(YunKeDataListBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });

    }

    /**
     * 我的客服 购买账号
     *
     * @param mContext
     * @param rd3_key
     */
    public void submit_buy_accountnum(Context mContext, String account_num, String type, String retain_accounts_ids,
                                      String account_num_period, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // rd3_key moves from last in this method's parameters to first in the HttpUtils call. The
        // rest follow in the order account_num, type, retain_accounts_ids, account_num_period.
        HttpUtils.submit_buy_accountnum(rd3_key, account_num, type, retain_accounts_ids, account_num_period, new BaseSubscriber<AddUserOrderBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AddUserOrderBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 我的客服 购买云客
     *
     * @param mContext        account_num：子账号数量，account_num_period：购买时长，
     *                        type:账号类型 0新账号 1在用账号
     * @param rd3_key
     */
    public void submit_buy_yunke(Context mContext, String account_num, String account_num_period, String type,
                                 String retain_accounts_ids,
                                 String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // rd3_key again goes first, but the remaining order is account_num, account_num_period,
        // type, retain_accounts_ids. This differs from submit_buy_accountnum, so the two calls
        // cannot be swapped by renaming alone.
        HttpUtils.submit_buy_yunke(rd3_key, account_num, account_num_period, type, retain_accounts_ids, new BaseSubscriber<AddUserOrderBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(AddUserOrderBean bean) {
                // The dialog closes before the model receives the AddUserOrderBean for the new
                // order.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 购买账号生成订单
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_accountnum_order(Context mContext, String pay_id, String id,
                                     String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Takes pay_id before id, the reverse of buy_yundian_order, and passes the key first to
        // HttpUtils.
        HttpUtils.buy_accountnum_order(rd3_key, pay_id, id, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * 购买云客订单支付
     *
     * @param mContext
     * @param rd3_key
     */
    public void buy_yunke_order(Context mContext, String pay_id, String id,
                                String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Same argument order as buy_accountnum_order: key, pay_id, id.
        HttpUtils.buy_yunke_order(rd3_key, pay_id, id, new BaseSubscriber<ProjectProductBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectProductBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 判断韭菜佩宝入驻类型
     *
     * @param mContext
     * @param rd3_key
     */
    public void apply_entry_wapeibao(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // A key-only check whose ProjectIndexBean reply goes to the model unchanged. Any decision
        // about entry type is left to the model.
        HttpUtils.apply_entry_wapeibao(rd3_key, new BaseSubscriber<ProjectIndexBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectIndexBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 判断云点入驻类型
     *
     * @param mContext
     * @param rd3_key
     */
    public void apply_entry_yundian(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Same as apply_entry_wapeibao but against the yundian endpoint.
        HttpUtils.apply_entry_yundian(rd3_key, new BaseSubscriber<ProjectIndexBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ProjectIndexBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (projectBuyModel != null) {
                    projectBuyModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 韭菜佩宝入驻设置
     *
     * @param mContext         rz_shopName:名称 wpb_industry_id:行业 province:省 city:市 district:区 contactName:预留姓名
     *                         contactPhone:预留手机号 trademark_img:商标图片
     * @param rd3_key
     */
    public void apply_entry_wapeibao_set(Context mContext, String rz_shopName, String wpb_industry_id, String province,
                                         String city, String district, String contactName, String contactPhone,
                                         String trademark_img,
                                         String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The eight form values and the key are sent in declared order, with wpb_industry_id
        // second. trademark_img is passed as a String, with no file handling here.
        HttpUtils.apply_entry_wapeibao_set(rz_shopName, wpb_industry_id, province, city, district, contactName, contactPhone,
                trademark_img, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (projectBuyModel != null) {
                            projectBuyModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 云点入驻设置
     *
     * @param mContext         rz_shopName:名称 province:省 city:市 district:区 contactName:预留姓名
     *                         contactPhone:预留手机号 trademark_img:商标图片
     * @param rd3_key
     */
    public void apply_entry_yundian_set(Context mContext, String rz_shopName, String province,
                                        String city, String district, String contactName, String contactPhone,
                                        String trademark_img,
                                        String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Takes the same fields as apply_entry_wapeibao_set minus wpb_industry_id, so every later
        // argument shifts one place to the left.
        HttpUtils.apply_entry_yundian_set(rz_shopName, province, city, district, contactName, contactPhone,
                trademark_img, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // Dismiss, then forward the CommonSuccessBean: the same ending as every
                        // request in this presenter.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (projectBuyModel != null) {
                            projectBuyModel.onSuccess(bean);
                        }
                    }
                });
    }
}

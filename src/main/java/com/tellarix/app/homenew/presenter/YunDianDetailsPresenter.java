/*
 * Wraps a set of HttpUtils requests in one pattern: show a loading dialog, start the request with
 * a BaseSubscriber typed to the expected bean, then pass the result to the model's onSuccess and
 * hide the dialog. Every public method keeps this order, so the dialog appears before the request
 * starts and is hidden only in onNext or onError. The dialog is built once and reused by all
 * methods. The model given to the constructor is the only receiver of results.
 */
package com.tellarix.app.homenew.presenter;

import android.content.Context;

import com.tellarix.app.base.mvp.BaseView;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.homenew.bean.CustomerBean;
import com.tellarix.app.homenew.bean.LingJianListBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.MerchantsanalyseBean;
import com.tellarix.app.homenew.bean.NoviceDetailsBean;
import com.tellarix.app.homenew.bean.NoviceSearchBean;
import com.tellarix.app.homenew.model.YunDianDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class YunDianDetailsPresenter {
    /**
     * Receives each successful result through onSuccess. It may be null, in which case results are
     * dropped but the dialog is still hidden.
     */
    private YunDianDetailModel iModel;
    /**
     * Created on the first request with that call's Context, then shared by all later requests,
     * even those made with a different Context.
     */
    private LoadingGifDialog loadingDialog;

    /**
     * Only stores the result receiver; no request is made until one of the methods below is
     * called.
     */
    public YunDianDetailsPresenter(YunDianDetailModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Sends the three strings to HttpUtils as given; the response arrives later as a CustomerBean
     * in iModel.onSuccess.
     */
    public void merchants_cloud_customer(Context context, String date_type, String type, String rd3_key) {
        // Only the first call builds the dialog, so the Context kept by the dialog is the first
        // one seen by this presenter.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        // Shown before the request so it covers the whole wait. onCompleted is empty, so only
        // onNext or onError hides it.
        loadingDialog.showDialog();
        HttpUtils.merchants_cloud_customer(date_type, type, rd3_key, new BaseSubscriber<CustomerBean>(context) {
            @Override
            public void onCompleted() {
            }

            // The dialog is hidden before delegating, so BaseSubscriber's own error handling runs
            // with the dialog already closed.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CustomerBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Same flow as merchants_cloud_customer, but the response is parsed as a MerchantsanalyseBean.
     */
    public void merchants_cloud_online_analyse(Context context, String date_type, String type, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.merchants_cloud_online_analyse(date_type, type, rd3_key, new BaseSubscriber<MerchantsanalyseBean>(context) {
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
            public void onNext(MerchantsanalyseBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Takes one date argument and no type, and reuses the Merchants_cloud_infoBean result type of
     * merchants_cloud_info.
     */
    public void merchants_cloud_infoDetails(Context context, String inside_date_type, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.merchants_cloud_infoDetails(inside_date_type, rd3_key, new BaseSubscriber<Merchants_cloud_infoBean>(context) {
            @Override
            public void onCompleted() {
            }

            // Unlike most handlers here, this one does not call super.onError, so only the dialog
            // is hidden and BaseSubscriber's error handling is skipped.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(Merchants_cloud_infoBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Same result type as merchants_cloud_infoDetails, but sends a type argument as well.
     */
    public void merchants_cloud_info(Context context, String data_type, String type, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.merchants_cloud_info(data_type, type, rd3_key, new BaseSubscriber<Merchants_cloud_infoBean>(context) {
            @Override
            public void onCompleted() {
            }

            // As in merchants_cloud_infoDetails, super.onError is not called, so errors only close
            // the dialog.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(Merchants_cloud_infoBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * The caller controls only the page number; the page size is fixed in the call below.
     */
    public void index_company_search(Context context, String keyword, String province, String city, String district, String search_scope,
                                     String company_type, String agreement_status, int page, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // The literal 15 is the page size sent with every search. For example, page 2 with size 15
        // is the second block of 15 results.
        HttpUtils.index_company_search(keyword, province, city, district, search_scope, company_type, agreement_status, page, 15, rd3_key, new BaseSubscriber<MerchantsanalyseBean>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                // Besides the base handling, a model that also implements BaseView receives the
                // error text. e.getMessage() can be null and is passed on as is.
                if (iModel instanceof BaseView) {
                    ((BaseView) iModel).showError(e.getMessage());
                }
            }

            @Override
            public void onNext(MerchantsanalyseBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Fetches one company by id, with the response parsed as a Merchants_cloud_infoBean.
     */
    public void index_company_detail(Context context, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.index_company_detail(id, rd3_key, new BaseSubscriber<Merchants_cloud_infoBean>(context) {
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
            public void onNext(Merchants_cloud_infoBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Needs only rd3_key. Its result also arrives as a Merchants_cloud_infoBean, so the model has
     * to tell it apart from the other calls that use that type.
     */
    public void get_company_search_agreement(Context context, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.get_company_search_agreement(rd3_key, new BaseSubscriber<Merchants_cloud_infoBean>(context) {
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
            public void onNext(Merchants_cloud_infoBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Takes the same four inputs as get_part_catalogue_list, but the response is parsed as a
     * NoviceDetailsBean.
     */
    public void get_part_catalogue_Details(Context context, String book, String node, String type, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        HttpUtils.get_part_catalogue_Details(book, node, type, rd3_key, new BaseSubscriber<NoviceDetailsBean>(context) {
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
            public void onNext(NoviceDetailsBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /***
     * 零件列表
     *
     * @param context
     * @param book
     * @param node
     * @param type
     * @param rd3_key
     */
    public void get_part_catalogue_list(Context context, String book, String node, String type, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // The LingJianListBean type sets this response apart from the details call, which has
        // identical arguments.
        HttpUtils.get_part_catalogue_list(book, node, type, rd3_key, new BaseSubscriber<LingJianListBean>(context) {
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
            public void onNext(LingJianListBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 新手搜索
     *
     * @param context
     * @param code
     * @param page
     * @param rd3_key
     */
    public void mechanical_part_search(Context context, String code, String page, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // Here page is a String, unlike the int page of index_company_search, and no page size is
        // sent.
        HttpUtils.mechanical_part_search(code, page, rd3_key, new BaseSubscriber<NoviceSearchBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(NoviceSearchBean result) {
                if (iModel != null) {
                    iModel.onSuccess(result);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }
}

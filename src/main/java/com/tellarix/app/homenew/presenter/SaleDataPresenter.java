/*
 * Each public request shows the shared loading dialog, then hands HttpUtils a subscriber that
 * passes the reply to the model and hides the dialog again. Two factories build the subscribers
 * for IndexSaleDataBean and MaoLiDetailsBean replies, and the save and badge calls build
 * CommonSuccessBean subscribers inline. The badge calls show no dialog. save_custom_panel and
 * msg_count both deliver a CommonSuccessBean to the same onSuccess overload, so the model cannot
 * tell them apart by type alone.
 */
package com.tellarix.app.homenew.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.model.SaleDataModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Sales data of the home page and its drill-downs: the custom board, the sale/return/gross-profit
 * and expense charts, and the message badges. Results go to SaleDataModel, chosen by bean type;
 * the unread chat count goes to onUnRedSuccess.
 */
public class SaleDataPresenter {
    /**
     * Every callback checks for null, so a presenter built without a model still runs requests and
     * hides the dialog but drops the results.
     */
    private SaleDataModel iModel;
    /**
     * Every request of this presenter shares this one dialog, and any request that completes hides
     * it.
     */
    private LoadingGifDialog loadingDialog;

    public SaleDataPresenter(SaleDataModel iModel) {
        this.iModel = iModel;
    }

    /**
     * The dialog is created on the first call with that call's context; later calls reuse it
     * whatever context they pass.
     */
    private void showLoading(Context context) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
    }

    /**
     * Does nothing until showLoading has created the dialog at least once.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Used by get_custom_panel and index_saledata_more, so both replies reach the same
     * onSuccess(IndexSaleDataBean).
     */
    private BaseSubscriber<IndexSaleDataBean> saleDataSubscriber(Context context) {
        return new BaseSubscriber<IndexSaleDataBean>(context) {
            @Override
            public void onError(Throwable e) {
                // Dismisses before delegating, so the dialog goes away whatever the base error
                // handling does.
                dismissLoading();
                super.onError(e);
            }

            @Override
            public void onNext(IndexSaleDataBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                // Dismisses only after the model has taken the bean, so the dialog stays up while
                // the screen updates.
                dismissLoading();
            }
        };
    }

    /**
     * Shared by all eight chart and list requests; each of them answers with a MaoLiDetailsBean.
     */
    private BaseSubscriber<MaoLiDetailsBean> chartSubscriber(Context context) {
        return new BaseSubscriber<MaoLiDetailsBean>(context) {
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                super.onError(e);
            }

            @Override
            public void onNext(MaoLiDetailsBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                dismissLoading();
            }
        };
    }

    /**
     * 首页-自定义看板
     */
    public void get_custom_panel(Context context, String rd3_key) {
        showLoading(context);
        // The board reply comes back as an IndexSaleDataBean, the same type as the sales data
        // reply.
        HttpUtils.get_custom_panel(rd3_key, saleDataSubscriber(context));
    }

    /**
     * 首页-保存自定义看板
     */
    public void save_custom_panel(Context context, String custom_panel, String rd3_key) {
        showLoading(context);
        // Uses an inline subscriber because the reply is a CommonSuccessBean, which neither
        // factory handles.
        HttpUtils.save_custom_panel(custom_panel, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                dismissLoading();
            }
        });
    }

    /**
     * 消息未读数
     */
    public void msg_count(Context context, String rd3_key) {
        // Runs without the loading dialog and without an onError override, so failures go only to
        // BaseSubscriber's own handling.
        HttpUtils.msg_count(rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 客服消息未读数
     */
    public void get_unread_num(Context context, String rd3_key) {
        HttpUtils.get_unread_num(rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (iModel != null) {
                    // Goes to onUnRedSuccess rather than onSuccess, which keeps this count apart
                    // from msg_count's bean of the same type.
                    iModel.onUnRedSuccess(bean);
                }
            }
        });
    }

    /**
     * 经营分析-销售数据
     */
    public void index_saledata_more(Context context, String data_type, String type, String province_id, String city_id, String district_id,
                                    String grade, String tag_type, String customer_id, String stime, String etime, String rd3_key) {
        showLoading(context);
        // All eleven filters go to HttpUtils unchanged and in the same order as the parameters.
        HttpUtils.index_saledata_more(data_type, type, province_id, city_id, district_id, grade, tag_type, customer_id, stime, etime, rd3_key, saleDataSubscriber(context));
    }

    /**
     * 销货图表
     */
    public void offline_order_chart(Context context, String data_type, String type, String province_id, String city_id, String district_id,
                           String grade, String tag_type, String customer_id, String stime, String etime, String rd3_key) {
        showLoading(context);
        // Each chart method and its "2" counterpart differ only in the HttpUtils call, so both
        // deliver the same bean type through the same path.
        HttpUtils.offline_order_chart(data_type, type, province_id, city_id, district_id, grade, tag_type, customer_id, stime, etime, rd3_key, chartSubscriber(context));
    }

    /**
     * 销货列表
     */
    public void offline_order_chart2(Context context, String data_type, String type, String province_id, String city_id, String district_id,
                            String grade, String tag_type, String customer_id, String stime, String etime, String rd3_key) {
        showLoading(context);
        HttpUtils.offline_order_chart2(data_type, type, province_id, city_id, district_id, grade, tag_type, customer_id, stime, etime, rd3_key, chartSubscriber(context));
    }

    /**
     * 退货图表
     */
    public void offline_return_order_chart(Context context, String data_type, String type, String province_id, String city_id, String district_id,
                                  String grade, String tag_type, String customer_id, String stime, String etime, String rd3_key) {
        showLoading(context);
        HttpUtils.offline_return_order_chart(data_type, type, province_id, city_id, district_id, grade, tag_type, customer_id, stime, etime, rd3_key, chartSubscriber(context));
    }

    /**
     * 退货列表
     */
    public void offline_return_order_chart2(Context context, String data_type, String type, String province_id, String city_id, String district_id,
                                   String grade, String tag_type, String customer_id, String stime, String etime, String rd3_key) {
        showLoading(context);
        HttpUtils.offline_return_order_chart2(data_type, type, province_id, city_id, district_id, grade, tag_type, customer_id, stime, etime, rd3_key, chartSubscriber(context));
    }

    /**
     * 毛利图表
     */
    public void maoli_chart(Context context, String data_type, String type, String province_id, String city_id, String district_id,
                   String grade, String tag_type, String customer_id, String stime, String etime, String rd3_key) {
        showLoading(context);
        HttpUtils.maoli_chart(data_type, type, province_id, city_id, district_id, grade, tag_type, customer_id, stime, etime, rd3_key, chartSubscriber(context));
    }

    /**
     * 毛利列表
     */
    public void maoli_chart2(Context context, String data_type, String type, String province_id, String city_id, String district_id,
                    String grade, String tag_type, String customer_id, String stime, String etime, String rd3_key) {
        showLoading(context);
        HttpUtils.maoli_chart2(data_type, type, province_id, city_id, district_id, grade, tag_type, customer_id, stime, etime, rd3_key, chartSubscriber(context));
    }

    /**
     * 其他费用图表
     */
    public void offline_exp_order_chart(Context context, String data_type, String type, String rd3_key) {
        showLoading(context);
        // The expense requests send only data_type, type and rd3_key, without the area, grade,
        // tag, customer or time filters the other charts take.
        HttpUtils.offline_exp_order_chart(data_type, type, rd3_key, chartSubscriber(context));
    }

    /**
     * 其他费用列表
     */
    public void offline_exp_order_chart2(Context context, String data_type, String type, String rd3_key) {
        showLoading(context);
        HttpUtils.offline_exp_order_chart2(data_type, type, rd3_key, chartSubscriber(context));
    }
}

/*
 * Sends several goods-list and goods-change requests through HttpUtils and hands each parsed
 * OfflineSearchGoodsBean to the IOfflineSearchGoodsModel given at construction. Every public
 * method builds its own BaseSubscriber bound to the caller's Context. In that subscriber, onNext
 * forwards the bean to onSuccess, while onError first runs the base subscriber's handling and then
 * calls onFail. No loading dialog is shown here, and the listener field is the only state the
 * requests share. The list requests all pass count together with a fixed 15, while the warehouse
 * change request takes neither.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineSearchGoodsPresenter {
    /**
     * Receives every success and failure result; it stays null when the no-argument constructor is
     * used, and then each callback silently drops its result.
     */
    private IOfflineSearchGoodsModel successModel;
    private LoadingGifDialog loadingDialog;

    public OfflineSearchGoodsPresenter(IOfflineSearchGoodsModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Requests made through an instance built this way still go out, but their results reach no
     * listener because successModel is null.
     */
    public OfflineSearchGoodsPresenter() {

    }

    /**
     * Passes the caller's count and filter strings straight through with no checks, so null or
     * empty filters go to HttpUtils exactly as given. The Context only feeds the BaseSubscriber.
     */
    public void getSearchGoods(Context mContext, int count, String cat_id, String brand_id,
                               String excavator_id, String goods_top,
                               String warehouse_id, String price_rank, String order_id, String rd3_key) {

        // The literal 15 sits right after count in this call and in each of the other list calls
        // in this class; to change it, edit every call separately.
        HttpUtils.requestOfflineSearchGoodsByPost(count, 15, cat_id, brand_id, excavator_id, goods_top, warehouse_id, price_rank, order_id, rd3_key, new BaseSubscriber<OfflineSearchGoodsBean>(mContext) {
            /**
             * 解析返回的数据
             *
             * @param model 返回的数据 Model
             */
            @Override
            public void onNext(OfflineSearchGoodsBean model) {
                // The null check lets a listener-less presenter finish a request without a
                // NullPointerException.
                if (successModel != null) {
                    successModel.onSuccess(model);
                }
            }

            /**
             * 加载完成
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 异常或出错
             *
             * @param e 错误
             */
            @Override
            public void onError(Throwable e) {
                // The base handling runs before onFail, so whatever BaseSubscriber does with the
                // error has already happened when the listener reacts.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }
        });
    }

    /**
     * Has the same shape as getSearchGoods but without the excavator_id and price_rank filters,
     * and it calls a different HttpUtils request. The result still arrives as an
     * OfflineSearchGoodsBean at the same listener.
     */
    public void income_goods_list(Context mContext, int count, String cat_id, String brand_id,
                                  String goods_top, String warehouse_id,
                                  String order_id, String rd3_key) {
        HttpUtils.income_goods_list(count, 15, cat_id, brand_id, goods_top, warehouse_id, order_id, rd3_key, new BaseSubscriber<OfflineSearchGoodsBean>(mContext) {
            /**
             * 解析返回的数据
             *
             * @param model 返回的数据 Model
             */
            @Override
            public void onNext(OfflineSearchGoodsBean model) {
                if (successModel != null) {
                    successModel.onSuccess(model);
                }
            }

            /**
             * 加载完成
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 异常或出错
             *
             * @param e 错误
             */
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }
        });
    }

    /**
     * Mirrors income_goods_list parameter for parameter and differs only in the HttpUtils request
     * it calls. Because all of these methods share one listener, the view cannot tell which
     * request produced a given onSuccess.
     */
    public void warehouse_init_goods_list(Context mContext, int count, String cat_id, String brand_id,
                                          String goods_top, String warehouse_id,
                                          String order_id, String rd3_key) {
        HttpUtils.warehouse_init_goods_list(count, 15, cat_id, brand_id, goods_top, warehouse_id, order_id, rd3_key, new BaseSubscriber<OfflineSearchGoodsBean>(mContext) {
            /**
             * 解析返回的数据
             *
             * @param model 返回的数据 Model
             */
            @Override
            public void onNext(OfflineSearchGoodsBean model) {
                if (successModel != null) {
                    successModel.onSuccess(model);
                }
            }

            /**
             * 加载完成
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 异常或出错
             *
             * @param e 错误
             */
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }
        });
    }

    /**
     * Sends a single wg_id and warehouse_id pair rather than a page, so it takes no count and adds
     * no fixed 15. Its reply is parsed as the same goods bean and goes to the same onSuccess as
     * the list calls.
     */
    public void change_warehouse_goods(Context mContext, String wg_id,
                                       String warehouse_id, String rd3_key) {
        HttpUtils.change_warehouse_goods(wg_id, warehouse_id, rd3_key, new BaseSubscriber<OfflineSearchGoodsBean>(mContext) {
            /**
             * 解析返回的数据
             *
             * @param model 返回的数据 Model
             */
            @Override
            public void onNext(OfflineSearchGoodsBean model) {
                if (successModel != null) {
                    successModel.onSuccess(model);
                }
            }

            /**
             * 加载完成
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 异常或出错
             *
             * @param e 错误
             */
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }
        });
    }

    /**
     * Uses the same parameters as warehouse_init_goods_list and handles its reply the same way. A
     * caller that needs to know which list came back must track this itself.
     */
    public void cost_adjust_goods_list(Context mContext, int count, String cat_id, String brand_id,
                                       String goods_top, String warehouse_id,
                                       String order_id, String rd3_key) {
        HttpUtils.cost_adjust_goods_list(count, 15, cat_id, brand_id, goods_top, warehouse_id, order_id, rd3_key, new BaseSubscriber<OfflineSearchGoodsBean>(mContext) {
            /**
             * 解析返回的数据
             *
             * @param model 返回的数据 Model
             */
            @Override
            public void onNext(OfflineSearchGoodsBean model) {
                if (successModel != null) {
                    successModel.onSuccess(model);
                }
            }

            /**
             * 加载完成
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 异常或出错
             *
             * @param e 错误
             */
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }
        });
    }

}

/*
 * Presenter that sends the home-page search and list requests through HttpUtils and hands each
 * parsed bean to one IndexSearchModel. Each public method builds an anonymous BaseSubscriber whose
 * onNext passes the bean to iModel.onSuccess and then closes the loading dialog. Most error paths
 * call iModel.onFail first, but merchants_cloud_collect, index_yundian and yuncang_goods_detail
 * only close the dialog before deferring to the base class. All methods share one lazily created
 * LoadingGifDialog. Every paged request sends a fixed page size of 15.
 */
package com.tellarix.app.homenew.presenter;

import android.content.Context;

import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class HomeIndexSearchPresenter {
    /**
     * Receives the result of every request, whatever the bean type, so its onSuccess must accept
     * all the beans used below. Each callback checks it for null, so a null model just means
     * results are dropped and only the dialog is handled.
     */
    private IndexSearchModel iModel;
    /**
     * One dialog shared by every request on this presenter. It stays null until a method that
     * shows a dialog runs, and later calls reuse the instance built from the first Context rather
     * than making a new one.
     */
    private LoadingGifDialog loadingDialog;

    /**
     * No dialog is made here, so callbacks of requests that never show one find it null and skip
     * the dismissal.
     */
    public HomeIndexSearchPresenter(IndexSearchModel iModel) {
        this.iModel = iModel;
    }

    //搜索商品
    public void IndexSearchGoodsList(Context context, String keywords, int child_id, String rd3_key) {
        // Shows no dialog of its own, yet both callbacks still dismiss loadingDialog, which closes
        // one left open by an earlier call on this presenter. The 15 is the page size sent after
        // child_id.
        HttpUtils.IndexSearchGoodsList(keywords, child_id, 15, rd3_key, new BaseSubscriber<GoodsListBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(GoodsListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    //线下销售列表
    public void customer_order_list(Context context, String search_name, int pageNO,
                                    String search_status, String rd3_key) {
        // A null Context skips the dialog entirely, but the request below is still sent and its
        // callbacks simply find the dialog null or hidden.
        if (context != null) {
            // Created only once; a second call reuses the existing dialog and just shows it again.
            if (loadingDialog == null) {
                loadingDialog = new LoadingGifDialog(context);
            }
            loadingDialog.showDialog();
        }

        // Sends pageNO with the fixed size 15 and the status filter as given, with no checks on
        // any of the strings.
        HttpUtils.customer_order_list(search_name, pageNO, 15, search_status, rd3_key, new BaseSubscriber<OfflineOrderBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OfflineOrderBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    //线下购货单位
    public void IndexSearchcustomer_list(Context context, String search_name, int pageNo, String rd3_key) {
        // Like the goods search, this shows no dialog but dismisses any that is already showing
        // when the response arrives.
        HttpUtils.IndexSearchcustomer_list(search_name, pageNo, 15, rd3_key, new BaseSubscriber<OfflineCustomerBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OfflineCustomerBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    //获取采购单列表
    public void purchase_schedule_order_list(Context context, String search_name,
                                             String search_type, int pageNo, String rd3_key) {
        // search_type is passed before the page number here, unlike the sale and return lists,
        // which send the page before their type or status; the HttpUtils argument order must be
        // kept.
        HttpUtils.purchase_schedule_order_list(search_name, search_type, pageNo, 15, rd3_key, new BaseSubscriber<PurchaseRecepitBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PurchaseRecepitBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    //线下退货管理
    public void customer_return_order_list(Context context, String search_name, int pageNo, String search_type, String rd3_key) {
        // Same guard as the sale list: without a Context no dialog is made or shown, and the
        // request goes out anyway.
        if (context != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingGifDialog(context);
            }
            loadingDialog.showDialog();
        }
        // Return orders come back as SaleReturnOrderBean and go to the same iModel.onSuccess as
        // every other list.
        HttpUtils.customer_return_order_list(search_name, pageNo, 15, search_type, rd3_key, new BaseSubscriber<SaleReturnOrderBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SaleReturnOrderBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    //获取分类云店店铺列表
    public void merchants_list(Context context, String sale, String new_order, String province_id, String city,
                               String keywords, String lat, String lng, int is_page,
                               String rd3_key) {
        // Unlike the order lists, this creates and shows the dialog without first checking the
        // Context, passing it straight to the LoadingGifDialog constructor.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // The is_page value is the page number and 15 is the fixed page size.
        HttpUtils.merchants_list(sale, new_order, province_id, city, keywords, lat, lng, is_page, 15, rd3_key, new BaseSubscriber<YunDianListBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(YunDianListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 店铺收藏 取消 搜索
     *
     * @param context
     * @param activity_id
     * @param type
     * @param rd3_key
     */
    public void merchants_cloud_collect(Context context, String activity_id, String type, String rd3_key) {
        // The same shared dialog is shown here, so a collect toggle fired while a list request is
        // running reuses the dialog that is already open.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // The collect or cancel response is parsed as YunDianListBean, the same type as the shop
        // lists, so the model gets it through the same onSuccess path.
        HttpUtils.merchants_cloud_collect(activity_id, type, rd3_key, new BaseSubscriber<YunDianListBean>(context) {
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
            public void onNext(YunDianListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 商家云店店铺收藏列表
     *
     * @param context
     * @param is_page
     * @param rd3_key
     */
    public void merchants_cloud_mycollect_list(Context context, int is_page, String rd3_key) {
        // The dialog is shown before the request and closed by whichever callback fires first.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // Only the page number, the size 15 and rd3_key are sent; no search filters go with the
        // saved-shop list.
        HttpUtils.merchants_cloud_mycollect_list(is_page, 15, rd3_key, new BaseSubscriber<YunDianListBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(YunDianListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 首页云店分类列表
     *
     * @param context
     * @param keywords   分类id  全部留空
     * @param is_collect 默认 留空 搜索商家是否收藏 0未收藏1已收藏
     * @param order     排序  0猜你喜欢 默认  留空  1距离最近
     * @param province_id 省id 留空全国
     * @param city       市id 留空
     * @param lat
     * @param lng
     * @param is_page
     * @param rd3_key
     */
    public void index_yundian(Context context, String keywords, String is_collect, String order, String province_id,
                              String city, String lat, String lng, int is_page,
                              String rd3_key) {
        // Blank parameters mean "no filter", as the parameter notes say. For example, an empty
        // province_id searches nationwide and an empty order uses the default ranking.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // Strings are passed through unchanged, so the blank-means-default rule is applied by the
        // request side and not here. The 15 after is_page is the page size.
        HttpUtils.index_yundian(keywords, is_collect, order, province_id, city, lat, lng, is_page, 15, rd3_key, new BaseSubscriber<YunDianListBean>(context) {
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
            public void onNext(YunDianListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 首页 云仓列表请求
     *
     * @param context
     * @param search_type   1 商品名字 2 品牌名 3 生产厂家 4 商家名字 5 生产厂家
     * @param key_word
     * @param price_sort
     * @param count_sort
     * @param province_id
     * @param city_id
     * @param district_id
     * @param is_page
     * @param rd3_key
     */
    public void yuncang_list(Context context, String search_type, String key_word, String price_sort, String count_sort, String province_id, String city_id, String district_id, int is_page, String rd3_key) {
        // Reuses or creates the shared dialog the same way as the other shop and warehouse calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // search_type takes the codes listed above, from 1 to 5. The price and count sorts and the
        // three region ids go through as raw strings in that order, followed by the page number
        // and the size 15.
        HttpUtils.yuncang_list(search_type, key_word, price_sort, count_sort, province_id, city_id, district_id, is_page, 15, rd3_key, new BaseSubscriber<GoodsListBean>(context) {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(GoodsListBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 云仓商品详情
     *
     * @param context
     * @param goods_id
     * @param warehouse_id
     * @param rd3_key
     */
    public void yuncang_goods_detail(Context context, String goods_id, String warehouse_id, String rd3_key) {
        // Detail requests show the same shared dialog, so opening a detail while a list request is
        // running keeps a single dialog on screen.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        loadingDialog.showDialog();
        // Sends only the goods and warehouse ids with rd3_key, with no page size, because one
        // detail record is expected in return.
        HttpUtils.yuncang_goods_detail(goods_id, warehouse_id, rd3_key, new BaseSubscriber<YunCangDetailsBean>(context) {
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
            public void onNext(YunCangDetailsBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }
}

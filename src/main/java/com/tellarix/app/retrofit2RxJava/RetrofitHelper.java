/*
 * The first getInstance builds one Retrofit from app resources and OkHttpClientHelper's client;
 * callers create their API interfaces from getRetrofit. The base URL is read only that once, for
 * the life of the process.
 */
package com.tellarix.app.retrofit2RxJava;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.retrofit2RxJava.Converter.CustomGsonConverterFactory;
import com.tellarix.app.retrofit2RxJava.http.OkHttpClientHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The one Retrofit of the app: base URL from the string setting api_base_url, the project's
 * response conversion and RxJava (1) observables.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private final Retrofit mRetrofit;

    private RetrofitHelper() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.api_base_url))
                .client(OkHttpClientHelper.getInstance().getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}

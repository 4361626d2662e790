/*
 * The first getInstance builds one client with a 15 s connect limit and 30 s read and write
 * limits. It adds two interceptors that run in the order added: the first may rewrite the domain
 * header, and DomainSwitchInterceptor then acts on it. api_domain_url is read once, when the
 * client is built.
 */
package com.tellarix.app.retrofit2RxJava.http;

import android.text.TextUtils;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.retrofit2RxJava.interceptor.DomainSwitchInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client under RetrofitHelper. Routes that name their own host in a "domain" header go
 * there through DomainSwitchInterceptor; the string setting api_domain_url, when not empty, names
 * the host all of them go to instead.
 */
public class OkHttpClientHelper {

    private static OkHttpClientHelper instance;
    private final OkHttpClient mOkHttpClient;

    private OkHttpClientHelper() {
        final String domainUrl = App.getInstance().getString(R.string.api_domain_url);
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    // Added before DomainSwitchInterceptor, so the switch sees the replaced header
                    // value.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Only requests already carrying a domain header are changed. An empty
                        // setting leaves each route's own host in place.
                        if (!TextUtils.isEmpty(domainUrl) && request.header("domain") != null) {
                            // header() replaces the existing value rather than adding a second
                            // one.
                            request = request.newBuilder().header("domain", domainUrl).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new DomainSwitchInterceptor())
                .build();
    }

    public static synchronized OkHttpClientHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpClientHelper();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}

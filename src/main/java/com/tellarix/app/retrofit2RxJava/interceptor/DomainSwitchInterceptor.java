/*
 * OkHttp interceptor that sends a request to another server when it carries a non-empty "domain"
 * header. It swaps only the URL's scheme, host and port, then passes the rebuilt request down the
 * chain.
 */
package com.tellarix.app.retrofit2RxJava.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截request请求前判断接口域名是否更换过
 */

public class DomainSwitchInterceptor implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {
		return chain.proceed(buildRequest(chain));
	}

	public Request buildRequest(Chain chain) {
		Request request = chain.request();
		HttpUrl oldHttpUrl = request.url();
		String domain = request.header("domain");

		if (domain != null && domain.length() > 0) {
			HttpUrl baseUrl = HttpUrl.parse(domain);
			HttpUrl newHttpUrl = oldHttpUrl.newBuilder()
			                               .scheme(baseUrl.scheme())
			                               .host(baseUrl.host())
			                               .port(baseUrl.port())
			                               .build();

			Request.Builder builder = request.newBuilder();
			builder.url(newHttpUrl);
			request = builder.build();
		}
		return request;
	}
}

// Stand-in for Tencent lbssearch's HttpResponseListener (library not served here): the answer of a request.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}

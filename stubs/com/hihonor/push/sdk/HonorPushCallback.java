// Stand-in for Honor push's HonorPushCallback (library not served here): the answer of a push request.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}

// Stand-in for Heytap (OPPO) push's ICallBackResultService (library not served here): push service answers.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerId);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String s);

    void onError(int responseCode, String message);
}

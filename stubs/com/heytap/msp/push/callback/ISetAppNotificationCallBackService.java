// Stand-in for Heytap (OPPO) push's ISetAppNotificationCallBackService (library not served here).
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}

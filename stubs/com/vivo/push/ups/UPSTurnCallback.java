// Stand-in for vivo push's UPSTurnCallback (library not served here).
package com.vivo.push.ups;

public interface UPSTurnCallback {
    void onResult(CodeResult codeResult);
}

// Stand-in for vivo push's CodeResult (library not served here): the return code of a push request (0: success).
package com.vivo.push.ups;

public class CodeResult {

    private final int returnCode;

    public CodeResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}

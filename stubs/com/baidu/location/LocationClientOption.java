// Stand-in for Baidu location's LocationClientOption (library not served here): the options callers set.
package com.baidu.location;

public class LocationClientOption {

    public boolean isNeedAddress;
    public boolean needNewVersionRgc;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }
}

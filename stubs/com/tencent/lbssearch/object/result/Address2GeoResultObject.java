// Stand-in for Tencent lbssearch's Address2GeoResultObject (library not served here): the geocoding result
// fields the project reads (coordinates, area info, address parts).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Address2GeoResultObject extends BaseObject {

    public Address2GeoResult result;

    public static class Address2GeoResult {
        public LatLng latLng;
        public Object ad_info;
        public Object address_components;
    }

    public static class LatLng {
        public double latitude;
        public double longitude;

        @Override
        public String toString() {
            return latitude + "," + longitude;
        }
    }
}

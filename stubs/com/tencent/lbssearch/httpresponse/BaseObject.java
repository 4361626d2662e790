// Stand-in for Tencent lbssearch's BaseObject (library not served here): base of the service's results.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}

// Stand-in for vivo push's UPSNotificationMessage (library not served here): a clicked notification.
package com.vivo.push.model;

public class UPSNotificationMessage {
}

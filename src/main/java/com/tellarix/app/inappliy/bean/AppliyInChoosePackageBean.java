package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * Answer handed to its model interface; no screen of this build reads its fields.
 */
public class AppliyInChoosePackageBean implements Serializable {
}

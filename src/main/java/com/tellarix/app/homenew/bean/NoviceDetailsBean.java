package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * Parts catalogue details, handed to its model interface; no screen of this build reads its fields.
 */
public class NoviceDetailsBean implements Serializable {
}

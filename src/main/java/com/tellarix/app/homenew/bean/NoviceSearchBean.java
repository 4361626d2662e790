package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * Part number search, handed to its model interface; no screen of this build reads its fields.
 */
public class NoviceSearchBean implements Serializable {
}

package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * Answer of saving a salesman's monthly targets; only its arrival is used.
 */
public class EditPerformanceSuceess implements Serializable {
}

/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.tellarix.app.home.adapter;

public class HomeBottomEightViewPagerAdpter {

}

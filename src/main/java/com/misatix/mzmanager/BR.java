/*
 * Integer ids for data-binding variables used in change notifications; _all = 0 refers to every
 * variable.
 */
package com.misatix.mzmanager;

public class BR {
  public static final int _all = 0;

  public static final int model = 4;

  public static final int onClickListener = 5;

  public static final int statusModel = 3;

  public static final int uiHandler = 1;

  public static final int viewHolder = 2;
}

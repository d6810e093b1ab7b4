/*
 * Maps each listed property name to a fixed integer id, 0 through 7, so code can refer to
 * properties by number.
 */
package com.obtavo.basetrams;

public class BR {
  public static final int _all = 0;

  public static final int details = 1;

  public static final int obj = 2;

  public static final int purchase = 3;

  public static final int title = 4;

  public static final int validityBackground = 5;

  public static final int validityTextColor = 6;

  public static final int viewModel = 7;
}

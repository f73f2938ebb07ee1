/*
 * Holds the ids of data binding variables; _all refreshes every binding expression.
 */
package com.quanevan;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int presets = 2;

  public static final int styles = 3;
}

package com.jalnotor.assist;

/**
 * Variable ids of the binding classes. Each id is a role that the bindings share: the row adapter sets
 * extras, observableState, itemListener, position and item on every row binding.
 */
public class BR {
  public static final int _all = 0;

  public static final int count = 1;

  public static final int item = 2;

  public static final int index = 3;

  public static final int visible = 4;

  public static final int typeface = 5;

  public static final int itemListener = 6;

  public static final int extras = 7;

  public static final int position = 8;

  public static final int selectedIndex = 9;

  public static final int clickListener = 10;
}

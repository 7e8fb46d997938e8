package com.galdalix;

/**
 * Ids of the bindable properties and variables of the app's layouts. The layouts declare no
 * variables, so only _all, the id that stands for every property, is here.
 */
public class BR {
  public static final int _all = 0;
}

/*
 * Integer variable ids; each binding's setVariable compares its id with viewModel (2).
 */
package com.solrilin.djidrone;

public class BR {
  public static final int _all = 0;

  public static final int constant = 1;

  public static final int viewModel = 2;
}

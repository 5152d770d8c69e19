/*
 * Declares a single compile-time integer constant that other code can reference by name.
 */
package com.hipay.fullservice;

public abstract class R$array {
  public static final int card_products_list = 2130903040;
}

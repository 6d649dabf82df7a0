/*
 * Returns the fixed string "Hello", which Y2ysyncbackofficeController puts at the start of its
 * label.
 */
package de.hybris.platform.y2ysync.backoffice.services;

public class Y2ysyncbackofficeService {
  public String getHello() {
    return "Hello";
  }
}

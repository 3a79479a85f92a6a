/*
 * Declares the public class DataBindingInfo, which has no fields or methods.
 */
package com.evrefen.hbdj;

public class DataBindingInfo {
}

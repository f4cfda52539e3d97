/*
 * An empty public class with no fields or methods.
 */
package com.landavo.base.v5;

@SuppressWarnings("all")
public class DataBindingTriggerClass {
}

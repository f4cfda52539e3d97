/*
 * Declares an empty public class in the popup package, with no members.
 */
package com.landavo.base.v5.activity.popup;

public class TSSNewPopup {}

/*
 * Interface through which Hilt's activity component field-injects a WinPage.
 */
package com.landavo.base.v5.activity.user;

/**
 * Declares the method that field-injects a WinPage.
 */
public interface WinPage_GeneratedInjector {
  void injectWinPage(WinPage winPage);
}

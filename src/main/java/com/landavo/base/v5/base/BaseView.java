/*
 * Callbacks a presenter uses to show errors, snackbars and progress on its screen.
 */
package com.landavo.base.v5.base;

public interface BaseView {

    void showError(int title_resource, String message);

    void showSnackbar(String message);

    void showProgress();

    void hideProgress();

    void showErrorResources(int titleResource, int messageResource);

}

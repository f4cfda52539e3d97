/*
 * Base for presenters: holds the attached view and a disposable set released by dispose, and turns
 * failures into an error dialog on that view.
 */
package com.landavo.base.v5.base;

import com.cabs.R;

import java.net.UnknownHostException;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter implements Presenter {

    protected BaseView view2;

    protected CompositeDisposable disposables;

    protected BasePresenter() {
        disposables = new CompositeDisposable();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    public void handleError(final Throwable throwable) {

        int titleResId;
        int messageResId;

        // An unknown host shows the internet-error texts and any other throwable the generic ones;
        // with no view attached the error is dropped.
        if (throwable instanceof UnknownHostException && view2 != null) {
            titleResId = R.string.info_title_internet_error;
            messageResId = R.string.error_internet_error;
        } else if (view2 != null) {
            titleResId = R.string.generic_title_error;
            messageResId = R.string.generic_error;
        } else
            return;

        view2.showErrorResources(titleResId, messageResId);
    }

    public void attachView(final BaseView view) {
        view2 = view;
    }
}

/*
 * Whoever owns a presenter calls dispose once the screen no longer needs it.
 */
package com.landavo.base.v5.base;

/**
 * A presenter releases what it holds (its subscriptions) in dispose.
 */
public interface Presenter {

    void dispose();
}

/*
 * Lets the generated component fill in a widget provider's dependencies.
 */
package com.landavo.base.v5.receiver;

public interface MyStatusWidgetInjector {
    void injectInto(MyStatusWidgetProvider widget);
}

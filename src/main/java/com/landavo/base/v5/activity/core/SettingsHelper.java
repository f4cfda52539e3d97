/*
 * Shows only the item whose id equals settingsItemId and hides every other; an id no item carries
 * hides them all. Items inside submenus are not visited.
 */
package com.landavo.base.v5.activity.core;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Sets up a drawer screen's action-bar menu: the drawer's own items are reached through the drawer,
 * so only the screen's settings item (when it names one) shows in the bar.
 */
public final class SettingsHelper {
    public void setupMenu(Menu menu, int settingsItemId) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(item.getItemId() == settingsItemId);
        }
    }
}

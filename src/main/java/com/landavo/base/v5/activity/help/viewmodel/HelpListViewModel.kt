/*
 * Builds the help list's pages from parallel lists of titles and addresses.
 */
package com.landavo.base.v5.activity.help.viewmodel

import com.landavo.base.v5.base.BaseViewModel2

/**
 * The help topics the help list shows, each a page to open.
 */
class HelpListViewModel : BaseViewModel2<List<HelpPage>>() {

    /** Pairs each title with the address at the same position; a title without one is dropped. */
    fun load(titles: List<String>, urls: List<String>) {
        // zip stops at the shorter list, so 3 titles and 2 addresses give 2 pages.
        updateView(titles.zip(urls) { title, url -> HelpPage(title, url) })
    }
}

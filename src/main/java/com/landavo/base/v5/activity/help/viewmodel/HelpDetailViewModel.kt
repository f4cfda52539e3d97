/*
 * Turns a title and an address into the HelpPage handed to updateView. Either value may be null.
 */
package com.landavo.base.v5.activity.help.viewmodel

import com.landavo.base.v5.base.BaseViewModel2

/**
 * The page a help screen shows.
 */
class HelpDetailViewModel : BaseViewModel2<HelpPage>() {

    fun open(title: String?, url: String?) {
        updateView(HelpPage(title, url))
    }
}

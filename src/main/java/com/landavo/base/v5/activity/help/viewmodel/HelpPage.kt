package com.landavo.base.v5.activity.help.viewmodel

/**
 * One help or legal page: the title shown above it and the address of its web content.
 */
data class HelpPage(val title: String?, val url: String?)

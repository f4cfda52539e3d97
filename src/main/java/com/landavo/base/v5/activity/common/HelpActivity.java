package com.landavo.base.v5.activity.common;

/**
 * The help page under the name the legal pages extend it by.
 */
public class HelpActivity extends com.landavo.base.v5.activity.help.HelpActivity {
}

package prefs

import android.content.Context
import com.landavo.base.v5.lib.SharedPreferencesHelper

/**
 * The app's preferences under the name the older rating screen knows them by.
 */
class SharedPref(context: Context) : SharedPreferencesHelper(context)

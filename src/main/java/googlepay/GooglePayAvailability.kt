package googlepay

import android.content.Context
import com.landavo.base.v5.lib.SharedPreferencesHelper

/**
 * Whether a booking is paid with Google Pay: the passenger made it their payment method (their
 * Google Pay default); the Google Pay sheet then says whether it can pay.
 */
val Context.isGooglePayAvailable: Boolean
    get() = SharedPreferencesHelper(this).isGooglePayDefault()

/*
 * Marker types only: each nested interface extends its outer one, so a value can be tested with is
 * Enabled or is Shown. SettingItem is another name for ProfileSection.
 */
package profilemodel

import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection

/** The profile screen's assistance-animal state, as it tests it (Enabled: travels with one). */
interface AssistanceState {
    interface Enabled : AssistanceState
}

/** The profile screen's marketing state, as it tests it (Shown: the row shows the passenger opted in). */
interface MarketingBannerState {
    interface Shown : MarketingBannerState
}

/** A protected profile setting, opened once the password check passed. */
typealias SettingItem = ProfileSection

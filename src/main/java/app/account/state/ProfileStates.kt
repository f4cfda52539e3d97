/*
 * Defines the profile screen's row states and the password-check flow as sealed singletons. Each
 * row's Enabled also implements the matching profilemodel state, so code working on those
 * interfaces receives it; PreferenceState, MarketingState, ProfileAction and ProfileField are only
 * aliases, so either name takes the same values.
 */
package app.account.state

import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection

/** The profile's assistance-animal row: the passenger travels with one (Enabled) or not. */
sealed interface PreferenceViewState : profilemodel.AssistanceState {
    /**
     * Only Enabled implements AssistanceState.Enabled; Disabled is a plain AssistanceState, so a
     * check for the Enabled subtype matches this object alone.
     */
    data object Enabled : PreferenceViewState, profilemodel.AssistanceState.Enabled
    data object Disabled : PreferenceViewState
}

/** The name the profile view takes the assistance-animal row under. */
typealias PreferenceState = PreferenceViewState

/** The profile's marketing row: the passenger takes marketing notifications (Enabled) or not. */
sealed interface MarketingViewState : profilemodel.MarketingBannerState {
    /**
     * Likewise only Enabled is a MarketingBannerState.Shown; Disabled falls outside that subtype.
     */
    data object Enabled : MarketingViewState, profilemodel.MarketingBannerState.Shown
    data object Disabled : MarketingViewState
}

/** The name the profile view takes the marketing row under. */
typealias MarketingState = MarketingViewState

/**
 * The password check the profile asks for before a protected change: ask for it (ShowAuth), say it
 * was wrong (ShowVerify), go on with the change (AuthSuccess), or nothing pending (Reset).
 */
sealed interface ProfileActionState {
    data object ShowAuth : ProfileActionState
    data object ShowVerify : ProfileActionState
    data object AuthSuccess : ProfileActionState
    data object Reset : ProfileActionState
}

/** A profile row the passenger tapped: one of the profile's sections. */
typealias ProfileAction = ProfileSection

/** The name the profile's main screen reports tapped rows under. */
typealias ProfileField = ProfileSection

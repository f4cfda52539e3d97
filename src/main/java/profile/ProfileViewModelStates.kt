/*
 * Maps the profile view model's plain values to the screen's view states. Each data class
 * implements ViewStateConverter and picks one state object from its flags in toViewState. The
 * typealiases only rename existing state types, so code typed against either name uses the same
 * classes.
 */
package profile

import app.account.state.MarketingViewState
import app.account.state.PreferenceViewState
import app.account.state.ProfileActionState
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import com.landavo.base.v5.base.ViewStateConverter

// The profile view model's names for the profile screen's states.

typealias AssistanceState = PreferenceViewState
typealias MarketingBannerState = MarketingViewState
typealias SectionState = ProfileActionState

/** Whether the passenger travels with an assistance animal. */
data class AssistanceViewModelState(val hasAssistance: Boolean) : ViewStateConverter<AssistanceState> {
    override fun toViewState(): AssistanceState = if (hasAssistance) PreferenceViewState.Enabled else PreferenceViewState.Disabled
}

/** Whether the marketing banner invites the passenger to opt in: it does while they are not. */
data class MarketingViewModelState(val showMarketingBanner: Boolean) : ViewStateConverter<MarketingBannerState> {
    /**
     * The mapping is inverted: showMarketingBanner true gives Disabled, and false gives Enabled.
     */
    override fun toViewState(): MarketingBannerState = if (showMarketingBanner) MarketingViewState.Disabled else MarketingViewState.Enabled
}

/**
 * The protected change under way ([section]) and how its password check went: a section waiting
 * for the password asks for it, a failed check says so, a passed one lets the change go on.
 */
data class SectionViewModelState(
    val credentialVerificationFailed: Boolean,
    val verified: Boolean,
    val section: ProfileSection?,
) : ViewStateConverter<SectionState> {
    /**
     * Order settles ties: verified wins even when the check also failed, then a failure, then a
     * pending section, and with nothing set the state resets. For example, verified false, failed
     * false and a section set gives ShowAuth.
     */
    override fun toViewState(): SectionState = when {
        verified -> ProfileActionState.AuthSuccess
        credentialVerificationFailed -> ProfileActionState.ShowVerify
        section != null -> ProfileActionState.ShowAuth
        else -> ProfileActionState.Reset
    }
}

package app.profile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import app.account.state.MarketingViewState
import app.account.state.PreferenceViewState
import app.account.state.ProfileField
import app.account.state.SubsidyState
import com.landavo.api.ro.BccUserV2
import com.cabs.R

@Composable
fun ProfileMainScreen(
    modifier: Modifier,
    user: BccUserV2?,
    imageUrl: String?,
    subsidyViewState: SubsidyState,
    preferenceViewState: PreferenceViewState,
    marketingViewState: MarketingViewState,
    showCameraOption: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>,
    onClickAction: (ProfileField) -> Unit,
    onSubsidySectionClicked: () -> Unit,
    onPreferenceSectionClicked: (selectedIndex: Boolean) -> Unit,
    onMarketingSectionClicked: (isOptedIn: Boolean) -> Unit
) {
    // The Box, not the Column, carries verticalScroll, so the whole stack scrolls as one. The grey
    // background fills at least the full screen because of fillMaxSize.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.grey))
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A freshly picked or uploaded URL takes precedence. An empty string counts as absent,
            // so the user's stored imgUrl is used then. If both are missing, null is passed on.
            val image =
                if (imageUrl.isNullOrEmpty()) user?.imgUrl else imageUrl
            System.out.println("ProfileView+ $image")
            ProfileImageSection(
                image,
                showCameraOption,
                profileImageUpdated = System.currentTimeMillis()
            )
            ProfileNameSection(user?.firstName, onClickAction)
            // The spacer heights come from dimension resources. The two smallest gaps keep name,
            // phone and email grouped, while the larger gaps separate the other sections.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)).semantics { })
            showContactNumberSection(user?.contactPhone, onClickAction)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)).semantics { })
            ProfileEmailSection(user?.contactEmail)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            ProfilePasswordSection(onClickAction)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            profileSubsidySection(subsidyViewState, onSubsidySectionClicked)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            preferenceSection(preferenceViewState, onPreferenceSectionClicked)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            ProfileMarketingNotificationSection(marketingViewState, onMarketingSectionClicked)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            showDeleteAccountSection(onClickAction)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_profile_vertical_spacing)).semantics { })
            SignOutSection(showLogoutDialog)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
        }
    }
}

package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import com.landavo.base.v5.activity.user.update.viewstate.UserSubsidyViewState

// Scrollable profile screen: image, name, contact details, password, subsidy,
// account deletion and sign-out sections, separated by tagged spacers.
@Composable
fun ProfileMainScreen(
    modifier: Modifier,
    user: BccUserV2?,
    subsidyViewState: UserSubsidyViewState,
    showCameraOption: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>,
    onClickAction: (ProfileSection) -> Unit,
    onSubsidySectionClicked: () -> Unit,
) {
    // The scroll modifier sits on the Box, so the whole screen scrolls as one and the Column
    // inside must not scroll itself; placing background after verticalScroll paints only the
    // viewport-sized area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.grey)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every field below reads from a nullable user, so each section must accept a null
            // value and render while the user is still unknown.
            ProfileImageSection(
                user?.imgUrl,
                showCameraOption
            )
            // A null user, or a null first or last name, is interpolated as the literal text
            // "null", so the name can read "null null"; this string is never empty.
            ProfileNameSection(
                "${user?.firstName} ${user?.lastName}",
                onClickAction
            )

            // Tests find the gaps by these testTag values ("Spacer1" to "Spacer7"); renaming or
            // reordering them will break those lookups.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.cabs_elevation_smallest)).semantics { testTag = "Spacer1" })

            ProfileContactNumberSection(
                user?.contactPhone,
                onClickAction
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.cabs_elevation_smallest)).semantics { testTag = "Spacer2" })

            ProfileEmailSection(
                user?.contactEmail
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer3" })

            ProfilePasswordSection(
                onClickAction
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer4" })

            ProfileSubsidySection(
                subsidyViewState,
                onSubsidySectionClicked
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer5" })

            ProfileDeleteAccountSection(
                onClickAction
            )

            // The gap above sign-out uses its own dimension, unlike the welcome spacing used
            // between the other lower sections.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_profile_vertical_spacing)).semantics { testTag = "Spacer6" })

            // Sign-out only flips the shared dialog state; the caller owns showing the dialog and
            // acting on it.
            SignOutSection(
                showLogoutDialog
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nav_welcome_vertical_spacing)).semantics { testTag = "Spacer7" })
        }
    }
}

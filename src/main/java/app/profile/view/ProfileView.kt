/*
 * Builds the Compose UI of a profile screen as a scrolling list of white rows on a grey
 * background, where each row shows an icon, a label, often a yes or no value, and a chevron.
 * ProfileMainScreen picks the profile image, reads the nullable user's fields and lays the rows
 * out in a fixed order, giving each row its own view state and callback. Of the rows defined here,
 * only the sign-out row writes state, by setting the caller's showLogoutDialog flag. The other
 * rows report taps upward, either as a ProfileField or as the row's current Boolean state. Each
 * tappable row replaces its children's accessibility semantics with one description and one click
 * action that runs the same code as a touch, and ProfileTopBar supplies the title bar with a close
 * button.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.constraintlayout.compose.ConstraintLayout
import app.components.LabelText
import androidx.compose.ui.platform.LocalView
import app.compose.AppText
import com.landavo.base.v5.analytics.AnalyticsHelper
import app.subsidy.SubsidySchemeFormatter
import app.ui.components.StyledText
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import components.SimpleHeadingTitle
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.wrapContentSize

/**
 * Hosts the whole profile list. Both MutableState flags belong to the caller: showCameraOption
 * goes to the image section and showLogoutDialog goes to the sign-out row. The lambdas are passed
 * unchanged to the rows they serve, so the only state this function holds is the scroll position.
 */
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
    // Scrolling is applied to the outer Box, so every row down to sign-out scrolls as one list.
    // The rows are white and this Box is grey, so the spacers between rows show up as grey
    // separators.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(R.color.grey))
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A non-empty imageUrl wins over the user's stored image. For example, imageUrl null
            // or "" with user.imgUrl set shows user.imgUrl, while a null user and no imageUrl
            // passes null to the image section.
            val image =
                if (imageUrl.isNullOrEmpty()) user?.imgUrl else imageUrl
            System.out.println("ProfileView+ $image")
            // profileImageUpdated gets a fresh System.currentTimeMillis() value each time this
            // Column composes, so it changes on every recomposition even when the image string
            // stays the same.
            ProfileImageSection(
                image,
                showCameraOption,
                profileImageUpdated = System.currentTimeMillis()
            )
            // User fields are read through safe calls, so a null user gives null name, phone and
            // email to the rows below them.
            ProfileNameSection(user?.firstName, onClickAction)
            // Spacers use the smallest elevation height between the name, phone and email rows,
            // and the larger welcome spacing between the later groups.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)).semantics { })
            showContactNumberSection(user?.contactPhone, onClickAction)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)).semantics { })
            ProfileEmailSection(user?.contactEmail)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            ProfilePasswordSection(onClickAction)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            // Subsidy, preference and marketing rows each receive their own view state object and
            // report taps through their own callback. The caller is what turns a tap into a new
            // state.
            profileSubsidySection(subsidyViewState, onSubsidySectionClicked)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            preferenceSection(preferenceViewState, onPreferenceSectionClicked)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            ProfileMarketingNotificationSection(marketingViewState, onMarketingSectionClicked)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
            showDeleteAccountSection(onClickAction)
            // A separate profile spacing resource sets the gap just above the sign-out row.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_profile_vertical_spacing)).semantics { })
            SignOutSection(showLogoutDialog)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nav_welcome_vertical_spacing)).semantics { })
        }
    }
}

/**
 * Row for the marketing notification setting, showing a yes or no value. A tap, by touch or by
 * accessibility action, calls onClickAction with the current value. That value is true only for
 * MarketingViewState.Enabled, so the caller decides what to store next. Every other
 * MarketingViewState counts as disabled and shows the no string.
 */
@Composable
fun ProfileMarketingNotificationSection(
    marketingViewState: MarketingViewState,
    onClickAction: (Boolean) -> Unit
) {
    val marketingEnabled = marketingViewState is MarketingViewState.Enabled
    val textToShow = if (marketingEnabled)
        stringResource(id = R.string.btn_yes)
    else stringResource(id = R.string.btn_no)

    // Label text used both on screen and in the accessibility description and action label below.
    val profileText = stringResource(id = R.string.marketing_push_notification)
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // clickable and the semantics onClick send the same marketingEnabled value, so touch and
        // screen-reader activation behave alike. clearAndSetSemantics hides the inner texts and
        // images from accessibility, so only this row-level description is announced.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(id = R.color.white))
                .testTag("PREFERENCE_TITLE_BOX")
                .clickable { onClickAction(marketingEnabled) }
                .clearAndSetSemantics {
                    // Example: in the Enabled state this reads the marketing label, then ",
                    // button. Enabled: ", then the localised yes string. The action label below is
                    // " change " followed by the same label.
                    contentDescription = "$profileText, button. Enabled: $textToShow"
                    onClick(label = " change $profileText") {
                        onClickAction(marketingEnabled)
                        // Returning true tells the accessibility framework the click action was
                        // handled.
                        return@onClick true
                    }
                }
        ) {
            // Left to right, the row holds the icon, a label box taking 0.93 of the width left
            // after the icon, and the chevron in whatever width remains.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_large),
                        top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                    )
            ) {
                // The megaphone's width and height come from two different corner-radius
                // resources. Because padding follows size in the modifier chain, the end padding
                // is taken out of that box rather than added to it.
                Image(
                    painter = painterResource(id = R.drawable.megaphone),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.corner_radius_40),
                                dimensionResource(id = R.dimen.corner_radius_35)
                            )
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                )
                // The 0.93 fraction applies to the width the Row still has after measuring the
                // icon. For example, with 300dp left, this box gets 279dp and the chevron is
                // measured in the remaining 21dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(Alignment.CenterVertically)
                                .testTag("PREFERENCE_LABEL_CONTAINER_BOX")
                        ) {
                            // Title and value take fractions 0.88 and 0.12 of the container, which
                            // together fill it. In a 279dp container the title gets about 245.5dp
                            // and the value about 33.5dp. Here both are linked to the parent's top
                            // and bottom, which centres them vertically.
                            val (titleLabel, valueLabel) = createRefs()
                            // The title may wrap to two lines before it is ellipsised.
                            LabelText(
                                modifier = Modifier
                                    .fillMaxWidth(0.88f)
                                    .testTag("PREFERENCE_TITLE_LABEL")
                                    .constrainAs(titleLabel) {
                                        start.linkTo(parent.start)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    },
                                text = profileText,
                                colorRes = R.color.black,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(0.12f)
                                    .testTag("PREFERENCE_VALUE_LABEL_BOX")
                                    .constrainAs(valueLabel) {
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    }
                            ) {
                                // The value is right-aligned and limited to one ellipsised line,
                                // so a long localised yes or no string is cut off instead of
                                // wrapping into the title's space.
                                LabelText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterVertically)
                                        .testTag("PREFERENCE_VALUE_LABEL")
                                        .padding(horizontal = dimensionResource(id = R.dimen.cabs_spacing_smallest)),
                                    text = textToShow,
                                    colorRes = R.color.black,
                                    textAlign = TextAlign.End,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }

                // The chevron is square, sized from the largest spacing. Its start and end padding
                // come after the size, so they shrink the drawn icon inside that square.
                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                                dimensionResource(id = R.dimen.cabs_spacing_largest)
                            )
                        )
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(id = R.dimen.cabs_spacing_small)
                        ),
                    tint = colorResource(id = R.color.black)
                )
            }
        }
    }
}

/**
 * Row for the user's first name. Touch and accessibility activation both send ProfileField.NAME.
 * When the name is null or blank, the row keeps its icon and stays clickable but shows no label or
 * chevron, and its accessibility description is empty.
 */
@Composable
fun ProfileNameSection(
    name: String?,
    onClickAction: (ProfileField) -> Unit
) {

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.white))
            .testTag("USER_NAME_BOX")
            .clickable { onClickAction(ProfileField.NAME) }
            .clearAndSetSemantics {
                // A null or blank name gives an empty description; the template would otherwise
                // print "User name: null." for a null name.
                this.contentDescription =
                    if (name.isNullOrBlank()) "" else "User name: $name. button."
                // The action label is what a screen reader offers as the click action's name.
                onClick(label = " change user name") {
                    onClickAction(ProfileField.NAME)
                    true
                }
            }
    ) {

        // This Row uses fillMaxSize, but the wrapContentHeight that follows still lets the Box
        // size itself to the row's content.
        Row(
            Modifier
                .fillMaxSize()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                )
        ) {

            // A null content description keeps the icon out of the announced text, which is set
            // once on the Box above.
            Image(
                painter = painterResource(id = R.drawable.profile),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35)
                        )
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                    .align(alignment = Alignment.CenterVertically)
            )

            // Label and chevron appear together only for a non-blank name. Inside this block,
            // isNullOrBlank lets name be passed on as a non-null String.
            if (!name.isNullOrBlank()) {
                // The name label takes 0.93 of the width left after the icon, and the chevron gets
                // the rest.
                AppText(
                    modifier = Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                        .testTag("USER_NAME_LABEL"),
                    text = name,
                    color = R.color.black
                )

                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                                dimensionResource(id = R.dimen.cabs_spacing_largest)
                            )
                        )
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(id = R.dimen.cabs_spacing_small)
                        ),
                    tint = colorResource(id = R.color.black)
                )
            }
        }

        // Tags the hosting view with the "fs-mask" class for analytics
        AnalyticsHelper.tagViews(mapOf(LocalView.current to "fs-mask"))
    }
}

/**
 * Fixed row with no state of its own; both touch and the accessibility click send
 * ProfileField.PASSWORD. The same localised string serves as the visible label and the
 * accessibility action label, and with ", button" appended it becomes the row's description.
 */
@Composable
fun ProfilePasswordSection(
    onClickAction: (ProfileField) -> Unit,
) {

    // Read once per composition so the label, description and action label all use the same
    // string.
    val changePassword = stringResource(id = R.string.act_my_details_change_password)

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(colorResource(id = R.color.white))
            .testTag("CHANGE_PASSWORD_BOX")
            .clickable { onClickAction(ProfileField.PASSWORD) }
            .clearAndSetSemantics {
                contentDescription = "$changePassword, button"
                onClick(label = changePassword) {
                    onClickAction(ProfileField.PASSWORD)
                    true
                }
            }
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(
                    start = dimensionResource(id = R.dimen.cabs_spacing_large),
                    top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                    bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                )
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_password),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        DpSize(
                            dimensionResource(id = R.dimen.corner_radius_35),
                            dimensionResource(id = R.dimen.corner_radius_35)
                        )
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                    .align(alignment = Alignment.CenterVertically)
            )

            // The label fills 0.93 of the width left after the icon, leaving the rest for the
            // chevron.
            AppText(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.93f)
                    .align(alignment = Alignment.CenterVertically)
                    .testTag("CHANGE_PASSWORD_LABEL")
                    .align(alignment = Alignment.CenterVertically),
                text = changePassword,
                color = R.color.black
            )

            Icon(
                painter = painterResource(id = R.drawable.icon_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        DpSize(
                            dimensionResource(id = R.dimen.cabs_spacing_largest),
                            dimensionResource(id = R.dimen.cabs_spacing_largest)
                        )
                    )
                    .align(alignment = Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        end = dimensionResource(id = R.dimen.cabs_spacing_small)
                    ),
                tint = colorResource(id = R.color.black)
            )
        }
    }
}

/**
 * Same layout as the marketing row, driven by PreferenceViewState. The callback receives whether
 * the state is Enabled when the tap happens, and any other state shows the no string.
 */
@Composable
fun ProfilePreferenceSection(preferenceViewState: PreferenceViewState, onClickAction: (isEnabled: Boolean) -> Unit) {
    // Because the when has an else branch, any PreferenceViewState other than Enabled, including
    // new subclasses, falls to the no string without a compile error.
    val stateText = when (preferenceViewState) {
        is PreferenceViewState.Enabled -> stringResource(id = R.string.btn_yes)
        else -> stringResource(id = R.string.btn_no)
    }
    val preferenceText = stringResource(id = R.string.preferences_button)

    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically)
                .background(color = colorResource(id = R.color.white))
                .testTag("PREFERENCE_TITLE_BOX")
                .clickable {
                    // The check runs inside the lambda against the preferenceViewState this
                    // composition was built with. A tap therefore reports the value currently on
                    // screen.
                    onClickAction(preferenceViewState is PreferenceViewState.Enabled)
                }
                .clearAndSetSemantics {
                    // Example: in the Enabled state the description is the preferences label, ",
                    // button. Enabled: " and the yes string.
                    contentDescription = "$preferenceText, button. Enabled: $stateText"
                    onClick(label = " change $preferenceText") {
                        onClickAction.invoke(preferenceViewState is PreferenceViewState.Enabled)
                        true
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(id = R.dimen.cabs_spacing_large),
                        top = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                    )
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_assitance_animal),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.corner_radius_35),
                                dimensionResource(id = R.dimen.corner_radius_35)
                            )
                        )
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(id = R.dimen.cabs_spacing_large))
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.93f)
                        .align(Alignment.CenterVertically)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(align = Alignment.CenterVertically)
                                .testTag("PREFERENCE_LABEL_CONTAINER_BOX")
                        ) {
                            // Unlike the marketing row, the title is linked only to the start and
                            // the value only to the end, with no top or bottom links. The 0.88 and
                            // 0.12 widths still split the container between them.
                            val (titleRef, valueRef) = createRefs()
                            AppText(
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 0.88f)
                                    .testTag("PREFERENCE_TITLE_LABEL")
                                    .constrainAs(titleRef) {
                                        start.linkTo(parent.start)
                                    },
                                text = preferenceText,
                                color = R.color.black,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 0.12f)
                                    .testTag("PREFERENCE_VALUE_LABEL_BOX")
                                    .constrainAs(valueRef) {
                                        end.linkTo(parent.end)
                                    }
                            ) {
                                // The value is right-aligned on one ellipsised line inside the
                                // 0.12 slice, with small horizontal padding.
                                AppText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterVertically)
                                        .testTag("PREFERENCE_VALUE_LABEL")
                                        .padding(horizontal = dimensionResource(id = R.dimen.cabs_spacing_smallest)),
                                    text = stateText,
                                    color = R.color.black,
                                    textAlign = TextAlign.End,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
                // The chevron sits in the width the 0.93 label box leaves free at the end of the
                // row.
                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(id = R.dimen.cabs_spacing_largest),
                                dimensionResource(id = R.dimen.cabs_spacing_largest)
                            )
                        )
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(id = R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(id = R.dimen.cabs_spacing_small)
                        ),
                    tint = colorResource(id = R.color.black)
                )
            }
        }
    }
}

/**
 * A title row plus one extra row per scheme. The title shows yes only for
 * SubsidyState.DisplaySubsidyScheme, and taps go through a no-argument callback, so the caller
 * already knows the state. When that state carries a non-empty schemeList, each scheme gets a
 * non-clickable row showing its name, with an accessibility description from
 * SubsidySchemeFormatter.describe.
 */
@Composable
fun ProfileSubsidySection(
    subsidyViewState: SubsidyState,
    onClickAction: () -> Unit
) {
    // Any SubsidyState other than DisplaySubsidyScheme shows the no string.
    val subsidyString = if (subsidyViewState is SubsidyState.DisplaySubsidyScheme) {
        stringResource(R.string.btn_yes)
    } else {
        stringResource(R.string.btn_no)
    }
    val buttonString = stringResource(R.string.tss_button)
    Column(modifier = Modifier.fillMaxWidth()) {
        // Touch and the accessibility click both run onClickAction with no argument, and
        // clearAndSetSemantics hides the inner texts so only the description below is announced.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(colorResource(id = R.color.white))
                .testTag("TSS_TITLE_BOX")
                .clickable { onClickAction() }
                .clearAndSetSemantics {
                    // Example: for DisplaySubsidyScheme this reads the button label, ", button.
                    // Enabled: " and the yes string. The action label is " change " plus the
                    // button label.
                    contentDescription = "$buttonString, button. Enabled: $subsidyString"
                    onClick(label = " change $buttonString") {
                        onClickAction()
                        true
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(
                        start = dimensionResource(R.dimen.cabs_spacing_large),
                        top = dimensionResource(R.dimen.cabs_spacing_smallest),
                        bottom = dimensionResource(R.dimen.cabs_spacing_smallest)
                    )
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tss),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(R.dimen.corner_radius_35),
                                dimensionResource(R.dimen.corner_radius_35)
                            )
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(end = dimensionResource(R.dimen.cabs_spacing_large))
                        .align(Alignment.CenterVertically),
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.93f)
                        .align(Alignment.CenterVertically)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(Alignment.CenterVertically)
                                .testTag("TSS_LABEL_CONTAINER_BOX")
                        ) {
                            // Title and status split the container 0.88 to 0.12 and are linked
                            // only to the start and end. For example, a 250dp container gives
                            // 220dp to the title and 30dp to the status.
                            val (tssTitle, tssStatus) = createRefs()
                            StyledText(
                                modifier = Modifier
                                    .fillMaxWidth(0.88f)
                                    .testTag("TSS_TITLE_LABEL")
                                    .constrainAs(tssTitle) {
                                        start.linkTo(parent.start)
                                    },
                                text = buttonString,
                                color = R.color.black,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(0.12f)
                                    .testTag("TSS_VALUE_LABEL_BOX")
                                    .constrainAs(tssStatus) {
                                        end.linkTo(parent.end)
                                    }
                            ) {
                                StyledText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterVertically)
                                        .testTag("TSS_VALUE_LABEL")
                                        .padding(horizontal = dimensionResource(R.dimen.cabs_spacing_smallest)),
                                    text = subsidyString,
                                    color = R.color.black,
                                    textAlign = TextAlign.End,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
                // The chevron takes the width left after the 0.93 label box.
                Icon(
                    painter = painterResource(R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            DpSize(
                                dimensionResource(R.dimen.cabs_spacing_largest),
                                dimensionResource(R.dimen.cabs_spacing_largest)
                            )
                        )
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = dimensionResource(R.dimen.cabs_spacing_smallest),
                            end = dimensionResource(R.dimen.cabs_spacing_small)
                        ),
                    tint = colorResource(id = R.color.black)
                )
            }
        }

        // Scheme rows appear only for DisplaySubsidyScheme. A null or empty schemeList leaves just
        // the title row.
        if (subsidyViewState is SubsidyState.DisplaySubsidyScheme) {
            if (!subsidyViewState.schemeList.isNullOrEmpty()) {
                // Rows follow the order of schemeList, one row per entry, and duplicate entries
                // give duplicate rows.
                subsidyViewState.schemeList.forEach {
                    // The spacer before each scheme row leaves a thin gap between it and the row
                    // above.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_elevation_smallest)))
                    // A schemeId of 1 picks the national tags and any other id picks the state
                    // tags. For example, ids 1 and 3 give TSS_NATIONAL_BOX with TSS_NATIONAL_LABEL
                    // and TSS_STATE_BOX with TSS_STATE_LABEL. The tag strings used are the enum
                    // entries' names.
                    val testTag = if (it.schemeId == 1)
                        ProfileTestTag.TSS_NATIONAL_LABEL
                    else
                        ProfileTestTag.TSS_STATE_LABEL
                    val boxTag = if (it.schemeId == 1)
                        ProfileTestTag.TSS_NATIONAL_BOX
                    else
                        ProfileTestTag.TSS_STATE_BOX
                    // Scheme rows have no click handling. clearAndSetSemantics replaces the
                    // visible name with the formatter's description for screen readers.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .background(colorResource(id = R.color.white))
                            .testTag(boxTag.name)
                            .clearAndSetSemantics {
                                contentDescription = SubsidySchemeFormatter.describe(it)
                            }
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = dimensionResource(R.dimen.cabs_spacing_large),
                                    top = dimensionResource(R.dimen.cabs_spacing_smallest),
                                    bottom = dimensionResource(R.dimen.cabs_spacing_smallest)
                                )
                        ) {
                            // Fully transparent icon gives the scheme name the same indent as the title row.
                            Image(
                                painter = painterResource(id = R.drawable.ic_tss),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(
                                        DpSize(
                                            dimensionResource(R.dimen.corner_radius_35),
                                            dimensionResource(R.dimen.corner_radius_35)
                                        )
                                    )
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .padding(end = dimensionResource(R.dimen.cabs_spacing_large)),
                                alpha = 0f
                            )
                            // With no chevron in these rows, the name box fills everything after
                            // the invisible icon. The name wraps to at most two lines before it is
                            // ellipsised.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterVertically)
                            ) {
                                StyledText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag(testTag.name)
                                        .wrapContentHeight(Alignment.CenterVertically),
                                    text = it.name,
                                    color = R.color.black,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Material 3 top app bar with a white container, the localised title, and a close button that
 * calls onClickAction. The caller's modifier is used for the bar's background and also as the base
 * for the title and the close button before their test tags are added.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    onClickAction: () -> Unit,
) {
    // The bar state is remembered across recompositions and drives the pinned scroll behaviour,
    // which keeps the bar fixed while content scrolls.
    val topBarState = androidx.compose.material3.rememberTopAppBarState()
    val scrollBehavior = androidx.compose.material3.TopAppBarDefaults.pinnedScrollBehavior(topBarState)
    val title = androidx.compose.ui.res.stringResource(R.string.act_my_details_title)
    // White is applied both as a modifier background and as the container colour passed to the
    // bar.
    val barModifier = modifier.background(androidx.compose.ui.res.colorResource(R.color.white))
    val containerColor = androidx.compose.ui.res.colorResource(R.color.white)
    val colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
    // remember(title) rebuilds the title's semantics lambda only when the title changes, and
    // remember(onClickAction) does the same for the close click. The title's content description
    // is the title text, with mergeDescendants false.
    androidx.compose.material3.TopAppBar(
        title = {
            SimpleHeadingTitle(
                modifier = modifier.testTag("PROFILE_TOOL_BAR_TITLE").semantics(
                    mergeDescendants = false,
                    properties = remember(title) { { contentDescription = title } },
                ),
                value = title,
                colorRes = R.color.primaryConfigColor,
                maxLines = 1,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            )
        },
        modifier = barModifier,
        navigationIcon = {
            IconButton(
                remember(onClickAction) { { onClickAction() } },
                modifier.testTag("PROFILE_TOOLBAR_CLOSE_BUTTON"),
                content = { ProfileComposables.closeIconComposable.invoke(currentComposer, 0) },
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Sign-out row that does not sign out itself. Touch and the accessibility click both set the
 * caller-owned showLogoutDialog to true, and whatever reads that state decides what the dialog
 * does.
 */
@Composable
fun SignOutSection(
    showLogoutDialog: MutableState<Boolean>,
) {
    // The same string is the visible label, the accessibility action label, and, with ", button."
    // appended, the description.
    val signOutLabel = stringResource(R.string.act_my_details_sign_out)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .testTag(tag = "SIGN_OUT_BOX")
            .clickable { showLogoutDialog.value = true }
            // Replaces the merged semantics so screen readers announce the row as a single button.
            .clearAndSetSemantics {
                contentDescription = "$signOutLabel, button."
                onClick(label = signOutLabel) {
                    showLogoutDialog.value = true
                    true
                }
            },
    ) {
        // The label wraps its content and is centred in the full-width white box. Its padding is
        // counted inside that wrapped size, so it sets the row's height.
        AppText(
            modifier = Modifier
                .wrapContentSize()
                .testTag(tag = "SIGN_OUT_LABEL")
                .align(Alignment.Center)
                .padding(dimensionResource(R.dimen.cabs_spacing_medium)),
            text = signOutLabel,
            color = R.color.red,
            textAlign = TextAlign.Center,
        )
    }
}

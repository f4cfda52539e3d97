/*
 * Builds a Compose screen with a switch in a header row, a list of subsidy schemes the user can
 * tick, and a save button. TaxiSubsidyView holds the screen-level state: the switch value, the
 * tooltip dialog flag and the progress dialog flag. It passes these to DisplaySubsidySchemesView,
 * which places the header, the list and the save button in a ConstraintLayout. The scheme with
 * schemeId 1 is drawn by NationalSchemeItem with its own toggle state. The other schemes share one
 * map of selection states, so ticking one clears the rest. Every user action goes back to the
 * caller through the callbacks, and whether a screen reader is on changes which element handles
 * the switch.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.wear.compose.material.ContentAlpha
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.booking.homescreen.isScreenReaderOn
import com.landavo.base.v5.activity.user.update.constants.AustralianStates
import com.landavo.base.v5.activity.user.update.viewstate.ProgressView
import com.landavo.base.v5.activity.user.update.viewstate.SaveButtonViewState
import com.landavo.base.v5.activity.user.update.viewstate.SubsidySchemeViewState
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.compose.BoldExtraLargeSizeText
import com.landavo.base.v5.compose.BoldMediumSizeText
import com.landavo.base.v5.compose.BoldNormalSizeText
import com.landavo.base.v5.compose.ComposeDialog
import com.landavo.base.v5.compose.MediumNormalSizeText
import com.landavo.base.v5.compose.ProgressIndicatorDialog
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder

/**
 * Composable view handler which displays Taxi Subsidy Schemes list and its actions
 *
 * @param modifier modifier applied to the screen
 * @param initialCheckState initial state of switch displayed in the sub title
 * @param uiViewState current ui state
 * @param progressView ShowProgressView or HideProgressView
 * @param saveButtonViewState current save button state
 * @param onTopBarClickAction callback for top bar click action
 * @param onCheckedChange callback for switch change action
 * @param onNationalItemClicked callback for National scheme selection
 * @param onStateItemClicked callback for state scheme selection
 * @param onSaveButtonClicked callback for save button action
 * @param onLogInfoIconClicked callback for display more info action
 */
@Composable
fun TaxiSubsidyView(
    modifier: Modifier = Modifier,
    initialCheckState: Boolean,
    onTopBarClickAction: () -> Unit,
    uiViewState: SubsidySchemeViewState,
    saveButtonViewState: SaveButtonViewState,
    progressView: ProgressView,
    onCheckedChange: (Boolean) -> Unit,
    onNationalItemClicked: (Boolean, SubsidySchemeModel) -> Unit,
    onStateItemClicked: (Boolean, SubsidySchemeModel) -> Unit,
    onLogInfoIconClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
) {
    // The Scaffold's top bar is a Surface whose shadow elevation comes from a dimension resource,
    // and it holds SubsidyTopBar. The content lambda gets the Scaffold's inner padding, which is
    // applied so the body is not drawn under the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest)) {
                // The same modifier given to the Scaffold is passed on to the top bar. Its close
                // icon only forwards to onTopBarClickAction.
                SubsidyTopBar(modifier = modifier, onClickAction = {
                    onTopBarClickAction()
                })
            }
        },
    ) {
        val paddingModifier = Modifier.padding(it)
        // The switch state is remembered without a key, so only the first initialCheckState is
        // used. Later changes to that parameter do not reset the switch. After that,
        // SubsidyTopSection writes the value when the user toggles.
        val switchState = remember { mutableStateOf(initialCheckState) }
        val showProgressDialog = remember { mutableStateOf(false) }
        val showDialog = remember { mutableStateOf(false) }
        val balloonWindow = remember { mutableStateOf<BalloonWindow?>(null) }
        // Each call flips showDialog. This is the same MutableState passed to ComposeDialog below,
        // so the tooltip dialog opens and closes with this flag.
        val onInformationIconClicked: () -> Unit = {
            showDialog.value = !showDialog.value
        }

        // Keeps the BalloonWindow that the Balloon in SubsidyTopSection hands back once it is
        // created.
        val onToolTipBalloonWindowInitialize: (BalloonWindow) -> Unit = {
            balloonWindow.value = it
        }
        // The body gets the Scaffold padding through paddingModifier, together with the remembered
        // switch state and the local dialog toggle used as the info-icon action for screen-reader
        // users.
        DisplaySubsidySchemesView(
            modifier = paddingModifier,
            initialCheckState = switchState,
            onCheckedChange = onCheckedChange,
            uiViewState = uiViewState,
            saveButtonViewState = saveButtonViewState,
            onNationalItemClicked = onNationalItemClicked,
            onStateItemClicked = onStateItemClicked,
            onSaveButtonClicked = onSaveButtonClicked,
            onTssInfoIconClicked = onInformationIconClicked,
            onLogInfoIconClicked = onLogInfoIconClicked,
            onBalloonWindowInitialize = onToolTipBalloonWindowInitialize,
        )

        // The flag, the tooltip text and the close-button label all go to the shared dialog
        // composable, which is given showDialog itself rather than its value.
        ComposeDialog(
            showDialog,
            stringResource(id = R.string.tss_tooltip),
            stringResource(id = R.string.btn_close),
        )

        // This dialog reads showProgressDialog, which the block below keeps in step with
        // progressView.
        ProgressIndicatorDialog(
            showProgressDialog,
        )

        // On each composition the progressView parameter is copied into the progress flag. Any
        // ProgressView other than these two leaves the flag as it was.
        if (progressView == ProgressView.ShowProgressView) {
            showProgressDialog.value = true
        } else if (progressView == ProgressView.HideProgressView) {
            showProgressDialog.value = false
        }

        // This runs on every composition of the Scaffold content. It passes the current Android
        // View, paired with the string "fs-unmask", to the analytics logger.
        AppEventLogger.logFullStoryClass(mapOf(LocalView.current to "fs-unmask"))
    }
}

/**
 * Lays out the header, the scheme list and the save button inside one ConstraintLayout. The list
 * and the button appear only when uiViewState is DisplaySubsidySchemes. Any other state shows just
 * the header row.
 */
@Composable
fun DisplaySubsidySchemesView(
    modifier: Modifier = Modifier,
    initialCheckState: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    uiViewState: SubsidySchemeViewState,
    saveButtonViewState: SaveButtonViewState,
    onStateItemClicked: (Boolean, SubsidySchemeModel) -> Unit,
    onNationalItemClicked: (Boolean, SubsidySchemeModel) -> Unit,
    onSaveButtonClicked: () -> Unit,
    onTssInfoIconClicked: () -> Unit,
    onLogInfoIconClicked: () -> Unit,
    onBalloonWindowInitialize: (BalloonWindow) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
    ) {
        // There are three layout references: header, list and save button. The list hangs below
        // the header, and the button is pinned to the bottom of the parent.
        val (subsidyTitleSection, subsidyListSection, subsidySaveBtnSection) = createRefs()

        // The header is attached to the parent's top, start and end. It gets the shared switch
        // state so a toggle there updates the same value TaxiSubsidyView holds.
        SubsidyTopSection(
            modifier = Modifier.constrainAs(subsidyTitleSection) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            checkedState = initialCheckState,
            onCheckedChange = onCheckedChange,
            onTssInfoIconClicked = onTssInfoIconClicked,
            onLogInfoIconClicked = onLogInfoIconClicked,
            onInitialize = onBalloonWindowInitialize,
        )

        // Only DisplaySubsidySchemes carries a subsidyList. For every other view state nothing is
        // added below the header.
        when (uiViewState) {
            is SubsidySchemeViewState.DisplaySubsidySchemes -> {
                val subsidyList = uiViewState.subsidyList

                // The list area is given 70% of the available height. This leaves the rest for the
                // header and the save button pinned to the bottom.
                Box(
                    modifier = Modifier
                        .constrainAs(subsidyListSection) {
                            top.linkTo(subsidyTitleSection.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxHeight(fraction = 0.7f)
                        .padding(bottom = dimensionResource(id = R.dimen.cabs_spacing_large)),
                ) {
                    Column(
                        Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.cabs_spacing_largest),
                                end = dimensionResource(id = R.dimen.cabs_spacing_largest),
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // A question label always sits above the list, even when the list is null
                        // or empty.
                        BoldNormalSizeText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = dimensionResource(id = R.dimen.cabs_spacing_large),
                                )
                                .testTag("SUBSIDY_QUESTION_LABEL"),
                            stringResource(id = R.string.tss_question_label),
                            R.color.black,
                            TextAlign.Start,
                        )

                        // When the list is null or empty, only the question label is drawn and no
                        // LazyColumn is built.
                        if (!subsidyList.isNullOrEmpty()) {
                            // Schemes are split by schemeId. With ids [1, 3, 5], the national item
                            // is 1 and the state list is [3, 5]. If several entries have id 1,
                            // only the first is shown. If none has id 1, there is no national row.
                            val stateSchemeList = subsidyList.filter { it.schemeId != 1 }
                            val nationalSchemeInfo = subsidyList.firstOrNull { it.schemeId == 1 }

                            // The map itself is rebuilt on every composition. Each value comes
                            // from remember inside the loop, so each state keeps its value across
                            // recompositions. It is tied to its position in the loop and starts
                            // from that scheme's schemeSelected. If two schemes share a schemeId,
                            // the later one's state replaces the earlier one in the map.
                            val stateSchemeListMap = mutableMapOf<Int, MutableState<Boolean>>()
                            stateSchemeList.forEach { schemeModel ->
                                stateSchemeListMap[schemeModel.schemeId] = remember { mutableStateOf(schemeModel.schemeSelected) }
                            }

                            // The national scheme, if present, is the first row. The state schemes
                            // follow in list order.
                            LazyColumn(modifier = Modifier.testTag("SUBSIDY_OPTIONS_LIST")) {
                                nationalSchemeInfo?.let { nationalScheme ->
                                    item {
                                        NationalSchemeItem(nationalScheme, onNationalItemClicked)
                                    }
                                }
                                // Each state row gets the whole map, not just its own entry, so
                                // clicking it can clear every other state scheme.
                                items(stateSchemeList) { schemeModel ->
                                    SchemeItem(schemeModel, stateSchemeListMap, onStateItemClicked)
                                }
                            }
                        }
                    }
                }
            }
            else -> Unit
        }

        // The save button exists only in the DisplaySubsidySchemes state, which matches when the
        // list section is shown.
        when (uiViewState) {
            is SubsidySchemeViewState.DisplaySubsidySchemes -> {
                val saveBtnText = stringResource(id = R.string.save)
                // The look follows saveButtonViewState. When it is EnabledState, the background
                // and border use primaryConfigColor and the label is white. Otherwise the
                // background is white and the border and label use the inactive color. The click
                // handler only fires in EnabledState.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.Bottom)
                        .defaultMinSize(minHeight = dimensionResource(id = R.dimen.min_height_100))
                        .constrainAs(subsidySaveBtnSection) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .heightIn(min = dimensionResource(id = R.dimen.min_height_100))
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.cabs_spacing_largest),
                            vertical = dimensionResource(id = R.dimen.cabs_spacing_extra_large),
                        )
                        .then(
                            Modifier
                                .background(
                                    colorResource(
                                        id = if (saveButtonViewState is SaveButtonViewState.EnabledState) {
                                            R.color.primaryConfigColor
                                        } else {
                                            R.color.white
                                        },
                                    ),
                                    RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width)),
                                ).border(
                                    dimensionResource(id = R.dimen.generic_stroke_width),
                                    colorResource(
                                        id = if (saveButtonViewState is SaveButtonViewState.EnabledState) {
                                            R.color.primaryConfigColor
                                        } else {
                                            R.color.inactive_btn_text_color
                                        },
                                    ),
                                    RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width)),
                                ),
                        )
                        .clickable(enabled = (saveButtonViewState is SaveButtonViewState.EnabledState)) { onSaveButtonClicked() }
                        .testTag("SUBSIDY_SAVE_BUTTON_BOX")
                        .clearAndSetSemantics {
                            // The existing semantics are cleared and replaced, so screen readers
                            // hear this single phrase built from the localized save label.
                            val customAction = "Customer View, $saveBtnText. Double tap to activate $saveBtnText."
                            contentDescription = customAction
                            // The accessibility action only calls onSaveButtonClicked in
                            // EnabledState. It still returns true when the button is disabled, so
                            // the action counts as handled even though nothing happens.
                            onClick(label = saveBtnText) {
                                if (saveButtonViewState is SaveButtonViewState.EnabledState) {
                                    onSaveButtonClicked.invoke()
                                }
                                true
                            }
                            // The state description and the disabled() flag follow the same
                            // EnabledState check as the colors and the click handling.
                            if (saveButtonViewState is SaveButtonViewState.EnabledState) {
                                stateDescription = "Enabled"
                            } else {
                                stateDescription = "disabled"
                                disabled()
                            }
                            role = Role.Button
                        },
                ) {
                    BoldMediumSizeText(
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .testTag("SUBSIDY_SAVE_BUTTON_LABEL"),
                        saveBtnText,
                        if (saveButtonViewState is SaveButtonViewState.EnabledState) {
                            R.color.white
                        } else {
                            R.color.inactive_btn_text_color
                        },
                        TextAlign.Center,
                    )
                }
            }
            else -> Unit
        }
    }
}

/**
 * A top app bar with a white background, a one-line title that ends in an ellipsis, and a close
 * icon that calls onClickAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubsidyTopBar(modifier: Modifier = Modifier, onClickAction: () -> Unit) {
    // Override the app bar to use pinnedScrollBehavior
    val appBarState = rememberTopAppBarState()
    // A pinned scroll behavior built on the remembered app-bar state is passed to TopAppBar.
    val pinnedScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(appBarState)

    val topTitle = stringResource(id = R.string.tss_toolbar_title)
    val contentDesc = stringResource(id = R.string.tss_toolbar_title_content_description)
    var topTitleColor = R.color.primaryConfigColor

    val topAppColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = R.color.white),
    )
    // The title's accessibility description comes from its own string resource, not from the
    // visible title text.
    TopAppBar(
        title = {
            BoldExtraLargeSizeText(
                modifier = modifier
                    .testTag("TOOL_BAR_TITLE")
                    .semantics(mergeDescendants = false) {
                        contentDescription = contentDesc
                    },
                topTitle,
                topTitleColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier.background(colorResource(id = R.color.white)),
        navigationIcon = {
            IconButton(
                onClick = onClickAction,
                modifier = modifier.testTag("TOOLBAR_CLOSE_BUTTON"),
            ) {
                // The close icon has a localized content description, so screen readers announce
                // the IconButton by that text.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(id = R.string.close_hint),
                )
            }
        },
        colors = topAppColors,
        scrollBehavior = pinnedScrollBehavior,
    )
}

/**
 * A header row with the label, an info icon inside a Balloon, and the switch. Which element
 * handles the toggle depends on whether a screen reader is on. With a screen reader, the whole Box
 * is the toggle and the Switch has no handler. Without one, the Box toggle is disabled and the
 * Switch handles changes. Both paths write checkedState and then call onCheckedChange.
 */
@Composable
fun SubsidyTopSection(
    modifier: Modifier = Modifier,
    checkedState: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    onTssInfoIconClicked: () -> Unit,
    onLogInfoIconClicked: () -> Unit,
    onInitialize: (BalloonWindow) -> Unit,
) {

    // The value gives the "ON"/"OFF" part of the Box's content description. For example, a checked
    // switch reads "<label>, ON".
    val switchStateTxt = if (checkedState.value) "ON" else "OFF"

    val switchHint = stringResource(R.string.tss_label)
    val tooltipInfoIconHint = stringResource(R.string.tss_tooltip_content_description)
    val tooltipSuffix = stringResource(R.string.learn_more_hint)
    val context = LocalContext.current
    // With a screen reader on, the label's own semantics are replaced by a button role. Its click
    // action returns false, so the label is not a separate toggle; the Box handles that instead.
    val accessibilityLabelModifier = if (context.isScreenReaderOn()) {
        Modifier.clearAndSetSemantics {
            role = Role.Button
            onClick(label = "Not customizable in accessibility mode") { false }
        }
    } else {
        Modifier
    }

    // The same replacement is made for the Switch, but with the Switch role. This happens together
    // with passing null as its onCheckedChange when a screen reader is on.
    val accessibilitySwitchModifier = if (context.isScreenReaderOn()) {
        Modifier.clearAndSetSemantics {
            role = Role.Switch
            onClick(label = "Not customizable in accessibility mode") { false }
        }
    } else {
        Modifier
    }
    // The toggleable Box is enabled only when a screen reader is on. Its role is Switch only in
    // that case. Its onValueChange writes checkedState before notifying the caller, so the UI and
    // the callback see the same value.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.min_height_50))
            .background(colorResource(id = R.color.destination_background_color))
            .toggleable(
                value = checkedState.value,
                enabled = context.isScreenReaderOn(),
                role = if (context.isScreenReaderOn()) Role.Switch else null,
                onValueChange = {
                    checkedState.value = it
                    onCheckedChange.invoke(it)
                },
            )
            .testTag("SUBSIDY_TITLE_BOX")
            .semantics(
                mergeDescendants = false,
            ) {
                contentDescription = "$switchHint, $switchStateTxt"
            },
    ) {
        Row(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.cabs_spacing_largest)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            BoldNormalSizeText(
                modifier = accessibilityLabelModifier
                    .align(Alignment.CenterVertically)
                    .weight(0.7f)
                    .testTag("SUBSIDY_TITLE_LABEL"),
                switchHint,
                R.color.black,
                TextAlign.Start,
            )

            // The builder lambda is empty, so the Balloon uses the library's default settings.
            val builder = rememberBalloonBuilder { }

            // The Balloon reports its window to onInitialize, which TaxiSubsidyView stores. The
            // info icon is the Balloon's anchor content.
            Balloon(
                Modifier.align(Alignment.CenterVertically),
                builder = builder,
                onBalloonWindowInitialized = onInitialize,
                content = { window ->
                    Box(modifier = Modifier
                        .testTag("SUBSIDY_INFO_ICON")
                        .clickable(onClick = {
                            if (context.isScreenReaderOn()) {
                                // With a screen reader on, the icon toggles the local tooltip
                                // dialog. Otherwise it calls onLogInfoIconClicked. Both branches
                                // then dismiss the balloon window.
                                onTssInfoIconClicked()
                            } else {
                                onLogInfoIconClicked()
                            }
                            window.dismiss()
                        })
                        .semantics(mergeDescendants = false) {
                            contentDescription = tooltipInfoIconHint
                            // This semantics onClick repeats the clickable logic but gives the
                            // accessibility action the label "<hint>, <learn more>". It returns
                            // true so the action counts as handled.
                            onClick(
                                label = "$tooltipInfoIconHint, $tooltipSuffix",
                                action = {
                                    if (context.isScreenReaderOn()) {
                                        onTssInfoIconClicked()
                                    } else {
                                        onLogInfoIconClicked()
                                    }
                                    window.dismiss()
                                    true
                                }
                            )
                            role = Role.Button
                        }) {
                        // The icon's content description is null because the surrounding Box
                        // already gives the hint through its semantics.
                        Icon(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.CenterStart),
                            painter = painterResource(id = R.drawable.alert_circle),
                            contentDescription = null,
                            tint = colorResource(id = R.color.greyishBrown),
                        )
                    }
                },
            )

            // The label, spacer and switch take 0.7, 0.05 and 0.2 of the width left after the
            // unweighted Balloon is measured.
            Spacer(Modifier.weight(0.05f))

            // enabled stays true so the switch keeps its normal colors. Under a screen reader, the
            // null handler makes it display-only while the Box does the toggling.
            Switch(
                checked = checkedState.value,
                onCheckedChange = if (context.isScreenReaderOn()) null else {
                    {
                        checkedState.value = it
                        onCheckedChange.invoke(it)
                    }
                },
                modifier = accessibilitySwitchModifier
                    .align(Alignment.CenterVertically)
                    .weight(0.2f)
                    .padding(start = dimensionResource(id = R.dimen.cabs_spacing_small))
                    .testTag("SUBSIDY_SWITCH"),
                enabled = true,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(id = R.color.primaryConfigColor),
                    checkedTrackColor = colorResource(id = R.color.primaryConfigColor)
                        .copy(alpha = ContentAlpha.disabled),
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = colorResource(id = R.color.white),

                    uncheckedTrackColor = colorResource(id = R.color.light_grey)
                        .copy(alpha = ContentAlpha.disabled),
                    uncheckedBorderColor = Color.Transparent,
                ),
            )
        }
    }
}

/**
 * A state-scheme row that works like a radio button that can be unticked. A click flips this
 * scheme's state, reports the new value, then sets every other entry in the map to false. For
 * example, with {3: true, 5: false}, clicking 5 gives {3: false, 5: true} and calls
 * onItemClicked(true, scheme 5). Clicking 5 again leaves nothing selected. Other schemes are
 * cleared only locally, and onItemClicked is not called for them.
 */
@Composable
fun SchemeItem(
    schemeItem: SubsidySchemeModel,
    stateSelectionList: Map<Int, MutableState<Boolean>>,
    onItemClicked: (Boolean, SubsidySchemeModel) -> Unit,
) {
    val accessibilityLabel = stringResource(R.string.toggle_hint) + ", checkbox"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = dimensionResource(id = R.dimen.cabs_spacing_large))
            .clickable(enabled = true) {
                // If this schemeId has no map entry, nothing is toggled or reported, but the other
                // entries are still cleared.
                stateSelectionList[schemeItem.schemeId]?.let { schemeSelectionState ->
                    schemeSelectionState.value = !schemeSelectionState.value
                    onItemClicked.invoke(schemeSelectionState.value, schemeItem)
                }
                stateSelectionList.filter { it.key != schemeItem.schemeId }.forEach { schemeItemState ->
                    schemeItemState.value.value = false
                }
            }
            .clearAndSetSemantics {
                // The announced state is read from the shared map at the time semantics are built.
                // A missing entry counts as "Not Checked".
                val isSelected = stateSelectionList[schemeItem.schemeId]?.value == true
                val onOffStateText = if (isSelected) "Checked" else "Not Checked"
                val customAction = "${AustralianStates.getContentDescription(schemeItem)}, $onOffStateText."

                contentDescription = customAction
                // This has the same toggle-then-clear-others steps as the clickable above, so
                // touch and accessibility actions leave the map the same way.
                onClick(label = accessibilityLabel) {
                    stateSelectionList[schemeItem.schemeId]?.let { schemeSelectionState ->
                        schemeSelectionState.value = !schemeSelectionState.value
                        onItemClicked.invoke(schemeSelectionState.value, schemeItem)
                    }
                    stateSelectionList.filter { it.key != schemeItem.schemeId }.forEach { schemeItemState ->
                        schemeItemState.value.value = false
                    }
                    true
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The checked or unchecked icon follows the shared map entry, so it updates when another
        // row clears this one.
        Icon(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            painter = painterResource(id = if (stateSelectionList[schemeItem.schemeId]?.value == true) R.drawable.ic_icon_checked else R.drawable.ic_icon_unchecked),
            contentDescription = null,
            tint = colorResource(id = R.color.greyishBrown),
        )

        // The scheme name is limited to two lines and sits after the icon.
        MediumNormalSizeText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(id = R.dimen.cabs_spacing_medium))
                .testTag("SUBSIDY_LIST_ITEM_LABEL"),
            schemeItem.name,
            R.color.black,
            maxLines = 2,
        )
    }
}

/**
 * A row for the national scheme. Its tick state is its own remembered value, starting from
 * schemeSelected, and it is not in the shared state-scheme map. Ticking it does not clear state
 * schemes, and ticking a state scheme does not clear it.
 */
@Composable
fun NationalSchemeItem(schemeItem: SubsidySchemeModel, onItemClicked: (Boolean, SubsidySchemeModel) -> Unit) {
    // The state is remembered without a key, so a later change to schemeItem.schemeSelected does
    // not reset it.
    val schemeSelectionState = remember { mutableStateOf(schemeItem.schemeSelected) }
    val accessibilityLabel = stringResource(R.string.toggle_hint) + ", checkbox"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = dimensionResource(id = R.dimen.cabs_spacing_large))
            .clickable(enabled = true) {
                // The value is flipped before the callback, so onItemClicked gets the new value.
                // For example, if it starts unticked, one click reports true.
                schemeSelectionState.value = !schemeSelectionState.value
                onItemClicked.invoke(schemeSelectionState.value, schemeItem)
            }
            .clearAndSetSemantics {
                // The state text is built from the local value, so a screen reader hears the state
                // after any toggle.
                val onOffStateText = if (schemeSelectionState.value) "Checked" else "Not Checked"
                val customAction = "${AustralianStates.getContentDescription(schemeItem)}, $onOffStateText."

                contentDescription = customAction
                // The accessibility action mirrors the touch path and returns true to mark the
                // action handled.
                onClick(label = accessibilityLabel) {
                    schemeSelectionState.value = !schemeSelectionState.value
                    onItemClicked.invoke(schemeSelectionState.value, schemeItem)
                    true
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon reads the same local state that the click handlers flip.
        Icon(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            painter = painterResource(id = if (schemeSelectionState.value) R.drawable.ic_icon_checked else R.drawable.ic_icon_unchecked),
            contentDescription = null,
            tint = colorResource(id = R.color.greyishBrown),
        )

        // The label has the same two-line limit and test tag as the state-scheme rows.
        MediumNormalSizeText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(id = R.dimen.cabs_spacing_medium))
                .testTag("SUBSIDY_LIST_ITEM_LABEL"),
            schemeItem.name,
            R.color.black,
            maxLines = 2,
        )
    }
}

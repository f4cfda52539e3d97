/*
 * Holds two reusable composable lambdas for the permission-denied dialog's title and description.
 * Each draws white text from a string resource and tags it with a PermissionDialogTags name so UI
 * tests can find it.
 */
package com.landavo.base.v5.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.landavo.base.v5.R

/**
 * The title is uppercased with Kotlin's locale-invariant rules after the resource lookup.
 */
internal val permissionDialogTitleLambda: @Composable () -> Unit = {
    com.landavo.base.v5.compose.BoldMediumSizeText(
        modifier = Modifier.testTag(PermissionDialogTags.TITLE.name),
        text = stringResource(R.string.permission_denied_title).uppercase(),
        color = R.color.white
    )
}

internal val permissionDialogDescriptionLambda: @Composable () -> Unit = {
    com.landavo.base.v5.compose.MediumNormalSizeText(
        modifier = Modifier.testTag(PermissionDialogTags.DESCRIPTION.name),
        text = stringResource(R.string.permission_denied_message),
        color = R.color.white
    )
}

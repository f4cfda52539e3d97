/*
 * Draws the thin grey rule that separates list rows.
 */
package com.landavo.base.v5.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.landavo.base.v5.R

/**
 * A 1 dp divider between list rows, coloured from the divider_grey resource.
 */
@Composable
fun Line(modifier: Modifier = Modifier) {
    // The colour is looked up from resources during composition, so it follows the current
    // configuration's colour values.
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = colorResource(id = R.color.divider_grey))
}

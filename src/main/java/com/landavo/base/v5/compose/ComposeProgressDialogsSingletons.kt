/*
 * Builds a small loading spinner for progress dialogs. The internal surface lambda sets up a
 * transparent square and fills it with the private indicator lambda.
 */
package com.landavo.base.v5.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.landavo.base.v5.R

/**
 * Fills 80% of the surrounding square, leaving a margin, and takes the primary config colour.
 */
private val progressIndicatorContentLambda: @Composable () -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxSize(.8f),
        color = colorResource(id = R.color.primaryConfigColor)
    )
}

/**
 * Height and width come from the same dimension resource, so the spinner sits in a square.
 */
internal val progressSurfaceContentLambda: @Composable () -> Unit = {
    Surface(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.min_height_50))
            .width(dimensionResource(id = R.dimen.min_height_50)),
        color = colorResource(id = R.color.transparent),
        content = progressIndicatorContentLambda
    )
}

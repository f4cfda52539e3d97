/*
 * Holds one prebuilt composable lambda in an object, so each access returns the same instance.
 */
package com.landavo.base.v5.activity.ratings.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.landavo.base.v5.R

object `ComposableSingletons$TripRatingViewKt` {
  /**
   * Shows the close-cross drawable tinted gray, announced to screen readers with the back-button
   * label.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.close_cross),
      contentDescription = stringResource(R.string.back_button_accessibility),
      tint = Color.Gray
    )
  }
}

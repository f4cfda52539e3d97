/*
 * Writes straight into the state, so passing null clears it and any composable reading the state
 * recomposes.
 */
package app.profile.view

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

/**
 * Keeps the balloon window the tooltip handed back, so the info icon can show or dismiss it.
 */
fun setBalloon(balloonState: MutableState<BalloonWindow?>, balloon: BalloonWindow?) {
    balloonState.value = balloon
}

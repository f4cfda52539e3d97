/*
 * Small view extensions: listing a group's children, loading a picture with Picasso, and spotting
 * the soft keyboard's opening by comparing window heights on each layout.
 */
package helpers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.squareup.picasso.Picasso

/** The group's children, in order. */
fun ViewGroup.childViews(): List<View> = (0 until childCount).map { getChildAt(it) }

/** Loads the picture at the address into the view; a blank address leaves the view as it is. */
fun ImageView.loadImage(url: String?) {
    // Null, empty or whitespace-only addresses skip the load, so the view keeps the image it
    // already had.
    if (!url.isNullOrBlank()) {
        Picasso.get().load(url).into(this)
    }
}

/**
 * Runs the action each time the soft keyboard opens while this field has the focus: the visible
 * part of the window shrinks by more than a quarter of the screen.
 */
fun EditText.onKeyboardOpened(action: () -> Unit) {
    // Remembers the last state, so the action runs only when the keyboard changes from closed to
    // open, not on every layout while it stays open.
    var open = false
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val hidden = rootView.height - visible.height()
        // Example: root height 2000, visible height 1400, so 600 is hidden; 600 is more than
        // 2000/4 = 500, so the keyboard counts as open.
        val nowOpen = hidden > rootView.height / 4
        if (nowOpen && !open && hasFocus()) {
            action()
        }
        open = nowOpen
    }
}

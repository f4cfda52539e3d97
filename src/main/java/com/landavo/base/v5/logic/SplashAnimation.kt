/*
 * Shows each drawable of a TypedArray on an ImageView in turn by reposting itself on a shared
 * Handler.
 */
package com.landavo.base.v5.logic

import android.content.res.TypedArray
import android.os.Handler
import android.widget.ImageView

class SplashAnimation {
    companion object {
        /**
         * animate only ever increments this, so a later call resumes from where the previous run
         * stopped.
         */
        var index: Int = 0
        val handler = Handler()
        fun animate(images: TypedArray, imageView: ImageView, duration: Long) {

            if (index < images.length()) {
                imageView.setImageResource(images.getResourceId(index, -1))   //set next image
                // For example, a duration of 3000 with 6 images gives 500 ms per frame.
                var delay = duration / images.length()
                handler.postDelayed({ animate(images, imageView, duration) }, delay)
                index++
            }
        }
    }

}

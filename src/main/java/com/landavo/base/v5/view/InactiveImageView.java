/*
 * Adds nothing to AppCompatImageView. Its two constructors are the ones code and XML inflation
 * need, so no default style attribute is passed.
 */
package com.landavo.base.v5.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The driver's picture on the booking card: an image view the layout names by this class.
 */
public class InactiveImageView extends AppCompatImageView {

    public InactiveImageView(Context context) {
        super(context);
    }

    public InactiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Updates a TextView's text only when the new string differs from what it already shows.
 */
package com.landavo.base.v5.activity.booking;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewUtilsKt {
    public static final void setTextIfChanged(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(str, "newText");
        // Compares with equals on the current text, skipping setText when nothing changed.
        if (!Intrinsics.areEqual(textView.getText(), str)) {
            textView.setText(str);
        }
    }
}

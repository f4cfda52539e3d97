/*
 * setClearIconListener wires an outside view to clearText. clearText empties the text first and
 * only then calls the optional Kotlin listener, so the listener sees an empty field.
 */
package com.landavo.base.v5.view.clearableedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Address input with a clear icon that sits beside it in the layout: a tap on the icon empties the
 * field, then runs the listener set with setClearTextListener.
 */
public class ClearableEditText extends AppCompatAutoCompleteTextView {
   /**
    * Optional; when it is null, clearing only empties the field.
    */
   private Function0<Unit> clearTextListener;

   public ClearableEditText(Context context) {
      super(context);
   }

   public ClearableEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public final void setClearTextListener(Function0<Unit> listener) {
      this.clearTextListener = listener;
   }

   public final void setClearIconListener(View clearIcon) {
      // Replaces any click listener the icon already had.
      clearIcon.setOnClickListener(v -> clearText());
   }

   public final void clearText() {
      // Text watchers react to this change before the listener runs.
      setText("");
      if (this.clearTextListener != null) {
         this.clearTextListener.invoke();
      }
   }
}

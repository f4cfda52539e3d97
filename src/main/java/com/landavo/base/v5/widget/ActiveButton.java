/*
 * Wraps an inflated inner Button in a LinearLayout and keeps its look in step with an active flag
 * and a style variant read from XML attributes. The constructors only read text, active and
 * variant; the inner button exists only after onFinishInflate inflates the layout, applies any
 * stored text and background and then calls updateStyle. Until then, any method that reaches
 * getInnerBtn fails. setEnabled restyles on a change of state, and setOnClickListener wraps the
 * caller's listener so that clicks pass through only while active is true.
 */
package com.landavo.base.v5.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cabs.R;

import app.session.ViewAttributeIds;

import java.util.Objects;

public final class ActiveButton extends LinearLayout {
   private String text;
   private boolean active;
   private int variant;
   private Button innerButton;
   private Drawable backgroundDrawable;

   public ActiveButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Overwritten on the next line; getString gives null when the attribute is absent, and
      // onFinishInflate then leaves the inner button's text alone.
      this.text = "text";
      TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewAttributeIds.ActiveButton);
      // attribute indices: 2 = text, 1 = active, 0 = variant
      this.text = typedArray.getString(2);
      // Defaults make a button with no attributes active and variant 0.
      this.active = typedArray.getBoolean(1, true);
      this.variant = typedArray.getInt(0, 0);
   }

   public ActiveButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.text = "text";
      TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewAttributeIds.ActiveButton);
      // attribute indices: 2 = text, 1 = active, 0 = variant
      this.text = typedArray.getString(2);
      this.active = typedArray.getBoolean(1, true);
      this.variant = typedArray.getInt(0, 0);
   }


   public final String getText() {
      // Reads the live text of the inner button, not the text field, which holds only the XML
      // value.
      String viewContent = this.getInnerBtn().getText().toString();
      return viewContent;
   }

   public final void setText(String value) {
      this.getInnerBtn().setText(value);
   }

   public final void setText(int resId) {
      // Resolves the string resource first and then goes through setText(String), so it has the
      // same inflation precondition.
      String value = this.getResources().getString(resId);
      this.setText(value);
   }

   public final Drawable get__background() {
      return this.backgroundDrawable;
   }

   public final void set__background(Drawable background) {
      this.backgroundDrawable = background;
   }

   public final Button get__innerBtn() {
      return this.innerButton;
   }

   public final void set__innerBtn(Button nextFullBookingButton) {
      this.innerButton = nextFullBookingButton;
   }

   // throws if the layout has not been inflated yet
   public final Button getInnerBtn() {
      return Objects.requireNonNull(this.innerButton);
   }

   @Override
   public boolean isEnabled() {
      // Reports the active flag rather than the View's own enabled state, which setEnabled never
      // changes.
      return this.active;
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.widget_active_button, this);
      this.innerButton = (Button)view.findViewById(R.id.inner_button);
      if (this.text != null) {
         this.getInnerBtn().setText(this.text);
      }

      if (this.backgroundDrawable != null) {
         // Overridden straight away, because updateStyle then sets a drawable for the variant.
         this.getInnerBtn().setBackgroundDrawable(this.backgroundDrawable);
      }
      updateStyle(this.active);
   }

   @Override
   public void setBackground(Drawable background) {
      this.backgroundDrawable = background;
      if (this.innerButton != null) {
         this.innerButton.setBackgroundDrawable(background);
      }
   }

   @Override
   public void setEnabled(boolean enabledValue) {
      if(this.active != enabledValue) {
         updateStyle(enabledValue);
      }
      this.active = enabledValue;
   }

   /**
    * Disables or enables the inner button, then sets its background, text colour and font. Active
    * variant 1 gets a rounded border with black text (-16777216 is opaque black), active variant 2
    * gets a white fill with gray #4A4A4A text in the medium font, and any other variant, including
    * 0, gets the solid primary rounded shape with white text (-1). Inactive buttons get the gray
    * border and inactive text colour whatever the variant.
    */
   private void updateStyle(boolean active) {
      this.getInnerBtn().setEnabled(active);
      TextView button;
      Typeface typeface;
      if (active) {
         switch (this.variant) {
            default:
               this.getInnerBtn().setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.config_primary_solid_rounded_corners));
               this.getInnerBtn().setTextColor(-1);
               button = this.getInnerBtn();
               typeface = ResourcesCompat.getFont(this.getContext(), R.font.visby_cf_bold);
               button.setTypeface(typeface);
               break;
            case 1:
               this.getInnerBtn().setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.config_rounded_border_button));
               this.getInnerBtn().setTextColor(-16777216);
               button = this.getInnerBtn();
               typeface = ResourcesCompat.getFont(this.getContext(), R.font.visby_cf_bold);
               button.setTypeface(typeface);
               break;
            case 2:
               this.getInnerBtn().setBackground(new ColorDrawable(-1));
               this.getInnerBtn().setTextColor(Color.parseColor("#4A4A4A"));
               button = this.getInnerBtn();
               typeface = ResourcesCompat.getFont(this.getContext(), R.font.visby_cf_medium);
               button.setTypeface(typeface);
         }
      } else {
         this.getInnerBtn().setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.config_rounded_gray_border_button_rani));
         this.getInnerBtn().setTextColor(ContextCompat
                 .getColor(this.getContext(), R.color.inactive_btn_text_color));
         button = this.getInnerBtn();
         typeface = ResourcesCompat.getFont(this.getContext(), R.font.visby_cf_bold);
         button.setTypeface(typeface);
      }

   }

   @Override
   public void setOnClickListener(OnClickListener onClickListener) {
      // The listener is set on the inner button, and active is read at click time, so toggling
      // setEnabled later takes effect without registering the listener again; a null listener
      // simply swallows clicks.
      this.getInnerBtn().setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View view) {
                  // clicks are forwarded only while the button is active
                  if(
                          ActiveButton.this.active) {
                     OnClickListener listener = onClickListener;
                     if(listener
                            !=null) {
                        listener.onClick(view);
                     }
                  }

               }
            });
   }

   public final void setTextColor(int color) {
      // Unlike updateStyle, sets only the colour and leaves the background and font as they are;
      // the next change of state overwrites it.
      this.getInnerBtn().setTextColor(color);
   }


}

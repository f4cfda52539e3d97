/*
 * A compound text field: the constructor inflates a layout around an EditText held in a
 * TextInputLayout, binds the child views, applies XML attributes, and installs a text watcher and
 * a focus listener. Those two drive the clear button, the secondary hint, the tick image and the
 * background drawables, and report to callers through TextListener. The outer view's
 * focus-listener setter and its focus requests are redirected to the inner EditText. Public
 * setters switch between the error, success and default looks by swapping drawables and colors on
 * main_linear, errorLabel_linear and greenTick. The focused flag is refreshed from the drawable
 * state and read by the watcher, and saved state holds only the view's own super state plus the
 * text.
 */
package com.landavo.base.v5.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cabs.R;
import com.fullstory.FS;
import com.google.android.material.textfield.TextInputLayout;

import app.session.ViewAttributeIds;

public class CustomEditText extends LinearLayout {

  /**
   * Read from attribute index 0 (false when absent) or set through setClearAllowed; only when it
   * is true does non-empty text show the clear button, the success_tick image and the green
   * background.
   */
  private boolean clearAllowed;

  @BindView(R.id.edit_text_icon)
  ImageView icon;

  @BindView(R.id.edit_text_icon_spacer)
  Space iconSpace;

  @BindView(R.id.edit_text_input_layout)
  TextInputLayout textInputLayout;

  @BindView(R.id.edit_text_clear)
  ImageButton clearButton;

  /**
   * Despite its name, it holds both success_tick and error_cross images, and several methods
   * change its drawable without changing its visibility.
   */
  @BindView(R.id.edit_text_tick)
  ImageView greenTick;

  @BindView(R.id.tickLength)
  ImageView tickLength;

  @BindView(R.id.tickLower)
  ImageView tickLower;

  @BindView(R.id.tickUpper)
  ImageView tickUpper;

  @BindView(R.id.tickDigit)
  ImageView tickDigit;

  @BindView(R.id.tickSpecial)
  ImageView tickSpecial;

  /**
   * The background behind the field, swapped among the default, black, green and red
   * edit_text_background drawables.
   */
  @BindView(R.id.error_edit_horizontal_layout)
  LinearLayout main_linear;

  /**
   * The strip behind the error label; its color is set to transparent, the red literal or the
   * success literal.
   */
  @BindView(R.id.edit_text_error_linear)
  LinearLayout errorLabel_linear;

  @BindView(R.id.edit_text_error_desc)
  LinearLayout errorLabel_linear_desc;

  @BindView(R.id.edit_text_error)
  TextView errorLabel;

  @BindView(R.id.edit_text_secondHint)
  TextView secondaryHint;

  @BindView(R.id.edit_text_show_password)
  CheckBox showPassword;

  private View.OnClickListener clearClickListener;

  /**
   * Gets the inner EditText's focus events, because setOnFocusChangeListener below stores the
   * listener here instead of registering it on this layout.
   */
  private OnFocusChangeListener focusChangeListener;

  private TextListener textListener;

  /**
   * Mirrors whether the drawable state contains state_focused; refreshDrawableState sets it, and
   * the text watcher reads it to show the secondary hint and to report focus.
   */
  private boolean focused;

  /**
   * Sticky: it stays false until the first focus loss seen while a TextListener is set, then stays
   * true, so regaining focus still reports it.
   */
  private boolean focusLost = false;

  /**
   * When true and accessibilityText is set, accessibilityText replaces the hint as content
   * description and as accessibility node text.
   */
  private boolean hasCustomDescription;


  private String accessibilityText;

  /**
   * The child of textInputLayout; the constructor assigns it after binding, so it is null until
   * then.
   */
  public EditText editText;

  public CustomEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // getLayoutId runs here, before any subclass constructor body, so an override must not rely on
    // subclass fields; the layout must hold every id that ButterKnife.bind requires on the next
    // line.
    LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    ButterKnife.bind(this);

    // Lets the container's drawable state include its children's states, which is how
    // refreshDrawableState sees the EditText's focus.
    setAddStatesFromChildren(true);
    setOrientation(VERTICAL);
    editText = textInputLayout.getEditText();

    TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
        ViewAttributeIds.CustomEditText, 0, 0);

    // A resource id from index 5, or -1 when absent; any id of zero or more shows the icon and its
    // spacer, otherwise both are GONE and take no space.
    int iconDrawableId =
        styledAttributes.getResourceId(5, -1);

    if (iconDrawableId >= 0) {
      FS.Resources_setImageResource(icon, iconDrawableId);
      icon.setVisibility(VISIBLE);
      iconSpace.setVisibility(VISIBLE);
    } else {
      icon.setVisibility(GONE);
      iconSpace.setVisibility(GONE);
    }

    hasCustomDescription =
        styledAttributes.getBoolean(1,
            false);

    // Read straight from the attribute set; the hint (when hasCustomDescription is false) and then
    // accessibilityText can each replace it below.
    String contentDesc = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
        "contentDescription");

    if (contentDesc != null) {
      editText.setContentDescription(contentDesc);
    }

    int style = styledAttributes.getInt(6, 0);
    // Style value 1 enlarges the text to 24 scaled pixels, since setTextSize(float) uses SP; any
    // other value keeps the layout's size.
    if (style == 1) {
      textInputLayout.getEditText().setTextSize(24);
    }

    float spacing =
        styledAttributes.getFloat(7, 0.0f);
    // Zero, the default, leaves the layout's letter spacing untouched.
    if (spacing != 0.0f) {
      textInputLayout.getEditText().setLetterSpacing(spacing);
    }

    String hint =
        styledAttributes.getString(4);
    accessibilityText =
        styledAttributes.getString(2);

    if (hint != null) {
      textInputLayout.setHint(hint);

      // With a hint of "Email" and hasCustomDescription false, the content description becomes
      // "Email" even when android:contentDescription was set.
      if (!hasCustomDescription) {
        editText.setContentDescription(hint);
      }
    }

    textInputLayout.setSaveEnabled(false);

    // The nested views don't save their own state; this view saves the text instead.
    editText.setSaveEnabled(false);

    String secondHint = styledAttributes.getString(9);
    if (secondHint != null) {
      secondaryHint.setText(secondHint);
    }

    clearAllowed =
        styledAttributes.getBoolean(0, false);
    clearButton.setContentDescription(context.getString(R.string.clear_text_content_description));

    // Null or empty when absent, which only hides the label; a non-empty value puts the field in
    // the red error look at construction.
    String errorLabel = styledAttributes.getString(3);
    setErrorLabel(errorLabel);

    // -1 when absent; only a positive value adds a length filter, so 0 also means no limit.
    int maxLength = styledAttributes.getInteger(8, -1);

    // Recycled before the second obtainStyledAttributes reuses the variable, since a TypedArray
    // must not be read after recycle.
    styledAttributes.recycle();

    styledAttributes = context.obtainStyledAttributes(attrs, new int[]{
        android.R.attr.inputType,            // 0
        android.R.attr.nextFocusForward,     // 1
        android.R.attr.imeActionLabel,       // 2
        android.R.attr.textAlignment         // 3
    }, 0, 0);

    // Falls back to TYPE_CLASS_TEXT when the attribute is absent.
    int inputType = styledAttributes.getInteger(0, InputType.TYPE_CLASS_TEXT);
    editText.setInputType(inputType);

    // An exact match: a plain text password shows the visibility toggle, but the same value plus
    // any flag, or a number password, does not.
    if (inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
      showPassword.setVisibility(View.VISIBLE);
    }

    int nextFieldId = styledAttributes.getInteger(1, View.NO_ID);
    editText.setNextFocusDownId(nextFieldId);

    editText.setImeActionLabel(styledAttributes.getString(3), EditorInfo.IME_NULL);

    // Filters are appended in order, so when both are set the length filter comes before AllCaps.
    if (maxLength > 0) {
      addFilter(editText, new InputFilter.LengthFilter(maxLength));
    }

    boolean forceCaps =
        styledAttributes.getBoolean(10, false);
    if (forceCaps) {
      addFilter(editText, new InputFilter.AllCaps());
    }

    styledAttributes.recycle();

    // Runs on every change, including those from setText, clickClearButton and state restore, so
    // those also notify the TextListener.
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {

        if (text.length() > 0) {
          secondaryHint.setVisibility(INVISIBLE);
          // When clearAllowed is false, the clear button keeps whatever visibility it had; the
          // tick drawable changes here but its visibility does not.
          if (clearAllowed) {
            clearButton.setVisibility(VISIBLE);

            greenTick.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.success_tick));
            main_linear.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.edit_text_background_green));
          }

          // Exits only this callback; the visual updates above happen even when no listener is
          // set.
          if (textListener == null) return;
          textListener.onTextStateChanged(true);
          textListener.onTextChanged(text.toString(), true, focused);
        } else {
          clearButton.setVisibility(GONE);
          // Color 0 is transparent, so an emptied field drops any error or success strip color but
          // keeps the label's text and visibility.
          errorLabel_linear.setBackgroundColor(0);
          main_linear.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.edit_text_background));
          // Relies on focused as of the last refreshDrawableState.
          if (focused) {
            secondaryHint.setVisibility(VISIBLE);
          }

          if (textListener == null) return;
          textListener.onTextStateChanged(false);
          textListener.onTextChanged(text.toString(), false, focused);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    editText.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // The outside listener runs first, and it runs even when no TextListener is set.
        if (focusChangeListener != null) {
          focusChangeListener.onFocusChange(view, hasFocus);
        }

        if (textListener == null) return;
        // Gaining focus reports (false, true), losing it reports (true, false), and regaining it
        // reports (true, true), since the flag never resets.
        focusLost = focusLost || !hasFocus;
        notifyTextListener(getText(), focusLost, hasFocus);

      }
    });

    // Both are needed; with a custom description but no accessibilityText, the
    // android:contentDescription applied above stays.
    if (hasCustomDescription && accessibilityText != null) {
      AccessibilityDelegate delegate = new AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
          super.onInitializeAccessibilityNodeInfo(host, info);
          // Replaces the node text with accessibilityText, so that string is what the node reports
          // rather than the typed text.
          info.setText(accessibilityText);
        }
      };

      FS.setAccessibilityDelegate(editText, delegate);
      editText.setContentDescription(accessibilityText);
    }
  }

  /**
   * Subclasses may return another layout, which must contain every id bound in
   * CustomEditText_ViewBinding.
   */
  protected int getLayoutId() {
    return R.layout.custom_edit_text_view;
  }

  /**
   * Copies the current filters into an array one longer and puts the new filter last, so earlier
   * filters are kept; for example, [LengthFilter] plus AllCaps gives [LengthFilter, AllCaps].
   */
  private void addFilter(EditText editText, InputFilter filter) {
    InputFilter[] newFilters;
    InputFilter[] currentFilters = editText.getFilters();

    newFilters = new InputFilter[currentFilters.length + 1];
    System.arraycopy(currentFilters, 0, newFilters, 0,
        currentFilters.length);
    newFilters[newFilters.length - 1] = filter;

    editText.setFilters(newFilters);
  }

  /**
   * A linear scan that returns false for an empty state array.
   */
  private static boolean containsState(int[] drawableState, int state) {
    for (int s : drawableState) {
      if (s == state) {
        return true;
      }
    }
    return false;
  }

  /**
   * Passes focusLostEvent on unchanged; the focus listener supplies hasFocus there, so the value
   * is true on focus gain.
   */
  private void notifyTextListener(String text, boolean focusLost, boolean focusLostEvent) {
    if (null != textListener) {
      textListener.onFieldChecked(text, focusLost, focusLostEvent);
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();

    SavedState ss = new SavedState(superState);
    // Only the text is stored; the selection, error look, ticks and hint visibility are not saved.
    ss.text = getText();

    return ss;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // Assumes the state came from onSaveInstanceState above; any other Parcelable fails the cast.
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    // Goes through the text watcher, so listeners see the restored text as a change.
    editText.setText(ss.text);
  }

  @Override
  protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

    // Passes focus down when the container itself gains it, so the caret lands in the EditText;
    // the hasFocus check avoids a second request.
    if (gainFocus && !editText.hasFocus()) {
      editText.requestFocus();
    }
  }

  @Override
  public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    // View.requestFocus() and requestFocus(int) end up here, so focusing this view focuses the
    // EditText and returns its result.
    return editText.requestFocus(direction, previouslyFocusedRect);
  }

  @Override
  protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    // Saves this view's own state but skips the children's, so children with the same ids in
    // several instances cannot collide; the text travels in SavedState instead.
    dispatchFreezeSelfOnly(container);
  }

  @Override
  protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    // Mirrors the save side: children are not restored.
    dispatchThawSelfOnly(container);
  }

  @Override
  public void refreshDrawableState() {
    super.refreshDrawableState();

    // editText is null before the constructor assigns it, which counts as no text.
    boolean hasText = editText != null && !TextUtils.isEmpty(editText.getText());
    focused = containsState(getDrawableState(), android.R.attr.state_focused);

    // Visible only while the field is focused and empty; INVISIBLE keeps the hint's layout space.
    secondaryHint.setVisibility(!hasText && focused ? VISIBLE : INVISIBLE);
  }

  @OnClick(R.id.edit_text_clear)
  public void clickClearButton(View v) {
    // Triggers the watcher's empty branch: the clear button is hidden, the background returns to
    // default, the strip turns transparent, and the TextListener is told the field is empty.
    editText.setText("");
    secondaryHint.setVisibility(VISIBLE);

    editText.requestFocus();

    // Request the on-screen keyboard
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_IMPLICIT makes this an implicit request for the keyboard, which the system may decline.
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

    // Runs last, so the listener sees a field that is already empty and focused.
    if (clearClickListener != null) clearClickListener.onClick(v);
  }

  public CharSequence getErrorLabel() {
    return errorLabel.getText();
  }

  public CharSequence getHintText() {
    return textInputLayout.getHint();
  }

  /**
   * isShown is true only when greenTick and all its ancestors are visible and attached, not merely
   * when greenTick is set VISIBLE.
   */
  public boolean getTickIcon_status() {
    return greenTick.isShown();
  }

  public CharSequence getSecondaryHintText() {
    return secondaryHint.getText();
  }

  public int getSelectionStart() {
    return editText.getSelectionStart();
  }


  public String getText() {
    return editText.getText().toString();
  }


  public void showErrorDescription() {
    errorLabel_linear_desc.setVisibility(View.VISIBLE);
  }

  public void showErrorLabel() {
    errorLabel_linear.setVisibility(View.VISIBLE);
  }

  public void hideErrorLabel() {
    // INVISIBLE keeps the label's space, so the layout height does not change.
    errorLabel_linear.setVisibility(View.INVISIBLE);
  }

  /**
   * Back to the field's plain look: no error label, the default background.
   */
  public void resetErrorState() {
    hideErrorLabel();
    setDefaultBackground();
  }

  /** The older screens' names: the error look (label and red backgrounds) on and off. */
  public void showErrorState() {
    showErrorLabel();
    setRedBackground();
    setRedErrorBackground();
  }

  public void showError() {
    showErrorState();
  }

  /** An entry that is not valid: the same error look. */
  public void showInvalidState() {
    showErrorState();
  }

  public void clearErrorState() {
    resetErrorState();
  }

  public void hideError() {
    resetErrorState();
  }

  /** Back to the untouched field: no error, no tick. */
  public void resetToDefault() {
    resetErrorState();
    setTickIcon(false);
  }

  public void setBlackBackground() {
    main_linear.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.edit_text_background_black));
  }

  public void setGreenBackground() {
    main_linear.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.edit_text_background_green));
  }

  /**
   * Back to the untouched look after the field is cleared: the default background.
   */
  public void resetInputState() {
    setDefaultBackground();
  }

  public void setDefaultBackground() {
    main_linear.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.edit_text_background));
  }

  public void setRedBackground() {
    main_linear.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.edit_text_background_red));
  }

  public void setSuccessErrorBackground() {
    errorLabel_linear.setBackgroundColor(Color.parseColor("#F2FBE9"));
  }

  public void setRedErrorBackground() {
    // The same color literal that setErrorLabel applies.
    errorLabel_linear.setBackgroundColor(Color.parseColor("#fbeaeb"));
  }


  public void setClearAllowed(boolean clearAllowed) {
    this.clearAllowed = clearAllowed;
  }


  public void setErrorLabel(CharSequence errorText) {
    // Null and empty both take the else branch, which hides the label but leaves the backgrounds
    // and the tick image as they were.
    if (!TextUtils.isEmpty(errorText)) {
      errorLabel.setText(errorText);
      errorLabel.setVisibility(VISIBLE);
      // Changes the image only; greenTick stays hidden unless something else has made it visible.
      greenTick.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.error_cross));
      Drawable redBackground =
          ResourcesCompat.getDrawable(getResources(), R.drawable.edit_text_background_red, null);
      main_linear.setBackground(redBackground);
      errorLabel_linear.setBackgroundColor(Color.parseColor("#fbeaeb"));
    } else {
      errorLabel.setText("");
      errorLabel.setVisibility(INVISIBLE);
    }
  }

  public void setHintText(CharSequence hintText) {
    textInputLayout.setHint(hintText);
  }

  public void setIcon(Drawable drawable) {
    // Null hides the icon but not iconSpace, so its gap stays.
    if (drawable == null) {
      icon.setVisibility(View.GONE);
    } else {
      icon.setImageDrawable(drawable);
      icon.setVisibility(View.VISIBLE);
    }
  }

  public void setImage(Drawable drawable) {
    if (drawable == null) {
      greenTick.setVisibility(View.GONE);
    } else {
      greenTick.setImageDrawable(drawable);
      greenTick.setVisibility(View.VISIBLE);
    }
  }

  public void setImeOptions(int imeOptions) {
    editText.setImeOptions(imeOptions);
  }

  public void setOnClearClickListener(OnClickListener listener) {
    clearClickListener = listener;
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    editText.setOnEditorActionListener(listener);
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener listener) {
    // Overrides View's setter, so the layout's own focus changes are not reported; the listener
    // receives the inner EditText's events, with that EditText as the view.
    focusChangeListener = listener;
  }

  public void setPasswordIcon(boolean passwordIcon) {
    if (passwordIcon) {
      showPassword.setVisibility(VISIBLE);
    } else {
      showPassword.setVisibility(GONE);
    }
  }

  public void setSecondaryHintText(CharSequence secondaryHintText) {
    secondaryHint.setText(secondaryHintText);

  }

  public void setText(CharSequence text) {
    editText.setText(text);
    // Moves the cursor to the end, so "abc" leaves it at 3; empty text skips setSelection.
    if (!TextUtils.isEmpty(text)) {
      editText.setSelection(editText.length());
    }
  }

  public void setTextListener(TextListener textListener) {
    this.textListener = textListener;
  }

  public void setTickIcon(boolean tickIcon) {
    if (tickIcon) {
      greenTick.setVisibility(VISIBLE);
      greenTick.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.success_tick));
    } else {
      greenTick.setVisibility(GONE);
    }
  }

  public void setTickIconRed(boolean tickIconRed) {
    greenTick.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.error_cross));
    greenTick.setVisibility(VISIBLE);
  }

  @OnCheckedChanged(R.id.edit_text_show_password)
  public void showPasswordChanged(boolean isChecked) {
    // Reads the cursor before setInputType and sets it back after, so toggling keeps the caret
    // where it was, for example at 4 in a 6-character password.
    int selection = editText.getSelectionStart();
    // Checked shows the characters and unchecked hides them; both keep TYPE_CLASS_TEXT.
    int cursor = isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        : InputType.TYPE_TEXT_VARIATION_PASSWORD;
    editText.setInputType(InputType.TYPE_CLASS_TEXT | cursor);
    editText.setSelection(selection);
  }

  public void updatePasswordTicks(Boolean match_ticks) {
    // Only false does anything, marking all five rules with error_cross; true leaves them as they
    // were, and a null argument throws on unboxing.
    if (!match_ticks) {
      FS.Resources_setImageResource(tickUpper, R.drawable.error_cross);
      FS.Resources_setImageResource(tickDigit, R.drawable.error_cross);
      FS.Resources_setImageResource(tickLower, R.drawable.error_cross);
      FS.Resources_setImageResource(tickLength, R.drawable.error_cross);
      FS.Resources_setImageResource(tickSpecial, R.drawable.error_cross);
    }
  }

  public void setTickState(Boolean allValid, String viewtick) {

     // allValid is unboxed, so a null value throws.
     int tick_raised = allValid ? R.drawable.success_green_tick_big : R.drawable.error_cross;

      // Matches the string against the five view names; any other name changes nothing, and a null
      // name throws NullPointerException.
      switch (viewtick) {
        case "tickLength":
          FS.Resources_setImageResource(tickLength, tick_raised);
          break;

        case "tickLower":
          FS.Resources_setImageResource(tickLower, tick_raised);

          break;

        case "tickUpper":
          FS.Resources_setImageResource(tickUpper, tick_raised);
          break;

        case "tickDigit":
          FS.Resources_setImageResource(tickDigit, tick_raised);
          break;

        case "tickSpecial":
          FS.Resources_setImageResource(tickSpecial, tick_raised);
          break;
      }
  }

  /**
   * Callbacks from the watcher and the focus listener; every method has a default, so an
   * implementer overrides only what it needs.
   */
  public interface TextListener {

    /**
     * By default it forwards only focusLostEvent to the two focus-only callbacks and drops the
     * text and focusLost.
     */
    default void onFieldChecked(String fieldText, boolean focusLost, boolean focusLostEvent) {
      onFocusChanged(focusLostEvent);
      onFocusChange(focusLostEvent);
    }

    /**
     * Called with true after each change that leaves text, and with false after one that empties
     * the field.
     */
    default void onTextStateChanged(boolean filled) {
    }

    /**
     * The older screens' form: the field's text after each change, whether it is filled, and
     * whether the field has focus.
     */
    default void onTextChanged(String text, boolean filled, boolean focused) {
    }

    /** The older screens' form of a focus change (what onFieldChecked reports as focusLostEvent). */
    default void onFocusChanged(boolean hasFocus) {
    }

    /** The same, under the name the add-a-driver screen overrides. */
    default void onFocusChange(boolean hasFocus) {
    }
  }

  /**
   * Holds the super state plus the text; the parcel constructor must read in the same order that
   * writeToParcel writes.
   */
  private static class SavedState extends BaseSavedState {
    String text;

    SavedState(Parcelable superState) {
      super(superState);
    }

    private SavedState(Parcel in) {
      super(in);
      text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeString(text);
    }

    /**
     * Parcelable uses it to rebuild SavedState from a parcel through the private constructor.
     */
    public static final Parcelable.Creator<SavedState> CREATOR
        = new Parcelable.Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }
}

/*
 * A compound input widget that inflates a layout holding a TextInputLayout, icon, status image,
 * clear button, error row, secondary hint and show-password checkbox, and drives them from the
 * inner EditText. The constructor reads styled attributes into those views, then attaches a text
 * watcher that switches between green, neutral and error looks as the text empties or fills. The
 * layout's own focus and drawable state are forwarded to the EditText, and the `focused` flag set
 * in refreshDrawableState decides when the secondary hint shows. Only the text is saved and
 * restored, through SavedState, because the children's own state saving is turned off.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cabs.R;
import com.fullstory.FS;
import com.google.android.material.textfield.TextInputLayout;

import app.session.ViewAttributeIds;

public class CustomEdit_Referral extends LinearLayout {

    /**
     * Not bound by id: taken from the TextInputLayout after binding, so it is null until the
     * constructor reaches that step.
     */
    private EditText editText;
    @BindView(R.id.edit_text_icon_referral)
    ImageView icon;
    @BindView(R.id.edit_text_tick_referral)
    ImageView greenTick;
    @BindView(R.id.edit_text_input_layout_referral)
    TextInputLayout textInputLayout;
    @BindView(R.id.edit_text_clear_referral)
    ImageButton clearButton;
    @BindView(R.id.edit_text_error_referral)
    TextView errorLabel;
    @BindView(R.id.edit_text_secondHint_referral)
    TextView secondaryHint;

    @BindView(R.id.error_edit_horizontal_layout_referral)
    LinearLayout main_linear;
    @BindView(R.id.edit_text_error_linear_referral)
    LinearLayout errorLabel_linear;

    @BindView(R.id.edit_text_icon_spacer_referral)
    Space iconSpace;
    @BindView(R.id.edit_text_show_password_referral)
    CheckBox showPassword;
    /**
     * Recomputed in refreshDrawableState from this layout's drawable state; the text watcher reads
     * it to decide whether the empty-text hint shows.
     */
    private boolean focused;

    private boolean pendingFlag = false;

    private View.OnClickListener clearClickListener;

    private View.OnFocusChangeListener focusListener;
    /**
     * When false, typing never shows the clear button, tick or green background; the empty-text
     * reset still runs.
     */
    private boolean clearAllowed;

    public CustomEdit_Referral(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEdit_Referral(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must be inflated before ButterKnife.bind, which throws if any required child
        // id is absent.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
        // Merges child states into this layout's drawable state, so focus in the EditText appears
        // as state_focused for refreshDrawableState.
        setAddStatesFromChildren(true);
        setOrientation(VERTICAL);

        editText = textInputLayout.getEditText();

        TypedArray a = context.obtainStyledAttributes(attrs, ViewAttributeIds.CustomEditText, 0, 0);
        // Attribute indices here refer to ViewAttributeIds.CustomEditText; -1 as default means no
        // icon, and then the icon and its spacer take no space.
        int iconResId = a.getResourceId(5, -1);
        if (iconResId >= 0) {
            FS.Resources_setImageResource(icon, iconResId);
            icon.setVisibility(VISIBLE);
            iconSpace.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
            iconSpace.setVisibility(GONE);
        }

        final String contentDesc = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "contentDescription");
        if (contentDesc != null) {
            editText.setContentDescription(contentDesc);
        }
        String hint = a.getString(4);
        // A hint replaces any contentDescription set just above, so with both present the EditText
        // announces the hint.
        if (hint != null) {
            textInputLayout.setHint(hint);
            editText.setContentDescription(hint);
        }
        // With the children not saving, the text survives only through this view's SavedState, not
        // under the child ids.
        textInputLayout.setSaveEnabled(false);
        editText.setSaveEnabled(false);
        String secondaryHintText = a.getString(9);
        if(secondaryHintText != null) {
            this.secondaryHint.setText(secondaryHintText);
        }
        clearAllowed = a.getBoolean(0, false);
        // Runs before the text watcher is attached; a non-empty error here gives the red look from
        // the start.
        setErrorLabel(a.getString(3));
        // Zero or the -1 default means no length limit is added.
        int maxChars = a.getInteger(8, -1);
        a.recycle();
        int[] activityIds = {
                android.R.attr.inputType,
                android.R.attr.nextFocusForward,
                android.R.attr.imeActionLabel,
                android.R.attr.textAlignment
        };
        a = context.obtainStyledAttributes(attrs, activityIds, 0, 0);
        int inputTypeFlags = a.getInteger(0, InputType.TYPE_CLASS_TEXT);
        editText.setInputType(inputTypeFlags);
        // 129 is the value this widget treats as a password type; only then is the show-password
        // checkbox shown.
        if (inputTypeFlags == 129) { // Password
            showPassword.setVisibility(VISIBLE);
        }
        editText.setNextFocusDownId(a.getInteger(1, -1));
        editText.setImeActionLabel(a.getString(2), 0);
        editText.setTextAlignment(a.getInt(3,0));
        errorLabel.setTextAlignment(a.getInt(3,0));
        if (maxChars > 0) {
            // Appends rather than replaces, so filters the input type already installed stay in
            // effect.
            addFilter(editText, new InputFilter.LengthFilter(maxChars));
        }
        a.recycle();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text hides the secondary hint; the success look is shown only if
                // clearing is allowed.
                if(s.length() > 0 ) {
                    secondaryHint.setVisibility(INVISIBLE);
                    if(clearAllowed) {
                        clearButton.setVisibility(VISIBLE);
                        greenTick.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.success_tick));
                        main_linear.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.edit_text_background_green));
                    }
                } else {
                    // Emptying the field resets both backgrounds and the error text, but
                    // errorLabel's visibility is left unchanged.
                    clearButton.setVisibility(GONE);
                    errorLabel_linear.setBackgroundColor(Color.TRANSPARENT);
                    main_linear.setBackground(FS.Resources_getDrawable(getResources(),R.drawable.edit_text_background));
                    errorLabel.setText("");
                    if(focused) {
                        secondaryHint.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus events of the inner EditText go to the listener stored by the overridden
        // setOnFocusChangeListener, not to this layout's listener slot.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * Copies the current filters into an array one slot longer and puts the new filter last; with
     * one existing filter the result has two, the length filter at index 1.
     */
    private void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[newFilters.length - 1] = filter;
        editText.setFilters(newFilters);
    }

    /**
     * Linear scan; an empty state set returns false.
     */
    private static boolean containsState(int[] stateSet, int state) {
        for (int hay : stateSet) {
            if (hay == state) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.edit_text_clear_referral)
    public void clickClearButton(View v) {
        // Clearing fires the watcher's empty-text branch, so the clear button hides and the
        // backgrounds and error text reset before the external listener runs.
        editText.setText("");
        secondaryHint.setVisibility(VISIBLE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the keyboard opens for the EditText that now holds focus.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        if (clearClickListener != null) {
            clearClickListener.onClick(v);
        }
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's state, so children never get state entries that could
        // overwrite the restored text.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public CharSequence getErrorLabel() {
        return errorLabel.getText();
    }

    public CharSequence getHintText() {
        return textInputLayout.getHint();
    }
    protected int getLayoutId() {
        return R.layout.custom_edit_text_view_referral;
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

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // Set the focus to the EditText if the LinearLayout is focused.
        if (gainFocus && !editText.hasFocus()) {
            editText.requestFocus();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Setting the text runs the text watcher, so the restored value gets the same styling as
        // typed input.
        editText.setText(ss.text);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is wrapped so both the view state and the text are written to one
        // parcel.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.text = getText();
        return ss;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        // A null editText counts as having no text.
        boolean hasText = editText != null && !TextUtils.isEmpty(editText.getText());
        int[] states = getDrawableState();
        focused = containsState(states, android.R.attr.state_focused);
        // The secondary hint is visible only while the field is focused and empty; in every other
        // case it is INVISIBLE, still holding its space.
        secondaryHint.setVisibility(hasText || !focused ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Every focus request on the layout goes to the EditText, so the result reports whether
        // the inner field accepted focus.
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    public void setClearAllowed(boolean clearAllowed) {
        this.clearAllowed = clearAllowed;
    }

    /**
     * Non-empty text switches to the error look; empty or null text only clears and hides the
     * label, leaving the icon and backgrounds as they are.
     */
    public void setErrorLabel(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            errorLabel.setText(text);
            errorLabel.setVisibility(VISIBLE);
            greenTick.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.error_cross));
            main_linear.setBackground(getResources().getDrawable(R.drawable.edit_text_background_red,null));
            errorLabel_linear.setBackgroundColor(Color.parseColor("#fbeaeb"));
        } else {
            errorLabel.setText("");
            errorLabel.setVisibility(INVISIBLE);
        }
    }

    public void setHintText(CharSequence s) {
        textInputLayout.setHint(s);
    }

    public void setIcon(Drawable d) {
        // A null drawable hides the icon but leaves iconSpace visible if it was.
        if (d == null) {
            icon.setVisibility(GONE);
        } else {
            icon.setImageDrawable(d);
            icon.setVisibility(VISIBLE);
        }
    }

    public void setImage(Drawable d){
        if(d == null) {
            greenTick.setVisibility(GONE);
        } else {
            greenTick.setImageDrawable(d);
            greenTick.setVisibility(VISIBLE);
        }
    }

    public void setOnClearClickListener(OnClickListener listener) {
        clearClickListener = listener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        focusListener = onFocusChangeListener;
    }

    public void setSecondaryHintText(CharSequence s) {
        secondaryHint.setText(s);
    }

    /**
     * For non-empty text the cursor moves to the end; empty text leaves the selection to the
     * EditText.
     */
    public void setText(CharSequence s) {
        editText.setText(s);
        if (!TextUtils.isEmpty(s)) {
            editText.setSelection(editText.length());
        }
    }

    public void setTextListener(TextListener listener) {
    }

    public void setTickIcon(boolean tick) {
        greenTick.setVisibility(tick ? VISIBLE: GONE);
    }

    @OnCheckedChanged(R.id.edit_text_show_password_referral)
    public void showPasswordChanged(boolean showPw) {
        // The selection start is read before the input type changes and set back afterwards, so
        // toggling keeps the cursor in place.
        int selStart = editText.getSelectionStart();
        // Unchecked gives 1|128 = 129, the same value the constructor recognises as a password
        // field; checked gives 1|144 = 145.
        editText.setInputType(1 | (showPw ? 144 : 128));
        editText.setSelection(selStart);
    }

    public interface TextListener   {

    }

    /**
     * Carries the EditText's text across save and restore; the parcel holds the superclass fields
     * first and the text after them.
     */
    private static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        String text;

        private SavedState(Parcel in) {
            super(in);
            // Must read in the order writeToParcel writes: superclass fields, then the text
            // string.
            text = in.readString();
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(text);
        }
    }
}

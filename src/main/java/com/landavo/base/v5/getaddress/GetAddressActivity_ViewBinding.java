/*
 * Connects GetAddressActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's field and attaches touch, focus and click
 * listeners that call back into the activity. Views that carry listeners are also kept in this
 * object's own fields, so unbind can detach those listeners after the activity fields are cleared.
 * unbind then lets CabsBaseActivity_ViewBinding release its own bindings, and it may run once
 * only.
 */
package com.landavo.base.v5.getaddress;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.view.clearableedittext.ClearableEditText;

public class GetAddressActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  /**
   * Holds the activity while bindings are live; unbind sets it to null, and a later unbind call
   * checks for that.
   */
  private GetAddressActivity target;

  private View pickupEditTextView;

  private View destinationEditTextView;

  private View pickupLayoutView;

  private View destinationLayoutView;

  private View addressReverseView;

  public GetAddressActivity_ViewBinding(GetAddressActivity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // view hierarchy, and Utils.findRequiredView throws IllegalStateException for any id it cannot
    // find.
    this(target, target.getWindow().getDecorView());
  }

  public GetAddressActivity_ViewBinding(final GetAddressActivity target, View source) {
    // The superclass binds its own views from the same source before this class binds any of its
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView followed by castView is used where a view needs both a typed field and a
    // listener; the untyped View is saved so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.pickupEditText, "field 'pickupEditText' and method 'pickupEditText'");
    target.pickupEditText = Utils.castView(view, R.id.pickupEditText, "field 'pickupEditText'", ClearableEditText.class);
    pickupEditTextView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The listener returns the activity method's result; true consumes the touch, so the edit
        // text's own touch handling, such as focusing and cursor placement, does not run.
        return target.pickupEditText();
      }
    });
    // destinationEditText gets two listeners: focus changes are passed to onFocusChange with the
    // view and the new focus flag, and touches go to destinationEditText().
    view = Utils.findRequiredView(source, R.id.destinationEditText, "field 'destinationEditText', method 'onFocusChange', and method 'destinationEditText'");
    target.destinationEditText = Utils.castView(view, R.id.destinationEditText, "field 'destinationEditText'", ClearableEditText.class);
    destinationEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // As with the pickup field, a true result stops the edit text from handling the touch
        // itself.
        return target.destinationEditText();
      }
    });
    target.pickupImageView = Utils.findRequiredViewAsType(source, R.id.pickupImageView, "field 'pickupImageView'", ImageView.class);
    target.destinationImageView = Utils.findRequiredViewAsType(source, R.id.destinationImageView, "field 'destinationImageView'", ImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.pickupLayout, "field 'pickupLayout' and method 'pickupLayout'");
    target.pickupLayout = Utils.castView(view, R.id.pickupLayout, "field 'pickupLayout'", LinearLayout.class);
    pickupLayoutView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // rapid double tap calls pickupLayout() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickupLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationLayout, "field 'destinationLayout' and method 'destinationLayout'");
    target.destinationLayout = Utils.castView(view, R.id.destinationLayout, "field 'destinationLayout'", LinearLayout.class);
    destinationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.destinationLayout();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name and the layout id differ here: placeContainer is bound to
    // act_place_search_container.
    target.placeContainer = Utils.findRequiredViewAsType(source, R.id.act_place_search_container, "field 'placeContainer'", LinearLayout.class);
    target.destinationText = Utils.findRequiredViewAsType(source, R.id.destinationText, "field 'destinationText'", TextView.class);
    target.pickupText = Utils.findRequiredViewAsType(source, R.id.pickupText, "field 'pickupText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressReverse, "field 'addressReverse' and method 'reverseAddress'");
    target.addressReverse = Utils.castView(view, R.id.addressReverse, "field 'addressReverse'", ImageView.class);
    addressReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverseAddress();
      }
    });
  }

  @Override
  public void unbind() {
    GetAddressActivity target = this.target;
    // The first unbind sets target to null, so any second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the later steps, so even if one of them throws, a repeated unbind
    // is still refused.
    this.target = null;

    target.toolbar = null;
    target.pickupEditText = null;
    target.destinationEditText = null;
    target.pickupImageView = null;
    target.destinationImageView = null;
    target.addressLayout = null;
    target.pickupLayout = null;
    target.destinationLayout = null;
    target.recyclerView = null;
    target.placeContainer = null;
    target.destinationText = null;
    target.pickupText = null;
    target.addressReverse = null;

    // Listeners are removed through the saved View references because the matching activity fields
    // were set to null just above.
    pickupEditTextView.setOnTouchListener(null);
    pickupEditTextView = null;
    destinationEditTextView.setOnFocusChangeListener(null);
    destinationEditTextView.setOnTouchListener(null);
    destinationEditTextView = null;
    pickupLayoutView.setOnClickListener(null);
    pickupLayoutView = null;
    destinationLayoutView.setOnClickListener(null);
    destinationLayoutView = null;
    addressReverseView.setOnClickListener(null);
    addressReverseView = null;

    // The superclass is unbound last, after this class has released everything it bound.
    super.unbind();
  }
}

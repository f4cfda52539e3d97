/*
 * Butter Knife binding for CabsBaseActivity: the constructor finds the progress bar and
 * coordinator layout in the source view and assigns them, failing if either is missing or of
 * another type, and unbind sets both fields back to null.
 */
package com.landavo.base.v5.base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.cabs.R;

import butterknife.internal.Utils;

public class CabsBaseActivity_ViewBinding implements Unbinder {
  private CabsBaseActivity target;

  public CabsBaseActivity_ViewBinding(CabsBaseActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CabsBaseActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.coordinatorLayout = null;
  }
}

/*
 * Binds HelpListActivity's help RecyclerView field on top of the base activity bindings, and
 * clears that field on unbind.
 */
package com.landavo.base.v5.activity.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public class HelpListActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  private HelpListActivity target;

  public HelpListActivity_ViewBinding(HelpListActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpListActivity_ViewBinding(HelpListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view_help_activity = Utils.findRequiredViewAsType(source, R.id.recycler_view_help_activity, "field 'recycler_view_help_activity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_help_activity = null;

    // Base bindings are released only after this class has cleared its own field, which reverses
    // the order of construction.
    super.unbind();
  }
}

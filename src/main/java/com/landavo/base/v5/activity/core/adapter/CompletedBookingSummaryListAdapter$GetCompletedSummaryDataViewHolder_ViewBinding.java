/*
 * Binds the three views of a completed-booking row to its view holder's fields and clears them
 * again. The constructor looks each view up by id under the given root. unbind may run only once,
 * and it detaches the holder.
 */
package com.landavo.base.v5.activity.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;

public class CompletedBookingSummaryListAdapter$GetCompletedSummaryDataViewHolder_ViewBinding implements Unbinder {
  private CompletedBookingSummaryListAdapter.GetCompletedSummaryDataViewHolder target;

  public CompletedBookingSummaryListAdapter$GetCompletedSummaryDataViewHolder_ViewBinding(CompletedBookingSummaryListAdapter.GetCompletedSummaryDataViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.pickUpIcon = Utils.findRequiredViewAsType(source, R.id.book_again_pick_up_icon, "field 'pickUpIcon'", ImageView.class);
    target.destinationIcon = Utils.findRequiredViewAsType(source, R.id.book_again_destination_icon, "field 'destinationIcon'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.book_again_picup_destination_address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedBookingSummaryListAdapter.GetCompletedSummaryDataViewHolder target = this.target;
    // A second unbind call ends here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpIcon = null;
    target.destinationIcon = null;
    target.address = null;
  }
}

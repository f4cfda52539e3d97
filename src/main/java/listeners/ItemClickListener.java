package listeners;

import android.view.View;

/** A tap on a row of a list, with the row's position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

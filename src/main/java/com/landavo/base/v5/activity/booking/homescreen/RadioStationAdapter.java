/*
 * Supplies square text cells for an AbsListView, one per MediaBroadcast, each showing that
 * broadcast's displayName. Cells are built in code and styled once when created, then reused
 * through convertView so only their text changes.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landavo.api.ro.MediaBroadcast;
import com.landavo.base.v5.R;

import java.util.ArrayList;

public class RadioStationAdapter extends BaseAdapter

{

    private Context mContext;

    /**
     * Side length in pixels of every cell, used for both width and height.
     */
    int px;
    ArrayList<MediaBroadcast>mediaBroadcasts=new ArrayList<>();

    public RadioStationAdapter(Context c, ArrayList<MediaBroadcast> mediaBroadcasts, int px) {
        mContext = c;
        this.px=px;
        // Stores the caller's list reference; getCount and getView read from it on every call.
        this.mediaBroadcasts=mediaBroadcasts;
    }

    @Override
    public int getCount() {
        return mediaBroadcasts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled cell already has its size, colour and background, so only a new cell needs
        // styling.
        if (convertView == null) {
            textView = new TextView(mContext);
            textView.setLayoutParams(new AbsListView.LayoutParams(px, px));
            textView.setTextColor(Color.WHITE);
            // Size 10 is in scaled pixels, while the padding below is in raw pixels.
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.border_white_transparentbg_all_corners));
            textView.setPadding(4, 4, 4, 4);
        } else {
            textView = (TextView) convertView;
        }
        // Text is set on every call because a recycled cell still holds the name of the station it
        // showed before.
        textView.setText(mediaBroadcasts.get(position).displayName);
        return textView;
    }

}

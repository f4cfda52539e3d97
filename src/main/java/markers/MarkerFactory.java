/*
 * Turns a drawable resource into map marker options: the drawable is drawn onto a bitmap of its
 * intrinsic size, and that bitmap becomes the icon of a marker placed at the given position.
 * createMarkerOptions forwards to createMarker, so both give the same result.
 */
package markers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map markers drawn from the app's drawables (vector or bitmap), at a point.
 */
public final class MarkerFactory {

    private MarkerFactory() {
    }

    public static MarkerOptions createMarker(Context context, LatLng position, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Drawables with no intrinsic size report -1, and Bitmap.createBitmap rejects a side below
        // 1, so such a drawable gets a 1 by 1 pixel bitmap instead of an exception.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bounds are set to the whole bitmap before drawing, so the drawable fills the canvas
        // rather than drawing into an empty rectangle.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public static MarkerOptions createMarkerOptions(Context context, LatLng position, int drawableRes) {
        return createMarker(context, position, drawableRes);
    }
}

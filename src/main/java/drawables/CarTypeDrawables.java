/*
 * Maps a CarType to a drawable resource id and loads it with ContextCompat.getDrawable for the
 * given context. Several types share one icon: SILVER_SERVICE and LUXURY both get the
 * silver-service icon, and both wheelchair types get the wheelchair icon.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.cabs.R;
import com.landavo.api.global.CarType;

/**
 * The car type sheet's icon for each car type.
 */
public final class CarTypeDrawables {

    private CarTypeDrawables() {
    }

    public static Drawable getCarTypeDrawable(Context context, CarType carType) {
        int icon;
        switch (carType) {
            case MAXI:
                icon = R.drawable.car_icon_maxi;
                break;
            case WAGON:
                icon = R.drawable.car_icon_wagon;
                break;
            case SUV:
                icon = R.drawable.car_icon_suv;
                break;
            case SILVER_SERVICE:
            case LUXURY:
                icon = R.drawable.car_icon_silver_service;
                break;
            case ONE_WHEELCHAIR:
            case TWO_WHEELCHAIRS:
                icon = R.drawable.car_icon_wheelchair;
                break;
            case LIMO:
                icon = R.drawable.icon_limo;
                break;
            case PRIVATE_HIRE:
                icon = R.drawable.icon_private_hire;
                break;
            case PARCELS:
                icon = R.drawable.parcel_image;
                break;
            // Every type not named above falls back to the sedan icon, so any non-null car type
            // resolves to some icon; a null carType throws at the switch instead.
            default:
                icon = R.drawable.car_icon_sedan;
                break;
        }
        return ContextCompat.getDrawable(context, icon);
    }
}

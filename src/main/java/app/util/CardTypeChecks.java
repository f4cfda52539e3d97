/*
 * Static helpers for vehicle and card types and for small string and bitmap tasks. The car-type
 * switches map enum values to drawables and strings, falling back to the sedan icon and the
 * general booking label. The card checks test fixed sets of CardType values. Version comparison
 * pads dotted segments to equal width so that plain string order matches numeric order.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.landavo.api.global.CarType;
import com.landavo.api.global.CardType;
import com.cabs.R;
import com.fullstory.FS;

import java.util.regex.Pattern;

public class CardTypeChecks {
    public static int compareVersions(String str, String str2) {
        // Example: 1.10 pads to "   1  10" and 1.9 to "   1   9"; at the seventh character '1'
        // beats a space, so the result is positive. A version with fewer segments and a matching
        // lead sorts first.
        return padVersion(str).compareTo(padVersion(str2));
    }

    public static Drawable getCarTypeIcon(Context context, CarType carType) {
        // A null carType throws NullPointerException, as any enum switch on null does.
        switch (carType) {
            case SILVER_SERVICE:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.car_icon_silver_service);
            case ONE_WHEELCHAIR:
            case TWO_WHEELCHAIRS:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.car_icon_wheelchair);
            case PRIVATE_HIRE:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.icon_private_hire);
            case PARCELS:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.parcel_image);
            case WAGON:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.car_icon_wagon);
            case MAXI:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.car_icon_maxi);
            case SUV:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.car_icon_suv);
            // LIMO and TAXI share the limo icon; any unlisted type gets the sedan icon.
            case LIMO:
            case TAXI:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.icon_limo);
            default:
                return FS.Resources_getDrawable(context.getResources(), R.drawable.car_icon_sedan);
        }
    }

    public static String getCarTypeHint(Context context, CarType carType) {
        switch (carType) {
            case PARCELS:
                return context.getResources().getString(R.string.car_type_parcels_hint_label);
            case MAXI:
                return context.getResources().getString(R.string.car_type_maxi_hint_label);
            case ONE_WHEELCHAIR:
            case TWO_WHEELCHAIRS:
                return context.getResources().getString(R.string.car_type_wheelchair_hint_label);
            default:
                return context.getResources().getString(R.string.car_type_booking_label);
        }
    }

    public static boolean isDigitalCard(CardType cardType) {
        return cardType == CardType.DIGITALFASTCARD || cardType == CardType.DIGITALPASS || cardType == CardType.TSS || cardType == CardType.CABCHARGE;
    }

    public static String padVersion(String str) {
        return padSegments(str, ".", 4);
    }

    public static String padSegments(String str, String str2, int i) {
        // Flag 16 is Pattern.LITERAL, so a separator such as "." matches itself and not any
        // character.
        String[] split = Pattern.compile(str2, 16).split(str);
        StringBuilder sb = new StringBuilder();
        for (String format : split) {
            // %4s right-aligns each segment in four spaces and never truncates, so a segment of
            // five or more characters keeps its full length.
            sb.append(String.format("%" + i + "s", format));
        }
        return sb.toString();
    }

    public static Bitmap loadScaledBitmap(Context context, String str, double d) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(str, "drawable", context.getPackageName()));
        // Scales both sides by d and truncates: a 201 by 100 image at 0.5 gives 100 by 50, with
        // filtering on.
        return Bitmap.createScaledBitmap(decodeResource, (int) (((double) decodeResource.getWidth()) * d), (int) (((double) decodeResource.getHeight()) * d), true);
    }

    /** Cards a promo code's discount doesn't apply to: Cabcharge and the taxi subsidy card. */
    public static boolean isDiscountExcluded(com.landavo.api.global.CardType cardType) {
        return cardType == com.landavo.api.global.CardType.CABCHARGE || cardType == com.landavo.api.global.CardType.TSS;
    }
}

/*
 * Fills the booking screen's car type area from the activity's current booking. updateCarTypeView
 * picks an icon, a label and a passenger text for the booking's car type, and builds an
 * accessibility description from the same values as it goes. seatCountCode scans the booking's
 * conditions and is called only from the maxi branch, where it supplies the passenger count. Both
 * are static helpers that take the activity as their receiver and throw NullPointerException on a
 * null one. They read the activity's booking and view binding, so both must be available before
 * either method runs.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.api.global.CarType;
import com.landavo.api.global.Condition;
import com.cabs.R;
import com.fullstory.FS;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDispatchKt {
    /**
     * Returns the passenger-count text for the booking. It starts at "1-11" and is replaced by
     * each seat condition met, so with no conditions, or none of the seat kinds, "1-11" comes back
     * unchanged.
     */
    public static final String seatCountCode(NewDispatchActivity newDispatchActivity) {
        Intrinsics.checkNotNullParameter(newDispatchActivity, "<this>");
        // The conditions list is iterated directly, so a null list would fail here with a
        // NullPointerException.
        Iterator it = newDispatchActivity.getBooking().getConditions().iterator();
        String str = "1-11";
        while (it.hasNext()) {
            Condition condition = (Condition) it.next();
            // Null entries are skipped because a Java switch on a null enum value throws
            // NullPointerException.
            if (condition == null) {
                continue;
            }
            // seat conditions are turned into a code derived from their id; the last one found wins
            switch (condition) {
                // These four seat kinds subtract 100 from the condition id; an id of 103, for
                // instance, would yield "3".
                case ONE_SEATER:
                case TWO_SEATER:
                case THREE_SEATER:
                case FOUR_SEATER:
                    str = String.valueOf(condition.id - 100);
                    break;
                // Five seats gives a fixed string rather than one computed from the id.
                case FIVE_SEATER:
                    str = "5";
                    break;
                // These kinds subtract 10 instead; an id of 16, for instance, would yield "6".
                case SIX_SEATER:
                case SEVEN_SEATER:
                case EIGHT_SEATER:
                case NINE_SEATER:
                case TEN_SEATER:
                case ELEVEN_SEATER:
                    str = String.valueOf(condition.id - 10);
                    break;
            }
        }
        // Conditions of any other kind match no case and leave the running value as it was.
        return str;
    }

    /**
     * Sets the car type icon, label and passenger text from the booking's car type, then sets the
     * matching content description. It touches views, so it belongs on the Android UI thread.
     */
    public static final void updateCarTypeView(NewDispatchActivity newDispatchActivity) {
        Intrinsics.checkNotNullParameter(newDispatchActivity, "<this>");
        CarType carType = newDispatchActivity.getBooking().carType;
        // Each branch appends to sb in step with the visible texts. A typical result is "Cartype "
        // + the type's display name + ", " + the label string + " passengers".
        StringBuilder sb = new StringBuilder("Cartype ");
        // a missing car type is shown like a sedan
        switch (carType == null ? CarType.SEDAN : carType) {
            // Any car type without its own case also lands here, so it shows the sedan icon and
            // the "Sedan" label.
            case SEDAN:
            default:
                FS.Resources_setImageResource(newDispatchActivity.getBookingBinding().carTypeIcon, R.drawable.car_icon_sedan);
                newDispatchActivity.getBookingBinding().carTypeText.setText("Sedan");
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(CarType.SEDAN.display);
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            // ANY reuses the sedan icon but names itself with the closest string, both on screen
            // and in the description.
            case ANY:
                FS.Resources_setImageResource(newDispatchActivity.getBookingBinding().carTypeIcon, R.drawable.car_icon_sedan);
                newDispatchActivity.getBookingBinding().carTypeText.setText(newDispatchActivity.getResources().getString(R.string.closest));
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(newDispatchActivity.getString(R.string.closest));
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            case TAXI:
                FS.Resources_setImageResource(newDispatchActivity.getBookingBinding().carTypeIcon, R.drawable.car_icon_sedan);
                newDispatchActivity.getBookingBinding().carTypeText.setText("Taxi");
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(CarType.TAXI.display);
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            // Unlike the branches above, the icon is set from a drawable fetched through the
            // activity's Resources.
            case WAGON:
                newDispatchActivity.getBookingBinding().carTypeIcon.setImageDrawable(FS.Resources_getDrawable(newDispatchActivity.getResources(), R.drawable.car_icon_wagon));
                newDispatchActivity.getBookingBinding().carTypeText.setText("Wagon");
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(CarType.WAGON.display);
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            // Maxi is the only type whose passenger text comes from the seat conditions.
            // seatCountCode runs twice, once for the text and once for the description, so both
            // agree as long as the conditions don't change between the calls.
            case MAXI:
                FS.Resources_setImageResource(newDispatchActivity.getBookingBinding().carTypeIcon, R.drawable.car_icon_maxi);
                newDispatchActivity.getBookingBinding().carTypeText.setText("MAXI TAXI");
                newDispatchActivity.getBookingBinding().passengerText.setText(seatCountCode(newDispatchActivity));
                sb.append(CarType.MAXI.display);
                sb.append(", ");
                sb.append(seatCountCode(newDispatchActivity));
                sb.append(" passengers");
                break;
            // Both wheelchair types share the icon, the "Wheelchair" label, passenger text "1" and
            // a singular "1 passenger" description. They differ only in the display name in the
            // description.
            case ONE_WHEELCHAIR:
                newDispatchActivity.getBookingBinding().carTypeIcon.setImageDrawable(FS.Resources_getDrawable(newDispatchActivity.getResources(), R.drawable.car_icon_wheelchair));
                newDispatchActivity.getBookingBinding().carTypeText.setText("Wheelchair");
                newDispatchActivity.getBookingBinding().passengerText.setText("1");
                sb.append(CarType.ONE_WHEELCHAIR.display);
                sb.append(", 1 passenger");
                break;
            case TWO_WHEELCHAIRS:
                newDispatchActivity.getBookingBinding().carTypeIcon.setImageDrawable(FS.Resources_getDrawable(newDispatchActivity.getResources(), R.drawable.car_icon_wheelchair));
                newDispatchActivity.getBookingBinding().carTypeText.setText("Wheelchair");
                newDispatchActivity.getBookingBinding().passengerText.setText("1");
                sb.append(CarType.TWO_WHEELCHAIRS.display);
                sb.append(", 1 passenger");
                break;
            case SILVER_SERVICE:
                newDispatchActivity.getBookingBinding().carTypeIcon.setImageDrawable(FS.Resources_getDrawable(newDispatchActivity.getResources(), R.drawable.car_icon_silver_service));
                newDispatchActivity.getBookingBinding().carTypeText.setText("Silver Service");
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(CarType.SILVER_SERVICE.display);
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            case PRIVATE_HIRE:
                newDispatchActivity.getBookingBinding().carTypeIcon.setImageDrawable(FS.Resources_getDrawable(newDispatchActivity.getResources(), R.drawable.icon_private_hire));
                newDispatchActivity.getBookingBinding().carTypeText.setText("Private Hire");
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(CarType.PRIVATE_HIRE.display);
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            case LIMO:
                newDispatchActivity.getBookingBinding().carTypeIcon.setImageDrawable(FS.Resources_getDrawable(newDispatchActivity.getResources(), R.drawable.icon_limo));
                newDispatchActivity.getBookingBinding().carTypeText.setText("13LIMO");
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(CarType.LIMO.display);
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            case SUV:
                newDispatchActivity.getBookingBinding().carTypeIcon.setImageDrawable(FS.Resources_getDrawable(newDispatchActivity.getResources(), R.drawable.car_icon_suv));
                newDispatchActivity.getBookingBinding().carTypeText.setText("SUV");
                newDispatchActivity.getBookingBinding().passengerText.setText(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(CarType.SUV.display);
                sb.append(", ");
                sb.append(newDispatchActivity.getString(R.string.car_type_booking_label));
                sb.append(" passengers");
                break;
            case PARCELS:
                FS.Resources_setImageResource(newDispatchActivity.getBookingBinding().carTypeIcon, R.drawable.parcel_image);
                newDispatchActivity.getBookingBinding().carTypeText.setText(newDispatchActivity.getResources().getString(R.string.car_type_parcels_hint_text));
                // Parcels carry no passengers, so the passenger icon and text are made invisible
                // (4 is View.INVISIBLE), which keeps their space in the layout. The description
                // then holds only the parcels text.
                newDispatchActivity.getBookingBinding().passengerIcon.setVisibility(4);
                newDispatchActivity.getBookingBinding().passengerText.setVisibility(4);
                sb.append(newDispatchActivity.getString(R.string.car_type_parcels_hint_text));
                break;
        }
        // The description is built fully before it is applied, so it is set only once, after the
        // switch.
        CharSequence charSequence = sb.toString();
        if (charSequence.length() > 0) {
            // The content description goes on the whole car type layout rather than on its child
            // views.
            newDispatchActivity.getBookingBinding().carTypeLayout.setContentDescription(charSequence);
        }
    }
}

/*
 * Models a booking request as pickup and destination location lists, plus contact details, a car
 * type, a build flavour and an error buffer. Its methods translate between Condition lists and the
 * pair of carType and the first pickup's passenger count. conditionsToCarType writes that pair,
 * and getConditions and validateLocationCondition read it back. Further helpers derive an address
 * database id, the passenger count and a display string from the first pickup and first
 * destination, falling back to -1 or an empty string when the lists are empty.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CarType;
import com.landavo.api.global.Condition;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * Parceling goes through BccBaseBooking$$Parcelable, which copies locations, car type, contact
 * fields, build flavour and errors explicitly, so a new field here also needs matching read and
 * write steps there.
 */
@Parcel
public class BccBaseBooking implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Accumulates error text; getError returns it trimmed.
     */
    public StringBuilder errors;
    public String buildFlavour;
    @SerializedName("ContactName")
    public String contactName;
    @SerializedName("ContactPhone")
    public String contactPhone;
    public CarType carType;
    @SerializedName("ContactEmail")
    public String contactEmail;

    public ArrayList<BccLocation> puLocations;
    public ArrayList<BccLocation> destLocations;

    public BccBaseBooking() {
        errors = new StringBuilder();
        buildFlavour = "";
        contactName = "";
        contactPhone = "";
        carType = CarType.ANY;

        puLocations = new ArrayList<BccLocation>(0);
        destLocations = new ArrayList<BccLocation>(0);
    }


    /**
     * Returns a new list with all pickups followed by all destinations, so adding to or removing
     * from it leaves the booking's own lists unchanged.
     */
    public ArrayList<BccLocation> getLocations() {
        ArrayList<BccLocation> locs = new ArrayList<BccLocation>(0);
        locs.addAll(puLocations);
        locs.addAll(destLocations);
        return locs;
    }

    /**
     * Finds the best match for CarType and Pax based on whatever conditions are supplied.
     */
    public void conditionsToCarType(ArrayList<Condition> conditions) {
        // A null or empty list leaves carType as it was.
        if (conditions != null && conditions.size() != 0) {
            // Conditions are taken in list order. Cases that return stop at that entry, while
            // SILVER_SERVICE, SEDAN, LIMO, SUV, PARCELS and unlisted values (which give ANY) only
            // set carType and let later entries override it. For example, [SEDAN, LIMO] ends as
            // LIMO, and [WAGON, SEDAN] ends as WAGON.
            for (Condition condition : conditions) {
                switch (condition) {
                    case WAGON:
                        this.carType = CarType.WAGON;
                        return;
                    case ONE_WHEELCHAIR:
                        this.carType = CarType.ONE_WHEELCHAIR;
                        return;
                    case TWO_WHEELCHAIRS:
                        this.carType = CarType.TWO_WHEELCHAIRS;
                        return;
                    case SCOOTER:
                        this.carType = CarType.SCOOTER;
                        return;
                    case SILVER_SERVICE:
                        // Only a carType that was already MAXI on entry survives here, because
                        // every case that sets MAXI returns at once.
                        if (this.carType != CarType.MAXI) {
                            this.carType = CarType.SILVER_SERVICE;
                        }
                        break;
                    case NON_PRIVATE_HIRE:
                        this.carType = CarType.TAXI;
                        return;
                    case PRIVATE_HIRE:
                        this.carType = CarType.PRIVATE_HIRE;
                        return;
                    case ONE_SEATER:
                    case TWO_SEATER:
                    case THREE_SEATER:
                    case FOUR_SEATER:
                        this.carType = CarType.MAXI;
                        // A pickup location must exist, or get(0) throws
                        // IndexOutOfBoundsException. Pax is the condition's id minus 100.
                        puLocations.get(0).pax = condition.id - 100;
                        return;
                    case FIVE_SEATER:
                        this.carType = CarType.MAXI;
                        puLocations.get(0).pax = 5;
                        return;
                    case SIX_SEATER:
                    case SEVEN_SEATER:
                    case EIGHT_SEATER:
                    case NINE_SEATER:
                    case TEN_SEATER:
                    case ELEVEN_SEATER:
                        this.carType = CarType.MAXI;
                        // Here pax is the condition's id minus 10, again stored on the first
                        // pickup.
                        puLocations.get(0).pax = condition.id - 10;
                        return;
                    case SEDAN:
                        this.carType = CarType.SEDAN;
                        break;
                    case LIMO:
                        this.carType = CarType.LIMO;
                        break;
                    case SUV:
                        this.carType = CarType.SUV;
                        break;
                    case PARCELS:
                        this.carType = CarType.PARCELS;
                        break;
                    default:
                        this.carType = CarType.ANY;
                        break;
                }//switch
            }//for
        }//if
    }

    /**
     * Builds the conditions describing this booking: SILVER_SERVICE when buildFlavour equals
     * "silverservice" in any letter case, then at most one condition for carType. Both
     * buildFlavour and carType must be non-null, since calling equalsIgnoreCase on null and
     * switching on a null enum both throw NullPointerException.
     */
    public ArrayList<Condition> getConditions() {
        ArrayList<Condition> conditions = new ArrayList<Condition>(0);

        if (buildFlavour.equalsIgnoreCase("silverservice")) {
            conditions.add(Condition.SILVER_SERVICE);
        }

        switch (carType) {
            case ONE_WHEELCHAIR:
                conditions.add(Condition.ONE_WHEELCHAIR);
                break;
            case TWO_WHEELCHAIRS:
                conditions.add(Condition.TWO_WHEELCHAIRS);
                break;
            case SCOOTER:
                conditions.add(Condition.SCOOTER);
                break;
            case WAGON:
                conditions.add(Condition.WAGON);
                break;
            case SILVER_SERVICE:
                conditions.add(Condition.SILVER_SERVICE);
                break;
            case TAXI:
                conditions.add(Condition.NON_PRIVATE_HIRE);
                break;
            case PRIVATE_HIRE:
                conditions.add(Condition.PRIVATE_HIRE);
                break;
            case MAXI:
                // Pax 1 to 11 maps to the matching seater condition. Any other pax, including -1
                // when there is no pickup, adds nothing for MAXI; for example, MAXI with pax 7
                // yields SEVEN_SEATER.
                switch (getPax()) {
                    case 1:
                        conditions.add(Condition.ONE_SEATER);
                        break;
                    case 2:
                        conditions.add(Condition.TWO_SEATER);
                        break;
                    case 3:
                        conditions.add(Condition.THREE_SEATER);
                        break;
                    case 4:
                        conditions.add(Condition.FOUR_SEATER);
                        break;
                    case 5:
                        conditions.add(Condition.FIVE_SEATER);
                        break;
                    case 6:
                        conditions.add(Condition.SIX_SEATER);
                        break;
                    case 7:
                        conditions.add(Condition.SEVEN_SEATER);
                        break;
                    case 8:
                        conditions.add(Condition.EIGHT_SEATER);
                        break;
                    case 9:
                        conditions.add(Condition.NINE_SEATER);
                        break;
                    case 10:
                        conditions.add(Condition.TEN_SEATER);
                        break;
                    case 11:
                        conditions.add(Condition.ELEVEN_SEATER);
                        break;
                }
                break;
            case SEDAN:
                conditions.add(Condition.SEDAN);
                break;
            case LIMO:
                conditions.add(Condition.LIMO);
                break;
            case SUV:
                conditions.add(Condition.SUV);
                break;
            case PARCELS:
                conditions.add(Condition.PARCELS);
                break;
            default:
                break;
        }

        return conditions;
    }

    /**
     * If it doesn't apply, return -1.
     */
    public int getAddressDbID() {
        // The result is -1 when there is no pickup, or when the first pickup's address or suburb
        // is null; otherwise it is that suburb's addressDbId.
        int addressDbID = -1;
        if (puLocations.size() != 0 && puLocations.get(0).address != null && puLocations.get(0).address.suburb != null) {
            addressDbID = puLocations.get(0).address.suburb.addressDbId;
        }
        return addressDbID;
    }

    public int getPax() {
        // Only the first pickup counts, and an empty pickup list gives -1.
        int pax = -1;
        if (puLocations.size() != 0) {
            pax = puLocations.get(0).pax;
        }
        return pax;
    }

    public String getDisplayAddress(boolean isShowFullAddress) {
        // The result stays empty unless both lists have entries. Otherwise it is the first
        // pickup's address text, then a newline and "Going to ", then the first destination's full
        // address, or only its suburb when isShowFullAddress is false. So if those texts were A
        // and B, the result is "A\nGoing to B". The addresses shown, and the suburb when used,
        // must be non-null.
        StringBuilder sb = new StringBuilder();

        if (puLocations.size() != 0 && destLocations.size() != 0) {
            BccLocation loc = destLocations.get(0);
            sb.append(puLocations.get(0).address.toString()).append("\nGoing to ").append((isShowFullAddress ? loc.address : loc.address.suburb).toString());
        }
        return sb.toString();
    }

    public String getError() {
        // The text is empty when nothing was appended.
        return errors.toString().trim();
    }

    public boolean isValid() {
        return true;
    }

    /**
     * Checks that the condition matching the booking's car type is among
     * the supplied conditions.
     */
    public boolean validateLocationCondition(ArrayList<Condition> conditions) {
        // Returns false when carType maps to a condition missing from the list, or when carType is
        // MAXI with pax outside 5 to 11. Car types that fall to the default case, such as ANY,
        // SEDAN, LIMO, SUV and PARCELS, always pass.
        boolean valid = true;
        Condition myCondition = null;

        switch (carType) {
            case ONE_WHEELCHAIR:
                myCondition = Condition.ONE_WHEELCHAIR;
                break;
            case TWO_WHEELCHAIRS:
                myCondition = Condition.TWO_WHEELCHAIRS;
                break;
            case SCOOTER:
                myCondition = Condition.SCOOTER;
                break;
            case WAGON:
                myCondition = Condition.WAGON;
                break;
            case SILVER_SERVICE:
                myCondition = Condition.SILVER_SERVICE;
                break;
            case TAXI:
                myCondition = Condition.NON_PRIVATE_HIRE;
                break;
            case PRIVATE_HIRE:
                myCondition = Condition.PRIVATE_HIRE;
                break;
            case MAXI:
                switch (getPax()) {
                    // Only 5 to 11 passengers are mapped for MAXI here; pax 1 to 4, or -1 with no
                    // pickup, reaches the default case and marks the booking invalid.
                    case 5:
                        myCondition = Condition.FIVE_SEATER;
                        break;
                    case 6:
                        myCondition = Condition.SIX_SEATER;
                        break;
                    case 7:
                        myCondition = Condition.SEVEN_SEATER;
                        break;
                    case 8:
                        myCondition = Condition.EIGHT_SEATER;
                        break;
                    case 9:
                        myCondition = Condition.NINE_SEATER;
                        break;
                    case 10:
                        myCondition = Condition.TEN_SEATER;
                        break;
                    case 11:
                        myCondition = Condition.ELEVEN_SEATER;
                        break;
                    default:
                        valid = false;
                        break;
                }
                break;
            default:
                break;
        }

        // The conditions list is only touched when a condition was mapped, so a null list passes
        // for unmapped car types but throws NullPointerException otherwise. For example, WAGON
        // checked against [SCOOTER] returns false.
        if (myCondition != null && !conditions.contains(myCondition)) {
            valid = false;
        }

        return valid;
    }
}

/*
 * Holds a driver's details and checks the required ones. isValid rebuilds the error text on each
 * call and getError returns it, so call isValid first. Before any call, getError gives an empty
 * string.
 */
package com.landavo.api.ro;

import com.landavo.api.global.LibUtilities;

public class Driver {
    public String driverNumber;
    public String surname;
    public String firstName;
    public String driverName;
    public String comment;
    public String phone;
    public String email;
    public String pin;
    public int dispatchSystemId;
    public int driverId = 0;
    public int dispatchDriverId = 0;

    /**
     * One line per failed check, cleared at the start of every isValid call.
     */
    private StringBuilder errors;

    public Driver () {
        // Dispatch system 0 and empty strings, so isValid fails on the blank surname and first
        // name.
        this (0, "", "", "", "", "", "", "");
    }

    /**
     * Basic constructor
     */
    public Driver(int dispatchSystemId, String driverNumber, String pin, String surname, String firstName, String driverName, String phone, String email) {
        this.errors = new StringBuilder();
        this.dispatchSystemId = dispatchSystemId;
        this.driverNumber = driverNumber;
        this.pin = pin;
        this.driverName = driverName;
        this.surname = surname;
        this.firstName = firstName;
        this.phone = phone;
        this.email = email;
        this.comment = "";

    }

    public boolean isValid () {
        errors.setLength(0);

        if (!LibUtilities.validateNotBlank(surname)) {
            errors.append("Surname cannot be blank.").append('\n');
        }

        if (!LibUtilities.validateNotBlank(firstName)) {
            errors.append("First name cannot be blank.").append('\n');
        }

        if (!LibUtilities.validatePhoneNumber(phone)) {
            errors.append("Please check the number entered.").append('\n');
        }

        // All three checks run before this, so every problem is reported together; the driver is
        // valid only if none appended a message.
        return errors.length() == 0;
    }

    public String getError () {
        // trim drops the newline after the last message.
        return errors.toString().trim();
    }
}

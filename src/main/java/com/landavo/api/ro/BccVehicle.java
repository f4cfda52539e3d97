/*
 * Holds no fields; being Serializable, it can go into a Bundle or Intent extra as it is.
 */
package com.landavo.api.ro;

import java.io.Serializable;

/**
 * A vehicle as Driver/vehicle/{vehicleNumber} answers it. The screens pass it on without reading
 * any of its fields, so none are mapped here.
 */
public class BccVehicle implements Serializable {
    private static final long serialVersionUID = 1L;
}

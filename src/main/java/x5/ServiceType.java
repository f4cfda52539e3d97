/*
 * Holds the very same Brand references, so == against Brand.BCC or Brand.SILVER_SERVICE holds; the
 * private constructor permits no instances.
 */
package x5;

import app.booking.Brand;

/**
 * ApplicationState's name for the brands it compares its flavour with: the app.booking.Brand
 * values.
 */
public final class ServiceType {
    public static final Brand BCC = Brand.BCC;
    public static final Brand SILVER_SERVICE = Brand.SILVER_SERVICE;

    private ServiceType() {
    }
}

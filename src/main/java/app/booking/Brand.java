/*
 * Five brand constants, each carrying a lower-case value string set once in its constructor.
 */
package app.booking;

/**
 * The brands the app is built for. Code compares a brand's value with the flavour it runs as
 * ("bcc") to switch brand-specific behaviour.
 */
public enum Brand {
    BCC("bcc"),
    BCCTEST("bcctest"),
    SILVER_SERVICE("silverservice"),
    SHEPPARTON("shepparton"),
    MTAXI("mtaxi");

    public final String value;

    Brand(String value) {
        this.value = value;
    }
}

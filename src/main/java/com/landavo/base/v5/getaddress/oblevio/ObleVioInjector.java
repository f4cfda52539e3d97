package com.landavo.base.v5.getaddress.oblevio;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * getaddress.oblevio screens; the graph's inject methods for them are on the component itself.
 */
public interface ObleVioInjector {
}

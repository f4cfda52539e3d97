package com.landavo.base.v5.chastel.replaceDriver;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * chastel.replaceDriver screens; the graph's inject methods for them are on the component itself.
 */
public interface ReplaceDriverInjector {
}

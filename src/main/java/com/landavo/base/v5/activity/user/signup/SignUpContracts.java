package com.landavo.base.v5.activity.user.signup;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.user.signup screens; the graph's inject methods for them are on the component itself.
 */
public interface SignUpContracts {
}

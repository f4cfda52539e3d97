/*
 * Holds one external login, made up of the provider, its key and an expiry value, with an error
 * buffer that getError returns trimmed.
 */
package com.landavo.api.ro;

public class BccSocialLogin
{
    private StringBuilder errors;
    public String loginProvider, providerKey;
    public int expiresIn;
    public BccSocialLogin()
    {
        // Starts with empty strings and an expiry of zero.
        this("","",0);
    }

    public BccSocialLogin(String loginProvider, String providerKey, int expires)
    {
        super();
        errors = new StringBuilder();
        this.loginProvider = loginProvider;
        this.providerKey = providerKey;
        this.expiresIn = expires;
    }

    /**
     * Returns a string containing a list of errors detected
     *
     */
    public String getError()
    {
        return errors.toString().trim();
    }
}

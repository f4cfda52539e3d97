/*
 * Account details for a user, checked by isValid before submission. Each failed check appends a
 * line to errors, and getError returns that text trimmed.
 */
package com.landavo.api.ro;

import com.landavo.api.global.LibUtilities;

/**
 *
 * @see #BccUser()
 * @see #getError()
 * @see #isValid()
 */
public class BccUser
{
	private StringBuilder errors;
	public long userId = 0;
	public String username, password, contactName, contactPhone, contactEmail;
	public boolean isActive,isVerified;

	public BccUser()
	{
		this("","","","","",false,false);
	}

	public BccUser(String username, String password, String contactName, String contactPhone, String contactEmail, boolean isActive, boolean isVerified)
	{
		super();
		errors = new StringBuilder();
		this.username = username;
		this.password = password;
		this.contactName = contactName;
		this.contactPhone = contactPhone;
		this.contactEmail = contactEmail;
		this.isActive = isActive;
		this.isVerified = isVerified;
	}

	/**
	 * Returns a string containing a list of errors detected
	 *
	 */
	public String getError()
	{
		// trim removes the newline that ends each message.
		return errors.toString().trim();
	}

	/**
	 *	Checks if the object is ready to submit<br>
	 *
	 */
	public boolean isValid()
	{
		// Clearing first keeps messages from earlier calls out of the result.
		errors.setLength(0);
		// All four checks run, so several messages can be returned together.
		boolean valid = true;

		if(!LibUtilities.validatePhoneNumber(this.contactPhone)){
			
			valid = false;
			errors.append("Please check the number entered.\n");
		}
		// The username itself must pass the email check.
		if(!LibUtilities.validateEmailAddress(this.username))
		{
			valid = false;
			errors.append("Invalid email address\n");

		}
		if(!LibUtilities.validateNotBlank(this.contactName))
		{
			valid = false;
			errors.append("Name cannot be blank\n");

		}
        if(!LibUtilities.validatePassword(this.password))
        {
            valid = false;
            errors.append("Password must be at least 4 characters long\n");

        }

		return valid;
	}
}

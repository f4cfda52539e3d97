/*
 * A payment card with expiry, CVV, holder name, security option and default flag, built on
 * BccBaseCard. encryptCard fills the encrypted fields from the plain ones using an RSA public key.
 * isValid and isEditable each clear errors and report at most one message. isExpired works out the
 * expiry once and caches it, and setExpired replaces the cached value.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CardType;
import com.landavo.api.global.CreditCardUtil;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.SecurityOption;

import java.security.PublicKey;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Data Transfer Object that represents a Credit Card
 */
public class Card extends BccBaseCard
{
	private static final long serialVersionUID = 10L;
	public StringBuilder errors = new StringBuilder();
	public String cardNumberEnc, cvv="", cvvEnc, cardExpiryEnc, cardHolderName, verificationToken;
	/**
	 * expiryYear starts at 1900, which isValid rejects, since years up to 2014 fail, until
	 * setExpiry sets a real date.
	 */
	public int expiryMonth=0, expiryYear=1900;
	public SecurityOption securityOption;
	/**
	 * Null until isExpired first runs or setExpired is called.
	 */
	private Boolean __isExpired;
	public boolean isDefault;
	public DigitalProduct digitalProduct;
	public Card()
	{
		super();
		securityOption = SecurityOption.AUTO;
		this.isDefault = true;
	}
	
	public void encryptCard(PublicKey pk)
	{
		// The expiry is encrypted as the string from getExpiryDisplay.
		cardNumberEnc = CreditCardUtil.encryptRsa(pk, cardNumber);
		cvvEnc = CreditCardUtil.encryptRsa(pk, cvv);
		cardExpiryEnc = CreditCardUtil.encryptRsa(pk, getExpiryDisplay());
	}
	public String getExpiryDisplay()
	{
		StringBuilder expiryDisplay = new StringBuilder();
		
		if(this.expiryMonth < 10)
			expiryDisplay.append("0");
		
		// Month 3 and year 2027 give "03/27".
		return expiryDisplay.append(this.expiryMonth).append("/").append(this.expiryYear % 100 ).toString();
	}

	public String getLastFourDigits(){
		String last4Digits = "";
		if(this.cardNumber != null){
			// A number shorter than four characters is returned whole, so "12" gives "12"; a null
			// number gives an empty string.
			int digitNumber = Math.min(4, this.cardNumber.length());
			last4Digits = this.cardNumber.substring(this.cardNumber.length()-digitNumber);
		}
		return last4Digits;
	}

	public String getMaskedCardNumber(){
		return "**********" + this.getLastFourDigits();
	}

	public boolean isEditable()
	{
		this.errors.setLength(0);
		
		// Digital pass and digital fast card types skip the card number check. PayPal returns true
		// before the name and id checks.
		if(this.cardType != CardType.DIGITALPASS && this.cardType != CardType.DIGITALFASTCARD)
		{
			if(this.cardType == CardType.PAYPAL)
			{
				return true;
			}
			if(LibUtilities.stringIsNullOrEmptyOrBlank(this.cardNumber))
			{
				this.errors.append("Card Number is required");
				return false;
			}
		}
		
		if(LibUtilities.stringIsNullOrEmptyOrBlank(this.cardName))
		{
			this.errors.append("Card name is required");
			return false;
		}
		
		if(LibUtilities.stringIsNullOrEmptyOrBlank(this.cardId))
		{
			this.errors.append("Card not valid");
			return false;
		}
		
		return true;
	}
	
	public boolean isExpired()
	{
		// Computed only once, so later changes to the expiry fields do not reset the cached
		// result.
		if(null == __isExpired)
		{
			__isExpired = false;					
			DateFormat sdfParser = new SimpleDateFormat ("MM/yy");
			sdfParser.setLenient(false);
			try
			{
				// If parsing throws ParseException, the result stays false.
				Date expiryDate = sdfParser.parse(String.format("%2d/%2d", this.expiryMonth, this.expiryYear));
				Date currentDate = new Date();
				
				// Compares the year, then the month, of the parsed date with today's date, so a
				// card that expires this month does not yet count as expired.
				if(expiryDate.getYear() < currentDate.getYear())
					__isExpired =  true;
				
				if(expiryDate.getYear() == currentDate.getYear() && expiryDate.getMonth() < currentDate.getMonth())
					__isExpired =  true;
			}
			catch(ParseException ex){}
		}
		return __isExpired;
	}

	public boolean isValid()
	{
		boolean valid = true;
		
		this.errors.setLength(0);
		
		// The checks form an else-if chain, so only the first failing one is reported. A CABCHARGE
		// card needs no CVV.
		if(LibUtilities.stringIsNullOrEmptyOrBlank(this.cardNumber))
		{
			valid = false;		
			this.errors.append("Card Number is required");
		}
		else if(this.expiryMonth <= 0 || this.expiryYear <= 2014)
		{
			valid = false;
			this.errors.append("Expiry date is required");
		}
		else if(LibUtilities.stringIsNullOrEmptyOrBlank(this.cvv) && this.cardType != CardType.CABCHARGE)
		{
			valid = false;
			this.errors.append("CVV is required");
		}
		else if(LibUtilities.stringIsNullOrEmptyOrBlank(this.cardName))
		{
			valid = false;
			this.errors.append("Card name is required");			
		}
			
		return valid;
	}

	public void setCardHolderName(String cardHolderName)
	{
		this.cardHolderName = cardHolderName;
	}
	
	public void setExpired(boolean isExpired)
	{
		__isExpired = isExpired;		
	}
	
	public void setExpiry(int month, int year)
	{
		this.expiryMonth = month;
		this.expiryYear = year;
	}
	
	public void setVerificationToken(String verificationToken)
	{
		this.verificationToken = verificationToken;
	}
	
}

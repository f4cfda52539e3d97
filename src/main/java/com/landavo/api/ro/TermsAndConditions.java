/*
 * Terms and conditions entry that Gson fills from capitalised keys. Each field has a default, so a
 * missing key leaves 0, empty text or false.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

public class TermsAndConditions {
	
	@SerializedName(value = "TncId")
	public int tncId = 0;

	@SerializedName(value = "TncDescription")
	public String tncDescription = "";
	
	@SerializedName(value = "TncUrl")
	public String tncUrl = "";
	
	@SerializedName(value = "Agreed")
	public boolean agreed = false;
	
	public TermsAndConditions() { }
}

/*
 * Models a digital pass or fastcard as the server sends it and decides whether it has expired.
 * Gson fills the fields and accepts both camelCase and PascalCase keys through the alternate
 * names. Parceler and Java serialization also carry it. isExpired reads productType and rules, so
 * both must be set before it is called.
 */
package com.landavo.api.ro;

import com.landavo.api.global.LibUtilities;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import org.parceler.Parcel;

@Parcel
class DigitalProduct : Serializable {
   @SerializedName(alternate = ["ProductIdentifier"], value = "productIdentifier")
   lateinit var productIdentifier: String

   @SerializedName(alternate = ["ProductStatus"], value = "productStatus")
   lateinit var productStatus: String

   @SerializedName(alternate = ["ProductType"], value = "productType")
   lateinit var productType: String

   @SerializedName(alternate = ["Rules"], value = "rules")
   lateinit var rules: PassRules

   @SerializedName("authorizedProductIdentifier")
   lateinit var authorizedProductIdentifier: String

   @SerializedName("method")
   var method: String? = null

   @SerializedName("productHolderFirstName")
   lateinit var productHolderFirstName: String

   @SerializedName("productHolderLastName")
   lateinit var productHolderLastName: String

   @SerializedName(alternate = ["NickName"], value = "nickName")
   var nickName: String? = ""

   @SerializedName(alternate = ["ProductDisplayIdentifier"], value = "productDisplayIdentifier")
   lateinit var productDisplayIdentifier: String

   @SerializedName(alternate = ["Brand"], value = "brand")
   var brand: String? = null

   @SerializedName(alternate = ["BrandDisplayName"], value = "brandDisplayName")
   var brandDisplayName: String? = null

   /**
    * No JSON name; copyRules sets it to true when trip counts come from a default ticket.
    */
   var remainingTripsFixed: Boolean = false

   /**
    * Fastcards skip the trip check, so only their rules.expiry decides.
    */
   fun isExpired(): Boolean {
      // Expired if no trips remain on a digital pass,
      // else expired if the rule expiry date is before now
      return if (productType == DigitalProductType.DIGITAL_PASS.value && rules.remainingTrips == 0) {
         true
      } else {
         LibUtilities.dateFromDBDateTime(rules.expiry).time.time < Date().time
      }
   }

}

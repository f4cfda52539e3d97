/*
 * Holds one driver-status record that Gson fills from JSON with snake_case keys, with a getter and
 * setter for each field. Four string fields (id, preferredStatus, preferredStatusTimeStampUtc,
 * stateChangeByFunction) behave like Kotlin lateinit properties: their getters throw while the
 * field is still null, and their setters reject null. The numeric fields and dispatchDriverNumber
 * are plain values that may stay 0 or null. dispatchSystemId starts at 1 rather than 0.
 */
package com.landavo.base.v5.retrofit.driver;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model that represent driver status
 */
public final class DriverStatusResponse
{
   /**
    * Gson uses a no-argument constructor when one exists, so a payload without
    * "dispatch_system_id" leaves the value at 1 instead of 0.
    */
   public DriverStatusResponse() {
      dispatchSystemId = 1;
   }

   @SerializedName("booking_id")
   private long bookingId;

   @SerializedName("dispatch_booking_id")
   private long dispatchBookingId;

   @SerializedName("dispatch_driver_number")
   private String dispatchDriverNumber;

   @SerializedName("dispatch_system_id")
   private long dispatchSystemId;

   /**
    * The field is public and may be null, because Gson leaves it null when the key is missing.
    * Writing the field directly skips the null check in setId.
    */
   @SerializedName("id")
   public String id;

   @SerializedName("offer_expire_seconds")
   private long offerExpireSeconds;

   @SerializedName("preferred_status")
   public String preferredStatus;

   @SerializedName("preferred_status_time_stamp_utc")
   public String preferredStatusTimeStampUtc;

   @SerializedName("state_change_by_function")
   public String stateChangeByFunction;

   @SerializedName("user_id")
   private long userId;

   public final long getBookingId() {
      return bookingId;
   }

   public final long getDispatchBookingId() {
      return dispatchBookingId;
   }

   public final String getDispatchDriverNumber() {
      return dispatchDriverNumber;
   }

   public final long getDispatchSystemId() {
      return dispatchSystemId;
   }

   /**
    * Returns the id once it is set. If it is still null, throwUninitializedPropertyAccessException
    * throws with the name "id", so the trailing return null is never reached.
    */
   public final String getId() {
      String id = this.id;
      if (id != null) {
         return id;
      }
      Intrinsics.throwUninitializedPropertyAccessException("id");
      return null;
   }

   public final long getOfferExpireSeconds() {
      return offerExpireSeconds;
   }

   /**
    * Uses the same rule as getId: it throws instead of returning null when the JSON had no
    * "preferred_status".
    */
   public final String getPreferredStatus() {
      String preferredStatus = this.preferredStatus;
      if (preferredStatus != null) {
         return preferredStatus;
      }
      Intrinsics.throwUninitializedPropertyAccessException("preferredStatus");
      return null;
   }

   /**
    * The timestamp is kept as the raw string from the JSON. Nothing here parses or checks its
    * format.
    */
   public final String getPreferredStatusTimeStampUtc() {
      String preferredStatusTimeStampUtc = this.preferredStatusTimeStampUtc;
      if (preferredStatusTimeStampUtc != null) {
         return preferredStatusTimeStampUtc;
      }
      Intrinsics.throwUninitializedPropertyAccessException("preferredStatusTimeStampUtc");
      return null;
   }

   /**
    * Throws if "state_change_by_function" was absent from the payload and no setter call has
    * filled it since.
    */
   public final String getStateChangeByFunction() {
      String stateChangeByFunction = this.stateChangeByFunction;
      if (stateChangeByFunction != null) {
         return stateChangeByFunction;
      }
      Intrinsics.throwUninitializedPropertyAccessException("stateChangeByFunction");
      return null;
   }

   public final long getUserId() {
      return userId;
   }

   public final void setBookingId(long bookingId) {
      this.bookingId = bookingId;
   }

   public final void setDispatchBookingId(long dispatchBookingId) {
      this.dispatchBookingId = dispatchBookingId;
   }

   /**
    * Unlike the lateinit-style setters, this one accepts null.
    */
   public final void setDispatchDriverNumber(String dispatchDriverNumber) {
      this.dispatchDriverNumber = dispatchDriverNumber;
   }

   public final void setDispatchSystemId(long dispatchSystemId) {
      this.dispatchSystemId = dispatchSystemId;
   }

   /**
    * checkNotNullParameter throws on null, so this setter can only replace the id with a non-null
    * value.
    */
   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final void setOfferExpireSeconds(long offerExpireSeconds) {
      this.offerExpireSeconds = offerExpireSeconds;
   }

   public final void setPreferredStatus(String preferredStatus) {
      Intrinsics.checkNotNullParameter(preferredStatus, "<set-?>");
      this.preferredStatus = preferredStatus;
   }

   public final void setPreferredStatusTimeStampUtc(String preferredStatusTimeStampUtc) {
      Intrinsics.checkNotNullParameter(preferredStatusTimeStampUtc, "<set-?>");
      this.preferredStatusTimeStampUtc = preferredStatusTimeStampUtc;
   }

   public final void setStateChangeByFunction(String stateChangeByFunction) {
      Intrinsics.checkNotNullParameter(stateChangeByFunction, "<set-?>");
      this.stateChangeByFunction = stateChangeByFunction;
   }

   public final void setUserId(long userId) {
      this.userId = userId;
   }

   public static final int $stable = 8;
}

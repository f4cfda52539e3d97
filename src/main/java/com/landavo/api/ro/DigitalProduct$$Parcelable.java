/*
 * Writes a DigitalProduct into an Android Parcel and rebuilds it, following Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read. Other wrappers can call those with
 * a shared collection, so an instance seen twice is written in full once and then referenced by
 * key. Fields go out and come back in one fixed order, with PassRules handled by its own wrapper.
 * Some properties are reached by field name through InjectionUtil.
 */
package com.landavo.api.ro;

import android.os.Parcel;
import android.os.Parcelable;

public class DigitalProduct$$Parcelable
		implements Parcelable, org.parceler.ParcelWrapper<com.landavo.api.ro.DigitalProduct>
{

	/**
	 * The wrapped product; getParcel hands back this same reference.
	 */
	private com.landavo.api.ro.DigitalProduct digitalProduct$$0;

	public DigitalProduct$$Parcelable(com.landavo.api.ro.DigitalProduct product) {
		digitalProduct$$0 = product;
	}

	@Override
	public int describeContents() {
		// Nothing special such as file descriptors is written, so no content flags.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection for each top-level write keeps identity keys unique within this
		// parcel only.
		write(digitalProduct$$0, parcel, flags, new org.parceler.IdentityCollection());
	}

	/**
	 * Writes an int key first. If the product was already written in this context, only the key
	 * goes out. Otherwise put assigns a new key and every field follows in the order read expects.
	 * Reordering here without the same change in read shifts every later field.
	 */
	public static void write(com.landavo.api.ro.DigitalProduct digitalProduct$$1, Parcel parcel$$0, int flags, org.parceler.IdentityCollection parcelContext$$1) {
		int identity = parcelContext$$1.getKey(digitalProduct$$1);
		if (identity != -1) {
			parcel$$0.writeInt(identity);
		} else {
			parcel$$0.writeInt(parcelContext$$1.put(digitalProduct$$1));
			// These name strings must match DigitalProduct's property names; a rename there breaks
			// the lookup at runtime, not at build time.
			parcel$$0.writeString(org.parceler.InjectionUtil.getField(String.class, com.landavo.api.ro.DigitalProduct.class, digitalProduct$$1, "method"));
			String productIdentifier = digitalProduct$$1.productIdentifier;
			parcel$$0.writeString(productIdentifier);
			// Read as a boolean and stored as 1 or 0, which read turns back with a comparison to
			// 1.
			Boolean remainingTripsFixed = org.parceler.InjectionUtil.getField(boolean.class, com.landavo.api.ro.DigitalProduct.class, digitalProduct$$1, "remainingTripsFixed");
			parcel$$0.writeInt(remainingTripsFixed ? 1 : 0);
			String productHolderFirstName = digitalProduct$$1.productHolderFirstName;
			parcel$$0.writeString(productHolderFirstName);
			parcel$$0.writeString(org.parceler.InjectionUtil.getField(String.class, com.landavo.api.ro.DigitalProduct.class, digitalProduct$$1, "nickName"));
			String productStatus$$0 = digitalProduct$$1.productStatus;
			parcel$$0.writeString(productStatus$$0);
			String productHolderLastName = digitalProduct$$1.productHolderLastName;
			parcel$$0.writeString(productHolderLastName);
			// The rules share this context, so a PassRules already written elsewhere in the same
			// parcel goes out as a key only.
			com.landavo.api.ro.PassRules$$Parcelable.write(digitalProduct$$1.rules, parcel$$0, flags, parcelContext$$1);
			String authorizedProductIdentifier = digitalProduct$$1.authorizedProductIdentifier;
			parcel$$0.writeString(authorizedProductIdentifier);
			String productDisplayIdentifier = digitalProduct$$1.productDisplayIdentifier;
			parcel$$0.writeString(productDisplayIdentifier);
			parcel$$0.writeString(org.parceler.InjectionUtil.getField(String.class, com.landavo.api.ro.DigitalProduct.class, digitalProduct$$1, "brandDisplayName"));
			parcel$$0.writeString(org.parceler.InjectionUtil.getField(String.class, com.landavo.api.ro.DigitalProduct.class, digitalProduct$$1, "brand"));
			String productType$$0 = digitalProduct$$1.productType;
			parcel$$0.writeString(productType$$0);
		}
	}

	@Override
	public com.landavo.api.ro.DigitalProduct getParcel() {
		return digitalProduct$$0;
	}

	public static final Parcelable.Creator<com.landavo.api.ro.DigitalProduct$$Parcelable> CREATOR = new Parcelable.Creator<com.landavo.api.ro.DigitalProduct$$Parcelable>() {

		@Override
		public DigitalProduct$$Parcelable createFromParcel(Parcel parcel$$2) {
			// A fresh context per parcel, matching the one writeToParcel used.
			return new DigitalProduct$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
		}

		@Override
		public DigitalProduct$$Parcelable[] newArray(int size) {
			return new DigitalProduct$$Parcelable[size];
		}
	};

	/**
	 * Reads the key first. A known key returns the instance already built, unless its slot is
	 * still reserved, meaning that object is mid-construction and returning it would close a loop.
	 * A new key builds a fresh product.
	 */
	public static com.landavo.api.ro.DigitalProduct read(Parcel parcel$$3, org.parceler.IdentityCollection parcelContext$$3) {
		int identity = parcel$$3.readInt();
		if (parcelContext$$3.containsKey(identity)) {
			if (parcelContext$$3.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.landavo.api.ro.DigitalProduct) parcelContext$$3.get(identity);
		} else {
			com.landavo.api.ro.DigitalProduct digitalProduct$$2;
			int nextId$$0 = parcelContext$$3.reserve();
			// Built with the no-argument constructor, so its lateinit properties stay unset until
			// the reads below fill them.
			digitalProduct$$2 = new com.landavo.api.ro.DigitalProduct();
			// Registered under a reserved id before any field is read, so nested reads in the same
			// context can detect it.
			parcelContext$$3.put(nextId$$0, digitalProduct$$2);
			String method = parcel$$3.readString();
			org.parceler.InjectionUtil.setField(com.landavo.api.ro.DigitalProduct.class, digitalProduct$$2, "method", method);
			String productIdentifier$$0 = parcel$$3.readString();
			digitalProduct$$2.productIdentifier = productIdentifier$$0;
			int bool0 = parcel$$3.readInt();
			org.parceler.InjectionUtil.setField(com.landavo.api.ro.DigitalProduct.class, digitalProduct$$2, "remainingTripsFixed", bool0 == 1);
			String productHolderFirstName$$0 = parcel$$3.readString();
			digitalProduct$$2.productHolderFirstName = productHolderFirstName$$0;
			String nickName = parcel$$3.readString();
			org.parceler.InjectionUtil.setField(com.landavo.api.ro.DigitalProduct.class, digitalProduct$$2, "nickName", nickName);
			String productStatus = parcel$$3.readString();
			digitalProduct$$2.productStatus = productStatus;
			String productHolderLastName$$0 = parcel$$3.readString();
			digitalProduct$$2.productHolderLastName = productHolderLastName$$0;
			com.landavo.api.ro.PassRules passRules$$0 = com.landavo.api.ro.PassRules$$Parcelable.read(parcel$$3, parcelContext$$3);
			digitalProduct$$2.rules = passRules$$0;
			String authorizedProductIdentifier$$0 = parcel$$3.readString();
			digitalProduct$$2.authorizedProductIdentifier = authorizedProductIdentifier$$0;
			String productDisplayIdentifier$$0 = parcel$$3.readString();
			digitalProduct$$2.productDisplayIdentifier = productDisplayIdentifier$$0;
			String brandDisplayName = parcel$$3.readString();
			org.parceler.InjectionUtil.setField(com.landavo.api.ro.DigitalProduct.class, digitalProduct$$2, "brandDisplayName", brandDisplayName);
			String brand = parcel$$3.readString();
			org.parceler.InjectionUtil.setField(com.landavo.api.ro.DigitalProduct.class, digitalProduct$$2, "brand", brand);
			String productType = parcel$$3.readString();
			digitalProduct$$2.productType = productType;
			// Stored under the key write produced, so later references to that key in this parcel
			// resolve to this same instance.
			parcelContext$$3.put(identity, digitalProduct$$2);
			return digitalProduct$$2;
		}
	}

}

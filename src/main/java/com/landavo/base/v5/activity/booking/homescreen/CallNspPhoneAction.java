/*
 * Dialog action that phones the suburb number carried in a reverse-geocode response. invoke calls
 * dialNspPhone, which walks the response, result and suburb and stops silently at the first null.
 * It swaps a blank number for the app default and hands the number to AddressUpdater.callPhone.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.cabs.R;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CallNspPhoneAction extends Lambda implements Function0 {
	final RestApiResponse<V2ResponseModel<BccAddress>> response;
	final HomeFragment fragment;

	CallNspPhoneAction(RestApiResponse<V2ResponseModel<BccAddress>> response, HomeFragment fragment) {
		super(0);
		this.response = response;
		this.fragment = fragment;
	}

	public final void dialNspPhone() {
		V2ResponseModel<BccAddress> responseModel = response.getResponse();
		if (responseModel == null) {
			return;
		}
		BccAddress bccResult = responseModel.result;
		if (bccResult == null) {
			return;
		}
		Suburb suburb = bccResult.suburb;
		if (suburb == null) {
			return;
		}
		String nspPhone = suburb.nspPhone;
		// A null number dials nothing, whereas a blank one falls back below.
		if (nspPhone == null) {
			return;
		}
		// A blank number falls back to the app default, as callNsp does.
		if (LibUtilities.stringIsNullOrEmptyOrBlank(nspPhone)) {
			nspPhone = fragment.getString(R.string.app_nsp_phone);
		}
		AddressUpdater.callPhone(fragment, nspPhone);
	}

	@Override
	public Object invoke() {
		dialNspPhone();
		return Unit.INSTANCE;
	}
}

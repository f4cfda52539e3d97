/*
 * Groups static helpers that build the booking API request header and map app enums to display
 * resources. createApiHeader is the main path: it reads the logged-in user, tokens, push id and
 * current job location from SharedPreferencesHelper, picks credentials by login provider, and
 * fills device details from getDeviceId, getDeviceModel and Build. getApplicationId and
 * getServerOption both key off the same AppSettings test-mode flag, so the application key and the
 * server option switch together. The remaining methods map card types, car types and Calendar day
 * constants to drawables or names.
 */
package app.booking;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.landavo.api.client.BccApiClient;
import com.landavo.api.global.AppSettings;
import com.landavo.api.global.CarType;
import com.landavo.api.global.CardType;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.lib.DeviceIdProvider;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.cabs.R;
import com.fullstory.FS;

import java.util.Calendar;

public class BccApiUtils {
	static int[][] scoreMatrixA = new int[][]{
		{7,7,7,8,9,9,10,6,9,8,8,9,9,9,8,8,7,8,8,7,8,8,8,9},
		{8,10,8,8,9,8,8,8,7,7,7,7,7,8,8,8,8,8,7,7,8,7,8,7},
		{7,8,10,11,7,7,7,7,6,7,7,7,8,8,8,8,7,8,7,7,6,7,7,7},
		{9,8,8,8,9,6,7,6,7,7,7,8,7,8,8,8,8,9,7,7,7,8,7,7},
		{8,9,9,8,8,7,7,7,7,7,7,8,8,8,7,8,8,8,8,7,6,8,7,7},
		{9,11,10,8,9,8,7,7,8,7,7,9,10,9,8,8,8,8,8,7,7,8,7,7},
		{7,7,7,9,8,8,8,7,7,8,8,8,9,8,8,8,8,8,8,7,8,8,8,7}
	};

	static int[][] scoreMatrixB = new int[][]{
		{6,7,8,8,8,9,8,7,6,7,8,7,8,8,8,7,8,8,6,7,8,7,6,8},
		{7,9,9,11,6,6,6,7,6,6,7,8,7,8,8,7,7,7,7,6,7,7,8,6},
		{6,7,10,10,7,5,6,6,7,8,6,7,7,7,8,7,7,7,6,7,6,7,6,8},
		{6,8,8,7,8,6,6,7,7,7,7,7,8,7,8,8,8,7,7,7,6,7,6,7},
		{7,8,5,6,8,6,6,6,7,7,7,8,8,7,7,7,8,7,7,7,6,7,7,7},
		{8,8,7,7,7,5,6,6,8,6,6,8,9,7,7,8,7,7,7,8,7,7,7,7},
		{7,6,7,7,7,7,6,7,7,6,7,8,8,7,7,7,7,7,7,7,7,8,8,6},
	};
	static int[][] scoreMatrixC = new int[][]{
		{10,8,9,7,13,10,6,13,6,7,11,9,8,7,9,12,7,10,11,13,9,9,7,7},
		{16,6,9,3,10,8,12,8,7,9,7,10,9,8,8,10,10,8,9,8,11,9,7,10},
		{8,18,19,9,9,8,8,9,10,7,8,9,9,8,12,10,10,9,11,9,9,10,16,10},
		{5,7,10,10,20,8,10,9,8,8,11,8,10,9,13,8,10,9,10,7,7,10,8,6},
		{11,13,5,8,13,8,6,9,5,9,13,10,8,11,11,12,9,9,9,10,8,8,8,8},
		{10,13,11,9,10,8,8,11,10,9,9,12,11,12,10,9,11,11,11,9,8,9,10,8},
		{11,9,4,6,4,9,6,14,9,11,9,10,11,9,9,9,7,10,10,10,8,9,8,8}
	};

	static int[][] scoreMatrixD = new int[][]{
		{8,6,7,7,7,7,7,9,7,8,8,10,9,7,6,6,6,8,9,7,7,8,7,5},
		{9,12,8,14,11,7,8,6,7,8,7,8,7,9,6,5,8,10,7,7,7,7,10,6},
		{14,7,6,13,10,7,7,5,7,6,10,7,6,9,10,8,8,8,7,6,7,7,6,7},
		{7,5,11,7,9,7,3,4,8,7,7,7,8,6,6,7,11,7,7,6,8,8,7,6},
		{8,5,8,8,8,7,6,6,6,7,6,6,8,7,7,7,7,8,6,6,8,7,5,8},
		{10,12,10,10,7,8,10,10,11,9,9,6,7,9,8,9,7,8,8,6,7,8,8,7},
		{9,6,7,7,9,6,8,7,8,8,8,8,10,7,8,7,7,7,7,6,6,7,7,8}
	};

	static int[][] scoreMatrixE = new int[][]{
		{8,10,6,8,8,9,8,7,7,8,9,9,8,8,8,8,6,8,10,9,9,10,9,7},
		{8,7,7,7,6,6,7,6,7,8,7,7,7,7,7,7,8,8,7,7,9,8,7,6},
		{11,7,10,19,8,7,6,6,7,7,7,7,6,7,7,7,7,8,7,8,8,7,6,6},
		{10,9,16,9,7,8,6,7,7,8,8,7,7,8,7,8,8,7,9,7,7,6,9,6},
		{7,5,8,6,7,5,6,6,8,7,7,7,8,8,6,7,8,7,8,7,8,8,7,7},
		{8,11,12,10,11,6,7,7,7,8,8,8,9,10,9,8,9,9,9,8,7,8,8,8},
		{9,8,8,9,6,9,8,6,6,7,7,8,8,9,7,8,8,7,8,8,7,6,8,7},
	};

	static int[] scoreThresholds = new int[]{ 1, 10, 23, 46, 53, 119};

	/**
	 * Picks the test or production application id string resource from the AppSettings test-mode
	 * flag; the context is used only for the resource lookup.
	 */
	public static String getApplicationId(Context context) {
		String result ;

		if (AppSettings.getInstance().isTestMode()) {
			result = context.getString(R.string.app_api_application_id_test);
		} else {
			result = context.getString(R.string.app_api_application_id_prod);
		}

		return result;
	}

	/**
	 * Ignores its context and always returns the constant "1", which createApiHeader sends as the
	 * header's apiVersion.
	 */
	public static String getClientType(Context context){
		return "1";
	}

	/**
	 * Returns a fixed literal regardless of context, sent as the header's appVersion.
	 */
	public static String getAppVersion(Context context){
		return "7.12.15";
	}

	/**
	 * Builds a fresh header on every call from stored preferences; each read creates a new
	 * SharedPreferencesHelper over the same context.
	 */
	public static BccApiHeader createApiHeader(Context context){
		BccApiHeader header = new BccApiHeader();
		BccUser user = new SharedPreferencesHelper(context).getLoggedInUser();
		final String idToken = new SharedPreferencesHelper(context).getIdToken();

		header.applicationKey = getApplicationId(context);

		// Credentials depend on the stored login provider: BCC sends the saved username, password
		// and id token, while GOOGLE and FACEBOOK send the provider's value ("google" or
		// "facebook") as the username and the stored social token as the password.
		switch (new SharedPreferencesHelper(context).getLoginProvider()){
			case BCC:
				header.auth0IdToken = idToken;
				header.username = user.username;
				header.password = user.password;
				break;

			case GOOGLE:
				header.username = LoginProvider.GOOGLE.value;
				header.password = new SharedPreferencesHelper(context).getSocialToken();
				break;

			case FACEBOOK:
				header.username = LoginProvider.FACEBOOK.value;
				header.password = new SharedPreferencesHelper(context).getSocialToken();
				break;
		}

		header.appVersion = BccApiUtils.getAppVersion(context);
		header.deviceId = BccApiUtils.getDeviceId(context);
		// Joins the OS release and the device model with a space, e.g. release "13" and model
		// "Maker Phone 2" give "13 Maker Phone 2".
		header.osVersion = Build.VERSION.RELEASE + " " + BccApiUtils.getDeviceModel();
		header.notificationPushId = BccApiUtils.getPushId(context);
		header.apiVersion = BccApiUtils.getClientType(context);

		// The state is assigned only when a current job location with a suburb is stored;
		// otherwise this method leaves the header's state field unassigned.
		BccAddress currentJobLocation = new SharedPreferencesHelper(context).getCurrentJobLocation();
		if(currentJobLocation != null && currentJobLocation.suburb != null){
			header.state = currentJobLocation.suburb.state;
		}

		return header;
	}

	/**
	 * Maps a card type to its full-size icon; CABCHARGE and DIGITALFASTCARD share one icon, and
	 * any type not listed keeps the generic card-group icon.
	 */
	public static int getCardIconRes(CardType cardType){
		int result = R.drawable.ic_card_group ;

		switch(cardType){
			case CABCHARGE:
			case DIGITALFASTCARD:
				result = R.drawable.icon_payment_cabcharge;
				break;
			case PAYPAL:
				result = R.drawable.ic_pay_pal_card;
				break;
			case AMEX:
				result = R.drawable.icon_payment_amex;
				break;
			case MASTERCARD:
				result = R.drawable.icon_payment_mastercard;
				break;
			case VISA:
				result = R.drawable.icon_payment_visa;
				break;
			case UNION_PAY:
				result = R.drawable.icon_payment_unionpay;
				break;
			case GPAY:
				result = R.drawable.icon_payment_gpay;
				break;
			case APPLEPAY:
				result = R.drawable.icon_payment_applepay;
				break;
			case CASH:
				result = R.drawable.icon_payment_cash;
				break;
			case TSS:
				result = R.drawable.icon_payment_tss;
				break;
			case DINERS_CLUB:
				result = R.drawable.icon_payment_diner;
				break;
			case DIGITALPASS:
				result = R.drawable.icon_payment_cabcharge_pass;
				break;
			case DISCOVER:
				result = R.drawable.icon_payment_discover;
				break;
		}

		return result;
	}

	/**
	 * Small-icon counterpart of getCardIconRes with the same case grouping and the small generic
	 * card-group icon as the fallback.
	 */
	public static int getSmallCardIconRes(CardType cardType){
		int result = R.drawable.ic_card_group_small ;

		switch(cardType){
			case CABCHARGE:
			case DIGITALFASTCARD:
				result = R.drawable.icon_payment_cabcharge_small;
				break;
			case PAYPAL:
				result = R.drawable.ic_pay_pal_card_small;
				break;
			case AMEX:
				result = R.drawable.icon_payment_amex_small;
				break;
			case MASTERCARD:
				result = R.drawable.icon_payment_mastercard_small;
				break;
			case VISA:
				result = R.drawable.icon_payment_visa_small;
				break;
			case UNION_PAY:
				result = R.drawable.icon_payment_unionpay;
				break;
			case GPAY:
				result = R.drawable.icon_payment_gpay_small;
				break;
			case APPLEPAY:
				result = R.drawable.icon_payment_applepay_small;
				break;
			case CASH:
				result = R.drawable.icon_payment_cash_small;
				break;
			case TSS:
				result = R.drawable.icon_payment_tss_small;
				break;
			case DINERS_CLUB:
				result = R.drawable.icon_payment_diner_small;
				break;
			case DIGITALPASS:
				result = R.drawable.icon_payment_cabcharge_pass_small;
				break;
			case DISCOVER:
				result = R.drawable.icon_payment_discover_small;
				break;
		}

		return result;
	}

	/**
	 * Returns the UUID from DeviceIdProvider in string form, used for the header's deviceId.
	 */
	public static String getDeviceId(Context context){
		return new DeviceIdProvider(context).getDeviceUuid().toString();
	}

	/**
	 * Avoids repeating the maker name: with manufacturer "Maker", model "Maker Phone 2" is
	 * returned as is, while model "Phone 2" becomes "Maker Phone 2". The prefix test is
	 * case-sensitive, so "maker Phone 2" would still get the prefix.
	 */
	public static String getDeviceModel() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return model;
		} else {
			return manufacturer + " " + model;
		}
	}

	/**
	 * Loads a car icon through FS.Resources_getDrawable; classic, executive, economy, minibus and
	 * any unlisted type all use the sedan icon, and WHEELCHAIR_ACCESSIBLE shares its icon with
	 * ROYGER.
	 */
	public static Drawable getCarTypeDrawable(Context context, CarType type) {
		Resources resources = context.getResources();
		Drawable result;

		switch (type) {
			case CLASSIC_SEDAN:
			case EXECUTIVE_SEDAN:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_sedan);
				break;
			case SILVER_SERVICE:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_silver_service);
				break;
			case ECONOMY:
			case MINIBUS:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_sedan);
				break;
			case WHEELCHAIR_ACCESSIBLE:
			case ROYGER:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_wheelchair);
				break;
			case PARCELS:
				result = FS.Resources_getDrawable(resources, R.drawable.parcel_image);
				break;
			case STATE_WAGON:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_wagon);
				break;
			case COMMUTER_BUS:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_maxi);
				break;
			case LUXURY_SUV:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_suv);
				break;
			default:
				result = FS.Resources_getDrawable(resources, R.drawable.car_icon_sedan);
				break;
		}

		return result;
	}

	/**
	 * Reads the stored push id, sent as the header's notificationPushId.
	 */
	public static String getPushId(Context context) {
		return new SharedPreferencesHelper(context).getPushId();
	}

	/**
	 * Defaults to PRODUCTION and switches to TEST under the same test-mode flag that
	 * getApplicationId checks.
	 */
	public static BccApiClient.BccApiServerOption getServerOption(Context context){
		BccApiClient.BccApiServerOption result = BccApiClient.BccApiServerOption.PRODUCTION;

		if(AppSettings.getInstance().isTestMode()){
			result = BccApiClient.BccApiServerOption.TEST;
		}

		return result;
	}

	/**
	 * Expects a Calendar day constant, SUNDAY (1) through SATURDAY (7), e.g. Calendar.MONDAY gives
	 * "Monday"; any other int matches no case and the initial empty result is returned.
	 */
	public static String getDayName(int day) {
		String result = "";

		switch (day) {
			case Calendar.SUNDAY:
				result = "Sunday";
				break;
			case Calendar.MONDAY:
				result = "Monday";
				break;
			case Calendar.TUESDAY:
				result = "Tuesday";
				break;
			case Calendar.WEDNESDAY:
				result = "Wednesday";
				break;
			case Calendar.THURSDAY:
				result = "Thursday";
				break;
			case Calendar.FRIDAY:
				result = "Friday";
				break;
			case Calendar.SATURDAY:
				result = "Saturday";
				break;
		}

		return result;
	}

}

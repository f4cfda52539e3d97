/*
 * Retrofit declaration of the account HTTP endpoints, each an RxJava Observable that sends its
 * request when subscribed. Methods that wrap the body in retrofit2 Response emit non-2xx replies
 * as values carrying the status code, while bare-body methods emit an error instead. In the facade
 * shown, signIn's Response-typed call goes through addResponseJob and the bare-body calls go
 * through addJob.
 */
package com.landavo.base.v5.retrofit.account;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CountryCode;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.api.ro.UserSetting;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;


import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AccountApiService {

    /**
     * The result is typed Object, so callers only learn whether the PUT completed, not what the
     * body held.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("User/tncAgreements")
    Observable<Object> saveUserTnC(@Body TnCRequest tnc);

    /**
     * Reads the same path as userTermsCondition below but without the Response wrapper, so a
     * failed status surfaces as an error; AccountApiFacade.fetchTnC uses this variant.
     */
    @Deprecated
    @GET("User/tncAgreements")
    Observable<ArrayList<TermsAndConditions>> userTnC();

    @GET("2/Users/subsidyScheme")
    Observable<V2ResponseModel<List<SubsidySchemeModel>>> getSubsidySchemes();

    @PUT("2/Users/subsidyScheme")
    Observable<V2ResponseModel<Object>> updateSubsidyScheme(@Body List<SubsidySchemeModel> request);

    /**
     * The Response wrapper lets AccountApiFacade.signIn read the status code and turn it into a
     * failure kind rather than a bare error.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("2/Users/signIn")
    Observable<Response<V2ResponseModel<BccUserV2>>> validateUserResponse(@Body SignInRequest signInRequest);

    @GET("2/Users/profile")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<Response<V2ResponseModel<BccUserV2>>> getUserProfile();

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("2/Users/create")
    Observable<Response<V2ResponseModel<BccUserV2>>> create(@Body AccountRequest request);

    @GET("2/PhoneNumber/getCountryCodes")
    Observable<Response<V2ResponseModel<List<CountryCode>>>> getCountryCodes();

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("2/PhoneNumber/verification")
    Observable<Response<V2ResponseModel<Object>>> verifyMobileNumber(@Body VerifyNumberRequest number);

    @POST("2/users/email/sendResetPasswordLink")
    Observable<Response<V2ResponseModel<Object>>> sendForgotPasswordLink(@Body ForgotPasswordRequest request);

    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("2/PhoneNumber/verification/check")
    Observable<Response<V2ResponseModel<Object>>> verifyCode(@Body VerifyCodeRequest request);

    @PUT("2/users/updatePassword")
    Observable<Response<V2ResponseModel<Object>>> updateCredentials(@Body UserCredential credentials);

    /**
     * The caller builds the MultipartBody.Part, including field name, file name and media type;
     * this method only adds the binary transfer header.
     */
    @Multipart
    @Headers("Content-Transfer-Encoding: binary")
    @POST("2/users/uploadImage")
    Observable<Response<V2ResponseModel<ProfileImageUploadResponse>>> uploadImage(@Part MultipartBody.Part file);

    @PUT("2/users/updateContactName")
    Observable<Response<V2ResponseModel<BccUserV2>>> updateContactName(@Body ContactName request);

    @GET("2/userPreferences/Preferences")
    Observable<Response<UserPreferenceParams>> getUserPreferences();

    @POST("2/userPreferences/Save")
    Observable<Response<Object>> updateUserPreferences(@Body UserPreferenceParams params);

    @GET("User/settings")
    Observable<Response<ArrayList<UserSetting>>> getUserSettings();

    /**
     * Both values go into the query string, which Retrofit URL-encodes; input is the raw number
     * text and the second parameter the two-letter region code.
     */
    @GET("2/PhoneNumber/validate")
    Observable<Response<V2ResponseModel<PhoneNumber>>> validatePhoneNumber(@Query("input") String input, @Query("twoLetterISORegionName") String twoLetterISORegionName);

    @POST("2/Users/CodeWord")
    Observable<Response<V2ResponseModel<Object>>> applyPromoCode(@Body PromoCodeRequest request);

    /**
     * Sends a POST with no request body; the account to delete is not named in the call itself.
     */
    @POST("2/users/DeleteProfile")
    Observable<Response<V2ResponseModel<Object>>> deleteUserAccount();

    /**
     * Same path as userTnC, but a non-2xx status arrives as a Response value rather than an error.
     */
    @GET("User/tncAgreements")
    Observable<Response<ArrayList<TermsAndConditions>>> userTermsCondition();

}

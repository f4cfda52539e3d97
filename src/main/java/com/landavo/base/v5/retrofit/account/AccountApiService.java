package com.landavo.base.v5.retrofit.account;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CountryCode;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.api.ro.UserSetting;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import in.e_2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import pm.h_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations. Paths with a leading "2/" return the V2ResponseModel envelope;
 * the older "User/" paths return bare bodies.
 */
public interface AccountApiService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("User/tncAgreements")
    h_2<Object> saveUserTnC(@Body TnCRequest tnc);

    /**
     * userTnC and userTermsCondition hit the same path; this one returns the bare list, while the
     * other wraps it in Response so status and headers can be read.
     */
    @e_2
    @GET("User/tncAgreements")
    h_2<ArrayList<TermsAndConditions>> userTnC();

    @GET("2/Users/subsidyScheme")
    h_2<V2ResponseModel<List<SubsidySchemeModel>>> getSubsidySchemes();

    @PUT("2/Users/subsidyScheme")
    h_2<V2ResponseModel<Object>> updateSubsidyScheme(@Body List<SubsidySchemeModel> request);

    /**
     * Calls wrapped in Response give the caller the HTTP status and headers as well as the body,
     * not just the parsed body.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("2/Users/signIn")
    h_2<Response<V2ResponseModel<BccUserV2>>> validateUserResponse(@Body SignInRequest signInRequest);

    @GET("2/Users/profile")
    @Headers("Content-Type: application/json; charset=utf-8")
    h_2<Response<V2ResponseModel<BccUserV2>>> getUserProfile();

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("2/Users/create")
    h_2<Response<V2ResponseModel<BccUserV2>>> create(@Body AccountRequest request);

    @GET("2/PhoneNumber/getCountryCodes")
    h_2<Response<V2ResponseModel<List<CountryCode>>>> getCountryCodes();

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("2/PhoneNumber/verification")
    h_2<Response<V2ResponseModel<Object>>> verifyMobileNumber(@Body VerifyNumberRequest number);

    @POST("2/users/email/sendResetPasswordLink")
    h_2<Response<V2ResponseModel<Object>>> sendForgotPasswordLink(@Body ForgotPasswordRequest request);

    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("2/PhoneNumber/verification/check")
    h_2<Response<V2ResponseModel<Object>>> verifyCode(@Body VerifyCodeRequest request);

    @PUT("2/users/updatePassword")
    h_2<Response<V2ResponseModel<Object>>> updateCredentials(@Body UserCredential credentials);

    /**
     * Sent as multipart with a binary transfer encoding; the part must already carry its own name
     * and media type.
     */
    @Multipart
    @Headers("Content-Transfer-Encoding: binary")
    @POST("2/users/uploadImage")
    h_2<Response<V2ResponseModel<ProfileImageUploadResponse>>> uploadImage(@Part MultipartBody.Part file);

    @PUT("2/users/updateContactName")
    h_2<Response<V2ResponseModel<BccUserV2>>> updateContactName(@Body ContactName request);

    @GET("2/userPreferences/Preferences")
    h_2<Response<UserPreferenceParams>> getUserPreferences();

    @POST("2/userPreferences/Save")
    h_2<Response<Object>> updateUserPreferences(@Body UserPreferenceParams params);

    @GET("User/settings")
    h_2<Response<ArrayList<UserSetting>>> getUserSettings();

    /**
     * Both query values are sent as given; a null argument leaves that parameter off the request.
     */
    @GET("2/PhoneNumber/validate")
    h_2<Response<V2ResponseModel<PhoneNumber>>> validatePhoneNumber(@Query("input") String input, @Query("twoLetterISORegionName") String twoLetterISORegionName);

    @POST("2/Users/CodeWord")
    h_2<Response<V2ResponseModel<Object>>> applyPromoCode(@Body PromoCodeRequest request);

    @POST("2/users/DeleteProfile")
    h_2<Response<V2ResponseModel<Object>>> deleteUserAccount();

    /**
     * Same path as userTnC, but wrapped in Response.
     */
    @GET("User/tncAgreements")
    h_2<Response<ArrayList<TermsAndConditions>>> userTermsCondition();

}

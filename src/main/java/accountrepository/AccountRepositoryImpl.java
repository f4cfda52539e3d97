/*
 * Adapts AccountApiService for the account use cases: each method builds the request object from
 * its arguments, calls one endpoint and passes the stream to a BaseRepository mapper, so every
 * caller gets an Observable of RestApiResponse. The two preference calls go through
 * fromGenericResult and the rest through fromV2Result. Endpoints that emit a bare body are first
 * wrapped with Response.success to give the V2 mapper a retrofit Response. The api is the only
 * state, final and shared by every call.
 */
package accountrepository;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.CountryCode;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.landavo.base.v5.retrofit.account.AccountRequest;
import com.landavo.base.v5.retrofit.account.ContactName;
import com.landavo.base.v5.retrofit.account.ForgotPasswordRequest;
import com.landavo.base.v5.retrofit.account.ProfileImageUploadResponse;
import com.landavo.base.v5.retrofit.account.SignInRequest;
import com.landavo.base.v5.retrofit.account.UserCredential;
import com.landavo.base.v5.retrofit.account.UserPreferenceParams;
import com.landavo.base.v5.retrofit.account.VerifyCodeRequest;
import com.landavo.base.v5.retrofit.account.VerifyNumberRequest;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * The account calls the user use cases run: each wraps its AccountApiService call into a
 * RestApiResponse through the BaseRepository mappers.
 */
public final class AccountRepositoryImpl extends BaseRepository {
    private final AccountApiService api;

    public AccountRepositoryImpl(AccountApiService api) {
        // A null api is rejected here, so no method below checks it.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public Observable<RestApiResponse<BccUserV2>> signIn(String email, String password) {
        // E-mail and password go into one SignInRequest unchecked; nulls reach the request as they
        // are.
        return fromV2Result(this.api.validateUserResponse(new SignInRequest(email, password)));
    }

    public Observable<RestApiResponse<BccUserV2>> getUserProfile() {
        return fromV2Result(this.api.getUserProfile());
    }

    public Observable<RestApiResponse<List<SubsidySchemeModel>>> getSubsidySchemes() {
        // This endpoint gives the bare envelope; it is wrapped as a 200 reply for the V2 mapper.
        return fromV2Result(this.api.getSubsidySchemes().map(Response::success));
    }

    public Observable<RestApiResponse<Object>> updateSubsidySchemes(List<SubsidySchemeModel> schemes) {
        // Wrapped the same way as getSubsidySchemes, so each emitted body reaches the mapper as a
        // 200 reply, while upstream errors pass map untouched as stream errors.
        return fromV2Result(this.api.updateSubsidyScheme(schemes).map(Response::success));
    }

    public Observable<RestApiResponse<ProfileImageUploadResponse>> uploadImage(byte[] bytes) {
        // The bytes are sent as given under the image/jpeg type; the part is always named "file"
        // with the file name "profile.jpg", whatever the image's source.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
        return fromV2Result(this.api.uploadImage(MultipartBody.Part.createFormData("file", "profile.jpg", body)));
    }

    public Observable<RestApiResponse<Object>> updateUserPreferences(UserPreferenceParams params) {
        return fromGenericResult(this.api.updateUserPreferences(params));
    }

    public Observable<RestApiResponse<Object>> deleteAccount() {
        return fromV2Result(this.api.deleteUserAccount());
    }

    public Observable<RestApiResponse<UserPreferenceParams>> getUserPreferences() {
        return fromGenericResult(this.api.getUserPreferences());
    }

    public Observable<RestApiResponse<Object>> updatePassword(String password) {
        // Only the new password is sent, inside a UserCredential; this request carries nothing
        // else.
        return fromV2Result(this.api.updateCredentials(new UserCredential(password)));
    }

    public Observable<RestApiResponse<Object>> sendForgotPasswordLink(String email) {
        return fromV2Result(this.api.sendForgotPasswordLink(new ForgotPasswordRequest(email)));
    }

    public Observable<RestApiResponse<BccUserV2>> createAccount(AccountRequest request) {
        return fromV2Result(this.api.create(request));
    }

    public Observable<RestApiResponse<BccUserV2>> updateContactName(String firstName, String lastName) {
        // First and last name travel together in one ContactName, so changing one part still sends
        // both.
        return fromV2Result(this.api.updateContactName(new ContactName(firstName, lastName)));
    }

    public Observable<RestApiResponse<List<CountryCode>>> getCountryCodes() {
        return fromV2Result(this.api.getCountryCodes());
    }

    public Observable<RestApiResponse<PhoneNumber>> validatePhoneNumber(String number, String regionName) {
        // Number and region go to the api as two separate arguments, not wrapped in a request
        // object like the verification calls below.
        return fromV2Result(this.api.validatePhoneNumber(number, regionName));
    }

    public Observable<RestApiResponse<Object>> sendVerificationCode(VerifyNumberRequest request) {
        return fromV2Result(this.api.verifyMobileNumber(request));
    }

    public Observable<RestApiResponse<Object>> checkVerificationCode(VerifyCodeRequest request) {
        // Checking a code is its own endpoint with its own VerifyCodeRequest, apart from
        // sendVerificationCode's VerifyNumberRequest.
        return fromV2Result(this.api.verifyCode(request));
    }
}

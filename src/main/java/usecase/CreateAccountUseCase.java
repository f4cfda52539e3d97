/*
 * Creates an account by copying the sign-up form's values into an AccountRequest and sending it
 * through the repository. The parameter must be a RegistrationInputsModel_New; anything else fails
 * at the cast before a request is built.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.account.AccountRequest;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Registers a new account from the sign-up inputs (a RegistrationInputsModel_New); answers the new user. */
public class CreateAccountUseCase extends BaseRequest<RestApiResponse<BccUserV2>> {
    private final AccountRepositoryImpl repository;

    public CreateAccountUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<BccUserV2>> buildObservable(Object params) {
        RegistrationInputsModel_New inputs = (RegistrationInputsModel_New) params;
        // Arguments follow AccountRequest's constructor order: e-mail, password, full name,
        // region, phone, verification code, latitude, longitude, suburb, state, city, country,
        // referral code. Swapping two arguments of the same type would still compile.
        return this.repository.createAccount(new AccountRequest(inputs.getEmail(), inputs.getPassword(), inputs.getFullName(),
                inputs.getTwoLetterRegionName(), inputs.getPhoneNumber(), inputs.getVerificationCode(), inputs.getLatitude(),
                inputs.getLongitude(), inputs.getSuburb(), inputs.getState(), inputs.getCity(), inputs.getCountry(),
                inputs.getReferralCode()));
    }
}

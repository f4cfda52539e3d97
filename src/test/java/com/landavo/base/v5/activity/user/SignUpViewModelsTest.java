/*
 * Walks a new passenger through sign-up using the three view models directly. Each is wired to use
 * cases over one AccountRepositoryImpl aimed at a local Backend. Every view model's LiveData is
 * recorded into a list from the start, and awaitState pumps the main looper until a wanted state
 * appears there. The mobile step yields the registration inputs, and the SMS code the backend kept
 * for that number is read back and given to the SMS step. The SMS step's next state carries the
 * inputs on to account creation, and a final direct sign-in checks the account and its verified
 * number.
 */
package com.landavo.base.v5.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.mobile.viewmodel.VerifyMobileNumberViewModel;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.activity.user.signup.viewmodel.CreateAccountViewModel;
import com.landavo.base.v5.activity.user.verifysms.viewmodel.VerifySMSViewModel;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountrepository.AccountRepositoryImpl;
import accountusecase.AuthUseCase;
import accountusecase.CreateAccountUseCase;
import accountusecase.MobileVerificationUseCase;
import accountusecase.VerifyMobileNumberUseCase;
import accountusecase.VerifySmsUseCase;
import app.registration.RegistrationAction;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import kotlin.Unit;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.Backend;
import z8.ViewState;

/** Sign-up through the view models the graph builds: mobile number, SMS code, account. */
@RunWith(RobolectricTestRunner.class)
public class SignUpViewModelsTest {

    private static AccountRepositoryImpl repositoryFor(Backend backend) {
        // Retrofit asks converter factories in the order they were added and uses the first that
        // accepts a type. The Gson factory accepts every type, so it comes last, which lets the
        // empty-body and plain-text factories be reached.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // A bare OkHttpClient means these calls carry no signed-in session.
        return new AccountRepositoryImpl(retrofit.create(AccountApiService.class));
    }

    /** Every state the view model publishes, in order. */
    private static <S> List<S> record(LiveData<S> states) {
        List<S> seen = new ArrayList<>();
        // observeForever keeps the observer until it is removed, which never happens here, so the
        // list grows for the whole test whatever the lifecycle.
        states.observeForever(seen::add);
        return seen;
    }

    /** Runs the main looper until a published state matches, and returns it. */
    @SuppressWarnings("unchecked")
    private static <S, T extends S> T awaitState(List<S> seen, Class<T> type, Predicate<T> test) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Scans the whole history each round, so the earliest matching state is returned, even
            // one published before this call.
            for (S state : seen) {
                // isInstance is checked before the cast, so test only ever receives a T.
                if (type.isInstance(state) && test.test((T) state)) {
                    return (T) state;
                }
            }
            Thread.sleep(10);
        }
        // After 500 rounds, about five seconds, the failure message lists every state seen.
        throw new AssertionError("No " + type.getSimpleName() + " among " + seen);
    }

    @Test
    public void aNewPassengerSignsUpThroughTheSmsCode() throws Exception {
        try (Backend backend = new Backend()) {
            AccountRepositoryImpl repository = repositoryFor(backend);
            // The same executor, main thread and preferences are shared by all three view models.
            ThreadExecutor executor = new ThreadExecutor();
            PostExecutionThread main = new PostExecutionThread();
            SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());

            VerifyMobileNumberViewModel mobile = new VerifyMobileNumberViewModel(executor, main,
                    new MobileVerificationUseCase(repository), new VerifyMobileNumberUseCase(repository));
            List<RegistrationAction> mobileStates = record(mobile.getViewState());
            mobile.onNumberChanged("0412 345 678");
            mobile.onTermsSwitched(true);
            // After a number is entered and the terms are accepted, the last published state must
            // enable the button.
            assertTrue(((RegistrationAction.SwitchCheckChanged) mobileStates.get(mobileStates.size() - 1)).isButtonEnabled());
            mobile.submit(-33.87, 151.21, false);
            RegistrationInputsModel_New inputs = awaitState(mobileStates, RegistrationAction.VerificationSucceeded.class, s -> true).getModel();
            // The typed local number comes back in international form, and that form is the key
            // under which the backend kept the sent code.
            assertEquals("+61412345678", inputs.getPhoneNumber());
            String code = backend.account.sentCodes.get("+61412345678");
            assertNotNull(code);

            VerifySMSViewModel sms = new VerifySMSViewModel(executor, main, preferences,
                    new VerifySmsUseCase(repository), new MobileVerificationUseCase(repository));
            List<verifysms.VerifySMSViewState> smsStates = record(sms.getViewState());
            sms.setRegistrationInputs(inputs);
            // The wrong code always differs from the real one: "1111" when the real code is
            // "0000", "0000" otherwise. Only a visible ErrorText is accepted as the refusal.
            sms.verifyCode(code.equals("0000") ? "1111" : "0000");
            awaitState(smsStates, ViewState.ErrorText.class, ViewState.ErrorText::isVisible);
            sms.verifyCode(code);
            ViewState.OpenCreateAccount next = awaitState(smsStates, ViewState.OpenCreateAccount.class, s -> true);
            // The model handed on carries the code that passed.
            assertEquals(code, next.getRegistrationInputsModel().getVerificationCode());

            CreateAccountViewModel account = new CreateAccountViewModel(executor, main, preferences, new CreateAccountUseCase(repository));
            List<signup.CreateAccountEvent> accountStates = record(account.getViewState());
            account.loadLoggedInUser(true, true);
            // The callback's arguments are ignored. Success is judged only by the recorded
            // RegistrationSuccess.
            account.submitRegistration("Ann Lee", "ann@example.com", "Secret1!", "", (state, referral) -> Unit.INSTANCE);
            signup.CreateAccountEvent.RegistrationSuccess done = awaitState(accountStates, signup.CreateAccountEvent.RegistrationSuccess.class, s -> true);
            // The returned user's first name is the first word of the full name submitted.
            assertEquals("Ann", done.getUser().firstName);

            // AuthUseCase is given no preferences, so the logged-in user checked below must have
            // been stored by the view models that share them.
            BccUserV2 signedIn = new AuthUseCase(repository).execute(java.util.Map.of("identityKey", "ann@example.com", "credentialKey", "Secret1!"))
                    .blockingFirst().getResponse();
            // Signing in with the new credentials must return the number that was verified by SMS.
            assertEquals("+61412345678", signedIn.contactPhone);
            assertFalse(preferences.getLoggedInUser().username == null);
        }
    }
}

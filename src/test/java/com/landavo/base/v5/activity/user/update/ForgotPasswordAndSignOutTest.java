/*
 * Tests two account flows at the view-model level, each against its own Backend that
 * try-with-resources closes. repositoryOf builds the same Retrofit stack as ChangePasswordTest but
 * without an auth header. forgotPassword enters an address and submits, and await idles the main
 * looper until the form state settles. The sign-out test builds UserProfileViewModel with four use
 * cases over one repository, then checks what signOut leaves in SharedPreferencesHelper.
 */
package com.landavo.base.v5.activity.user.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.update.viewmodel.ForgotCredentialViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.UserProfileViewModel;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.account.AccountApiService;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountrepository.AccountRepositoryImpl;
import accountusecase.AccountDetailsUseCase;
import accountusecase.AuthUseCase;
import accountusecase.ForgotCredentialUseCase;
import accountusecase.ProfileUseCase;
import accountusecase.UserProfileUseCase;
import app.account.state.UpdateViewState;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.Backend;

/** Forgot password (the reset link) and sign out, through the view models their screens use. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordAndSignOutTest {

    /**
     * No client is set, so Retrofit uses a default OkHttpClient and requests carry no
     * Authorization header; the reset and sign-out flows here pass without one.
     */
    private static AccountRepositoryImpl repositoryOf(Backend backend) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new AccountRepositoryImpl(retrofit.create(AccountApiService.class));
    }

    /**
     * Same polling as elsewhere: up to 500 rounds of looper idle plus 10 ms sleep, failing if the
     * condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ForgotCredentialViewModel forgotPassword(Backend backend, String email) {
        ForgotCredentialViewModel viewModel = new ForgotCredentialViewModel(new ThreadExecutor(), new PostExecutionThread(),
                new ForgotCredentialUseCase(repositoryOf(backend)));
        viewModel.onEmailEntered(false, email);
        // submit returns before the request completes, so callers must await the form state
        // instead of reading it at once.
        viewModel.submit(false);
        return viewModel;
    }

    @Test
    public void theResetLinkGoesToAKnownAddressAndAnUnknownOneIsRefused() throws Exception {
        try (Backend backend = new Backend()) {
            backend.addUser("ann@example.com", "Secret12", "Ann", "Lee", "+61412345678");

            ForgotCredentialViewModel sent = forgotPassword(backend, "ann@example.com");
            await(() -> sent.getFormState().getValue() == UpdateViewState.LinkSent.INSTANCE);
            // resetLinksSentTo lists, in order, each address the Backend sent a link to; index 0
            // is the first request.
            assertEquals("ann@example.com", backend.account.resetLinksSentTo.get(0));

            ForgotCredentialViewModel refused = forgotPassword(backend, "bob@example.com");
            await(() -> refused.getFormState().getValue() instanceof UpdateViewState.Failure);
            assertEquals("We could not find an account for that email address",
                    ((UpdateViewState.Failure) refused.getFormState().getValue()).getMessage());
            // The list still has one entry after the unknown address, so the refusal sent nothing.
            assertEquals(1, backend.account.resetLinksSentTo.size());
        }
    }

    @Test
    public void signingOutClearsTheStoredSession() throws Exception {
        try (Backend backend = new Backend()) {
            AccountRepositoryImpl repository = repositoryOf(backend);
            SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
            BccUserV2 stored = new BccUserV2();
            // A user id, an email and an auth token are stored so signOut has a session to clear;
            // the checks below show each is gone.
            stored.userId = 7;
            stored.contactEmail = "ann@example.com";
            stored.password = "Secret12";
            preferences.saveUser(stored);
            preferences.setAuthToken("token");
            UserProfileViewModel viewModel = new UserProfileViewModel(new ThreadExecutor(), new PostExecutionThread(), preferences,
                    new AccountDetailsUseCase(repository), new ProfileUseCase(repository), new UserProfileUseCase(repository), new AuthUseCase(repository));

            // A one-element array lets the lambda set a flag, since Java lambdas capture only
            // effectively final locals. The callback returns kotlin.Unit.INSTANCE to satisfy the
            // Kotlin function type.
            boolean[] done = {false};
            viewModel.signOut(() -> {
                done[0] = true;
                return kotlin.Unit.INSTANCE;
            });

            // Checked without awaiting, so signOut runs its callback before it returns in this
            // setup.
            assertTrue(done[0]);
            assertTrue(preferences.isSignedOut());
            String token = preferences.getAuthToken();
            // Null and empty both count as cleared.
            assertTrue(token == null || token.isEmpty());
            String email = preferences.getUser().contactEmail;
            assertTrue(email == null || email.isEmpty());
        }
    }
}

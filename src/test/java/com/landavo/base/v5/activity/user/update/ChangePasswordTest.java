/*
 * Changes a password through ChangeCredentialViewModel, wired by hand to a local Backend over
 * Retrofit with no activity on screen. The view model reads the signed-in user from
 * SharedPreferencesHelper in loadUser, takes the form through validateInput and submits with
 * updatePassword. The first submission reuses the current password and is refused before any
 * request. The second sets a new password, and the test waits for the submit state to report
 * success before checking both the server record and the stored user.
 */
package com.landavo.base.v5.activity.user.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.account.AccountApiService;

import java.util.function.BooleanSupplier;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountrepository.AccountRepositoryImpl;
import app.account.state.CredentialUpdateResult;
import app.compose.EditFieldState;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.Backend;
import usecase.UpdatePasswordUseCase;

/** Change password through the view model of its screen (ChangeCredentialActivity), signed in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Polls up to 500 rounds, idling the Robolectric main looper and sleeping 10 ms each time, so
     * the condition gets about 5 seconds. Results posted back through PostExecutionThread only run
     * when the looper is idled. The final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theSamePasswordIsRefusedAndANewOneIsSetOnTheServer() throws Exception {
        try (Backend backend = new Backend()) {
            Backend.User ann = backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678");
            // Every request carries a fixed Basic header built from the stored email and the
            // original password, so the server sees the same credentials before and after the
            // change.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", Credentials.basic("ann@example.com", "Secret12!")).build())).build();
            // Retrofit tries converter factories in the order they are added and uses the first
            // that accepts a type, so the empty-body and plain-text converters are tried before
            // Gson.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
                    .addConverterFactory(new EmptyBodyConverterFactory())
                    .addConverterFactory(PlainTextConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
            BccUserV2 stored = new BccUserV2();
            stored.contactEmail = "ann@example.com";
            stored.password = "Secret12!";
            // loadUser reads the current user from preferences, so the user must be saved before
            // the view model is built and loaded.
            preferences.saveUser(stored);
            ChangeCredentialViewModel viewModel = new ChangeCredentialViewModel(new ThreadExecutor(), new PostExecutionThread(),
                    preferences, new UpdatePasswordUseCase(new AccountRepositoryImpl(retrofit.create(AccountApiService.class))));
            viewModel.loadUser();

            // Both calls give the same value, once with the first flag true and once false. The
            // refusal is read straight after updatePassword without awaiting, so the
            // same-as-existing check happens synchronously and sends no request.
            viewModel.validateInput(true, true, "Secret12!");
            viewModel.validateInput(false, true, "Secret12!");
            viewModel.updatePassword(false);
            EditFieldState refused = viewModel.getPasswordErrorFlow().getValue();
            assertTrue(refused instanceof EditFieldState.InvalidState);
            assertEquals("Your new password cannot be the same as your existing one",
                    ((EditFieldState.InvalidState) refused).getErrorMessage());

            // A different value passes the local check, and the update then runs through
            // UpdatePasswordUseCase on ThreadExecutor, which is why the result is awaited.
            viewModel.validateInput(true, true, "Better34!");
            viewModel.validateInput(false, true, "Better34!");
            viewModel.updatePassword(false);
            await(() -> viewModel.getSubmitStateFlow().getValue() == CredentialUpdateResult.UpdateSuccessful.INSTANCE);
            // The first check reads the Backend's own record, so the server really changed. The
            // second shows that the view model also rewrote the stored user.
            assertEquals("Better34!", ann.password);
            assertEquals("Better34!", preferences.getUser().password);
        }
    }
}

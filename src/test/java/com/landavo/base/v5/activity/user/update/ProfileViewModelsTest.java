/*
 * Builds each profile view model by hand on top of an AccountRepositoryImpl whose Retrofit client
 * calls a local Backend, drives the model, then reads what the Backend recorded. signedInAs wires
 * the HTTP stack. await pumps the main looper until a condition holds. profileFor also saves a
 * stored user to shared preferences before the profile loads. Each test opens its own Backend in
 * try-with-resources, so users and schemes never carry over, but BookingState is a process-wide
 * singleton that the subsidy test writes to.
 */
package com.landavo.base.v5.activity.user.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.user.update.viewmodel.AssistanceAnimalViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.DeleteAccountViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.SubsidySchemeViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.UserProfileViewModel;
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.api.ro.BccUserV2;
import app.account.state.ProfileActionState;
import org.robolectric.RuntimeEnvironment;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accountrepository.AccountRepositoryImpl;
import accountusecase.AccountDetailsUseCase;
import accountusecase.AuthUseCase;
import accountusecase.ProfileUseCase;
import accountusecase.UserProfileUseCase;
import accountusecase.DeleteAccountUseCase;
import accountusecase.SubsidySchemeUseCase;
import accountusecase.UpdatePreferencesUseCase;
import app.account.state.DeleteAccountState;
import booking.state.BookingState;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.Backend;
import viewstate.SubsidyUiViewState;

/** The profile's view models the graph builds, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelsTest {

    /**
     * The interceptor rebuilds every outgoing request with a basic-auth Authorization header from
     * these credentials, so every call the repository makes is sent as this user.
     */
    private static AccountRepositoryImpl signedInAs(Backend backend, String email, String password) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic(email, password)).build())).build();
        // Retrofit asks converter factories in the order they are added. The empty-body and
        // plain-text factories therefore get the first chance at each type, and Gson, which
        // accepts any type, has to stay last. The RxJava2 adapter is what lets AccountApiService
        // methods return Rx types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new AccountRepositoryImpl(retrofit.create(AccountApiService.class));
    }

    /**
     * Polls at most 500 times, idling the main looper and then sleeping 10 ms, so it waits about 5
     * seconds plus idle time. Results that the view models post to the main looper only run when
     * it is idled here.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A condition that is still false after the last pass fails the test here instead of
        // letting a later assertion fail for a less obvious reason.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void deletingTheAccountRemovesItFromTheServer() throws Exception {
        try (Backend backend = new Backend()) {
            backend.addUser("ann@example.com", "Secret12", "Ann", "Lee", "+61412345678");
            DeleteAccountViewModel viewModel = new DeleteAccountViewModel(new ThreadExecutor(), new PostExecutionThread(),
                    new DeleteAccountUseCase(signedInAs(backend, "ann@example.com", "Secret12")));
            // The call returns at once, and success shows up only later in uiState, so the check
            // on the Backend's users map has to wait for it.
            viewModel.deleteAccount();
            await(() -> viewModel.uiState().getValue() instanceof DeleteAccountState.DeleteAccountSuccess);
            assertFalse(backend.users.containsKey("ann@example.com"));
        }
    }

    @Test
    public void theAssistanceAnimalPreferenceIsSavedWithTheMarketingChoiceKept() throws Exception {
        try (Backend backend = new Backend()) {
            Backend.User ann = backend.addUser("ann@example.com", "Secret12", "Ann", "Lee", "+61412345678");
            // Marketing starts as true so the final assertion can show that saving the assistance
            // preference leaves it unchanged on the Backend.
            ann.marketingNotification = true;
            AssistanceAnimalViewModel viewModel = new AssistanceAnimalViewModel(new ThreadExecutor(), new PostExecutionThread(),
                    new UpdatePreferencesUseCase(signedInAs(backend, "ann@example.com", "Secret12")));
            viewModel.updatePreferences(true, true);
            // Waits on the Backend's own user record, not on view model state, because only the
            // saved value proves the request arrived.
            await(() -> ann.hasAssistance);
            assertTrue(ann.marketingNotification);
        }
    }

    @Test
    public void aChosenSubsidySchemeIsSavedAndUsedForBookings() throws Exception {
        try (Backend backend = new Backend()) {
            // Both schemes start disabled. The assertions below read them by position: index 0 is
            // the first one added (id 1) and index 1 is the second (id 4).
            backend.addUser("ann@example.com", "Secret12", "Ann", "Lee", "+61412345678")
                    .scheme(1, "Healthy Start", "", false).scheme(4, "Taxi Transport Subsidy", "NSW", false);
            // One repository feeds both use cases, so loading and saving are sent with the same
            // credentials.
            AccountRepositoryImpl repository = signedInAs(backend, "ann@example.com", "Secret12");
            SubsidySchemeViewModel viewModel = new SubsidySchemeViewModel(new ThreadExecutor(), new PostExecutionThread(),
                    new AccountDetailsUseCase(repository), new SubsidySchemeUseCase(repository));
            // Turning select-all on is what loads the schemes. The Success state carries the list
            // that the selection below picks from.
            viewModel.onSelectAllChanged(true);
            await(() -> viewModel.getState().getValue() instanceof SubsidyUiViewState.Success);
            List<SubsidySchemeModel> schemes = ((SubsidyUiViewState.Success) viewModel.getState().getValue()).getSchemes();
            // Ticks the second scheme (id 4) in the list the model loaded, leaving the first one
            // unticked.
            viewModel.updateSchemeSelection(false, true, schemes.get(1));
            // A one-element array lets the lambda record the callback, because a lambda cannot
            // assign a local variable.
            boolean[] saved = {false};
            viewModel.applySelection(() -> {
                saved[0] = true;
                return kotlin.Unit.INSTANCE;
            });
            await(() -> saved[0]);
            assertEquals(true, backend.users.get("ann@example.com").subsidySchemes.get(1).get("Enabled"));
            assertEquals(false, backend.users.get("ann@example.com").subsidySchemes.get(0).get("Enabled"));
            // The booking flag is read from the shared singleton after the save callback has
            // fired.
            assertTrue(BookingState.INSTANCE.isUseSubsidy());
        }
    }

    /**
     * The stored user is saved before the view model is built and loadProfile runs. That way the
     * model and the Backend agree on which user is signed in.
     */
    private static UserProfileViewModel profileFor(Backend backend, Backend.User user) {
        AccountRepositoryImpl repository = signedInAs(backend, user.email, user.password);
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
        BccUserV2 stored = new BccUserV2();
        stored.userId = user.id;
        stored.contactEmail = user.email;
        stored.password = user.password;
        stored.firstName = user.firstName;
        preferences.saveUser(stored);
        UserProfileViewModel viewModel = new UserProfileViewModel(new ThreadExecutor(), new PostExecutionThread(), preferences,
                new AccountDetailsUseCase(repository), new ProfileUseCase(repository), new UserProfileUseCase(repository), new AuthUseCase(repository));
        viewModel.loadProfile();
        return viewModel;
    }

    @Test
    public void aProtectedProfileChangeOpensOnlyAfterTheRightPassword() throws Exception {
        try (Backend backend = new Backend()) {
            Backend.User ann = backend.addUser("ann@example.com", "Secret12", "Ann", "Lee", "+61412345678");
            UserProfileViewModel viewModel = profileFor(backend, ann);
            // Opening the password section first asks for re-authentication. This is checked at
            // once, without await, because no backend call is involved yet.
            viewModel.toggleSection(ProfileSection.PASSWORD);
            assertEquals(ProfileActionState.ShowAuth.INSTANCE, viewModel.profileSection().getValue());
            // The wrong password goes to the Backend, and the answer arrives on another thread, so
            // the ShowVerify state is awaited.
            viewModel.handleDialogDismiss("wrong");
            await(() -> viewModel.profileSection().getValue() == ProfileActionState.ShowVerify.INSTANCE);

            // The section is toggled again to restart the authentication step before the correct
            // password is given.
            viewModel.toggleSection(ProfileSection.PASSWORD);
            viewModel.handleDialogDismiss("Secret12");
            await(() -> viewModel.profileSection().getValue() == ProfileActionState.AuthSuccess.INSTANCE);
            ProfileSection[] opened = {null};
            // After AuthSuccess, handleSettingClick hands the section that was asked for to the
            // callback. The array captures which section that was.
            viewModel.handleSettingClick(section -> {
                opened[0] = section;
                return kotlin.Unit.INSTANCE;
            });
            assertEquals(ProfileSection.PASSWORD, opened[0]);
        }
    }
}

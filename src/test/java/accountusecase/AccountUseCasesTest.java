/*
 * Drives the account use cases over HTTP against a Backend, in the order a passenger meets them:
 * validate the number, send and check an SMS code, create the account and sign in. A second test
 * changes the password and then deletes the account. Each repository gets its own Retrofit client,
 * and an interceptor adds HTTP basic credentials to every request when an email is given; this is
 * how the change and delete calls are authorised. The Backend exposes the codes it sent, so the
 * test reads the real code instead of guessing it.
 */
package accountusecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.di.EmptyBodyConverterFactory;
import com.landavo.base.v5.di.PlainTextConverterFactory;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accountrepository.AccountRepositoryImpl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.Backend;

/** The account use cases as the graph builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountUseCasesTest {

    /** The repository the graph builds, signed in as the given passenger (HTTP basic), or not when email is null. */
    private static AccountRepositoryImpl repositoryFor(Backend backend, String email, String password) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            if (email != null) {
                // Applied to every request this client sends; with email null no header is added,
                // so the repository calls without credentials.
                request.header("Authorization", okhttp3.Credentials.basic(email, password));
            }
            return chain.proceed(request.build());
        }).build();
        // Gson goes last because Retrofit takes the first factory that accepts a type, and Gson
        // accepts every type.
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

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Reads alternating key and value arguments: map("a", 1, "b", 2) gives {a=1, b=2}. An odd
        // count throws ArrayIndexOutOfBoundsException, a key that is not a String throws
        // ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void aVerifiedPhoneRegistersAnAccountThatCanSignIn() throws Exception {
        try (Backend backend = new Backend()) {
            AccountRepositoryImpl repository = repositoryFor(backend, null, null);
            PhoneNumber number = new VerifyMobileNumberUseCase(repository)
                    .execute(map("mobile_number_key", "0412 345 678", "region_name_key", "AU")).blockingFirst().getResponse();
            assertTrue(number.isValidMobileNumber());
            // From here on the test uses the number the server returned, not the typed "0412 345
            // 678", because the sent code is stored and looked up under that returned number.
            String phone = number.getPhoneNumber();

            new MobileVerificationUseCase(repository).execute(map("phone_number", phone, "iso_region", "AU")).blockingFirst();
            String code = backend.account.sentCodes.get(phone);
            // Picks a guess that can never equal the real code: "1111" when the code happens to be
            // "0000", otherwise "0000".
            RestApiResponse<Object> wrong = new VerifySmsUseCase(repository)
                    .execute(map("phone_number", phone, "iso_region", "AU", "verification_code", code.equals("0000") ? "1111" : "0000")).blockingFirst();
            assertFalse(wrong instanceof RestApiOKResponse);
            assertTrue(new VerifySmsUseCase(repository)
                    .execute(map("phone_number", phone, "iso_region", "AU", "verification_code", code)).blockingFirst() instanceof RestApiOKResponse);

            RegistrationInputsModel_New inputs = new RegistrationInputsModel_New(phone, "AU", -33.87, 151.21);
            // The code set here is the one the Backend accepted just above.
            inputs.setVerificationCode(code);
            inputs.setFullName("Ann Lee");
            inputs.email = "ann@example.com";
            inputs.password = "Secret12";
            RestApiResponse<BccUserV2> created = new CreateAccountUseCase(repository).execute(inputs).blockingFirst();
            // The full name was given as the single string "Ann Lee", so this checks that the
            // created account's last name comes back as "Lee".
            assertEquals("Lee", created.getResponse().lastName);

            BccUserV2 user = new AuthUseCase(repository)
                    .execute(map("identityKey", "ann@example.com", "credentialKey", "Secret12")).blockingFirst().getResponse();
            assertEquals(phone, user.contactPhone);
            // Creating the same account a second time, with the same inputs, must be refused.
            assertFalse(new CreateAccountUseCase(repository).execute(inputs).blockingFirst() instanceof RestApiOKResponse);
        }
    }

    @Test
    public void aChangedPasswordIsTheOneThatSignsInAndADeletedAccountSignsInNoMore() throws Exception {
        try (Backend backend = new Backend()) {
            backend.addUser("ann@example.com", "Secret12", "Ann", "Lee", "+61412345678");
            // Changing the password requires the old credentials on the request, and
            // repositoryFor's interceptor supplies them.
            assertTrue(new ChangeCredentialUseCase(repositoryFor(backend, "ann@example.com", "Secret12"))
                    .execute("Newpass34").blockingFirst() instanceof RestApiOKResponse);
            // Uses a repository without credentials, so sign-in depends only on the credentials in
            // the map.
            AuthUseCase signIn = new AuthUseCase(repositoryFor(backend, null, null));
            assertFalse(signIn.execute(map("identityKey", "ann@example.com", "credentialKey", "Secret12")).blockingFirst() instanceof RestApiOKResponse);
            assertTrue(signIn.execute(map("identityKey", "ann@example.com", "credentialKey", "Newpass34")).blockingFirst() instanceof RestApiOKResponse);

            // Authenticates with the new password, because the old one no longer signs in; this
            // use case takes no parameters, so execute gets null.
            assertTrue(new DeleteAccountUseCase(repositoryFor(backend, "ann@example.com", "Newpass34"))
                    .execute(null).blockingFirst() instanceof RestApiOKResponse);
            assertFalse(signIn.execute(map("identityKey", "ann@example.com", "credentialKey", "Newpass34")).blockingFirst() instanceof RestApiOKResponse);
        }
    }
}

/*
 * Runs SignInUseCase end to end: a real Retrofit client over OkHttp points at the Backend's URL,
 * and the use case sends the identity and credential taken from a map. blockingFirst waits for the
 * first response. One test signs in with the stored password, the other with a wrong one.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landavo.api.ro.BccUserV2;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accountrepository.AccountRepositoryImpl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignInUseCaseTest {

    private static SignInUseCase useCaseFor(Backend backend) {
        // Retrofit asks converter factories in the order they were added, and Gson's converter
        // accepts any type. Gson must come last, or it would take over the types that the
        // empty-body and plain-text factories handle.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new SignInUseCase(new AccountRepositoryImpl(retrofit.create(AccountApiService.class)));
    }

    private static Map<String, String> credentials(String email, String password) {
        Map<String, String> map = new HashMap<>();
        // The use case is handed this map as it is, so these keys must be the ones it looks up.
        map.put("identityKey", email);
        map.put("credentialKey", password);
        return map;
    }

    @Test
    public void storedCredentialsSignTheUserIn() throws Exception {
        // try-with-resources closes the Backend even when an assertion fails, so no test leaves it
        // open.
        try (Backend backend = new Backend()) {
            backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");

            RestApiResponse<BccUserV2> response = useCaseFor(backend).execute(credentials("ann@example.com", "secret1")).blockingFirst();

            assertTrue(response instanceof RestApiOKResponse);
            assertEquals("Ann", response.getResponse().firstName);
        }
    }

    @Test
    public void aWrongPasswordIsNotASignIn() throws Exception {
        try (Backend backend = new Backend()) {
            backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");

            // blockingFirst rethrows a stream error, so reaching the assertion shows that a
            // refused password comes back as a non-OK response value, not as an error.
            RestApiResponse<BccUserV2> response = useCaseFor(backend).execute(credentials("ann@example.com", "wrong")).blockingFirst();

            assertFalse(response instanceof RestApiOKResponse);
        }
    }
}

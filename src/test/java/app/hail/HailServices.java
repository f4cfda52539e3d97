/*
 * Builds a HailRepositoryImpl wired the way ApiModule wires it, with its OkHttp client, request
 * interceptor, Gson and HailApiService. Each call makes a fresh module and repository, so callers
 * share nothing.
 */
package app.hail;

import android.content.Context;

import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;

import hailrepository.HailRepositoryImpl;
import retrofit2.Retrofit;

/**
 * The hail repository as the app's graph builds it: ApiModule's main Retrofit (the app's Gson, its
 * request interceptor) and its HailApiService.
 */
public final class HailServices {

    private HailServices() {
    }

    public static HailRepositoryImpl hailRepository(Context context) {
        ApiModule module = new ApiModule();
        // One context feeds both the request interceptor and the Gson builder.
        Retrofit retrofit = module.createBccRetrofit(module.createOkHttpClient(new CustomRequestInterceptor(context)), module.createGson(context));
        return new HailRepositoryImpl(module.createHailApiService(retrofit));
    }
}

/*
 * Exposes the app-version request as a BaseRequest: building its observable ignores the params
 * argument and returns the repository's getAppVersion stream.
 */
package app.remote.usecases;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.retrofit.RestApiResponse;

import app.api.AppApi2;

import io.reactivex.Observable;

import base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public class AppVersionUseCase extends BaseRequest<RestApiResponse<AppVersion>> {
    private final AppApi2 repository;

    public AppVersionUseCase(AppApi2 appApi2) {
        // A null api fails here at construction, and the error names it appRepository.
        Intrinsics.checkNotNullParameter(appApi2, "appRepository");
        this.repository = appApi2;
    }

    @Override
    protected Observable<RestApiResponse<AppVersion>> buildObservable(
            Object params) {
        return this.repository.getAppVersion();
    }
}

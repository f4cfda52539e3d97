/*
 * Uploads a profile image given as a byte array. The upload is reachable through both the
 * inherited execute and buildUseCase, which defers to it.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;
import com.landavo.base.v5.retrofit.account.ProfileImageUploadResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Uploads the passenger's profile picture, given as the image bytes. */
public class UploadImageUseCase extends BaseRequest<RestApiResponse<ProfileImageUploadResponse>> {
    private final AccountRepositoryImpl repository;

    public UploadImageUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<ProfileImageUploadResponse>> buildObservable(Object params) {
        // Only a byte[] is accepted: a Bitmap or a file path throws ClassCastException here, so
        // callers must encode the image first. null reaches the repository.
        byte[] bytes = (byte[]) params;
        return this.repository.uploadImage(bytes);
    }

    /** The same upload as execute, under the name the profile view model calls. */
    public Observable<RestApiResponse<ProfileImageUploadResponse>> buildUseCase(Object params) {
        return execute(params);
    }
}

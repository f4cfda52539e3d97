/*
 * Adds nothing to AppVersionUseCase; its constructor only narrows the repository to an
 * AppRepositoryImpl.
 */
package appusecase;

import apprepository.AppRepositoryImpl;

import app.remote.usecases.AppVersionUseCase;

/**
 * The graph's name for the app-version check the splash and sign-in screens run.
 */
public class AppStatusUseCase extends AppVersionUseCase {
    public AppStatusUseCase(AppRepositoryImpl repository) {
        super(repository);
    }
}

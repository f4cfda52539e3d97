/*
 * Adds nothing to SuburbsUseCase; it only narrows the constructor to take an AppRepositoryImpl.
 */
package appusecase;

import apprepository.AppRepositoryImpl;

import app.remote.usecases.SuburbsUseCase;

/**
 * The graph's name for the lookup of a suburb's app features.
 */
public class AppConfigUseCase extends SuburbsUseCase {
    public AppConfigUseCase(AppRepositoryImpl repository) {
        super(repository);
    }
}

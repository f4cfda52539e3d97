/*
 * Behaves exactly like its base class; the constructor only forwards the driver repository.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;

/** Replaces one preferred driver with another (see usecase.ReplaceDriverUseCase). */
public class ReplaceDriverUseCase extends usecase.ReplaceDriverUseCase {

    public ReplaceDriverUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

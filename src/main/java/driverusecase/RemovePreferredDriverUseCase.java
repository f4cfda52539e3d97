/*
 * Adds no behaviour to usecases.DeleteDriverUseCase; the repository passes straight to that base
 * class.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;
import usecases.DeleteDriverUseCase;

/** Removes a preferred driver. */
public class RemovePreferredDriverUseCase extends DeleteDriverUseCase {

    public RemovePreferredDriverUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

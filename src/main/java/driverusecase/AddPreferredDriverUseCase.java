/*
 * Adds nothing to usecase.AddDriverUseCase; it only passes the driver repository to that base
 * class.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;
import usecase.AddDriverUseCase;

/** Adds a driver found by ID as a preferred driver. */
public class AddPreferredDriverUseCase extends AddDriverUseCase {

    public AddPreferredDriverUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

/*
 * All behaviour comes from usecases.AddNotesToDriverUseCase; this class only hands it the driver
 * repository.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;
import usecases.AddNotesToDriverUseCase;

/** Updates a preferred driver's details: the passenger's notes on them. */
public class DriverDetailsUseCase extends AddNotesToDriverUseCase {

    public DriverDetailsUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

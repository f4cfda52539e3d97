/*
 * All behaviour is in usecase.SearchMultipleDriversUseCase; this subclass only passes it the
 * driver repository.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;
import usecase.SearchMultipleDriversUseCase;

/** Finds the drivers with the ID the passenger typed. */
public class FindDriverUseCase extends SearchMultipleDriversUseCase {

    public FindDriverUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

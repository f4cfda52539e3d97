/*
 * Inherits all behaviour from SearchSingleDriverUseCase in this package; the constructor only
 * hands it the driver repository.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;

/** Looks up one driver (by login id and fleet) and whether the passenger keeps them as preferred. */
public class DriverStatusUseCase extends SearchSingleDriverUseCase {

    public DriverStatusUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

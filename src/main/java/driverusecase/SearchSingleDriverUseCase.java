/*
 * Adds nothing to the base class: params go to its buildObservable as a map holding a login id and
 * a fleet id.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;

/** A driver found by login id and fleet, as the trip rating asks for it (see driver.SearchSingleDriverUseCase). */
public class SearchSingleDriverUseCase extends driver.SearchSingleDriverUseCase {

    public SearchSingleDriverUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

/*
 * Adds no behaviour to geocode.ReverseGeocodeUseCase: it only fixes the repository type to
 * GeoRepositoryImpl for the constructor.
 */
package geousecase;

import georepository.GeoRepositoryImpl;

/**
 * The reverse geocode use case as the graph builds it, on the geo repository; the sign-in, splash
 * and street-hail view models take it as their ReverseGeocodeUseCase.
 */
public final class LocationLookupUseCase extends geocode.ReverseGeocodeUseCase {

    public LocationLookupUseCase(GeoRepositoryImpl repository) {
        super(repository);
    }
}

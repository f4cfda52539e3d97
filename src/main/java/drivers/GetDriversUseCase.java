/*
 * Adds no behaviour: the repository goes straight to usecase.GetDriversUseCase.
 */
package drivers;

import driverrepository.DriverRepositoryImpl;

/** The preferred drivers, as the sign-in and start screens sync them (see usecase.GetDriversUseCase). */
public class GetDriversUseCase extends usecase.GetDriversUseCase {

    public GetDriversUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

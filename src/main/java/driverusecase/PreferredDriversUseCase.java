/*
 * Another name for drivers.GetDriversUseCase; it adds nothing beyond handing the driver repository
 * to that constructor.
 */
package driverusecase;

import driverrepository.DriverRepositoryImpl;
import drivers.GetDriversUseCase;

/** The passenger's preferred drivers: the list the my-drivers, replace, sign-in and start screens read. */
public class PreferredDriversUseCase extends GetDriversUseCase {

    public PreferredDriversUseCase(DriverRepositoryImpl repository) {
        super(repository);
    }
}

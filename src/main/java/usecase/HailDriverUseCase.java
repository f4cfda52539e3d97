package usecase;

import usecases.GetAddressUseCase;

/**
 * The older injector's name for the hail destination screen's driver lookup.
 */
public abstract class HailDriverUseCase extends GetAddressUseCase {
}

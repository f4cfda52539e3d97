/*
 * Sets the cabsApiService field on a CabsApiFacade that already exists, with the value drawn from
 * a Provider each time injectMembers runs; the static method lets other code perform the same
 * single assignment.
 */
package com.landavo.base.v5.facade;

import com.landavo.base.v5.rest.CabsApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CabsApiFacade_MembersInjector implements MembersInjector<CabsApiFacade> {
  private final Provider<CabsApiService> cabsApiServiceProvider;

  public CabsApiFacade_MembersInjector(Provider<CabsApiService> cabsApiServiceProvider) {
    this.cabsApiServiceProvider = cabsApiServiceProvider;
  }

  public static MembersInjector<CabsApiFacade> create(
      Provider<CabsApiService> cabsApiServiceProvider) {
    return new CabsApiFacade_MembersInjector(cabsApiServiceProvider);
  }

  @Override
  public void injectMembers(CabsApiFacade instance) {
    // The provider is asked again for every facade injected, so two facades share a service only
    // if the provider returns the same one.
    injectCabsApiService(instance, cabsApiServiceProvider.get());
  }

  public static void injectCabsApiService(CabsApiFacade instance, CabsApiService cabsApiService) {
    // A direct field write, which needs cabsApiService to be accessible from this package.
    instance.cabsApiService = cabsApiService;
  }
}

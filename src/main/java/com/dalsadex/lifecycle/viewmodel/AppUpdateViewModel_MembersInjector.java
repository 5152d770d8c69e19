/*
 * Sets the updateConfigService field of an AppUpdateViewModel under Dagger's MembersInjector
 * contract. A stored Provider is queried on every injectMembers call, and the result is written by
 * the static injectUpdateConfigService method, which other code can also call directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.UpdateConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateViewModel_MembersInjector implements MembersInjector<AppUpdateViewModel> {
  private final Provider<UpdateConfigService> updateConfigServiceProvider;

  public AppUpdateViewModel_MembersInjector(
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    this.updateConfigServiceProvider = updateConfigServiceProvider;
  }

  public static MembersInjector<AppUpdateViewModel> create(
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    return new AppUpdateViewModel_MembersInjector(updateConfigServiceProvider);
  }

  @Override
  public void injectMembers(AppUpdateViewModel instance) {
    injectUpdateConfigService(instance, updateConfigServiceProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package; a later call
  // overwrites the earlier value.
  public static void injectUpdateConfigService(AppUpdateViewModel instance,
      UpdateConfigService updateConfigService) {
    instance.updateConfigService = updateConfigService;
  }
}

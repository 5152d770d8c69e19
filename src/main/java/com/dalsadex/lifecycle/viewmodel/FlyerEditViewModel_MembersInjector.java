/*
 * Supplies a FlyerEditViewModel with its pattern color config service. The injector keeps the
 * provider it gets from its constructor or create. Each injectMembers call asks that provider for
 * a value and writes it straight into the view model's field through the static setter, which can
 * also be called on its own.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PatternColorConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyerEditViewModel_MembersInjector implements MembersInjector<FlyerEditViewModel> {
  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public FlyerEditViewModel_MembersInjector(
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<FlyerEditViewModel> create(
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new FlyerEditViewModel_MembersInjector(patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(FlyerEditViewModel instance) {
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * Overwrites the field on every call. A null argument is stored as it is.
   */
  public static void injectPatternColorConfigService(FlyerEditViewModel instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}

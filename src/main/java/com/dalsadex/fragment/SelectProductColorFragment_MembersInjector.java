/*
 * Fills the patternColorConfigService field of a SelectProductColorFragment from a Dagger provider
 * held since construction. injectMembers reads the provider and passes the value to the static
 * setter, which can also be called on its own with a value already in hand.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PatternColorConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProductColorFragment_MembersInjector implements MembersInjector<SelectProductColorFragment> {
  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public SelectProductColorFragment_MembersInjector(
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<SelectProductColorFragment> create(
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new SelectProductColorFragment_MembersInjector(patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(SelectProductColorFragment instance) {
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  public static void injectPatternColorConfigService(SelectProductColorFragment instance,
      PatternColorConfigService patternColorConfigService) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.patternColorConfigService = patternColorConfigService;
  }
}

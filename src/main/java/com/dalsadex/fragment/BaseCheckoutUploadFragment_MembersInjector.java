/*
 * Supplies a BaseCheckoutUploadFragment with its PatternColorConfigService. The provider given at
 * construction is asked for a value on every injectMembers call, and the static setter writes that
 * value straight into the fragment's field.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PatternColorConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCheckoutUploadFragment_MembersInjector implements MembersInjector<BaseCheckoutUploadFragment> {
  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public BaseCheckoutUploadFragment_MembersInjector(
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<BaseCheckoutUploadFragment> create(
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new BaseCheckoutUploadFragment_MembersInjector(patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(BaseCheckoutUploadFragment instance) {
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * Plain field write with no check: a null argument leaves the field null, and a second call
   * replaces the earlier value.
   */
  public static void injectPatternColorConfigService(BaseCheckoutUploadFragment instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}

/*
 * Dagger members injector that fills EditPostcardViewFragment's patternColorConfigService field.
 * create wraps a provider. injectMembers takes a value from that provider and writes it through
 * the static injectPatternColorConfigService, which can also set the field directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PatternColorConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPostcardViewFragment_MembersInjector implements MembersInjector<EditPostcardViewFragment> {
  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public EditPostcardViewFragment_MembersInjector(Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<EditPostcardViewFragment> create(Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new EditPostcardViewFragment_MembersInjector(patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(EditPostcardViewFragment instance) {
    // The provider is asked on every call; whether it returns a fresh service or a shared one
    // depends on its binding.
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  public static void injectPatternColorConfigService(EditPostcardViewFragment instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}

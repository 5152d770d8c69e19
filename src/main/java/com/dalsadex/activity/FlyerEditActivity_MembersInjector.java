package com.dalsadex.activity;

import com.dalsadex.service.PatternColorConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyerEditActivity_MembersInjector implements MembersInjector<FlyerEditActivity> {
  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public FlyerEditActivity_MembersInjector(Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<FlyerEditActivity> create(Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new FlyerEditActivity_MembersInjector(patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(FlyerEditActivity instance) {
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  public static void injectPatternColorConfigService(FlyerEditActivity instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}

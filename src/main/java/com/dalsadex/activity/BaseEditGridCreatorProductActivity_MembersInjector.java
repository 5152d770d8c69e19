/*
 * Holds providers for a pattern-color service and an error tracker. Each time injectMembers runs,
 * it fetches one value from each and writes it into the matching field of the activity. The
 * constructor and create only store the providers, so nothing is resolved until injection, and the
 * two static setters can also be called one at a time.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two fields BaseEditGridCreatorProductActivity declares. The propertiesService field goes through BaseEditGridLayoutProductActivity_MembersInjector.
 */
public final class BaseEditGridCreatorProductActivity_MembersInjector implements MembersInjector<BaseEditGridCreatorProductActivity> {
  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public BaseEditGridCreatorProductActivity_MembersInjector(Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<BaseEditGridCreatorProductActivity> create(Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new BaseEditGridCreatorProductActivity_MembersInjector(patternColorConfigServiceProvider, errorTrackerProvider);
  }

  @Override
  public void injectMembers(BaseEditGridCreatorProductActivity instance) {
    // Pattern colors are set before the tracker. If the pattern-color provider throws, the run
    // stops and errorTracker stays unset.
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  public static void injectPatternColorConfigService(BaseEditGridCreatorProductActivity instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }

  public static void injectErrorTracker(BaseEditGridCreatorProductActivity instance, ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}

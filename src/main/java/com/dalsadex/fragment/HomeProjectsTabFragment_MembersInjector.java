/*
 * Injects a product-preview service, a pattern-color configuration service and an error tracker
 * into a HomeProjectsTabFragment. The three providers are fixed at construction, through the
 * constructor or the equivalent static create. injectMembers fetches one value from each provider,
 * in field-declaration order, and writes it through its static setter. The setters assign the
 * fragment's fields without checks, so the fragment sees exactly what the providers return, null
 * included.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.ProductPreviewService;
import com.dalsadex.tracking.ErrorTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProjectsTabFragment_MembersInjector implements MembersInjector<HomeProjectsTabFragment> {
  private final Provider<ProductPreviewService> productPreviewServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  public HomeProjectsTabFragment_MembersInjector(
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    this.productPreviewServiceProvider = productPreviewServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.errorTrackerProvider = errorTrackerProvider;
  }

  public static MembersInjector<HomeProjectsTabFragment> create(
      Provider<ProductPreviewService> productPreviewServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<ErrorTracker> errorTrackerProvider) {
    return new HomeProjectsTabFragment_MembersInjector(productPreviewServiceProvider, patternColorConfigServiceProvider, errorTrackerProvider);
  }

  /**
   * Only the fragment is changed. The injector holds nothing beyond its three final providers, so
   * one injector can serve many fragments.
   */
  @Override
  public void injectMembers(HomeProjectsTabFragment instance) {
    injectProductPreviewService(instance, productPreviewServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
  }

  public static void injectProductPreviewService(HomeProjectsTabFragment instance,
      ProductPreviewService productPreviewService) {
    instance.productPreviewService = productPreviewService;
  }

  public static void injectPatternColorConfigService(HomeProjectsTabFragment instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }

  /**
   * Can be called on its own to put a different tracker on the fragment, replacing the current
   * one.
   */
  public static void injectErrorTracker(HomeProjectsTabFragment instance,
      ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }
}

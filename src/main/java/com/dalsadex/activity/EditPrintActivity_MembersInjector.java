/*
 * Dagger members injector for EditPrintActivity that fills its properties service and pattern
 * color service fields. injectMembers calls get() on both providers each time it runs and passes
 * the values to the static setters. The setters can also be used alone, with a value already in
 * hand.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrintActivity_MembersInjector implements MembersInjector<EditPrintActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public EditPrintActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<EditPrintActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new EditPrintActivity_MembersInjector(propertiesServiceProvider, patternColorConfigServiceProvider);
  }

  @Override
  public void injectMembers(EditPrintActivity instance) {
    // Same order as the fields are declared. A second injectMembers call asks both providers
    // again.
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * The direct assignment needs the field reachable from this package, and it stores any value
   * passed, null included.
   */
  public static void injectPropertiesService(EditPrintActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPatternColorConfigService(EditPrintActivity instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}

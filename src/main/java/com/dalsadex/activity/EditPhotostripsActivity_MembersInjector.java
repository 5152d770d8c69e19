/*
 * Dagger members injector for EditPhotostripsActivity that fills its two injected service fields.
 * injectMembers asks each stored provider for a value on every call and hands it to the matching
 * static setter, which writes the activity's field directly. Callers that already hold a service
 * can use the static setters alone, one field at a time, without a provider.
 */
package com.dalsadex.activity;

import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotostripsActivity_MembersInjector implements MembersInjector<EditPhotostripsActivity> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  public EditPhotostripsActivity_MembersInjector(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
  }

  public static MembersInjector<EditPhotostripsActivity> create(Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider) {
    return new EditPhotostripsActivity_MembersInjector(propertiesServiceProvider, patternColorConfigServiceProvider);
  }

  /**
   * The properties service is written before the pattern color service. Each get() is made on this
   * call, so a second injectMembers call asks both providers again.
   */
  @Override
  public void injectMembers(EditPhotostripsActivity instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
  }

  /**
   * The plain assignment needs the field to be reachable from this package, and it stores whatever
   * value is passed, null included.
   */
  public static void injectPropertiesService(EditPhotostripsActivity instance, PropertiesService propertiesService) {
    instance.propertiesService = propertiesService;
  }

  public static void injectPatternColorConfigService(EditPhotostripsActivity instance, PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }
}

/*
 * Writes three service dependencies into an EditPhotobookCreatorFragment that already exists. The
 * three providers are fixed when the injector is built, either by the constructor or by the
 * equivalent static create. Each injectMembers call pulls one value from each provider and writes
 * it straight into a field of the fragment. The properties-service field is set through the static
 * setter of BaseEditCreatorTabFragment_MembersInjector. The pattern-color and layout fields use
 * the setters declared here.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotobookCreatorFragment_MembersInjector implements MembersInjector<EditPhotobookCreatorFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  public EditPhotobookCreatorFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  public static MembersInjector<EditPhotobookCreatorFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new EditPhotobookCreatorFragment_MembersInjector(propertiesServiceProvider, patternColorConfigServiceProvider, layoutConfigServiceProvider);
  }

  /**
   * Every call asks each provider again, so the fragment gets whatever get() returns at that
   * moment. The injector itself caches nothing.
   */
  @Override
  public void injectMembers(EditPhotobookCreatorFragment instance) {
    // Uses the static setter from BaseEditCreatorTabFragment_MembersInjector instead of a local
    // one, so that call must accept this fragment type.
    BaseEditCreatorTabFragment_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }

  /**
   * Static, so it can set this one field without an injector. The argument is stored as given,
   * with no null check.
   */
  public static void injectPatternColorConfigService(EditPhotobookCreatorFragment instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }

  public static void injectLayoutConfigService(EditPhotobookCreatorFragment instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }
}

/*
 * Fills three fields of an EditCalendarCreatorFragment. The PropertiesService field is inherited
 * from BaseEditCreatorTabFragment and set through that class's injector, while the pattern color
 * and layout config fields are set by the setters here. injectMembers draws one value from each
 * provider per call, in that order.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.LayoutConfigService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PropertiesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCalendarCreatorFragment_MembersInjector implements MembersInjector<EditCalendarCreatorFragment> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  private final Provider<PatternColorConfigService> patternColorConfigServiceProvider;

  private final Provider<LayoutConfigService> layoutConfigServiceProvider;

  /**
   * Also keeps a provider for the inherited field, because the parent injector is used only
   * through its static setter.
   */
  public EditCalendarCreatorFragment_MembersInjector(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.patternColorConfigServiceProvider = patternColorConfigServiceProvider;
    this.layoutConfigServiceProvider = layoutConfigServiceProvider;
  }

  public static MembersInjector<EditCalendarCreatorFragment> create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<PatternColorConfigService> patternColorConfigServiceProvider,
      Provider<LayoutConfigService> layoutConfigServiceProvider) {
    return new EditCalendarCreatorFragment_MembersInjector(propertiesServiceProvider, patternColorConfigServiceProvider, layoutConfigServiceProvider);
  }

  @Override
  public void injectMembers(EditCalendarCreatorFragment instance) {
    // This call type-checks because EditCalendarCreatorFragment is a BaseEditCreatorTabFragment
    // for some ACTIVITY the compiler infers; the parent's setter does the write.
    BaseEditCreatorTabFragment_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    injectPatternColorConfigService(instance, patternColorConfigServiceProvider.get());
    injectLayoutConfigService(instance, layoutConfigServiceProvider.get());
  }

  public static void injectPatternColorConfigService(EditCalendarCreatorFragment instance,
      PatternColorConfigService patternColorConfigService) {
    instance.patternColorConfigService = patternColorConfigService;
  }

  /**
   * Last field set; like the others, a plain assignment that stores null without complaint.
   */
  public static void injectLayoutConfigService(EditCalendarCreatorFragment instance,
      LayoutConfigService layoutConfigService) {
    instance.layoutConfigService = layoutConfigService;
  }
}

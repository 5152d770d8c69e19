package com.dalsadex.injection;

import com.dalsadex.service.PatternColorConfigService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.class
)
public abstract class ServiceModule_ContributePatternColorConfigService {
  private ServiceModule_ContributePatternColorConfigService() {}

  @Binds
  @IntoMap
  @ClassKey(PatternColorConfigService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatternColorConfigServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PatternColorConfigServiceSubcomponent extends AndroidInjector<PatternColorConfigService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatternColorConfigService> {}
  }
}

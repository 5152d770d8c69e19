/*
 * Lets PhotoCropViewModel receive member injection through dagger.android by binding a
 * subcomponent factory into the class-keyed map.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.PhotoCropViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.class
)
public abstract class ViewModelModule_ContributePhotoCropViewModel {
  private ViewModelModule_ContributePhotoCropViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoCropViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoCropViewModelSubcomponent.Factory builder);

  /**
   * One subcomponent wraps one PhotoCropViewModel; the inherited inject call fills its fields from
   * bindings visible in the parent component.
   */
  @Subcomponent
  public interface PhotoCropViewModelSubcomponent extends AndroidInjector<PhotoCropViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoCropViewModel> {}
  }
}

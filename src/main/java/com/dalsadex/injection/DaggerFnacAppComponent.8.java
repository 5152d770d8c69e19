package com.dalsadex.injection;

import com.dalsadex.activity.HomeActivity;
import com.dalsadex.activity.HomeActivity_MembersInjector;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.fragment.GalleryImagesFragment_MembersInjector;
import com.dalsadex.fragment.GalleryPhoneImagesFragment;
import com.dalsadex.fragment.HomeBaseMainTabFragment_MembersInjector;
import com.dalsadex.fragment.HomeMainTabFragment;
import com.dalsadex.fragment.HomeProfileTabFragment;
import com.dalsadex.lifecycle.viewmodel.DeepLinkViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeMainTabViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Factories and subcomponents that set the injected fields of each screen and view model from
 * providers held by the shared FnacAppComponentImpl. No subcomponent owns a provider, so every
 * value it supplies comes from the app-level graph or from a static module method.
 */
public final class DaggerFnacAppComponent {

  /**
   * Holds only the app component, so one factory serves every HomeProfileTabFragment. Each create
   * call builds a new subcomponent bound to that one fragment.
   */
  private static final class HomeProfileTabFragmentSubcomponentFactory
      implements FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProfileTabFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent create(
        HomeProfileTabFragment fragment) {
      // A null fragment throws NullPointerException here, at create time, before any subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      return new HomeProfileTabFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class HomeMainTabViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent create(
        HomeMainTabViewModel model) {
      Preconditions.checkNotNull(model);
      return new HomeMainTabViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the members of a HomeMainTabViewModel. The model passed to the constructor is not stored,
   * so inject acts on whatever instance it receives.
   */
  private static final class HomeMainTabViewModelSubcomponentImpl implements ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent {
    private final HomeMainTabViewModelSubcomponentImpl homeMainTabViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeMainTabViewModel homeMainTabViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(HomeMainTabViewModel model) {
      injectHomeMainTabViewModel(model);
    }

    /**
     * Each get() runs at inject time. Whether two view models share a service therefore depends on
     * how that provider is bound in FnacAppComponentImpl, not on this class.
     */
    private HomeMainTabViewModel injectHomeMainTabViewModel(HomeMainTabViewModel instance) {
      HomeMainTabViewModel_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      HomeMainTabViewModel_MembersInjector.injectProductNavigateHelper(instance, fnacAppComponentImpl.productNavigateHelperProvider.get());
      HomeMainTabViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      // Two API clients are set here: a public one on this line and a public config one on the
      // next. They come from separate providers, so one can change without affecting the other.
      HomeMainTabViewModel_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      HomeMainTabViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      return instance;
    }
  }

  private static final class HomeMainTabFragmentSubcomponentFactory
      implements FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent create(
        HomeMainTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeMainTabFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Sets the fields a HomeMainTabFragment declares through HomeBaseMainTabFragment. No field of
   * its own is injected.
   */
  private static final class HomeMainTabFragmentSubcomponentImpl implements FnacUIModule_ContributeHomeMainTabFragment.HomeMainTabFragmentSubcomponent {
    private final HomeMainTabFragmentSubcomponentImpl homeMainTabFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeMainTabFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeMainTabFragment homeMainTabFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(HomeMainTabFragment fragment) {
      injectHomeMainTabFragment(fragment);
    }

    /**
     * Prices and user services come from providers. The app market comes from a static module call
     * made anew on every injection, not from a cached provider.
     */
    private HomeMainTabFragment injectHomeMainTabFragment(HomeMainTabFragment instance) {
      HomeBaseMainTabFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      HomeBaseMainTabFragment_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      HomeBaseMainTabFragment_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class HomeActivityViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivityViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent create(
        HomeActivityViewModel model) {
      Preconditions.checkNotNull(model);
      return new HomeActivityViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets a HomeActivityViewModel, which receives both DeepLinkViewModel members and its own.
   */
  private static final class HomeActivityViewModelSubcomponentImpl implements ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent {
    private final HomeActivityViewModelSubcomponentImpl homeActivityViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivityViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeActivityViewModel homeActivityViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(HomeActivityViewModel model) {
      injectHomeActivityViewModel(model);
    }

    /**
     * DeepLinkViewModel fields go in first, then the HomeActivityViewModel ones. Every field is
     * set before this method returns, so code that reads them after injection sees all of them.
     */
    private HomeActivityViewModel injectHomeActivityViewModel(HomeActivityViewModel instance) {
      DeepLinkViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      DeepLinkViewModel_MembersInjector.injectProductNavigateHelper(instance, fnacAppComponentImpl.productNavigateHelperProvider.get());
      // Protected API, update config, product and cart services follow. Each comes from its own
      // provider on the app component.
      HomeActivityViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      HomeActivityViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      HomeActivityViewModel_MembersInjector.injectUpdateConfigService(instance, fnacAppComponentImpl.updateConfigServiceProvider.get());
      HomeActivityViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      HomeActivityViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      // Version name and market are read from static module methods, so they do not depend on any
      // provider state.
      HomeActivityViewModel_MembersInjector.injectAppVersionName(instance, FnacConfigModule_ProvideAppVersionNameFactory.provideAppVersionName());
      HomeActivityViewModel_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class HomeActivitySubcomponentFactory implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets a HomeActivity, covering both the MainNavigationActivity members and the HomeActivity
   * ones.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        HomeActivity homeActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Properties and cart services are set for the MainNavigationActivity part first. Config
     * manager, user service and app market follow for HomeActivity.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      HomeActivity_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      HomeActivity_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      HomeActivity_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class GalleryViewModelSubcomponentFactory
      implements ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent create(
        GalleryViewModel model) {
      Preconditions.checkNotNull(model);
      return new GalleryViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the five services a GalleryViewModel uses, including the error tracker and layout config.
   */
  private static final class GalleryViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent {
    private final GalleryViewModelSubcomponentImpl galleryViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryViewModel galleryViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryViewModel model) {
      injectGalleryViewModel(model);
    }

    /**
     * All five values come from app-level providers. Nothing here is created per view model unless
     * a provider itself does so.
     */
    private GalleryViewModel injectGalleryViewModel(GalleryViewModel instance) {
      GalleryViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      GalleryViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      GalleryViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      GalleryViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      GalleryViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class GalleryPhoneImagesFragmentSubcomponentFactory
      implements FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryPhoneImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent create(
        GalleryPhoneImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryPhoneImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * A GalleryPhoneImagesFragment gets only the properties service, through the field declared in
   * GalleryImagesFragment.
   */
  private static final class GalleryPhoneImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryPhoneImagesFragment.GalleryPhoneImagesFragmentSubcomponent {
    private final GalleryPhoneImagesFragmentSubcomponentImpl galleryPhoneImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryPhoneImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryPhoneImagesFragment galleryPhoneImagesFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryPhoneImagesFragment fragment) {
      injectGalleryPhoneImagesFragment(fragment);
    }

    /**
     * Only one field is set. Any other field of this fragment stays at its default after inject.
     */
    private GalleryPhoneImagesFragment injectGalleryPhoneImagesFragment(
        GalleryPhoneImagesFragment instance) {
      GalleryImagesFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class GalleryInstagramViewModelSubcomponentFactory
      implements ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent create(
        GalleryInstagramViewModel model) {
      Preconditions.checkNotNull(model);
      return new GalleryInstagramViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * A GalleryInstagramViewModel gets only the properties service.
   */
  private static final class GalleryInstagramViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent {
    private final GalleryInstagramViewModelSubcomponentImpl galleryInstagramViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryInstagramViewModel galleryInstagramViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryInstagramViewModel model) {
      injectGalleryInstagramViewModel(model);
    }

    private GalleryInstagramViewModel injectGalleryInstagramViewModel(
        GalleryInstagramViewModel instance) {
      GalleryInstagramViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class GalleryInstagramImagesViewModelSubcomponentFactory
      implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }

  /**
   * Sets a GalleryInstagramImagesViewModel with the properties service, the Instagram media API
   * and the object mapper.
   */
  private static final class GalleryInstagramImagesViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent {
    private final GalleryInstagramImagesViewModelSubcomponentImpl galleryInstagramImagesViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        GalleryInstagramImagesViewModel galleryInstagramImagesViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryInstagramImagesViewModel model) {
      injectGalleryInstagramImagesViewModel(model);
    }

    /**
     * The mapper comes from the same provideObjectMapperProvider used across the app component, so
     * changing that binding affects this view model as well.
     */
    private GalleryInstagramImagesViewModel injectGalleryInstagramImagesViewModel(
        GalleryInstagramImagesViewModel instance) {
      GalleryInstagramImagesViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      GalleryInstagramImagesViewModel_MembersInjector.injectInstagramMediaApi(instance, fnacAppComponentImpl.provideInstagramMediaApiProvider.get());
      GalleryInstagramImagesViewModel_MembersInjector.injectMapper(instance, fnacAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }
}

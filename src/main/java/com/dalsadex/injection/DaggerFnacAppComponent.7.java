package com.dalsadex.injection;

import com.dalsadex.activity.BaseCartEditActivity_MembersInjector;
import com.dalsadex.activity.BaseCheckoutActivity_MembersInjector;
import com.dalsadex.activity.KioskCartEditActivity;
import com.dalsadex.activity.KioskCartEditActivity_MembersInjector;
import com.dalsadex.activity.KioskCheckoutActivity;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.fragment.BaseHomeProfileTabFragment_MembersInjector;
import com.dalsadex.fragment.HomeProfileTabFragment;
import com.dalsadex.fragment.HomeProjectsTabFragment;
import com.dalsadex.fragment.HomeProjectsTabFragment_MembersInjector;
import com.dalsadex.fragment.InstagramLoginDialogFragment;
import com.dalsadex.fragment.InstagramLoginDialogFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseCartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeProjectsTabViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCartEditViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Each factory here is tied to one app component, and every subcomponent it creates reads its
 * services from that component's providers. Screens created from the same component therefore draw
 * from one shared set of providers.
 */
public final class DaggerFnacAppComponent {
  private static final class KioskCheckoutActivitySubcomponentFactory
      implements ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent create(
        KioskCheckoutActivity activity) {
      // Passing a null activity fails here with a NullPointerException rather than later inside
      // injection. The activity is not stored by the subcomponent; the same instance is expected
      // again in inject.
      Preconditions.checkNotNull(activity);
      return new KioskCheckoutActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class KioskCheckoutActivitySubcomponentImpl
      implements ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, KioskCheckoutActivity activity) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(KioskCheckoutActivity activity) {
      // The injected activity is changed in place; the returned reference is the same object and
      // is discarded.
      injectKioskCheckoutActivity(activity);
    }

    /**
     * The only member set here is the properties service, through the base checkout injector. Any
     * further fields on the checkout activity stay unset by this method.
     */
    private KioskCheckoutActivity injectKioskCheckoutActivity(KioskCheckoutActivity instance) {
      BaseCheckoutActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class KioskCartEditActivitySubcomponentFactory
      implements ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCartEditActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent create(
        KioskCartEditActivity activity) {
      // Passing a null activity fails here instead of inside the subcomponent. The activity is not
      // kept; inject receives it again.
      Preconditions.checkNotNull(activity);
      return new KioskCartEditActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class KioskCartEditActivitySubcomponentImpl
      implements ActivityModule_ContributeKioskCartEditActivity.KioskCartEditActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCartEditActivitySubcomponentImpl kioskCartEditActivitySubcomponentImpl = this;

    private KioskCartEditActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, KioskCartEditActivity activity) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(KioskCartEditActivity activity) {
      injectKioskCartEditActivity(activity);
    }

    /**
     * Injection goes from the outermost superclass inward: main-navigation fields, then base
     * cart-edit fields, then the kiosk fields. A superclass's members are set before its
     * subclass's.
     */
    private KioskCartEditActivity injectKioskCartEditActivity(KioskCartEditActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectProductPreviewService(instance, fnacAppComponentImpl.productPreviewServiceProvider.get());
      BaseCartEditActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      KioskCartEditActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      KioskCartEditActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class InstagramLoginDialogFragmentSubcomponentFactory
      implements FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private InstagramLoginDialogFragmentSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent create(
        InstagramLoginDialogFragment fragment) {
      // Passing a null fragment fails at creation. The fragment is not retained by the
      // subcomponent.
      Preconditions.checkNotNull(fragment);
      return new InstagramLoginDialogFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class InstagramLoginDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final InstagramLoginDialogFragmentSubcomponentImpl instagramLoginDialogFragmentSubcomponentImpl = this;

    private InstagramLoginDialogFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, InstagramLoginDialogFragment fragment) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(InstagramLoginDialogFragment fragment) {
      injectInstagramLoginDialogFragment(fragment);
    }

    /**
     * Only the Instagram auth API is injected. It is taken from the app component's provider each
     * time a fragment is injected.
     */
    private InstagramLoginDialogFragment injectInstagramLoginDialogFragment(
        InstagramLoginDialogFragment instance) {
      InstagramLoginDialogFragment_MembersInjector.injectInstagramAuthApi(instance, fnacAppComponentImpl.provideInstagramAuthApiProvider.get());
      return instance;
    }
  }

  private static final class KioskCartEditViewModelSubcomponentFactory
      implements ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCartEditViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent create(
        KioskCartEditViewModel model) {
      // Passing a null view model fails at creation. The model is not stored; inject is given it
      // again.
      Preconditions.checkNotNull(model);
      return new KioskCartEditViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskCartEditViewModelSubcomponentImpl
      implements ViewModelModule_ContributeKioskCartEditViewModel.KioskCartEditViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCartEditViewModelSubcomponentImpl kioskCartEditViewModelSubcomponentImpl = this;

    private KioskCartEditViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, KioskCartEditViewModel model) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(KioskCartEditViewModel model) {
      injectKioskCartEditViewModel(model);
    }

    /**
     * The return value is ignored by inject; callers rely on the instance being changed in place.
     */
    private KioskCartEditViewModel injectKioskCartEditViewModel(KioskCartEditViewModel instance) {
      // Navigation comes from a static module method rather than a provider held by the app
      // component. Each injection gets whatever that method returns, with no instance stored here.
      BaseCartEditViewModel_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      BaseCartEditViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      // This runs after the nine base-class fields above are set and before the three kiosk fields
      // below. Anything the init hook reads from the protected kiosk API, checkout service or
      // upload service is not yet assigned at this point. Moving this line changes which
      // dependencies the hook can see.
      BaseCartEditViewModel_MembersInjector.injectOnInit(instance);
      KioskCartEditViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      KioskCartEditViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      KioskCartEditViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      return instance;
    }
  }

  private static final class HomeProjectsTabFragmentSubcomponentFactory
      implements FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProjectsTabFragmentSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent create(
        HomeProjectsTabFragment fragment) {
      // Passing a null fragment fails at creation and is not retained afterwards.
      Preconditions.checkNotNull(fragment);
      return new HomeProjectsTabFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class HomeProjectsTabFragmentSubcomponentImpl
      implements FragmentModule_ContributeHomeProjectsTabFragment.HomeProjectsTabFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProjectsTabFragmentSubcomponentImpl homeProjectsTabFragmentSubcomponentImpl = this;

    private HomeProjectsTabFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProjectsTabFragment fragment) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(HomeProjectsTabFragment fragment) {
      injectHomeProjectsTabFragment(fragment);
    }

    /**
     * Three independent fields are set; none of these calls depends on another's result, and there
     * is no init hook.
     */
    private HomeProjectsTabFragment injectHomeProjectsTabFragment(HomeProjectsTabFragment instance) {
      HomeProjectsTabFragment_MembersInjector.injectProductPreviewService(instance, fnacAppComponentImpl.productPreviewServiceProvider.get());
      HomeProjectsTabFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      HomeProjectsTabFragment_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class HomeProjectsTabViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProjectsTabViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent create(
        HomeProjectsTabViewModel model) {
      // Passing a null view model fails at creation. It is not stored by the subcomponent.
      Preconditions.checkNotNull(model);
      return new HomeProjectsTabViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class HomeProjectsTabViewModelSubcomponentImpl
      implements ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProjectsTabViewModelSubcomponentImpl homeProjectsTabViewModelSubcomponentImpl = this;

    private HomeProjectsTabViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProjectsTabViewModel model) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(HomeProjectsTabViewModel model) {
      injectHomeProjectsTabViewModel(model);
    }

    /**
     * This view model is filled through the same base cart-edit injectors, in the same order, as
     * the kiosk one, minus the three kiosk-only fields. A change to the base injection list must
     * stay in step between the two.
     */
    private HomeProjectsTabViewModel injectHomeProjectsTabViewModel(HomeProjectsTabViewModel instance) {
      // Navigation comes from the same static module method as in the kiosk view model, not from a
      // component provider.
      BaseCartEditViewModel_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      BaseCartEditViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      BaseCartEditViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      // Here the init hook is the last step, so every field this view model receives is already
      // assigned when it runs. The kiosk view model differs because it has fields injected after
      // the hook.
      BaseCartEditViewModel_MembersInjector.injectOnInit(instance);
      return instance;
    }
  }

  /**
   * This subcomponent implements the UI module's contract, not the fragment module's like the
   * other fragments. Its fields come from the base profile-tab injector only.
   */
  private static final class HomeProfileTabFragmentSubcomponentImpl
      implements FnacUIModule_ContributeHomeProfileTabFragment.HomeProfileTabFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProfileTabFragmentSubcomponentImpl homeProfileTabFragmentSubcomponentImpl = this;

    private HomeProfileTabFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProfileTabFragment fragment) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(HomeProfileTabFragment fragment) {
      injectHomeProfileTabFragment(fragment);
    }

    /**
     * Prices, user and properties services are all set through the base profile-tab injector.
     * Nothing specific to the subclass is injected.
     */
    private HomeProfileTabFragment injectHomeProfileTabFragment(HomeProfileTabFragment instance) {
      BaseHomeProfileTabFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseHomeProfileTabFragment_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      BaseHomeProfileTabFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class HomeProfileTabViewModelSubcomponentFactory
      implements ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private HomeProfileTabViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent create(
        HomeProfileTabViewModel model) {
      // Passing a null view model fails at creation. It is not stored by the subcomponent.
      Preconditions.checkNotNull(model);
      return new HomeProfileTabViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class HomeProfileTabViewModelSubcomponentImpl
      implements ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final HomeProfileTabViewModelSubcomponentImpl homeProfileTabViewModelSubcomponentImpl = this;

    private HomeProfileTabViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, HomeProfileTabViewModel model) {


      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(HomeProfileTabViewModel model) {
      injectHomeProfileTabViewModel(model);
    }

    /**
     * Only two fields are set, and neither goes through the cart-edit base. This view model has no
     * init hook to order against.
     */
    private HomeProfileTabViewModel injectHomeProfileTabViewModel(HomeProfileTabViewModel instance) {
      HomeProfileTabViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      HomeProfileTabViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }
}

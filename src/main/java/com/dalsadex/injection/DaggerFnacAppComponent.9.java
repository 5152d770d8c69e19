package com.dalsadex.injection;
import com.dalsadex.activity.FrameSelectionActivity;
import com.dalsadex.activity.GalleryActivity;
import com.dalsadex.activity.GalleryActivity_MembersInjector;
import com.dalsadex.fragment.CheckoutPaymentFragment_MembersInjector;
import com.dalsadex.fragment.FnacCheckoutPaymentFragment;
import com.dalsadex.fragment.GalleryDropboxImagesFragment;
import com.dalsadex.fragment.GalleryFacebookImagesFragment;
import com.dalsadex.fragment.GalleryGooglePhotosFragment;
import com.dalsadex.fragment.GalleryGooglePhotosFragment_MembersInjector;
import com.dalsadex.fragment.GalleryGooglePhotosImagesFragment;
import com.dalsadex.fragment.GalleryImagesFragment_MembersInjector;
import com.dalsadex.fragment.GalleryInstagramImagesFragment;
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel;
import com.dalsadex.lifecycle.viewmodel.GDPRViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;

import dagger.internal.Preconditions;

/**
 * Each nested class is static and receives the FnacAppComponentImpl explicitly. The app component
 * is their only shared link, and every dependency they inject is read from its provider fields.
 */
public final class DaggerFnacAppComponent {
  /**
   * Factory for GalleryInstagramImagesViewModel subcomponents. It holds only the app component, so
   * one factory instance can serve any number of view models.
   */
  private static final class GalleryInstagramImagesViewModelSubcomponentFactory implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    public ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent create(
        GalleryInstagramImagesViewModel model) {
      // A null view model fails here with a NullPointerException, before any subcomponent is
      // built, rather than later inside inject.
      Preconditions.checkNotNull(model);
      // Every call builds a new subcomponent, and nothing is cached by the factory. Two create
      // calls for the same model return two distinct objects.
      return new GalleryInstagramImagesViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class GalleryInstagramImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent {
    private final GalleryInstagramImagesFragmentSubcomponentImpl galleryInstagramImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The fragment argument is only accepted to match the factory signature. It is not stored, so
     * the subcomponent keeps no reference to the fragment after construction.
     */
    private GalleryInstagramImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryInstagramImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryInstagramImagesFragment fragment) {
      injectGalleryInstagramImagesFragment(fragment);
    }

    /**
     * This returns the same fragment it received. The inject override ignores the result, so the
     * return value only matters to other callers of this helper.
     */
    private GalleryInstagramImagesFragment injectGalleryInstagramImagesFragment(
        GalleryInstagramImagesFragment fragment) {
      // The members are set through GalleryImagesFragment_MembersInjector, not an injector named
      // for the Instagram fragment. The Google Photos images, Facebook and Dropbox fragments use
      // the same single call, so a member added there reaches all four.
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Factory for GalleryInstagramImagesFragment subcomponents. Each create call yields a new
   * subcomponent that shares the factory's app component.
   */
  private static final class GalleryInstagramImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryInstagramImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryInstagramImagesFragment.GalleryInstagramImagesFragmentSubcomponent create(
        GalleryInstagramImagesFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, so the subcomponent
      // constructor never receives null.
      Preconditions.checkNotNull(fragment);
      return new GalleryInstagramImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class GalleryGooglePhotosImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent {
    private final GalleryGooglePhotosImagesFragmentSubcomponentImpl galleryGooglePhotosImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryGooglePhotosImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryGooglePhotosImagesFragment fragment) {
      injectGalleryGooglePhotosImagesFragment(fragment);
    }

    private GalleryGooglePhotosImagesFragment injectGalleryGooglePhotosImagesFragment(
        GalleryGooglePhotosImagesFragment fragment) {
      // Only the properties service is injected. The provider's get() is called on each injection,
      // and whether it hands back a shared instance is decided by that provider, not by this
      // class.
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Factory for GalleryGooglePhotosImagesFragment subcomponents. It follows the same null check
   * and per-call construction as the other factories.
   */
  private static final class GalleryGooglePhotosImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryGooglePhotosImagesFragment.GalleryGooglePhotosImagesFragmentSubcomponent create(
        GalleryGooglePhotosImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryGooglePhotosImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Unlike the other gallery fragments, this one is not wired through
   * GalleryImagesFragment_MembersInjector. It receives only the error tracker and no properties
   * service.
   */
  private static final class GalleryGooglePhotosFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent {
    private final GalleryGooglePhotosFragmentSubcomponentImpl galleryGooglePhotosFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryGooglePhotosFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryGooglePhotosFragment fragment) {
      injectGalleryGooglePhotosFragment(fragment);
    }

    private GalleryGooglePhotosFragment injectGalleryGooglePhotosFragment(
        GalleryGooglePhotosFragment fragment) {
      // The error tracker comes from the same provider field that GalleryActivity uses for its own
      // error tracker.
      GalleryGooglePhotosFragment_MembersInjector.injectErrorTracker(fragment, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return fragment;
    }
  }

  /**
   * Factory for GalleryGooglePhotosFragment subcomponents. These inject the error tracker, not the
   * properties service.
   */
  private static final class GalleryGooglePhotosFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryGooglePhotosFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryGooglePhotosFragment.GalleryGooglePhotosFragmentSubcomponent create(
        GalleryGooglePhotosFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryGooglePhotosFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class GalleryFacebookImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent {
    private final GalleryFacebookImagesFragmentSubcomponentImpl galleryFacebookImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryFacebookImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryFacebookImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryFacebookImagesFragment fragment) {
      injectGalleryFacebookImagesFragment(fragment);
    }

    private GalleryFacebookImagesFragment injectGalleryFacebookImagesFragment(
        GalleryFacebookImagesFragment fragment) {
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  private static final class GalleryFacebookImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryFacebookImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryFacebookImagesFragment.GalleryFacebookImagesFragmentSubcomponent create(
        GalleryFacebookImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryFacebookImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class GalleryDropboxImagesFragmentSubcomponentImpl implements FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent {
    private final GalleryDropboxImagesFragmentSubcomponentImpl galleryDropboxImagesFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryDropboxImagesFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryDropboxImagesFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryDropboxImagesFragment fragment) {
      injectGalleryDropboxImagesFragment(fragment);
    }

    private GalleryDropboxImagesFragment injectGalleryDropboxImagesFragment(
        GalleryDropboxImagesFragment fragment) {
      GalleryImagesFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      return fragment;
    }
  }

  private static final class GalleryDropboxImagesFragmentSubcomponentFactory implements FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryDropboxImagesFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGalleryDropboxImagesFragment.GalleryDropboxImagesFragmentSubcomponent create(
        GalleryDropboxImagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GalleryDropboxImagesFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for GalleryActivity. Its inject sets two members from the app component.
   */
  private static final class GalleryActivitySubcomponentImpl implements ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent {
    private final GalleryActivitySubcomponentImpl galleryActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GalleryActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity activity) {
      // The prices service is set before the error tracker. The two get() calls run in this order
      // on every injection, so any provider side effect follows the same sequence.
      GalleryActivity_MembersInjector.injectPricesService(activity, fnacAppComponentImpl.pricesServiceProvider.get());
      GalleryActivity_MembersInjector.injectErrorTracker(activity, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return activity;
    }
  }

  /**
   * Factory for GalleryActivity subcomponents. A null activity fails in create with a
   * NullPointerException.
   */
  private static final class GalleryActivitySubcomponentFactory implements ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GalleryActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeGalleryActivity.GalleryActivitySubcomponent create(GalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for GDPRViewModel. It works like the fragment subcomponents, but the injected
   * target is a view model.
   */
  private static final class GDPRViewModelSubcomponentImpl implements ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent {
    private final GDPRViewModelSubcomponentImpl gDPRViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GDPRViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        GDPRViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(GDPRViewModel model) {
      injectGDPRViewModel(model);
    }

    /**
     * All three members must be set before the view model uses any of them. Each member comes from
     * a separate provider on the app component: properties service, protected API and user
     * service.
     */
    private GDPRViewModel injectGDPRViewModel(GDPRViewModel model) {
      GDPRViewModel_MembersInjector.injectPropertiesService(model, fnacAppComponentImpl.propertiesServiceProvider.get());
      // The protected API comes from provideProtectedApiProvider, which is a separate provider
      // from the service providers used on the lines around it.
      GDPRViewModel_MembersInjector.injectProtectedApi(model, fnacAppComponentImpl.provideProtectedApiProvider.get());
      GDPRViewModel_MembersInjector.injectUserService(model, fnacAppComponentImpl.userServiceProvider.get());
      return model;
    }
  }

  private static final class GDPRViewModelSubcomponentFactory implements ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private GDPRViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent create(GDPRViewModel model) {
      Preconditions.checkNotNull(model);
      return new GDPRViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Subcomponent for FrameSelectionActivity.
   */
  private static final class FrameSelectionActivitySubcomponentImpl implements ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent {
    private final FrameSelectionActivitySubcomponentImpl frameSelectionActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FrameSelectionActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FrameSelectionActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * This inject body is empty, so calling it leaves the activity's fields as they were.
     */
    @Override
    public void inject(FrameSelectionActivity activity) {
    }
  }

  private static final class FrameSelectionActivitySubcomponentFactory implements ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FrameSelectionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeFrameSelectionActivity.FrameSelectionActivitySubcomponent create(
        FrameSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FrameSelectionActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for FnacCheckoutPaymentFragment. Its members are set through
   * CheckoutPaymentFragment_MembersInjector, so the member list is the one that injector defines.
   */
  private static final class FnacCheckoutPaymentFragmentSubcomponentImpl implements FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent {
    private final FnacCheckoutPaymentFragmentSubcomponentImpl fnacCheckoutPaymentFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacCheckoutPaymentFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        FnacCheckoutPaymentFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(FnacCheckoutPaymentFragment fragment) {
      injectFnacCheckoutPaymentFragment(fragment);
    }

    /**
     * Ten members are set, one provider get() each, in a fixed order. The fragment is only fully
     * injected after the last call returns. An exception from any provider leaves the earlier
     * members set and the later ones unset.
     */
    private FnacCheckoutPaymentFragment injectFnacCheckoutPaymentFragment(
        FnacCheckoutPaymentFragment fragment) {
      CheckoutPaymentFragment_MembersInjector.injectPropertiesService(fragment, fnacAppComponentImpl.propertiesServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCheckoutService(fragment, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectProductService(fragment, fnacAppComponentImpl.productServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectUploadService(fragment, fnacAppComponentImpl.uploadServiceProvider.get());
      // The prices service is read from the same provider field that GalleryActivity uses.
      CheckoutPaymentFragment_MembersInjector.injectPricesService(fragment, fnacAppComponentImpl.pricesServiceProvider.get());
      // The Google Pay, order and payment services are injected after the product, upload and
      // prices services. A provider that depends on side effects of an earlier get() relies on
      // this order.
      CheckoutPaymentFragment_MembersInjector.injectGooglePayService(fragment, fnacAppComponentImpl.googlePayServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectOrderService(fragment, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPaymentService(fragment, fnacAppComponentImpl.paymentServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCountryConfigService(fragment, fnacAppComponentImpl.countryConfigServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPatternColorConfigService(fragment, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return fragment;
    }
  }

  /**
   * This factory holds the app component for FnacCheckoutPaymentFragment subcomponents. Like the
   * other factories, it keeps no per-fragment state.
   */
  private static final class FnacCheckoutPaymentFragmentSubcomponentFactory implements FnacUIModule_ContributeFnacCheckoutPaymentFragment.FnacCheckoutPaymentFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private FnacCheckoutPaymentFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }
}

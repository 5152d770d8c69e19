package com.dalsadex.injection;

import com.dalsadex.activity.BaseCheckoutActivity_MembersInjector;
import com.dalsadex.activity.CheckoutActivity;
import com.dalsadex.activity.CheckoutActivity_MembersInjector;
import com.dalsadex.fragment.BaseCheckoutUploadFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutPaymentFragment;
import com.dalsadex.fragment.CheckoutPaymentFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutSendToFragment;
import com.dalsadex.fragment.CheckoutSendToFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutUploadFragment;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;

import dagger.internal.Preconditions;

/*
 * Subcomponent factories and implementations for the checkout and change-address screens,
 * which inject their view models, fragments and activities from the app component.
 */
public final class DaggerFnacAppComponent {
  /**
   * Each factory holds only the app component and builds a fresh subcomponent per create call. All
   * providers used later are read from that shared parent.
   */
  private static final class CheckoutViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent create(CheckoutViewModel model) {
      // A null model fails here with a NullPointerException, before any subcomponent exists. The
      // model is not kept by the subcomponent; inject must be handed the instance again.
      Preconditions.checkNotNull(model);
      return new CheckoutViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class CheckoutUploadViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutUploadViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent create(CheckoutUploadViewModel model) {
      Preconditions.checkNotNull(model);
      return new CheckoutUploadViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class CheckoutUploadViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent {
    private final CheckoutUploadViewModelSubcomponentImpl checkoutUploadViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The model argument is not stored. Only the parent component is kept, so one subcomponent can
     * inject any instance of this type passed to inject.
     */
    private CheckoutUploadViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutUploadViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * The returned instance is discarded; injection works purely by side effect on the argument.
     */
    @Override
    public void inject(CheckoutUploadViewModel model) {
      injectCheckoutUploadViewModel(model);
    }

    /**
     * Members are assigned in call order on an already constructed object. Until inject returns,
     * these fields are still unset, so the model must not touch them from its constructor.
     */
    private CheckoutUploadViewModel injectCheckoutUploadViewModel(
        CheckoutUploadViewModel instance) {
      // Each get() runs at inject time, so the instance receives whatever the app component's
      // provider yields at that moment. Whether that instance is shared depends on how the
      // provider is bound.
      CheckoutUploadViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutUploadViewModel_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutUploadViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

  private static final class CheckoutUploadFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutUploadFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent create(CheckoutUploadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutUploadFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the upload fragment, which needs only one service from the app component.
   */
  private static final class CheckoutUploadFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent {
    private final CheckoutUploadFragmentSubcomponentImpl checkoutUploadFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutUploadFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutUploadFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutUploadFragment fragment) {
      injectCheckoutUploadFragment(fragment);
    }

    private CheckoutUploadFragment injectCheckoutUploadFragment(CheckoutUploadFragment instance) {
      // Only the member declared on BaseCheckoutUploadFragment is set here. Any field added to
      // CheckoutUploadFragment itself stays unset until a matching injector call is added.
      BaseCheckoutUploadFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class CheckoutSendToViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent create(CheckoutSendToViewModel model) {
      Preconditions.checkNotNull(model);
      return new CheckoutSendToViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Subcomponent for the send-to view model. Like the others, it has no state beyond the parent
   * component.
   */
  private static final class CheckoutSendToViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent {
    private final CheckoutSendToViewModelSubcomponentImpl checkoutSendToViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutSendToViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutSendToViewModel model) {
      injectCheckoutSendToViewModel(model);
    }

    /**
     * The send-to view model gets only the checkout service. Other services must be added here and
     * in its members injector together.
     */
    private CheckoutSendToViewModel injectCheckoutSendToViewModel(
        CheckoutSendToViewModel instance) {
      CheckoutSendToViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  private static final class CheckoutSendToFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent create(CheckoutSendToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutSendToFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the send-to fragment, which reads properties, checkout and order services.
   */
  private static final class CheckoutSendToFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent {
    private final CheckoutSendToFragmentSubcomponentImpl checkoutSendToFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutSendToFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutSendToFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutSendToFragment fragment) {
      injectCheckoutSendToFragment(fragment);
    }

    /**
     * The properties service is assigned first, then checkout and order. Any code reading several
     * of them must wait until inject has returned.
     */
    private CheckoutSendToFragment injectCheckoutSendToFragment(CheckoutSendToFragment instance) {
      CheckoutSendToFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      CheckoutSendToFragment_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutSendToFragment_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      return instance;
    }
  }

  private static final class CheckoutPaymentViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent create(CheckoutPaymentViewModel model) {
      Preconditions.checkNotNull(model);
      return new CheckoutPaymentViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Subcomponent for the payment view model. It shares the checkout, order and payment providers
   * with the activity and fragments.
   */
  private static final class CheckoutPaymentViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent {
    private final CheckoutPaymentViewModelSubcomponentImpl checkoutPaymentViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutPaymentViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutPaymentViewModel model) {
      injectCheckoutPaymentViewModel(model);
    }

    /**
     * Eight members are filled from the app component. If one provider throws, the members before
     * it stay assigned and the later ones stay unset.
     */
    private CheckoutPaymentViewModel injectCheckoutPaymentViewModel(
        CheckoutPaymentViewModel instance) {
      CheckoutPaymentViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      // The protected API and the Here API come from provide-style bindings rather than service
      // classes. This method does not depend on how they are built.
      CheckoutPaymentViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectHereApi(instance, fnacAppComponentImpl.provideHereApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class CheckoutPaymentFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent create(CheckoutPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutPaymentFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the payment fragment, the widest consumer of app services in this class.
   */
  private static final class CheckoutPaymentFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent {
    private final CheckoutPaymentFragmentSubcomponentImpl checkoutPaymentFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutPaymentFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutPaymentFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutPaymentFragment fragment) {
      injectCheckoutPaymentFragment(fragment);
    }

    /**
     * Ten members are set, the last from the same pattern-color provider the upload fragment uses.
     * The two fragments read that service through the same app-component provider.
     */
    private CheckoutPaymentFragment injectCheckoutPaymentFragment(CheckoutPaymentFragment instance) {
      CheckoutPaymentFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectGooglePayService(instance, fnacAppComponentImpl.googlePayServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builds activity subcomponents. A null activity is rejected before construction.
   */
  private static final class CheckoutActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent create(CheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckoutActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for the checkout activity. It keeps the parent component so every inject call
   * reads the current providers.
   */
  private static final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent {
    private final CheckoutActivitySubcomponentImpl checkoutActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutActivity activity) {
      injectCheckoutActivity(activity);
    }

    /**
     * Seven members are set: one through the base-class injector, one from a static module method,
     * and the rest from app-component providers.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      // The base-class injector runs before the CheckoutActivity ones, so members declared on
      // BaseCheckoutActivity are set before any subclass member. Keep that order if more injectors
      // are added.
      BaseCheckoutActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      // Navigation comes straight from the module's static provide method, not from a provider on
      // the app component. Each inject call asks that method again, and nothing in this class
      // caches the result.
      CheckoutActivity_MembersInjector.injectNavigation(instance, FnacConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      CheckoutActivity_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      CheckoutActivity_MembersInjector.injectGooglePayService(instance, fnacAppComponentImpl.googlePayServiceProvider.get());
      CheckoutActivity_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      CheckoutActivity_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      CheckoutActivity_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the app component; the model passed to the constructor is not retained.
   */
  private static final class ChangeAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent {
    private final ChangeAddressViewModelSubcomponentImpl changeAddressViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ChangeAddressViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ChangeAddressViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ChangeAddressViewModel model) {
      injectChangeAddressViewModel(model);
    }
  }
}

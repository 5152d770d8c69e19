package com.dalsadex.injection;

import com.dalsadex.activity.CommunicationsActivity;
import com.dalsadex.activity.CommunicationsActivity_MembersInjector;
import com.dalsadex.activity.CreditsInfoActivity;
import com.dalsadex.activity.CreditsInfoActivity_MembersInjector;
import com.dalsadex.activity.DeepLinkActivity;
import com.dalsadex.activity.DeepLinkActivity_MembersInjector;
import com.dalsadex.activity.DeleteAccountConfirmationActivity;
import com.dalsadex.activity.DeleteAccountConfirmationActivity_MembersInjector;
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment;
import com.dalsadex.fragment.ConfigureRelayPointAddressFragment_MembersInjector;
import com.dalsadex.fragment.ContactUsFormFragment;
import com.dalsadex.fragment.ContactUsFormFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;

import dagger.internal.Preconditions;

/**
 * Nests one factory and one implementation per screen or view model that receives members. Each
 * holds the same FnacAppComponentImpl, so every binding it injects comes from that app-level
 * component's providers.
 */
public final class DaggerFnacAppComponent {

  /**
   * Builds the subcomponent for one DeleteAccountViewModel. Each create call returns a new
   * implementation that is tied to the given component.
   */
  private static final class DeleteAccountViewModelSubcomponentFactory implements ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent create(
        DeleteAccountViewModel model) {
      // A null target fails here with a NullPointerException, before any subcomponent is built,
      // rather than later inside inject.
      Preconditions.checkNotNull(model);
      return new DeleteAccountViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Rejects a null model and returns a new DeleteAccountConfirmationViewModelSubcomponentImpl
   * bound to the shared app component.
   */
  private static final class DeleteAccountConfirmationViewModelSubcomponentFactory implements ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent create(
        DeleteAccountConfirmationViewModel model) {
      Preconditions.checkNotNull(model);
      return new DeleteAccountConfirmationViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Injects DeleteAccountConfirmationViewModel fields from app component providers. The model
   * passed to the constructor is not stored, so one subcomponent can inject any instance handed to
   * inject.
   */
  private static final class DeleteAccountConfirmationViewModelSubcomponentImpl implements ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent {
    private final DeleteAccountConfirmationViewModelSubcomponentImpl deleteAccountConfirmationViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        DeleteAccountConfirmationViewModel deleteAccountConfirmationViewModelParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * Fields are assigned only when this runs. The view model cannot read its protected API or
     * user service earlier, for example in its own constructor.
     */
    @Override
    public void inject(DeleteAccountConfirmationViewModel model) {
      injectDeleteAccountConfirmationViewModel(model);
    }

    /**
     * Each get call asks the app component provider at injection time. Whether two targets share
     * an instance depends on that provider's scope, not on this class.
     */
    private DeleteAccountConfirmationViewModel injectDeleteAccountConfirmationViewModel(
        DeleteAccountConfirmationViewModel instance) {
      // Assignments run in the order written. The protected API provider is queried before the
      // user service provider.
      DeleteAccountConfirmationViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      DeleteAccountConfirmationViewModel_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and otherwise wraps the shared app component in a fresh
   * DeleteAccountConfirmationActivitySubcomponentImpl.
   */
  private static final class DeleteAccountConfirmationActivitySubcomponentFactory implements ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent create(
        DeleteAccountConfirmationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeleteAccountConfirmationActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Gives DeleteAccountConfirmationActivity only its properties service. Nothing else is injected
   * into that activity by this subcomponent.
   */
  private static final class DeleteAccountConfirmationActivitySubcomponentImpl implements ActivityModule_ContributeDeleteAccountConfirmationActivity.DeleteAccountConfirmationActivitySubcomponent {
    private final DeleteAccountConfirmationActivitySubcomponentImpl deleteAccountConfirmationActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeleteAccountConfirmationActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        DeleteAccountConfirmationActivity deleteAccountConfirmationActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(DeleteAccountConfirmationActivity activity) {
      injectDeleteAccountConfirmationActivity(activity);
    }

    /**
     * Returns the same instance it was given. The public inject discards that result, so callers
     * rely only on the side effect.
     */
    private DeleteAccountConfirmationActivity injectDeleteAccountConfirmationActivity(
        DeleteAccountConfirmationActivity instance) {
      DeleteAccountConfirmationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and wraps the shared app component in a new
   * DeepLinkActivitySubcomponentImpl.
   */
  private static final class DeepLinkActivitySubcomponentFactory implements ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeepLinkActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent create(
        DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects DeepLinkActivity with the properties service alone. The activity argument to the
   * constructor is not retained.
   */
  private static final class DeepLinkActivitySubcomponentImpl implements ActivityModule_ContributeDeepLinkActivity.DeepLinkActivitySubcomponent {
    private final DeepLinkActivitySubcomponentImpl deepLinkActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private DeepLinkActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        DeepLinkActivity deepLinkActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and returns a new CreditsInfoActivitySubcomponentImpl over the shared
   * app component.
   */
  private static final class CreditsInfoActivitySubcomponentFactory implements ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CreditsInfoActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent create(
        CreditsInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreditsInfoActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects CreditsInfoActivity with the properties and prices services. Both are read from app
   * component providers at the moment inject is called.
   */
  private static final class CreditsInfoActivitySubcomponentImpl implements ActivityModule_ContributeCreditsInfoActivity.CreditsInfoActivitySubcomponent {
    private final CreditsInfoActivitySubcomponentImpl creditsInfoActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CreditsInfoActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CreditsInfoActivity creditsInfoActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CreditsInfoActivity activity) {
      injectCreditsInfoActivity(activity);
    }

    /**
     * The properties service is set before the prices service. Neither assignment depends on the
     * other having happened.
     */
    private CreditsInfoActivity injectCreditsInfoActivity(CreditsInfoActivity instance) {
      CreditsInfoActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      CreditsInfoActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null view model and returns a new ContactUsFormViewModelSubcomponentImpl for the
   * shared app component.
   */
  private static final class ContactUsFormViewModelSubcomponentFactory implements ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent create(
        ContactUsFormViewModel model) {
      Preconditions.checkNotNull(model);
      return new ContactUsFormViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Injects ContactUsFormViewModel. It mixes a static value with a provider-backed public API.
   */
  private static final class ContactUsFormViewModelSubcomponentImpl implements ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent {
    private final ContactUsFormViewModelSubcomponentImpl contactUsFormViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ContactUsFormViewModel contactUsFormViewModelParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ContactUsFormViewModel model) {
      injectContactUsFormViewModel(model);
    }

    private ContactUsFormViewModel injectContactUsFormViewModel(ContactUsFormViewModel instance) {
      // The version name comes from a static factory method, not a component provider. It needs no
      // state from fnacAppComponentImpl.
      ContactUsFormViewModel_MembersInjector.injectAppVersionName(instance, FnacConfigModule_ProvideAppVersionNameFactory.provideAppVersionName());
      // The public API goes through the app component provider, so its lifetime follows that
      // provider rather than this subcomponent.
      ContactUsFormViewModel_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment and binds a new ContactUsFormFragmentSubcomponentImpl to the shared
   * app component.
   */
  private static final class ContactUsFormFragmentSubcomponentFactory implements FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent create(
        ContactUsFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactUsFormFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Injects ContactUsFormFragment with the properties service and the contact support service.
   */
  private static final class ContactUsFormFragmentSubcomponentImpl implements FragmentModule_ContributeContactUsFormFragment.ContactUsFormFragmentSubcomponent {
    private final ContactUsFormFragmentSubcomponentImpl contactUsFormFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ContactUsFormFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ContactUsFormFragment contactUsFormFragmentParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ContactUsFormFragment fragment) {
      injectContactUsFormFragment(fragment);
    }

    /**
     * Both services must come from the same fnacAppComponentImpl passed in at creation. Mixing
     * components would inject bindings from different graphs.
     */
    private ContactUsFormFragment injectContactUsFormFragment(ContactUsFormFragment instance) {
      ContactUsFormFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      ContactUsFormFragment_MembersInjector.injectContactSupportService(instance, fnacAppComponentImpl.contactSupportServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before building the relay point subcomponent.
   */
  private static final class ConfigureRelayPointAddressFragmentSubcomponentFactory implements FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ConfigureRelayPointAddressFragmentSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent create(
        ConfigureRelayPointAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfigureRelayPointAddressFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Injects ConfigureRelayPointAddressFragment with the public API, the Here API and the country
   * config service.
   */
  private static final class ConfigureRelayPointAddressFragmentSubcomponentImpl implements FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent {
    private final ConfigureRelayPointAddressFragmentSubcomponentImpl configureRelayPointAddressFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ConfigureRelayPointAddressFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl,
        ConfigureRelayPointAddressFragment configureRelayPointAddressFragmentParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(ConfigureRelayPointAddressFragment fragment) {
      injectConfigureRelayPointAddressFragment(fragment);
    }

    /**
     * Three providers are queried in sequence. If one of them throws, the fields after it stay
     * unassigned on the returned fragment.
     */
    private ConfigureRelayPointAddressFragment injectConfigureRelayPointAddressFragment(
        ConfigureRelayPointAddressFragment instance) {
      ConfigureRelayPointAddressFragment_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      ConfigureRelayPointAddressFragment_MembersInjector.injectHereApi(instance, fnacAppComponentImpl.provideHereApiProvider.get());
      ConfigureRelayPointAddressFragment_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity and builds a CommunicationsActivitySubcomponentImpl over the shared
   * app component.
   */
  private static final class CommunicationsActivitySubcomponentFactory implements ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CommunicationsActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent create(
        CommunicationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommunicationsActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Injects CommunicationsActivity with the properties service alone.
   */
  private static final class CommunicationsActivitySubcomponentImpl implements ActivityModule_ContributeCommunicationsActivity.CommunicationsActivitySubcomponent {
    private final CommunicationsActivitySubcomponentImpl communicationsActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CommunicationsActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CommunicationsActivity communicationsActivityParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CommunicationsActivity activity) {
      injectCommunicationsActivity(activity);
    }

    private CommunicationsActivity injectCommunicationsActivity(CommunicationsActivity instance) {
      CommunicationsActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects CheckoutViewModel with nine services, the widest set in this component. Every one is
   * read from fnacAppComponentImpl.
   */
  private static final class CheckoutViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent {
    private final CheckoutViewModelSubcomponentImpl checkoutViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private CheckoutViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        CheckoutViewModel checkoutViewModelParam) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(CheckoutViewModel model) {
      injectCheckoutViewModel(model);
    }

    /**
     * Providers are asked in the listed order, from cart service through properties service. An
     * exception from any get stops the sequence and leaves the later fields unset.
     */
    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      CheckoutViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.uploadServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectOrderService(instance, fnacAppComponentImpl.orderServiceProvider.get());
      // The same provideProtectedApiProvider also feeds DeleteAccountConfirmationViewModel, so
      // both view models get their protected API from one binding.
      CheckoutViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutViewModel_MembersInjector.injectCheckoutService(instance, fnacAppComponentImpl.checkoutServiceProvider.get());
      // The prices service binding is shared with CreditsInfoActivity. The country config binding
      // is shared with ConfigureRelayPointAddressFragment.
      CheckoutViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      CheckoutViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }
}

package com.dalsadex.injection;

import com.dalsadex.activity.SelectAddressActivity;
import com.dalsadex.activity.SelectAddressActivity_MembersInjector;
import com.dalsadex.activity.SelectConcernedOrderActivity;
import com.dalsadex.activity.SelectConcernedOrderActivity_MembersInjector;
import com.dalsadex.activity.SelectPaymentMethodActivity;
import com.dalsadex.activity.SelectPaymentMethodActivity_MembersInjector;
import com.dalsadex.fragment.SelectProductBorderFragment;
import com.dalsadex.fragment.SelectProductColorFragment;
import com.dalsadex.fragment.SelectProductColorFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel;
import com.dalsadex.lifecycle.viewmodel.SavedCardsViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectPaymentMethodViewModel_MembersInjector;
import com.dalsadex.util.AnalyticsEventHelper;
import com.dalsadex.util.AnalyticsEventHelper_Injections_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injection graph for the app screens and helpers. Each nested pair is a Dagger subcomponent: a
 * factory that checks its target, and an implementation that writes dependencies into that
 * target's fields. Every dependency comes from a provider field on FnacAppComponentImpl, so the
 * parent component owns all bindings. A subcomponent only reads from those providers.
 */
public final class DaggerFnacAppComponent {

  /**
   * The fragment passed to the constructor is not stored. Only the parent component is kept, so
   * one subcomponent does not pin the fragment in memory.
   */
  private static final class SelectProductColorFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductColorFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductColorFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectProductColorFragment selectProductColorFragment) {
      injectSelectProductColorFragment(selectProductColorFragment);
    }

    /**
     * A value is fetched from the provider on each call. Whether two injections see the same
     * service depends on how the parent's provider is scoped, not on this subcomponent. The
     * returned instance is the same object that was passed in.
     */
    private SelectProductColorFragment injectSelectProductColorFragment(
        SelectProductColorFragment instance) {
      SelectProductColorFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class SelectProductColorFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductColorFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent create(
        SelectProductColorFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists. So
      // inject is never reached for a null target through this factory.
      Preconditions.checkNotNull(fragment);
      return new SelectProductColorFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Both the constructor and inject leave the fragment untouched. No provider of the parent
   * component is read for it.
   */
  private static final class SelectProductBorderFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent {
    private final SelectProductBorderFragmentSubcomponentImpl selectProductBorderFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductBorderFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectProductBorderFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectProductBorderFragment selectProductBorderFragment) {
    }
  }

  private static final class SelectProductBorderFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductBorderFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductBorderFragment.SelectProductBorderFragmentSubcomponent create(
        SelectProductBorderFragment fragment) {
      // Rejects null with NullPointerException. The fragment argument exists only to satisfy the
      // factory contract; the built subcomponent does not keep it.
      Preconditions.checkNotNull(fragment);
      return new SelectProductBorderFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Like the other subcomponents, this ignores the activity passed at construction. It injects
   * only the instance later given to inject.
   */
  private static final class SelectPaymentMethodActivitySubcomponentImpl implements ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent {
    private final SelectPaymentMethodActivitySubcomponentImpl selectPaymentMethodActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectPaymentMethodActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectPaymentMethodActivity selectPaymentMethodActivity) {
      injectSelectPaymentMethodActivity(selectPaymentMethodActivity);
    }

    private SelectPaymentMethodActivity injectSelectPaymentMethodActivity(
        SelectPaymentMethodActivity instance) {
      SelectPaymentMethodActivity_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      return instance;
    }
  }

  private static final class SelectPaymentMethodActivitySubcomponentFactory implements ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectPaymentMethodActivity.SelectPaymentMethodActivitySubcomponent create(
        SelectPaymentMethodActivity activity) {
      // Null is rejected here rather than later inside the subcomponent. A null activity therefore
      // never produces a subcomponent.
      Preconditions.checkNotNull(activity);
      return new SelectPaymentMethodActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * This view model receives the fields declared for SavedCardsViewModel as well as its own. Its
   * injection list must stay a superset of SavedCardsViewModelSubcomponentImpl's.
   */
  private static final class SelectPaymentMethodViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent {
    private final SelectPaymentMethodViewModelSubcomponentImpl selectPaymentMethodViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectPaymentMethodViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectPaymentMethodViewModel selectPaymentMethodViewModel) {
      injectSelectPaymentMethodViewModel(selectPaymentMethodViewModel);
    }

    private SelectPaymentMethodViewModel injectSelectPaymentMethodViewModel(
        SelectPaymentMethodViewModel instance) {
      // Fields handled by SavedCardsViewModel's injector go in first, then the two that
      // SelectPaymentMethodViewModel adds. Passing the instance to that injector requires
      // SelectPaymentMethodViewModel to be assignable to SavedCardsViewModel. If a field is added
      // to SavedCardsViewModel, it must be injected here too, or it stays unset for this view
      // model.
      SavedCardsViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      // These two are set only after the inherited fields. Each one is read from its own provider
      // on the parent component.
      SelectPaymentMethodViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      SelectPaymentMethodViewModel_MembersInjector.injectGooglePayService(instance, fnacAppComponentImpl.googlePayServiceProvider.get());
      return instance;
    }
  }

  private static final class SelectPaymentMethodViewModelSubcomponentFactory implements ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPaymentMethodViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent create(
        SelectPaymentMethodViewModel model) {
      // Fails fast with NullPointerException when no view model is given.
      Preconditions.checkNotNull(model);
      return new SelectPaymentMethodViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Holds only the parent component. The activity reference is dropped after construction.
   */
  private static final class SelectConcernedOrderActivitySubcomponentImpl implements ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent {
    private final SelectConcernedOrderActivitySubcomponentImpl selectConcernedOrderActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectConcernedOrderActivitySubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, SelectConcernedOrderActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectConcernedOrderActivity selectConcernedOrderActivity) {
      injectSelectConcernedOrderActivity(selectConcernedOrderActivity);
    }

    /**
     * The country configuration comes from the same parent provider that the address screens use.
     */
    private SelectConcernedOrderActivity injectSelectConcernedOrderActivity(
        SelectConcernedOrderActivity instance) {
      SelectConcernedOrderActivity_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class SelectConcernedOrderActivitySubcomponentFactory implements ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectConcernedOrderActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectConcernedOrderActivity.SelectConcernedOrderActivitySubcomponent create(
        SelectConcernedOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectConcernedOrderActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Address and country services are set in the same order as for SelectAddressActivity. Both draw
   * from the same two parent providers.
   */
  private static final class SelectAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent {
    private final SelectAddressViewModelSubcomponentImpl selectAddressViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectAddressViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectAddressViewModel selectAddressViewModel) {
      injectSelectAddressViewModel(selectAddressViewModel);
    }

    private SelectAddressViewModel injectSelectAddressViewModel(SelectAddressViewModel instance) {
      SelectAddressViewModel_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      SelectAddressViewModel_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class SelectAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent create(
        SelectAddressViewModel model) {
      // A null view model is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(model);
      return new SelectAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Mirrors SelectAddressViewModelSubcomponentImpl. If the address screen gains a dependency, both
   * lists may need the same change.
   */
  private static final class SelectAddressActivitySubcomponentImpl implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent {
    private final SelectAddressActivitySubcomponentImpl selectAddressActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectAddressActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SelectAddressActivity selectAddressActivity) {
      injectSelectAddressActivity(selectAddressActivity);
    }

    private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
      SelectAddressActivity_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      SelectAddressActivity_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class SelectAddressActivitySubcomponentFactory implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectAddressActivitySubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent create(
        SelectAddressActivity activity) {
      // Null activities are refused here, before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SelectAddressActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * The three fields set here are the same three that SelectPaymentMethodViewModelSubcomponentImpl
   * sets first for its instances.
   */
  private static final class SavedCardsViewModelSubcomponentImpl implements ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent {
    private final SavedCardsViewModelSubcomponentImpl savedCardsViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SavedCardsViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SavedCardsViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(SavedCardsViewModel savedCardsViewModel) {
      injectSavedCardsViewModel(savedCardsViewModel);
    }

    /**
     * The properties, payment and protected-API services are fetched fresh from the parent
     * providers on every call.
     */
    private SavedCardsViewModel injectSavedCardsViewModel(SavedCardsViewModel instance) {
      SavedCardsViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectPaymentService(instance, fnacAppComponentImpl.paymentServiceProvider.get());
      SavedCardsViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  private static final class SavedCardsViewModelSubcomponentFactory implements ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SavedCardsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent create(
        SavedCardsViewModel model) {
      // Throws NullPointerException for a null view model; otherwise each call builds a new
      // subcomponent.
      Preconditions.checkNotNull(model);
      return new SavedCardsViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Fills AnalyticsEventHelper.Injections, a holder object. It is not the helper itself, and only
   * the holder's fields are written.
   */
  private static final class SM_CAEH_InjectionsSubcomponentImpl implements ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent {
    private final SM_CAEH_InjectionsSubcomponentImpl sM_CAEH_InjectionsSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SM_CAEH_InjectionsSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        AnalyticsEventHelper.Injections injections) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(AnalyticsEventHelper.Injections injections) {
      injectInjections(injections);
    }

    /**
     * Four dependencies are written into the holder, in this order: properties, prices, error
     * tracker and Braze service. Each is read from the parent component at the moment inject runs.
     */
    private AnalyticsEventHelper.Injections injectInjections(AnalyticsEventHelper.Injections instance) {
      AnalyticsEventHelper_Injections_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      AnalyticsEventHelper_Injections_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      AnalyticsEventHelper_Injections_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      AnalyticsEventHelper_Injections_MembersInjector.injectBrazeService(instance, fnacAppComponentImpl.brazeServiceProvider.get());
      return instance;
    }
  }

  private static final class SM_CAEH_InjectionsSubcomponentFactory implements ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SM_CAEH_InjectionsSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeAnalyticsEventHelper.InjectionsSubcomponent create(
        AnalyticsEventHelper.Injections injections) {
      // A null holder is rejected with NullPointerException. Otherwise a new subcomponent is built
      // for each call.
      Preconditions.checkNotNull(injections);
      return new SM_CAEH_InjectionsSubcomponentImpl(fnacAppComponentImpl, injections);
    }
  }

  /**
   * Only the prices service and the protected API are injected. As elsewhere, the model passed at
   * construction is not stored.
   */
  private static final class RewardStatusViewModelSubcomponentImpl implements ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent {
    private final RewardStatusViewModelSubcomponentImpl rewardStatusViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RewardStatusViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RewardStatusViewModel rewardStatusViewModel) {
      injectRewardStatusViewModel(rewardStatusViewModel);
    }

    private RewardStatusViewModel injectRewardStatusViewModel(RewardStatusViewModel instance) {
      RewardStatusViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      RewardStatusViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }
}

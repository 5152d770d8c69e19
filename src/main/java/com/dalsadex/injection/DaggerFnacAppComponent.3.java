package com.dalsadex.injection;
import com.dalsadex.activity.RewardStatusActivity;
import com.dalsadex.activity.RewardStatusActivity_MembersInjector;
import com.dalsadex.fragment.RateDialogFragment;
import com.dalsadex.fragment.RateDialogFragment_MembersInjector;
import com.dalsadex.fragment.RedeemCreditsFragment;
import com.dalsadex.fragment.RedeemCreditsFragment_MembersInjector;
import com.dalsadex.fragment.ReferralsAvailableFragment;
import com.dalsadex.fragment.ReferralsAvailableFragment_MembersInjector;
import com.dalsadex.fragment.ReorderCartFragment;
import com.dalsadex.fragment.ReorderCartFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel;
import com.dalsadex.lifecycle.viewmodel.RateDialogViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import com.dalsadex.service.AddressService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PricesService;
import com.dalsadex.service.PropertiesService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.util.ProductNavigateHelper;
import com.dalsadex.util.ShareUrlGenerator;
import com.dalsadex.util.ShareUrlGenerator_Factory;
import com.dalsadex.util.ShareUrlGenerator_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per activity, fragment or view model type. Every factory
 * is bound to a single FnacAppComponentImpl, and every service it injects is read from that
 * parent's providers. Whether two targets share a service instance therefore depends only on how
 * the parent's providers are scoped.
 */
public final class DaggerFnacAppComponent {

  /**
   * Subcomponent for ProductViewModel. It keeps only the parent component; the view model passed
   * at construction is not stored.
   */
  private static final class ProductViewModelSubcomponentImpl
      implements ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent {
    private final ProductViewModelSubcomponentImpl productViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The ProductViewModel parameter is dropped. inject receives its target again as an argument,
     * so this subcomponent holds no per-instance state besides the parent.
     */
    private ProductViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ProductViewModel productViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ProductViewModel productViewModel) {
      injectProductViewModel(productViewModel);
    }

  }

  private static final class RateDialogFragmentSubcomponentFactory
      implements FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RateDialogFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Builds a new subcomponent on every call; nothing is reused between fragments. A null
     * fragment makes checkNotNull throw a NullPointerException before any subcomponent exists.
     */
    @Override
    public FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent create(
        RateDialogFragment rateDialogFragment) {
      Preconditions.checkNotNull(rateDialogFragment);
      return new RateDialogFragmentSubcomponentImpl(fnacAppComponentImpl, rateDialogFragment);
    }
  }

  private static final class RateDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent {
    private final RateDialogFragmentSubcomponentImpl rateDialogFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * The fragment passed here is not retained. Only the parent link is kept, and the target is
     * supplied again to inject.
     */
    private RateDialogFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RateDialogFragment rateDialogFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RateDialogFragment rateDialogFragment) {
      injectRateDialogFragment(rateDialogFragment);
    }

    /**
     * The app market comes from a static provider method on FnacConfigModule, not from the parent
     * component. The parent reference stored in this class is not read here.
     */
    private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
      RateDialogFragment_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class RateDialogViewModelSubcomponentFactory
      implements ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RateDialogViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Makes a fresh subcomponent for each view model. Passing null fails in checkNotNull with a
     * NullPointerException.
     */
    @Override
    public ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent create(
        RateDialogViewModel rateDialogViewModel) {
      Preconditions.checkNotNull(rateDialogViewModel);
      return new RateDialogViewModelSubcomponentImpl(fnacAppComponentImpl, rateDialogViewModel);
    }
  }

  private static final class RateDialogViewModelSubcomponentImpl
      implements ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent {
    private final RateDialogViewModelSubcomponentImpl rateDialogViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RateDialogViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RateDialogViewModel rateDialogViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RateDialogViewModel rateDialogViewModel) {
      injectRateDialogViewModel(rateDialogViewModel);
    }

    /**
     * Uses the same static app market source as RateDialogFragment. The fragment and its view
     * model both get their value from provideAppMarket rather than through the parent.
     */
    private RateDialogViewModel injectRateDialogViewModel(RateDialogViewModel instance) {
      RateDialogViewModel_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class RedeemCreditsFragmentSubcomponentFactory
      implements FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent create(
        RedeemCreditsFragment redeemCreditsFragment) {
      Preconditions.checkNotNull(redeemCreditsFragment);
      return new RedeemCreditsFragmentSubcomponentImpl(fnacAppComponentImpl, redeemCreditsFragment);
    }
  }

  private static final class RedeemCreditsFragmentSubcomponentImpl
      implements FragmentModule_ContributeRedeemCreditsFragment.RedeemCreditsFragmentSubcomponent {
    private final RedeemCreditsFragmentSubcomponentImpl redeemCreditsFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RedeemCreditsFragment redeemCreditsFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RedeemCreditsFragment redeemCreditsFragment) {
      injectRedeemCreditsFragment(redeemCreditsFragment);
    }

    private RedeemCreditsFragment injectRedeemCreditsFragment(RedeemCreditsFragment instance) {
      // The helper is fetched from the parent provider when inject runs, not when the subcomponent
      // is built. The cast narrows what get() returns to ProductNavigateHelper.
      RedeemCreditsFragment_MembersInjector.injectProductNavigateHelper(instance, (ProductNavigateHelper) fnacAppComponentImpl.productNavigateHelperProvider.get());
      return instance;
    }
  }

  private static final class RedeemCreditsViewModelSubcomponentFactory
      implements ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent create(
        RedeemCreditsViewModel redeemCreditsViewModel) {
      Preconditions.checkNotNull(redeemCreditsViewModel);
      return new RedeemCreditsViewModelSubcomponentImpl(fnacAppComponentImpl, redeemCreditsViewModel);
    }
  }

  private static final class RedeemCreditsViewModelSubcomponentImpl
      implements ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent {
    private final RedeemCreditsViewModelSubcomponentImpl redeemCreditsViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RedeemCreditsViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RedeemCreditsViewModel redeemCreditsViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RedeemCreditsViewModel redeemCreditsViewModel) {
      injectRedeemCreditsViewModel(redeemCreditsViewModel);
    }

    private RedeemCreditsViewModel injectRedeemCreditsViewModel(
        RedeemCreditsViewModel instance) {
      // The protected API provider is read from the parent on each injection.
      // ReferralsAvailableViewModel uses this same provider field too.
      RedeemCreditsViewModel_MembersInjector.injectProtectedApi(instance, (ProtectedAPIProvider) fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  private static final class ReferralsAvailableFragmentSubcomponentFactory
      implements FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Builds a new subcomponent per fragment. A null argument throws a NullPointerException from
     * checkNotNull.
     */
    @Override
    public FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent create(
        ReferralsAvailableFragment referralsAvailableFragment) {
      Preconditions.checkNotNull(referralsAvailableFragment);
      return new ReferralsAvailableFragmentSubcomponentImpl(fnacAppComponentImpl, referralsAvailableFragment);
    }
  }

  private static final class ReferralsAvailableFragmentSubcomponentImpl
      implements FragmentModule_ContributeReferralsAvailableFragment.ReferralsAvailableFragmentSubcomponent {
    private final ReferralsAvailableFragmentSubcomponentImpl referralsAvailableFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReferralsAvailableFragment referralsAvailableFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReferralsAvailableFragment referralsAvailableFragment) {
      injectReferralsAvailableFragment(referralsAvailableFragment);
    }

    private ReferralsAvailableFragment injectReferralsAvailableFragment(
        ReferralsAvailableFragment instance) {
      // Properties service is set first, then prices service. Each one comes from its own get()
      // call on the parent's providers.
      ReferralsAvailableFragment_MembersInjector.injectPropertiesService(instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      ReferralsAvailableFragment_MembersInjector.injectPricesService(instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class ReferralsAvailableViewModelSubcomponentFactory
      implements ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * A new subcomponent per view model, with the same null rule as the other factories.
     */
    @Override
    public ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent create(
        ReferralsAvailableViewModel referralsAvailableViewModel) {
      Preconditions.checkNotNull(referralsAvailableViewModel);
      return new ReferralsAvailableViewModelSubcomponentImpl(fnacAppComponentImpl, referralsAvailableViewModel);
    }
  }

  private static final class ReferralsAvailableViewModelSubcomponentImpl
      implements ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent {
    private final ReferralsAvailableViewModelSubcomponentImpl referralsAvailableViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReferralsAvailableViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReferralsAvailableViewModel referralsAvailableViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReferralsAvailableViewModel referralsAvailableViewModel) {
      injectReferralsAvailableViewModel(referralsAvailableViewModel);
    }

    /**
     * Only sets the prices service on a generator that was just created. The caller hands over a
     * fresh instance each time, so no generator is injected twice.
     */
    private ShareUrlGenerator injectShareUrlGenerator(ShareUrlGenerator instance) {
      ShareUrlGenerator_MembersInjector.injectPricesService(instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }

    /**
     * Order matters here. shareUrlGenerator() builds the generator and injects its prices service
     * before the view model receives it, so the view model never holds a generator without a
     * PricesService. pricesServiceProvider.get() is called once for the view model and once again
     * for the generator.
     */
    private ReferralsAvailableViewModel injectReferralsAvailableViewModel(
        ReferralsAvailableViewModel instance) {
      ReferralsAvailableViewModel_MembersInjector.injectPricesService(instance, (PricesService) fnacAppComponentImpl.pricesServiceProvider.get());
      ReferralsAvailableViewModel_MembersInjector.injectShareGenerator(instance, shareUrlGenerator());
      ReferralsAvailableViewModel_MembersInjector.injectProtectedApi(instance, (ProtectedAPIProvider) fnacAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }

    /**
     * Each call makes a new ShareUrlGenerator through ShareUrlGenerator_Factory. Nothing is cached
     * on the subcomponent, so every injected ReferralsAvailableViewModel gets its own generator.
     */
    private ShareUrlGenerator shareUrlGenerator() {
      return injectShareUrlGenerator(ShareUrlGenerator_Factory.newInstance());
    }
  }

  private static final class ReorderCartFragmentSubcomponentFactory
      implements FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent create(
        ReorderCartFragment reorderCartFragment) {
      Preconditions.checkNotNull(reorderCartFragment);
      return new ReorderCartFragmentSubcomponentImpl(fnacAppComponentImpl, reorderCartFragment);
    }
  }

  private static final class ReorderCartFragmentSubcomponentImpl
      implements FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent {
    private final ReorderCartFragmentSubcomponentImpl reorderCartFragmentSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReorderCartFragment reorderCartFragmentParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReorderCartFragment reorderCartFragment) {
      injectReorderCartFragment(reorderCartFragment);
    }

    /**
     * Checkout service is injected first, then address service. Both are pulled from the parent
     * when inject runs.
     */
    private ReorderCartFragment injectReorderCartFragment(ReorderCartFragment instance) {
      ReorderCartFragment_MembersInjector.injectCheckoutService(instance, (CheckoutService) fnacAppComponentImpl.checkoutServiceProvider.get());
      ReorderCartFragment_MembersInjector.injectAddressService(instance, (AddressService) fnacAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  private static final class ReorderCartViewModelSubcomponentFactory
      implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * A fresh subcomponent on every call. A null view model makes checkNotNull throw a
     * NullPointerException.
     */
    @Override
    public ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent create(
        ReorderCartViewModel reorderCartViewModel) {
      Preconditions.checkNotNull(reorderCartViewModel);
      return new ReorderCartViewModelSubcomponentImpl(fnacAppComponentImpl, reorderCartViewModel);
    }
  }

  private static final class ReorderCartViewModelSubcomponentImpl
      implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent {
    private final ReorderCartViewModelSubcomponentImpl reorderCartViewModelSubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private ReorderCartViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        ReorderCartViewModel reorderCartViewModelParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(ReorderCartViewModel reorderCartViewModel) {
      injectReorderCartViewModel(reorderCartViewModel);
    }

    /**
     * This reads the same addressServiceProvider as ReorderCartFragment. Whether the fragment and
     * the view model share one AddressService depends on that provider's scope.
     */
    private ReorderCartViewModel injectReorderCartViewModel(ReorderCartViewModel instance) {
      ReorderCartViewModel_MembersInjector.injectAddressService(instance, (AddressService) fnacAppComponentImpl.addressServiceProvider.get());
      ReorderCartViewModel_MembersInjector.injectOrderService(instance, (OrderService) fnacAppComponentImpl.orderServiceProvider.get());
      return instance;
    }
  }

  private static final class RewardStatusActivitySubcomponentFactory
      implements ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Makes one subcomponent per activity instance. A null activity is rejected by checkNotNull
     * with a NullPointerException.
     */
    @Override
    public ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent create(
        RewardStatusActivity rewardStatusActivity) {
      Preconditions.checkNotNull(rewardStatusActivity);
      return new RewardStatusActivitySubcomponentImpl(fnacAppComponentImpl, rewardStatusActivity);
    }
  }

  private static final class RewardStatusActivitySubcomponentImpl
      implements ActivityModule_ContributeRewardStatusActivity.RewardStatusActivitySubcomponent {
    private final RewardStatusActivitySubcomponentImpl rewardStatusActivitySubcomponentImpl = this;
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        RewardStatusActivity rewardStatusActivityParam) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(RewardStatusActivity rewardStatusActivity) {
      injectRewardStatusActivity(rewardStatusActivity);
    }

    /**
     * Only the properties service is injected into this activity. It is read from the same parent
     * provider that ReferralsAvailableFragment uses.
     */
    private RewardStatusActivity injectRewardStatusActivity(RewardStatusActivity instance) {
      RewardStatusActivity_MembersInjector.injectPropertiesService(instance, (PropertiesService) fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class RewardStatusViewModelSubcomponentFactory
      implements ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private RewardStatusViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * Same pattern as the other factories: the argument is checked for null, and a new
     * subcomponent is bound to the shared parent on each call.
     */
    @Override
    public ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent create(
        RewardStatusViewModel rewardStatusViewModel) {
      Preconditions.checkNotNull(rewardStatusViewModel);
      return new RewardStatusViewModelSubcomponentImpl(fnacAppComponentImpl, rewardStatusViewModel);
    }
  }
}

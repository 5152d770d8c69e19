package com.dalsadex.injection;

import com.dalsadex.activity.DeepLinkActivity_MembersInjector;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.activity.SelectProductFormatActivity;
import com.dalsadex.activity.SettingsActivity;
import com.dalsadex.activity.SettingsActivity_MembersInjector;
import com.dalsadex.activity.SplashActivity;
import com.dalsadex.activity.SplashActivity_MembersInjector;
import com.dalsadex.activity.UpsellSelectionActivity;
import com.dalsadex.activity.UpsellSelectionActivity_MembersInjector;
import com.dalsadex.activity.WalkthroughActivity;
import com.dalsadex.activity.WalkthroughActivity_MembersInjector;
import com.dalsadex.fragment.SelectProductContentFormatFragment;
import com.dalsadex.fragment.SelectProductPaperTypeFragment;
import com.dalsadex.fragment.SelectPromoDialogFragment;
import com.dalsadex.fragment.SelectPromoDialogFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel;

import dagger.internal.Preconditions;

/**
 * Raw and unchecked provider types are used throughout, so these warnings are silenced for the
 * whole class rather than at each use.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFnacAppComponent {
  // Never instantiated; the only way in is factory().
  private DaggerFnacAppComponent() {
  }

  // Returns a new Factory on each call. Nothing here is cached between calls, so each factory
  // builds its own separate graph.
  public static FnacAppComponent.Factory factory() {
    return new Factory();
  }

  private static final class SelectProductColorFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductColorFragment.SelectProductColorFragmentSubcomponent {
    private final SelectProductColorFragmentSubcomponentImpl selectProductColorFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;
  }

  // Holds only the parent graph. Each create() call yields a new subcomponent, so one is built per
  // fragment instance handed in.
  private static final class SelectProductContentFormatFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductContentFormatFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent create(
        SelectProductContentFormatFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // Apart from this check the argument is dropped: the constructor keeps only the parent.
      Preconditions.checkNotNull(fragment);
      return new SelectProductContentFormatFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class SelectProductContentFormatFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductContentFormatFragment.SelectProductContentFormatFragmentSubcomponent {
    private final SelectProductContentFormatFragmentSubcomponentImpl selectProductContentFormatFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductContentFormatFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductContentFormatFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(SelectProductContentFormatFragment selectProductContentFormatFragment) {
    }
  }

  private static final class SelectProductFormatActivitySubcomponentFactory implements ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductFormatActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent create(
        SelectProductFormatActivity activity) {
      // Null check only. The constructor below discards the activity, and injection acts on
      // whatever instance is later passed to inject().
      Preconditions.checkNotNull(activity);
      return new SelectProductFormatActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class SelectProductFormatActivitySubcomponentImpl implements ActivityModule_ContributeSelectProductFormatActivity.SelectProductFormatActivitySubcomponent {
    private final SelectProductFormatActivitySubcomponentImpl selectProductFormatActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductFormatActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductFormatActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * Sets no members, like the content-format fragment. This activity gets nothing from the graph
     * through this path.
     */
    @Override
    public void inject(SelectProductFormatActivity selectProductFormatActivity) {
    }
  }

  private static final class SelectProductPaperTypeFragmentSubcomponentFactory implements FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductPaperTypeFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent create(
        SelectProductPaperTypeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectProductPaperTypeFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class SelectProductPaperTypeFragmentSubcomponentImpl implements FragmentModule_ContributeSelectProductPaperTypeFragment.SelectProductPaperTypeFragmentSubcomponent {
    private final SelectProductPaperTypeFragmentSubcomponentImpl selectProductPaperTypeFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectProductPaperTypeFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectProductPaperTypeFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    /**
     * Sets no members; the paper-type fragment receives nothing from the graph here.
     */
    @Override
    public void inject(SelectProductPaperTypeFragment selectProductPaperTypeFragment) {
    }
  }

  private static final class SelectPromoDialogFragmentSubcomponentFactory implements FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPromoDialogFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent create(
        SelectPromoDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectPromoDialogFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class SelectPromoDialogFragmentSubcomponentImpl implements FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent {
    private final SelectPromoDialogFragmentSubcomponentImpl selectPromoDialogFragmentSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SelectPromoDialogFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SelectPromoDialogFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(SelectPromoDialogFragment selectPromoDialogFragment) {
      injectSelectPromoDialogFragment(selectPromoDialogFragment);
    }

    /**
     * Returns the same instance it was given, filled in, so callers may chain on it.
     */
    private SelectPromoDialogFragment injectSelectPromoDialogFragment(
        SelectPromoDialogFragment instance) {
      // get() runs on every injection, not at subcomponent creation. Whether two fragments share
      // one prices service depends on how that binding is scoped in the parent.
      SelectPromoDialogFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SettingsActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * Fields are set in this order: properties, config manager, prices. Each provider is first
     * asked for its value here, so a failure building one dependency leaves the later fields
     * unset.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SettingsActivity_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      SettingsActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class SettingsViewModelSubcomponentFactory implements ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent create(
        SettingsViewModel model) {
      Preconditions.checkNotNull(model);
      return new SettingsViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class SettingsViewModelSubcomponentImpl implements ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent {
    private final SettingsViewModelSubcomponentImpl settingsViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SettingsViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SettingsViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(SettingsViewModel settingsViewModel) {
      injectSettingsViewModel(settingsViewModel);
    }

    /**
     * This view model draws on four parent bindings, including the protected API, which no other
     * member shown here receives.
     */
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      SettingsViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SettingsViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      // The protected API comes from a provide-method binding, not a constructor-injected service
      // like the others.
      SettingsViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());
      SettingsViewModel_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SplashActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private SplashActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        SplashActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * propertiesService is set through DeepLinkActivity's injector, so that field is inherited
     * from DeepLinkActivity. Inherited members are set before SplashActivity's own, which is why
     * this line comes first.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DeepLinkActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      SplashActivity_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      SplashActivity_MembersInjector.injectConfigManager(instance, fnacAppComponentImpl.configManagerProvider.get());
      SplashActivity_MembersInjector.injectUpdateConfigService(instance, fnacAppComponentImpl.updateConfigServiceProvider.get());
      // Version name and market come from static provide methods, not from parent providers. They
      // are recomputed on each injection and need no state from the parent graph.
      SplashActivity_MembersInjector.injectAppVersionName(instance, FnacConfigModule_ProvideAppVersionNameFactory.provideAppVersionName());
      SplashActivity_MembersInjector.injectAppMarket(instance, FnacConfigModule_ProvideAppMarketFactory.provideAppMarket());
      return instance;
    }
  }

  private static final class UpsellSelectionActivitySubcomponentFactory implements ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellSelectionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent create(
        UpsellSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpsellSelectionActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class UpsellSelectionActivitySubcomponentImpl implements ActivityModule_ContributeUpsellSelectionActivity.UpsellSelectionActivitySubcomponent {
    private final UpsellSelectionActivitySubcomponentImpl upsellSelectionActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellSelectionActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        UpsellSelectionActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(UpsellSelectionActivity upsellSelectionActivity) {
      injectUpsellSelectionActivity(upsellSelectionActivity);
    }

    /**
     * Properties and cart services are inherited from MainNavigationActivity and set first. Only
     * pricesService belongs to UpsellSelectionActivity itself.
     */
    private UpsellSelectionActivity injectUpsellSelectionActivity(
        UpsellSelectionActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      UpsellSelectionActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }
  }

  private static final class UpsellViewModelSubcomponentFactory implements ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent create(
        UpsellViewModel model) {
      Preconditions.checkNotNull(model);
      return new UpsellViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class UpsellViewModelSubcomponentImpl implements ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent {
    private final UpsellViewModelSubcomponentImpl upsellViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private UpsellViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        UpsellViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(UpsellViewModel upsellViewModel) {
      injectUpsellViewModel(upsellViewModel);
    }

    /**
     * Every field set here is declared on BaseProductViewModel; UpsellViewModel adds none of its
     * own. Another view model built on that base would need these same three calls.
     */
    private UpsellViewModel injectUpsellViewModel(UpsellViewModel instance) {
      BaseProductViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      // The public config API is a provide-method binding, separate from the protected API given
      // to the settings view model.
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class WalkthroughActivitySubcomponentFactory implements ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private WalkthroughActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent create(
        WalkthroughActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WalkthroughActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class WalkthroughActivitySubcomponentImpl implements ActivityModule_ContributeWalkthroughActivity.WalkthroughActivitySubcomponent {
    private final WalkthroughActivitySubcomponentImpl walkthroughActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private WalkthroughActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        WalkthroughActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(WalkthroughActivity walkthroughActivity) {
      injectWalkthroughActivity(walkthroughActivity);
    }

    private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
      WalkthroughActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }
}

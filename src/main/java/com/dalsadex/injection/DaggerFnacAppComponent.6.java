package com.dalsadex.injection;

import com.dalsadex.activity.KioskCheckoutActivity;
import com.dalsadex.fragment.BaseCheckoutUploadFragment_MembersInjector;
import com.dalsadex.fragment.KioskCheckoutSummaryFragment;
import com.dalsadex.fragment.KioskCheckoutSummaryFragment_MembersInjector;
import com.dalsadex.fragment.KioskCheckoutUploadFragment;
import com.dalsadex.lifecycle.livedata.BaseAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutSelectStoreViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutUploadViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskCheckoutViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel;
import com.dalsadex.lifecycle.viewmodel.KioskSummaryViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds one factory and one member injector per contributed type. Every nested class keeps a
 * reference to the same FnacAppComponentImpl and takes each dependency from that parent's
 * providers, so none of them owns or builds a service itself.
 */
public final class DaggerFnacAppComponent {

  /**
   * Builds the member-injection subcomponent for MainAuthorizeLiveData. Every subcomponent it
   * returns is bound to the parent passed to this constructor.
   */
  private static final class MainAuthorizeLiveDataSubcomponentFactory implements LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MainAuthorizeLiveDataSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    /**
     * A null live data fails here with a NullPointerException from Dagger's Preconditions, before
     * any subcomponent is created.
     */
    @Override
    public LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent create(MainAuthorizeLiveData data) {
      Preconditions.checkNotNull(data);
      return new MainAuthorizeLiveDataSubcomponentImpl(fnacAppComponentImpl, data);
    }
  }

  /**
   * Same pattern as the factory above: the null check comes first, then a subcomponent is built
   * that shares this factory's parent.
   */
  private static final class KioskCheckoutViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent create(KioskCheckoutViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskCheckoutViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskCheckoutUploadViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutUploadViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent create(KioskCheckoutUploadViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskCheckoutUploadViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskCheckoutUploadFragmentSubcomponentFactory implements FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutUploadFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent create(KioskCheckoutUploadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KioskCheckoutUploadFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  private static final class KioskCheckoutSummaryFragmentSubcomponentFactory implements FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutSummaryFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent create(KioskCheckoutSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KioskCheckoutSummaryFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * The module-side name says SelectTerminal while the view model type is
   * KioskCheckoutSelectStoreViewModel. Both refer to this single binding, so renaming one side
   * means updating the other.
   */
  private static final class KioskCheckoutSelectStoreViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskCheckoutSelectStoreViewModelSubcomponentFactory(
        FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent create(
        KioskCheckoutSelectStoreViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskCheckoutSelectStoreViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class LalaGameViewModelSubcomponentFactory implements ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private LalaGameViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent create(LalaGameViewModel model) {
      Preconditions.checkNotNull(model);
      return new LalaGameViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class KioskSummaryViewModelSubcomponentFactory implements ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private KioskSummaryViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent create(KioskSummaryViewModel model) {
      Preconditions.checkNotNull(model);
      return new KioskSummaryViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Injects MainAuthorizeLiveData through the base live data's injector plus its own. The targets
   * of inject are the ones the caller passes in.
   */
  private static final class MainAuthorizeLiveDataSubcomponentImpl implements LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private MainAuthorizeLiveDataSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        MainAuthorizeLiveData data) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(MainAuthorizeLiveData data) {
      injectMainAuthorizeLiveData(data);
    }

    /**
     * Returns the same instance it received, after all six members are set.
     */
    private MainAuthorizeLiveData injectMainAuthorizeLiveData(MainAuthorizeLiveData instance) {
      // Members declared on BaseAuthorizeLiveData are assigned first and the one declared on
      // MainAuthorizeLiveData comes last. Each get() is called at injection time, so whether two
      // live data objects share a service depends on how the parent's provider is scoped.
      BaseAuthorizeLiveData_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, fnacAppComponentImpl.provideProtectedAuthApiProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectUserService(instance, fnacAppComponentImpl.userServiceProvider.get());
      BaseAuthorizeLiveData_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      MainAuthorizeLiveData_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects KioskCheckoutViewModel. Unlike the other view models, it ends with an extra call that
   * takes no dependency.
   */
  private static final class KioskCheckoutViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskCheckoutViewModel.KioskCheckoutViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutViewModelSubcomponentImpl kioskCheckoutViewModelSubcomponentImpl = this;

    private KioskCheckoutViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskCheckoutViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutViewModel model) {
      injectKioskCheckoutViewModel(model);
    }

    private KioskCheckoutViewModel injectKioskCheckoutViewModel(
        KioskCheckoutViewModel instance) {
      KioskCheckoutViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      KioskCheckoutViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      KioskCheckoutViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      // Runs last, after the properties service, kiosk API and upload service have been assigned,
      // so whatever it triggers on the view model can use them. Moving it above those lines would
      // make it run before they are set.
      KioskCheckoutViewModel_MembersInjector.injectOnInit(instance);
      return instance;
    }
  }

  /**
   * Injects only the kiosk upload service into KioskCheckoutUploadViewModel.
   */
  private static final class KioskCheckoutUploadViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskCheckoutUploadViewModel.KioskCheckoutUploadViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutUploadViewModelSubcomponentImpl kioskCheckoutUploadViewModelSubcomponentImpl = this;

    private KioskCheckoutUploadViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskCheckoutUploadViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutUploadViewModel model) {
      injectKioskCheckoutUploadViewModel(model);
    }

    private KioskCheckoutUploadViewModel injectKioskCheckoutUploadViewModel(
        KioskCheckoutUploadViewModel instance) {
      KioskCheckoutUploadViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects KioskCheckoutUploadFragment.
   */
  private static final class KioskCheckoutUploadFragmentSubcomponentImpl implements FragmentModule_ContributeKioskCheckoutUploadFragment.KioskCheckoutUploadFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutUploadFragmentSubcomponentImpl kioskCheckoutUploadFragmentSubcomponentImpl = this;

    private KioskCheckoutUploadFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, KioskCheckoutUploadFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutUploadFragment fragment) {
      injectKioskCheckoutUploadFragment(fragment);
    }

    private KioskCheckoutUploadFragment injectKioskCheckoutUploadFragment(
        KioskCheckoutUploadFragment instance) {
      // Only the pattern color config service is set here, and it goes through the base upload
      // fragment's injector rather than one for KioskCheckoutUploadFragment.
      BaseCheckoutUploadFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects KioskCheckoutSummaryFragment.
   */
  private static final class KioskCheckoutSummaryFragmentSubcomponentImpl implements FragmentModule_ContributeKioskCheckoutSummaryFragment.KioskCheckoutSummaryFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutSummaryFragmentSubcomponentImpl kioskCheckoutSummaryFragmentSubcomponentImpl = this;

    private KioskCheckoutSummaryFragmentSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, KioskCheckoutSummaryFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutSummaryFragment fragment) {
      injectKioskCheckoutSummaryFragment(fragment);
    }

    private KioskCheckoutSummaryFragment injectKioskCheckoutSummaryFragment(
        KioskCheckoutSummaryFragment instance) {
      // The summary fragment and KioskSummaryViewModel draw properties and upload services from
      // the same parent providers. Whether they receive the same instances follows the parent's
      // provider scoping, not anything in this class.
      KioskCheckoutSummaryFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      KioskCheckoutSummaryFragment_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      KioskCheckoutSummaryFragment_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      KioskCheckoutSummaryFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects the select-store view model with the Here API and the protected kiosk API.
   */
  private static final class KioskCheckoutSelectStoreViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskCheckoutSelectTerminalViewModel.KioskCheckoutSelectStoreViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutSelectStoreViewModelSubcomponentImpl kioskCheckoutSelectStoreViewModelSubcomponentImpl = this;

    private KioskCheckoutSelectStoreViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, KioskCheckoutSelectStoreViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskCheckoutSelectStoreViewModel model) {
      injectKioskCheckoutSelectStoreViewModel(model);
    }

    private KioskCheckoutSelectStoreViewModel injectKioskCheckoutSelectStoreViewModel(
        KioskCheckoutSelectStoreViewModel instance) {
      KioskCheckoutSelectStoreViewModel_MembersInjector.injectHereApi(instance, fnacAppComponentImpl.provideHereApiProvider.get());
      KioskCheckoutSelectStoreViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      return instance;
    }
  }

  /**
   * Stores only the parent. No members of KioskCheckoutActivity are assigned anywhere in this
   * class.
   */
  private static final class KioskCheckoutActivitySubcomponentImpl implements ActivityModule_ContributeKioskCheckoutActivity.KioskCheckoutActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskCheckoutActivitySubcomponentImpl kioskCheckoutActivitySubcomponentImpl = this;

    private KioskCheckoutActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskCheckoutActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }
  }

  /**
   * Injects only the public API into LalaGameViewModel. MainAuthorizeLiveData draws from the same
   * provider.
   */
  private static final class LalaGameViewModelSubcomponentImpl implements ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final LalaGameViewModelSubcomponentImpl lalaGameViewModelSubcomponentImpl = this;

    private LalaGameViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        LalaGameViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(LalaGameViewModel model) {
      injectLalaGameViewModel(model);
    }

    private LalaGameViewModel injectLalaGameViewModel(LalaGameViewModel instance) {
      LalaGameViewModel_MembersInjector.injectPublicApi(instance, fnacAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects the widest set of services among the view models here: five, taken in the order they
   * are listed.
   */
  private static final class KioskSummaryViewModelSubcomponentImpl implements ViewModelModule_ContributeKioskSummaryViewModel.KioskSummaryViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final KioskSummaryViewModelSubcomponentImpl kioskSummaryViewModelSubcomponentImpl = this;

    private KioskSummaryViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        KioskSummaryViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public void inject(KioskSummaryViewModel model) {
      injectKioskSummaryViewModel(model);
    }

    /**
     * Cart and product services are only ever injected here; no other target in this component
     * receives them.
     */
    private KioskSummaryViewModel injectKioskSummaryViewModel(KioskSummaryViewModel instance) {
      KioskSummaryViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      KioskSummaryViewModel_MembersInjector.injectProtectedKioskApi(instance, fnacAppComponentImpl.provideProtectedKioskApiProvider.get());
      KioskSummaryViewModel_MembersInjector.injectUploadService(instance, fnacAppComponentImpl.kioskUploadServiceProvider.get());
      KioskSummaryViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      KioskSummaryViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      return instance;
    }
  }
}

package com.dalsadex.injection;

import com.dalsadex.activity.BaseEditGridCreatorProductActivity_MembersInjector;
import com.dalsadex.activity.BaseEditGridLayoutProductActivity_MembersInjector;
import com.dalsadex.activity.EditPosterActivity;
import com.dalsadex.activity.EditPrintActivity;
import com.dalsadex.activity.EditPrintActivity_MembersInjector;
import com.dalsadex.activity.EditSubscriptionActivity;
import com.dalsadex.activity.EditSubscriptionActivity_MembersInjector;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.fragment.EditPostcardViewFragment;
import com.dalsadex.lifecycle.viewmodel.BaseEditSingleProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPosterViewModel;
import com.dalsadex.lifecycle.viewmodel.EditPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditSubscriptionViewModel;
import com.dalsadex.lifecycle.viewmodel.EnhanceEditProductViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Unchecked and raw-type warnings are suppressed for every nested type in this file.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFnacAppComponent {
  // Injects an EditSubscriptionViewModel with services drawn from the shared app component.
  private static final class EditSubscriptionViewModelSubcomponentImpl implements ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * BaseProductViewModel members are set first, then the BaseEditSingleProductViewModel members.
     * Each value is fetched from the parent provider at the moment of injection, not when the
     * subcomponent is built.
     */
    private EditSubscriptionViewModel injectEditSubscriptionViewModel(EditSubscriptionViewModel instance) {
      BaseProductViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      return instance;
    }

    /**
     * The model argument is checked by the factory but never stored. This subcomponent keeps only
     * the parent component, so every service it injects comes from that parent's providers.
     */
    private EditSubscriptionViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditSubscriptionViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditSubscriptionViewModel model) {
      injectEditSubscriptionViewModel(model);
    }
  }

  // This factory is handed out by the app component. It holds only the parent reference and builds
  // one subcomponent per model passed to create.
  private static final class EditSubscriptionViewModelSubcomponentFactory implements ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditSubscriptionViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent create(
        EditSubscriptionViewModel model) {
      // A null model is rejected with a NullPointerException before any subcomponent exists,
      // because the constructor does no check of its own.
      Preconditions.checkNotNull(model);
      // Each call builds a fresh subcomponent and nothing is cached, so every injected model gets
      // its own subcomponent over the same parent.
      return new EditSubscriptionViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditSubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditSubscriptionActivitySubcomponentImpl editSubscriptionActivitySubcomponentImpl = this;

    /**
     * Navigation-level members are set first, then the subscription screen's own prices service.
     */
    private EditSubscriptionActivity injectEditSubscriptionActivity(EditSubscriptionActivity instance) {
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditSubscriptionActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      return instance;
    }

    /**
     * The activity is only needed to satisfy the factory signature. It is not kept, and injection
     * happens only when inject is called.
     */
    private EditSubscriptionActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditSubscriptionActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditSubscriptionActivity activity) {
      injectEditSubscriptionActivity(activity);
    }
  }

  // This factory builds one subcomponent per activity and always shares the same parent component.
  private static final class EditSubscriptionActivitySubcomponentFactory implements ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditSubscriptionActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditSubscriptionActivity.EditSubscriptionActivitySubcomponent create(
        EditSubscriptionActivity activity) {
      // A null activity fails here with a NullPointerException, before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(activity);
      return new EditSubscriptionActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class EditProductViewModelSubcomponentImpl implements ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditProductViewModelSubcomponentImpl editProductViewModelSubcomponentImpl = this;

    /**
     * All six members are set before the model is returned. A provider that throws leaves the
     * model partly injected, since there is no rollback.
     */
    private EditProductViewModel injectEditProductViewModel(EditProductViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }

    private EditProductViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditProductViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditProductViewModel model) {
      injectEditProductViewModel(model);
    }
  }

  // This factory builds one subcomponent per edit model, all backed by the same parent providers.
  private static final class EditProductViewModelSubcomponentFactory implements ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditProductViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent create(
        EditProductViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditProductViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditPrintViewModelSubcomponentImpl implements ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPrintViewModelSubcomponentImpl editPrintViewModelSubcomponentImpl = this;

    /**
     * These are the same six EditProductViewModel members as the plain edit model, followed by one
     * EnhanceEditProductViewModel member. The instance must be accepted by both injectors for this
     * to compile.
     */
    private EditPrintViewModel injectEditPrintViewModel(EditPrintViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      // The face detector comes from a static module method rather than a parent provider, so it
      // is requested again on every injection. Whether that returns a new object depends on that
      // method.
      EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(instance, FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
      return instance;
    }

    private EditPrintViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPrintViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPrintViewModel model) {
      injectEditPrintViewModel(model);
    }
  }

  // This factory builds one subcomponent per print model. The print and poster models also receive
  // the detector, unlike the other edit models.
  private static final class EditPrintViewModelSubcomponentFactory implements ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPrintViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent create(
        EditPrintViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditPrintViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditPrintActivitySubcomponentImpl implements ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPrintActivitySubcomponentImpl editPrintActivitySubcomponentImpl = this;

    /**
     * Only two members are injected. This activity draws nothing from the cart, product or
     * error-tracking services.
     */
    private EditPrintActivity injectEditPrintActivity(EditPrintActivity instance) {
      EditPrintActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditPrintActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }

    private EditPrintActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPrintActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPrintActivity activity) {
      injectEditPrintActivity(activity);
    }
  }

  // This factory builds one subcomponent per print activity.
  private static final class EditPrintActivitySubcomponentFactory implements ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPrintActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditPrintActivity.EditPrintActivitySubcomponent create(
        EditPrintActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditPrintActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class EditPosterViewModelSubcomponentImpl implements ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPosterViewModelSubcomponentImpl editPosterViewModelSubcomponentImpl = this;

    private EditPosterViewModel injectEditPosterViewModel(EditPosterViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      // As with the print model, the detector is requested from the static module method on each
      // injection instead of through a parent provider.
      EnhanceEditProductViewModel_MembersInjector.injectFaceDetector(instance, FnacConfigModule_ProvideDetectProviderFactory.provideDetectProvider());
      return instance;
    }

    private EditPosterViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPosterViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPosterViewModel model) {
      injectEditPosterViewModel(model);
    }
  }

  // This factory builds one subcomponent per poster model.
  private static final class EditPosterViewModelSubcomponentFactory implements ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPosterViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent create(
        EditPosterViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditPosterViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditPosterActivitySubcomponentImpl implements ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPosterActivitySubcomponentImpl editPosterActivitySubcomponentImpl = this;

    /**
     * The grid-layout base member is set first, then the two grid-creator members.
     */
    private EditPosterActivity injectEditPosterActivity(EditPosterActivity instance) {
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }

    private EditPosterActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPosterActivity activity) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPosterActivity activity) {
      injectEditPosterActivity(activity);
    }
  }

  // This factory builds one subcomponent per poster activity.
  private static final class EditPosterActivitySubcomponentFactory implements ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPosterActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditPosterActivity.EditPosterActivitySubcomponent create(
        EditPosterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditPosterActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  private static final class EditPostcardViewModelSubcomponentImpl implements ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPostcardViewModelSubcomponentImpl editPostcardViewModelSubcomponentImpl = this;

    /**
     * These are the same six members as the plain edit model. Unlike the print and poster models,
     * no face detector is injected here.
     */
    private EditPostcardViewModel injectEditPostcardViewModel(EditPostcardViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }

    private EditPostcardViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPostcardViewModel model) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPostcardViewModel model) {
      injectEditPostcardViewModel(model);
    }
  }

  // This factory builds one subcomponent per postcard model.
  private static final class EditPostcardViewModelSubcomponentFactory implements ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditPostcardViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent create(
        EditPostcardViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditPostcardViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  private static final class EditPostcardViewFragmentSubcomponentImpl implements FragmentModule_ContributeEditPostcardViewFragment.EditPostcardViewFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditPostcardViewFragmentSubcomponentImpl editPostcardViewFragmentSubcomponentImpl = this;

    /**
     * The fragment is not stored. Only the parent component reference survives construction.
     */
    private EditPostcardViewFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditPostcardViewFragment fragment) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditPostcardViewFragment fragment) {
      injectEditPostcardViewFragment(fragment);
    }
  }
}

package com.dalsadex.injection;
import com.dalsadex.activity.BaseEditGridCreatorProductActivity_MembersInjector;
import com.dalsadex.activity.BaseEditGridLayoutProductActivity_MembersInjector;
import com.dalsadex.activity.EditFramedPrintActivity;
import com.dalsadex.activity.EditGiftCardActivity;
import com.dalsadex.activity.EditGiftCardActivity_MembersInjector;
import com.dalsadex.activity.EditGreetingCardActivity;
import com.dalsadex.activity.EditLalaBoxActivity;
import com.dalsadex.activity.EditPrintActivity_MembersInjector;
import com.dalsadex.activity.MainNavigationActivity_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseEditSingleProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.BaseProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel;
import com.dalsadex.lifecycle.viewmodel.EditFramedPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditGiftCardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditGreetingCardViewModel;
import com.dalsadex.lifecycle.viewmodel.EditLalaBoxViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one injector type for each edit activity and edit view model. Each fills
 * the instance's fields from a single FnacAppComponentImpl. Every factory, and every subcomponent
 * a factory builds, reads from that same parent, so they all share its providers.
 */
public final class DaggerFnacAppComponent {

  /**
   * Builds the injector for one EditLalaBoxViewModel, bound to the parent component it was given.
   */
  private static final class EditLalaBoxViewModelSubcomponentFactory implements ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    /**
     * Keeps the parent component so every subcomponent created here reads the same providers.
     */
    private EditLalaBoxViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      // The untyped entry point casts first. An instance of another type fails here with
      // ClassCastException. Null passes the cast and is rejected by checkNotNull in the typed
      // overload.
      return create((EditLalaBoxViewModel) instance);
    }

    @Override
    public ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent create(
        EditLalaBoxViewModel model) {
      // A null model throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(model);
      return new EditLalaBoxViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Builds the injector for one EditLalaBoxActivity, bound to the parent component it was given.
   */
  private static final class EditLalaBoxActivitySubcomponentFactory implements ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditLalaBoxActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditLalaBoxActivity) instance);
    }

    @Override
    public ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent create(
        EditLalaBoxActivity activity) {
      // A null activity throws NullPointerException here, so a subcomponent is never built for
      // null.
      Preconditions.checkNotNull(activity);
      return new EditLalaBoxActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditLalaBoxActivity from the parent component's providers.
   */
  private static final class EditLalaBoxActivitySubcomponentImpl implements ActivityModule_ContributeEditLalaBoxActivity.EditLalaBoxActivitySubcomponent {
    private final EditLalaBoxActivitySubcomponentImpl editLalaBoxActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditLalaBoxActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditLalaBoxActivity activity) {

      // Only the parent component is stored. Dependencies are read from it on each inject call.
      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      // Casts to the concrete type so the typed overload runs. An instance of any other type
      // throws ClassCastException.
      inject((EditLalaBoxActivity) instance);
    }

    @Override
    public void inject(EditLalaBoxActivity activity) {
      injectEditLalaBoxActivity(activity);
    }

    /**
     * Sets the fields and returns the same instance it was given. The inject overload above
     * ignores the return value.
     */
    private EditLalaBoxActivity injectEditLalaBoxActivity(EditLalaBoxActivity instance) {
      // Each provider's get() runs here, at injection time, not when the subcomponent is built.
      // The instance receives whatever the provider returns at that moment. Only the two fields
      // set through EditPrintActivity_MembersInjector are filled.
      EditPrintActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditPrintActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class EditGreetingCardActivitySubcomponentFactory implements ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditGreetingCardActivity) instance);
    }

    @Override
    public ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent create(
        EditGreetingCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditGreetingCardActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditGreetingCardActivity from the parent component's providers.
   */
  private static final class EditGreetingCardActivitySubcomponentImpl implements ActivityModule_ContributeEditGreetingCardActivity.EditGreetingCardActivitySubcomponent {
    private final EditGreetingCardActivitySubcomponentImpl editGreetingCardActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditGreetingCardActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditGreetingCardActivity) instance);
    }

    @Override
    public void inject(EditGreetingCardActivity activity) {
      injectEditGreetingCardActivity(activity);
    }

    private EditGreetingCardActivity injectEditGreetingCardActivity(
        EditGreetingCardActivity instance) {
      // For greeting card activities only the properties service is set. The framed print activity
      // also receives a pattern color config service and an error tracker.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      return instance;
    }
  }

  private static final class EditGiftCardActivitySubcomponentFactory implements ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditGiftCardActivity) instance);
    }

    @Override
    public ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent create(
        EditGiftCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditGiftCardActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditGiftCardActivity, covering both navigation and gift card fields.
   */
  private static final class EditGiftCardActivitySubcomponentImpl implements ActivityModule_ContributeEditGiftCardActivity.EditGiftCardActivitySubcomponent {
    private final EditGiftCardActivitySubcomponentImpl editGiftCardActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditGiftCardActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditGiftCardActivity) instance);
    }

    @Override
    public void inject(EditGiftCardActivity activity) {
      injectEditGiftCardActivity(activity);
    }

    /**
     * Four providers are read here, one get() per field.
     */
    private EditGiftCardActivity injectEditGiftCardActivity(EditGiftCardActivity instance) {
      // The two navigation fields are set before the two gift card fields. All four are set by the
      // time inject returns, and none before.
      MainNavigationActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      MainNavigationActivity_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditGiftCardActivity_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      EditGiftCardActivity_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      return instance;
    }
  }

  private static final class EditFramedPrintActivitySubcomponentFactory implements ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditFramedPrintActivity) instance);
    }

    @Override
    public ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent create(
        EditFramedPrintActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditFramedPrintActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Sets the fields of an EditFramedPrintActivity from the parent component's providers.
   */
  private static final class EditFramedPrintActivitySubcomponentImpl implements ActivityModule_ContributeEditFramedPrintActivity.EditFramedPrintActivitySubcomponent {
    private final EditFramedPrintActivitySubcomponentImpl editFramedPrintActivitySubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditFramedPrintActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditFramedPrintActivity) instance);
    }

    @Override
    public void inject(EditFramedPrintActivity activity) {
      injectEditFramedPrintActivity(activity);
    }

    private EditFramedPrintActivity injectEditFramedPrintActivity(
        EditFramedPrintActivity instance) {
      // The properties service is set through the grid layout injector and the other two through
      // the grid creator injector. Each injector sets only the fields it handles.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      return instance;
    }
  }

  private static final class EditGreetingCardViewModelSubcomponentFactory implements ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditGreetingCardViewModel) instance);
    }

    @Override
    public ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent create(
        EditGreetingCardViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditGreetingCardViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the fields of an EditGreetingCardViewModel from the parent component's providers.
   */
  private static final class EditGreetingCardViewModelSubcomponentImpl implements ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent {
    private final EditGreetingCardViewModelSubcomponentImpl editGreetingCardViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGreetingCardViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, EditGreetingCardViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditGreetingCardViewModel) instance);
    }

    @Override
    public void inject(EditGreetingCardViewModel model) {
      injectEditGreetingCardViewModel(model);
    }

    private EditGreetingCardViewModel injectEditGreetingCardViewModel(
        EditGreetingCardViewModel instance) {
      // The canvas and framed print view models get the same six
      // EditProductViewModel_MembersInjector calls. Adding or dropping one of these fields means
      // changing all three methods together.
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }

  private static final class EditGiftCardViewModelSubcomponentFactory implements ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditGiftCardViewModel) instance);
    }

    @Override
    public ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent create(
        EditGiftCardViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditGiftCardViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the fields of an EditGiftCardViewModel from the parent component's providers.
   */
  private static final class EditGiftCardViewModelSubcomponentImpl implements ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent {
    private final EditGiftCardViewModelSubcomponentImpl editGiftCardViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditGiftCardViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, EditGiftCardViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditGiftCardViewModel) instance);
    }

    @Override
    public void inject(EditGiftCardViewModel model) {
      injectEditGiftCardViewModel(model);
    }

    private EditGiftCardViewModel injectEditGiftCardViewModel(EditGiftCardViewModel instance) {
      // This view model is filled through two injector families, three fields each. It does not
      // use the EditProductViewModel_MembersInjector set that the canvas, framed print and
      // greeting card view models share.
      BaseProductViewModel_MembersInjector.injectPricesService(instance, fnacAppComponentImpl.pricesServiceProvider.get());
      BaseProductViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());
      BaseProductViewModel_MembersInjector.injectProductConfigService(instance, fnacAppComponentImpl.productConfigServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      BaseEditSingleProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EditCanvasViewModel injectors, bound to the parent component it was given.
   */
  private static final class EditCanvasViewModelSubcomponentFactory implements ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCanvasViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditCanvasViewModel) instance);
    }
  }

  /**
   * Sets the fields of an EditCanvasViewModel with the same six services as the greeting card and
   * framed print view models.
   */
  private static final class EditCanvasViewModelSubcomponentImpl implements ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent {
    private final EditCanvasViewModelSubcomponentImpl editCanvasViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCanvasViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCanvasViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditCanvasViewModel) instance);
    }

    @Override
    public void inject(EditCanvasViewModel model) {
      injectEditCanvasViewModel(model);
    }

    private EditCanvasViewModel injectEditCanvasViewModel(EditCanvasViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injector for one EditFramedPrintViewModel, bound to the parent component it was
   * given.
   */
  private static final class EditFramedPrintViewModelSubcomponentFactory implements ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((EditFramedPrintViewModel) instance);
    }

    @Override
    public ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent create(
        EditFramedPrintViewModel model) {
      // A null model throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(model);
      return new EditFramedPrintViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Sets the fields of an EditFramedPrintViewModel from the parent component's providers.
   */
  private static final class EditFramedPrintViewModelSubcomponentImpl implements ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent {
    private final EditFramedPrintViewModelSubcomponentImpl editFramedPrintViewModelSubcomponentImpl = this;

    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditFramedPrintViewModelSubcomponentImpl(
        FnacAppComponentImpl fnacAppComponentImpl, EditFramedPrintViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;

    }

    @Override
    public void inject(Object instance) {
      inject((EditFramedPrintViewModel) instance);
    }

    @Override
    public void inject(EditFramedPrintViewModel model) {
      injectEditFramedPrintViewModel(model);
    }

    /**
     * Returns the instance it was given after setting its six fields.
     */
    private EditFramedPrintViewModel injectEditFramedPrintViewModel(
        EditFramedPrintViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      return instance;
    }
  }
}

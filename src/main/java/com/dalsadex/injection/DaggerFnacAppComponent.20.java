package com.dalsadex.injection;

import com.dalsadex.activity.BaseEditGridCreatorProductActivity_MembersInjector;
import com.dalsadex.activity.BaseEditGridLayoutProductActivity_MembersInjector;
import com.dalsadex.activity.EditAluminiumPrintActivity;
import com.dalsadex.activity.EditCalendarActivity;
import com.dalsadex.activity.EditCalendarActivity_MembersInjector;
import com.dalsadex.activity.EditCanvasActivity;
import com.dalsadex.fragment.BaseEditCreatorTabFragment_MembersInjector;
import com.dalsadex.fragment.EditAddressFragment;
import com.dalsadex.fragment.EditAddressFragment_MembersInjector;
import com.dalsadex.fragment.EditCalendarCreatorFragment;
import com.dalsadex.fragment.EditCalendarCreatorFragment_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditAluminiumPrintViewModel;
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel;
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel;
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds the per-screen factories and subcomponents. Each factory ties one activity, fragment or
 * view model to the parent FnacAppComponentImpl. Each subcomponent then fills that object's
 * injected members from the parent's providers.
 */
public final class DaggerFnacAppComponent {
  /**
   * Builds the canvas view model subcomponent for a non-null view model.
   */
  private static final class EditCanvasViewModelSubcomponentFactory implements ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    @Override
    public ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent create(EditCanvasViewModel model) {
      // Preconditions.checkNotNull throws NullPointerException on null. A missing view model
      // therefore fails here, before any subcomponent exists.
      Preconditions.checkNotNull(model);
      return new EditCanvasViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Builds the canvas activity subcomponent. The activity must be non-null.
   */
  private static final class EditCanvasActivitySubcomponentFactory implements ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCanvasActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent create(EditCanvasActivity activity) {
      // A null activity fails here with NullPointerException, not later during injection.
      Preconditions.checkNotNull(activity);
      return new EditCanvasActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Builds the calendar creator fragment subcomponent. The fragment must be non-null.
   */
  private static final class EditCalendarCreatorFragmentSubcomponentFactory implements FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCalendarCreatorFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent create(EditCalendarCreatorFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new EditCalendarCreatorFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Builds the calendar activity subcomponent. The activity must be non-null.
   */
  private static final class EditCalendarActivitySubcomponentFactory implements ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCalendarActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent create(EditCalendarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditCalendarActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Builds the calendar view model subcomponent. The view model must be non-null.
   */
  private static final class EditCalendarViewModelSubcomponentFactory implements ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditCalendarViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent create(EditCalendarViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditCalendarViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Builds the aluminium print activity subcomponent. The activity must be non-null.
   */
  private static final class EditAluminiumPrintActivitySubcomponentFactory implements ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAluminiumPrintActivitySubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent create(EditAluminiumPrintActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditAluminiumPrintActivitySubcomponentImpl(fnacAppComponentImpl, activity);
    }
  }

  /**
   * Builds the aluminium print view model subcomponent. The view model must be non-null.
   */
  private static final class EditAluminiumPrintViewModelSubcomponentFactory implements ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAluminiumPrintViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent create(EditAluminiumPrintViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditAluminiumPrintViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Builds the address view model subcomponent. The view model must be non-null.
   */
  private static final class EditAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAddressViewModelSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent create(EditAddressViewModel model) {
      Preconditions.checkNotNull(model);
      return new EditAddressViewModelSubcomponentImpl(fnacAppComponentImpl, model);
    }
  }

  /**
   * Builds the address fragment subcomponent. The fragment must be non-null.
   */
  private static final class EditAddressFragmentSubcomponentFactory implements FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private EditAddressFragmentSubcomponentFactory(FnacAppComponentImpl fnacAppComponentImpl) {
      this.fnacAppComponentImpl = fnacAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent create(EditAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditAddressFragmentSubcomponentImpl(fnacAppComponentImpl, fragment);
    }
  }

  /**
   * Per-activity subcomponent for the canvas editor. Every binding it hands out comes from the
   * parent component's providers.
   */
  private static final class EditCanvasActivitySubcomponentImpl implements ActivityModule_ContributeEditCanvasActivity.EditCanvasActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCanvasActivitySubcomponentImpl editCanvasActivitySubcomponentImpl = this;

    private EditCanvasActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl, EditCanvasActivity activity) {

      // Only the parent component is kept. The instance to fill is passed again to inject().
      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditCanvasActivity activity) {
      // The returned instance is dropped. Injection writes into the given object in place, so the
      // caller keeps using its own reference.
      injectEditCanvasActivity(activity);
    }

    private EditCanvasActivity injectEditCanvasActivity(EditCanvasActivity instance) {
      // Members are set in the order shown, with the grid layout base's field first. Each
      // provider's get() runs at injection time, not when the subcomponent is built.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      BaseEditGridCreatorProductActivity_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      // Canvas members are split by the class that declares them. The properties service goes
      // through the grid layout base injector, while pattern colors and the error tracker go
      // through the grid creator base injector. If the activity's class hierarchy changes, each
      // call must move to the injector of the class that now declares the member.
      BaseEditGridCreatorProductActivity_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());

      // Returns the same object it received, with its members now set.
      return instance;
    }
  }

  /**
   * Subcomponent that fills a calendar creator fragment from three parent services.
   */
  private static final class EditCalendarCreatorFragmentSubcomponentImpl implements FragmentModule_ContributeEditCalendarCreatorFragment.EditCalendarCreatorFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCalendarCreatorFragmentSubcomponentImpl editCalendarCreatorFragmentSubcomponentImpl = this;

    private EditCalendarCreatorFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCalendarCreatorFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditCalendarCreatorFragment fragment) {
      injectEditCalendarCreatorFragment(fragment);
    }

    private EditCalendarCreatorFragment injectEditCalendarCreatorFragment(EditCalendarCreatorFragment instance) {
      BaseEditCreatorTabFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      // The calendar creator fragment takes the properties service from the creator tab base. The
      // pattern color and layout config services come from the fragment's own injector.
      EditCalendarCreatorFragment_MembersInjector.injectPatternColorConfigService(instance, fnacAppComponentImpl.patternColorConfigServiceProvider.get());
      EditCalendarCreatorFragment_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills a calendar activity with only the properties service.
   */
  private static final class EditCalendarActivitySubcomponentImpl implements ActivityModule_ContributeEditCalendarActivity.EditCalendarActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCalendarActivitySubcomponentImpl editCalendarActivitySubcomponentImpl = this;

    private EditCalendarActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCalendarActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditCalendarActivity activity) {
      injectEditCalendarActivity(activity);
    }

    private EditCalendarActivity injectEditCalendarActivity(EditCalendarActivity instance) {
      // The calendar activity gets its properties service through its own injector, not through
      // the grid layout base used by the canvas and aluminium print activities.
      EditCalendarActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills a calendar view model with the shared edit product members plus the
   * public config API.
   */
  private static final class EditCalendarViewModelSubcomponentImpl implements ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditCalendarViewModelSubcomponentImpl editCalendarViewModelSubcomponentImpl = this;

    private EditCalendarViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditCalendarViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditCalendarViewModel model) {
      injectEditCalendarViewModel(model);
    }

    private EditCalendarViewModel injectEditCalendarViewModel(EditCalendarViewModel instance) {
      EditProductViewModel_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditProductViewModel_MembersInjector.injectCartService(instance, fnacAppComponentImpl.cartServiceProvider.get());
      EditProductViewModel_MembersInjector.injectProductService(instance, fnacAppComponentImpl.productServiceProvider.get());
      EditProductViewModel_MembersInjector.injectErrorTracker(instance, fnacAppComponentImpl.provideErrorTrackerProvider.get());
      EditProductViewModel_MembersInjector.injectProductEditService(instance, fnacAppComponentImpl.productEditServiceProvider.get());
      EditProductViewModel_MembersInjector.injectLayoutConfigService(instance, fnacAppComponentImpl.layoutConfigServiceProvider.get());
      // The calendar view model receives the same six members as the aluminium print view model.
      // The public config API is added last through its own injector. Adding a member to
      // EditProductViewModel means adding the call to both view model subcomponents.
      EditCalendarViewModel_MembersInjector.injectPublicConfigApi(instance, fnacAppComponentImpl.providePublicConfigApiProvider.get());

      return instance;
    }
  }

  private static final class EditAluminiumPrintActivitySubcomponentImpl implements ActivityModule_ContributeEditAluminiumPrintActivity.EditAluminiumPrintActivitySubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAluminiumPrintActivitySubcomponentImpl editAluminiumPrintActivitySubcomponentImpl = this;

    private EditAluminiumPrintActivitySubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAluminiumPrintActivity activity) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditAluminiumPrintActivity activity) {
      injectEditAluminiumPrintActivity(activity);
    }

    private EditAluminiumPrintActivity injectEditAluminiumPrintActivity(EditAluminiumPrintActivity instance) {
      // The aluminium print activity only gets the properties service. The canvas activity also
      // gets pattern colors and an error tracker through the creator base.
      BaseEditGridLayoutProductActivity_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills an aluminium print view model with the shared edit product members.
   */
  private static final class EditAluminiumPrintViewModelSubcomponentImpl implements ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAluminiumPrintViewModelSubcomponentImpl editAluminiumPrintViewModelSubcomponentImpl = this;

    private EditAluminiumPrintViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAluminiumPrintViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditAluminiumPrintViewModel model) {
      injectEditAluminiumPrintViewModel(model);
    }

    private EditAluminiumPrintViewModel injectEditAluminiumPrintViewModel(EditAluminiumPrintViewModel instance) {
      // These six calls are the full set shared by edit product view models. This one receives
      // nothing beyond that set.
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
   * Subcomponent that fills an address view model with the address service only.
   */
  private static final class EditAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAddressViewModelSubcomponentImpl editAddressViewModelSubcomponentImpl = this;

    private EditAddressViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAddressViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditAddressViewModel model) {
      injectEditAddressViewModel(model);
    }

    private EditAddressViewModel injectEditAddressViewModel(EditAddressViewModel instance) {
      EditAddressViewModel_MembersInjector.injectAddressService(instance, fnacAppComponentImpl.addressServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills an address fragment with the properties and country config services.
   */
  private static final class EditAddressFragmentSubcomponentImpl implements FragmentModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final EditAddressFragmentSubcomponentImpl editAddressFragmentSubcomponentImpl = this;

    private EditAddressFragmentSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        EditAddressFragment fragment) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(EditAddressFragment fragment) {
      injectEditAddressFragment(fragment);
    }

    private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
      // The properties service is set before the country config service.
      EditAddressFragment_MembersInjector.injectPropertiesService(instance, fnacAppComponentImpl.propertiesServiceProvider.get());
      EditAddressFragment_MembersInjector.injectCountryConfigService(instance, fnacAppComponentImpl.countryConfigServiceProvider.get());

      return instance;
    }
  }

  /**
   * Subcomponent that fills a delete account view model with the protected API only.
   */
  private static final class DeleteAccountViewModelSubcomponentImpl implements ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent {
    private final FnacAppComponentImpl fnacAppComponentImpl;

    private final DeleteAccountViewModelSubcomponentImpl deleteAccountViewModelSubcomponentImpl = this;

    private DeleteAccountViewModelSubcomponentImpl(FnacAppComponentImpl fnacAppComponentImpl,
        DeleteAccountViewModel model) {

      this.fnacAppComponentImpl = fnacAppComponentImpl;


    }

    @Override
    public void inject(DeleteAccountViewModel model) {
      injectDeleteAccountViewModel(model);
    }

    private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
      // The protected API is the view model's only injected member.
      DeleteAccountViewModel_MembersInjector.injectProtectedApi(instance, fnacAppComponentImpl.provideProtectedApiProvider.get());

      return instance;
    }
  }

  private static final class DeleteAccountViewModelSubcomponentFactory implements ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory {
    private final FnacAppComponentImpl fnacAppComponentImpl;
  }
}

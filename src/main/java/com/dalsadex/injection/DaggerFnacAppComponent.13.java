package com.dalsadex.injection;
import com.dalsadex.App;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a private nested class. Code outside this class can only
 * reach that implementation through the FnacAppComponent interface, never by its concrete type.
 */
public final class DaggerFnacAppComponent {

  /**
   * Implements FnacAppComponent. As a static nested class it holds no reference to any
   * DaggerFnacAppComponent instance. The only self-reference its providers use is
   * fnacAppComponentImpl.
   */
  private static final class FnacAppComponentImpl implements FnacAppComponent {
    /**
     * Alias for this, set by the field initializer, so it is already in place before any method of
     * the instance can run. Every anonymous Provider below reads it to hand the enclosing
     * component to the factory it builds. Because the field is final, the reference is fixed once
     * construction finishes, and all factories built from these providers share this one
     * component.
     */
    private final FnacAppComponentImpl fnacAppComponentImpl = this;

    /**
     * The provider fields are not final because initialize2 and initialize3 assign them after
     * construction starts, not at declaration. Each field type names the Factory interface nested
     * in the matching module contribution. The concrete factory created in get() must implement
     * that interface, or the assignment will not compile.
     */
    private Provider<ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory> redeemCreditsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory> referralsAvailableViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory> rewardStatusViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory> autocompleteSearchAddressViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory> editAddressViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory> reorderCartViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory> selectAddressViewModelSubcomponentFactoryProvider;

    /**
     * View-model provider for the send-to checkout step.
     * checkoutSendToFragmentSubcomponentFactoryProvider is a different binding with a different
     * Factory type.
     */
    private Provider<ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory> checkoutSendToViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory> checkoutUploadViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory> galleryInstagramImagesViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory> settingsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory> contactUsFormViewModelSubcomponentFactoryProvider;

    /**
     * The module type is spelled ContributeGdprViewModel, while the subcomponent uses
     * GDPRViewModelSubcomponent. Both spellings must stay exactly as declared. Only the field name
     * gDPRViewModelSubcomponentFactoryProvider is private to this class and can be renamed without
     * touching other types.
     */
    private Provider<ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory> gDPRViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory> homeProjectsTabViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory> galleryViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory> editProductViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.Factory> enhanceEditProductViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory> editAluminiumPrintViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory> editCalendarViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory> editCanvasViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory> editFramedPrintViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory> editGreetingCardViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory> editPrintViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory> editLalaBoxViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory> editGiftCardViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory> editPhotobookViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory> editPhotostripsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory> editPostcardViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory> editPosterViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory> selectPaymentMethodViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory> upsellViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory> galleryInstagramViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory> savedCardsViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory> paymentCardFormViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory> homeMainTabViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.Factory> productCategoryViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.Factory> flyerEditViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.Factory> photoCropViewModelSubcomponentFactoryProvider;

    /**
     * Separate from rateDialogFragmentSubcomponentFactoryProvider further down. This one yields
     * the view-model subcomponent factory and the other yields the fragment one, and each has its
     * own Factory type.
     */
    private Provider<ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory> rateDialogViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory> activateSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory> editSubscriptionViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.Factory> mySubscriptionViewModelSubcomponentFactoryProvider;

    /**
     * From here on, the fields hold providers of fragment subcomponent factories declared under
     * FragmentModule, not view-model subcomponent factories from ViewModelModule. A field of one
     * kind cannot stand in for the other, even when the screen names overlap.
     */
    private Provider<FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory> configureRelayPointAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory> instagramLoginDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory> selectPromoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.Factory> orderCompleteDialogFragmentSubcomponentFactoryProvider;

    /**
     * Fragment counterpart of rateDialogViewModelSubcomponentFactoryProvider. The two providers
     * build different factory classes and are not interchangeable.
     */
    private Provider<FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory> rateDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.Factory> myCreditsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory> checkoutPaymentFragmentSubcomponentFactoryProvider;

    /**
     * Fragment provider for the send-to checkout step, distinct from
     * checkoutSendToViewModelSubcomponentFactoryProvider. Swapping the two fields would not
     * compile, because their Factory types differ.
     */
    private Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory> checkoutSendToFragmentSubcomponentFactoryProvider;

    /**
     * Assigns the first group of subcomponent-factory providers, from redeem credits through gift
     * card editing. Each statement only captures the component alias and never reads another
     * provider field, so statements can move between this method and initialize3, or change order,
     * without effect. The rule that matters is that every field must be written before any code
     * reads it, because an unassigned field is still null.
     */
    private void initialize2(final TrackingModule trackingModuleParam,
        final App appParam) {
      // Every provider in this method follows the same shape: an anonymous Provider whose get()
      // passes fnacAppComponentImpl to a new factory. A new entry should copy that shape and
      // assign its field here or in initialize3.
      this.redeemCreditsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory get() {
          // get() builds a new factory on every call and keeps nothing between calls. Two lookups
          // therefore return two distinct factory objects bound to the same component. The
          // provider reads only the final alias, so concurrent calls each get their own factory
          // without sharing state. Adding caching here would change this one-instance-per-call
          // rule for every caller.
          return new RedeemCreditsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.referralsAvailableViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory get() {
          return new ReferralsAvailableViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.rewardStatusViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory get() {
          return new RewardStatusViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.autocompleteSearchAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory get() {
          return new AutocompleteSearchAddressViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory get() {
          return new EditAddressViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.reorderCartViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory get() {
          return new ReorderCartViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory get() {
          return new SelectAddressViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutSendToViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory get() {
          return new CheckoutSendToViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutUploadViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory get() {
          return new CheckoutUploadViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryInstagramImagesViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory get() {
          return new GalleryInstagramImagesViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.settingsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory get() {
          return new SettingsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.contactUsFormViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory get() {
          return new ContactUsFormViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // The spelling mix also applies to the concrete factory, GDPRViewModelSubcomponentFactory.
      // Renaming the module type does not rename this class.
      this.gDPRViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGdprViewModel.GDPRViewModelSubcomponent.Factory get() {
          return new GDPRViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeProjectsTabViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeProjectsTabViewModel.HomeProjectsTabViewModelSubcomponent.Factory get() {
          return new HomeProjectsTabViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGalleryViewModel.GalleryViewModelSubcomponent.Factory get() {
          return new GalleryViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editProductViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditProductViewModel.EditProductViewModelSubcomponent.Factory get() {
          return new EditProductViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.enhanceEditProductViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEnhanceEditProductViewModel.EnhanceEditProductViewModelSubcomponent.Factory get() {
          return new EnhanceEditProductViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editAluminiumPrintViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditAluminiumPrintViewModel.EditAluminiumPrintViewModelSubcomponent.Factory get() {
          return new EditAluminiumPrintViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCalendarViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditCalendarViewModel.EditCalendarViewModelSubcomponent.Factory get() {
          return new EditCalendarViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editCanvasViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditCanvasViewModel.EditCanvasViewModelSubcomponent.Factory get() {
          return new EditCanvasViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editFramedPrintViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditFramedPrintViewModel.EditFramedPrintViewModelSubcomponent.Factory get() {
          return new EditFramedPrintViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editGreetingCardViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditGreetingCardViewModel.EditGreetingCardViewModelSubcomponent.Factory get() {
          return new EditGreetingCardViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPrintViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPrintViewModel.EditPrintViewModelSubcomponent.Factory get() {
          return new EditPrintViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editLalaBoxViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditLalaBoxViewModel.EditLalaBoxViewModelSubcomponent.Factory get() {
          return new EditLalaBoxViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editGiftCardViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditGiftCardViewModel.EditGiftCardViewModelSubcomponent.Factory get() {
          return new EditGiftCardViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }

    /**
     * Assigns the remaining view-model providers, from photobook through subscriptions, and then
     * all fragment-subcomponent providers. As in initialize2, no statement depends on another. Any
     * of these fields read before this method has run is still null.
     */
    private void initialize3(final TrackingModule trackingModuleParam,
        final App appParam) {
      // Start of the second group. The split between the two methods follows no dependency, since
      // no provider in either method reads a field set by the other.
      this.editPhotobookViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPhotobookViewModel.EditPhotobookViewModelSubcomponent.Factory get() {
          return new EditPhotobookViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPhotostripsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPhotostripsViewModel.EditPhotostripsViewModelSubcomponent.Factory get() {
          return new EditPhotostripsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPostcardViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPostcardViewModel.EditPostcardViewModelSubcomponent.Factory get() {
          return new EditPostcardViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editPosterViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditPosterViewModel.EditPosterViewModelSubcomponent.Factory get() {
          return new EditPosterViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectPaymentMethodViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSelectPaymentMethodViewModel.SelectPaymentMethodViewModelSubcomponent.Factory get() {
          return new SelectPaymentMethodViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.upsellViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeUpsellViewModel.UpsellViewModelSubcomponent.Factory get() {
          return new UpsellViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.galleryInstagramViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGalleryInstagramViewModel.GalleryInstagramViewModelSubcomponent.Factory get() {
          return new GalleryInstagramViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.savedCardsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSavedCardsViewModel.SavedCardsViewModelSubcomponent.Factory get() {
          return new SavedCardsViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.paymentCardFormViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributePaymentCardFormViewModel.PaymentCardFormViewModelSubcomponent.Factory get() {
          return new PaymentCardFormViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.homeMainTabViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeMainTabViewModel.HomeMainTabViewModelSubcomponent.Factory get() {
          return new HomeMainTabViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.productCategoryViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeProductCategoryViewModel.ProductCategoryViewModelSubcomponent.Factory get() {
          return new ProductCategoryViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.flyerEditViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeFlyerEditViewModel.FlyerEditViewModelSubcomponent.Factory get() {
          return new FlyerEditViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.photoCropViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributePhotoCropViewModel.PhotoCropViewModelSubcomponent.Factory get() {
          return new PhotoCropViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.rateDialogViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRateDialogViewModel.RateDialogViewModelSubcomponent.Factory get() {
          return new RateDialogViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.activateSubscriptionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeActivateSubscriptionViewModel.ActivateSubscriptionViewModelSubcomponent.Factory get() {
          return new ActivateSubscriptionViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.editSubscriptionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditSubscriptionViewModel.EditSubscriptionViewModelSubcomponent.Factory get() {
          return new EditSubscriptionViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.mySubscriptionViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMySubscriptionViewModel.MySubscriptionViewModelSubcomponent.Factory get() {
          return new MySubscriptionViewModelSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // First fragment-subcomponent provider. Like the view-model ones, it gives each new factory
      // only the component instance and no fragment or view state.
      this.configureRelayPointAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeConfigureRelayPointAddressFragment.ConfigureRelayPointAddressFragmentSubcomponent.Factory get() {
          return new ConfigureRelayPointAddressFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.instagramLoginDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory get() {
          return new InstagramLoginDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.selectPromoDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSelectPromoDialogFragment.SelectPromoDialogFragmentSubcomponent.Factory get() {
          return new SelectPromoDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.orderCompleteDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeOrderCompleteDialogFragment.OrderCompleteDialogFragmentSubcomponent.Factory get() {
          return new OrderCompleteDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.rateDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Factory get() {
          return new RateDialogFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.myCreditsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMyCreditsFragment.MyCreditsFragmentSubcomponent.Factory get() {
          return new MyCreditsFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      this.checkoutPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory get() {
          return new CheckoutPaymentFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
      // Last assignment. Once initialize3 returns, every provider field declared above holds a
      // non-null provider, provided initialize2 has also run.
      this.checkoutSendToFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory get() {
          return new CheckoutSendToFragmentSubcomponentFactory(fnacAppComponentImpl);
        }
      };
    }
  }
}

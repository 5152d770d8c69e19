/*
 * Hands one settings object to a fixed sequence of static init methods, casting it to
 * SettingsHolderInterface at every call. The calls run one after another in the order written,
 * with InitUiCore last. SDK_INIT_UI_STATE names the same classes in the same order.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public abstract class SDK_INIT {
    /**
     * The parameter is typed Object but must be a SettingsHolderInterface or null. Any other type
     * makes the cast on the first call throw ClassCastException before any init method has run. A
     * later call that throws stops the rest of the sequence.
     */
    public static void init(Object settings) {
        InitUiText.init((SettingsHolderInterface) settings);
        InitUiSticker.init((SettingsHolderInterface) settings);
        InitUiFilter.init((SettingsHolderInterface) settings);
        InitUiAdjustments.init((SettingsHolderInterface) settings);
        InitAssetsStickerEmoticons.init((SettingsHolderInterface) settings);
        InitUiTextDesign.init((SettingsHolderInterface) settings);
        InitUiSpriteDuration.init((SettingsHolderInterface) settings);
        InitUiFocus.init((SettingsHolderInterface) settings);
        InitBackendTextDesign.init((SettingsHolderInterface) settings);
        InitUiBrush.init((SettingsHolderInterface) settings);
        InitBackendOverlay.init((SettingsHolderInterface) settings);
        InitAssetsFilterBasic.init((SettingsHolderInterface) settings);
        InitAssetsFontsTextDesign.init((SettingsHolderInterface) settings);
        InitUiTransform.init((SettingsHolderInterface) settings);
        InitAssetsStickerShape.init((SettingsHolderInterface) settings);
        InitBackendFrame.init((SettingsHolderInterface) settings);
        InitUiAll.init((SettingsHolderInterface) settings);
        InitAssetsFrameBasic.init((SettingsHolderInterface) settings);
        InitAssetsFontShared.init((SettingsHolderInterface) settings);
        InitAssetsOverlayBasic.init((SettingsHolderInterface) settings);

        InitUiOverlay.init((SettingsHolderInterface) settings);
        InitUiFrame.init((SettingsHolderInterface) settings);

        InitUiCore.init((SettingsHolderInterface) settings);

    }

}

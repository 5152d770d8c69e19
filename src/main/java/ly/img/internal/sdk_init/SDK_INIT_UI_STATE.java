/*
 * Forces the static initializers of the init classes named in SDK_INIT to run, in the same order,
 * without calling any of their methods or passing them settings.
 */
package ly.img.internal.sdk_init;

public abstract class SDK_INIT_UI_STATE {
    public static void init() {
        forceInit(InitUiText.class);
        forceInit(InitUiSticker.class);
        forceInit(InitUiFilter.class);
        forceInit(InitUiAdjustments.class);
        forceInit(InitAssetsStickerEmoticons.class);
        forceInit(InitUiTextDesign.class);
        forceInit(InitUiSpriteDuration.class);
        forceInit(InitUiFocus.class);
        forceInit(InitBackendTextDesign.class);
        forceInit(InitUiBrush.class);
        forceInit(InitBackendOverlay.class);
        forceInit(InitAssetsFilterBasic.class);
        forceInit(InitAssetsFontsTextDesign.class);
        forceInit(InitUiTransform.class);
        forceInit(InitAssetsStickerShape.class);
        forceInit(InitBackendFrame.class);
        forceInit(InitUiAll.class);
        forceInit(InitAssetsFrameBasic.class);
        forceInit(InitAssetsFontShared.class);
        forceInit(InitAssetsOverlayBasic.class);
        forceInit(InitUiOverlay.class);
        forceInit(InitUiFrame.class);

        forceInit(InitUiCore.class);

    }


    // Loads and runs the static initializer of the given class.
    private static void forceInit(Class<?> cls) {
        // Only ClassNotFoundException is swallowed; an error thrown inside a static initializer
        // still propagates as ExceptionInInitializerError and stops the remaining calls.
        try {
            // Evaluating a class literal alone does not initialize its class, so forName is called
            // with initialize set to true through the class's own loader. A class that is already
            // initialized is not initialized again.
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException ignored) {
        }
    }
}

// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// The start-up hook of the editor's "backend overlay" module; this stand-in has none of its assets or tools to register.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public final class InitBackendOverlay {

    private InitBackendOverlay() {
    }

    public static void init(SettingsHolderInterface settings) {
    }
}

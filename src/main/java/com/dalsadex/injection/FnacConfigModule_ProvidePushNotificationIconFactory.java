/*
 * Supplies the push notification icon as an Integer. The module's int result is boxed by get(),
 * and the stateless factory is shared through a holder.
 */
package com.dalsadex.injection;

import dagger.internal.Factory;

/**
 * @see FnacConfigModule#providePushNotificationIcon()
 */
public final class FnacConfigModule_ProvidePushNotificationIconFactory implements Factory<Integer> {
    @Override
    public Integer get() {
        return providePushNotificationIcon();
    }

    public static FnacConfigModule_ProvidePushNotificationIconFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link FnacConfigModule#providePushNotificationIcon()}.
     */
    public static int providePushNotificationIcon() {
        // Being a primitive, the value needs no null check and is returned as it is.
        return FnacConfigModule.INSTANCE.providePushNotificationIcon();
    }

    private static final class InstanceHolder {
        private static final FnacConfigModule_ProvidePushNotificationIconFactory INSTANCE = new FnacConfigModule_ProvidePushNotificationIconFactory();
    }
}

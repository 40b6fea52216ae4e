/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/** Holds the native component once its provider arrives. */
public class CrashlyticsNativeComponentDeferredProxy {
    private volatile CrashlyticsNativeComponent component;

    public CrashlyticsNativeComponent getComponent() { return component; }

    /** Takes the provider's component when it becomes available. */
    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<CrashlyticsNativeComponent> provider) {
        proxy.component = provider.get();
    }
}

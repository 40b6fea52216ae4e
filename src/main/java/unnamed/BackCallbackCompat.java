/*
 * Static helpers for Android's OnBackInvokedDispatcher, available from API 33. registerCallback
 * wraps a BackPressedListener in a BackCallbackAdapter, registers it through DispatcherHelper and
 * returns the adapter. That adapter is the handle to pass back to unregisterCallback. Dispatcher
 * and callback travel as Object and are cast inside each method.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static OnBackInvokedCallback registerCallback(Object obj, final BackPressedListener backPressedListener) {
        Objects.requireNonNull(backPressedListener);
        BackCallbackAdapter backCallbackAdapter = new BackCallbackAdapter(backPressedListener);
        DispatcherHelper.register((OnBackInvokedDispatcher) obj, backCallbackAdapter);
        return backCallbackAdapter;
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}

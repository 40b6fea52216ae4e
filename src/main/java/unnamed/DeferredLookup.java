/*
 * Wraps a synchronous Lottie raw-resource load in a Callable, so the load runs on whatever thread
 * executes call().
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class DeferredLookup implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int code;
    public final String tag;

    public DeferredLookup(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.code = i;
        this.tag = str;
    }

    @Override
    public final Object call() {
        // Prefers the weakly held context; if it has been cleared, fallbackContext is used, so the
        // load still runs after the weak target is collected.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        // code is passed as the raw resource id and tag as the cache key.
        return LottieCompositionFactory.fromRawResSync(context, this.code, this.tag);
    }
}

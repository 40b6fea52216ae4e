/*
 * Lottie load-result callback that holds its animation view weakly and, by mode, handles either a
 * failure or a loaded composition. In mode 0 the result is a Throwable: the view shows its
 * fallback image if one is set, and the error goes to the view's failure listener or, when that is
 * null, to the library's default listener, both read by reflection. Any other mode casts the
 * result to a composition and sets it on the view. If the view has been collected, the result is
 * dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ListenerHandle implements ResultCallback3 {
    public final int mode;
    public final WeakReference viewRef;

    public ListenerHandle(LottieAnimationView lottieAnimationView, int i) {
        this.mode = i;
        // A weak reference lets a pending load finish without keeping the view in memory.
        if (i != 1) {
            this.viewRef = new WeakReference(lottieAnimationView);
        } else {
            this.viewRef = new WeakReference(lottieAnimationView);
        }
    }

    @Override // unnamed.ResultCallback3
    public final void onResult(Object obj) {
        Reference reference = this.viewRef;
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) reference.get();
                if (lottieAnimationView != null) {
                    // The library keeps the fallback and the failure listeners private.
                    int i = (Integer) lottieField(lottieAnimationView, "fallbackResource");
                    // Zero means no fallback image is set, so the current image is left in place.
                    if (i != 0) {
                        lottieAnimationView.setImageResource(i);
                    }
                    LottieListener resultCallback3 = (LottieListener) lottieField(lottieAnimationView, "failureListener");
                    if (resultCallback3 == null) {
                        // A null target makes field.get read the static field.
                        resultCallback3 = (LottieListener) lottieField(null, "DEFAULT_FAILURE_LISTENER");
                    }
                    resultCallback3.onResult(th);
                    return;
                }
                return;
            default:
                LottieComposition composition = (LottieComposition) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) reference.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(composition);
                    return;
                }
                return;
        }
    }

    private static Object lottieField(LottieAnimationView view, String name) {
        try {
            java.lang.reflect.Field field = LottieAnimationView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an unchecked IllegalStateException, so the
            // callback fails loudly instead of silently.
            throw new IllegalStateException(e);
        }
    }
}

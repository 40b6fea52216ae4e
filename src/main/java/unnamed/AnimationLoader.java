/*
 * Callable that loads a composition for the resource id in value, using the owner view's context.
 * When the view's m field is true, it first reads that raw resource through CompositionLoader and
 * passes it in; otherwise it passes null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class AnimationLoader implements Callable {
    public final LottieAnimationView owner;
    public final int value;

    public AnimationLoader(LottieAnimationView owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.owner;
        if (view.m) {
            Context context = view.getContext();
            return CompositionLoader.loadComposition(context, this.value, CompositionLoader.loadRawResource(this.value, context));
        }
        return CompositionLoader.loadComposition(view.getContext(), this.value, null);
    }
}

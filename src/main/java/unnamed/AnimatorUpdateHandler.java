/*
 * Updates drawing on each animation frame in one of three ways, picked by kind. Kind 0 applies the
 * animated value as an alpha on a shadow drawable. Kind 1 applies it as an interpolation on that
 * drawable and on the app bar's foreground. Any other kind only redraws the parent of a view that
 * the target holds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

/**
 * Animator update listener whose behaviour is selected by {@code kind}.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction. Kinds 0 and 1 need target to be an AppBarLayout and drawable to be a
     * ShadowDrawable. Any other value reads only target, cast to EmojiCompatLoader.
     */
    public final int kind;
    public final Object target;
    public final Object drawable;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                AppBarLayout target = (AppBarLayout) this.target;
                ShadowDrawable drawable = (ShadowDrawable) this.drawable;

                // The animator must emit Float values. The int cast truncates toward zero, so an
                // animated value of 127.9 sets alpha 127.
                int alpha = (int) ((Float) valueAnimator.getAnimatedValue()).floatValue();
                drawable.setAlpha(alpha);
                for (Object listener : target.r) {
                    RuntimeHelpers.checkCast(listener);
                    ColorStateList fillColor = drawable.state.fillColor;
                    if (fillColor != null) {
                        fillColor.withAlpha(alpha).getDefaultColor();
                        throw null;
                    }
                }

                return;
            }
            case 1: {
                AppBarLayout target = (AppBarLayout) this.target;
                ShadowDrawable drawable = (ShadowDrawable) this.drawable;

                float interpolation = (Float) valueAnimator.getAnimatedValue();
                drawable.setInterpolation(interpolation);
                // The foreground gets the same interpolation only when it is a ShadowDrawable. Any
                // other foreground, or null, is left as it is.
                Drawable foreground = target.v;
                if (foreground instanceof ShadowDrawable) {
                    ((ShadowDrawable) foreground).setInterpolation(interpolation);
                }
                Iterator iterator = target.r.iterator();
                if (iterator.hasNext()) {
                    RuntimeHelpers.checkCast(iterator.next());
                    throw null;
                }
                return;
            }
            // Ignores the animated value and the drawable. It invalidates the parent of the
            // holder's view, so that view must have a parent.
            default:
                ((View) ((ProgressHolder) ((EmojiCompatLoader) target).holder).view.getParent()).invalidate();
        }
    }

    public AnimatorUpdateHandler(Object target, Object drawable, int kind) {
        this.kind = kind;
        this.target = target;
        this.drawable = drawable;
    }
}

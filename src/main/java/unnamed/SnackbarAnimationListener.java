/*
 * Animator listener tied to a SnackbarHost, with kind choosing its behaviour. On animation end,
 * every kind calls the host's onAnimationFinished. On start, kind 0 fades the content layout's
 * children from transparent to opaque, timed so the fade ends animationDuration after the
 * animation starts. Any other kind falls back to the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    /**
     * A value of 0 enables the fade-in on start; every other value only gets the end callback.
     */
    public final int kind;
    public final SnackbarHost snackbar;

    public SnackbarAnimationListener(SnackbarHost snackbarHost, int kind) {
        this.kind = kind;
        this.snackbar = snackbarHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        SnackbarHost snackbarHost = this.snackbar;
        // Both branches make the same call, so kind has no effect on end handling.
        switch (kind) {
            case 0:
                snackbarHost.onAnimationFinished();
                return;
            default:
                snackbarHost.onAnimationFinished();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                SnackbarHost snackbarHost = this.snackbar;
                SnackbarContentHolder snackbarContentHolder = snackbarHost.contentHolder;
                int animationDuration = snackbarHost.animationDuration;
                int contentFadeDuration = snackbarHost.contentFadeDuration;
                // contentHolder must actually be a SnackbarContentLayout, or this cast throws
                // ClassCastException.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) snackbarContentHolder;
                // Alpha is set to zero before the delayed animation starts, so the view stays
                // hidden during the delay instead of showing at full opacity.
                snackbarContentLayout.a.setAlpha(0.0f);
                long duration = contentFadeDuration;
                // the content fades in during the last part of the whole animation
                long startDelay = animationDuration - contentFadeDuration;
                // ViewPropertyAnimator rejects negative durations and delays, so
                // contentFadeDuration must lie between 0 and animationDuration. Example: with
                // animationDuration 250 and contentFadeDuration 180, the fade waits 70 ms, runs
                // for 180 ms and ends at 250 ms.
                ViewPropertyAnimator animatorWithDuration = snackbarContentLayout.a.animate().alpha(1.0f).setDuration(duration);
                TimeInterpolator timeInterpolator = snackbarContentLayout.c;
                animatorWithDuration.setInterpolator(timeInterpolator).setStartDelay(startDelay).start();
                // The second child fades in with the same timing only when
                // it is shown; a hidden child keeps its current alpha.
                if (snackbarContentLayout.b.getVisibility() == View.VISIBLE) {
                    snackbarContentLayout.b.setAlpha(0.0f);
                    snackbarContentLayout.b.animate().alpha(1.0f).setDuration(duration).setInterpolator(timeInterpolator).setStartDelay(startDelay).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}

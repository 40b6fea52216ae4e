/*
 * Keeps two animator collections in step with an animation's life. onAnimationStart adds the
 * animator to the transition's m collection, and onAnimationEnd removes it both from there and
 * from RunningAnimators. Both fields are stored as Object and cast on each callback, so a
 * transition that is not a Transition fails with ClassCastException at the first callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Object transition;
    public final Object runningAnimators;

    public TransitionAnimatorListener(Object transition, RunningAnimators runningAnimators) {
        this.transition = transition;
        this.runningAnimators = runningAnimators;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ((RunningAnimators) runningAnimators).remove(animator);
        ((Transition) transition).m.remove(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        ((Transition) transition).m.add(animator);
    }
}

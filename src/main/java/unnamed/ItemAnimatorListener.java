/*
 * Follows one view's move animation for AnimatorOwner. A cancel resets whichever translation axis
 * is flagged. The end of the animation unhooks this listener from the ViewPropertyAnimator,
 * reports the holder's move as finished, drops the holder from the owner's moveAnimations and then
 * calls dispatchFinishedWhenDone on the owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatorOwner animatorOwner;
    public final androidx.recyclerview.widget.q holder;
    public final int translationXFlag;
    public final View view;
    public final int translationYFlag;
    public final ViewPropertyAnimator animator;

    public ItemAnimatorListener(AnimatorOwner animatorOwner, androidx.recyclerview.widget.q holder, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        this.animatorOwner = animatorOwner;
        this.holder = holder;
        this.translationXFlag = i;
        this.view = view;
        this.translationYFlag = i2;
        this.animator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // A nonzero flag selects an axis to reset to 0 on cancel, and an axis whose flag is 0
        // keeps its current translation.
        if (this.translationXFlag != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.translationYFlag != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops the view's ViewPropertyAnimator, which the view
        // reuses, from calling back into this object during later animations of the same view.
        this.animator.setListener(null);
        AnimatorOwner animatorOwner = this.animatorOwner;
        androidx.recyclerview.widget.q holder = this.holder;
        animatorOwner.dispatchMoveFinished(holder);
        animatorOwner.moveAnimations.remove(holder);
        animatorOwner.dispatchFinishedWhenDone();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Nothing happens on start beyond touching the owner reference.
        this.animatorOwner.getClass();
    }
}

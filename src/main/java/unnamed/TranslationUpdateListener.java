/*
 * On each animator frame, moves the panel's view vertically, using the animated value as its
 * translationY.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TranslationPanel panel;

    public TranslationUpdateListener(TranslationPanel translationPanel) {
        this.panel = translationPanel;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator has to produce Integer values; any other type fails this cast.
        int iIntValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        TranslationPanelCompanion companion = TranslationPanel.Companion;
        this.panel.view.setTranslationY(iIntValue);
    }
}

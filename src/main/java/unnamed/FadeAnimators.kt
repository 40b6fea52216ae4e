package unnamed

import android.animation.ValueAnimator
import android.view.View

/** An animator that fades this view in (alpha 0 to 1) over [animationDuration] ms. */
internal fun View.createFadeInAnimator(animationDuration: Long): ValueAnimator =
    createFadeInAnimator(this, animationDuration)

/** An animator that fades this view out (alpha 1 to 0) over [animationDuration] ms. */
internal fun View.createFadeOutAnimator(animationDuration: Long): ValueAnimator =
    createFadeOutAnimator(this, animationDuration)

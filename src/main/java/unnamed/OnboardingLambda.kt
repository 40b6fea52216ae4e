package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The onboarding store's small functions; [kind] picks which, [receiver] is what kind 2 needs.
 * 0: the next-screen filter (the prepared [ActionPlaceholder]); 1: the prepare-for-next-screen
 * filter ("skip" or "next" on the last page); 2: the next-screen handler, which hands the
 * placeholder to the [OnboardingRouter]; 3: the pages' mapper ([ItemsLoadedState] to
 * [OnboardingItemsLoaded], an error to [ErrorState7]); 4: the preparation's error mapper.
 */
class OnboardingLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>, Function1<Any?, Any?> {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        0 -> action is ActionPlaceholder
        1 -> action === OnboardingClickAction || action === ActionTypeA
        2 -> (receiver as OnboardingRouter).openNextScreen(action as ActionPlaceholder)
        else -> invoke(action)
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> if (value is Throwable) ErrorState7(error = value)
        else OnboardingItemsLoaded((value as ItemsLoadedState).items.map { it as OnboardingScreen })
        else -> ErrorState7(error = value as Throwable)
    }

    companion object {
        @JvmField val nextScreenClick = OnboardingLambda(null, 0)
        @JvmField val prepareForNextScreen = OnboardingLambda(null, 1)
        @JvmField val initMapper = OnboardingLambda(null, 3)
        @JvmField val nextScreenMapper = OnboardingLambda(null, 4)
    }
}

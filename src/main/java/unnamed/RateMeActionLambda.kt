/*
 * Closes the rate-me prompt when invoked, ignoring the state and action arguments. Each variant
 * runs the close use case and, only after it completes, emits a single
 * RateMeVisibilityAction(false). Variant 0 returns that stream typed as MainActionData, while 1
 * and any other value map it to MainAction.
 */
package unnamed

import ru.galnelio.domain.usecase.rateme.CloseRateMeUseCase

class RateMeActionLambda(private val closeRateMeUseCase: CloseRateMeUseCase, private val variant: Int) : Function2<MainState, BannerAction, Any> {
    override fun invoke(p1: MainState, p2: BannerAction): Any {
        return when (variant) {
            0 -> {
                closeRateMeUseCase.build().andThen<MainActionData>(Observable.just<MainActionData>(RateMeVisibilityAction(false)))
            }
            1 -> {
                closeRateMeUseCase.build().andThen<MainActionData>(Observable.just<MainActionData>(RateMeVisibilityAction(false)))
                    .map<MainAction> { it }
            }
            else -> {
                closeRateMeUseCase.build().andThen<MainActionData>(Observable.just<MainActionData>(RateMeVisibilityAction(false)))
                    .map<MainAction> { it }
            }
        }
    }
}

/*
 * Builds side-effect Singles for several state and action pairs, chosen by variant. invoke casts
 * both arguments to the types tied to the variant and wraps an emitter or task in ActionSingle2.
 * Variants 3 and 4 go through createEffect, and 5 and 6 through createPaymentEffect. Variants 5
 * and 7 deliver on the Android main thread.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EffectLambda(val context: ResourceManager, val variant: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {

    /**
     * Variant 5 builds the emitter with mode 0 and observes on the main thread. Any other variant,
     * which in practice means 6, uses mode 1 and no observeOn.
     */
    fun createPaymentEffect(state: PaymentComParkingState, action: CostErrorBaseAction): Single<*> =
        when (variant) {
            5 -> ActionSingle2(
                PaymentInfoEmitter(
                    state,
                    context,
                    0
                ),
                0
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
            else -> {
                ActionSingle2(
                    PaymentInfoEmitter(
                        state,
                        context,
                        1
                    ),
                    0
                )
            }
        }

    /**
     * Variant 3 passes context before state, while the else branch (variant 4) passes state before
     * context. This swapped order selects a different PaymentResultSubscriber constructor.
     */
    fun createEffect(state: ParkingSessionInfoState, action: OpenResult): Single<*> =
        when (variant) {
            3 -> {
                ActionSingle2(
                    PaymentResultSubscriber(
                        context,
                        state
                    ),
                    0
                )
            }
            else -> {
                ActionSingle2(
                    PaymentResultSubscriber(
                        state,
                        context
                    ),
                    0
                )
            }
        }

    /**
     * Each branch casts p1 and p2 without checks. Arguments of the wrong type for the variant
     * throw ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any): Any = when (variant) {

        // Variant 0 wraps a ParkingActionTask built with the state, the payment method type and
        // mode 6.
        0 -> {
            val state = p1 as PaymentAbonementState
            val action = p2 as PaymentMethodType
            ActionSingle2(
                ParkingActionTask(
                    state,
                    action,
                    context,
                    6
                ),
                0
            )
        }
        // Variants 1 and 2 both use ActionHandler3, with a different argument order and mode: 20
        // for fine detail, 23 for the fines list.
        1 -> {
            val state = p1 as FineDetailState
            val action = p2 as FineStatusAction
            ActionSingle2(
                ActionHandler3(
                    context,
                    state,
                    20
                ),
                0
            )
        }
        2 -> {
            val state = p1 as FinesState
            val action = p2 as Action6
            ActionSingle2(
                ActionHandler3(
                    state,
                    context,
                    23
                ),
                0
            )
        }

        // Pairs each ParkingSessionInfoState with an OpenResult. The variant then decides inside
        // createEffect which subscriber constructor is used.
        3,4 -> {
            val state = p1 as ParkingSessionInfoState
            val action = p2 as OpenResult
            createEffect(state, action)
        }
        5,6 -> {
            val state = p1 as PaymentComParkingState
            val action = p2 as CostErrorBaseAction
            createPaymentEffect(state, action)
        }
        // Variant 7 is the only branch here that switches delivery to the main thread itself.
        7 -> {
            val state = p1 as ActionMarker2
            val action = p2 as ActionEvent
            ActionSingle2(
                GatedParkingContentEmitter(
                    state,
                    context
                ),
                0
            ).observeOn(AndroidSchedulers.mainThread())
        }

        else -> {
            // Any variant above 7, or a negative one, is treated as a password change. The
            // reservation handler is built with mode 1.
            val state = p1 as PasswordState
            val action = p2 as PasswordChangeAction2
            ActionSingle2(
                ReservationTaskHandler(
                    state,
                    context,
                    action,
                    1
                ),
                0
            )
        }

    }
}

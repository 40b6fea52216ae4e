package unnamed

class ActionEffectLambda(

    val source: EffectSource,

    val variant: Int

) : Function2<GatedParkingState, ActionEvent, ActionObservable<*>> {

    override fun invoke(

        state: GatedParkingState,

        action: ActionEvent,

    ): ActionObservable<*> {
        // Variant picks which effect this instance builds; any value other than 0 or 1 falls
        // through to the last branch.
        return when (variant) {

            0 -> {

                // Variant 0 emits straight from the source through StoreSource with selector 28,
                // without touching the current state.
                val emitter = StoreSource(source, 28)

                CreatedSingle(
                    emitter,
                    0
                )
            }

            1 -> {

                val onSubscribe = ActionSingle(
                    source,
                    state,
                    0
                )

                // Only variant 1 moves delivery to the main thread; variants 0 and 2 emit on
                // whatever thread the single produces its value.
                CreatedSingle(
                    onSubscribe,
                    0
                ).observeOn(

                    RxSchedulers.mainThread()
                )
            }

            else -> {

                val onSubscribe = ActionSingle(
                    source,
                    state,
                    1
                )

                CreatedSingle(
                    onSubscribe,
                    0
                )
            }
        }

    }
}

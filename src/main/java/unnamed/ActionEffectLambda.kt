package unnamed

class ActionEffectLambda(

    val source: PaymentGatedParkingOutput,

    val variant: Int

) : Function2<ActionMarker2, ActionEvent, Single<*>> {

    override fun invoke(

        state: ActionMarker2,

        action: ActionEvent,

    ): Single<*> {
        // Variant picks which effect this instance builds; any value other than 0 or 1 falls
        // through to the last branch.
        return when (variant) {

            0 -> {

                // Variant 0 emits straight from the source through StoreSource with selector 28
                // (the gated parking's exit: the output leaves the screen, GatedParkingClosed
                // follows), without touching the current state.
                val emitter = StoreSource(source, 28)

                CreatedSingle(
                    emitter,
                    0
                )
            }

            1 -> {

                val onSubscribe = GatedParkingOutputSource(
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

                val onSubscribe = GatedParkingOutputSource(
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

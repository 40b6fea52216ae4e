package unnamed

class EffectCreatorLambda(
    val owner: LicenseOutput,
    val switchId: Int
) : (StoreState, ContextAction) -> Single<*> {

    override fun invoke(
        p1: StoreState,
        p2: ContextAction
    ): Single<*> = when (switchId) {
        // The state and action are ignored in mode 0; other modes need a ContextAction.
        0 -> EmitterSingle(SubscribeHandler(owner, 26), 0)

        else -> {
            p2 as ContextAction
            EmitterSingle(ActionSubscribeHandler(owner, p2, 13), 0)
        }
    }

}

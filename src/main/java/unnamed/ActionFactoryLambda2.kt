package unnamed

/**
 * Indexes 0 to 2 emit a fines screen emitter with that index; any other index opens a screen for
 * the incoming action.
 */
internal class ActionFactoryLambda2(
    private val owner: EvacuationSource,
    private val index: Int
) : Function2<FinesState, Any, Single<Any?>> {
    // The fines store's actions (back, the fine or evacuation opened) share no base class.
    override fun invoke(state: FinesState, action: Any): Single<Any?> =
        when (this.index) {
            0 -> EmitterSingle(FinesScreenEmitter(owner, 0), 0)
            1 -> EmitterSingle(FinesScreenEmitter(owner, 1), 0)
            2 -> EmitterSingle(FinesScreenEmitter(owner, 2), 0)
            else -> EmitterSingle(ScreenOpenEmitter(action, owner), 0)
        }
}

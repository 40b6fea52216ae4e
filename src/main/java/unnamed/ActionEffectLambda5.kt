package unnamed

/**
 * Строит поток эффекта для действия; [id] выбирает, с какими типами состояния и действия работать.
 */
class ActionEffectLambda5(
    private val relay: ActionRelay,
    private val id: Int
) : (Any?, Any?) -> Any {
    /**
     * Casts fail with ClassCastException if the state or action type does not match the branch
     * chosen by id.
     */
    override fun invoke(state: Any?, action: Any?): Any {
        return when (id) {
            0 -> {
                state as FirstScreenState
                EmitterStream(ActionEmitterSource(action as FirstScreenAction, relay, 9), 2)
            }
            else -> {
                state as SecondScreenState
                EmitterStream(ActionEmitterSource(action as SecondScreenAction, relay, 10), 2)
            }
        }
    }
}

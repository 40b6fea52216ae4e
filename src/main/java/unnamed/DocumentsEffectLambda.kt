package unnamed

class DocumentsEffectLambda(
    val effect: DocumentsOutput,
    val index: Int,
) : Function2<DocumentsState, DocumentsAction, RxSingle2<DocumentsAction>>{

    /**
     * Index 0 builds a single from the effect alone; any other index also passes the incoming
     * state and action.
     */
    fun createAction(state: DocumentsState, action: DocumentsAction): RxSingle2<DocumentsAction> {
        when(index){
            0 -> {
                return CreateRxSingle(EffectSubscriber(effect, 5), 0)
            }
            else -> {
                return CreateRxSingle(StateActionSubscriber(action, state, effect, 10), 0)
            }
        }
    }

    override fun invoke(p1: DocumentsState, p2: DocumentsAction): RxSingle2<DocumentsAction> {
        return createAction(p1, p2)
    }
}

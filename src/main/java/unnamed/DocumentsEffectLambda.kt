package unnamed

import io.reactivex.Single

class DocumentsEffectLambda(
    val effect: DocumentsOutput,
    val index: Int,
) : Function2<DocumentsState, Any?, Single<Any?>> {

    /**
     * Index 0 builds a single from the effect alone (the add-document screen opens from the
     * documents, TaggedDispatcher 5); any other index also passes the incoming state and action
     * (back: DocumentsExitSubscriber).
     */
    fun createAction(state: DocumentsState, action: Any?): Single<Any?> {
        when(index){
            0 -> {
                return CreateRxSingle(TaggedDispatcher(effect, 5), 0)
            }
            else -> {
                return CreateRxSingle(DocumentsExitSubscriber(action, state, effect, 10), 0)
            }
        }
    }

    override fun invoke(p1: DocumentsState, p2: Any?): Single<Any?> {
        return createAction(p1, p2)
    }
}

package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The fines screen's user documents as items ([StateReducerLambda] 5, [kind] 24): a tapped document
 * ([ShowOrHideAllFine]) is shown with all its fines, or folded again; when the documents arrive
 * ([DataChangeFinesAction]) each keeps how it was shown, a new one folded.
 */
class DocumentItemsLambda(
    private val action: Any?,
    private val state: FinesState,
    private val kind: Int,
) : SingleOnSubscribe<Any?> {

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val tapped = (action as? ShowOrHideAllFine)?.userDocument
        val items = ArrayList<ItemUserDocument>()
        for (document in state.userDocuments) {
            val wasOpen = state.itemUserDocument.any { it.showAllFine && it.userDocument == document }
            items.add(ItemUserDocument(document, if (document == tapped) !wasOpen else wasOpen))
        }
        emitter.onSuccess(SetItemUserDocument(items))
    }
}

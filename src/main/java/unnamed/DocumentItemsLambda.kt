package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The fines screen's user documents as items ([StateReducerLambda] 5, [kind] 24): the tapped
 * document ([DocumentTriggerAction]) is shown with all its fines unless it already was; a reload
 * folds every document.
 */
class DocumentItemsLambda(
    private val action: Any?,
    private val state: FinesState,
    private val kind: Int,
) : SingleOnSubscribe<Any?> {

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val tapped = (action as? DocumentTriggerAction)?.userDocument
        // The state's documents are the unfolded ones, or every document with its flag (ItemUserDocument).
        val wasOpen = tapped != null && state.itemUserDocument.any {
            val item: Any? = it
            item == tapped || (item is ItemUserDocument && item.showAllFine && item.userDocument == tapped)
        }
        val items = ArrayList<ItemUserDocument>()
        for (document in state.userDocuments) {
            items.add(ItemUserDocument(document, document == tapped && !wasOpen))
        }
        emitter.onSuccess(SetItemUserDocument(items))
    }
}

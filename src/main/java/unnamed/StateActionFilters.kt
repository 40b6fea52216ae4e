package unnamed

import io.reactivex.Observable

/**
 * The add-document screen's side effect that turns the save click into the save of the document
 * entered: [initialActionFilter] picks the click, [documentActionFilter] answers the
 * [AddDocumentAction.SaveDocument] built from the state's number and kind.
 */
object StateActionFilters {

    @JvmField
    val initialActionFilter: (Any?, Any?) -> Boolean = { _, action -> action is AddDocumentAction.OnSaveClicked }

    @JvmField
    val documentActionFilter: (Any?, Any?) -> Observable<Any> = { state, _ ->
        val document = state as AddDocumentState
        Observable.just(AddDocumentAction.SaveDocument(document.documentNumber, document.documentType))
    }
}

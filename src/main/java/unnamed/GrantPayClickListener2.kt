package unnamed

/**
 * Receives the clicks of a list's items: the item, and with the id of the part clicked. Owners name
 * the two calls differently ([onClick] on the payment methods screen, [emitDocument] for the user
 * documents); an owner implements one pair and the other pair leads to it.
 */
interface GrantPayClickListener2 {

    fun onClick(item: Any?) {
        emitDocument(item)
    }

    fun onClick(item: Any?, id: String) {
        emitDocumentWithId(item, id)
    }

    fun emitDocument(document: Any?) {
        onClick(document)
    }

    fun emitDocumentWithId(document: Any?, id: String) {
        onClick(document, id)
    }
}

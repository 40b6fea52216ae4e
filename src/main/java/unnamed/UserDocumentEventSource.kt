/*
 * Turns documents passed to either emit method into ShowOrHideAllFine events on a subject that
 * feeds this throttled result source.
 */
package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

class UserDocumentEventSource private constructor(
    val subject: EventSubject<Any>
) : ResultSource2(
    ThrottledSupplier(
        subject,
        1
    ),
    ActionTypes.DEFAULT
), GrantPayClickListener2 {

    constructor() : this(EventSubject.create())

    override fun emitDocumentWithId(document: Any?, id: String) {
        // Throws ClassCastException unless document is a UserDocument.
        document as UserDocument
        subject.onNext(ShowOrHideAllFine(document))
    }

    override fun emitDocument(document: Any?) {
        document as UserDocument
        subject.onNext(ShowOrHideAllFine(document))
    }
}

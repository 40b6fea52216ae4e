/*
 * An Action5 pairing a document number with its UserDocumentType.
 */
package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocumentType

class DocumentData(
    val documentNumber: String,
    val documentType: UserDocumentType
) : Action5()

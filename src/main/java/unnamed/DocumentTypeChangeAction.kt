/*
 * An Action5 that carries the newly chosen user document type and compares by value.
 */
package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocumentType

data class DocumentTypeChangeAction(val documentType: UserDocumentType) : Action5()

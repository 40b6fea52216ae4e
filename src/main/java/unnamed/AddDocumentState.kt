/*
 * Holds the add-document screen's state as one immutable value, with a hand-written string form
 * listing all five fields.
 */
package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocumentType

data class AddDocumentState(
    val error: Throwable?,
    val documentNumber: String,
    val isDocumentVerified: Boolean,
    val documentType: UserDocumentType,
    val isLoading: Boolean
)  {
    /**
     * Prints every field; a null error prints as "null".
     */
    override fun toString(): String {
        return "AddDocumentState(error=$error, documentNumber=$documentNumber, isDocumentVerified=$isDocumentVerified, " +
                "documentType=$documentType, isLoading=$isLoading)"
    }
}

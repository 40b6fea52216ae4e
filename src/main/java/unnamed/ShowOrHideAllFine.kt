/*
 * Fines action carrying one UserDocument, compared by value.
 */
package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

data class ShowOrHideAllFine(val userDocument: UserDocument) : FinesAction

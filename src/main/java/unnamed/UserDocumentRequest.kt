package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocumentType

/** A user document to store: [id] 0 for one not stored yet; the server answers it with its id. */
class UserDocumentRequest(val id: Int) {
    var number: String? = null
    var type: UserDocumentType? = null
}

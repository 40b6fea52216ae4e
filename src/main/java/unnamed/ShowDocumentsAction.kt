package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

/** Shows [documents] on the documents screen. */
data class ShowDocumentsAction(val documents: List<UserDocument>)

package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

/** A row of the documents list: the user's [document]. */
data class DocumentItem(val document: UserDocument)

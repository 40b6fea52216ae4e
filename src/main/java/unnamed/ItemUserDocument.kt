package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

/**
 * @param userDocument документ пользователя
 * @param showAllFine признак раскрытого штрафа
 */
data class ItemUserDocument(
    val userDocument: UserDocument,
    val showAllFine: Boolean
)

package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

/** A user document of the fines screen was tapped: its fines are shown in full, or folded again. */
data class DocumentTriggerAction(val userDocument: UserDocument) : Action6()

package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

/** The state of the documents screen. */
data class DocumentsState(
    val isEditMode: Boolean,
    val documents: List<UserDocument>,
    val documentsToDelete: List<UserDocument>,
    val isLoading: Boolean,
    val error: Throwable?,
    val isSaving: Boolean
)

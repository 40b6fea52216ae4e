package unnamed

/**
 * State of the edit-full-name screen: the names being typed, the names the account had
 * (initial*), whether they may be saved, and the errors of the last save and of each field
 * ("" when none).
 */
data class EditFullNameState(
    val isLoading: Boolean,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val canSave: Boolean,
    val saveError: Throwable?,
    val initialLastName: String,
    val initialFirstName: String,
    val initialMiddleName: String,
    val lastNameError: String,
    val firstNameError: String,
    val middleNameError: String,
    val fullNameError: String,
) {
    /** The names [canSave] was worked out from; the events builder reads it so. */
    val isSaveEnabled: Boolean get() = canSave

    val error: Throwable? get() = saveError

    fun hasChangedFields(): Boolean =
        lastName != initialLastName || firstName != initialFirstName || middleName != initialMiddleName
}

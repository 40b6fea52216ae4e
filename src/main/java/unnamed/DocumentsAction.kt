package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocument

/** Actions of the documents screen (fines) that its toolbar and list send to its store. */
sealed class DocumentsAction {

    /** Back from the toolbar: edit mode is left, or the screen when not editing. */
    object BeforeBack : DocumentsAction()

    /** Save the edited list: [documents] in the order the user left them. */
    data class SavingChangesStart(val documents: List<UserDocument>) : DocumentsAction()

    /** Edit mode is entered with the list as it was saved. */
    object Reset : DocumentsAction()
}

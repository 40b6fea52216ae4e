package unnamed

import ru.galnelio.domain.entity.userdocument.UserDocumentType

/** The actions of the add document screen (fines): what the user does on it. */
interface AddDocumentAction {

    /** The save button was pressed. */
    object OnSaveClicked : AddDocumentAction

    /** The user chose the kind of document on the tabs. */
    data class OnDocumentTypeSelected(val type: UserDocumentType) : AddDocumentAction

    /** The document number as entered, without its mask; empty when the field was cleared. */
    data class OnDocumentEntered(val document: String) : AddDocumentAction

    /** Back was pressed. */
    object OnBack : AddDocumentAction

    /** The document to save: the number and the kind in the state when save was pressed. */
    data class SaveDocument(val document: String, val type: UserDocumentType) : AddDocumentAction
}

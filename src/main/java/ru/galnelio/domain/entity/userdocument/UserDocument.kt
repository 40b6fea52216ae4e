package ru.galnelio.domain.entity.userdocument

/** A document of the user (registration certificate or driver's licence) with its number. */
data class UserDocument(
    var id: Int = 0,
    var type: UserDocumentType = UserDocumentType.UNKNOWN,
    var number: String = ""
)

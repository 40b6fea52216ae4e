/*
 * Holds a legal entity's short and full names and employee contacts, each nullable.
 */
package ru.galnelio.data.model.legalentity

data class LegalEntityInfoModel @JvmOverloads constructor(
    val shortName: String? = null,
    val fullName: String? = null,
    val contactsForEmployees: ContactsForEmployeesEntity? = null
)

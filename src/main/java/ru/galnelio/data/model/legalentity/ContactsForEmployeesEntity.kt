package ru.galnelio.data.model.legalentity

/**
 * Набор контактов компании
 */
data class ContactsForEmployeesEntity @JvmOverloads constructor (
        /**
         * Телефон компании
         */
        val phone : String? = null)  {
}

/*
 * Immutable person record whose four text fields all default to empty strings.
 */
package ru.galnelio.domain.entity.account

data class PersonalData(val firstName: String = "", val lastName: String = "", val middleName: String = "", val address: String = "")
{
}

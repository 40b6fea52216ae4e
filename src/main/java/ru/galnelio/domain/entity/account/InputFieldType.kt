/*
 * Enumerates three name-part kinds: first, last and middle name.
 */
package ru.galnelio.domain.entity.account

enum class InputFieldType {
    FIRST_NAME, LAST_NAME, MIDDLE_NAME
}

/*
 * Two kinds of field problem: a field left empty, or one filled incorrectly.
 */
package ru.galnelio.domain.entity.exception

enum class FieldExceptionType {
    EMPTY_FIELD,
    INCORRECT_FIELD
}

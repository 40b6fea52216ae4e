/*
 * Validates a single text field via a companion function callable without an instance. It returns
 * a FieldExceptionType for a bad value, or null when the value passes.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.domain

import javax.inject.Inject

import ru.galnelio.domain.entity.exception.FieldExceptionType

import unnamed.UseCase

internal class ValidateUserFieldsUseCase @Inject constructor() : UseCase() {

    companion object {

        /**
         * Up to 50 hyphens, spaces or Latin/Cyrillic letters between word boundaries: "Anna-Maria"
         * passes, "Anna1" fails.
         */
        private const val patternNameAndSurname =
            "\\b[-a-zA-Zа-яА-ЯйЙёЁ ]{0,50}\\b"

        fun validateField(field: String): FieldExceptionType? {
            return when {
                // Checked first, so "" reports EMPTY_FIELD rather than INCORRECT_FIELD.
                field.isEmpty() -> {
                    FieldExceptionType.EMPTY_FIELD
                }
                // matches() needs the whole string to fit; the regex is recompiled on every call.
                !patternNameAndSurname.toRegex().matches(field) -> {
                    FieldExceptionType.INCORRECT_FIELD
                }
                else -> {
                    null
                }
            }
        }
    }
}

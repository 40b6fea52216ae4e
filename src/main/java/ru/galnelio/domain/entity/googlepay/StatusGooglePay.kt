/*
 * Enumerates whether payment is ready, not available, or unknown.
 */
package ru.galnelio.domain.entity.googlepay

enum class StatusGooglePay {
    READY,
    UNKNOWN,
    NOT_AVAILABLE
}

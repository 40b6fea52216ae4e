package ru.galnelio.domain.entity.reservation

/** Why a reservation is being paid: a new one, a change of one, or its renewal. */
enum class ReservationType {
    START,
    CHANGE,
    RENEW
}

package ru.galnelio.domain.usecase.abonement

/** The reservation a bought subscription (abonement) was created as. */
data class AbonementReservationId(val reservationId: Int)

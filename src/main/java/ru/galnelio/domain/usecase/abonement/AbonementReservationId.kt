package ru.galnelio.domain.usecase.abonement

/**
 * The reservation a bought subscription (abonement) was created as, and the payment page address
 * when the payment needs one (null when it needs none: by phone or by a bound card).
 */
data class AbonementReservationId @JvmOverloads constructor(val reservationId: Int, val paymentUrl: String? = null)

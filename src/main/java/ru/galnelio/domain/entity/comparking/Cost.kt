package ru.galnelio.domain.entity.comparking

/**
 * What a commercial parking session costs so far: times as the server sends them, sums in
 * kopecks, and the session state.
 */
data class Cost(
        val orderId: Int,
        val costTime: String,
        val startTime: String,
        val stopTime: String,
        val departureTime: String,
        val durationPaymentTime: Int,
        val sumToPay: Int,
        val commission: Int,
        val state: CostState
)

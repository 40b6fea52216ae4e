package ru.galnelio.domain.entity.analytics

/**
 * A refill of the account that the payment page confirmed, with the refilled sum.
 */
class Refill(sum: Int) : AnalyticEvent() {
    override val type = "refill"
    override val data = mapOf<String, Any>("sum" to sum)
}

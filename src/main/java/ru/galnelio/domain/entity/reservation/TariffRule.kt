/*
 * Holds a tariff rule's id and price, whose defaults 0 and -1 mark an unset rule; equality and
 * hashing both use the two fields.
 */
package ru.galnelio.domain.entity.reservation

data class TariffRule(var id: Int = INVALID_ID, var price: Int = INVALID_PRICE) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffRule) return false

        if (id != other.id) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 2 and price 100 give 31*2+100 = 162.
        result = 31 * result + price
        return result
    }

    companion object {
        val INVALID_ID = 0
        val INVALID_PRICE = -1
    }
}

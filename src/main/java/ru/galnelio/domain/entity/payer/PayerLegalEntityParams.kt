/*
 * Bundles a legal entity driver's cost info with a parking duration in minutes, a refill sum, a
 * sum and a reduced-time flag. Equality and hash cover all five fields, while the string form
 * reports only two cost-info details.
 */
package ru.galnelio.domain.entity.payer

import ru.galnelio.domain.entity.legalentity.LegalEntityDriverCostInfo

data class PayerLegalEntityParams(
        val legalEntityDriverCostInfo: LegalEntityDriverCostInfo,
        val durationInMinutes: Int, val refillSum: Int,
        val sum: Int, val isTimeReduced: Boolean = false) {


    /**
     * Joins two values with no separator: whether failedLimit is non-null, then the string form of
     * parkingAllowed. A set limit with parkingAllowed printing as false gives "truefalse".
     */
    override fun toString(): String = "${legalEntityDriverCostInfo.failedLimit != null}${legalEntityDriverCostInfo.parkingAllowed}"

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PayerLegalEntityParams -> return false
            else -> {
                if (legalEntityDriverCostInfo != other.legalEntityDriverCostInfo) return false
                if (durationInMinutes != other.durationInMinutes) return false
                if (refillSum != other.refillSum) return false
                if (sum != other.sum) return false
                if (isTimeReduced != other.isTimeReduced) return false
                return true
            }
        }
    }

    override fun hashCode(): Int {
        var result = legalEntityDriverCostInfo.hashCode()
        result = 31 * result + durationInMinutes
        result = 31 * result + refillSum
        result = 31 * result + sum
        result = 31 * result + (if (isTimeReduced) 1 else 0)
        return result
    }
}

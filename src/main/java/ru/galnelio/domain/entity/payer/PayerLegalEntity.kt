/*
 * Holds a legal entity payer: name, optional phone, active flag, optional disable cause and
 * warning, and a driver id, with an UNKNOWN sentinel for absent data. Equality compares every
 * field in turn, and the hash folds the same fields with a multiplier of 31, with null fields
 * counting as 0.
 */
package ru.galnelio.domain.entity.payer

data class PayerLegalEntity(
        val name: String,
        val phone: String?,
        val isActive: Boolean,
        val disableCause: String?,
        val warning: String?,
        val legalEntityDriverId: String) {
    companion object {
        /**
         * Sentinel with an empty name and driver id, marked inactive, and with every nullable
         * field null.
         */
        val UNKNOWN: PayerLegalEntity = PayerLegalEntity("", null, false, null, null, "")
    }

    override fun toString(): String {
        return "PayerLegalEntity(name=$name, phone=$phone, isActive=$isActive, disableCause=$disableCause, warning=$warning, legalEntityDriverId=$legalEntityDriverId)"
    }


    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // The is-check also rejects null, and it smart-casts other for the field checks below.
            other !is PayerLegalEntity -> return false
            else -> {
                if (name != other.name) return false
                if (phone != other.phone) return false
                if (isActive != other.isActive) return false
                if (disableCause != other.disableCause) return false
                if (warning != other.warning) return false
                if (legalEntityDriverId != other.legalEntityDriverId) return false
                return true
            }
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (disableCause?.hashCode() ?: 0)
        result = 31 * result + (warning?.hashCode() ?: 0)
        result = 31 * result + legalEntityDriverId.hashCode()
        return result
    }
}

/*
 * Converts a FailedLimitEntity into the domain FailedLimit through a companion function that map
 * simply delegates to, so instance and static callers get the same result. A null entity gives
 * null.
 */
package ru.galnelio.data.mapper.legalentity

import javax.inject.Inject

import ru.galnelio.data.model.legalentity.FailedLimitEntity
import ru.galnelio.domain.entity.legalentity.FailedLimit
import ru.galnelio.domain.entity.legalentity.FailedLimitType
import ru.galnelio.domain.entity.legalentity.MoneyLimit
import ru.galnelio.domain.entity.legalentity.MoneyLimitType

import unnamed.BaseViewModel

class FailedLimitDataMapper @Inject constructor() : BaseViewModel<FailedLimitEntity?, FailedLimit?>() {

    companion object {

        fun toFailedLimit(failedLimitEntity: FailedLimitEntity?): FailedLimit?{
            if (failedLimitEntity == null) return null

            // A money limit is only present when the failed limit is of the money kind
            val moneyLimit: MoneyLimit? =
                if (failedLimitEntity.limit != null && failedLimitEntity.limit == FailedLimitType.toString(FailedLimitType.MONEY)){
                    // A MoneyLimit is built only when limit matches the MONEY type's string form
                    // and type is non-null. Its kind comes from type, along with the limit and
                    // spent amounts. Every other limit kind gets a null money limit.
                    if (failedLimitEntity.type != null) {
                        MoneyLimit(
                                MoneyLimitType.getMoneyLimitType(failedLimitEntity.type),
                                failedLimitEntity.moneyLimit,
                                failedLimitEntity.moneySpent
                        )
                    } else null
                } else null

            // A null limit falls back to the UNKNOWN type's string before lookup, so
            // getFailedLimitType always receives a non-null string.
            return FailedLimit(
                    FailedLimitType.getFailedLimitType(failedLimitEntity.limit
                            ?: FailedLimitType.toString(FailedLimitType.UNKNOWN)), moneyLimit
            )
        }

    }

    override fun map(`in`: FailedLimitEntity?): FailedLimit? {
        return toFailedLimit(`in`)
    }

}

/*
 * Builds a domain LegalEntityDriver from a LegalEntityDriverModel by assembling nested parts: a
 * legal entity, the driver statistics, driver info wrapping both, and a limit set. These are then
 * combined with the vehicle count. Unlike LegalEntityDataMapper, each missing nested value is
 * replaced by a default: "" for text, 0 for numbers, false for flags and an empty list for lists.
 * A null model gives null.
 */
package ru.galnelio.data.mapper.legalentity

import javax.inject.Inject

import ru.galnelio.data.model.legalentity.LegalEntityDriverModel
import ru.galnelio.domain.entity.legalentity.DriverStatistic
import ru.galnelio.domain.entity.legalentity.LegalEntity
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo
import ru.galnelio.domain.entity.legalentity.LimitSet

import unnamed.BaseViewModel

class LegalEntityDriverDataMapper @Inject constructor() : BaseViewModel<LegalEntityDriverModel?, LegalEntityDriver?>() {

    override fun map(`in`: LegalEntityDriverModel?): LegalEntityDriver? {
        val legalEntityDriver =
            `in`?.let {
                // This legal entity ends up inside the driver info, not directly on the driver.
                val legalEntity = LegalEntity(
                        `in`.legalEntity?._id ?: "",
                        `in`.legalEntity?.legalEntityInfo?.shortName ?: "",
                        `in`.legalEntity?.legalEntityInfo?.fullName ?: "",
                        `in`.legalEntity?.legalEntityInfo?.contactsForEmployees?.phone ?: ""
                )
                val driverStatistics = DriverStatistic(
                        `in`.item?.driverStatistic?.daily ?: 0,
                        `in`.item?.driverStatistic?.monthly ?: 0
                )
                // The arguments are the driver id, phone, legal entity and statistics, in that
                // order.
                val driverInfo = LegalEntityDriverInfo(
                        `in`.item?._id ?: "",
                        `in`.item?.phone ?: "",
                        legalEntity,
                        driverStatistics
                )
                // The limits and schedule are flattened into one object. For example, a model
                // without a limitSet gives id "", vehiclesLimited false, no zones, daily and
                // monthly money limits 0, no days, and start and end times 0.
                val limitSet = LimitSet(
                        `in`.limitSet?._id ?: "",
                        `in`.limitSet?.vehiclesLimited ?: false,
                        `in`.limitSet?.zoneNumbers ?: emptyList(),
                        `in`.limitSet?.moneyLimits?.daily ?: 0,
                        `in`.limitSet?.moneyLimits?.monthly ?: 0,
                        `in`.limitSet?.schedule?.daysOfWeek ?: emptyList(),
                        `in`.limitSet?.schedule?.timeInterval?.startTime ?: 0,
                        `in`.limitSet?.schedule?.timeInterval?.endTime ?: 0
                )
                // vehiclesCount is passed through without a default.
                LegalEntityDriver(
                        driverInfo,
                        limitSet,
                        `in`.vehiclesCount
                )
            }
        // This is null only when the input was null, since let does not run then.
        return legalEntityDriver
    }
}

/*
 * Builds a domain UpdatedCost from an UpdatedCostEntity. It follows the same steps as
 * CostDataMapper for sums, grants, intervals and parking permission, and adds a failed limit, a
 * legal entity driver info and a legal entity, each converted by its own injected mapper. A null
 * entity gives null. Each nested value is assigned only when the entity holds it, so absent parts
 * keep the defaults of UpdatedCost.
 */
package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import ru.galnelio.data.mapper.legalentity.FailedLimitDataMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDataMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverInfoDataMapper
import ru.galnelio.data.model.reservation.UpdatedCostEntity
import ru.galnelio.domain.entity.reservation.ReservationInterval
import ru.galnelio.domain.entity.reservation.UpdatedCost

import unnamed.BaseViewModel

class UpdatedCostDataMapper @Inject
constructor(private val reservationIntervalsDataMapper: ReservationIntervalsDataMapper,
            private val reservationGrantDataMapper: ReservationGrantDataMapper,
            private val failedLimitDataMapper: FailedLimitDataMapper,
            private val legalEntityDriverInfoDataMapper: LegalEntityDriverInfoDataMapper,
            private val legalEntityDataMapper: LegalEntityDataMapper) :
        BaseViewModel<UpdatedCost?, UpdatedCostEntity?>() {

    public override fun transform(costEntity: UpdatedCostEntity?): UpdatedCost? {
        return if (costEntity != null) {
            val cost = UpdatedCost()

            with(cost) {
                sum = costEntity.sum
                enoughMoney = costEntity.enoughMoney
                val grants = costEntity.grants

                if (grants != null) {
                    // Null grant elements still map to default ReservationGrant objects, so the
                    // list length matches the entity's.
                    this.grants = grants.map { reservationGrantDataMapper.transform(it) }
                }

                savingSum = costEntity.savingSum
                refillSum = costEntity.refillSum

                val costIntervals = costEntity.reservationIntervals

                if (costIntervals != null) {
                    // The cast throws ClassCastException if the interval mapper returns another
                    // type.
                    this.reservationIntervals = costIntervals.map { reservationIntervalsDataMapper.map(it) as ReservationInterval }
                }

                parkingAllowed = costEntity.parkingAllowed

                if (costEntity.failedLimit != null) {
                    failedLimit = failedLimitDataMapper.map(costEntity.failedLimit)
                }

                // Unlike CostDataMapper, the driver info and the legal entity are mapped
                // separately and are not linked to each other by id.
                if (costEntity.legalEntityDriver != null) {
                    legalEntityDriverInfo = legalEntityDriverInfoDataMapper.map(
                            costEntity.legalEntityDriver
                    )
                }

                if (costEntity.legalEntity != null) {
                    this.legalEntity = legalEntityDataMapper.map(costEntity.legalEntity)
                }
            }

            return cost
        } else
            null
    }
}
